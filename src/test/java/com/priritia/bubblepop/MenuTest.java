/*
 * Builds FirstActivity under Robolectric before each test. The tests check the button labels, that
 * the remove-ads button and the ads flag follow the owned item quantity, that Pop starts
 * MainActivity, that the scores and achievements screens list what was submitted, and that App.get
 * returns the application Robolectric created from the manifest.
 */
package com.priritia.bubblepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmAchievement;
import com.swarmconnect.SwarmLeaderboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private ActivityController<FirstActivity> menu;

    @Before
    public void launch() {
        // Swarm.user is static, so a user left from an earlier test would skip the guest login in
        // Swarm.init.
        Swarm.user = null;
        MainActivity.ads = false;
        menu = Robolectric.buildActivity(FirstActivity.class).setup();
    }

    private Button button(int id) {
        return menu.get().findViewById(id);
    }

    private ShadowAlertDialog click(int id) {
        button(id).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void start() {
        assertEquals("Pop", button(R.id.pop).getText());
        assertEquals("Scores", button(R.id.scores).getText());
        assertEquals("Achievements", button(R.id.achievements).getText());
        assertEquals("Remove ads", button(R.id.remove_ads).getText());
        assertTrue(Swarm.isLoggedIn());
        // The interstitial opened at launch is the latest dialog.
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void removeAdsFollowsTheOwnedQuantityOnEachResume() {
        assertEquals(View.VISIBLE, button(R.id.remove_ads).getVisibility());
        assertTrue(MainActivity.ads);

        // Calling the callback directly with quantity 1 acts as owning the item, which
        // SwarmActiveUser never reports.
        menu.get().removeAdsCallback.containsItem(1);
        assertEquals(View.GONE, button(R.id.remove_ads).getVisibility());
        assertEquals(false, MainActivity.ads);

        // On resume the quantity is asked again; SwarmActiveUser answers 0, so the button and ads
        // come back.
        menu.pause().resume();
        assertEquals(View.VISIBLE, button(R.id.remove_ads).getVisibility());
        assertTrue(MainActivity.ads);
    }

    @Test
    public void popStartsTheGame() {
        button(R.id.pop).performClick();
        Intent started = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Setting up MainActivity from the started Intent checks that it launches without
        // throwing.
        Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void swarmScreensListWhatTheGameSent() {
        SwarmLeaderboard.submitScore(8245, 57);
        // (?s) lets .* cross the newlines between leaderboard lines.
        assertTrue(click(R.id.scores).getMessage().toString().matches("(?s).*Leaderboard 8245: \\[.*57\\].*"));
        SwarmAchievement.unlock(12159);
        assertTrue(click(R.id.achievements).getMessage().toString().contains("12159"));
        assertEquals("Store", click(R.id.remove_ads).getTitle());
    }

    @Test
    public void appIsCreatedFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.get());
    }
}
