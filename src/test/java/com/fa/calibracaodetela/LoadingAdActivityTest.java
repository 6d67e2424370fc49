/*
 * Drives the ad path end to end. InstrucoesActivity loads an interstitial while online, and a
 * resume with carrega_anuncio set to 'S' clears the flag and opens LoadingAdActivity. That screen
 * shows its loading text, and at exactly 2500 ms it shows the held ad, finishes, and leaves a
 * fresh ad in the shared static field.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 4 and 5 in one flow, alone in its class: it needs the process to be STARTED. */
@RunWith(RobolectricTestRunner.class)
public class LoadingAdActivityTest {
    @Test
    public void afterARunTheLoadingScreenShowsTheAdAfter2500msAndANewOneLoads() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        SplashScreenActivity.mostrarAnuncio = true;
        InstrucoesActivity.carrega_anuncio = 'N';
        ActivityController<InstrucoesActivity> instrucoes = Robolectric.buildActivity(InstrucoesActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Kept so that the test can later check that the loading screen replaced the ad with a new
        // instance, not merely left the field set.
        InterstitialAd anuncio = InstrucoesActivity.mInterstitialAd;
        assertNotNull(anuncio);
        assertNull(shadowOf(instrucoes.get()).getNextStartedActivity());

        InstrucoesActivity.carrega_anuncio = 'S';
        instrucoes.pause().resume();
        assertEquals('N', InstrucoesActivity.carrega_anuncio);
        Intent intent = shadowOf(instrucoes.get()).getNextStartedActivity();
        assertEquals(LoadingAdActivity.class.getName(), intent.getComponent().getClassName());

        // Only create() is run, so the activity is never resumed; the 2500 ms timer must therefore
        // be posted at creation.
        LoadingAdActivity loading = Robolectric.buildActivity(LoadingAdActivity.class, intent).create().get();
        assertEquals(loading.getString(R.string.carregando_anuncio),
                ((TextView) loading.findViewById(R.id.txvLoadingAd)).getText().toString());
        // After 2499 ms the ad is still unshown and the activity open. The next 1 ms reaches 2500
        // ms: show runs, the dismiss callback finishes the activity, and a new load replaces
        // mInterstitialAd.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertFalse(loading.isFinishing());
        assertSame(anuncio, InstrucoesActivity.mInterstitialAd);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(loading.isFinishing());
        assertNotNull(InstrucoesActivity.mInterstitialAd);
        assertNotSame(anuncio, InstrucoesActivity.mInterstitialAd);
    }
}
