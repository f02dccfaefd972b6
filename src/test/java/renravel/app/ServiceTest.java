package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.text.SpannableStringBuilder;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    static TextView value(main m, int row) {
        return (TextView) ((ViewGroup) m._scvmain.getPanel().GetView(row).getObject()).getChildAt(2);
    }

    /** The commands written, without their sequence numbers. */
    static String commands(ByteArrayOutputStream out) {
        String all = out.toString().replaceAll("(?m)^\\d{3}", "").replace('\n', ' ');
        out.reset();
        return all;
    }

    /** Opens the input screen for the parameter, types the text and sends it through the sub. */
    static void enter(main m, long index, String text, java.util.concurrent.Callable<String> sub) throws Exception {
        main._indexdesbearbeitetenwerts = index;
        main._eingabebildschirm_sichtbar();
        m._etneuerwert.getObject().setText(text);
        sub.call();
    }

    /** Taps the value of the row, types the text and presses enter. */
    static void edit(main m, int row, String text) {
        value(m, row).performClick();
        m._etneuerwert.getObject().setText(text);
        m._etneuerwert.getObject().onEditorAction(0);
    }

    @Test
    public void passwordLevels() throws Exception {
        main m = App.start();
        App.menu(m, 2);
        EditText field = m._epasswort.getObject();
        assertEquals("", field.getText().toString());
        assertTrue(field.hasFocus());
        assertEquals(2, field.getInputType());
        assertTrue(shadowOf(m.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        App.password(m, "5678");
        assertEquals(1L, main._fernsteuerungfreigegeben);
        assertEquals(View.GONE, m._lremotefreigabe.getObject().getVisibility());
        App.password(m, "8765");
        assertEquals(3L, main._fernsteuerungfreigegeben);
        App.password(m, String.valueOf(DateTime.GetDayOfMonth(DateTime.getNow()) + 7878));
        assertEquals(4L, main._fernsteuerungfreigegeben);
        App.password(m, "no number");
        assertEquals(0L, main._fernsteuerungfreigegeben);
        assertEquals(View.VISIBLE, m._lremotefreigabe.getObject().getVisibility());
        App.password(m, String.valueOf(DateTime.GetDayOfMonth(DateTime.getNow()) * 2 + 3142));
        assertEquals(2L, main._fernsteuerungfreigegeben);
        RoboMenu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        main._debugsubs = 1;
        menu.findMenuItem("Service2").click();
        App.idle(10);
        main._debugsubs = 0;
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Sub Seite5")));
        App.menu(m, 5);
        assertEquals(0L, main._fernsteuerungfreigegeben);
        assertEquals(View.VISIBLE, m._lremotefreigabe.getObject().getVisibility());
    }

    @Test
    public void editsAValueAndSendsIt() throws Exception {
        main m = App.start();
        BluetoothSocket socket = App.connect(m);
        App.send(socket, App.message(7, "*Jumper", "0001011000100101", 'P', "S07") + "\n");
        App.until(() -> main._vordigpotiflag == 1);
        App.sent(socket);
        // at level 0 the list shows, but no SYSTE goes out and a tapped value opens nothing
        App.menu(m, 3);
        assertEquals("", App.sent(socket));
        value(m, 2).performClick();
        assertEquals(2L, main._welcheslayoutistsichtbar);
        App.password(m, "5678");
        App.menu(m, 3);
        assertTrue(App.sent(socket).endsWith("SYSTE000000014\n"));
        App.send(socket, App.message(2, "*Offset", "1.5", 'P', "D02") + "\n" + App.message(54, "*IP", "1", 'P', "L54")
                + "\n" + App.message(7, "Jumper", "0001011000100101", 'P', "S07") + "\n");
        App.until(() -> value(m, 7).getText().toString().equals("0001011000100101"));
        assertEquals("1.5", value(m, 2).getText().toString());
        assertFalse(value(m, 7).isEnabled());
        value(m, 2).performClick();
        assertEquals(3L, main._welcheslayoutistsichtbar);
        assertEquals("( 2 )  *Offset", m._lbezeichnung.getText().trim());
        assertEquals("1.5", m._lalterwert.getText());
        m._etneuerwert.getObject().setText("1.25");
        m._etneuerwert.getObject().onEditorAction(0);
        assertEquals(2L, main._welcheslayoutistsichtbar);
        assertEquals(View.GONE, m._etneuerwert.getObject().getVisibility());
        assertTrue(App.sent(socket).matches("\\d{3}02x02000000125\n"));
        edit(m, 54, "9");
        assertTrue(App.sent(socket).matches("\\d{3}54x54000000009\n"));
        App.receive(App.message(5, "*Unlisted", "1", 'P', "L05"));
        main._indexdesbearbeitetenwerts = 7;
        main._etneuerwert_enterpressed_ppp();
        assertEquals("Parameter 7 nicht vorhanden!", ShadowToast.getTextOfLatestToast());
        assertEquals("", App.sent(socket));
    }

    @Test
    public void deviceFormsAndTheirFormats() throws Exception {
        main m = App.start();
        App.password(m, "5678");
        ByteArrayOutputStream out = App.commands();
        App.menu(m, 3);
        out.reset();
        App.receive(App.message(2, "*Offset", "1", 'D', "S02"), App.message(3, "*Factor", "1", 'D', "L03"),
                App.message(4, "*Min", "1", 'D', "D04"), App.message(5, "*Max", "1", 'D', "X05"));
        for (int row = 2; row <= 5; row++) {
            edit(m, row, "1.25");
        }
        assertEquals("02D02000123456 03D03000000001 04D04000001250 05D05000012345 ", commands(out));
        out.reset();
        App.receive(App.message(2, "*Offset", "1", 'T', "S02"), App.message(3, "*Factor", "1", 'T', "D03"),
                App.message(4, "*Min", "1", 'T', "X04"));
        for (int row = 2; row <= 4; row++) {
            edit(m, row, "1.25");
        }
        assertEquals("T002T000000001 T003T000001250 T004T000909090 ", commands(out));

        // the input filters by format
        App.receive(App.message(3, "*Factor", "1", 'T', "L03"), App.message(4, "*Min", "1", 'T', "D04"),
                App.message(5, "*Name", "x", 'T', "X05"));
        value(m, 2).performClick();
        NumberKeyListener s = (NumberKeyListener) m._etneuerwert.getObject().getKeyListener();
        assertEquals(12290, s.getInputType());
        assertEquals("1.5", s.filter("1.5-", 0, 4, new SpannableStringBuilder(), 0, 0).toString());
        value(m, 3).performClick();
        assertEquals("15-", ((NumberKeyListener) m._etneuerwert.getObject().getKeyListener())
                .filter("1.5-", 0, 4, new SpannableStringBuilder(), 0, 0).toString());
        value(m, 4).performClick();
        assertEquals(null, ((NumberKeyListener) m._etneuerwert.getObject().getKeyListener())
                .filter("1.5-", 0, 4, new SpannableStringBuilder(), 0, 0));
        value(m, 5).performClick();
        assertEquals(1, m._etneuerwert.getObject().getInputType());
    }

    @Test
    public void formatsAddresses() throws Exception {
        main m = App.start();
        ByteArrayOutputStream out = App.commands();
        App.menu(m, 3);
        for (String address : new String[] {"192.168.1.300", "192.168.1.10"}) {
            enter(m, 54, address, main::_etneuerwert_enterpressed_pppalt);
        }
        assertEquals("ip192168001010\u000b", commands(out));
        assertEquals("192168001010", main._formatiereip("192.168.1.10"));
        assertEquals("-", main._formatiereip("192.300.1.10"));
        assertEquals("Invalid address, 0 to 255", ShadowToast.getTextOfLatestToast());
        assertEquals("-", main._formatiereip("192.168.1"));
        assertEquals("Invalid address 000.000.000.000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedDecimalsAreSentExactlyAndUnreadableTextNotAtAll() throws Exception {
        main m = App.start();
        ByteArrayOutputStream out = App.commands();
        App.menu(m, 3);
        main._fernsteuerungfreigegeben = 1;
        enter(m, 2, "0.29", main::_etneuerwert_enterpressed_pppalt);
        enter(m, 3, "1.001", main::_etneuerwert_enterpressed_pppalt);
        main._erstesmal = false;
        main._gerätekennzeichen = "P";
        main._vordigpotiflag = 2;
        main._rolloffset_roll(4.35);
        main._rollfaktor_roll(1.001);
        assertEquals("OFFSE000000029 FAKTO000001001 OFFSE000000435 FAKTO000001001 ", commands(out));
        main._formatkennzeichnendesbearbeitetenwertes = "L";
        java.util.List<java.util.concurrent.Callable<String>> subs = java.util.Arrays.asList(
                main::_etneuerwert_enterpressed_ddd, main::_etneuerwert_enterpressed_eee,
                main::_etneuerwert_enterpressed_ppp, main::_etneuerwert_enterpressed_pppalt,
                main::_etneuerwert_enterpressed_ttt, main::_etneuerwert_enterpressed_uuu,
                main::_etneuerwert_enterpressedu15_digital_24_v1_0_iii);
        for (java.util.concurrent.Callable<String> sub : subs) {
            enter(m, 2, "1,5", sub);
        }
        assertEquals("", commands(out));
        enter(m, 54, "192.168.1.10", main::_etneuerwert_enterpressedu15_digital_24_v1_0_iii);
        assertEquals("ip192168001010\u000b", commands(out));
    }

    @Test
    public void potiTablesScaleByTheFlags() throws Exception {
        main m = App.start();
        ByteArrayOutputStream out = App.commands();
        App.menu(m, 3);
        main._fernsteuerungfreigegeben = 1;
        StringBuilder expected = new StringBuilder();
        boolean[][] flags = {{false, false}, {true, false}, {false, true}};
        String[] sent = {"2500 2500 2500", "2 2 2", "2 2500 2500"};
        for (int i = 0; i < flags.length; i++) {
            main._anzeigeinppm = flags[i][0];
            main._flag_emk_direkt = flags[i][1];
            for (long index : new long[] {4, 12, 14}) {
                enter(m, index, "2.5", main::_etneuerwert_enterpressed_ppp);
            }
            for (String v : sent[i].split(" ")) {
                expected.append(v).append(' ');
            }
        }
        assertEquals(expected.toString(), commands(out).replaceAll("\\d\\dx\\d\\d0*", ""));
    }
}
