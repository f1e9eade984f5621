/*
 * Wraps one int under the given key in a new Bundle.
 */
package util;

import android.os.Bundle;

public class UiHelpers {

    public static Bundle intBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
