/*
 * Checks MainActivity when it is opened from a notification instead of with a product extra. The
 * notification data is saved in the app's preferences. The screen reads the SKU from it, looks the
 * product up on the store, and clears the flag. Tapping the image then opens full screen with the
 * notification's image URL. A second test checks that a handed-in product's image opens in
 * fullscreen_activity and really loads there.
 */
package com.lanroza.samawer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.lanroza.samawer.ui.activities.MainActivity;
import com.lanroza.samawer.ui.activities.fullscreen_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends StoreTestCase {

    /** Stores a notification for this SKU as the notification handler leaves it. */
    private static SharedPreferences notify(String sku) {
        // commit writes synchronously, so the values are in place when the next launch reads them;
        // the notification JSON carries the SKU as id and its own image_url.
        SharedPreferences prefs = prefs();
        prefs.edit().putBoolean("is_from_notification", true).putString("admin_token", "admin")
                .putString("notification_json", "{\"id\":\"" + sku + "\",\"image_url\":\"http://localhost/offer.png\"}").commit();
        return prefs;
    }

    @Test
    public void productOfANotificationIsLookedUpBySku() throws Exception {
        SharedPreferences prefs = notify("MUG-01");
        // Launched with no product extra, so the screen has nothing to show until the lookup
        // answers.
        MainActivity activity = launch(null);
        await(() -> "Coffee mug".equals(text(activity, R.id.product_details_tv_product_name)));
        assertEquals("12.50", text(activity, R.id.product_details_tv_product_price_static));
        // The default here is true, so reading false proves the screen cleared the flag itself.
        assertFalse(prefs.getBoolean("is_from_notification", true));
        click(activity, R.id.product_details_iv_product);
        // The full-screen image is the notification's image_url, not the product's.
        assertEquals("http://localhost/offer.png", shadowOf(activity).getNextStartedActivity().getStringExtra("imagename"));

        // The store and its request count carry over, so the counts below include the first
        // lookup.
        notify("NO-SUCH-SKU");
        MainActivity unknown = launch(null);
        await(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        // With no product come, as before a lookup answers, add to cart does nothing.
        click(unknown, R.id.product_details_tv_add_to_cart);
        // One lookup per launch makes 2, so the tap on add to cart sent nothing.
        assertEquals(2, store.getRequestCount());
    }

    @Test
    public void tappingTheImageShowsItFullScreen() {
        MainActivity activity = launch(product("MUG-01"));
        click(activity, R.id.product_details_iv_product);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(fullscreen_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost:8080/media/mug.png", intent.getStringExtra("imagename"));
        // The full-screen activity is built from the same intent, so it gets the same imagename
        // extra.
        fullscreen_activity screen = Robolectric.buildActivity(fullscreen_activity.class, intent).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.fullscreen_iv_image)).getDrawable());
    }
}
