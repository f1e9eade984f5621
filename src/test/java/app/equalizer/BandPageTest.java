/*
 * Checks the knob page. The level knob writes one level into channels 4 and 5, which the output
 * page then shows. The value knob writes ChannelStore.common.knobValue and marks the data as
 * changed.
 */
package app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dsp.EL_PA4_6.R;

import org.junit.Test;

import data.ChannelStore;
import state.AppState;

public class BandPageTest extends AppTest {

    /** Drags a finger on the knob to the point at (dx, dy) of its radius from its centre. */
    void turn(int id, double dx, double dy) {
        View knob = view(id);
        // dx and dy are in units of the radius, so (0, -1) touches the top edge straight above the
        // centre and (1, 0) touches the right edge.
        float r = knob.getWidth() / 2f;
        touch(knob, (float) (r + dx * r), (float) (r + dy * r));
    }

    @Test
    public void theKnobPageShowsBothKnobs() {
        tab(3);
        assertEquals(View.VISIBLE, view(R.id.id_knob_level).getVisibility());
        assertEquals("60", text(R.id.id_tv_level));
        assertEquals("0", text(R.id.id_tv_value));
    }

    @Test
    public void theLevelKnobSetsTheFifthAndSixthChannels() {
        tab(3);
        // Straight up gives 30, half of 60. Just left of the bottom gives 0, and just right of it
        // gives the maximum, so the two ends of the range meet at the bottom.
        turn(R.id.id_knob_level, 0, -1);
        assertEquals(30, ChannelStore.channels[4].level);
        assertEquals(30, ChannelStore.channels[5].level);
        assertEquals("30", text(R.id.id_tv_level));
        turn(R.id.id_knob_level, -0.05, 1);
        assertEquals("0", text(R.id.id_tv_level));
        turn(R.id.id_knob_level, 0.05, 1);
        assertEquals(String.valueOf(AppState.maxOutputLevel), text(R.id.id_tv_level));
        tab(0);
        click(R.id.id_b_channel18_5);
        assertEquals("60", text(R.id.id_b_output_val));
    }

    @Test
    public void theValueKnobStoresTheKnobValue() {
        tab(3);
        turn(R.id.id_knob_value, 1, 0);
        assertEquals(83, ChannelStore.common.knobValue);
        assertTrue(AppState.dataChanged);
        assertEquals("83", text(R.id.id_tv_value));
    }
}
