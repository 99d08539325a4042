/*
 * Static factories for a NIO loop exception, Path objects built from string parts, and
 * notification channels and channel groups. None of the methods keeps state.
 */
package com.valmenex;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileAndChannelFactory {
	public static FileSystemLoopException newFileSystemLoopException(String file) {
		return new FileSystemLoopException(file);
	} 

	public static Path buildRelativePath(String[] parts) {
		return Paths.get("", parts);
	}

	/**
	 * Puts ".." in front of the parts, so {"a","b"} gives ../a/b, one level above whatever base
	 * the path is later resolved against.
	 */
	public static Path resolveParentPath(String[] parts) {
		return Paths.get("..", parts);
	}

	/**
	 * The id and name are fixed, so every call gives an equal channel at default importance.
	 */
	public static NotificationChannel newFallbackChannel() {
		return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
	}

	/**
	 * Takes importance first, while the NotificationChannel constructor takes it last, so callers
	 * must not copy the constructor's argument order.
	 */
	public static NotificationChannel newNotificationChannel(int importance, String id, String name) {
		return new NotificationChannel(id, name, importance);
	}

	public static NotificationChannelGroup newChannelGroup(String id, String name) {
		return new NotificationChannelGroup(id, name);
	}

	static public void doNothingS() {

	}
}
