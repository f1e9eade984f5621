/*
 * Drives the EQ page, which is pages[2] of MainActivity. Band buttons are labelled "number:
 * value", with bands counted from 1. The bypass and reset buttons each confirm in a dialog, and
 * each band has a number dialog. Every test checks the current channel's stored values after the
 * dialog closes.
 */
package app.equalizer;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dsp.EL_PA4_6.R;

import org.junit.Test;

import data.ChannelStore;

public class EqualizerPageTest extends AppTest {

    EqualizerFragment page() {
        return (EqualizerFragment) activity.pages[2];
    }

    String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    @Test
    public void theEqPageShowsTheChannelsBands() {
        ChannelStore.channels[0].bands[2].value = 5;
        tab(2);
        // bands[2] is labelled band 3, so a value of 5 reads "3: 5".
        assertEquals("3: 5", page().bandButtons[2].getText().toString());
        assertEquals("EQ on", text(R.id.id_b_bypass));
    }

    @Test
    public void bypassAsksAndFlipsTheEq() {
        tab(2);
        click(R.id.id_b_bypass);
        assertEquals("Bypass the EQ?", message());
        // Cancel leaves the channel as it was; only OK flips eqEnabled. The question asked depends
        // on whether the EQ is on.
        press(BUTTON_NEGATIVE);
        assertTrue(channel().eqEnabled);
        click(R.id.id_b_bypass);
        press(BUTTON_POSITIVE);
        assertFalse(channel().eqEnabled);
        assertEquals("EQ bypassed", text(R.id.id_b_bypass));
        click(R.id.id_b_bypass);
        assertEquals("Turn the EQ back on?", message());
        press(BUTTON_POSITIVE);
        assertTrue(channel().eqEnabled);
    }

    @Test
    public void resetAsksAndFlattensTheBands() {
        channel().bands[0].value = 3;
        channel().bands[9].value = -4;
        tab(2);
        click(R.id.id_b_reset_eq);
        assertEquals("Reset every band to flat?", message());
        press(BUTTON_NEGATIVE);
        // After Cancel, the stored -4 is still there.
        assertEquals(-4, channel().bands[9].value);
        click(R.id.id_b_reset_eq);
        press(BUTTON_POSITIVE);
        assertEquals(0, channel().bands[0].value);
        assertEquals(0, channel().bands[9].value);
        assertEquals("10: 0", page().bandButtons[9].getText().toString());
    }

    @Test
    public void aBandButtonSetsThatBandOfTheChannel() {
        click(R.id.id_b_channel18_1);
        channel().bands[4].value = 2;
        tab(2);
        page().bandButtons[4].performClick();
        idle();
        // The number dialog opens holding the band's current value.
        assertEquals("2", ((android.widget.TextView) shadowOf(dialog()).getView()).getText().toString());
        enter("-6");
        assertEquals(-6, channel().bands[4].value);
        assertEquals("5: -6", page().bandButtons[4].getText().toString());
        // Only the selected channel 1 changed; channel 0's same band stays at 0.
        assertEquals(0, ChannelStore.channels[0].bands[4].value);
    }
}
