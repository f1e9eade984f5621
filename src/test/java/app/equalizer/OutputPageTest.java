/*
 * Checks the output page, on channel 0 unless a test selects another. It covers channel buttons,
 * the level's plus, minus, held buttons and bar, and the polarity, mute, solo, phase, link, reset
 * and lock buttons. It also covers the speaker type list and the filter, slope and frequency
 * dialogs. Tests that call assertSent also check the frame sent. Its command number names the
 * setting: 1 and 4 are filter types, 2 and 5 slopes, 3 and 6 frequencies, and 7 the level.
 */
package app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.dsp.EL_PA4_6.R;

import org.junit.Test;

import data.ChannelStore;
import state.AppState;

public class OutputPageTest extends AppTest {

    @Test
    public void aChannelButtonSelectsAndShowsItsChannel() {
        ChannelStore.channels[3].level = 12;
        click(R.id.id_b_channel18_3);
        assertEquals(3, AppState.currentChannel);
        assertEquals("12", text(R.id.id_b_output_val));
        // The selected button gets the pressed background and the others return to normal.
        assertEquals(R.drawable.btn_output_bg_press, background(R.id.id_b_channel18_3));
        assertEquals(R.drawable.btn_output_bg_normal, background(R.id.id_b_channel18_0));
    }

    @Test
    public void plusAndMinusStepTheLevelWithinItsRange() throws Exception {
        click(R.id.id_output_val_inc);
        // A fresh channel starts at the maximum of 60, so plus leaves it there.
        assertEquals(AppState.maxOutputLevel, channel().level);
        click(R.id.id_output_val_sub);
        assertEquals("59", text(R.id.id_b_output_val));
        channel().level = 0;
        click(R.id.id_output_val_sub);
        assertEquals(0, channel().level);
        click(R.id.id_output_val_inc);
        assertEquals(1, channel().level);
        // Frames queue in the order they were sent. Plus at the top still sent an unchanged 60,
        // then minus sent 59; the later frames are left unread.
        assertSent(7, 60);
        assertSent(7, 59);
    }

    @Test
    public void holdingPlusOrMinusRepeatsTheStep() {
        channel().level = 30;
        hold(view(R.id.id_output_val_sub), 3 * AppState.longPressInterval);
        int held = channel().level;
        // A single step from 30 would give 29, so a value below 29 means the hold repeated.
        assertTrue(held < 29);
        idle();
        assertEquals(String.valueOf(held), text(R.id.id_b_output_val));
        hold(view(R.id.id_output_val_inc), 3 * AppState.longPressInterval);
        assertTrue(channel().level > held + 1);
    }

    @Test
    public void draggingTheBarSetsTheLevel() throws Exception {
        SeekBar bar = view(R.id.id_sb_val);
        touch(bar, bar.getWidth() / 2f, bar.getHeight() / 2f);
        // The middle of the bar gives half of 60, and the same 30 goes out as command 7.
        assertEquals(30, channel().level);
        assertEquals("30", text(R.id.id_b_output_val));
        assertSent(7, 30);
    }

    @Test
    public void polarityToggles() {
        click(R.id.id_b_outpolar);
        // polarity goes from 0 to 1; the labels are Normal and Inverted.
        assertEquals(1, channel().polarity);
        assertEquals("Inverted", text(R.id.id_b_outpolar));
        click(R.id.id_b_outpolar);
        assertEquals("Normal", text(R.id.id_b_outpolar));
    }

    @Test
    public void muteTogglesTheChannel() {
        click(R.id.id_b_ly_mute);
        // enabled 1 means on. Mute sets it to 0 and swaps the icon.
        assertEquals(0, channel().enabled);
        assertEquals(R.mipmap.output_mute_press, shadowOf(((ImageView) view(R.id.id_b_mute)).getDrawable()).getCreatedFromResId());
        click(R.id.id_b_ly_mute);
        assertEquals(1, channel().enabled);
        assertEquals(R.drawable.user_normal_bl, background(R.id.id_b_ly_mute));
    }

    @Test
    public void soloMutesEveryOtherChannelUntilPressedAgain() {
        click(R.id.id_b_channel18_2);
        click(R.id.id_solo);
        for (int i = 0; i < 10; i++) {
            // Solo keeps only the selected channel 2 on out of all ten. Pressing it again turns
            // every channel back on.
            assertEquals(i == 2 ? 1 : 0, ChannelStore.channels[i].enabled);
        }
        assertEquals(R.drawable.user_press_matrix, background(R.id.id_solo));
        click(R.id.id_solo);
        for (int i = 0; i < 10; i++) {
            assertEquals(1, ChannelStore.channels[i].enabled);
        }
    }

    @Test
    public void phaseTurnsBetween0And180() {
        click(R.id.id_ch_polar);
        assertEquals("180°", text(R.id.id_ch_polar));
        click(R.id.id_ch_polar);
        assertEquals(0, channel().phase);
        assertEquals("0°", text(R.id.id_ch_polar));
    }

