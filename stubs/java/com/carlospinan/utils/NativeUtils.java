// Stand-in for the Google Play Games glue: a local sign-in that keeps the scores, unlocks and increments it is given.
package com.carlospinan.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUtils {

    // The one player of this stand-in
    public static final String PLAYER_NAME = "Player";

    public static boolean signedIn;
    public static final Map<String, Long> scores = new HashMap<String, Long>();
    public static final List<String> unlocked = new ArrayList<String>();
    public static final Map<String, Integer> increments = new HashMap<String, Integer>();
    public static String shown;

    public static void gameServicesSignIn() {
        signedIn = true;
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    public static String getPlayerName() {
        return signedIn ? PLAYER_NAME : null;
    }

    /**
     * Keeps the score locally, whereas Play Games submits it to the leaderboard.
     */
    public static void submitScore(String leaderboardId, long score) {
        scores.put(leaderboardId, score);
    }

    public static void showLeaderboards() {
        shown = "leaderboards";
    }

    public static void showAchievements() {
        shown = "achievements";
    }

    public static void unlockAchievement(String achievementId) {
        unlocked.add(achievementId);
    }

    public static void incrementAchievement(String achievementId, int steps) {
        Integer done = increments.get(achievementId);
        increments.put(achievementId, (done == null ? 0 : done) + steps);
    }
}
