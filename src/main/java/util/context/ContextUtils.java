/*
 * Asks MainActivity to redraw. setPackage limits the broadcast to receivers inside this app's own
 * package.
 */
package util.context;

import android.content.Context;
import android.content.Intent;

public class ContextUtils {

    /** MainActivity answers this package-local broadcast by redrawing its pages from the store. */
    public static final String ACTION_REFRESH = "app.equalizer.REFRESH";

    public static void refresh(Context context) {
        context.sendBroadcast(new Intent(ACTION_REFRESH).setPackage(context.getPackageName()));
    }
}
