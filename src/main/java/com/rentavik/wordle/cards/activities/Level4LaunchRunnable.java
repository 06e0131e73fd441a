/*
 * Opens TextFindActivity for the four-letter level when the click listener's 50 ms delay expires.
 * It passes the word pool as an unparsed JSON array string, along with the level name and a
 * boolean flag. Before starting the activity, it marks the home screen as leaving, so
 * TextHomeActivity.onStop keeps the background music playing across the switch. Any exception
 * while building or starting the intent is printed and swallowed, and the home screen stays where
 * it is.
 */
package com.rentavik.wordle.cards.activities;

import android.content.Intent;

public final class Level4LaunchRunnable implements Runnable {
    /** The level's word pool: a JSON array string of upper-case words. */
    public static final String WORDS = "[\"BAKE\",\"WORD\",\"LIST\",\"NINE\",\"GOOD\",\"BEST\",\"CUTE\",\"ZERO\",\"HUGE\",\"TREE\",\"RACE\",\"RICE\",\"KEEP\",\"LACE\",\"BEAM\",\"MARS\",\"TIDE\",\"RIDE\",\"HIDE\",\"EXIT\",\"HOPE\",\"COLD\",\"FROM\",\"NEED\",\"STAY\",\"ALSO\",\"ABLE\",\"AWAY\",\"BABY\",\"BACK\",\"BANK\",\"BEEN\",\"BALL\",\"BASE\",\"BUSY\",\"BEND\",\"BELL\",\"BIRD\",\"COME\",\"CAME\",\"CALM\",\"CARD\",\"COAT\",\"CITY\",\"CHAT\",\"CASH\",\"CROW\",\"COOK\",\"COOL\",\"DARK\",\"EACH\",\"EVIL\",\"EVEN\",\"EVER\",\"FACE\",\"FACT\",\"FOUR\",\"FIVE\",\"FAIR\",\"FEEL\",\"FELL\",\"FIRE\",\"FINE\",\"FISH\",\"GAME\",\"GONE\",\"GOLD\",\"GIRL\",\"HAVE\",\"HAIR\",\"HERE\",\"HEAR\",\"IRON\",\"JUMP\",\"KICK\",\"KILL\",\"LIFE\",\"LIKE\",\"LOVE\",\"MAIN\",\"MOVE\",\"MEET\",\"MORE\",\"NOSE\",\"NEAR\",\"OPEN\",\"ONLY\",\"PUSH\",\"PULL\",\"SELL\",\"SALE\",\"SOLD\",\"AREA\",\"ARMY\",\"BAND\",\"BILL\",\"HEAD\",\"HALF\",\"HAND\",\"HALL\",\"HELP\",\"HOME\",\"BEAR\",\"BEAT\",\"BLOW\",\"BURN\",\"CALL\",\"CAKE\",\"CARE\",\"MANY\",\"MINE\",\"MUCH\",\"BLUE\",\"DOWN\",\"PLUS\",\"SAVE\",\"FEET\",\"CLIP\",\"BOOK\",\"NECK\",\"BELT\",\"KITE\",\"STAR\",\"FROG\",\"LEAF\",\"DUCK\",\"SPOT\",\"FREE\",\"SLIP\",\"SHOP\",\"SHIP\",\"GOAT\",\"GATE\",\"FREE\",\"CLAP\",\"STOP\",\"STEP\",\"AUNT\",\"ROPE\",\"GIVE\",\"GROW\",\"FAST\",\"FALL\",\"WEST\",\"EAST\",\"EASY\",\"DEEP\",\"DESK\",\"DOOR\",\"NAIL\",\"DRAW\",\"SKIN\",\"SOFT\",\"BIKE\",\"ROAD\",\"ROSE\",\"RAIN\",\"PINK\",\"POOR\",\"PAGE\",\"NEWS\",\"MEAT\",\"MOON\",\"MILK\",\"LAKE\",\"LAMP\",\"BULB\",\"SHOE\",\"LAST\",\"SAND\",\"BARK\",\"CAMP\",\"BULL\",\"BEEF\",\"BEET\",\"GREY\",\"KIND\",\"WALL\",\"WELL\",\"BOAT\",\"DRUM\",\"LAND\",\"FARM\",\"PARK\",\"DAMP\",\"CART\",\"MARK\",\"WARM\",\"FORK\",\"LOCK\",\"DOVE\",\"CORN\",\"LONG\",\"COIN\",\"HORN\",\"BODY\",\"PUMP\",\"TURN\",\"WEAK\",\"WORK\"]";

    /**
     * Used only to reach the home activity, which serves as the intent's context and holds the
     * leavingScreen flag.
     */
    public final Level4CardClickListener listener;

    public Level4LaunchRunnable(Level4CardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // This must come before startActivity, because the home activity's onStop runs once
            // the new screen covers it and reads this flag. If startActivity throws, the flag
            // stays true until the next onResume resets it.
            listener.home.leavingScreen = true;
            Intent levelStartingIntent = new Intent(listener.home, TextFindActivity.class);
            levelStartingIntent.putExtra("levelData", WORDS);
            // The level is named by the word "four", not the digit 4, so the receiver must match
            // that exact string.
            levelStartingIntent.putExtra("level", "four");
            levelStartingIntent.putExtra("secondmainactivity", true);
            listener.home.startActivity(levelStartingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
