// Stand-in for the B4A runtime, written from this project's calls: a Canvas that draws into a
// bitmap of the view's size, which becomes the view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }
    }

    private final BitmapWrapper bitmap = new BitmapWrapper();
    private Canvas canvas;
    private View target;

    /** A view that already has a background keeps it, drawn into the bitmap first. */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = view.getWidth() > 0 ? view.getWidth() : lp.width;
        int h = view.getHeight() > 0 ? view.getHeight() : lp.height;
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, b.getWidth(), b.getHeight());
            old.draw(canvas);
        }
        bitmap.setObject(b);
        target = view;
        view.setBackground(new BitmapDrawable(view.getResources(), b));
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    private Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
        target.invalidate();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = paint(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
        target.invalidate();
    }

    private Paint textPaint(Typeface typeface, float size, int color, Paint.Align align) {
        Paint p = paint(color);
        p.setTypeface(typeface);
        p.setTextSize(size * target.getResources().getDisplayMetrics().scaledDensity);
        p.setTextAlign(align);
        return p;
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color,
            Paint.Align align) {
        canvas.drawText(text, x, y, textPaint(typeface, size, color, align));
        target.invalidate();
    }

    public void DrawTextRotated(BA ba, String text, float x, float y, Typeface typeface, float size, int color,
            Paint.Align align, float degree) {
        canvas.save();
        canvas.rotate(degree, x, y);
        DrawText(ba, text, x, y, typeface, size, color, align);
        canvas.restore();
    }

    public float MeasureStringHeight(String text, Typeface typeface, float size) {
        Rect r = new Rect();
        textPaint(typeface, size, 0, Paint.Align.LEFT).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
