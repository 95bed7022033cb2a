/*
 * Keeps the session id, profile fields, token and a few flags in one private preferences file,
 * behind static getters and setters. Getters fall back to a default while no context has been
 * given; the setters write through the same static instance and need it set first.
 */
package com.brisato.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's stored session and flags. Any entry point gives it a context first
 * (new Shared or getSharedPreferences); screens opened later read it without doing so. Before that
 * the getters return their defaults.
 */
public class Shared {

    /**
     * The file name; changing it would leave every stored value behind in the old file.
     */
    private static final String PREF_NAME = "user_session";
    private static final String KEY_USERID = "userid";
    private static final String KEY_FIRST_TIME_LAUNCH = "first_time_launch";
    private static final String KEY_COUNTTICKER = "countticker";
    private static final String KEY_POPUP = "popup";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_PROFILE = "user_profile";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PDF_INDEX = "pdf_index";

    /**
     * Replaced on every getSharedPreferences call, but always with the same named file, so values
     * carry over from one context to the next.
     */
    private static SharedPreferences preferences;

    public Shared(Context context) {
        getSharedPreferences(context);
    }

    /**
     * Uses the application context, so the preferences outlive the screen that gave the context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        preferences = (app != null ? app : context).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferences;
    }

    private static String getString(String key, String def) {
        // While no context has been given, the default is returned instead of throwing.
        return preferences == null ? def : preferences.getString(key, def);
    }

    private static void putString(String key, String value) {
        // apply writes to disk in the background, while the new value can be read at once.
        preferences.edit().putString(key, value).apply();
    }

    public static String getUserid() {
        // An empty id means no session; the session check does nothing when it is empty.
        return getString(KEY_USERID, "");
    }

    public static void setUserid(String userid) {
        putString(KEY_USERID, userid);
    }

    public static void setFirstTimeLaunch(boolean firstTimeLaunch) {
        // Like each setter here, this needs preferences set first.
        preferences.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, firstTimeLaunch).apply();
    }

    public static int getCountticker() {
        // 0 before a context is given or when nothing is stored.
        return preferences == null ? 0 : preferences.getInt(KEY_COUNTTICKER, 0);
    }

    public static void setCountticker(int countticker) {
        preferences.edit().putInt(KEY_COUNTTICKER, countticker).apply();
    }

    public static boolean isPopup() {
        return preferences != null && preferences.getBoolean(KEY_POPUP, false);
    }

    public static void setPopup(boolean popup) {
        preferences.edit().putBoolean(KEY_POPUP, popup).apply();
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public static String getUserMobile() {
        return getString(KEY_USER_MOBILE, "");
    }

    public static void setUserMobile(String userMobile) {
        putString(KEY_USER_MOBILE, userMobile);
    }

    public static String getUserEmail() {
        return getString(KEY_USER_EMAIL, "");
    }

    public static void setUserEmail(String userEmail) {
        putString(KEY_USER_EMAIL, userEmail);
    }

    public static String getUserProfile() {
        return getString(KEY_USER_PROFILE, "");
    }

    public static void setUserProfile(String userProfile) {
        putString(KEY_USER_PROFILE, userProfile);
    }

    public static String getToken() {
        return getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    /**
     * JSON array of ReadPdf, or null when nothing is stored.
     */
    public static String getPdfindex() {
        // The null default tells "nothing stored" apart from an empty string.
        return getString(KEY_PDF_INDEX, null);
    }
}
