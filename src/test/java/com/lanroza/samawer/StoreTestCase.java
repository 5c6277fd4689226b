package com.lanroza.samawer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanroza.samawer.pagination.Product;
import com.lanroza.samawer.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import storestub.StoreServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the store stand-in on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreTestCase {
    protected StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = new StoreServer(0);
        System.setProperty("store.url", "http://localhost:" + store.getPort() + "/");
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /**
     * A product of the stand-in's data file, as the store sends it; for a SKU that the file lacks,
     * a product that the store does not sell.
     */
    protected static Product product(String sku) {
        Product[] products = new Gson().fromJson(new InputStreamReader(
                StoreServer.class.getResourceAsStream("products.json"), StandardCharsets.UTF_8), Product[].class);
        for (Product product : products) {
            if (product.getSku().equals(sku)) {
                return product;
            }
        }
        return new Gson().fromJson("{\"sku\":\"" + sku + "\",\"name\":\"Old hat\",\"price\":\"5\"}", Product.class);
    }

    /** Starts the app as Android does, with the product as the intent's extra (none for null). */
    protected static MainActivity launch(Product product) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (product != null) {
            intent.putExtra("product_details", product);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The app's stored values (README). */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("samawer_prefs", Context.MODE_PRIVATE);
    }

    /** Stores what signing in leaves: the signed-in flag and the customer's token. */
    protected static void signIn(String token) {
        prefs().edit().putBoolean("is_login", true).putString("user_token", token).commit();
    }

    /** Runs the main looper until done, as replies from the store arrive on it. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The message of the warning or alert on screen, or null when none shows. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The row of the option at this position. */
    protected static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvProductItems);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
