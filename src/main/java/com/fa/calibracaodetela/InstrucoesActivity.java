/*
 * Shows the instructions screen, with a banner and a start button that opens MudaCorActivity. When
 * SplashScreenActivity.mostrarAnuncio is on, it preloads an interstitial into a static field.
 * MudaCorActivity sets the static flag carrega_anuncio to 'S' when it closes. On the next onResume
 * here, that flag triggers LoadingAdActivity, which shows the stored ad. After the ad is
 * dismissed, a fresh one is loaded for the next round.
 */
package com.fa.calibracaodetela;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InstrucoesActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Static so that LoadingAdActivity can show it. It stays null until a load succeeds and goes
     * back to null after a failed load.
     */
    public static InterstitialAd mInterstitialAd; // anúncio intersticial
    /**
     * Set to 'S' by MudaCorActivity and consumed by onResume, which sets it back to 'N'.
     */
    public static char carrega_anuncio = 'N'; //S=Sim, N=Não

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrucoes);

        // anúncio
        mAdView = findViewById(R.id.adView1_instrucao);
        // With ads off, the banner stays empty and no interstitial is requested.
        if (SplashScreenActivity.mostrarAnuncio) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            //carregando anúncio intersticial
            carregandoIntersticial();
        }

        findViewById(R.id.btnComecar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InstrucoesActivity.this, MudaCorActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag keeps ordinary resumes, such as the first one after onCreate, from showing an
        // ad.
        if (SplashScreenActivity.mostrarAnuncio && carrega_anuncio=='S') {
            if (mInterstitialAd != null) {
                // Reloading only after dismissal means the next color run finds a new ad ready.
                mInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Carrega outro anúncio intersticial
                                carregandoIntersticial();
                            }
                        });

                // anúncio intersticial
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // The loading screen is opened only while the app process is at least STARTED,
                    // so it is not launched from the background.
                    startActivity(new Intent(InstrucoesActivity.this, LoadingAdActivity.class));
                }
            }
            // The flag is reset even when no ad was ready, so each color run gives at most one
            // attempt.
            carrega_anuncio = 'N';
        }
    }

    //método para carregar um novo anúncio intersticial
    private void carregandoIntersticial() {
        // Loading is asynchronous, and the static field changes only when one of these callbacks
        // fires.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so onResume skips the ad.
                        mInterstitialAd = null;
                    }
                });
    }
}
