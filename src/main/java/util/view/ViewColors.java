/*
 * Resolves a color resource through the context and sets it as the view's text color.
 */
package util.view;

import android.content.Context;
import android.widget.TextView;

public class ViewColors {

    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }
}
