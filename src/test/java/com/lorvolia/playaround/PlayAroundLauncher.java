package com.lorvolia.playaround;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: the stand-in servers, then the launcher activity as Android would. It prints what
 * the screen shows and saves a picture of it to target/screenshots/landing.png.
 * Not part of the test run; see the README for the command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayAroundLauncher extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();

        System.out.println("The screen shows:");
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the native graphics mode makes draw()
        // paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/landing.png");
        // This creates target/screenshots on the first run, because the stream below cannot open a
        // file in a missing folder.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
