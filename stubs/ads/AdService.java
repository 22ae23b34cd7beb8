/* Stand-in for the ad network's SDK: it shows no ad. An interstitial closes at once and a banner's container stays empty. */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdService {
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void loadBanner(Activity activity, ViewGroup container) {
    }
}
