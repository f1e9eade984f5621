/*
 * Builds one mixer row by inflating item_mixer into itself and exposing its five child views as
 * public fields, which callers such as MixerLevelSeekListener use to update the row.
 */
package Item;

import CustomView.HorizontalProgressSeekBar;
import CustomView.LongClickButton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dsp.EL_PA4_6.R;

/**
 * One mixer row: the input's name, a minus button, its level bar, a plus button and its level.
 */
public class MixerItem extends LinearLayout {

    public TextView nameText;
    public HorizontalProgressSeekBar levelBar;
    public TextView valueText;
    public LongClickButton subButton;
    public LongClickButton addButton;

    public MixerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the row's views first, so the findViewById calls
        // below can find them.
        inflate(context, R.layout.item_mixer, this);
        nameText = findViewById(R.id.id_mixer_name);
        levelBar = findViewById(R.id.id_mixer_bar);
        valueText = findViewById(R.id.id_mixer_val);
        subButton = findViewById(R.id.id_mixer_sub);
        addButton = findViewById(R.id.id_mixer_add);
    }
}
