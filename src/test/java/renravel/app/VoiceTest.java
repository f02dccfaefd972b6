/*
 * Checks the app's voice output and a few menu and message effects under Robolectric. The tests
 * drive the real main activity through the shared App helpers and read results from the
 * text-to-speech shadow, from toasts and from the B4A log. One test switches the speech language
 * by menu, one starts and stops repeated speaking of the reading by tapping it, and one checks the
 * screen-size toast and how the received line E012345678 is shown.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    @Test
    public void voiceOutputInEnglishAndGerman() throws Exception {
        // Both locales are registered before start, so the shadow lets the language switches below
        // succeed.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("de"));
        main m = App.start();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        App.menu(m, 9);
        assertEquals(new Locale("en"), shadowOf(tts).getCurrentLanguage());
        // Menu 9 speaks "1 2 3" right after switching to English.
        assertEquals("1 2 3", shadowOf(tts).getLastSpokenText());
        assertEquals("Tap To Speech on the O2 number!", ShadowToast.getTextOfLatestToast());
        App.menu(m, 10);
        assertEquals(new Locale("de"), shadowOf(tts).getCurrentLanguage());
        assertEquals("Für Sprachausgabe auf die O2 Zahl tippen!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheReadingSpeaksItEveryInterval() throws Exception {
        main m = App.start();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        App.receive(App.message(0, "O2", "20.9", 'D', " 00"));
        m._lppm.getObject().performClick();
        assertEquals(Arrays.asList("20.9"), shadowOf(tts).getSpokenTextList());
        // Each 10-second idle adds one spoken reading: first the unchanged 20.9, then 21 after the
        // new message arrives, which gives three entries.
        App.idle(10_000);
        App.receive(App.message(0, "O2", "21", 'D', " 00"));
        App.idle(10_000);
        assertEquals(Arrays.asList("20.9", "20.9", "21"), shadowOf(tts).getSpokenTextList());
        m._lppm.getObject().performClick();
        // A second tap disables timer2, so 30 more seconds of idling add nothing.
        assertFalse(main._timer2.getEnabled());
        App.idle(30_000);
        assertEquals(3, shadowOf(tts).getSpokenTextList().size());
    }

    @Test
    public void screenSizeItemAndEepromMessages() throws Exception {
        main m = App.start();
        RoboMenu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        menu.findMenuItem("Bildschirm").click();
        App.idle(10);
        assertEquals("Auflösung = " + m._activity.getHeight() + " X " + m._activity.getWidth(),
                ShadowToast.getTextOfLatestToast());
        App.receive("E012345678");
        // The received line shows unchanged in the log view, while the reading shows "-".
        assertEquals("E012345678", m._txtlog.getText());
        assertEquals("-", m._lppm.getText());
        assertEquals("V3.1.3 ", m._lversion.getText());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("E012345678")));
    }
}
