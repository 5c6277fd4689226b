/*
 * Tests the option rows of the product screen. Tapping a row opens the option selection fragment
 * under the tag SCREEN; choose taps values by their position in its radio group and saves, which
 * closes the fragment. The tests then read each row's shown choice and the price on the
 * add-to-cart button. They also check that a changed choice replaces the old one in the request
 * sent to the store.
 */
package com.lanroza.samawer;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanroza.samawer.ui.activities.MainActivity;
import com.lanroza.samawer.ui.fragments.ProductDetailFragment;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OptionsTest extends StoreTestCase {

    private static final String SCREEN = "OPTION_SELECTION_FRAGMENT";

    /** Opens the option's row, taps these values and saves. */
    private static void choose(MainActivity activity, int option, int... values) {
        row(activity, option).performClick();
        // Idling runs the fragment transaction, so the selection screen exists before it is looked
        // for.
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SCREEN));
        RadioGroup group = activity.findViewById(R.id.option_selection_values);
        for (int value : values) {
            // Values are picked by child index in the radio group, so 0 is the first value listed.
            group.getChildAt(value).performClick();
        }
        click(activity, R.id.option_selection_btn_save);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SCREEN));
        // The flag is static, so it is checked as well as the fragment being gone.
        assertFalse(ProductDetailFragment.isOptionSelectionOpen);
    }

    private static String choice(MainActivity activity, int option) {
        return ((TextView) row(activity, option).findViewById(R.id.item_option_tv_selected)).getText().toString();
    }

    @Test
    public void chosenValuesShowInTheRowsAndTheTotal() {
        MainActivity activity = launch(product("TSHIRT-01"));
        choose(activity, 1, 0, 1);
        assertEquals("Gift wrap, Name print", choice(activity, 1));
        choose(activity, 0, 1);
        assertEquals("Large", choice(activity, 0));
        // The base price is 40.00 and Large adds 5.00, as the next test shows, so the two extras
        // together add 10.00 to make 55.00.
        assertEquals("Add to cart 55.00", text(activity, R.id.product_details_tv_add_to_cart));

        // The third row is the text option; tapping it opens no selection screen.
        View area = row(activity, 2);
        area.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SCREEN));
    }

    @Test
    public void aChangedChoiceChangesTheTotalAndTheCartRequest() throws Exception {
        store.createCart("customer");
        signIn("customer");
        MainActivity activity = launch(product("TSHIRT-01"));
        choose(activity, 0, 1);
        click(activity, R.id.product_details_tv_plus);
        // Large with quantity 2 gives 2 × 45.00 = 90.00.
        assertEquals("Add to cart 90.00", text(activity, R.id.product_details_tv_add_to_cart));
        choose(activity, 0, 0);
        assertEquals("Small", choice(activity, 0));
        // Small adds nothing, so the total falls to 2 × 40.00 = 80.00.
        assertEquals("Add to cart 80.00", text(activity, R.id.product_details_tv_add_to_cart));

        click(activity, R.id.product_details_tv_add_to_cart);
        await(activity::isFinishing);
        // Only option 11 with the first value, 111, is sent; the earlier Large choice is gone.
        assertEquals("[{\"option_id\":\"11\",\"option_value\":\"111\"}]",
                CartTest.customOptions(store.cartItems("customer").get(0).getAsJsonObject()));
    }
}
