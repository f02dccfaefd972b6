// Stand-in for the B4A runtime, written from this project's calls: a vertical ScrollView holding
// one panel of the given height.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int height) {
        Initialize2(ba, height, "");
    }

    /** Raises eventName + "_ScrollChanged(position)" when the position changes. */
    public void Initialize2(final BA ba, int height, final String eventName) {
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setObject(sv);
        if (ba.subExists(eventName + "_scrollchanged")) {
            sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", y);
                }
            });
        }
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    /** Scrolls at once to the bottom or the top. */
    public void FullScroll(boolean bottom) {
        getObject().scrollTo(0, bottom ? getObject().getChildAt(0).getHeight() : 0);
    }

    /** Scrolls at once; a scroll view that was not laid out yet is laid out in its parent first. */
    public void ScrollToNow(int position) {
        ScrollView sv = getObject();
        View parent = (View) sv.getParent();
        if (!sv.isLaidOut() && parent != null && parent.getWidth() > 0) {
            sv.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
            sv.layout(0, 0, parent.getWidth(), parent.getHeight());
        }
        sv.scrollTo(0, position);
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }
}
