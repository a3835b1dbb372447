// Stand-in for the Slick 2D engine's Rectangle (the engine is not rebuilt): only its point test.
package org.newdawn.slick.geom;

public class Rectangle {

    /** Whether the point lies in the rectangle, its left and top edges included, right and bottom not. */
    public static boolean contains(float xp, float yp, float x, float y, float width, float height) {
        return xp >= x && yp >= y && xp < x + width && yp < y + height;
    }
}
