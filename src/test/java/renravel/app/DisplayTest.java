/*
 * Drives the display with whole message cycles and with single messages, then checks the labels,
 * background colors and roller values the app derives from them. cycle builds a burst of numbered
 * messages. App.connect with App.send, or App.receive, delivers it, and most tests wait on
 * _paketzähler before asserting, because the rollers take device values only in the first phase.
 * Each test begins with App.start, which clears the static start state that the test JVM keeps in
 * main.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothSocket;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    /**
     * Sixteen-character jumper string sent on channel 7; GraphTest and LogTest reuse it, and
     * jumperChangeAndPotiFlag compares it with strings that differ from it.
     */
    static final String JUMPER = "0001011000100101";
    /**
     * One value per channel from 0 to 10, in sending order: the assertions show channel 0 as the
     * reading, 1 temperature, 2 offset, 3 factor, 4 to 6 the limits, 7 the jumper string, 9 the mV
     * and 10 the mA value.
     */
    static final String[] VALUES = {"150.5", "25.5", "1.25", "1.234", "10", "500", "200", JUMPER, "1", "12", "8.5"};

    /**
     * With the 11 VALUES this gives 12 lines, each ended by a line feed: channels 0 to 10 with
     * names starting with '*', then the status message on channel 80.
     */
    static String cycle(char code, String[] values) {
        StringBuilder b = new StringBuilder();
        for (int channel = 0; channel < values.length; channel++) {
            b.append(App.message(channel, "*Name" + channel, values[channel], code, " 00")).append('\n');
        }
        return b.append(App.message(80, "Status  1", "Ready", code, " 00")).append('\n').toString();
    }

    /**
     * A background that is not a plain ColorDrawable makes the cast throw ClassCastException.
     */
    static int color(LabelWrapper label) {
        return ((ColorDrawable) label.getObject().getBackground()).getColor();
    }

    @Test
    public void showsTheLiveValuesOfAPotiDevice() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        // Both P cycles go out in one arrival; the counter reads 1 once the second one is decoded
        // and the status label shows Ready.
        App.send(socket, cycle('P', VALUES) + cycle('P', VALUES));
        App.until(() -> main._paketzähler == 1 && m._labelsensorready.getText().equals("Ready"));
        assertEquals(1, main._vordigpotiflag);
        // Once the jumper string sets ppm, 150.5 is rounded to the whole number 151.
        assertEquals("151", m._lppm.getText());
        assertEquals("ppm", m._leinheit.getText());
        assertEquals("25.5", m._ltemperatur.getText());
        assertEquals("1.25", m._loffset.getText());
        assertEquals("1.234", m._lfaktor.getText());
        assertEquals("10", m._lgrenzmin.getText());
        assertEquals("500", m._lgrenzmax.getText());
        assertEquals("200", m._lgrenzwertrelais.getText());
        // The texts checked here and on the next two lines follow from the jumper string on
        // channel 7.
        assertEquals("0-20mA", m._l0_20ma.getText());
        assertEquals("Alarm O2 disabled", m._labelalarmlimit.getText());
        assertEquals("on", m._lledsensorready.getText());
        assertEquals("Limit mV EMF", m._label6.getText());
        assertEquals("12.0 mV EMF", m._lemk.getText());
        assertEquals("8.5 mA Output", m._lma_out.getText());
        assertEquals(Colors.Green, color(m._loffset));
        // the first phase sets the rollers from the device, within a pixel of the wheel
        assertEquals(1.25, m._rolloffset._getvalue(), 0.01);
        assertEquals(1.234, m._rollfaktor._getvalue(), 0.01);
        assertEquals(200, m._rollgrenzwert._getvalue(), 0.5);
        // The limit roller takes the channel 5 value, 500, as its minimum.
        assertEquals(500, m._rollgrenzwert._getmin(), 0);
        assertEquals("5", m._lrolloffsetmin.getText());
        assertEquals("-5", m._lrolloffsetmax.getText());
    }

    @Test
    public void aScrolledRollerSendsItsValueAfterTheDelay() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        // The password goes in before any cycle arrives.
        App.password(m, "5678");
        // Three D cycles bring the counter to 2.
        App.send(socket, cycle('D', VALUES) + cycle('D', VALUES) + cycle('D', VALUES));
        App.until(() -> main._paketzähler == 2 && m._labelsensorready.getText().equals("Ready"));
        // Reading the socket after 1.5 s discards everything written so far, so only the roller's
        // frame is checked below.
        App.idle(1500);
        App.sent(socket);
        // Scrolls the offset wheel by 65 of its steps.
        m._rolloffset._sv.getObject().scrollTo(0, (int) (65 * m._rolloffset._wwheelstep));
        App.idle(900);
        // Nothing has been sent 900 ms after the scroll, but a frame has after 1100 ms, so the
        // send delay ends between the two.
        assertEquals("", App.sent(socket));
        App.idle(200);
        // Frame: a three-digit count, the command 02D02 and the nine-digit value 000001500, which
        // is the offset 1.5 times 1000.
        assertTrue(App.sent(socket).matches("\\d{3}02D02000001500\n"));
        assertEquals(Colors.Yellow, color(m._loffset));
        assertEquals(1.5, m._rolloffset._getvalue(), 0);
    }

    @Test
    public void rangesRestValueAndUnreadableMessages() throws Exception {
        main m = App.start();
        App.receive(App.message(0, "O2", "20.956", 'D', " 00"));
        // Two decimals, and the unit stays Log while no jumper string has arrived.
        assertEquals("20.96", m._lppm.getText());
        assertEquals("Log", m._leinheit.getText());
        // After the jumper string the unit is ppm, and the decimals shrink as the value grows:
        // 42.37 becomes 42.4 and 2500.6 becomes 2501.
        App.receive(App.message(7, "Jumper", JUMPER, 'D', " 00"), App.message(0, "O2", "42.37", 'D', " 00"));
        assertEquals("42.4 ppm", m._lppm.getText() + " " + m._leinheit.getText());
        App.receive(App.message(0, "O2", "2500.6", 'D', " 00"));
        assertEquals("2501 ppm", m._lppm.getText() + " " + m._leinheit.getText());
        // 25000 ppm is shown as 2.5 %.
        App.receive(App.message(0, "O2", "25000", 'D', " 00"));
        assertEquals("2.5 %", m._lppm.getText() + " " + m._leinheit.getText());
        App.receive(App.message(0, "O2", "000", 'D', " 00"));
        assertEquals("---", m._lppm.getText());

        // Without the '#' the message has 52 characters, and the second one has 54; the third
        // keeps 53, but its channel field reads abc instead of a number.
        String shortMessage = App.message(0, "O2", "1", 'D', " 00").substring(1);
        App.receive(shortMessage, shortMessage + "xx", App.message(0, "O2", "1", 'D', " 00").replace("  0", "abc"));
        // None of the three changes the reading, yet the value 1 now sits in _hlg_stringwerte at
        // index 100.
        assertEquals("---", m._lppm.getText());
        assertEquals("1", main._hlg_stringwerte[100]);
        // An unknown device code puts a German notice into the version label and leaves the
        // reading as it was.
        App.receive(App.message(0, "O2", "1", 'X', " 00"));
        assertEquals("Unbekanntes Ger\u00e4tekennzeichen >X<", m._lversion.getText());
        assertEquals("---", m._lppm.getText());
    }

    @Test
    public void jumperChangeAndPotiFlag() throws Exception {
        main m = App.start();
        // The split hands each line over as one message; String.split drops the trailing empty
        // piece.
        App.receive(cycle('P', VALUES).split("\n"));
        App.receive(cycle('P', VALUES).split("\n"));
        // After two cycles the first phase is over: erstesmal is false, "000" shows as ---, and an
        // offset of 2 leaves the roller at 1.25.
        App.receive(App.message(0, "O2", "000", 'P', " 00"), App.message(2, "Offset", "2", 'P', " 00"));
        assertEquals("---", m._lppm.getText());
        assertFalse(main._erstesmal);
        assertEquals(1.25, m._rolloffset._getvalue(), 0.01);
        // another configuration in characters 5 to 7 restarts the first phase
        App.receive(App.message(7, "Jumper", "0001000000100101", 'P', " 00"));
        assertEquals(0L, main._paketzähler);
        App.receive(App.message(0, "O2", "1", 'P', " 00"), App.message(2, "Offset", "2", 'P', " 00"));
        assertTrue(main._erstesmal);
        // In the restarted first phase the roller takes the offset 2.
        assertEquals(2, m._rolloffset._getvalue(), 0.01);
        // a jumper string of another length chooses the other P subs, which show "000" as 0
        App.receive(App.message(7, "Jumper", "00010110001001", 'P', " 00"), App.message(0, "O2", "000", 'P', " 00"));
        // A 14-character jumper string sets the flag to 2.
        assertEquals(2, main._vordigpotiflag);
        assertEquals("0", m._lppm.getText());
    }

    @Test
    public void rollerMadeInCode() throws Exception {
        main m = App.start();
        // Built in code rather than from a layout, the wheel is added to the activity and gets 100
        // ms on the main thread before any value is set.
        vanalogwheel w = new vanalogwheel();
        w._initialize(m.activityBA, m, "RollFaktor");
        w._codecreationview(20, 100, 0, 50);
        m._activity.AddView((View) w._asview().getObject(), 0, 0, 100, 80);
        App.idle(100);
        w._setvalue(25);
        assertEquals(25, w._getvalue(), 0);
        assertEquals(16.667, w._transto(33.333333), 0);
        w._neuegrenzen(10, 30);
        assertEquals(10, w._getmin(), 0);
        assertEquals(30, w._getmax(), 0);
        // With the limits 10 and 30, transfrom(15) gives 25, which is 10 + 30 − 15.
        assertEquals(25, w._transfrom(15), 1e-9);
        w._setdelay(200);
        w._setappearance(Colors.White, Colors.Black, 18);
        w._setcolor(Colors.LightGray);
        w._settextcolor(Colors.Blue);
        w._settextsize(20);
        w._settypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Typeface.DEFAULT_BOLD));
        w._setcover(File.getDirAssets(), "coverV.png");
        // The delay of 200 and the text size of 20 read back as they were set.
        assertEquals(200, w._getdelay());
        assertEquals(20, w._gettextsize());
        App.idle(100);
        // A full scroll reaches the maximum of 30 within 250 ms, and the factor label turns
        // yellow.
        w._fullscroll(true);
        App.idle(250);
        assertEquals(30, w._getvalue(), 0);
        assertEquals(Colors.Yellow, color(m._lfaktor));
    }
}
