// Stand-in for the Slick 2D engine's Graphics (the engine is not rebuilt): draws on the Canvas of the
// frame being rendered.
package org.newdawn.slick;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class Graphics {

    /** The frame being rendered, which Image and AngelCodeFont draw on too. */
    static Canvas canvas;

    private final Paint paint = new Paint();
    private final AngelCodeFont font = new AngelCodeFont(Typeface.DEFAULT, 16);

    Graphics(Canvas canvas) {
        Graphics.canvas = canvas;
    }

    public void setColor(Color color) {
        paint.setColor(color.argb);
    }

    public void fillRect(float x, float y, float width, float height) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawString(String text, float x, float y) {
        font.paint.setColor(paint.getColor());
        font.drawString(x, y, text);
    }

    public AngelCodeFont getFont() {
        return font;
    }
}
