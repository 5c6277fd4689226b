/*
 * Checks what the product screen shows for a product handed in with the intent. It covers the
 * name, price and description, and the add-to-cart label with its total. For images, a product
 * with several is shown in the slider with the single image view hidden; one without gets the
 * plain image view and the slider is hidden. It also checks that the quantity stepper never drops
 * below 1 and that the label follows quantity times price.
 */
package com.lanroza.samawer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.denzcoskun.imageslider.ImageSlider;
import com.lanroza.samawer.ui.activities.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ProductScreenTest extends StoreTestCase {

    @Test
    public void showsTheProductHandedIn() {
        MainActivity activity = launch(product("TSHIRT-01"));
        assertEquals("Cotton T-shirt", text(activity, R.id.product_details_tv_product_name));
        assertEquals("40.00", text(activity, R.id.product_details_tv_product_price_static));
        // trim ignores whitespace around the description as the screen renders it.
        assertEquals("A soft cotton T-shirt.", text(activity, R.id.product_details_tv_product_info_details).trim());
        ImageSlider slider = activity.findViewById(R.id.image_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // One slider page per image, here 2.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.product_details_iv_product).getVisibility());
        // One row per product option, here 3.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvProductItems)).getAdapter().getItemCount());
        assertEquals("Add to cart 40.00", text(activity, R.id.product_details_tv_add_to_cart));

        MainActivity plain = launch(product("MUG-01"));
        assertEquals("12.50", text(plain, R.id.product_details_tv_product_price_static));
        assertEquals(View.GONE, plain.findViewById(R.id.image_slider).getVisibility());
        ImageView thumbnail = plain.findViewById(R.id.product_details_iv_product);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // A drawable shows that Glide loaded something into the image view.
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void quantityNeverGoesBelowOneAndTheTotalFollows() {
        MainActivity activity = launch(product("MUG-01"));
        click(activity, R.id.product_details_tv_plus);
        click(activity, R.id.product_details_tv_plus);
        assertEquals("3", text(activity, R.id.product_details_tv_qun));
        // 3 × 12.50 = 37.50.
        assertEquals("Add to cart 37.50", text(activity, R.id.product_details_tv_add_to_cart));
        click(activity, R.id.product_details_tv_minus);
        click(activity, R.id.product_details_tv_minus);
        // The third minus starts at 1 and leaves it at 1.
        click(activity, R.id.product_details_tv_minus);
        assertEquals("1", text(activity, R.id.product_details_tv_qun));
        assertEquals("Add to cart 12.50", text(activity, R.id.product_details_tv_add_to_cart));
    }
}
