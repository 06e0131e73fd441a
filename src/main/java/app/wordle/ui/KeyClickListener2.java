/*
 * Click handler for on-screen keys, where each instance gets a fixed index that picks its action
 * in onClick. Most indexes append one letter through the activity's addLetter. Index 9 animates
 * the popup panel out, calls closePanel and schedules a HidePanel runnable one second later. Index
 * 10 deletes the last typed letter of the current row, which is found from the preference flags
 * setOne to setSix. Deletion works directly on the activity's per-row letter lists and tile views,
 * and relies on the letter at list position n-1 being shown in tile n of that row.
 */
package app.wordle.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Holds no state beyond its two final fields, so one instance can serve every click on its key.
 */
public final class KeyClickListener2 implements View.OnClickListener {

    /**
     * Fixed action selector: 0 to 8 and 11 to 13 type a letter, 9 closes the popup panel and 10
     * deletes a letter.
     */
    public final int index;
    /**
     * Shared activity whose letter lists, tile views, panel and preferences this listener reads
     * and changes for as long as it is registered.
     */
    public final FiveLetter activity;

    public KeyClickListener2(FiveLetter activity, int index) {

        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Letter mapping by index: 0 K, 1 M, 2 O, 3 Q, 4 S, 5 B, 6 V, 7 X, 8 Z, 11 D, 12 F, 13 H,
        // default J. Each letter case only calls addLetter, so any rule about where the letter
        // goes lives in the activity.
        switch(index) {

            // addLetter receives a one-letter string, and placing it in a row is left to the
            // activity.
            case 0: {
                activity.addLetter("K");
                break;
            }
            case 1: {
                activity.addLetter("M");
                break;
            }
            case 2: {
                activity.addLetter("O");
                break;
            }
            case 3: {
                activity.addLetter("Q");
                break;
            }
            case 4: {
                activity.addLetter("S");
                break;
            }
            case 5: {
                activity.addLetter("B");
                break;
            }
            case 6: {
                activity.addLetter("V");
                break;
            }
            case 7: {
                activity.addLetter("X");
                break;
            }
            case 8: {
                activity.addLetter("Z");
                break;
            }
            case 9: {
                // The slide-out animation starts on popupPanel before closePanel() runs.
                Animation hideAnim = AnimationUtils.loadAnimation(activity, R.anim.push_down_out);
                activity.popupPanel.startAnimation(hideAnim);
                activity.closePanel();
                // Handler() with no arguments binds to the looper of the calling thread; onClick
                // runs on the UI thread, so the delayed HidePanel runs there too.
                Handler hideHandler = new Handler();
                Runnable hideRunnable = new HidePanel(activity);
                // HidePanel runs 1000 ms after the click, while closePanel above ran at once; the
                // push_down_out animation started above has that second to play.
                hideHandler.postDelayed(hideRunnable, 1000);
                break;
            }
            // Deletion calls no activity method; it edits a row's letter list and tile text
            // itself, so both must be changed together to stay in step.
            case 10: {
                // Backspace: clears the last letter of the first row that is not yet submitted
                if (!activity.prefs.getBoolean("setOne", false)) {
                    // Only the first row whose flag is false is edited, and a missing key counts
                    // as false. If that row is empty nothing happens, and no other row is touched.
                    // With all six flags true the key does nothing.
                    switch(activity.rowOneLetters.size()) {
                        // The list size picks the tile to blank: size n means the last letter sits
                        // in tile n. Example: letters [C, R, A] give size 3, so tile 3 is emptied
                        // and A is removed, leaving [C, R].
                        case 1: {
                            activity.rowOneTile1.setText("");
                            // With a single letter, clear() leaves the same empty list that
                            // removing the last element would.
                            activity.rowOneLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowOneTile2.setText("");
                            activity.rowOneLetters.remove(activity.rowOneLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowOneTile3.setText("");
                            activity.rowOneLetters.remove(activity.rowOneLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowOneTile4.setText("");
                            activity.rowOneLetters.remove(activity.rowOneLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowOneTile5.setText("");
                            activity.rowOneLetters.remove(activity.rowOneLetters.size()-1);
                            break;
                        }
                        // Size 0, or any size above 5, matches no tile, so the row is left
                        // unchanged.
                        default: {
                            break;
                        }
                    }
                } else if (!activity.prefs.getBoolean("setTwo", false)) {
                    // Row two is reached only when setOne is true and setTwo is false, and it
                    // follows the same size-to-tile rule as row one.
                    switch(activity.rowTwoLetters.size()) {
                        case 1: {
                            activity.rowTwoTile1.setText("");
                            activity.rowTwoLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowTwoTile2.setText("");
                            activity.rowTwoLetters.remove(activity.rowTwoLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowTwoTile3.setText("");
                            activity.rowTwoLetters.remove(activity.rowTwoLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowTwoTile4.setText("");
                            activity.rowTwoLetters.remove(activity.rowTwoLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowTwoTile5.setText("");
                            activity.rowTwoLetters.remove(activity.rowTwoLetters.size()-1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else if (!activity.prefs.getBoolean("setThree", false)) {
                    // Row three is reached when setOne and setTwo are true and setThree is false.
                    switch(activity.rowThreeLetters.size()) {
                        case 1: {
                            activity.rowThreeTile1.setText("");
                            activity.rowThreeLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowThreeTile2.setText("");
                            activity.rowThreeLetters.remove(activity.rowThreeLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowThreeTile3.setText("");
                            activity.rowThreeLetters.remove(activity.rowThreeLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowThreeTile4.setText("");
                            activity.rowThreeLetters.remove(activity.rowThreeLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowThreeTile5.setText("");
                            activity.rowThreeLetters.remove(activity.rowThreeLetters.size()-1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else if (!activity.prefs.getBoolean("setFour", false)) {
                    // Row four is reached when the first three flags are true and setFour is
                    // false.
                    switch(activity.rowFourLetters.size()) {
                        case 1: {
                            activity.rowFourTile1.setText("");
                            activity.rowFourLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowFourTile2.setText("");
                            activity.rowFourLetters.remove(activity.rowFourLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowFourTile3.setText("");
                            activity.rowFourLetters.remove(activity.rowFourLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowFourTile4.setText("");
                            activity.rowFourLetters.remove(activity.rowFourLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowFourTile5.setText("");
                            activity.rowFourLetters.remove(activity.rowFourLetters.size()-1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else if (!activity.prefs.getBoolean("setFive", false)) {
                    // Row five is reached when the first four flags are true and setFive is false.
                    switch(activity.rowFiveLetters.size()) {
                        case 1: {
                            activity.rowFiveTile1.setText("");
                            activity.rowFiveLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowFiveTile2.setText("");
                            activity.rowFiveLetters.remove(activity.rowFiveLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowFiveTile3.setText("");
                            activity.rowFiveLetters.remove(activity.rowFiveLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowFiveTile4.setText("");
                            activity.rowFiveLetters.remove(activity.rowFiveLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowFiveTile5.setText("");
                            activity.rowFiveLetters.remove(activity.rowFiveLetters.size()-1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else if (!activity.prefs.getBoolean("setSix", false)) {
                    // Row six is the last candidate; once setSix is also true, no branch runs and
                    // the delete key has no effect.
                    switch(activity.rowSixLetters.size()) {
                        case 1: {
                            activity.rowSixTile1.setText("");
                            activity.rowSixLetters.clear();
                            break;
                        }
                        case 2: {
                            activity.rowSixTile2.setText("");
                            activity.rowSixLetters.remove(activity.rowSixLetters.size()-1);
                            break;
                        }
                        case 3: {
                            activity.rowSixTile3.setText("");
                            activity.rowSixLetters.remove(activity.rowSixLetters.size()-1);
                            break;
                        }
                        case 4: {
                            activity.rowSixTile4.setText("");
                            activity.rowSixLetters.remove(activity.rowSixLetters.size()-1);
                            break;
                        }
                        case 5: {
                            activity.rowSixTile5.setText("");
                            activity.rowSixLetters.remove(activity.rowSixLetters.size()-1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                break;
            }
            // Letter keys resume after the two special indexes 9 and 10.
            case 11: {
                activity.addLetter("D");
                break;
            }
            case 12: {
                activity.addLetter("F");
                break;
            }
            case 13: {
                activity.addLetter("H");
                break;
            }
            // Catches every index not listed above, including 14 and any negative value, and types
            // J.
            default: {
                activity.addLetter("J");
                break;
            }
        }
    }
}
