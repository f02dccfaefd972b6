// Stand-in for the B4A runtime, written from this project's calls: reads the input stream on its own
// thread and raises eventName + "_NewData(bytes)" on the main thread; Write writes the bytes.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class AsyncStreams {
    private OutputStream out;

    public void Initialize(final BA ba, final InputStream in, OutputStream out, final String eventName) {
        this.out = out;
        new Thread(new Runnable() {
            public void run() {
                byte[] buffer = new byte[8192];
                try {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        ba.raiseEventFromUI(AsyncStreams.this, eventName + "_newdata", (Object) Arrays.copyOf(buffer, n));
                    }
                } catch (IOException e) {
                    ba.setLastException(e);
                }
            }
        }).start();
    }

    public void Write(byte[] data) throws IOException {
        out.write(data);
        out.flush();
    }
}
