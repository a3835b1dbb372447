// Stand-in for the Swarm SDK's achievements (the game server is not rebuilt): unlocks are kept in memory.
package com.swarmconnect;

import java.util.Set;
import java.util.TreeSet;

public class SwarmAchievement {

    static final Set<Integer> unlocked = new TreeSet<Integer>();

    public static void unlock(int achievementId) {
        unlocked.add(achievementId);
    }
}
