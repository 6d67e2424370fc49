/*
 * Checks MudaCorActivity's timed colour cycle and its two ways out, the five-minute timeout and
 * the back button. Each way out sets InstrucoesActivity.carrega_anuncio to 'S', so that the
 * instructions screen asks for an ad on return.
 */
package com.fa.calibracaodetela;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MudaCorActivityTest {
    /**
     * Expected backgrounds in order, one per 600 ms step; preto appears again at the end, so after
     * branco the colour returns to preto.
     */
    private static final int[] CORES = {R.color.preto, R.color.azul, R.color.vermelho, R.color.amarelo,
            R.color.laranja, R.color.roxo, R.color.verde, R.color.turquesa, R.color.branco, R.color.preto};

    @Test
    public void cyclesTheColoursEvery600msAndClosesAfterFiveMinutes() {
        InstrucoesActivity.carrega_anuncio = 'N';
        MudaCorActivity activity = Robolectric.buildActivity(MudaCorActivity.class).create().get();
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View fundo = activity.findViewById(R.id.lMudaCor);
        shadowOf(getMainLooper()).idle();
        for (int cor : CORES) {
            assertEquals(activity.getColor(cor), ((ColorDrawable) fundo.getBackground()).getColor());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // Ten 600 ms steps have used 6000 ms, so this reaches 1 ms short of 300000 ms; the final 1
        // ms step is what finishes the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300000 - 6000 - 1));
        assertFalse(activity.isFinishing());
        assertEquals('N', InstrucoesActivity.carrega_anuncio);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
        assertEquals('S', InstrucoesActivity.carrega_anuncio);
    }

    @Test
    public void backClosesTheScreenAndAsksForAnAd() {
        InstrucoesActivity.carrega_anuncio = 'N';
        // setup() resumes the activity before back is pressed.
        MudaCorActivity activity = Robolectric.buildActivity(MudaCorActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals('S', InstrucoesActivity.carrega_anuncio);
    }
}
