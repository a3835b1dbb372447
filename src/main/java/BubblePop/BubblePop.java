/*
 * Runs a timed tap game on Slick. init lays out a grid of HORIZONTAL_BUBBLES columns sized to the
 * screen width, with as many whole rows as fit; update ages every bubble and the play clock by the
 * frame delta; render draws the grid and score bar while time remains; mousePressed pops the
 * bubbles that were tapped. The inner Bubble class reads the outer images, scale, size, sound and
 * score, so init must run before any update, render or tap. Once timeLeft reaches zero, render
 * shows the final score and submits it once, and after gameOverTime passes 1000 ms a tap finishes
 * the host Activity.
 */
package BubblePop;

import android.app.Activity;

import com.priritia.bubblepop.App;
import com.swarmconnect.SwarmAchievement;
import com.swarmconnect.SwarmLeaderboard;

import java.util.ArrayList;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.newdawn.slick.geom.Rectangle;

/**
 * Game screen: a fixed grid of bubbles that each tap pops for one point, for PLAY_TIME_MS, then a
 * final-score screen.
 */
public class BubblePop extends BasicGame {

    /**
     * Only the column count is fixed; the row count follows from the screen height in init.
     */
    private static final int HORIZONTAL_BUBBLES = 6;
    /**
     * timeLeft starts here and counts down by frame deltas.
     */
    private static final long PLAY_TIME_MS = 60 * 1000;

    /**
     * Finished by a tap on the final screen, which ends the game.
     */
    private Activity host;
    private Sound popSound;
    private float  bubbleSize;
    private Image bubble;
    private Image poppedBubble;
    private long timeLeft;
    /**
     * Milliseconds the final screen has shown; it stays 0 during play and is never reset.
     */
    private int gameOverTime;
    private ArrayList<Bubble> bubbles;
    private int score;
    private int verticalBubbles;
    /**
     * Shared with Bubble.render, so every bubble draws at the same cell size.
     */
    private float scaleRatio;
    private AngelCodeFont font;
    private GameContainer gameContainer;
    private boolean scoreSubmitted;

    /**
     * Only stores host; images, sound, font and grid wait for init, which receives the
     * GameContainer.
     */
    public BubblePop(Activity host) {
        super("Bubble Pop");

        this.host = host;
    }

    @Override
    public void render(GameContainer gameContainer, Graphics g) throws SlickException {

        // A full-screen fill every frame covers whatever the previous frame drew.
        g.setColor(new Color(142,194,255,255)); //background color
        g.fillRect(0,0, gameContainer.getWidth(), gameContainer.getHeight());

        // timeLeft keeps falling below zero after play ends, so the final-score branch stays taken
        // for the rest of the game.
        if (timeLeft > 0) {

            for (Bubble b : bubbles) {

                b.render(g);
            }

            // This resolves to the float constructor because the ints widen, so 0.5f gives a
            // half-transparent strip 32 px tall behind the score and time.
            g.setColor(new Color(0,0,0,0.5f));
            g.fillRect(0,0, gameContainer.getWidth(), 32);

            g.setColor(Color.white);
            g.drawString("Score: " + score, gameContainer.getWidth()/2 - 48, 10);
            // Seconds are truncated, so 59999 ms shows as 59.
            g.drawString("Time left: " + timeLeft / 1000 + " secs", gameContainer.getWidth() - g.getFont().getWidth("Time left: " + timeLeft / 1000 + " secs"), 10);

        } else {

            // Centres the text by moving half its width left of mid-screen and half its height
            // above mid-height.
            font.drawString(gameContainer.getWidth()/2 - font.getWidth("Final score: " + score)/2, gameContainer.getHeight()/2 - font.getHeight("Final score: " + score)/2, "Final score: " + score);

            // Taps close the game only after the same 1000 ms, so the prompt appears exactly when
            // a tap will work.
            if (gameOverTime > 1000) {
                // The prompt is centred at a quarter of the height, above the final score.
                font.drawString(gameContainer.getWidth()/2 - font.getWidth("Tap anywhere")/2, gameContainer.getHeight()/4 - font.getHeight("Tap anywhere")/2, "Tap anywhere");
            }

            // render runs every frame, so this flag keeps the score submission and unlocks to one
            // pass per game.
            if (!scoreSubmitted) {

                scoreSubmitted = true;

                SwarmLeaderboard.submitScore(Const.SWARM_LEADERBOARD_ID, score);

                // The checks are cumulative: a score of 250 unlocks both the 100 and 200
                // achievements.
                if (score >= Const.ACHIEVEMENT_100_POINTS_THRESHOLD){
                    SwarmAchievement.unlock(Const.ACHIEVEMENT_100_POINTS_ID);
                }
                if (score >= Const.ACHIEVEMENT_200_POINTS_THRESHOLD) {
                    SwarmAchievement.unlock(Const.ACHIEVEMENT_200_POINTS_ID);
                }
                if (score >= Const.ACHIEVEMENT_300_POINTS_THRESHOLD) {
                    SwarmAchievement.unlock(Const.ACHIEVEMENT_300_POINTS_ID);
                }
                if (score >= Const.ACHIEVEMENT_400_POINTS_THRESHOLD) {
                    SwarmAchievement.unlock(Const.ACHIEVEMENT_400_POINTS_ID);
                }
            }
        }
    }

