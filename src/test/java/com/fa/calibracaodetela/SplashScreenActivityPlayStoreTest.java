/*
 * Checks the Play Store install path of the splash screen: it sets the global ad content rating to
 * T and, after one second of looper time, opens InstrucoesActivity.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alone in its class: it needs the process to be STARTED. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityPlayStoreTest {
    @Test
    public void fromThePlayStoreShowsTheInterstitialThenOpensTheInstructions() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(BuildConfig.APPLICATION_ID, "com.android.vending");
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The rating is read from MobileAds' static configuration, so onCreate must have replaced
        // it by the time setup() returns.
        assertEquals("T", MobileAds.getRequestConfiguration().getMaxAdContentRating());
        // One second covers both the splash delay and the posted ad load result.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        SplashScreenActivityTest.assertOpensInstrucoes(activity);
    }
}
