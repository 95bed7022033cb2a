/*
 * Receives push messages and token updates from Firebase Cloud Messaging. A new token is stored
 * through Shared. Every incoming message bumps a stored counter and sends a global broadcast
 * before its parts are handled. A notification part goes to open screens by a local broadcast, but
 * only while the app is in the foreground. A data part is parsed for a nested message, stripped of
 * HTML and shown as a system notification that opens Activity_dashboard; notifManager and mChannel
 * are created lazily and reused for the life of the service instance.
 */
package com.brisato.user.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.utils.Shared;

import java.util.Objects;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Fetched on first use in displayCustomNotificationForOrders and kept for later calls.
     */
    private NotificationManager notifManager;
    /**
     * Created once per service instance on Android O and later, so its name and description come
     * from the first notification shown; later messages reuse it unchanged.
     */
    private NotificationChannel mChannel;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken: " + token);
        // Shared is given a context before its static setter is used; onCreate and
        // onMessageReceived keep the same order before touching Shared.
        Shared.getSharedPreferences(getApplicationContext());
        Shared.setToken(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Shared.getSharedPreferences(getApplication());
    }

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new Shared(getApplicationContext());
        Shared.getSharedPreferences(getApplicationContext());
        Log.e(TAG, "From: " + remoteMessage.getNotification());
        // Counts every received message, whether it carries a notification part, a data part or
        // both; the value is read and written through Shared's static accessors.
        Shared.setCountticker(Shared.getCountticker() + 1);
        sendBroadcast(new Intent("com.example.myproject.ADD_ITEM_BASKET"));
        // A message may carry a notification part, a data part or both, so the two checks are
        // independent and both handlers can run for one message.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification().getBody());
        }
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // The payload is expected to hold a "data" object with a "message" string; if a
                // key is absent or parsing fails, the exception is logged and no notification is
                // shown.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataMessage(json.getJSONObject("data").getString("message"));
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void handleNotification(String message) {
        // Only while the app is in the foreground: receivers registered for "pushNotification" get
        // the body as the "message" extra and a sound is played. In the background this does
        // nothing.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            new NotificationUtils(getApplicationContext()).playNotificationSound();
        }
    }

    private void handleDataMessage(String message) {
        Log.e(TAG, "push json: " + message);
        try {
            String title = "Team Education India";
            // The mode-flag form of Html.fromHtml exists from Android N, and older versions use
            // the one-argument form; either way tags are dropped, so "<b>Hi</b>" becomes "Hi".
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                displayCustomNotificationForOrders(title, String.valueOf(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)));
            }else{
                displayCustomNotificationForOrders(title, String.valueOf(Html.fromHtml(message)));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayCustomNotificationForOrders(String contentTitle, String contentText) {
        try {

            if (notifManager == null) {
                notifManager = (NotificationManager) getSystemService
                        (Context.NOTIFICATION_SERVICE);
            }
            // Used as the PendingIntent request code on both branches and as the notification id
            // before O; because it is fixed, a new notification replaces the previous one rather
            // than stacking.
            int id = 1251;
            // From Android O a notification must name a channel, so this branch registers one and
            // posts with id 0; the older branch needs no channel and adds BigTextStyle for long
            // text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Intent intent;
                PendingIntent pendingIntent;
                NotificationCompat.Builder builder;

                intent = new Intent(getApplicationContext(), Activity_dashboard.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);

                // The channel is registered only once, and its id "0" must match the channel id
                // given to the builder below.
                if (mChannel == null) {
                    String chanelid = "0";
                    mChannel = new NotificationChannel(chanelid, contentTitle, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription(contentText);
                    mChannel.enableVibration(true);
                    notifManager.createNotificationChannel(mChannel);
                }
                builder = new NotificationCompat.Builder(this, "0");
                pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                // DEFAULT_ALL turns on default sound, vibration and lights.
                builder
                        .setContentTitle(contentTitle)
                        .setContentText(contentText).setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setAutoCancel(true).setContentText(contentText)
                        .setSmallIcon(R.drawable.logo)
                        .setContentIntent(pendingIntent)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                Notification notification = builder.build();
                // The fixed id 0 means each new notification on this branch replaces the last one.
                notifManager.notify(0, notification);

            } else {
                Intent intent = new Intent(getApplicationContext(), Activity_dashboard.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Notification notification = new NotificationCompat.Builder(this)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText).setAutoCancel(true).setContentText(contentText)
                        .setSmallIcon(R.drawable.logo).setSound(defaultSoundUri).setContentIntent(pIntent)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(contentTitle)
                                .bigText(contentText)).build();
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Objects.requireNonNull(notificationManager).notify(id, notification);
            }
        } catch (Exception e) {
            // Any failure while building or posting is only printed, and the message is dropped
            // without a notification.
            e.printStackTrace();
        }
    }
}
