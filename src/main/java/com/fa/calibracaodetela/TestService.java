package com.fa.calibracaodetela;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

/**
 * Sticky service that promotes itself to foreground in onCreate from Android O onward.
 */
public class TestService extends Service{

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("E", "onStartCommand");
        // After a restart, onStartCommand may get a null intent, and it is not read here.
        return Service.START_STICKY; // o sistema recria o serviço se ele for encerrado
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        // O onCreate é onde se faz todas as preparações necessárias para o serviço. Se o serviço já estiver
        //sendo executado o onCreate não será chamado

        super.onCreate();

        // Last four digits of the current time in ms plus one, range 1..10000, as startForeground
        // refuses 0. A time ending in 8901 gives 8902.
        int myID = (int) (System.currentTimeMillis() % 10000) + 1; //ID

        //make the service as "high priority" running service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "servico", "Serviço", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new NotificationCompat.Builder(this, "servico")
                    .setSmallIcon(R.drawable.ic_notificacao).build();
            // Foreground status needs a notification, with a channel and a small icon, from O onward,
            // so all happen inside this check.
            startForeground(myID, notification);
        }
    }
}
