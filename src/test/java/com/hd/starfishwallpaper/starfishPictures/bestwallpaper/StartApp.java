/*
 * Starts the activity that the package's launch intent names under Robolectric and calls
 * App.settle() before reading anything. It then prints a text outline of the visible views and
 * renders the decor view to a PNG file. The print walk and the drawing share only the decor view.
 * Drawing comes after printing because it forces its own fixed layout first.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the launcher activity of the manifest under Robolectric, prints what its screen
 * shows and writes target/screen.png. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher activity, this intent is null and the next statement
        // throws a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        App.settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getLocalClassName() + " - " + activity.getTitle());
        print(root);
        // The fixed 480 by 800 pixel size must match the bitmap created below, so change all three
        // places together.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Skips an INVISIBLE or GONE view together with its whole subtree, and recurses depth-first in
     * child order otherwise.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The TextView case comes first, so a Button, which is a TextView, prints its text rather
        // than its id.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof android.widget.AdapterView) {
            // For example, a ListView whose adapter holds 12 entries prints "ListView: 12 items".
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + ((android.widget.AdapterView<?>) view).getCount() + " items");
        }
        // An AdapterView's children are not walked, because its item count above stands in for its
        // rows.
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
