/*
 * Opens TextFindActivity for the six-letter level when the click listener's 50 ms delay expires.
 * It passes the word pool as an unparsed JSON array string, along with the level name and a
 * boolean flag. Before starting the activity, it sets the home screen's leavingScreen flag, so
 * TextHomeActivity.onStop keeps the background music running while the level takes over. Any
 * exception while building or starting the intent is printed and swallowed, and the home screen
 * remains shown.
 */
package com.rentavik.wordle.cards.activities;

import android.content.Intent;

public final class Level6LaunchRunnable implements Runnable {
    /** The level's word pool: a JSON array string of upper-case words. */
    public static final String WORDS = "[\"PURPLE\",\"ORANGE\",\"FAMILY\",\"READER\",\"PEOPLE\",\"ANIMAL\",\"LESSON\",\"MASTER\",\"BRANCH\",\"COFFEE\",\"LENGTH\",\"MARKET\",\"FATHER\",\"NORMAL\",\"OUTPUT\",\"PERIOD\",\"REALLY\",\"PERSON\",\"REASON\",\"PLAYER\",\"RECORD\",\"SECOND\",\"PLANET\",\"RECALL\",\"RECENT\",\"SEASON\",\"THIRTY\",\"SEARCH\",\"THEORY\",\"SCREEN\",\"THANKS\",\"TENNIS\",\"PERMIT\",\"GROUND\",\"FAMOUS\",\"GROWTH\",\"MARKED\",\"NOBODY\",\"HIDDEN\",\"HEIGHT\",\"YELLOW\",\"CIRCLE\",\"SCHOOL\",\"AFRAID\",\"LETTER\",\"MEMBER\",\"LISTEN\",\"LIQUID\",\"MEMORY\",\"CHOOSE\",\"MINING\",\"LADIES\",\"MODERN\",\"MOBILE\",\"MIRROR\",\"MINUTE\",\"MEDIUM\",\"SPRING\",\"LUXURY\",\"MONKEY\",\"LOSING\",\"MIDDLE\",\"METHOD\",\"MOTHER\",\"LIVING\",\"WINTER\",\"STRONG\",\"COOKIE\",\"TURKEY\",\"ACTIVE\",\"CENTER\",\"DEFEAT\",\"BETTER\",\"NUMBER\",\"LITTLE\",\"FALLEN\",\"INSIDE\",\"ENGINE\",\"BOTTLE\",\"HEALTH\",\"SUMMER\",\"DONKEY\",\"ARTIST\",\"BUTTON\",\"COSTLY\",\"DRIVER\",\"COUPLE\",\"COUNTY\",\"THINGS\",\"FLOWER\",\"HAPPEN\",\"INCOME\",\"JUNIOR\",\"FAILED\",\"FINISH\",\"FORGET\",\"GLOBAL\",\"FORMAL\",\"FRIEND\",\"FOURTH\",\"FORMAT\",\"FORCED\",\"SAVING\",\"SAMPLE\",\"TARGET\",\"FOLLOW\",\"HEADED\",\"PARENT\",\"RAISED\",\"SAFETY\",\"PALACE\",\"TAKING\",\"PACKED\",\"RANDOM\",\"SALARY\",\"TALENT\",\"MOMENT\",\"FLIGHT\",\"ICEBOX\",\"ICEMAN\",\"FOREST\",\"FLYING\",\"FIGURE\",\"INJURY\",\"EASTER\",\"FINGER\",\"KILLED\",\"LABOUR\",\"NARROW\",\"OBJECT\",\"PRETTY\",\"DIRECT\",\"ARRIVE\",\"ESCAPE\",\"DOCTOR\",\"DOUBLE\",\"ISLAND\",\"CHURCH\",\"LAUNCH\",\"MANNER\",\"LAWYER\",\"MANUAL\",\"LEADER\",\"MARGIN\",\"NEARLY\",\"OPTION\",\"NEARBY\",\"ONLINE\",\"NATURE\",\"BRIDGE\",\"OFFICE\",\"TRAVEL\",\"TICKET\",\"BEFORE\",\"WAFFLE\",\"POLICE\",\"POCKET\",\"GARDEN\",\"SELECT\",\"ALWAYS\",\"PLEASE\",\"DINNER\",\"ROCKET\",\"LATEST\",\"NATION\",\"GOLDEN\",\"RABBIT\",\"KITTEN\",\"COMING\",\"SPIDER\",\"CRAYON\",\"ANSWER\",\"MAKING\",\"FARMER\",\"ALMOST\",\"STICKY\",\"ZIPPER\",\"FREELY\",\"DAMAGE\",\"EASILY\",\"ACCEPT\",\"WINNER\",\"CARBON\",\"DANGER\",\"EATING\",\"ACCESS\",\"BATTLE\",\"CAREER\",\"DEALER\",\"EDITOR\",\"BEAUTY\",\"ACTING\",\"CAUGHT\",\"EIGHTH\",\"ACTUAL\",\"BEHALF\",\"DEFEND\",\"ELEVEN\",\"CHANCE\",\"CHARGE\"]";

    /**
     * Used only to reach the home activity, which serves as the intent's context and holds the
     * leavingScreen flag.
     */
    public final Level6CardClickListener listener;

    public Level6LaunchRunnable(Level6CardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // This must be set before startActivity, because the home activity's onStop runs after
            // the new screen covers it and decides from this flag whether to stop the music. If
            // startActivity throws, the flag stays true until TextHomeActivity.onResume resets it
            // to false.
            listener.home.leavingScreen = true;
            Intent levelStartingIntent = new Intent(listener.home, TextFindActivity.class);
            // WORDS goes out as raw text, so the receiving activity must parse it as a JSON array.
            levelStartingIntent.putExtra("levelData", WORDS);
            // The level is named by the word "six", not the digit 6, so the receiver must match
            // that exact string.
            levelStartingIntent.putExtra("level", "six");
            levelStartingIntent.putExtra("secondmainactivity", true);
            listener.home.startActivity(levelStartingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
