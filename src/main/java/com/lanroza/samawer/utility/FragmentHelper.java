package com.lanroza.samawer.utility;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lanroza.samawer.R;

public class FragmentHelper {

    /**
     * Opens the fragment with these arguments over the current screen in MainActivity's
     * container; back closes it again.
     */
    public void fragmentAdderWithBundle(FragmentActivity activity, Fragment fragment, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
