/* Stand-in for the support library's NotificationCompat (com.android.support:support-compat, not
 * served): the Builder and BigTextStyle fill a framework Notification.Builder, on the given channel
 * from SDK 26 on; the app creates its channels. */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class NotificationCompat {

    public static final int PRIORITY_DEFAULT = Notification.PRIORITY_DEFAULT;
    public static final int PRIORITY_LOW = Notification.PRIORITY_LOW;
    public static final int PRIORITY_MIN = Notification.PRIORITY_MIN;
    public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;
    public static final int PRIORITY_MAX = Notification.PRIORITY_MAX;

    public static final int DEFAULT_ALL = Notification.DEFAULT_ALL;
    public static final int DEFAULT_SOUND = Notification.DEFAULT_SOUND;
    public static final int DEFAULT_VIBRATE = Notification.DEFAULT_VIBRATE;
    public static final int DEFAULT_LIGHTS = Notification.DEFAULT_LIGHTS;

    public static final String CATEGORY_MESSAGE = Notification.CATEGORY_MESSAGE;
    public static final String CATEGORY_SERVICE = Notification.CATEGORY_SERVICE;
    public static final String CATEGORY_EVENT = Notification.CATEGORY_EVENT;
    public static final String CATEGORY_STATUS = Notification.CATEGORY_STATUS;

    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setColor(int argb) {
            builder.setColor(argb);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int pri) {
            builder.setPriority(pri);
            return this;
        }

        public Builder setCategory(String category) {
            builder.setCategory(category);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setDefaults(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setVibrate(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        /**
         * The style is converted at this call, so later changes to it are not seen, and a null
         * style throws; the support library keeps the style, applies it in build and accepts null.
         */
        public Builder setStyle(Style style) {
            builder.setStyle(style.toFramework());
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    public abstract static class Style {

        abstract Notification.Style toFramework();
    }

    public static class BigTextStyle extends Style {

        private CharSequence bigText;

        private CharSequence bigContentTitle;

        private CharSequence summaryText;

        public BigTextStyle() {
        }

        public BigTextStyle bigText(CharSequence cs) {
            bigText = cs;
            return this;
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            bigContentTitle = title;
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence cs) {
            summaryText = cs;
            return this;
        }

        @Override
        Notification.Style toFramework() {
            Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(bigText);
            if (bigContentTitle != null) {
                style.setBigContentTitle(bigContentTitle);
            }
            if (summaryText != null) {
                style.setSummaryText(summaryText);
            }
            return style;
        }
    }
}
