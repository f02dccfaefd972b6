// Stand-in for the B4A runtime, written from this project's calls: B4A's keywords over Android's API.
// Msgbox and InputList are modal as in B4A: they return only when the dialog is answered, running
// the main thread's messages meanwhile.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Gravity Gravity = new Gravity();
    public static final Regex Regex = new Regex();
    public static final File File = new File();
    public static final DialogResponse DialogResponse = new DialogResponse();
    private static Method next;

    /**
     * Only the text is written, at info level; the line and colour arguments are ignored here,
     * while B4A's LogColor shows the colour in its IDE log.
     */
    public static void LogImpl(String line, String text, int color) {
        Log.i("B4A", text);
    }

    /** Decimal point, no exponent: (12.3456, 1, 3, 0, false) gives "12.346", (5.0, ...) gives "5". */
    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingSize(3);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        return NumberFormat2(number, minInt, maxFrac, 0, true);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, charset);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new java.io.FileInputStream(new java.io.File(dir, fileName));
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try {
            b.setObject(BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
        return b;
    }

    private static Method sub(Object module, String name) {
        Class<?> c = module instanceof Class ? (Class<?>) module : module.getClass();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase("_" + name)) {
                return m;
            }
        }
        return null;
    }

    public static boolean SubExists(BA ba, Object module, String name) {
        return module != null && sub(module, name) != null;
    }

    public static Object CallSubNew2(BA ba, Object module, String name, Object arg) throws Exception {
        Method m = sub(module, name);
        m.setAccessible(true);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : module, arg);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** Runs the main thread's messages that are due now. */
    public static void DoEvents() {
        drain();
    }

    /** One round of due messages, ended by an asynchronous marker; true if any other message ran. */
    private static boolean drain() {
        final boolean[] fired = {false};
        Message marker = Message.obtain(BA.handler, new Runnable() {
            public void run() {
                fired[0] = true;
            }
        });
        marker.setAsynchronous(true);
        BA.handler.sendMessage(marker);
        boolean ran = false;
        while (!fired[0]) {
            Message m = nextMessage();
            ran |= m != marker;
            m.getTarget().dispatchMessage(m);
        }
        return ran;
    }

    private static Message nextMessage() {
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            return (Message) next.invoke(Looper.myQueue());
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Shows the dialog and runs the main thread's messages until it is dismissed. */
    private static void modal(AlertDialog dialog) {
        final boolean[] dismissed = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                dismissed[0] = true;
            }
        });
        dialog.show();
        while (!dismissed[0]) {
            if (!drain() && !dismissed[0]) {
                // nothing to do until the user answers
                Message m = nextMessage();
                m.getTarget().dispatchMessage(m);
            }
        }
    }

    private static Context dialogContext(BA ba) {
        return ba.context instanceof Activity ? ba.context : BA.activity.get();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        modal(new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    /**
     * Returns nothing in this stub, whereas B4A's MsgboxAsync returns an object that Wait For can
     * use to catch the answer.
     */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    /** Index of the chosen item, or DialogResponse.CANCEL when the list is cancelled. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        modal(new AlertDialog.Builder(dialogContext(ba)).setTitle(title)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        result[0] = which;
                    }
                }).create());
        return result[0];
    }
}
