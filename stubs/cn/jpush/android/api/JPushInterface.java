/**
 * Stand-in for the JPush SDK (not served by any Maven registry, and its push service is not
 * rebuilt): setAlias only logs the alias the app commits for this device.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "setAlias sequence=" + sequence + " alias=" + alias);
    }
}
