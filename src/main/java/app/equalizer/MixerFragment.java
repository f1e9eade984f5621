/*
 * Builds and drives a page of 24 mixer rows and ten channel selector buttons, each row showing and
 * editing one stored mixer level of the selected channel. onCreateView finds the views, tags every
 * row control and channel button with its index so shared listener classes can tell which one
 * fired, and wires those listeners. Levels live in ChannelStore as 24 separate fields per channel,
 * and getMixerLevel and setMixerLevel map a row index onto them. adjustMixerLevel and
 * refreshChannelSelection read or write that store and then repaint every row through
 * refreshLevels, so onCreateView must run first.
 */
package app.equalizer;

import Item.MixerItem;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dsp.EL_PA4_6.R;

import data.ChannelStore;
import state.AppState;
import util.context.ContextUtils;
import util.view.ViewColors;

public class MixerFragment extends Fragment {


    public static final int DEFAULT_VALUE = 0;
    public Context context;
    /**
     * Row i holds the level stored in field mixer(i+1) of a channel, so this length must stay in
     * step with the 24 cases of getMixerLevel and setMixerLevel.
     */
    public MixerItem[] mixerItems = new MixerItem[24];

    /**
     * Button i selects channel i; refreshChannelSelection indexes this array with
     * AppState.currentChannel, so that value must stay between 0 and 9.
     */
    public Button[] channelButtons = new Button[10];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept, not the activity, and later calls use it for colours.
        this.context = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.fragment_mixer, null);

        this.mixerItems[0] = view.findViewById(R.id.id_mixer_1);
        this.mixerItems[1] = view.findViewById(R.id.id_mixer_2);
        this.mixerItems[2] = view.findViewById(R.id.id_mixer_3);
        this.mixerItems[3] = view.findViewById(R.id.id_mixer_4);
        this.mixerItems[4] = view.findViewById(R.id.id_mixer_5);
        this.mixerItems[5] = view.findViewById(R.id.id_mixer_6);
        this.mixerItems[6] = view.findViewById(R.id.id_mixer_7);
        this.mixerItems[7] = view.findViewById(R.id.id_mixer_8);
        this.mixerItems[8] = view.findViewById(R.id.id_mixer_9);
        this.mixerItems[9] = view.findViewById(R.id.id_mixer_10);
        this.mixerItems[10] = view.findViewById(R.id.id_mixer_11);
        this.mixerItems[11] = view.findViewById(R.id.id_mixer_12);
        this.mixerItems[12] = view.findViewById(R.id.id_mixer_13);
        this.mixerItems[13] = view.findViewById(R.id.id_mixer_14);
        this.mixerItems[14] = view.findViewById(R.id.id_mixer_15);
        this.mixerItems[15] = view.findViewById(R.id.id_mixer_16);
        this.mixerItems[16] = view.findViewById(R.id.id_mixer_17);
        this.mixerItems[17] = view.findViewById(R.id.id_mixer_18);
        this.mixerItems[18] = view.findViewById(R.id.id_mixer_19);
        this.mixerItems[19] = view.findViewById(R.id.id_mixer_20);
        this.mixerItems[20] = view.findViewById(R.id.id_mixer_21);
        this.mixerItems[21] = view.findViewById(R.id.id_mixer_22);
        this.mixerItems[22] = view.findViewById(R.id.id_mixer_23);
        this.mixerItems[23] = view.findViewById(R.id.id_mixer_24);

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

        // Every control of a row carries the same Integer tag i, so one listener class shared by
        // all rows can read view.getTag() to learn the row. The bar maximum of 100 matches the
        // clamp in adjustMixerLevel, and AppState.mixerInputNames needs at least 24 entries.
        for (int i = 0; i < 24; i++) {
            this.mixerItems[i].setTag(i);
            this.mixerItems[i].nameText.setText(AppState.mixerInputNames[i]);
            this.mixerItems[i].levelBar.setTag(i);
            this.mixerItems[i].levelBar.setProgressMax(100);
            this.mixerItems[i].nameText.setTag(i);
            this.mixerItems[i].valueText.setTag(i);
            this.mixerItems[i].subButton.setTag(i);
            this.mixerItems[i].addButton.setTag(i);
        }

        // Button i shows AppState.channelNames[i], so that array needs at least ten entries.
        for (int i = 0; i < 10; i++) {
            this.channelButtons[i].setTag(i);
            this.channelButtons[i].setText(AppState.channelNames[i]);
        }

        // Each button gets its own listener object pointing back at this fragment; the tag tells
        // the listener which channel was pressed.
        for (int i = 0; i < 10; i++) {
            this.channelButtons[i].setTag(i);
            this.channelButtons[i].setOnClickListener(new MixerChannelSelectListener(this));
        }

        // Each row's subtract and add buttons get a click listener for a single step and a repeat
        // listener firing every AppState.longPressInterval while held; the add click goes through
        // MixerClickListener, which raises the level by one. The shared touch listener asks the
        // bar's parent not to intercept, so dragging the bar is not taken over.
        for (int i = 0; i < 24; i++) {
            this.mixerItems[i].levelBar.setOnSeekBarChangeListener(new MixerLevelSeekListener(this));
            this.mixerItems[i].levelBar.setOnTouchListener(ParentTouchInterceptListener.INSTANCE);
            this.mixerItems[i].subButton.setOnClickListener(new MixerButtonClickListener(this));
            // repeated steps while the button is held down
            this.mixerItems[i].subButton.repeatListener = new BandRepeatStopListener(this);
            this.mixerItems[i].subButton.repeatInterval = AppState.longPressInterval;
            this.mixerItems[i].addButton.setOnClickListener(new MixerClickListener(this));
            this.mixerItems[i].addButton.repeatListener = new BandRepeatStartListener(this);
            this.mixerItems[i].addButton.repeatInterval = AppState.longPressInterval;
        }

        ContextUtils.refresh(this.context);

        return view;
    }

    /**
     * Repaints the channel selector so only the current channel's button has the pressed
     * background, then reloads all 24 rows for that channel.
     */
    public void refreshChannelSelection() {
        // The arrays are only filled by onCreateView, so a call before the view exists returns
        // without touching anything.
        if (this.mixerItems[0] == null) {
            return;
        }

        // Every button is first reset to the normal background so the previous selection loses its
        // highlight; without this two channels would look selected.
        for (int i = 0; i < this.channelButtons.length; i++) {
            ViewColors.setTextColor(this.context, R.color.white, this.channelButtons[i]);
            this.channelButtons[i].setBackgroundResource(R.drawable.btn_output_bg_normal);
        }

        ViewColors.setTextColor(this.context, R.color.white, this.channelButtons[AppState.currentChannel]);
        this.channelButtons[AppState.currentChannel].setBackgroundResource(R.drawable.btn_output_bg_press);

        refreshLevels();
    }

    /**
     * Shows each row's level for AppState.currentChannel both as text and as the bar position;
     * nothing is sent to the device here.
     */
    public final void refreshLevels() {
        for (int i = 0; i < this.mixerItems.length; i++) {
            this.mixerItems[i].valueText.setText(String.valueOf(getMixerLevel(AppState.currentChannel, i)));
            this.mixerItems[i].levelBar.setProgress(getMixerLevel(AppState.currentChannel, i));
        }
    }

    /**
     * Steps one row of the current channel by one and clamps it to 0 to 100, the level bar's
     * range. A level of 100 with increase true becomes 101 and is clamped back to 100, and 0 with
     * increase false becomes -1 and is clamped to 0; the clamped value is still written and every
     * row redrawn.
     */
    public final void adjustMixerLevel(boolean increase, int index) {
        int level = getMixerLevel(AppState.currentChannel, index);
        if (increase) {
            level++;
            if (level > 100) level = 100;
        } else {
            level--;
            if (level < 0) level = 0;
        }
        // setMixerLevel takes the value before the row, the reverse of getMixerLevel's argument
        // order.
        setMixerLevel(AppState.currentChannel, level, index);
        refreshLevels();
    }

    /**
     * Maps row 0 to 23 onto fields mixer1 to mixer24 of the given channel, so row 4 reads mixer5.
     * Any other row returns 0 instead of failing, while channel must be a valid index into
     * ChannelStore.channels.
     */
    public final int getMixerLevel(int channel, int row) {
        switch (row) {
            case 0:
                return ChannelStore.channels[channel].mixer1;
            case 1:
                return ChannelStore.channels[channel].mixer2;
            case 2:
                return ChannelStore.channels[channel].mixer3;
            case 3:
                return ChannelStore.channels[channel].mixer4;
            case 4:
                return ChannelStore.channels[channel].mixer5;
            case 5:
                return ChannelStore.channels[channel].mixer6;
            case 6:
                return ChannelStore.channels[channel].mixer7;
            case 7:
                return ChannelStore.channels[channel].mixer8;
            case 8:
                return ChannelStore.channels[channel].mixer9;
            case 9:
                return ChannelStore.channels[channel].mixer10;
            case 10:
                return ChannelStore.channels[channel].mixer11;
            case 11:
                return ChannelStore.channels[channel].mixer12;
            case 12:
                return ChannelStore.channels[channel].mixer13;
            case 13:
                return ChannelStore.channels[channel].mixer14;
            case 14:
                return ChannelStore.channels[channel].mixer15;
            case 15:
                return ChannelStore.channels[channel].mixer16;
            case 16:
                return ChannelStore.channels[channel].mixer17;
            case 17:
                return ChannelStore.channels[channel].mixer18;
            case 18:
                return ChannelStore.channels[channel].mixer19;
            case 19:
                return ChannelStore.channels[channel].mixer20;
            case 20:
                return ChannelStore.channels[channel].mixer21;
            case 21:
                return ChannelStore.channels[channel].mixer22;
            case 22:
                return ChannelStore.channels[channel].mixer23;
            case 23:
                return ChannelStore.channels[channel].mixer24;
            default:
                return 0;
        }
    }

    /**
     * Writes one row's level into the matching mixer field of the channel; a row outside 0 to 23
     * matches no case and is ignored. The value is stored as given, so callers clamp it first, as
     * adjustMixerLevel does.
     */
    public final void setMixerLevel(int channel, int value, int row) {
        switch (row) {
            case 0:
                ChannelStore.channels[channel].mixer1 = value;
                break;
            case 1:
                ChannelStore.channels[channel].mixer2 = value;
                break;
            case 2:
                ChannelStore.channels[channel].mixer3 = value;
                break;
            case 3:
                ChannelStore.channels[channel].mixer4 = value;
                break;
            case 4:
                ChannelStore.channels[channel].mixer5 = value;
                break;
            case 5:
                ChannelStore.channels[channel].mixer6 = value;
                break;
            case 6:
                ChannelStore.channels[channel].mixer7 = value;
                break;
            case 7:
                ChannelStore.channels[channel].mixer8 = value;
                break;
            case 8:
                ChannelStore.channels[channel].mixer9 = value;
                break;
            case 9:
                ChannelStore.channels[channel].mixer10 = value;
                break;
            case 10:
                ChannelStore.channels[channel].mixer11 = value;
                break;
            case 11:
                ChannelStore.channels[channel].mixer12 = value;
                break;
            case 12:
                ChannelStore.channels[channel].mixer13 = value;
                break;
            case 13:
                ChannelStore.channels[channel].mixer14 = value;
                break;
            case 14:
                ChannelStore.channels[channel].mixer15 = value;
                break;
            case 15:
                ChannelStore.channels[channel].mixer16 = value;
                break;
            case 16:
                ChannelStore.channels[channel].mixer17 = value;
                break;
            case 17:
                ChannelStore.channels[channel].mixer18 = value;
                break;
            case 18:
                ChannelStore.channels[channel].mixer19 = value;
                break;
            case 19:
                ChannelStore.channels[channel].mixer20 = value;
                break;
            case 20:
                ChannelStore.channels[channel].mixer21 = value;
                break;
            case 21:
                ChannelStore.channels[channel].mixer22 = value;
                break;
            case 22:
                ChannelStore.channels[channel].mixer23 = value;
                break;
            case 23:
                ChannelStore.channels[channel].mixer24 = value;
                break;
        }
    }


}
