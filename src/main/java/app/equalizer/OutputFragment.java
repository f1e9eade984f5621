/*
 * Builds and refreshes the output page for the channel chosen by AppState.currentChannel: ten
 * channel selector buttons, a level slider with step buttons, polarity, mute, solo, link, lock,
 * speaker type and the high and low filter settings. onCreateView binds the views and gives this
 * fragment to a listener for each control; those listeners change ChannelStore and call back into
 * refreshUI or the label methods here. refreshUI reads the current channel's stored values and
 * redraws the controls from them, which brings the screen back in step with the store. adjustLevel
 * changes the stored level and sends device command 7 itself.
 */
package app.equalizer;

import CustomView.HorizontalProgressSeekBar;
import CustomView.LongClickButton;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dsp.EL_PA4_6.R;

import data.ChannelStore;
import device.DeviceCommands;
import state.AppState;
import util.view.ViewColors;

public class OutputFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public Context context;

    public ImageView muteIcon;
    public LinearLayout muteLayout;
    public Button polarButton;
    public Button highFilterButton;
    public Button highOctButton;
    public Button highFreqButton;
    public Button lowFilterButton;
    public Button lowOctButton;
    public Button lowFreqButton;
    public Button lockTypeButton;
    public Button speakerTypeButton;
    /**
     * Button i selects channel i; refreshUI uses the same index into ChannelStore.channels, so the
     * store needs at least ten channels.
     */
    public Button[] channelButtons = new Button[10];
    public Button[] presetButtons = new Button[9];


    public TextView valueText;
    public HorizontalProgressSeekBar levelSeekBar;
    public LongClickButton incButton;
    public LongClickButton decButton;

    public Button channelPolarButton;
    public Button soloButton;
    public Button resetButton;
    public Button linkButton;

    /**
     * Static helper taking the fragment explicitly: a solo state of 0 gives the normal background
     * and any other value the pressed one, the same mapping refreshUI applies.
     */
    public static void updateSoloBackground(OutputFragment instance, int soloState) {
        instance.soloButton.setBackgroundResource(soloState == 0
                ? R.drawable.user_normal_matrix
                : R.drawable.user_press_matrix);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.fragment_output, container, false);

        this.polarButton = view.findViewById(R.id.id_b_outpolar);
        this.muteIcon = view.findViewById(R.id.id_b_mute);
        this.muteLayout = view.findViewById(R.id.id_b_ly_mute);
        this.highFilterButton = view.findViewById(R.id.id_btn_high_fiter);
        this.highOctButton = view.findViewById(R.id.id_btn_high_oct);
        this.highFreqButton = view.findViewById(R.id.id_btn_high_freq);
        this.lowFilterButton = view.findViewById(R.id.id_btn_low_fiter);
        this.lowOctButton = view.findViewById(R.id.id_btn_low_oct);
        this.lowFreqButton = view.findViewById(R.id.id_btn_low_freq);
        this.lockTypeButton = view.findViewById(R.id.id_b_locktype);
        this.speakerTypeButton = view.findViewById(R.id.id_b_spktype);

        this.channelButtons[0] = view.findViewById(R.id.id_b_channel18_0);
        this.channelButtons[1] = view.findViewById(R.id.id_b_channel18_1);
        this.channelButtons[2] = view.findViewById(R.id.id_b_channel18_2);
        this.channelButtons[3] = view.findViewById(R.id.id_b_channel18_3);
        this.channelButtons[4] = view.findViewById(R.id.id_b_channel18_4);
        this.channelButtons[5] = view.findViewById(R.id.id_b_channel18_5);
        this.channelButtons[6] = view.findViewById(R.id.id_b_channel18_6);
        this.channelButtons[7] = view.findViewById(R.id.id_b_channel18_7);
        this.channelButtons[8] = view.findViewById(R.id.id_b_channel18_8);
        this.channelButtons[9] = view.findViewById(R.id.id_b_channel18_9);

        this.valueText = view.findViewById(R.id.id_b_output_val);
        this.levelSeekBar = view.findViewById(R.id.id_sb_val);
        this.incButton = view.findViewById(R.id.id_output_val_inc);
        this.decButton = view.findViewById(R.id.id_output_val_sub);
        this.channelPolarButton = view.findViewById(R.id.id_ch_polar);
        this.soloButton = view.findViewById(R.id.id_solo);

        // The slider maximum is AppState.maxOutputLevel, the same upper bound adjustLevel clamps
        // to, so the slider and the step buttons cover one range.
        this.levelSeekBar.setProgressMax(AppState.maxOutputLevel);
        this.resetButton = view.findViewById(R.id.id_b_reset);
        this.linkButton = view.findViewById(R.id.id_b_link);

        // The Integer tag i lets the shared listener class learn which channel button was pressed.
        for (int i = 0; i < 10; i++) {
            this.channelButtons[i].setTag(i);
            this.channelButtons[i].setText(AppState.channelNames[i]);
        }

        for (int i = 0; i < 10; i++) {
            this.channelButtons[i].setTag(i);
            this.channelButtons[i].setOnClickListener(new ChannelSelectListener(this));
        }

        this.channelPolarButton.setOnClickListener(new PolarClickListener(this));
        this.muteLayout.setOnClickListener(new MuteClickListener(this));
        this.linkButton.setOnClickListener(new LinkClickListener(this));
        this.resetButton.setOnClickListener(new ResetClickListener(this));
        this.polarButton.setOnClickListener(new FlagToggleListener(this));
        this.soloButton.setOnClickListener(new ChannelToggleListener(this));
        // repeated steps while the button is held down
        this.incButton.repeatListener = new RepeatStartListener(this);
        // Each step button gets a repeat listener firing every AppState.longPressInterval while
        // held, plus a click listener for a single step.
        this.incButton.repeatInterval = AppState.longPressInterval;
        this.incButton.setOnClickListener(new IncClickListener(this));
        this.decButton.repeatListener = new DecRepeatStartListener(this);
        this.decButton.repeatInterval = AppState.longPressInterval;
        this.decButton.setOnClickListener(new DecClickListener(this));
        this.highFilterButton.setOnClickListener(new FilterDialogListener(this));
        this.lockTypeButton.setOnClickListener(new ToggleEnableListener(this));
        this.speakerTypeButton.setOnClickListener(new OutputTypeClickListener(this));
        // The shared touch listener asks the slider's parent not to intercept, so a drag on the
        // slider is not taken by a scrolling container.
        this.levelSeekBar.setOnTouchListener(ParentTouchInterceptListener.INSTANCE);
        this.levelSeekBar.setOnSeekBarChangeListener(new LevelSeekListener(this));
        this.lowFilterButton.setOnClickListener(new LowFilterClickListener(this));
        this.highOctButton.setOnClickListener(new HighOctClickListener(this));
        this.lowOctButton.setOnClickListener(new OtcDialogListener(this));
        this.highFreqButton.setOnClickListener(new HighFreqClickListener(this));
        this.lowFreqButton.setOnClickListener(new LowFreqClickListener(this));

        refreshUI();
        return view;
    }

    /**
     * Listeners call this after editing the store; it reads only AppState.currentChannel's values
     * and sends no level command.
     */
    public void refreshUI() {
        // speakerTypeButton is set only in onCreateView, so a call before the view exists does
        // nothing.
        if (this.speakerTypeButton == null) {
            return;
        }
        int speakerCode = DeviceCommands.speakerType(AppState.currentChannel);
        this.speakerTypeButton.setText(DeviceCommands.speakerTypeName(this.context, speakerCode));

        for (int idx = 0; idx < this.channelButtons.length; idx++) {
            // Only channels in the unlinked group are reset to the normal look; buttons of linked
            // channels keep whatever appearance they already had.
            if (ChannelStore.channels[idx].linkGroup == AppState.unlinkedGroup) {
                ViewColors.setTextColor(this.context, R.color.white, this.channelButtons[idx]);
                this.channelButtons[idx].setBackgroundResource(R.drawable.btn_output_bg_normal);
            }
        }

        // highlight the selected channel
        if (ChannelStore.channels[AppState.currentChannel].linkGroup == AppState.unlinkedGroup) {
            ViewColors.setTextColor(this.context, R.color.white, this.channelButtons[AppState.currentChannel]);
            this.channelButtons[AppState.currentChannel].setBackgroundResource(R.drawable.btn_output_bg_press);
        }

        // Link state enables or disables the speaker type button; a lock below can only disable it.
        boolean linked = ChannelStore.channels[AppState.currentChannel].linkGroup != AppState.unlinkedGroup;
        updateLinkState(linked);

        // Polarity 0 shows the normal-phase label, and any other value shows the opposition label.
        int flag = ChannelStore.channels[AppState.currentChannel].polarity;
        updatePolarState(flag);

        // The stored enabled value drives the mute control: 0 shows the pressed mute icon and
        // background, anything else the normal ones.
        int mute = ChannelStore.channels[AppState.currentChannel].enabled;
        updateMuteState(mute);

        boolean soloOff = ChannelStore.channels[AppState.currentChannel].solo == 0;
        this.soloButton.setBackgroundResource(soloOff
                ? R.drawable.user_normal_matrix
                : R.drawable.user_press_matrix);

        updateHighFilterLabels();
        updateLowFilterLabels();

        // Slider position and text both come from the stored level, so a level changed by
        // adjustLevel or a listener shows up here.
        this.levelSeekBar.setProgress(ChannelStore.channels[AppState.currentChannel].level);
        this.valueText.setText(String.valueOf(ChannelStore.channels[AppState.currentChannel].level));
        // Frequencies are shown as whole numbers followed by "Hz" and the phase with a degree
        // sign, so a stored phase of 180 reads "180°".
        this.highFreqButton.setText(Integer.toString(ChannelStore.channels[AppState.currentChannel].highFreq) + "Hz");
        this.lowFreqButton.setText(Integer.toString(ChannelStore.channels[AppState.currentChannel].lowFreq) + "Hz");
        this.channelPolarButton.setText(String.valueOf(ChannelStore.channels[AppState.currentChannel].phase) + "°");

        // lockMode 0 leaves speaker type as the link set it; a lock disables it.
        if (AppState.lockMode == 0) {
            this.lockTypeButton.setBackgroundResource(R.drawable.user_normal_matrix);
        } else {
            this.speakerTypeButton.setEnabled(false);
            ViewColors.setTextColor(this.context, R.color.color_7e7e7e, this.speakerTypeButton);
            this.lockTypeButton.setBackgroundResource(R.drawable.user_press_matrix);
        }
    }

    /**
     * Steps the current channel's level by one within 0 to AppState.maxOutputLevel, writes it
     * back, sends command 7 and redraws. At the maximum, increase gives max + 1, clamped back to
     * max, and the unchanged value is still written and sent; at 0, decrease gives -1, clamped to
     * 0.
     */
    public final void adjustLevel(boolean increase) {
        int level = ChannelStore.channels[AppState.currentChannel].level;
        if (increase) {
            level++;
            if (level > AppState.maxOutputLevel) level = AppState.maxOutputLevel;
        } else {
            level--;
            if (level < 0) level = 0;
        }
        ChannelStore.channels[AppState.currentChannel].level = level;
        DeviceCommands.send(7);
        refreshUI();
    }

    public final void updatePolarState(int polar) {
        if (polar == 0) {
            this.polarButton.setText(getResources().getString(R.string.normal_phase));
            this.polarButton.setBackgroundResource(R.drawable.user_normal_br);
        } else {
            this.polarButton.setText(getResources().getString(R.string.opposition));
            this.polarButton.setBackgroundResource(R.drawable.user_press_br);
        }
    }

    public final void updateMuteState(int mute) {
        // Note the sense: a value of 0 shows the pressed mute icon and background.
        if (mute == 0) {
            this.muteIcon.setImageResource(R.mipmap.output_mute_press);
            this.muteLayout.setBackgroundResource(R.drawable.user_press_bl);
        } else {
            this.muteLayout.setBackgroundResource(R.drawable.user_normal_bl);
            this.muteIcon.setImageResource(R.mipmap.output_mute_normal);
        }
    }

    /**
     * true disables the speaker type button and greys its text with color_7e7e7e; false enables it
     * with white text.
     */
    public final void updateLinkState(boolean link) {
        this.linkButton.setBackgroundResource(link
                ? R.drawable.btn_press_r
                : R.drawable.btn_normal_r);
        if (link) {
            this.speakerTypeButton.setEnabled(false);
            this.speakerTypeButton.setTextColor(this.context.getResources().getColor(R.color.color_7e7e7e));
        } else {
            this.speakerTypeButton.setEnabled(true);
            this.speakerTypeButton.setTextColor(this.context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Codes 0 to 7 map to the 6 dB to 48 dB labels in steps of 6, so 3 gives the Otc24dB string;
     * any other code, negative ones included, gives the OFF label.
     */
    public final String getSlopeLabel(int slope) {
        switch (slope) {
            case 0:
                return getResources().getString(R.string.Otc6dB);
            case 1:
                return getResources().getString(R.string.Otc12dB);
            case 2:
                return getResources().getString(R.string.Otc18dB);
            case 3:
                return getResources().getString(R.string.Otc24dB);
            case 4:
                return getResources().getString(R.string.Otc30dB);
            case 5:
                return getResources().getString(R.string.Otc36dB);
            case 6:
                return getResources().getString(R.string.Otc42dB);
            case 7:
                return getResources().getString(R.string.Otc48dB);
            default:
                return getResources().getString(R.string.OtcOFF);
        }
    }

    /**
     * Types 0, 1 and 2 pick the LR, B and BW labels; any other type matches no case and leaves the
     * button's previous text. The slope label is set in every case.
     */
    public final void updateLowFilterLabels() {
        switch (ChannelStore.channels[AppState.currentChannel].lowFilterType) {
            case 0:
                this.lowFilterButton.setText(getResources().getString(R.string.FilterLR));
                break;
            case 1:
                this.lowFilterButton.setText(getResources().getString(R.string.FilterB));
                break;
            case 2:
                this.lowFilterButton.setText(getResources().getString(R.string.FilterBW));
                break;
        }
        this.lowOctButton.setText(getSlopeLabel(ChannelStore.channels[AppState.currentChannel].lowSlope));
    }

    /**
     * Same mapping as updateLowFilterLabels, read from highFilterType and highSlope; the filter
     * type and slope listeners call it right after writing those fields.
     */
    public final void updateHighFilterLabels() {
        switch (ChannelStore.channels[AppState.currentChannel].highFilterType) {
            case 0:
                this.highFilterButton.setText(getResources().getString(R.string.FilterLR));
                break;
            case 1:
                this.highFilterButton.setText(getResources().getString(R.string.FilterB));
                break;
            case 2:
                this.highFilterButton.setText(getResources().getString(R.string.FilterBW));
                break;
        }
        this.highOctButton.setText(getSlopeLabel(ChannelStore.channels[AppState.currentChannel].highSlope));
    }
}
