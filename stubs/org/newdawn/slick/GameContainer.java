// Stand-in for the Slick 2D engine's GameContainer (the engine is not rebuilt): an Android View that
// inits the game at its own size, then on the main looper every 16 ms updates it and renders it into
// an offscreen frame, cleared first, that it shows, and hands each touch-down to mousePressed.
package org.newdawn.slick;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class GameContainer extends View implements Runnable {

    /** Where Image, Sound and AngelCodeFont open their files. */
    static AssetManager assets;

    private final BasicGame game;
    private Bitmap frame;
    private Graphics graphics;
    private long lastTick;

    public GameContainer(Context context, BasicGame game) {
        super(context);
        assets = context.getAssets();
        this.game = game;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (frame != null) {
            return;
        }
        frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        graphics = new Graphics(new Canvas(frame));
        try {
            game.init(this);
        } catch (SlickException e) {
            throw new RuntimeException(e);
        }
        lastTick = SystemClock.uptimeMillis();
        postDelayed(this, 16);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        try {
            game.update(this, (int) (now - lastTick));
            frame.eraseColor(0);
            game.render(this, graphics);
        } catch (SlickException e) {
            throw new RuntimeException(e);
        }
        lastTick = now;
        invalidate();
        postDelayed(this, 16);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            game.mousePressed(0, (int) event.getX(), (int) event.getY());
        }
        return true;
    }
}
