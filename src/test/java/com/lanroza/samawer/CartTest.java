/*
 * End-to-end checks of adding the shown product to the cart from MainActivity. Each test sets up
 * the store's carts and the saved sign-in values, launches the screen with a product, and taps add
 * to cart. It then uses await to let the store's replies arrive on the main looper. Results are
 * read from the toast or alert, from the store's copy of the cart, and from its request count,
 * which also shows when the app sent nothing.
 */
package com.lanroza.samawer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanroza.samawer.model.response.Option;
import com.lanroza.samawer.pagination.Product;
import com.lanroza.samawer.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class CartTest extends StoreTestCase {

    /** The custom options of a cart item as the store keeps them. */
    static String customOptions(JsonObject item) {
        // Walks product_option, then extension_attributes, then custom_options, and returns that
        // list as JSON text so whole option lists compare as one string; OptionsTest reuses it.
        return item.getAsJsonObject("product_option").getAsJsonObject("extension_attributes").get("custom_options").toString();
    }

    @Test
    public void signedInCustomerWithACartAddsTheProductWithItsOptions() throws Exception {
        // The cart exists before the screen opens, so the app finds it on carts/mine instead of
        // creating one.
        store.createCart("customer");
        signIn("customer");
        Product product = product("TSHIRT-01");
        Option size = product.getOptions().get(0), extras = product.getOptions().get(1);
        // Selects the second size value; the expected request below carries it as option 11 with
        // value 112.
        size.getValues().get(1).setSelected(true);
        size.setSelectedData("Large");
        extras.getValues().get(0).setSelected(true);
        // Two values of the same option are selected; the request joins their ids with a comma, as
        // in 121,122.
        extras.getValues().get(1).setSelected(true);
        extras.setSelectedData("Gift wrap, Name print");
        // A text option sends what was typed as its value, as option 13 shows.
        product.getOptions().get(2).setSelectedData("Happy birthday");
        MainActivity activity = launch(product);
        // One tap of plus raises the quantity from 1 to 2, which is the qty the store records.
        click(activity, R.id.product_details_tv_plus);
        click(activity, R.id.product_details_tv_add_to_cart);
        // The screen finishes after a successful add, and MainActivity's list then holds the new
        // item.
        await(() -> activity.isFinishing() && activity.cartList.size() == 1);

        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        JsonArray items = store.cartItems("customer");
        assertEquals(1, items.size());
        JsonObject item = items.get(0).getAsJsonObject();
        assertEquals("TSHIRT-01", item.get("sku").getAsString());
        assertEquals(2, item.get("qty").getAsInt());
        // Options appear in list order: size, extras, then the text option.
        assertEquals("[{\"option_id\":\"11\",\"option_value\":\"112\"},{\"option_id\":\"12\",\"option_value\":\"121,122\"},"
                + "{\"option_id\":\"13\",\"option_value\":\"Happy birthday\"}]", customOptions(item));
    }

    @Test
    public void customerWithoutACartGetsOneWithExactlyTheItem() throws Exception {
        signIn("newcomer");
        MainActivity activity = launch(product("MUG-01"));
        click(activity, R.id.product_details_tv_add_to_cart);
        await(() -> activity.isFinishing() && activity.cartList.size() == 1);
        // carts/mine (none), create, add, list, remove, add again, and MainActivity's list
        assertEquals(7, store.getRequestCount());
        assertEquals(1, store.cartItems("newcomer").size());
        assertEquals("MUG-01", store.cartItems("newcomer").get(0).getAsJsonObject().get("sku").getAsString());
    }

    @Test
    public void cartTheStoreWillNotCreateEndsInAnError() throws Exception {
        // An empty token is saved together with the signed-in flag, so the app believes it is
        // signed in.
        signIn(""); // no token: the store refuses the customer's cart calls
        MainActivity activity = launch(product("MUG-01"));
        click(activity, R.id.product_details_tv_add_to_cart);
        // await keeps running the looper until the refused reply turns into the error alert.
        await(() -> "Something went wrong, please try again".equals(dialogMessage()));
        // carts/mine and one creation request
        assertEquals(2, store.getRequestCount());
    }

    @Test
    public void guestIsWarnedAndNothingIsSent() {
        // No signIn call, so the saved values mark no one as signed in.
        MainActivity activity = launch(product("MUG-01"));
        click(activity, R.id.product_details_tv_add_to_cart);
        assertEquals("Please sign in to add items to your cart", dialogMessage());
        // No requests at all shows the guest check comes before any call to the store.
        assertEquals(0, store.getRequestCount());
    }

    @Test
    public void requiredOptionLeftEmptyIsWarned() {
        signIn("customer");
        MainActivity activity = launch(product("TSHIRT-01"));
        click(activity, R.id.product_details_tv_add_to_cart);
        // Size was never chosen, so the required-option check stops the add before anything is
        // sent.
        assertEquals("Size is required, please select it", dialogMessage());
        assertEquals(0, store.getRequestCount());
    }

    @Test
    public void itemTheStoreRefusesIsNotAvailable() throws Exception {
        store.createCart("customer");
        signIn("customer");
        MainActivity activity = launch(product("GONE-01"));
        click(activity, R.id.product_details_tv_add_to_cart);
        // The store refuses this SKU, the screen reports it as not available, and the customer's
        // cart stays empty.
        await(() -> "This item is not available".equals(dialogMessage()));
        assertEquals(0, store.cartItems("customer").size());
    }
}
