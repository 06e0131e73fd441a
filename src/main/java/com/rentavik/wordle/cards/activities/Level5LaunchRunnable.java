/*
 * Opens TextFindActivity for the five-letter level when the click listener's 50 ms delay expires.
 * It passes the word pool as an unparsed JSON array string, along with the level name and a
 * boolean flag. Before starting the activity, it sets the home screen's leavingScreen flag, so
 * TextHomeActivity.onStop does not stop the background music during the switch. Any exception
 * while building or starting the intent is printed and swallowed, and the player stays on the home
 * screen.
 */
package com.rentavik.wordle.cards.activities;

import android.content.Intent;

public final class Level5LaunchRunnable implements Runnable {
    /** The level's word pool: a JSON array string of upper-case words. */
    public static final String WORDS = "[\"APPLE\",\"WHALE\",\"CAMEL\",\"CANDY\",\"WATCH\",\"CROWN\",\"TIGER\",\"WHEEL\",\"WITCH\",\"MANGO\",\"SEVEN\",\"ABOUT\",\"ALERT\",\"BEACH\",\"ABOVE\",\"ARISE\",\"ABUSE\",\"ALIVE\",\"ARRAY\",\"BEGIN\",\"ACTOR\",\"ALLOW\",\"ALONE\",\"BEING\",\"ADMIT\",\"PLANE\",\"ALONG\",\"WORLD\",\"AUDIO\",\"VIDEO\",\"BUILD\",\"BREAD\",\"CLIMB\",\"CLOCK\",\"BELOW\",\"WRONG\",\"CHEAP\",\"VOICE\",\"ADOPT\",\"BENCH\",\"DREAM\",\"WOMAN\",\"PARTY\",\"THREE\",\"MUSIC\",\"GREEN\",\"HAPPY\",\"WATER\",\"PIZZA\",\"HEART\",\"AGAIN\",\"MONEY\",\"PRINT\",\"PRIZE\",\"RIVER\",\"UNDER\",\"TRAIN\",\"PHONE\",\"ZEBRA\",\"PHOTO\",\"PEACE\",\"POWER\",\"BLACK\",\"PLANT\",\"QUEEN\",\"PUPPY\",\"TODAY\",\"SUGAR\",\"STORY\",\"SHAPE\",\"QUICK\",\"SHEET\",\"LIGHT\",\"THING\",\"AFTER\",\"HOUSE\",\"CREAM\",\"RIGHT\",\"CYCLE\",\"PLATE\",\"MOUNT\",\"LEVEL\",\"MOVIE\",\"TEETH\",\"SPLIT\",\"SIXTH\",\"THREE\",\"SPACE\",\"UNION\",\"SOUND\",\"STUCK\",\"TOWER\",\"WASTE\",\"TOTAL\",\"TEACH\",\"PAINT\",\"MATCH\",\"ORDER\",\"SMILE\",\"STONE\",\"LEAVE\",\"MARCH\",\"SMART\",\"STOCK\",\"SWEET\",\"GREAT\",\"CABLE\",\"WHITE\",\"TABLE\",\"SALAD\",\"RADIO\",\"DRESS\",\"PAPER\",\"MOUSE\",\"UNCLE\",\"DEVIL\",\"MOMMY\",\"GLASS\",\"COLOR\",\"NEVER\",\"DANCE\",\"TRUCK\",\"PANDA\",\"EIGHT\",\"SLEEP\",\"EVERY\",\"THERE\",\"BROWN\",\"STICK\",\"DADDY\",\"CLEAN\",\"LUCKY\",\"CHILD\",\"EAGLE\",\"SNAKE\",\"BRUSH\",\"START\",\"HONEY\",\"BOARD\",\"QUIET\",\"SIXTY\",\"VOCAL\",\"ARROW\",\"TASTY\",\"FIGHT\",\"GRAPE\",\"DRIVE\",\"STAND\",\"HORSE\",\"INPUT\",\"CLASS\",\"SPOON\",\"CATCH\",\"LEARN\",\"MAGIC\",\"LAUGH\",\"OCEAN\",\"LUNCH\",\"ANGLE\",\"PIANO\",\"CLOUD\",\"SOUTH\",\"NORTH\",\"SOLID\",\"MODEL\",\"NOISE\",\"MEDIA\",\"EARTH\",\"SHIRT\",\"SMOKE\",\"ENJOY\",\"METAL\",\"CLOSE\",\"QUACK\",\"COUNT\",\"PRICE\",\"STORE\",\"ROUND\",\"SHEEP\",\"JUICE\",\"FLOOR\",\"HIPPO\",\"BRING\",\"NURSE\",\"FOUND\",\"SUNNY\",\"ROBOT\",\"CARRY\",\"BUNNY\",\"LARGE\",\"STAMP\",\"WRITE\",\"TOOTH\",\"BRAIN\",\"KNIFE\",\"BLOOD\",\"CHAIR\",\"PILOT\",\"NIGHT\",\"GRASS\"]";

    /**
     * Used only to reach the home activity, which is both the intent's context and the owner of
     * the leavingScreen flag.
     */
    public final Level5CardClickListener listener;

    public Level5LaunchRunnable(Level5CardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // This must come before startActivity, because the home activity's onStop runs after
            // the new screen covers it and reads this flag. If startActivity throws, the flag
            // stays true until the next onResume, so a stop in the meantime leaves the music on.
            listener.home.leavingScreen = true;
            Intent levelStartingIntent = new Intent(listener.home, TextFindActivity.class);
            // WORDS is passed as raw text, so parsing it into a list is left to the receiving
            // activity.
            levelStartingIntent.putExtra("levelData", WORDS);
            // The level is named by the word "five", not the digit 5, so the receiver must match
            // that exact string.
            levelStartingIntent.putExtra("level", "five");
            levelStartingIntent.putExtra("secondmainactivity", true);
            listener.home.startActivity(levelStartingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
