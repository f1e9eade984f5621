/*
 * A tap calls adjustLevel(false) on the output page, the same call DecRepeatStartListener makes
 * while the button is held.
 */
package app.equalizer;

import android.view.View;

public final class DecClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public DecClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.adjustLevel(false);
    }
}
