package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a mobile ad service's full-screen (interstitial) ad. It makes no network call and
 * shows nothing on screen: load makes one ad ready, show uses it up and logs that an interstitial
 * is shown, and show without a ready ad does nothing.
 */
public class InterstitialAd {
    public static final String TAG = "InterstitialAd";

    private boolean ready;

    public void load(Context context) {
        ready = true;
    }

    public void show(Activity activity) {
        if (ready) {
            ready = false;
            Log.i(TAG, "Interstitial ad shown in " + activity.getClass().getSimpleName());
        }
    }
}
