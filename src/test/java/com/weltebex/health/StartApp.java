/*
 * Launches the app's launcher activity under Robolectric with native graphics and lets it settle
 * against the stub server. It then draws the window into a PNG file and prints every visible,
 * non-empty text. The launch intent gives the class to build, and the built activity's decor view
 * is both drawn and walked.
 */
package com.weltebex.health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (mvn -q -Prun): launches the app's launcher activity against the stub server,
 * saves target/screenshot.png and prints the texts the screen shows. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher class, which is then loaded by
        // name.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Waits so that server answers are on screen before the capture.
        settle();
        View root = activity.getWindow().getDecorView();
        // The decor view has its size after setup, and the bitmap copies that size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The "screenshot" system property can override the output path.
        String shot = System.getProperty("screenshot", "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        System.out.println("screenshot: " + shot);
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, so texts under a hidden parent are not printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first, with children in their layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
