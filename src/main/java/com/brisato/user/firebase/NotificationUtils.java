/*
 * Notification helpers. A static check decides whether the app is in the background from the
 * importance of the running processes, and an instance method plays the default notification sound
 * through the stored context.
 */
package com.brisato.user.firebase;

import android.app.ActivityManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.List;

public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * True unless a process of this app runs in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // With no ActivityManager or no process list, the app is reported as being in the
        // background.
        if (processes == null) {
            return true;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            if (packageName.equals(process.processName)) {
                return false;
            }
            // A foreground process can host several packages, so the app also counts as foreground
            // when its package name appears in pkgList.
            if (process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    if (packageName.equals(pkg)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void playNotificationSound() {
        // Any exception while getting or playing the ringtone is only logged and not rethrown.
        try {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound);
            // getRingtone returns null when no ringtone can be made for the URI, and then nothing
            // plays.
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
