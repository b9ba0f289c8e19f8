package com.renvora.hdtubevideodownloader;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
