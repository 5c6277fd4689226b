package com.lanroza.samawer.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in the shared preferences file "samawer_prefs": the language, and the
 * notification that opened the app (the flag and its JSON), as the notification handler leaves
 * them. MyApplication reads the sign-in state and tokens from the same file.
 */
public class PrefManager {
    static final String PREFS = "samawer_prefs";
    static final String LANGUAGE = "language";
    static final String IS_FROM_NOTIFICATION = "is_from_notification";
    static final String NOTIFICATION_JSON = "notification_json";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getAppLanguage(Context context) {
        return prefs(context).getString(LANGUAGE, "en");
    }

    public boolean getIsFromNotification(Context context) {
        return prefs(context).getBoolean(IS_FROM_NOTIFICATION, false);
    }

    public void setIsFromNotification(Context context, boolean isFromNotification) {
        prefs(context).edit().putBoolean(IS_FROM_NOTIFICATION, isFromNotification).apply();
    }

    public String getNotificationJsonString(Context context) {
        return prefs(context).getString(NOTIFICATION_JSON, null);
    }
}
