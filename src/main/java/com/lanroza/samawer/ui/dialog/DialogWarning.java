package com.lanroza.samawer.ui.dialog;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/** A warning with its message and an OK button. */
public class DialogWarning {
    private final AlertDialog dialog;

    public DialogWarning(AppCompatActivity activity, String message) {
        this(activity, message, 0);
    }

    /**
     * type names what the warning is about, such as Constants.NOT_USER for a guest. It shows as
     * any other: the sign-in screen that a guest's warning would lead to is not in this app.
     */
    public DialogWarning(AppCompatActivity activity, String message, int type) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
