/*
 * Static helpers over the shared preferences that MyAPP.onCreate opens. Each method uses
 * MyAPP.prefs directly, so each requires the application to have been created first. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.lanvivia.newapp;

import com.lanvivia.newapp.tools.SystemInfoReader;

public class Prefs {

    public static boolean getFlag() {
        return MyAPP.prefs.getBoolean(SystemInfoReader.decode(""), false);
    }
    public static String getStoredValue() {
        return MyAPP.prefs.getString(SystemInfoReader.decode(""), SystemInfoReader.decode(""));
    }

    public static void saveString(String key, String value) {
        MyAPP.prefs.edit()
                .putString(key, value)
                .apply();
    }
    public static void saveLastValue(String value) {
        MyAPP.prefs.edit()
                .putString(SystemInfoReader.decode(""), value)
                .apply();
    }

    public static boolean isEnabled() {
        return MyAPP.prefs.getBoolean(SystemInfoReader.decode(""), false);
    }

    /**
     * Returns a decoded default when the key has never been written.
     */
    public static String getStringOrDefault(String key) {
        return MyAPP.prefs.getString(key, SystemInfoReader.decode(""));
    }

    public static boolean hasFlag() {
        return MyAPP.prefs.getBoolean(SystemInfoReader.decode(""), false);
    }
    /**
     * Unlike the other boolean getters, this one returns true when the entry has never been
     * written.
     */
    public static boolean getDefaultTrueFlag() {
        return MyAPP.prefs.getBoolean(SystemInfoReader.decode(""), true);
    }
    public static void setFlag(boolean b) {
        MyAPP.prefs.edit()
                .putBoolean(SystemInfoReader.decode(""), b)
                .apply();
    }
}
