/*
 * Checks the mixer page, whose rows each show one mixer field of the selected channel; row
 * id_mixer_3 shows mixer3. A row shows its name from AppState.mixerInputNames, its number and its
 * bar. Buttons and the bar write only into the selected channel, and a held button repeats on the
 * row that was pressed.
 */
package app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Item.MixerItem;

import com.dsp.EL_PA4_6.R;

import org.junit.Test;

import data.ChannelStore;
import state.AppState;

public class MixerPageTest extends AppTest {

    MixerItem row(int id) {
        return view(id);
    }

    @Test
    public void theMixerShowsTheSelectedChannelsLevels() {
        click(R.id.id_b_channel18_2);
        ChannelStore.channels[2].mixer3 = 40;
        tab(1);
        // Row 3 takes the name at index 2, IN3, and its bar shows the same 40 as its text.
        assertEquals("IN3", row(R.id.id_mixer_3).nameText.getText().toString());
        assertEquals("40", row(R.id.id_mixer_3).valueText.getText().toString());
        assertEquals(40, row(R.id.id_mixer_3).levelBar.getProgress());
        assertEquals(R.drawable.btn_output_bg_press, background(R.id.id_b_channel18_2));
    }

    @Test
    public void aChannelButtonShowsThatChannelsLevels() {
        ChannelStore.channels[5].mixer24 = 7;
        tab(1);
        click(R.id.id_b_channel18_5);
        assertEquals(5, AppState.currentChannel);
        assertEquals("7", row(R.id.id_mixer_24).valueText.getText().toString());
        assertEquals(R.drawable.btn_output_bg_normal, background(R.id.id_b_channel18_0));
        click(R.id.id_b_channel18_0);
        assertEquals("0", row(R.id.id_mixer_24).valueText.getText().toString());
    }

    @Test
    public void plusAndMinusStepARowWithin0And100() {
        tab(1);
        row(R.id.id_mixer_4).subButton.performClick();
        // Minus at 0 stays at 0, and plus at 100 stays at 100, so the range is clamped at both
        // ends.
        assertEquals(0, ChannelStore.channels[0].mixer4);
        row(R.id.id_mixer_4).addButton.performClick();
        assertEquals(1, ChannelStore.channels[0].mixer4);
        ChannelStore.channels[0].mixer4 = 100;
        row(R.id.id_mixer_4).addButton.performClick();
        assertEquals("100", row(R.id.id_mixer_4).valueText.getText().toString());
        // Channel 1 is untouched because every step went to the selected channel 0.
        assertEquals(0, ChannelStore.channels[1].mixer4);
    }

    @Test
    public void holdingAButtonRepeatsItsOwnRow() {
        ChannelStore.channels[0].mixer2 = 50;
        tab(1);
        hold(row(R.id.id_mixer_6).addButton, 3 * AppState.longPressInterval);
        int held = ChannelStore.channels[0].mixer6;
        assertTrue(held > 1);
        hold(row(R.id.id_mixer_2).subButton, 3 * AppState.longPressInterval);
        assertTrue(ChannelStore.channels[0].mixer2 < 49);
        // mixer6 keeps its value while row 2 is held, so the repeat follows the row pressed last.
        assertEquals(held, ChannelStore.channels[0].mixer6);
    }

    @Test
    public void draggingARowsBarSetsItsLevel() {
        tab(1);
        click(R.id.id_b_channel18_3);
        MixerItem row = row(R.id.id_mixer_2);
        touch(row.levelBar, row.levelBar.getWidth() / 2f, row.levelBar.getHeight() / 2f);
        // The middle of the bar gives 50 on the 0–100 range. It is written to channel 3, the
        // selected one.
        assertEquals(50, ChannelStore.channels[3].mixer2);
        assertEquals("50", row.valueText.getText().toString());
        assertEquals(0, ChannelStore.channels[0].mixer2);
    }
}
