/*
 * Builds ServiceFirebase under Robolectric, feeds it two messages and reads the shadow
 * notification manager. Both messages must post under id 1000 on channel my_channel, with the
 * second replacing the first.
 */
package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cydaVio.dynamicislandartistapps.services.ServiceFirebase;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import q9.y_2;

@RunWith(RobolectricTestRunner.class)
public class ServiceFirebaseTest {

    @Test
    public void messagePostsOneReplaceableNotification() {
        ServiceFirebase service = Robolectric.buildService(ServiceFirebase.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // The two strings must show up as the notification's title and text.
        service.onMessageReceived(new y_2(new y_2.a_2("Hello", "First body")));
        Notification n = shadowOf(manager).getNotification(1000);
        assertEquals("my_channel", n.getChannelId());
        assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("First body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Auto-cancel must be set, so tapping the notification dismisses it.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The small icon must come from the app's app_icon drawable resource.
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());

        service.onMessageReceived(new y_2(new y_2.a_2("Again", "Second body")));
        // There is still one notification, because reusing id 1000 replaced the first instead of
        // adding a second.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Again", shadowOf(manager).getNotification(1000).extras
                .getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
