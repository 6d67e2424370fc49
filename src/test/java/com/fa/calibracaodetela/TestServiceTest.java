/*
 * Creates TestService and checks two things. onCreate must have made it a foreground service whose
 * notification has a small icon on a registered channel, and onStartCommand must return
 * START_STICKY so that the service is restarted.
 */
package com.fa.calibracaodetela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestServiceTest {
    @Test
    public void goesForegroundOnCreateAndIsSticky() {
        TestService service = Robolectric.buildService(TestService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification.getSmallIcon());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        // A null intent is passed, as the system does when it restarts a sticky service.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }
}
