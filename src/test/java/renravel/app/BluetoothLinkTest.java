package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLinkTest {
    @Test
    public void connectsReceivesAndDecodesMessages() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        assertEquals("Connected successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("001SYSTE000000014\n", App.sent(socket));

        // two messages in one arrival, then one split over two
        App.send(socket, App.message(0, "O2", "20.9", 'D', " 00") + "\n" + App.message(1, "Temp", "25", 'D', " 00") + "\n");
        String offset = App.message(2, "*Offset", "1.5", 'D', " 00");
        App.until(() -> m._ltemperatur.getText().equals("25"));
        App.send(socket, offset.substring(0, 20));
        App.idle(100);
        assertEquals("-", m._loffset.getText());
        App.send(socket, offset.substring(20) + "\n");
        App.until(() -> m._loffset.getText().equals("1.5"));

        assertEquals(offset, m._txtlog.getText());
        assertEquals("20.9", m._lppm.getText());
        assertEquals("Log", m._leinheit.getText());
        assertEquals("Transmitter -=-- connected!", m.getTitle().toString());
        assertEquals("V3.1.3 D", m._lversion.getText());
        assertEquals("", main._epuffer);

        // text with no line feed is dropped past 600 characters, so the next message reads clean
        long drops = main._killzähler;
        App.send(socket, "x".repeat(601));
        App.until(() -> main._killzähler > drops);
        App.send(socket, App.message(1, "Temp", "26", 'D', " 00") + "\n");
        App.until(() -> m._ltemperatur.getText().equals("26"));
    }

    @Test
    public void cancellingTheDeviceListConnectsNothing() throws Exception {
        main m = App.start();
        App.answerList(-1);
        App.menu(m, 1);
        App.idle(500);
        assertEquals(0L, main._connected);
        assertEquals("Not connected, press Menü Button", m.getTitle().toString());
    }

    @Test
    public void commandFrames() throws Exception {
        App.start();
        ByteArrayOutputStream out = App.commands();
        main._sendebefehl("OFFSE", 125);
        assertEquals("", out.toString());
        main._sendebefehl("SYSTE", 14);
        main._fernsteuerungfreigegeben = 1;
        main._befehlsnummer = 998;
        main._sendebefehl("OFFSE", 125);
        main._sendebefehl("OFFSE", -45);
        main._sendebefehl_ipadr("ip", "192168001010");
        assertEquals("001SYSTE000000014\n999OFFSE000000125\n000OFFSE-00000045\n001ip192168001010\u000b", out.toString());
    }

    @Test
    public void silentLinkIsDroppedAndTestSendingNeedsLevel2() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        App.sent(socket);
        App.menu(m, 12);
        assertEquals("BT-TX-Test is not allowed", ShadowToast.getTextOfLatestToast());
        main._fernsteuerungfreigegeben = 2;
        App.menu(m, 12);
        assertEquals("BT-TX-Test is ON", ShadowToast.getTextOfLatestToast());
        App.idle(300);
        assertTrue(App.sent(socket).matches("(\\d{3}SYSTE000000001\n){3}"));
        App.menu(m, 12);
        // every arrival restarts the count of 800 ticks of 100 ms
        App.send(socket, "0123456789\n");
        App.until(() -> m._txtlog.getText().equals("0123456789"));
        App.idle(79_000);
        assertEquals(1L, main._connected);
        App.idle(2_000);
        assertEquals(0L, main._connected);
        assertEquals("Not connected, press Menü Button", m.getTitle().toString());
    }

    @Test
    public void disconnectClosesTheLinkAndFinishes() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        App.menu(m, 4);
        assertEquals(0L, main._connected);
        assertTrue(m.isFinishing());
        assertTrue(!socket.isConnected());
    }
}
