/*
 * Replays a cold start of the app under Robolectric with native graphics. Content providers
 * declared in the manifest are created first, then the launch intent's activity is built, and each
 * activity it starts is built the same way in turn. For every screen, printTexts walks the decor
 * view tree and prints the visible text, and the main looper is advanced three seconds so that
 * timed navigation can fire. Once no further activity is started, the last screen's decor view is
 * drawn into a bitmap and written out as a PNG.
 */
package com.fa.calibracaodetela;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (mvn -B test -Dtest=AppStart): does what Android does when the user taps the
 * launcher icon, prints each screen that the app reaches and saves the last as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ProviderInfo provider : pm.getPackageInfo(BuildConfig.APPLICATION_ID,
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(
                    android.content.ContentProvider.class), provider.authority);
        }
        Intent intent = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = null;
        // The loop ends when getNextStartedActivity returns null, that is, when a screen starts
        // nothing within its idle period.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // Three seconds of simulated time let delayed posts run before the next started
            // activity is read, such as the splash screen's one-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Last screen saved as target/screen.png");
    }

    /**
     * Depth-first pre-order walk; isShown skips text whose view or any ancestor is not visible.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
