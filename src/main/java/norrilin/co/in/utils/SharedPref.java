package norrilin.co.in.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored values, in one preferences file. */
public class SharedPref {
    private static final String PREF_NAME = "norrilin_pref";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null when the key was never set. */
    public static String getSP(String key) {
        return preferences.getString(key, null);
    }

    public static void putSP(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getboolSP(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putboolSP(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void clearSp() {
        preferences.edit().clear().apply();
    }
}
