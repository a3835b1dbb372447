// Stand-in for the Slick 2D engine's SlickException (the engine is not rebuilt).
package org.newdawn.slick;

public class SlickException extends Exception {

    public SlickException(String message, Throwable cause) {
        super(message, cause);
    }
}
