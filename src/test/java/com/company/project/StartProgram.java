/*
 * Starts MainActivity against the test server so that a person can look at the screen; nothing is
 * asserted. The tab comes from the tab_index system property and defaults to 0. The texts of the
 * visible view tree are printed depth first, and the decor view is drawn into a PNG.
 */
package com.company.project;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (README): the stand-in server, then MainActivity pointed at it. Prints the
 * texts on screen and saves target/screen.png. Run with -Dtest=StartProgram (-Dtab_index=N for a tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartProgram extends ServerTestSupport {

    @Test
    public void start() throws Exception {
        android.content.Intent intent = new android.content.Intent()
                .putExtra("tab_index", Integer.getInteger("tab_index", 0));
        // visible() attaches and lays out the window, giving the decor view the nonzero size that
        // createBitmap needs; NATIVE graphics mode makes the drawing produce real pixels.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        await(() -> true);
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree, so nothing under it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so only labels with content appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
