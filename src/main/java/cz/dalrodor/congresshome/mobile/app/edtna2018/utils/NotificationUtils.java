/*
 * Turns a Firebase push message into a notification builder on the message channel. The title and
 * body come from the push, and the builder adds the app's icon, the event color and a fallback
 * title. The caller posts the returned builder itself.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

import java.util.Map;

/**
 * Builds the notifications that push messages show.
 */
public class NotificationUtils {

    /**
     * Channel id the builder is created with. On Android 8 and later, a notification is shown only
     * if a channel with this id exists.
     */
    public static final String CHANNEL_MESSAGE = "message";

    private NotificationUtils() {
    }

    /**
     * A message's notification: title and body from the push's notification payload, else from its
     * data entries "title" and "body".
     */
    public static NotificationCompat.Builder getMessageNotificationBuilder(Context context, RemoteMessage remoteMessage) {
        String title;
        String body;
        // A push with a notification payload is read only from that payload. Otherwise a missing
        // data key leaves the title or body null.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            Map<String, String> data = remoteMessage.getData();
            title = data.get("title");
            body = data.get("body");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_MESSAGE);
        // The big-text style lets a long body expand instead of being cut to one line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.logo_congresshome);
        // A null title falls back to the app name, so a data-only push without a title still gets
        // one.
        builder.setContentTitle(title != null ? title : context.getString(R.string.app_name));
        builder.setContentText(body);
        builder.setColor(CongresshomeApplication.getEventColor());
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);
        return builder;
    }
}
