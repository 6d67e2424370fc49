package com.fa.calibracaodetela;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Splash shown for 1 s. It decides from the installer whether ads are shown, then opens
 * InstrucoesActivity, through an interstitial when one loads.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd; // anúncio intersticial
    /**
     * Static so InstrucoesActivity can read it. If the installer is neither null nor the Play
     * Store package, neither branch assigns it and it keeps its earlier value, false in a fresh
     * process.
     */
    public static boolean mostrarAnuncio; //mostrar anúncio ? true(sim), false(não).

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        TextView texto = findViewById(R.id.txvSplash);
        texto.setGravity(Gravity.CENTER);

        // Null when the installer is not known to the system.
        String resul = getPackageManager().getInstallerPackageName(this.getApplicationContext().getPackageName());
        if (resul==null){ //verificando se foi obtido incorretamente (código pode ter sido obtido fora da Play Store)
            mostrarAnuncio = false;
        }
        else if ( resul.equals("com.android.vending")) { //verifica se o aplicativo foi obtido pela Play Store
            mostrarAnuncio = true;
        }

        // Only ad-enabled runs initialize the SDK and cap ad content at rating "T".
        if (mostrarAnuncio == true) {
            //Inicializando o Google Mobile Ads SDK
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            //Configurações opcionais: classificação máxima do conteúdo dos anúncios
            MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                    .setMaxAdContentRating("T").build());
        }

        // The 1000 ms delay keeps the splash visible before anything else starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mostrarAnuncio == true) {
                    // Anúncio intersticial
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Every outcome ends in InstrucoesActivity: ad closed, ad failed to show, load
                    // failed, or ads off.
                    InterstitialAd.load(SplashScreenActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    mInterstitialAd = interstitialAd;

                                    // quando o anúncio for fechado
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            startActivity(new Intent(SplashScreenActivity.this, InstrucoesActivity.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // quando o anúncio não puder ser exibido
                                            startActivity(new Intent(SplashScreenActivity.this, InstrucoesActivity.class));
                                        }
                                    });

                                    if (mInterstitialAd != null) {
                                        // When the process is below STARTED at load time, the ad
                                        // waits for onResume.
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            mInterstitialAd.show(SplashScreenActivity.this);
                                            mInterstitialAd = null;
                                        }
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // On a failed load, go straight on so the user is not left on
                                    // the splash.
                                    mInterstitialAd = null;
                                    startActivity(new Intent(SplashScreenActivity.this, InstrucoesActivity.class));
                                }
                            });
                }
                else { //Não mostrar anúncio
                    startActivity(new Intent(SplashScreenActivity.this, InstrucoesActivity.class));
                }
            }
        }, 1000);
    }

    // An interstitial that loaded while the app was in the background is shown on return.
    @Override
    protected void onResume() {
        super.onResume();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd = null;
        }
    }

    //método - O pressionar do botão voltar não fará nada
    @Override
    public void onBackPressed() {
    }
}
