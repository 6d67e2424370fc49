/*
 * Feeds RemoteMessage objects straight into MyFirebaseMessagingService.onMessageReceived and reads
 * the results from Robolectric's notification manager shadow. It checks the title, body, small
 * icon and the channel's sound. It then checks that a second message replaces the first under the
 * same id, and that a data-only message still posts a notification, one with no text.
 */
package com.fa.calibracaodetela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The gcm.n.e key set to 1 marks the bundle as carrying a notification part, so
     * getNotification() is non-null and gcm.n.body becomes its body.
     */
    private static RemoteMessage message(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void eachMessageReplacesTheNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        service.onMessageReceived(message("abc"));
        // Looks up the notification with id 0 and no tag; since each message is posted under that
        // same id, the count stays at one.
        Notification notification = notifications.getNotification(0);
        assertEquals("Notificação", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("abc", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(R.drawable.ic_notificacao, notification.getSmallIcon().getResId());
        // From Android O on, the sound is the channel's.
        NotificationChannel channel = service.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.getSound());

        service.onMessageReceived(message("def"));
        assertEquals(1, notifications.size());
        assertEquals("def", String.valueOf(notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT)));

        service.onMessageReceived(new RemoteMessage(new Bundle())); // data only, no notification part
        assertNull(notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
