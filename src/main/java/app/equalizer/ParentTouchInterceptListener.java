package app.equalizer;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptListener implements View.OnTouchListener {

    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final ParentTouchInterceptListener INSTANCE = new ParentTouchInterceptListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // keep the parent from taking over the drag on the slider
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false lets the slider still handle the touch itself; only the parent's
        // interception is blocked.
        return false;
    }
}
