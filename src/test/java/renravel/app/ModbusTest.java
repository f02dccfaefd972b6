/*
 * Runs the app's Modbus code against jamod's slave on the loopback address, port 502.
 * startTheDevice fills a process image with registers, coils and inputs and waits until the port
 * accepts connections; stopTheDevice stops the slave after each test. The tests connect through
 * the app's screen, call the modbus_b4a library directly, and check modbus_tcp's string and
 * address helpers.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import alnoRo.modbus_b4a;

import java.net.InetAddress;
import java.net.Socket;

import net.wimpi.modbus.ModbusCoupler;
import net.wimpi.modbus.net.ModbusTCPListener;
import net.wimpi.modbus.procimg.SimpleDigitalIn;
import net.wimpi.modbus.procimg.SimpleDigitalOut;
import net.wimpi.modbus.procimg.SimpleInputRegister;
import net.wimpi.modbus.procimg.SimpleProcessImage;
import net.wimpi.modbus.procimg.SimpleRegister;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Runs against jamod's own Modbus TCP slave on this machine's loopback address, port 502. */
@RunWith(RobolectricTestRunner.class)
public class ModbusTest {
    /**
     * The product name padded to 32 characters, one character per register.
     */
    static final String NAME = String.format("%-32s", "RENRAVEL O2 TRANSMITTER");
    SimpleProcessImage image = new SimpleProcessImage();
    ModbusTCPListener slave;

    @Before
    public void startTheDevice() throws Exception {
        for (int i = 0; i < 16405 + 32; i++) {
            // Registers 0 to 16404 hold 0, and 16405 to 16436 hold the name, so the device has
            // 16437 registers.
            image.addRegister(new SimpleRegister(i < 16405 ? 0 : NAME.charAt(i - 16405)));
        }
        for (int i = 0; i < 4; i++) {
            // Input registers hold 100, 200, 300 and 400; coils 0 and 2 are set; only discrete
            // input 3 is set.
            image.addInputRegister(new SimpleInputRegister(100 * (i + 1)));
            image.addDigitalOut(new SimpleDigitalOut(i % 2 == 0));
            image.addDigitalIn(new SimpleDigitalIn(i == 3));
        }
        ModbusCoupler.getReference().setProcessImage(image);
        ModbusCoupler.getReference().setMaster(false);
        ModbusCoupler.getReference().setUnitID(1);
        // A listener with a pool of 3 threads, bound to loopback only.
        slave = new ModbusTCPListener(3, InetAddress.getLoopbackAddress());
        slave.setPort(502);
        slave.start();
        // Polls the port up to 100 times, 20 ms apart, until the slave accepts; if it never does,
        // the loop ends without an error.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), 502)) {
                break;
            } catch (java.io.IOException notYet) {
                Thread.sleep(20);
            }
        }
    }

    @After
    public void stopTheDevice() {
        slave.stop();
    }

    static void ownAddress(main m, String address) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        // The app reads its own address from this WifiInfo.
        shadowOf(m.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    @Test
    public void connectsAndShowsTheProductName() throws Exception {
        main m = App.start();
        ownAddress(m, "127.0.0.1");
        App.menu(m, 8);
        assertEquals("127.0.0.1", m._lmod_myip.getText());
        // The device fields start with the first three parts of the app's own address and 0.
        assertEquals("127.0.0.0", m._etmod_ip0.getText() + "." + m._etmod_ip1.getText() + "."
                + m._etmod_ip2.getText() + "." + m._etmod_ip3.getText());
        assertEquals("Set Device ip address and press connect", ShadowToast.getTextOfLatestToast());
        m._etmod_ip3.getObject().setText("1");
        m._b_mod_connect.getObject().performClick();
        // The name read from registers 16405 onward is shown in full, padding included.
        assertEquals(NAME, m._lmod_status.getText());
        m._b_mod_disconnect.getObject().performClick();
        assertFalse(modbus_tcp._plc.isConnect());
        // nothing listens there
        m._etmod_ip3.getObject().setText("2");
        m._b_mod_connect.getObject().performClick();
        assertEquals("No connection to 127.0.0.2", m._lmod_status.getText());
        m._b_mod_cancel.getObject().performClick();
        // Cancel goes back to layout 1 and resets the version label.
        assertEquals(1L, main._welcheslayoutistsichtbar);
        assertEquals("V3.1.3 ", m._lversion.getText());
    }

    @Test
    public void libraryCallsReachTheDevice() throws Exception {
        modbus_b4a plc = new modbus_b4a();
        assertTrue(plc.Set_plc("127.0.0.1", 1, 502, 2000));
        plc.Connect();
        assertTrue(plc.isConnect());
        // Registers 1 and 2 hold 200 and 300: four bytes, 00 c8 and 01 2c.
        assertTrue(plc.TCP_ReadInputRegisters(1, 2).endsWith(" 04 00 c8 01 2c "));
        assertTrue(plc.TCP_WriteSingleRegister(10, 1234));
        assertEquals(1234, image.getRegister(10).getValue());
        // the device rejects an address it does not have
        assertFalse(plc.TCP_WriteSingleRegister(20000, 1));
        plc.Reconnect(true);
        assertTrue(plc.isReconnect());
        assertTrue(plc.TCP_Write_Coil(1, true));
        assertTrue(image.getDigitalOut(1).isSet());
        // The device has only coils 0 to 3.
        assertFalse(plc.TCP_Write_Coil(9, true));
        plc.Connect();
        // Coils 0 to 2 set and coil 3 clear give the bits 0111, which is 07.
        assertTrue(plc.TCP_ReadCoils(0, 4).endsWith(" 01 07 "));
        // Only input 3 is set, so the byte is 08.
        assertTrue(plc.TCP_ReadInputDiscretes(0, 4).endsWith(" 01 08 "));
        plc.Disconnect();
        assertFalse(plc.isConnect());

        App.start();
        assertTrue(modbus_tcp._deviceverbinden(main.processBA, "127.0.0.1"));
        modbus_tcp._readmultipleregisters(main.processBA, 16405, 3);
        assertEquals("REN", "" + (char) modbus_tcp._adr[16405] + (char) modbus_tcp._adr[16406] + (char) modbus_tcp._adr[16407]);
        // Only three registers are read, so 16408 stays 0.
        assertEquals(0, modbus_tcp._adr[16408]);
    }

    @Test
    public void parsingRules() throws Exception {
        main m = App.start();
        modbus_b4a plc = new modbus_b4a();
        assertEquals(300, plc.HexadecimalToDecimal("012C"));
        // Text that is not hexadecimal gives -1.
        assertEquals(-1, plc.HexadecimalToDecimal("zz"));
        // Positions start at 1: from 2, three characters of ABCDE give BCD.
        assertEquals("BCD", modbus_tcp._mid(main.processBA, "ABCDE", 2, 3));
        // A length that runs past the end gives an empty string, not C.
        assertEquals("", modbus_tcp._mid(main.processBA, "ABC", 3, 5));
        ownAddress(m, "127.10.200.3");
        // The own address is split into four numbers in main._modmeineip.
        modbus_tcp._wie_ist_meine_ip(main.processBA);
        assertEquals("127 10 200 3", main._modmeineip[0] + " " + main._modmeineip[1] + " " + main._modmeineip[2] + " "
                + main._modmeineip[3]);
    }
}
