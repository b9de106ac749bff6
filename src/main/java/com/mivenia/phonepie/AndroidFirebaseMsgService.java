/*
 * Receives push messages and shows the body of each message's notification part as a local
 * notification, which opens NotificationViewerActivity when tapped. onMessageReceived extracts the
 * body and passes it to createNotification. onNewToken passes each new registration token to
 * sendRegistrationToServer.
 */
package com.mivenia.phonepie;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AndroidFirebaseMsgService extends FirebaseMessagingService {


    private static final String TAG = "MyAndroidFCMService";

    @Override
    public void onNewToken(String token) {


        sendRegistrationToServer(token);


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only the notification payload's body is used. Data-only messages carry no notification
        // part, so they show none.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String message = remoteMessage.getNotification().getBody();

        createNotification(message);

    }

    private void sendRegistrationToServer(String token) {

    }

    /**
     * FLAG_CLEAR_TOP brings an existing viewer forward by removing activities above it,
     * FLAG_ONE_SHOT lets the pending intent fire once, and auto-cancel removes the notification
     * when tapped.
     */
    private void createNotification(String message) {
        Intent notificationIntent = new Intent(this, NotificationViewerActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Phone Pie")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSoundURI)
                .setContentIntent(intent);
        //Set the notification to get fired
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // With the fixed id 0, each new message replaces any notification still showing instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, mNotificationBuilder.build());

    }

}
