// Stand-in for the B4A runtime, written from this project's calls: B4A's File over java.io.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class File {
    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }

    public static class TextWriterWrapper {
        private BufferedWriter writer;

        public void Initialize(OutputStream out) throws IOException {
            writer = new BufferedWriter(new OutputStreamWriter(out, "UTF8"));
        }

        public void WriteLine(String line) throws IOException {
            writer.write(line);
            writer.write('\n');
            writer.flush();
        }

        public void Close() throws IOException {
            writer.close();
        }
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper o = new OutputStreamWrapper();
        o.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return o;
    }

    /** Names the app's assets for LoadBitmap. */
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirDefaultExternal() {
        return BA.applicationContext.getExternalFilesDir(null).getPath();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long Size(String dir, String fileName) {
        return new java.io.File(dir, fileName).length();
    }
}
