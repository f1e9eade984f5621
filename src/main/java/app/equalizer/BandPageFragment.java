/*
 * Builds the knob page and seeds both knobs and their labels from ChannelStore, then gives each
 * knob a listener that holds this fragment. The level knob reads channels[4], the fifth channel,
 * and runs up to AppState.maxOutputLevel. The value knob reads common.knobValue and keeps the
 * knob's default max of 100.
 */
package app.equalizer;

import CustomView.CirclePicView;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dsp.EL_PA4_6.R;

import data.ChannelStore;
import state.AppState;

/**
 * Knob page: one knob sets the level of the fifth and sixth channels, the other the shared knob value.
 */
public class BandPageFragment extends Fragment {

    /**
     * Set in onCreateView, so both fields are null until the view exists.
     */
    public TextView levelText;
    public TextView valueText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band, container, false);
        this.levelText = view.findViewById(R.id.id_tv_level);
        this.valueText = view.findViewById(R.id.id_tv_value);
        CirclePicView levelKnob = view.findViewById(R.id.id_knob_level);
        CirclePicView valueKnob = view.findViewById(R.id.id_knob_value);

        levelKnob.max = AppState.maxOutputLevel;
        levelKnob.level = ChannelStore.channels[4].level;
        levelKnob.listener = new BandLevelListener(this);
        this.levelText.setText(String.valueOf(levelKnob.level));
        valueKnob.level = ChannelStore.common.knobValue;
        valueKnob.listener = new PicValueListener(this);
        this.valueText.setText(String.valueOf(valueKnob.level));
        return view;
    }
}
