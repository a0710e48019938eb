/*
 * Launches the app's first screen under Robolectric and drives it to whatever screen it starts
 * next, optionally filling in and submitting the sign-in form on the way. start() then hands the
 * activity's decor view to collect, which walks the view tree depth first and builds up the
 * visible texts. The same decor view is drawn into a bitmap and saved as a PNG.
 */
package com.solderia.eats.delivery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solderia.eats.delivery.activity.ui.login.SignInActivity;
import com.solderia.eats.delivery.activity.ui.login.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: SplashActivity launched under Robolectric against the stub server.
 * Prints the screen it reached with its visible texts and writes target/start.png. With
 * -Dsignin=true it signs in on the sign-in screen it reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Boolean.getBoolean reads a system property and is true only when it is set to "true",
        // ignoring case. Sign-in is also skipped when the reached screen is not SignInActivity, so
        // the flag does nothing on any other screen.
        if (Boolean.getBoolean("signin") && screen instanceof SignInActivity) {
            ((EditText) screen.findViewById(R.id.edt_username)).setText("driver@example.com");
            ((EditText) screen.findViewById(R.id.edt_password)).setText("driver123");
            screen.findViewById(R.id.txt_sign_in).performClick();
            screen = next(screen);
            // The condition turns true only after two seconds have passed, so the screen reached
            // after sign-in gets at least that long to fill in before its texts and picture are
            // taken.
            long settled = System.currentTimeMillis() + 2000;
            waitUntil(() -> System.currentTimeMillis() > settled);
        }
        StringBuilder texts = new StringBuilder();
        // Only the activity's own window is walked, so text in dialogs shown in their own windows
        // is not collected.
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\nTexts:" + texts);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; if layout left a width or height of
        // zero, createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and the target folder must
        // already exist or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        // Empty texts are left out, and each non-empty one goes on its own line indented by two
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the printed texts follow the order of the
            // view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
