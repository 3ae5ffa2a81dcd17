/*
 * Renders MainActivity's first screen with Robolectric's native graphics on a fixed 360x640 dp
 * xhdpi screen, and writes it as a PNG so the image has the same size on every run.
 */
package com.sk.postermaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sk.postermaker.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part of starting the app as a user does (README): with the catalogue stand-in
 * served, it launches MainActivity and writes what its first screen shows to
 * target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.serveCatalogue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the screen has its content before it is
        // drawn.
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so drawing onto its Canvas captures the
        // whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; the printed absolute path
        // shows where the file went.
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen written to " + file);
    }
}
