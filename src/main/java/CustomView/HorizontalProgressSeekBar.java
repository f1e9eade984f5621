/*
 * A SeekBar whose setProgressMax passes its argument straight to setMax.
 */
package CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HorizontalProgressSeekBar extends SeekBar {

    public HorizontalProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressMax(int max) {
        setMax(max);
    }
}
