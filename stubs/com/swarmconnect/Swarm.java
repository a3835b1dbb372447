// Stand-in for the Swarm game-services SDK (sign-in, billing and a game server, not rebuilt): init logs
// a guest in when guests are allowed; the show calls open a plain dialog on the Activity in front,
// listing the scores and achievements kept in memory, or the store, where nothing can be bought.
package com.swarmconnect;

import android.app.Activity;
import android.app.AlertDialog;

import com.swarmconnect.delegates.SwarmLoginListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Swarm {

    public static SwarmActiveUser user;

    private static boolean allowGuests;
    private static Activity active;
    private static final List<SwarmLoginListener> loginListeners = new ArrayList<SwarmLoginListener>();

    public static void setAllowGuests(boolean allow) {
        allowGuests = allow;
    }

    public static void setActive(Activity activity) {
        active = activity;
    }

    public static void setInactive(Activity activity) {
        if (active == activity) {
            active = null;
        }
    }

    public static void addLoginListener(SwarmLoginListener listener) {
        loginListeners.add(listener);
    }

    public static void removeLoginListener(SwarmLoginListener listener) {
        loginListeners.remove(listener);
    }

    public static void init(Activity activity, int appId, String appKey) {
        if (user == null && allowGuests) {
            user = new SwarmActiveUser();
            for (SwarmLoginListener listener : loginListeners) {
                listener.loginStarted();
                listener.userLoggedIn(user);
            }
        }
    }

    public static boolean isLoggedIn() {
        return user != null;
    }

    public static void showLeaderboards() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Integer, List<Integer>> board : SwarmLeaderboard.scores.entrySet()) {
            text.append("Leaderboard ").append(board.getKey()).append(": ").append(board.getValue()).append('\n');
        }
        show("Leaderboards", text.length() > 0 ? text : "No scores yet");
    }

    public static void showAchievements() {
        show("Achievements", SwarmAchievement.unlocked.isEmpty() ? "None unlocked yet" : "Unlocked: " + SwarmAchievement.unlocked);
    }

    public static void showStore() {
        show("Store", "Nothing can be bought here");
    }

    private static void show(String title, CharSequence text) {
        new AlertDialog.Builder(active).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
