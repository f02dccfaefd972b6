// Stand-in for the B4A runtime, written from this project's calls: raises eventName + "_Tick" every
// interval while enabled, on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName;
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            BA.handler.removeCallbacks(this);
            if (enabled) {
                BA.handler.postDelayed(this, interval);
            }
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
        if (enabled) {
            BA.handler.removeCallbacks(this);
            BA.handler.postDelayed(this, interval);
        }
    }

    public void run() {
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, eventName + "_tick");
    }
}
