/*
 * Turns each incoming push message into a system notification. The notification has a fixed title,
 * the default notification sound and the app icon, and its text is the message body when there is
 * one. On Android O and up, it first makes sure the channel exists.
 */
package com.fa.calibracaodetela;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Uri uri_som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From Android O on, a notification is shown only in a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every message. Creating a channel whose id already exists does not
            // reset the importance or sound the user chose for it.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "notificacao", "Notificação", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // On versions before O, NotificationCompat ignores the channel id.
        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(getApplicationContext(), "notificacao")
                .setContentTitle("Notificação")
                .setSound(uri_som)
                .setSmallIcon(R.drawable.ic_notificacao)
                // A data-only message has no notification part, so no body.
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed, a new message replaces a notification still on screen instead
        // of adding another.
        notificationManager.notify(0, notBuilder.build());  // 0 - id da notificação
    }
}
