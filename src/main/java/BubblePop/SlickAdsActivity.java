/*
 * start shows a Slick game in a FrameLayout, with its GameContainer filling the layout. When ads
 * is true, it adds an AdMob banner after the game, so the banner draws on top, anchored
 * bottom-centre. setContentView then puts the layout on screen.
 */
package BubblePop;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;

/**
 * Runs a Slick game over the whole window, with an AdMob banner over the bottom of it when ads are on.
 */
public class SlickAdsActivity extends Activity {

    public void start(BasicGame game, boolean ads) {

        FrameLayout layout = new FrameLayout(this);

        layout.addView(new GameContainer(this, game));

        // With ads off, the layout holds only the game view.
        if (ads) {

            AdView adView = new AdView(this, AdSize.BANNER, Const.ADMOB_ID);

            layout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

            adView.loadAd(new AdRequest());
        }

        setContentView(layout);
    }
}
