/*
 * Covers the splash screen without and with a Play Store installer, and holds
 * assertOpensInstrucoes, which the two single-test classes share. The installer decides
 * mostrarAnuncio. Without the store, the flag becomes false and the instructions open at exactly
 * 1000 ms. From the store but offline, the flag becomes true, and the failed ad load still leads
 * to the instructions.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * getNextStartedActivity consumes the intent it returns; when nothing was started it gives
     * null, and getComponent then throws.
     */
    static void assertOpensInstrucoes(SplashScreenActivity activity) {
        assertEquals(InstrucoesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutThePlayStoreOpensTheInstructionsAfterOneSecondWithoutAds() {
        SplashScreenActivity.mostrarAnuncio = true;
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.txvSplash)).getGravity());
        assertFalse(SplashScreenActivity.mostrarAnuncio);
        // Back is ignored during the splash: the activity does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Idling 999 ms and then 1 ms pins the delay to exactly 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpensInstrucoes(activity);
    }

    @Test
    public void fromThePlayStoreOfflineOpensTheInstructionsWhenTheAdFailsToLoad() {
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(BuildConfig.APPLICATION_ID, "com.android.vending");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Starting from false shows that onCreate sets the flag from the installer rather than
        // just keeping it.
        SplashScreenActivity.mostrarAnuncio = false;
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        assertTrue(SplashScreenActivity.mostrarAnuncio);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertOpensInstrucoes(activity);
    }
}
