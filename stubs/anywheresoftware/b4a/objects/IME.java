// Stand-in for the B4A runtime, written from this project's calls: the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class IME {
    public void Initialize(String eventName) {
    }

    /** Sets the input type and lets only the given characters in. */
    public void SetCustomFilter(EditText editText, final int inputType, final String acceptedChars) {
        editText.setKeyListener(new NumberKeyListener() {
            protected char[] getAcceptedChars() {
                return acceptedChars.toCharArray();
            }

            public int getInputType() {
                return inputType;
            }
        });
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
