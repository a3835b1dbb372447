// Stand-in for the Slick 2D engine's Image (the engine is not rebuilt): a Bitmap decoded from the
// assets, drawn scaled on the frame being rendered.
package org.newdawn.slick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public class Image {

    private final Bitmap bitmap;

    public Image(String ref) throws SlickException {
        try (InputStream in = GameContainer.assets.open(ref)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new SlickException("Failed to load image: " + ref, e);
        }
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public void draw(float x, float y, float scale) {
        RectF target = new RectF(x, y, x + bitmap.getWidth() * scale, y + bitmap.getHeight() * scale);
        Graphics.canvas.drawBitmap(bitmap, null, target, null);
    }
}
