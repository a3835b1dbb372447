// Stand-in for AppLovin's interstitial (an ad service, not rebuilt): a plain dialog reading "Ad" over
// the Activity, with nothing fetched.
package com.applovin.adview;

import android.app.Activity;
import android.app.AlertDialog;

public class AppLovinInterstitialAd {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null).show();
    }
}
