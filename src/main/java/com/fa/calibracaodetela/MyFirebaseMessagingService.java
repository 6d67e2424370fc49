package com.fa.calibracaodetela;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns each received message into a local notification that uses the default notification sound.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Uri uri_som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle("Notificação")
                .setSound(uri_som)
                .setSmallIcon(R.drawable.ic_notificacao)
                .setContentText(remoteMessage.getNotification().getBody());
        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With the fixed id 0, each new message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, notBuilder.build());  // 0 - id da notificação
    }
}
