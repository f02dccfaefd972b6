// Stand-in for the B4A runtime, written from this project's calls: an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new ImageView(ba.context));
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** How the background image is placed. */
    public void setGravity(int gravity) {
        if (getObject().getBackground() instanceof BitmapDrawable) {
            ((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
        }
    }
}
