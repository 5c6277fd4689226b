/*
 * Runs as a test but checks nothing: the screen is only recorded. collectTexts walks the decor
 * view depth first and skips any subtree that is not shown, writing one trimmed text per line in
 * tree order. The picture is drawn into a bitmap of the decor view's size; native graphics mode
 * makes that drawing produce real pixels.
 */
package com.lanroza.samawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanroza.samawer.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (README): launches MainActivity with a product from the store stand-in's data
 * file as its "product_details" extra, and writes what the screen shows to target/start/: each
 * visible text in screen.txt, and the drawn screen in screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StoreTestCase {

    @Test
    public void start() throws Exception {
        // The T-shirt has several images and options, so the slider and option rows appear in the
        // output.
        MainActivity activity = launch(product("TSHIRT-01"));
        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        // The path is relative to the working directory; mkdirs leaves an existing folder as it
        // is.
        File out = new File("target/start");
        out.mkdirs();
        // The file is overwritten on each run.
        Files.write(new File(out, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print("Screen texts:\n" + texts);

        // Sized to the decor view as laid out during launch.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved " + new File(out, "screen.png").getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any of its parents is hidden, so returning here drops
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped so that blank lines do not appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
