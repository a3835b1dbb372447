// Stand-in for the AdMob SDK's banner (an ad service, not rebuilt): a plain placeholder reading "Ad",
// of the ad size, with nothing fetched.
package com.google.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (adSize.width * density));
        setMinHeight((int) (adSize.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF000000);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
