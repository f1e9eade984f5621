package e.i.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's pages: L() builds the page's view, g() is its activity and w() its resources.
 */
public abstract class m_2 extends Fragment {

    public abstract View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container, savedInstanceState);
    }

    public final Activity g() {
        return getActivity();
    }

    public final Resources w() {
        return getResources();
    }
}
