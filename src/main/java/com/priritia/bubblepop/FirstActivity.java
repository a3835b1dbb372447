/*
 * Menu screen that enables guest login on Swarm, shows an AppLovin interstitial, and routes its
 * buttons to the game, leaderboards, achievements and store. After a login, and on each resume
 * while logged in, it asks Swarm how many remove-ads items the user owns. The callback sets the
 * static MainActivity.ads flag, which MainActivity reads when it starts the game, and hides or
 * shows the remove-ads button. The login listener is kept in a field so onDestroy can unregister
 * that same instance.
 */
package com.priritia.bubblepop;

import BubblePop.Const;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.delegates.SwarmLoginListener;

public class FirstActivity extends Activity {

    private SwarmLoginListener loginListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Swarm.setAllowGuests(true);
        Swarm.setActive(this);
        Swarm.addLoginListener(loginListener = new SwarmLoginListener() {
            public void loginStarted() {}

            @Override
            public void userLoggedIn(SwarmActiveUser swarmActiveUser) {
                Swarm.user.getItemQuantity(Const.SWARM_REMOVE_ADS_ID, removeAdsCallback);
            }

            public void loginCanceled() {}
            public void userLoggedOut() {}
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.first_layout);

        AppLovinSdk.initializeSdk(this);

        AppLovinInterstitialAd.show(this);

        findViewById(R.id.pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(FirstActivity.this, MainActivity.class));
            }
        });

        findViewById(R.id.scores).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Swarm.showLeaderboards();
            }
        });

        findViewById(R.id.achievements).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Swarm.showAchievements();
            }
        });

        findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Swarm.showStore();
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        Swarm.setActive(this);
        // Runs on every resume, after setActive; onCreate has already registered the login
        // listener, so a login here reaches userLoggedIn.
        Swarm.init(this, Const.SWARM_APP_ID, Const.SWARM_APP_KEY);

        // A user who was already logged in gets no new login event, so the ad check is repeated
        // here.
        if (Swarm.isLoggedIn()) {
            Swarm.user.getItemQuantity(Const.SWARM_REMOVE_ADS_ID, removeAdsCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Swarm.setInactive(this);
    }

    @Override
    protected void onDestroy() {
        Swarm.removeLoginListener(loginListener);
        super.onDestroy();
    }

    /**
     * Both userLoggedIn and onResume use this one callback, so both paths update the same flag and
     * button.
     */
    SwarmActiveUser.GotItemQuantityCB removeAdsCallback = new SwarmActiveUser.GotItemQuantityCB() {
        @Override
        public void containsItem(int i) {

            L.i("callback res: " + i);

            // Example: a quantity of 1 hides the button and turns ads off for the next game, while
            // 0 shows the button and turns ads back on.
            if (i > 0) {
                MainActivity.ads = false;
                findViewById(R.id.remove_ads).setVisibility(View.GONE);
            } else {
                MainActivity.ads = true;
                findViewById(R.id.remove_ads).setVisibility(View.VISIBLE);
            }
        }
    };
}
