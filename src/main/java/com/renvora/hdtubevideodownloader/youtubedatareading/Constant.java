package com.renvora.hdtubevideodownloader.youtubedatareading;

import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;

import java.util.ArrayList;

/**
 * Static fields act as shared global state: addedCategories stays null until assigned, and the
 * flags start false.
 */
public class Constant {
    public static String heading;
    public static String title;
    public static String thumbnail;
    public static String cquery;
    public static String cRequestUrl;
    public static String key;

    public static boolean pickFromAllCategories = false;
    public static ArrayList<YoutubeBrowseModel> addedCategories;
    public static boolean closeListOnPick = false;
}
