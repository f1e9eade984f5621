/*
 * Checks that the app opens on the output page, and that each tab swaps in its own page so the
 * output page's views are gone. Also checks that a level change is sent as command 7.
 */
package app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dsp.EL_PA4_6.R;

import org.junit.Test;

import device.DeviceCommands;
import state.AppState;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheOutputPageAndEachTabOpensItsPage() {
        assertNotNull(view(R.id.id_b_spktype));
        tab(1);
        assertNotNull(view(R.id.id_mixer_24));
        assertNull(view(R.id.id_b_spktype));
        tab(2);
        assertNotNull(view(R.id.id_b_bypass));
        tab(3);
        assertNotNull(view(R.id.id_knob_value));
        tab(0);
        assertEquals("60", text(R.id.id_b_output_val));
    }

    @Test
    public void aLevelChangeReachesTheAmplifierAndNeedsNone() throws Exception {
        click(R.id.id_b_channel18_2);
        click(R.id.id_output_val_sub);
        // After selecting channel 2, minus from 60 sends command 7 with 59 for channel 2.
        assertSent(7, 59);

        // where stubs/Amplifier.java listens when it is started; with nothing there the page goes on
        DeviceCommands.port = 5000;
        click(R.id.id_output_val_sub);
        // With no listener on the port, the level and its label still change locally.
        assertEquals(58, channel().level);
        assertEquals("58", text(R.id.id_b_output_val));
        assertEquals(2, AppState.currentChannel);
    }
}
