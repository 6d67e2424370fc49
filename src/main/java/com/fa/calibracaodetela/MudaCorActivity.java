/*
 * Runs a full-screen color cycle for screen testing. It hides the system bars, extends into the
 * display cutout on API 28 and up, and keeps the screen awake. A CountDownTimer repaints the
 * background every 600 ms for 5 minutes through nine colors, with field cor pointing at the next
 * one. When the timer ends or back is pressed, it sets InstrucoesActivity.carrega_anuncio to 'S'
 * so the instructions screen offers an interstitial on return.
 */
package com.fa.calibracaodetela;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MudaCorActivity extends AppCompatActivity {
    private LinearLayout lMudaCor;
    /**
     * Index 0 to 8 of the color the next tick paints.
     */
    private int cor;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With HIDE_NAVIGATION and no immersive flag, any touch brings the bars back.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // barra de notificação preenchendo toda a tela (API necessária 28)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets the layout extend into the cutout on the short edges, so the color covers the
            // whole panel.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;   // API necessária 28
        }

        setContentView(R.layout.muda_cor);

        //Tirar a tela de suspenção do celular
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The first tick paints black.
        cor=0;
        lMudaCor = findViewById(R.id.lMudaCor);

        // 300000 ms at 600 ms per tick gives about 500 color changes, or roughly 55 passes through
        // the nine colors.
        timer = new CountDownTimer(300000, 600) { // 5 minutos de duração

            // Each tick paints the color for cor and advances it. For example, cor 3 paints yellow
            // and becomes 4, while cor 8 paints white and wraps to 0.
            public void onTick(long millisUntilFinished) {
                if (cor == 0){ //preto
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.preto));
                    cor = cor + 1;
                }
                else if  (cor == 1){ //azul
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.azul));
                    cor = cor + 1;
                }
                else if  (cor == 2){ //vermelho
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.vermelho));
                    cor = cor + 1;
                }
                else if  (cor == 3){ //amarelo
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.amarelo));
                    cor = cor + 1;
                }
                else if  (cor == 4){ //laranja
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.laranja));
                    cor = cor + 1;
                }
                else if  (cor == 5){ //roxo
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.roxo));
                    cor = cor + 1;
                }
                else if  (cor == 6){ //verde
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.verde));
                    cor = cor + 1;
                }
                else if  (cor == 7){ //turquesa
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.turquesa));
                    cor = cor + 1;
                }
                else if  (cor == 8){ //branco
                    lMudaCor.setBackgroundColor(getResources().getColor(R.color.branco));
                    cor = 0;
                }
            }

            // Runs only when the full 5 minutes have elapsed without the activity being left.
            public void onFinish() {
                InstrucoesActivity.carrega_anuncio = 'S';
                finish(); //finalizar atividade
            }
        }.start();
    }

    //método - Ao pressionar o botão voltar, vai finalizar a atividade
    @Override
    public void onBackPressed() {
        // The flag is set before leaving so that InstrucoesActivity.onResume finds it.
        InstrucoesActivity.carrega_anuncio = 'S';
        super.onBackPressed();
    }

    // The timer stops with the activity, so it no longer holds it or changes its views.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
