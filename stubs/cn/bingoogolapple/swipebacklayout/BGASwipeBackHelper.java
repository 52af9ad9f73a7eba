// Stand-in for BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout): a swipe from the left
// edge to past a third of the screen finishes the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    private final Activity activity;
    private float downX = -1;

    public BGASwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /** Nothing to set up: the helper needs no activity stack or list of views to leave alone. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /** Fed every touch of the activity; true when the touch finished it. */
    public boolean onTouchEvent(MotionEvent ev) {
        float edge = 20 * activity.getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX() < edge ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Finishes at once on release with no drag animation, unlike the library, which
                // slides the page along with the finger.
                if (downX >= 0 && ev.getX() - downX > activity.getWindow().getDecorView().getWidth() / 3f) {
                    activity.finish();
                    return true;
                }
                break;
        }
        return false;
    }
}
