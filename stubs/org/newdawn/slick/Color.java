// Stand-in for the Slick 2D engine's Color (the engine is not rebuilt): an ARGB colour.
package org.newdawn.slick;

public class Color {

    public static final Color white = new Color(255, 255, 255, 255);

    final int argb;

    public Color(int r, int g, int b, int a) {
        argb = android.graphics.Color.argb(a, r, g, b);
    }

    /**
     * Values are truncated to ints here; Slick's Color stores floats.
     */
    public Color(float r, float g, float b, float a) {
        this((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }
}
