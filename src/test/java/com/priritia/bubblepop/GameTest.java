/*
 * Drives MainActivity under Robolectric. start sets the activity up and idles the main looper 100
 * ms so the game view inits and ticks; tap sends an ACTION_DOWN to the content view and idles 20
 * ms; drawn reads the text history of the Canvas the game last rendered on. The tests cover
 * scoring, healing, game over with leaderboard and achievements, and the ad banner.
 */
package com.priritia.bubblepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.swarmconnect.Swarm;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.newdawn.slick.Graphics;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private MainActivity game;

    /** Starts a game on a 320 x 470 screen: 6 columns and 8 rows of 53 px bubbles. */
    private ViewGroup start(boolean ads) {
        MainActivity.ads = ads;
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This lets several 16 ms ticks pass, so init and a first render happen before any tap.
        idle(100);
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(int x, int y) {
        game.findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(20);
    }

    /** The text the game drew last (back = 0), or before that. */
    private static String drawn(int back) throws Exception {
        // Graphics.canvas is package-private and static, so it is reached by reflection.
        Field frame = Graphics.class.getDeclaredField("canvas");
        frame.setAccessible(true);
        ShadowCanvas canvas = shadowOf((Canvas) frame.get(null));
        // Counts back from the newest text event; each play frame draws the score and then the
        // time, so back 1 is the score and back 0 is the time.
        return canvas.getDrawnTextEvent(canvas.getTextHistoryCount() - 1 - back).text;
    }

    @Test
    public void tapsPopWholeBubblesInTheGrid() throws Exception {
        start(false);
        // (26,26) lies in column 0, row 0 and (291,397) in column 5, row 7; y 450 is past the
        // eighth row, which ends at 424, so it scores nothing.
        tap(26, 26);
        tap(291, 397);
        tap(291, 450);
        assertEquals("Score: 2", drawn(1));
        assertEquals("Time left: 59 secs", drawn(0));
    }

    @Test
    public void aPoppedBubbleScoresOnlyAfterItHeals() throws Exception {
        start(false);
        tap(26, 26);
        tap(26, 26);
        assertEquals("Score: 1", drawn(1));
        // 4400 ms exceeds the longest heal of 4299 ms.
        idle(4400);
        tap(26, 26);
        assertEquals("Score: 2", drawn(1));
    }

    @Test
    public void gameOverSubmitsOnceUnlocksCumulativelyAndTapsBackAfterASecond() throws Exception {
        start(false);
        // Five rounds of 48 taps, each followed by a wait long enough for every bubble to heal,
        // score 5 × 48 = 240.
        for (int round = 0; round < 5; round++) {
            for (int x = 26; x < 320; x += 53) {
                for (int y = 26; y < 424; y += 53) {
                    tap(x, y);
                }
            }
            idle(4400);
        }
        // This brings the total time to 60500 ms, 500 ms past the end, so gameOverTime is still
        // below 1000 and the next tap does not finish.
        idle(60500 - 100 - 5 * (4400 + 48 * 20));
        assertEquals("Final score: 240", drawn(0));
        tap(160, 235);
        assertFalse(game.isFinishing());

        // 600 more ms takes gameOverTime past 1000, so the prompt draws and a tap now finishes the
        // activity.
        idle(600);
        assertEquals("Final score: 240", drawn(1));
        assertEquals("Tap anywhere", drawn(0));
        Swarm.setActive(game);
        Swarm.showLeaderboards();
        String scores = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // 240 appears once; a second submission would show "240, 240".
        assertTrue(scores, scores.contains("240]") && !scores.contains("240, 240"));
        Swarm.showAchievements();
        String unlocked = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(unlocked, unlocked.contains("12159, 12161") && !unlocked.contains("12163"));
        tap(160, 235);
        assertTrue(game.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWhenAdsAreOn() {
        ViewGroup layout = start(true);
        assertEquals("Ad", ((TextView) layout.getChildAt(1)).getText());
        // A second start with ads off yields only the game view.
        assertEquals(1, start(false).getChildCount());
    }
}
