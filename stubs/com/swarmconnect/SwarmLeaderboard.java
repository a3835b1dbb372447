// Stand-in for the Swarm SDK's leaderboards (the game server is not rebuilt): scores are kept in memory.
package com.swarmconnect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SwarmLeaderboard {

    static final Map<Integer, List<Integer>> scores = new TreeMap<Integer, List<Integer>>();

    public static void submitScore(int leaderboardId, int score) {
        scores.computeIfAbsent(leaderboardId, id -> new ArrayList<Integer>()).add(score);
    }
}
