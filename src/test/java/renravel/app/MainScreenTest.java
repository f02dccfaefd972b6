/*
 * Checks the app's first screen: the title, the version label without a device code and layout 1.
 * It then opens the menu list and checks its twelve entries.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app on its main screen and writes a picture of it to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Test
    public void startsOnTheMainScreenAndOpensTheMenu() throws Exception {
        main m = App.start();
        // 150 ms on the main thread let the start-up work that is posted there run first.
        App.idle(150);
        assertEquals("Not connected, press Menü Button", m.getTitle().toString());
        assertEquals("V3.1.3 ", m._lversion.getText());
        assertEquals(1L, main._welcheslayoutistsichtbar);

        View content = m.findViewById(android.R.id.content);
        // The content view needs a laid-out size here; Bitmap.createBitmap throws
        // IllegalArgumentException for a width or height of 0.
        Bitmap picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ListView menu = m._listviewmenue.getObject();
        // The menu list is hidden until the menu label is clicked.
        assertEquals(View.GONE, menu.getVisibility());
        m._lmenue.getObject().performClick();
        App.idle(400);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(12, menu.getCount());
        assertEquals("Connect Bluetooth", ((TextView) menu.getAdapter().getView(0, null, menu)).getText().toString());
        // Each entry's item is its number from 1 to 12, while its view shows the text.
        assertEquals(12, menu.getItemAtPosition(11));
    }
}
