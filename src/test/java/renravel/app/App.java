package renravel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Starts the app as Android does, with the process state of a new process. */
final class App {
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
        for (int i = 0; i < 100 && m._activity == null; i++) {
            idle(10);
        }
        return m;
    }

    /** Lets the given time pass on the main thread. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
