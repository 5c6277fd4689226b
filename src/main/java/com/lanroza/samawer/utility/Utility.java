/*
 * Static helpers shared by the app's screens: hiding the soft keyboard, showing a toast or an OK
 * alert, and reading one key out of JSON text. It also manages one progress dialog held in a
 * static field that all callers share. showProgress first clears any dialog it holds and then
 * shows a new one. cancelProgress dismisses that dialog and forgets it, so calls can be made in
 * any order and repeated.
 */
package com.lanroza.samawer.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lanroza.samawer.R;

import org.json.JSONObject;

public class Utility {
    /**
     * The one progress dialog held for every caller; it is null after cancelProgress and before
     * the first showProgress.
     */
    private static ProgressDialog progressDialog;

    public static boolean isValueNull(Object value) {
        return value == null;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void displayMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void alertDialog(Activity activity, String message, boolean cancelable) {
        // The OK button has a null listener, so tapping it only closes the dialog; cancelable
        // decides whether back or an outside tap can close it too.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Shows the progress dialog over the activity, in place of one shown before. */
    public static void showProgress(Activity activity) {
        // Clearing first means a dialog from an earlier call is dismissed rather than dropped
        // while still on screen.
        cancelProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.lbl_please_wait));
        // Not cancelable by the user, so only cancelProgress takes it down.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void cancelProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Reset even when the dialog was not showing, so the next showProgress starts from
        // nothing.
        progressDialog = null;
    }

    /** The value under key in a JSON object, or null when the text is no JSON object or lacks it. */
    public static String getValueFromKey(String json, String key) {
        try {
            return new JSONObject(json).optString(key, null);
        } catch (Exception e) {
            return null;
        }
    }
}
