package com.renvora.hdtubevideodownloader.youtubedatareading.utils;

import android.util.Log;

import com.renvora.hdtubevideodownloader.BuildConfig;

/**
 * Writes the app's log lines under one tag. Debug lines are written only while BuildConfig.DEBUG
 * is set.
 */
public class Logger 
{
	private static final String TAG = "HDTubeVideoDownloader";

	public static void debug(String msg) 
	{
		if (BuildConfig.DEBUG) 
		{
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void error(String msg) 
	{
		Log.e(TAG, String.valueOf(msg));
	}
}
