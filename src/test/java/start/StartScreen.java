/*
 * Resolves the activity class named by system properties and starts it through Robolectric. When a
 * fragment is named, it swaps that fragment in for the content view, then lets the main looper run
 * for the "wait" milliseconds. After that it prints the tree of shown views and draws the decor
 * view into a PNG.
 */
package start;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches one activity the way Android does, prints the screen's
 * visible views and writes a PNG of the window to target/. Not part of the plain test run.
 * -Dactivity=com.rentavik.wordle.cards.activities.CardHomeActivity (the default), optionally
 * -Dfragment=... to show that fragment in the activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartScreen {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.rentavik.wordle.cards.activities.CardHomeActivity");
        // A name with no dot is taken as relative to com.rentavik.wordle: "Foo" becomes
        // "com.rentavik.wordle.Foo". A name that already holds any dot is used as given.
        if (!name.contains(".")) {
            name = "com.rentavik.wordle." + name;
        }
        // asSubclass throws ClassCastException when the class is not an Activity, so a wrong name
        // fails here.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        String fragment = System.getProperty("fragment", "");
        if (!fragment.isEmpty()) {
            // The fragment class needs a no-argument constructor, and it must be a framework
            // android.app.Fragment for the cast to succeed.
            Fragment shown = (Fragment) Class.forName(fragment).getDeclaredConstructor().newInstance();
            // A fragment the layout declares keeps its view when replaced: the shown one takes the screen.
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeAllViews();
            activity.getFragmentManager().beginTransaction().replace(android.R.id.content, shown).commitNow();
        }
        // "wait" defaults to 0, so the screen is captured before any delayed posts run unless a
        // wait is given.
        ShadowLooper.idleMainLooper(Long.parseLong(System.getProperty("wait", "0")), java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Bitmap.createBitmap rejects a width or height of zero, so an unlaid-out window still
        // gets a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes under the working directory's target folder, which must already exist or
        // the stream fails to open.
        File png = new File("target", type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getPath());
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is hidden. Returning here also skips the
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Ids with no resource entry, such as generated ones, make getResourceEntryName throw. Those
     * ids are printed as their number.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }
}
