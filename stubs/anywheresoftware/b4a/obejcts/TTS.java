// Stand-in for the B4A runtime, written from this project's calls: text to speech over Android's
// TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS {
    private TextToSpeech tts;

    public void Initialize(BA ba, String eventName) {
        tts = new TextToSpeech(ba.context, null);
    }

    public boolean SetLanguage(String language, String country) {
        return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
    }

    public void Speak(String text, boolean clearQueue) {
        tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }
}
