package com.lanroza.samawer.utility;

import android.app.Application;

/**
 * The application. The sign-in state and the tokens are the values that signing in stores in
 * PrefManager's file: "is_login", "user_token" and "admin_token".
 */
public class MyApplication extends Application {

    public boolean getIsLogin() {
        return PrefManager.prefs(this).getBoolean("is_login", false);
    }

    public String getUserToken() {
        return PrefManager.prefs(this).getString("user_token", null);
    }

    public String getAdminToken() {
        return PrefManager.prefs(this).getString("admin_token", null);
    }
}
