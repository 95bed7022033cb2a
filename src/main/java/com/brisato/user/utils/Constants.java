package com.brisato.user.utils;

/**
 * Intent extra keys for the video screen. Only their distinctness matters.
 */
public class Constants {
    public static final String EXTRA_USE_CUSTOM_THEME = "extra_use_custom_theme";
    public static final String EXTRA_USE_LIVE_CLASS_ID = "extra_use_live_class_id";
    public static final String EXTRA_VIDEO_YOUTUBE_NAME = "extra_video_youtube_name";
    public static final String EXTRA_VIDEO_YOUTUBE_ID = "extra_video_youtube_id";
}
