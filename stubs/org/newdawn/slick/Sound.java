// Stand-in for the Slick 2D engine's Sound (the engine is not rebuilt): a SoundPool clip loaded from
// the assets.
package org.newdawn.slick;

import android.media.SoundPool;

import java.io.IOException;

public class Sound {

    private final SoundPool pool = new SoundPool.Builder().build();
    private final int soundId;

    public Sound(String ref) throws SlickException {
        try {
            soundId = pool.load(GameContainer.assets.openFd(ref), 1);
        } catch (IOException e) {
            throw new SlickException("Failed to load sound: " + ref, e);
        }
    }

    public void play() {
        pool.play(soundId, 1, 1, 0, 0, 1);
    }
}
