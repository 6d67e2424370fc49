/*
 * Starts the splash screen as if it were installed from the Play Store and sends it to the
 * background before its one-second timer fires. It checks that nothing opens while the activity is
 * stopped, and that the instructions screen opens once the activity is restarted and resumed.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Alone in its class: it needs the process to leave and regain STARTED. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityBackgroundTest {
    @Test
    public void anInterstitialLoadedInTheBackgroundIsShownOnReturn() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Setting the installer to the Play Store's package makes the splash screen take the ad
        // path.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(BuildConfig.APPLICATION_ID, "com.android.vending");
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart().resume();
        SplashScreenActivityTest.assertOpensInstrucoes(controller.get());
    }
}
