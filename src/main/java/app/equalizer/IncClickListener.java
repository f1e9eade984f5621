/*
 * A tap calls adjustLevel(true) on the output page, the counterpart of DecClickListener.
 */
package app.equalizer;

import android.view.View;

public final class IncClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public IncClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.adjustLevel(true);
    }
}
