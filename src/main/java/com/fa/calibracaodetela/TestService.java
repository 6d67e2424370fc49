package com.fa.calibracaodetela;

import android.app.Notification;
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

        // Last four digits of the current time in ms, range 0..9999. A time ending in 8901 gives
        // 8901.
        int myID = (int) (System.currentTimeMillis() % 10000); //ID

        //make the service as "high priority" running service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Notification notification = new NotificationCompat.Builder(this).build();
            // Foreground status needs a notification from O onward, so both happen inside this
            // check.
            startForeground(myID, notification);
        }
    }
}
