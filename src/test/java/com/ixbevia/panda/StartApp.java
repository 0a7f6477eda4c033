package com.ixbevia.panda;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixbevia.panda.login.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would: the server stand-in, SplashActivity from the launcher, the
 * activities it asks for, the main looper run; then prints where it got to and writes
 * target/screen.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        try {
            Activity activity = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            for (int i = 0; i < 10; i++) {
                AppHost.pass(Duration.ofSeconds(5));
                Activity next = AppHost.next();
                if (next == null) {
                    break;
                }
                activity = next;
            }
            System.out.println("Activity: " + activity.getClass().getName());
            for (String text : AppHost.texts(activity)) {
                System.out.println("  " + text.replace('\n', ' '));
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screen.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screen: " + out.getAbsolutePath());
        } finally {
            host.stop();
        }
    }
}
