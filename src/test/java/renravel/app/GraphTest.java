/*
 * Checks the live graph screen. graph() puts a device into ppm mode with limits from channels 4 to
 * 6 and opens the graph layout. cycles() then feeds reading, temperature and offset messages, and
 * the tests check the stored trace in main._f, the x position main._laufx and the drawn bitmap. In
 * ppm mode the assertions place each trace point at the value less the lower limit, times _bf
 * pixels per unit.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphTest {
    static String msg(int channel, String value) {
        return App.message(channel, "Name", value, 'D', " 00");
    }

    /** A device in ppm mode with the limits 10 to 100 and the limit value 50. */
    static main graph() throws Exception {
        main m = App.start();
        ByteArrayOutputStream out = App.commands();
        // Two O2 messages around the jumper string set ppm mode; channels 4, 5 and 6 then send the
        // limits 10 and 100 and the limit value 50.
        App.receive(msg(0, "20"), msg(7, DisplayTest.JUMPER), msg(0, "20"), msg(4, "10"), msg(5, "100"), msg(6, "50"));
        App.menu(m, 6);
        assertEquals(4L, main._welcheslayoutistsichtbar);
        // Opening the graph through menu item 6 writes one SYSTE command with the value 1.
        assertEquals("SYSTE000000001 ", ServiceTest.commands(out));
        return m;
    }

    static void cycles(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // i * 7 % 60 binds as (i * 7) % 60, so readings go 20, 27, 34 and so on, always
            // between 20 and 79, with temperature 0 and offset 5 in every cycle.
            App.receive(msg(0, String.valueOf(20 + i * 7 % 60)), msg(1, "0"), msg(2, "5"));
        }
    }

    /** Pixels of the columns from x0 to x1 whose red, green and blue exceed (+) or stay below (-) 100. */
    static int pixels(Bitmap b, int x0, int x1, String rgb) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int c = b.getPixel(x, y);
                // Each pixel gets three signs; cyan, with low red and high green and blue, is -++.
                String s = (Color.red(c) > 100 ? "+" : "-") + (Color.green(c) > 100 ? "+" : "-")
                        + (Color.blue(c) > 100 ? "+" : "-");
                n += s.equals(rgb) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void drawsTheLiveTrace() throws Exception {
        main m = graph();
        // 90 is the span 100 − 10, so one ppm covers width/90 pixels.
        assertEquals(m._activity.getWidth() / 90.0, main._bf, 1e-9);
        cycles(30);
        // Every cycle stores one point, so 30 cycles give x position 30.
        assertEquals(30L, main._laufx);
        Bitmap b = m._canvas1.getBitmap().getObject();
        // The bitmap is also written to target/graph.png so it can be looked at.
        try (FileOutputStream out = new FileOutputStream("target/graph.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Color.BLACK, b.getPixel(b.getWidth() / 20, b.getHeight() - 3));
        // cyan reading, red temperature (0 °C lies on the left edge), yellow limit line
        assertTrue(pixels(b, 0, b.getWidth(), "-++") > 30);
        assertTrue(pixels(b, 0, 1, "+--") > 25);
        assertTrue(pixels(b, 195, 205, "++-") > b.getHeight() / 2);
    }

    @Test
    public void parameterScreenSetsEveryNthValue() throws Exception {
        main m = graph();
        App.menu(m, 11);
        // Defaults before editing: lower limit 0, upper 250000, and every value stored.
        assertEquals("0 250000 1", m._typpmmin.getText() + " " + m._typpmmax.getText() + " "
                + m._tx_speichere_nten_wert.getText());
        m._typpmmin.getObject().setText("20");
        m._typpmmax.getObject().setText("220");
        m._tx_speichere_nten_wert.getObject().setText("3");
        m._bgraphparamweiter.getObject().performClick();
        assertEquals(4L, main._welcheslayoutistsichtbar);
        assertEquals(3L, main._graphx_speichere_nten_wert);
        // the typed limits scale the graph: 120 ppm lands in the middle of its width
        assertEquals("20 220", main._bmin + " " + main._bmax);
        // (120 − 20) × width/200 equals width/2.
        main._empfangsdatenauswerten4(0, 120, "", "");
        assertEquals(m._activity.getWidth() / 2, main._f[0][1]);
        main._o2utemp = 0;
        cycles(4);
        // With every third value stored, _laufx stays at 2 through the sixth cycle and reaches 3
        // on the seventh.
        assertEquals(2L, main._laufx);
        cycles(2);
        assertEquals(2L, main._laufx);
        cycles(1);
        assertEquals(3L, main._laufx);
    }

    @Test
    public void shiftsAtTheEdgeAndScalesByMode() throws Exception {
        graph();
        // Starts one step before the right edge _bx, so the next points run past it.
        main._laufx = main._bx - 1;
        cycles(3);
        // At the edge the trace moves left by a tenth of _bx; with a _bx of 400, for example, it
        // would go on at 360 and the next point at 361.
        long shifted = main._bx - main._bx / 10;
        assertEquals(shifted + 1, main._laufx);
        // The third reading, 20 + 14 = 34, lands at the new position as (34 − 10) × _bf.
        assertEquals((long) ((34 - 10) * main._bf), main._f[0][(int) shifted]);
        // ppm: less the minimum; the old P subs: without it; Log: added to the width
        int x = (int) main._laufx;
        main._empfangsdatenauswerten4(0, 60, "", "");
        // (60 − 10) × _bf.
        assertEquals((long) (50 * main._bf), main._f[0][x]);
        main._empfangsdatenauswerten4_pppalt(0, 60, "", "");
        assertEquals((long) (60 * main._bf), main._f[0][x]);
        main._anzeigeinppm = false;
        x = (int) main._laufx;
        main._empfangsdatenauswerten4(0, -20, "", "");
        assertEquals((long) (main._by - 20 * main._bf), main._f[0][x]);
    }
}