    @Override
    public void init(GameContainer gameContainer) throws SlickException {

        this.gameContainer = gameContainer;

        bubbles = new ArrayList<Bubble>();
        // Integer division before the float store: a 500 px width gives 83 px bubbles, leaving 2
        // px unused at the right.
        bubbleSize = gameContainer.getWidth() / HORIZONTAL_BUBBLES;

        bubble = new Image("resources/bubble.png");

        poppedBubble = new Image("resources/bubble_popped.png");

        // Float division: 80 px cells from a 160 px image draw at 0.5 scale.
        scaleRatio = bubbleSize / bubble.getWidth();

        // Rows are truncated, so an 800 px height with 80 px cells gives 10 rows, and any
        // remainder stays background.
        verticalBubbles = (int)(gameContainer.getHeight() / bubbleSize);

        for (int h = 0; h < HORIZONTAL_BUBBLES; h++) {

            for (int v = 0; v < verticalBubbles; v++) {

                Bubble b = new Bubble();

                // Cell h, v has its top-left corner at multiples of bubbleSize; with 53 px cells,
                // column 5, row 7 starts at (265, 371).
                b.x = h * bubbleSize;
                b.y = v * bubbleSize;

                bubbles.add(b);
            }
        }

        font = new AngelCodeFont("resources/font.fnt", new Image("resources/font.png"));

        popSound = new Sound("resources/pop.wav");

        timeLeft = PLAY_TIME_MS;
    }

    @Override
    public void update(GameContainer gameContainer, int delta) throws SlickException {

        // Bubbles keep aging after play ends, and whole bubbles keep sinking below zero.
        for (Bubble b : bubbles) {
            b.update(delta);
        }

        // delta is the milliseconds since the last frame; at 16 ms frames, 60000 ms runs out after
        // about 3750 frames.
        timeLeft -= delta;

        // gameOverTime starts counting only after play ends, measuring how long the final screen
        // has shown.
        if (timeLeft <= 0) {
            gameOverTime += delta;
        }
    }

    @Override
    public void mousePressed(int button, int x, int y) {
        super.mousePressed(button, x, y);

        // Checked before the timeLeft test so that, after the delay, any tap finishes the host
        // Activity.
        if (gameOverTime > 1000) {

            host.finish();

            return;
        }

        if (timeLeft > 0) {

            // Every bubble is tested, and a tap in the strip past the last column or row hits
            // none.
            for (Bubble b : bubbles) {

                // Already popped bubbles are skipped, so a bubble scores again only after it
                // heals.
                if (b.clicked(x, y) && !b.isPopped()) {
                    b.pop();
                }
            }
        }
    }

    /**
     * This is a non-static inner class so that it can use the outer images, scaleRatio,
     * bubbleSize, popSound and score.
     */
    private class Bubble {

        /**
         * Positive means popped. It keeps falling below zero while the bubble is whole.
         */
        int timeTillHeal;
        /**
         * Top-left corner in pixels, set once in init.
         */
        float x;
        float y;

        void render(Graphics g) {

            if (timeTillHeal > 0) {
                poppedBubble.draw(x, y, scaleRatio);
            } else {
                bubble.draw(x,y, scaleRatio);
            }
        }

        void update(int delta) {
            // This runs every frame, so a bubble given 300 ms heals after about 300 ms of deltas.
            timeTillHeal -= delta;
        }

        void pop() {

            // Each pop plays the sound and adds exactly one point.
            popSound.play();

            ++score;

            // Heal time is 300 to 4299 ms.
            timeTillHeal = App.rnd().nextInt(4000) + 300;
        }

        boolean isPopped() {
            return timeTillHeal > 0;
        }

        boolean clicked(int xClick, int yClick) {
            // The hit area is a square of bubbleSize, the same as the drawn cell.
            return Rectangle.contains(xClick, yClick, x, y, bubbleSize, bubbleSize);
        }
    }
}
