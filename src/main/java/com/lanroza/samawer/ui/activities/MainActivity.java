/*
 * Hosts a single activity that places ProductDetailFragment in main_container on first creation.
 * getList fills cartList from the store's cart call, and the reply arrives on the main thread
 * through ApiClient's callback executor. The remaining accessors hold product and option state:
 * OptionSelectionFragment writes it when the customer saves, and resetProductData clears it before
 * another product is shown.
 */
package com.lanroza.samawer.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lanroza.samawer.R;
import com.lanroza.samawer.model.response.Cart;
import com.lanroza.samawer.model.response.Value;
import com.lanroza.samawer.pagination.Product;
import com.lanroza.samawer.retrofit.ApiClient;
import com.lanroza.samawer.retrofit.ApiInterface;
import com.lanroza.samawer.ui.fragments.ProductDetailFragment;
import com.lanroza.samawer.utility.PrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the app's screens in one container. It opens the product screen with the intent's
 * extras as its arguments, and keeps the state that the product screen and the option selection
 * screen share: the product, the option being chosen, and the chosen options' extras and texts.
 */
public class MainActivity extends AppCompatActivity {
    private String currentTopFragment;
    /**
     * The product the option screens work on; it is null after resetProductData.
     */
    private Product mProductsListByCategory;
    /**
     * The values of the option being chosen. setOptionArray and resetProductData replace the list
     * rather than clearing it, so a list handed out earlier keeps its contents.
     */
    private List<Value> optionArray = new ArrayList<>();
    /**
     * The sum of the prices of every selected checkbox value across all the product's options, as
     * save computes it. For example, selected checkbox values priced 2.0 and 3.5 give 5.5.
     */
    private Double checkBoxFinalPrice = 0.0;
    /**
     * The same sum taken over the selected radio and drop_down values.
     */
    private Double radioButtonFinalPrice = 0.0;
    /**
     * The comma-joined titles from the last save of a radio or drop_down option.
     */
    private String radioButtonValue = "";
    /**
     * The comma-joined titles from the last save of any other option type.
     */
    private String checkBoxValues = "";
    /** The customer's cart as the store last listed it. */
    public ArrayList<Cart> cartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fragment is added only on first creation. After a re-creation the fragment manager
        // restores the fragment itself, and adding another would put a second one in the
        // container.
        if (savedInstanceState == null) {
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            // The launching intent's extras become the fragment's arguments as they are; when
            // there are no extras, the arguments are null.
            productDetailFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, productDetailFragment, "product_details_fragment")
                    .commit();
        }
    }

    /** Refreshes the cart list from the store, with the customer's token. */
    public static void getList(final Activity activity, String token) {
        // A new client is built for each call, carrying the token as a Bearer header, and the
        // stored app language is passed to the cart call.
        ApiClient.createService(ApiInterface.class, token)
                .GetNewCustomerCartItem(new PrefManager().getAppLanguage(activity))
                .enqueue(new Callback<ArrayList<Cart>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<Cart>> call, @NonNull Response<ArrayList<Cart>> response) {
                        // Only a 200 reply with a body replaces cartList, and any other status
                        // keeps the old list. The cast requires the activity passed in to be a
                        // MainActivity.
                        if (response.code() == 200 && response.body() != null) {
                            ((MainActivity) activity).cartList = response.body();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<Cart>> call, @NonNull Throwable t) {
                        // A failure is only logged and cartList is left unchanged. The
                        // empty-string prefix turns a null message into the text "null".
                        Log.e("getList", "" + t.getMessage());
                    }
                });
    }

    public void setCurrentTopFragment(String currentTopFragment) {
        this.currentTopFragment = currentTopFragment;
    }

    /** Forgets the product and its chosen options, before a new product is shown. */
    public void resetProductData() {
        // Restores the same starting values the field initializers give, so the next product
        // begins with no extras and empty texts.
        mProductsListByCategory = null;
        optionArray = new ArrayList<>();
        checkBoxFinalPrice = 0.0;
        radioButtonFinalPrice = 0.0;
        radioButtonValue = "";
        checkBoxValues = "";
    }

    public Product getmProductsListByCategory() {
        return mProductsListByCategory;
    }

    public void setmProductsListByCategory(Product mProductsListByCategory) {
        this.mProductsListByCategory = mProductsListByCategory;
    }

    public List<Value> getOptionArray() {
        return optionArray;
    }

    public void setOptionArray(List<Value> optionArray) {
        this.optionArray = optionArray;
    }

    public Double getCheckBoxFinalPrice() {
        return checkBoxFinalPrice;
    }

    public void setCheckBoxFinalPrice(Double checkBoxFinalPrice) {
        this.checkBoxFinalPrice = checkBoxFinalPrice;
    }

    public Double getRadioButtonFinalPrice() {
        return radioButtonFinalPrice;
    }

    public void setRadioButtonFinalPrice(Double radioButtonFinalPrice) {
        this.radioButtonFinalPrice = radioButtonFinalPrice;
    }

    public String getRadioButtonValue() {
        return radioButtonValue;
    }

    public void setRadioButtonValue(String radioButtonValue) {
        this.radioButtonValue = radioButtonValue;
    }

    public String getCheckBoxValues() {
        return checkBoxValues;
    }

    public void setCheckBoxValues(String checkBoxValues) {
        this.checkBoxValues = checkBoxValues;
    }
}
