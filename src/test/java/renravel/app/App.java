package renravel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Starts the app as Android does, and stands in for the user and the transmitter. */
final class App {
    static final String MAC = "00:11:22:33:44:55";

    private App() {
    }

    static main start() throws Exception {
        // The test JVM keeps static fields from test to test; a real start begins without them.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.setBoolean(null, false);
        main.processBA = null;
        main.mostCurrent = null;
        main.isFirst = true;
        main m = Robolectric.buildActivity(main.class).setup().get();
        until(() -> m._activity != null);
        return m;
    }

    /** Lets the given time pass on the main thread. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread, as the app's own threads hand it work, until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(5);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Taps menu item number (1 to 12) in the app's own menu list. */
    static void menu(main m, int number) {
        m._lmenue.getObject().performClick();
        ListView list = m._listviewmenue.getObject();
        list.performItemClick(null, number - 1, number - 1);
    }

    /** Answers the next list dialog with the given item, -1 cancels it. */
    static void answerList(int item) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (item < 0) {
                d.cancel();
            } else {
                shadowOf(d).clickOnItem(item);
            }
        });
    }

    /** The transmitter: a paired device, connected through the menu; returns the app's socket. */
    static BluetoothSocket connect(main m) throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        shadowOf(device).setName("Transmitter");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        answerList(0);
        menu(m, 1);
        until(() -> main._connected == 1);
        return socket;
    }

    /** One transmitter message without its line feed: 53 characters; format is extra and row. */
    static String message(int channel, String name, String value, char code, String format) {
        return String.format("#%3d %-20s %20s%c%3s   ", channel, name, value, code, format);
    }

    /** Hands each message to the app as AStream_NewData does. */
    static void receive(String... messages) throws Exception {
        for (String message : messages) {
            main._empfangsdatenauswerten(message);
        }
    }

    /** Catches the commands that the app writes, without a link. */
    static java.io.ByteArrayOutputStream commands() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        main._astream.Initialize(main.processBA, new java.io.ByteArrayInputStream(new byte[0]), out, "astream");
        return out;
    }

    /** Types the code into the password field and presses enter. */
    static void password(main m, String code) {
        m._epasswort.getObject().setText(code);
        m._epasswort.getObject().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    static void send(BluetoothSocket socket, String text) throws Exception {
        shadowOf(socket).getInputStreamFeeder().write(text.getBytes(StandardCharsets.UTF_8));
        shadowOf(socket).getInputStreamFeeder().flush();
    }

    /** What the app wrote to the transmitter since the last call. */
    static String sent(BluetoothSocket socket) throws Exception {
        InputStream in = shadowOf(socket).getOutputStreamSink();
        byte[] b = new byte[in.available()];
        in.read(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
