/*
 * Drives a repeat loop from the touch stream. The long-click listener fires one click and posts
 * repeat, repeat reposts itself after each call, and onTouchEvent removes it when the gesture
 * ends.
 */
package CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A button that, once long-pressed, calls repeatListener every repeatInterval ms until it is let go.
 */
public class LongClickButton extends Button {

    public interface OnRepeatListener {
        void onRepeatStart();
    }

    public OnRepeatListener repeatListener;
    public int repeatInterval;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            repeatListener.onRepeatStart();
            // Reposting after the call keeps repeatInterval between calls; with repeatInterval 0
            // it runs again on the next pass of the message queue.
            postDelayed(this, repeatInterval);
        }
    };

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A long press counts as one click, then repeats; consuming it keeps the release from
        // counting as another click.
        setOnLongClickListener(view -> {
            performClick();
            // postDelayed returns true once the runnable is queued, and that return value is what
            // consumes the long click.
            return postDelayed(repeat, repeatInterval);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removing on both up and cancel stops the loop when the finger lifts or when the
            // gesture is taken away, such as by a scrolling parent.
            removeCallbacks(repeat);
        }
        return super.onTouchEvent(event);
    }
}
