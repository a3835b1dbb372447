/*
 * Game screen that starts a BubblePop game through the start method of SlickAdsActivity. It passes
 * the static ads flag, which the remove-ads check in FirstActivity sets, and keeps Swarm active
 * while the screen is in the foreground.
 */
package com.priritia.bubblepop;

import BubblePop.BubblePop;
import BubblePop.Const;
import BubblePop.SlickAdsActivity;

import android.os.Bundle;
import android.view.WindowManager;

import com.swarmconnect.Swarm;

public class MainActivity extends SlickAdsActivity {

    /**
     * Starts as true, so ads stay on until a Swarm check reports a positive item count.
     */
    public static boolean ads = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // nextInt(100) gives 0 to 99, so decision ranges from 1 to 100, and it is only logged.
        int decision = App.rnd().nextInt(100) + 1;

        L.i("decision: " + decision);

        start(new BubblePop(this), ads);
    }

    @Override
    public void onResume() {

        super.onResume();

        Swarm.setActive(this);
        Swarm.init(this, Const.SWARM_APP_ID, Const.SWARM_APP_KEY);
    }

    @Override
    public void onPause() {
        super.onPause();

        Swarm.setInactive(this);
    }
}
