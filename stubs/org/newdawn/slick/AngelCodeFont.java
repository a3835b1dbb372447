// Stand-in for the Slick 2D engine's AngelCodeFont (the engine is not rebuilt): its .fnt file is a
// TrueType font, loaded from the assets as a Typeface and drawn in white; its page image is only opened.
package org.newdawn.slick;

import android.graphics.Paint;
import android.graphics.Typeface;

public class AngelCodeFont {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The image is ignored here, unlike Slick, which draws glyphs from that page image.
     */
    public AngelCodeFont(String fntFile, Image image) {
        this(Typeface.createFromAsset(GameContainer.assets, fntFile), 32);
    }

    AngelCodeFont(Typeface typeface, int size) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(Color.white.argb);
    }

    /** Draws the text with its top at y. */
    public void drawString(float x, float y, String text) {
        Graphics.canvas.drawText(text, x, y - paint.ascent(), paint);
    }

    public int getWidth(String text) {
        return (int) paint.measureText(text);
    }

    public int getHeight(String text) {
        return (int) (paint.descent() - paint.ascent());
    }
}
