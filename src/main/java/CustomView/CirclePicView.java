/*
 * Turns touches into a level and draws the level back as a pointer. onTouchEvent maps the finger's
 * angle around the centre to a level in 0..max, stores it, redraws and reports it, and onDraw
 * turns the level back into an angle. Both mappings share the start at 135 degrees (screen y grows
 * downward) and the 270-degree span, so they must change together.
 */
package CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round knob: a finger dragged around it turns its pointer over a 270-degree arc, from the lower
 * left (0) clockwise to the lower right (max), and each move reports the level to listener.
 */
public class CirclePicView extends View {

    public interface OnLevelChangedListener {
        void onLevelChanged(CirclePicView view, int level);
    }

    public OnLevelChangedListener listener;
    public int max = 100;
    public int level;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        // Level 0 gives 135 degrees and level max gives 405, the same as 45; with max 100, level
        // 50 points at 270, straight up.
        double angle = Math.toRadians(135 + 270.0 * level / max);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(r / 8);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // atan2 yields -180..180, so adding 225 keeps the sum positive and the remainder lands in
        // 0..360; a touch straight up (-90) gives 135, which becomes level 50 of 100.
        double turned = (degrees + 225) % 360;
        if (turned > 270) {
            // the gap at the bottom goes to the nearer end
            turned = turned > 315 ? 0 : 270;
        }
        level = (int) Math.round(turned / 270 * max);
        invalidate();
        // Every touch action, down, move or up, lands here, and listener is called without a
        // check, so it is set before touches arrive.
        listener.onLevelChanged(this, level);
        return true;
    }
}
