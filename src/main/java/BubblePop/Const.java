/*
 * Constants for the Swarm service (app id and key, leaderboard and store item ids), point
 * thresholds each paired with an achievement id, and an AdMob id.
 */
package BubblePop;

public class Const {

    public static final int SWARM_APP_ID = 0;
    public static final String SWARM_APP_KEY = "YOUR_SWARM_APP_KEY";
    public static final int SWARM_LEADERBOARD_ID = 8245;
    /**
     * FirstActivity asks Swarm for the owned quantity of this item, and a positive count turns ads
     * off.
     */
    public static final int SWARM_REMOVE_ADS_ID = 903;
    public static final int SWARM_ENDLESS_MODE_ID = 907;

    /**
     * Each threshold pairs with the achievement id declared right after it.
     */
    public static final int ACHIEVEMENT_100_POINTS_THRESHOLD = 100;
    public static final int ACHIEVEMENT_100_POINTS_ID = 12159;

    public static final int ACHIEVEMENT_200_POINTS_THRESHOLD = 200;
    public static final int ACHIEVEMENT_200_POINTS_ID = 12161;

    public static final int ACHIEVEMENT_300_POINTS_THRESHOLD = 300;
    public static final int ACHIEVEMENT_300_POINTS_ID = 12163;

    public static final int ACHIEVEMENT_400_POINTS_THRESHOLD = 400;
    public static final int ACHIEVEMENT_400_POINTS_ID = 12165;

    public static final String ADMOB_ID = "YOUR_ADMOB_ID";
}
