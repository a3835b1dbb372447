// Stand-in for the Slick 2D engine's BasicGame (the engine is not rebuilt): a game that GameContainer
// inits, updates, renders and hands taps to.
package org.newdawn.slick;

public abstract class BasicGame {

    /**
     * The title is ignored here; Slick's BasicGame stores it for getTitle.
     */
    public BasicGame(String title) {
    }

    public abstract void init(GameContainer container) throws SlickException;

    public abstract void update(GameContainer container, int delta) throws SlickException;

    public abstract void render(GameContainer container, Graphics g) throws SlickException;

    public void mousePressed(int button, int x, int y) {
    }
}
