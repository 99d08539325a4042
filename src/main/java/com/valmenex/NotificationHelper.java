/*
 * Thin static wrappers over notification channel, job scheduling, foreground service, receiver
 * registration, vibration and symbolic-link APIs. Most take the object to act on as their first
 * argument and forward to a single platform call, while the channel factories fix ids, names and
 * importance. Channel settings such as lights, vibration and sound must be applied before the
 * channel is registered with NotificationManager. setDefaultChannelId matches builders to the
 * channel_01 id created by newChannel01.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.VibrationEffect;

import com.mbridge.msdk.out.LoadingActivity;
import com.norvarex.rewardmaster.ALL_Activity.Launcher_Activity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationHelper {
    /**
     * High importance with the fixed id channel_01; only the name is chosen by the caller.
     */
    public static NotificationChannel newChannel01(CharSequence name) {
        return new NotificationChannel("channel_01", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Fixed id and name at low importance.
     */
    public static NotificationChannel newRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }


    public static NotificationChannel newNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Notification.Builder setDefaultChannelId(Notification.Builder builder) {
        return builder.setChannelId("channel_01");
    }

    public static void setBuilderChannelId(Notification.Builder builder,String id) {
        builder.setChannelId(id);
    }

    /**
     * Passing null for both sound and audio attributes leaves the channel silent.
     */
    public static void clearChannelSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * Audio attributes are passed as null, so only the sound URI is set.
     */
    public static void setChannelSound(NotificationChannel channel, Uri uri) {
        channel.setSound(uri, null);
    }

    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * Adds the work item to the job described by info; if a job with the same id is already
     * pending or running, the item joins that job's queue.
     */
    public static void enqueueJobWork(JobScheduler scheduler,JobInfo info, JobWorkItem item) {
        scheduler.enqueue(info, item);
    }

    /**
     * The started service must call startForeground soon after launch, or the system stops it.
     */
    public static void startForegroundIntent(Context context,Intent intent) {
        context.startForegroundService(intent);
    }

    public static void registerLoadingReceiver(LoadingActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps do not reach this receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerLauncherReceiver(Launcher_Activity activity, BroadcastReceiver receiver, IntentFilter intent) {
        activity.registerReceiver(receiver, intent, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A single 200 ms pulse at the device's default amplitude.
     */
    public static VibrationEffect newVibrationEffect() {
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Throws FileAlreadyExistsException, a kind of IOException, if the link path already exists,
     * and UnsupportedOperationException on file systems without symbolic links.
     */
    public static void createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }

}