    @Test
    public void aLinkedChannelsSpeakerTypeIsDisabled() {
        click(R.id.id_b_link);
        // Linking sets linkGroup to some value other than unlinkedGroup, and while a channel is
        // linked its speaker type button is disabled.
        assertTrue(channel().linkGroup != AppState.unlinkedGroup);
        assertFalse(view(R.id.id_b_spktype).isEnabled());
        assertEquals(R.drawable.btn_press_r, background(R.id.id_b_link));
        click(R.id.id_b_link);
        assertEquals(AppState.unlinkedGroup, channel().linkGroup);
        assertTrue(view(R.id.id_b_spktype).isEnabled());
    }

    @Test
    public void resetPutsTheOutputValuesBack() {
        click(R.id.id_b_channel18_1);
        click(R.id.id_output_val_sub);
        click(R.id.id_ch_polar);
        channel().lowFreq = 500;
        click(R.id.id_b_reset);
        // Reset brings back level 60, phase 0 and a low frequency of 20000, whatever was edited
        // before.
        assertEquals(60, channel().level);
        assertEquals(0, channel().phase);
        assertEquals("20000Hz", text(R.id.id_btn_low_freq));
    }

    @Test
    public void lockKeepsTheSpeakerTypeFixed() {
        click(R.id.id_b_locktype);
        assertEquals(1, AppState.lockMode);
        click(R.id.id_b_channel18_4);
        // lockMode is shared, so the type stays locked after another channel is selected.
        assertFalse(view(R.id.id_b_spktype).isEnabled());
        assertEquals(R.drawable.user_press_matrix, background(R.id.id_b_locktype));
        click(R.id.id_b_locktype);
        assertTrue(view(R.id.id_b_spktype).isEnabled());
    }

    @Test
    public void theSpeakerTypeIsPickedFromItsList() {
        click(R.id.id_b_spktype);
        // The list opens checked at the channel's current type, which is 0 by default; index 3 is
        // shown as Woofer.
        assertEquals(0, dialog().getListView().getCheckedItemPosition());
        choose(3);
        assertEquals(3, channel().speakerType);
        assertEquals("Woofer", text(R.id.id_b_spktype));
    }

    @Test
    public void filterTypesArePickedAndSent() throws Exception {
        click(R.id.id_btn_high_fiter);
        // The high filter list opens checked at LR. Picking index 2 stores 2, shows BW and sends
        // command 1 with value 2.
        assertEquals("LR", dialog().getListView().getItemAtPosition(dialog().getListView().getCheckedItemPosition()));
        choose(2);
        assertEquals(2, channel().highFilterType);
        assertEquals("BW", text(R.id.id_btn_high_fiter));
        assertSent(1, 2);
        click(R.id.id_btn_low_fiter);
        choose(1);
        assertEquals(1, channel().lowFilterType);
        assertEquals("B", text(R.id.id_btn_low_fiter));
        assertSent(4, 1);
    }

    @Test
    public void slopesArePickedAndSent() throws Exception {
        assertEquals("OFF", text(R.id.id_btn_high_oct));
        click(R.id.id_btn_high_oct);
        // A fresh channel's slope sits at index 8, shown as OFF. Index 0 is 6dB and index 3 is
        // 24dB.
        assertEquals(8, dialog().getListView().getCheckedItemPosition());
        choose(3);
        assertEquals(3, channel().highSlope);
        assertEquals("24dB", text(R.id.id_btn_high_oct));
        assertSent(2, 3);
        click(R.id.id_btn_low_oct);
        choose(0);
        assertEquals("6dB", text(R.id.id_btn_low_oct));
        assertSent(5, 0);
        click(R.id.id_btn_low_oct);
        choose(8);
        assertEquals("OFF", text(R.id.id_btn_low_oct));
    }

    @Test
    public void frequenciesAreEnteredAndSent() throws Exception {
        click(R.id.id_btn_high_freq);
        enter("1000");
        assertEquals(1000, channel().highFreq);
        assertEquals("1000Hz", text(R.id.id_btn_high_freq));
        // The value sent is the frequency itself, and values up to 20000 fit in the frame's signed
        // short.
        assertSent(3, 1000);
        click(R.id.id_btn_low_freq);
        enter("8000");
        assertEquals(8000, channel().lowFreq);
        assertEquals("8000Hz", text(R.id.id_btn_low_freq));
        assertSent(6, 8000);
    }

    @Test
    public void anEmptyFrequencyChangesNothing() {
        click(R.id.id_btn_low_freq);
        enter("");
        // An empty entry leaves the stored 20000 and its label as they were.
        assertEquals(20000, channel().lowFreq);
        assertEquals("20000Hz", text(R.id.id_btn_low_freq));
    }
}
