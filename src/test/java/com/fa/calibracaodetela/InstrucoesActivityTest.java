/*
 * Checks two behaviours of InstrucoesActivity through its views and the static fields it shares
 * with the splash screen. The start button leads to MudaCorActivity. A resume flagged to show an
 * ad, when no ad is loaded, starts nothing and clears the flag.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InstrucoesActivityTest {
    @Test
    public void startButtonOpensTheColourCycle() {
        SplashScreenActivity.mostrarAnuncio = false;
        InstrucoesActivity activity = Robolectric.buildActivity(InstrucoesActivity.class).setup().get();
        activity.findViewById(R.id.btnComecar).performClick();
        assertEquals(MudaCorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterARunWithNoAdLoadedNothingOpensAndTheFlagIsCleared() {
        // With no active network the ad load fails, so mInterstitialAd stays null after the looper
        // delivers the posted result.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreenActivity.mostrarAnuncio = true;
        InstrucoesActivity.carrega_anuncio = 'N';
        ActivityController<InstrucoesActivity> controller = Robolectric.buildActivity(InstrucoesActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertNull(InstrucoesActivity.mInterstitialAd);

        InstrucoesActivity.carrega_anuncio = 'S';
        // Pause then resume replays onResume, which reads carrega_anuncio as 'S' and, with no ad
        // to show, starts nothing.
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals('N', InstrucoesActivity.carrega_anuncio);
    }
}
