/*
 * Shows a centered loading message for 2.5 s, then shows the interstitial held in
 * InstrucoesActivity.mInterstitialAd and finishes. When the ad closes, the user is back on the
 * instructions screen.
 */
package com.fa.calibracaodetela;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoadingAdActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_ad);

        TextView texto = findViewById(R.id.txvLoadingAd);
        texto.setGravity(Gravity.CENTER);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //anúncio intersticial
                InstrucoesActivity.mInterstitialAd.show(LoadingAdActivity.this);
                finish();
            }
        }, 2500);
    }
}
