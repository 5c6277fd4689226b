/*
 * Loads an image URL into a full-screen ImageView with Glide, showing the navigation logo both
 * while the image loads and if it fails.
 */
package com.lanroza.samawer.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanroza.samawer.R;

/** Shows the image whose URL comes in the "imagename" extra over the whole screen. */
public class fullscreen_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        ImageView image = findViewById(R.id.fullscreen_iv_image);
        // The URL is read from the launching intent. When the extra is missing, Glide receives a
        // null model, and that load ends showing the logo set as the error image.
        Glide.with(this).load(getIntent().getStringExtra("imagename"))
                .apply(new RequestOptions().placeholder(R.mipmap.navigation_logo).error(R.mipmap.navigation_logo))
                .into(image);
    }
}
