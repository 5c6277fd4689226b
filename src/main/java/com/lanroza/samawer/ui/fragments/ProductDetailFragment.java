/*
 * Shows one product's details and adds it to the logged-in customer's cart. The product comes
 * either from the "product_details" argument or, when there are no arguments and the notification
 * flag is set, from a lookup by SKU. Both routes end in setData, which fills the screen and lists
 * the product's options. Tapping an option row opens OptionSelectionFragment, whose save callback
 * stores the choice on the product and reprices using totals kept on MainActivity. Adding to the
 * cart checks required options, then either adds to the existing cart or creates a cart and runs
 * the add, look-up, remove and re-add sequence.
 */
package com.lanroza.samawer.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanroza.samawer.R;
import com.lanroza.samawer.model.request.CustomOptions;
import com.lanroza.samawer.model.request.EmptyRequest;
import com.lanroza.samawer.model.request.ExtensionAttributes;
import com.lanroza.samawer.model.request.GetProductForNotificationRequest;
import com.lanroza.samawer.model.request.ProductOption;
import com.lanroza.samawer.model.request.ReqAddToCustomerCart;
import com.lanroza.samawer.model.request.ReqCartItem;
import com.lanroza.samawer.model.request.ReqCartItemWithoutItemID;
import com.lanroza.samawer.model.request.ReqUpdateCart;
import com.lanroza.samawer.model.response.Cart;
import com.lanroza.samawer.model.response.GetCartID;
import com.lanroza.samawer.model.response.Option;
import com.lanroza.samawer.model.response.Value;
import com.lanroza.samawer.pagination.Product;
import com.lanroza.samawer.retrofit.ApiClient;
import com.lanroza.samawer.retrofit.ApiInterface;
import com.lanroza.samawer.ui.activities.MainActivity;
import com.lanroza.samawer.ui.activities.fullscreen_activity;
import com.lanroza.samawer.ui.adapters.ProductDetailAdapter;
import com.lanroza.samawer.ui.adapters.SubCategoryListAdapter;
import com.lanroza.samawer.ui.dialog.DialogWarning;
import com.lanroza.samawer.utility.Constants;
import com.lanroza.samawer.utility.FragmentHelper;
import com.lanroza.samawer.utility.MyApplication;
import com.lanroza.samawer.utility.MyHelper;
import com.lanroza.samawer.utility.PrefManager;
import com.lanroza.samawer.utility.TextViewCustom;
import com.lanroza.samawer.utility.TextViewCustomBold;
import com.lanroza.samawer.utility.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailFragment extends Fragment implements View.OnClickListener, ProductDetailAdapter.OnItemClick, OptionSelectionFragment.OnSaveClick {
    /**
     * Shared by every instance; set just before the option picker is added, so a second tap while
     * it is open adds no second picker. This class only ever sets it to true.
     */
    public static boolean isOptionSelectionOpen;
    private ApiInterface mApiInterface;
    private ImageView productDetailsIvProduct;
    private TextViewCustomBold productDetailsTvProductName;
    private TextViewCustomBold productDetailsTvProductPriceStatic;
    private TextViewCustom productDetailsTvProductInfoDetails;
    private RecyclerView rvProductItems;
    private ImageView productDetailsTvMinus;
    private TextViewCustomBold productDetailsTvQun;
    private ImageView productDetailsTvPlus;
    private LinearLayout productDetailsTvAddToCartLin;
    private TextViewCustomBold productDetailsTvAddToCart;
    /**
     * The product on screen; null until getArgs or the SKU lookup supplies it, which is why
     * setData and the add-to-cart click check for null first.
     */
    private Product mProductsListByCategory;
    boolean isFav = false;
    /**
     * Host activity stored in onAttach and used as the context everywhere; many calls cast it to
     * MainActivity or AppCompatActivity, so the host must be a MainActivity.
     */
    Activity activity;
    /**
     * Latest add-to-cart request, kept so onDestroyView can cancel it; null until the first add is
     * sent.
     */
    private Call<ResponseBody> mBodyCall;

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) requireActivity()).setCurrentTopFragment("product_details_fragment");
    }

    /**
     * Holds the same application object as myApplication; both are filled in initView.
     */
    private MyApplication myApp;

    /**
     * Root view cached across onCreateView calls, so initView and the product load run once per
     * instance and the quantity and selections survive a return from the back stack.
     */
    private View view;
    private MyApplication myApplication;
    private ProductDetailAdapter productDetailAdapter;
    private String mTitle = "";
    /**
     * Base unit price parsed in setData; 0.0 when the product has no price.
     */
    private Double productPrice = 0.0, extra = 0.0;
    /**
     * Quantity; starts at 1, and the minus button never takes it below 1.
     */
    private int counter = 1;
    /**
     * Values of the option row last opened, handed to MainActivity for the picker.
     */
    private List<Value> optionArray = new ArrayList<>();
    /**
     * Index of the option row last opened; -1 means none, and onSaveClick ignores saves in that
     * case.
     */
    private int selectedOptionPosition = -1;
    /**
     * Static, so it outlives this instance: true means the cart was just created and the
     * first-item sequence must run; getCustomerCart and createCustomerCart set it before and after
     * each add.
     */
    public static boolean mFirstItemOnCart = true;
    /**
     * Sum of the checkbox and radio extras read from MainActivity, recomputed by every
     * calculatePrice call.
     */
    private Double finalPrice = extra;
    /**
     * Collects every value of every checkbox option each time a cart request is built, selected or
     * not; nothing here clears it.
     */
    private ArrayList<Value> addedValuesCheckBox = new ArrayList<>();
    private ArrayList<Value> addedValuesRadio = new ArrayList<>();
    private ImageView ivFav;
    /**
     * Image address opened full screen when the single product image is tapped; set in setData.
     */
    String imgpath;
    /**
     * Image address read from the notification JSON; setData uses it only on the notification
     * route.
     */
    String imageUrl = "";

    public ProductDetailFragment() {
        // Required empty public constructor

    }

    /**
     * If no add-to-cart request was ever sent, mBodyCall is null, so cancel throws and the catch
     * absorbs it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            mBodyCall.cancel();
            SubCategoryListAdapter.isVisible = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Relies on activity already being set: Android calls onAttach before onCreate.
        super.onCreate(savedInstanceState);

        ((MainActivity) activity).resetProductData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only when no view is cached yet.
        if (Utility.isValueNull(view)) {
            view = inflater.inflate(R.layout.fragment_product_detail, container, false);

            initView(view);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Binds views, builds the API client with the user token, wires clicks and then loads the
     * product. The slider lookup has to come before getArgs, which shows or hides it.
     */
    private void initView(View view) {

        productDetailsIvProduct = view.findViewById(R.id.product_details_iv_product);
        productDetailsTvProductName = view.findViewById(R.id.product_details_tv_product_name);
        productDetailsTvProductPriceStatic = view.findViewById(R.id.product_details_tv_product_price_static);
        productDetailsTvProductInfoDetails = view.findViewById(R.id.product_details_tv_product_info_details);
        rvProductItems = view.findViewById(R.id.rvProductItems);
        productDetailsTvMinus = view.findViewById(R.id.product_details_tv_minus);
        addedValuesRadio = new ArrayList<>();
        productDetailsTvQun = view.findViewById(R.id.product_details_tv_qun);
        productDetailsTvPlus = view.findViewById(R.id.product_details_tv_plus);
        productDetailsTvAddToCartLin = view.findViewById(R.id.product_details_tv_add_to_cart_lin);
        productDetailsTvAddToCart = view.findViewById(R.id.product_details_tv_add_to_cart);

        myApp = (MyApplication) activity.getApplicationContext();
        mApiInterface = ApiClient.createService(ApiInterface.class, myApp.getUserToken());

        myApplication = (MyApplication) activity.getApplicationContext();
        Utility.hideKeyboard(activity);
        image_slider = view.findViewById(R.id.image_slider);

        productDetailsTvAddToCart.setOnClickListener(this);
        productDetailsTvMinus.setOnClickListener(this);
        productDetailsTvPlus.setOnClickListener(this);
        // imgpath stays null until setData runs, so a tap before the product arrives opens the
        // full-screen screen with no image.
        productDetailsIvProduct.setOnClickListener(view1 -> startActivity(new Intent(activity, fullscreen_activity.class).putExtra("imagename", imgpath)));
        getArgs();
    }

    /**
     * Looks up a product by SKU with the admin token rather than the user token. A 200 reply with
     * a non-null first element becomes the current product and is shown. A 200 with an empty list
     * leaves the screen unchanged, and any other code shows the "no data" message.
     */
    private void callGetProductFromSku(String sku) {
        ApiClient.createService(ApiInterface.class, myApplication.getAdminToken())
                .callGetProductFromSku(new PrefManager().getAppLanguage(activity), new GetProductForNotificationRequest(sku))
                .enqueue(new Callback<ArrayList<Product>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<Product>> call, @NonNull Response<ArrayList<Product>> response) {
                        Log.d("onResponse", "" + response.code());
                        if (response.code() == 200) {
                            if ((response.body() != null && !response.body().isEmpty() && response.body().get(0) != null)) {
                                mProductsListByCategory = response.body().get(0);
                                setData();
                            }
                        } else {
                            Utility.displayMessage(activity, activity.getString(R.string.lbl_no_data));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<Product>> call, @NonNull Throwable t) {
                        if (activity != null)
                            Utility.alertDialog(activity, t.getMessage(), false);
                    }
                });
    }

    /**
     * Builds a new adapter over the product's options each time, with this fragment as the
     * row-click listener. setData calls it and onSaveClick calls it again so rows show the latest
     * selection.
     */
    private void setRecyclerView() {
        productDetailAdapter = new ProductDetailAdapter(mProductsListByCategory.getOptions(), this);
        rvProductItems.setLayoutManager(new LinearLayoutManager(activity));
        rvProductItems.setAdapter(productDetailAdapter);
    }

    /**
     * Found in initView before getArgs, which depends on it.
     */
    ImageSlider image_slider;

    /**
     * Picks the product source, then sets up the image area. With a "product_details" argument the
     * product is stored on MainActivity and read back from there. With no arguments at all, the
     * notification route starts an asynchronous SKU lookup instead. In that case the image section
     * below runs while the product is still null, so only the single image view is shown.
     */
    private void getArgs() {
        if (getArguments() != null) {
            // An argument bundle without this key leaves the product null and the screen empty.
            if (getArguments().getSerializable("product_details") != null) {
                ((MainActivity) activity).setmProductsListByCategory((Product) getArguments().getSerializable("product_details"));
                mProductsListByCategory = ((MainActivity) activity).getmProductsListByCategory();
                mTitle = mProductsListByCategory.getName();
                setData();
            }
        } else {
            if (new PrefManager().getIsFromNotification(activity)) {
                String notificationJsonString = new PrefManager().getNotificationJsonString(activity);
                if (notificationJsonString != null && !notificationJsonString.isEmpty()) {
                    // The value stored under Constants.ID in the notification JSON is sent as the
                    // SKU.
                    String productId = Utility.getValueFromKey(notificationJsonString, Constants.ID);
                    imageUrl = Utility.getValueFromKey(notificationJsonString, "image_url");
                    callGetProductFromSku(productId);
                }
            }
        }
        List<SlideModel> slideModels = new ArrayList<>();
        List<String> images = new ArrayList<>();
        // Gathers the image address of each entry in the product's image list, in order.
        if (mProductsListByCategory != null && mProductsListByCategory.getImage1() != null)
            for (int i = 0; i < mProductsListByCategory.getImage1().size(); i++) {
                images.add(mProductsListByCategory.getImage1().get(i).getImg());
            }
        // One slide per image; for example three images give a three-slide slider and hide the
        // single image view. With no images the single image view is shown instead.
        if (images.size() > 0) {
            for (String imageUrl : images) {
                slideModels.add(new SlideModel(imageUrl));
            }
            image_slider.setImageList(slideModels, true);
            image_slider.setVisibility(View.VISIBLE);
            productDetailsIvProduct.setVisibility(View.GONE);
        } else {
            image_slider.setVisibility(View.GONE);
            productDetailsIvProduct.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills name, price, image and description, builds the option list and the price labels, then
     * clears the notification flag. Does nothing while no product is set.
     */
    private void setData() {
        if (mProductsListByCategory == null) {
            return;
        }
        productDetailsTvProductName.setText(mProductsListByCategory.getName());
        // A non-empty price is formatted for display and parsed into productPrice; for example
        // "12.50" becomes 12.5. A price string that is not a number makes parseDouble throw.
        if (mProductsListByCategory.getPrice() != null && !mProductsListByCategory.getPrice().equalsIgnoreCase("")) {
            productDetailsTvProductPriceStatic.setText(MyHelper.PriceFormatter(mProductsListByCategory.getPrice(), activity));
            if (mProductsListByCategory.getPrice() == null || mProductsListByCategory.getPrice().equalsIgnoreCase(""))
                mProductsListByCategory.setPrice("0.00");
            productPrice = Double.parseDouble(mProductsListByCategory.getPrice());

        } else {
            // A missing or empty price is shown and counted as 0.00.
            productDetailsTvProductPriceStatic.setText(MyHelper.PriceFormatter("0.00", activity));
            productPrice = 0.0;
        }
        // The notification flag decides the image source. The image URL saved from the
        // notification is used only while the flag is still set and no product was handed in.
        if (new PrefManager().getIsFromNotification(activity) && getArguments() == null) {
            Glide.with(activity).load(imageUrl).apply(new RequestOptions().error(R.mipmap.navigation_logo)).apply(new RequestOptions().placeholder(R.mipmap.navigation_logo)).into(productDetailsIvProduct);
            imgpath = imageUrl;
        } else {
            // Normal route: the product's thumbnail, with the navigation logo as placeholder and
            // error image.
            Glide.with(activity).load(mProductsListByCategory.getThumbImage()).apply(new RequestOptions().error(R.mipmap.navigation_logo)).apply(new RequestOptions().placeholder(R.mipmap.navigation_logo)).into(productDetailsIvProduct);
            imgpath = mProductsListByCategory.getThumbImage();
        }


        // The description is HTML; FROM_HTML_MODE_LEGACY is used from Android N, and the
        // one-argument form on older versions.
        if (mProductsListByCategory.getShortDescription() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productDetailsTvProductInfoDetails.setText(Html.fromHtml(mProductsListByCategory.getShortDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                productDetailsTvProductInfoDetails.setText(Html.fromHtml(mProductsListByCategory.getShortDescription()));
            }
        }

        setRecyclerView();
        calculatePrice();
        // Cleared only after the image choice above, so that choice still sees the flag; later
        // screens load the product thumbnail.
        new PrefManager().setIsFromNotification(activity, false);
    }

    /**
     * Both branches show the quantity and the base price the same way; only the add-to-cart total
     * differs. For example, base 10.0, checkbox extras 2.0, radio extras 3.0 and quantity 2 give
     * finalPrice 5.0 and a total of (10 + 5) × 2 = 30. With no extras the total is 10 × 2 = 20. A
     * negative sum of extras falls to the second branch and is ignored.
     */
    private void calculatePrice() {
        Double checkBoxFinalPrice = ((MainActivity) activity).getCheckBoxFinalPrice();
        Double radioButtonFinalPrice = ((MainActivity) activity).getRadioButtonFinalPrice();
        finalPrice = checkBoxFinalPrice + radioButtonFinalPrice;

        if (finalPrice > 0) {
            productDetailsTvQun.setText(String.valueOf(counter));
            productDetailsTvProductPriceStatic.setText(MyHelper.PriceFormatter(String.valueOf(productPrice), activity));
            productDetailsTvAddToCart.setText(getString(R.string.lbl_add_to_cart, MyHelper.PriceFormatter(String.valueOf(((productPrice + finalPrice) * counter)), activity)));
        } else {
            productDetailsTvQun.setText(String.valueOf(counter));
            productDetailsTvProductPriceStatic.setText(MyHelper.PriceFormatter(String.valueOf(productPrice), activity));
            productDetailsTvAddToCart.setText(getString(R.string.lbl_add_to_cart, MyHelper.PriceFormatter(String.valueOf((productPrice * counter)), activity)));
        }
    }

    /**
     * Walks the options in order and stops at the first one whose require flag is "1" and whose
     * selected data is null or empty. It shows that option's title with the "is required" message
     * and returns false. Returns true when every required option has a selection, or when there
     * are no options.
     */
    private boolean checkRequired() {
        for (int ii = 0; ii < mProductsListByCategory.getOptions().size(); ii++) {
            if (mProductsListByCategory.getOptions().get(ii).getIsRequire().equals("1") && (mProductsListByCategory.getOptions().get(ii).getSelectedData() == null || mProductsListByCategory.getOptions().get(ii).getSelectedData().isEmpty())) {
                DialogWarning warning = new DialogWarning((AppCompatActivity) activity, mProductsListByCategory.getOptions().get(ii).getTitle() + " " + getString(R.string.lbl_err_select_is_req_));
                warning.show();
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the customer's cart. A 200 reply means a cart exists, so its id goes on with the
     * first-item flag cleared and the item is added directly. Any other code is taken as "no cart
     * yet" and a cart is created. The progress dialog shown here is cancelled by the later steps
     * or on failure.
     */
    private void getCustomerCart() {
        Utility.showProgress(activity);
        mApiInterface = ApiClient.createService(ApiInterface.class, myApp.getUserToken());
        mApiInterface.GetCustomerCartInfo(new PrefManager().getAppLanguage(activity))
                .enqueue(new Callback<GetCartID>() {
                    @Override
                    public void onResponse(@NonNull Call<GetCartID> call, @NonNull Response<GetCartID> response) {
                        Log.d("GetCustomerCartInfo", "" + response.code());
                        if (response.code() == 200) {
                            mFirstItemOnCart = false;
                            // The id is turned into a string by concatenation, so it has no quotes
                            // for addToCart to strip.
                            handelFirstItemOnCart("" + response.body().getId());
                        } else {
                            mFirstItemOnCart = true;
                            createCustomerCart();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetCartID> call, @NonNull Throwable t) {
                        if (activity != null)
                            Utility.alertDialog(activity, t.getMessage(), false);
                        Utility.cancelProgress();

                    }
                });
    }

    /**
     * Creates a customer cart; the reply body is the new cart id. handelFirstItemOnCart runs while
     * mFirstItemOnCart is still true from getCustomerCart, so it takes the first-item path. The
     * flag is cleared only afterwards, for later adds.
     */
    private void createCustomerCart() {
        Utility.showProgress(activity);

        ApiClient.createService(ApiInterface.class, myApp.getUserToken())
                .CreateCustomerCartInfo(new PrefManager().getAppLanguage(activity),
                EmptyRequest.INSTANCE)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        Log.d("CreateCustomerCartInfo", "" + response.code());
                        if (response.code() == 200) {
                            try {
                                // An exception thrown while building or sending the first-item
                                // request is printed and the flow stops there.
                                handelFirstItemOnCart(response.body());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mFirstItemOnCart = false;
                        } else {
                            mFirstItemOnCart = true;
                            // Any non-200 reply ends the attempt with an error.
                            new DialogWarning((AppCompatActivity) activity, activity.getString(R.string.lbl_error)).show();
                            Utility.cancelProgress();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (activity != null)
                            Utility.alertDialog(activity, t.getMessage(), false);
                        Utility.cancelProgress();

                    }
                });
    }

    // On a newly created cart the item is added, looked up, removed again and then added through addToCart
    void handelFirstItemOnCart(String body) {
        Utility.showProgress(activity);

        mApiInterface = ApiClient.createService(ApiInterface.class, myApp.getUserToken());
        // True only when the cart was just created; otherwise the single add in addToCart is
        // enough.
        if (mFirstItemOnCart) {
            ReqAddToCustomerCart reqAddToCustomerCart = new ReqAddToCustomerCart();
            ReqCartItemWithoutItemID reqCartItem = new ReqCartItemWithoutItemID();
            reqCartItem.setSku(mProductsListByCategory.getSku());
            reqCartItem.setQty(counter);
            // The cart id comes back as a JSON string, so its double quotes are stripped; for
            // example "\"42\"" becomes 42.
            reqCartItem.setQuote_id(body.replace("\"", ""));
            reqAddToCustomerCart.setCartItem(reqCartItem);
            ProductOption productOption = new ProductOption();
            ExtensionAttributes extensionAttributes = new ExtensionAttributes();
            ArrayList<CustomOptions> customOptions = new ArrayList<>();


            // Turns the option selections into the request's custom options. A checkbox option
            // sends the ids of all selected values joined by commas; for example selected ids 5
            // and 7 give "5,7". A drop_down or radio option sends the id of the last selected
            // value. An area option sends its typed text. Options with nothing selected, and
            // options of any other type, are left out.
            for (Option option : mProductsListByCategory.getOptions()) {
                CustomOptions customOptions1 = new CustomOptions();


                // The type is lowercased, so "CheckBox" and "checkbox" are treated alike.
                if (option.getType().toLowerCase().equals("checkbox")) {
                    if (option != null && option.getValues() != null && !option.getValues().isEmpty()) {
                        String value = "";
                        for (int ii = 0; ii < option.getValues().size(); ii++) {
                            if (option.getValues().get(ii).getSelected()) {
                                customOptions1.setOption_id(option.getOptionId());
                                if (value != null && !value.isEmpty()) {
                                    value = value.concat("," + option.getValues().get(ii).getOptionTypeId());
                                } else {
                                    value = option.getValues().get(ii).getOptionTypeId();
                                }
                            }
                        }
                        if (value != null && !value.isEmpty()) {
                            customOptions1.setOption_value(value);
                            customOptions.add(customOptions1);
                        }
                    }
                    if (option != null && option.getValues() != null) {
                        // Every value of the option is appended here, selected or not.
                        addedValuesCheckBox.addAll(option.getValues());
                    }
                } else if (option.getType().toLowerCase().equals("drop_down") || option.getType().toLowerCase().equals("radio")) {
                    if (option != null && option.getValues() != null && !option.getValues().isEmpty()) {
                        String value = "";
                        for (int ii = 0; ii < option.getValues().size(); ii++) {
                            if (option.getValues().get(ii).getSelected()) {
                                customOptions1.setOption_id(option.getOptionId());
                                value = option.getValues().get(ii).getOptionTypeId();

                            }
                        }
                        if (value != null && !value.isEmpty()) {
                            customOptions1.setOption_value(value);
                            customOptions.add(customOptions1);
                        }
                    }
                    Log.d("optionvalue", "optionsvalue" + option.getValues());
                    if (option != null && option.getValues() != null) {
                        addedValuesRadio.addAll(option.getValues());
                    }
                } else if (option.getType().toLowerCase().equals("area")) {
                    if (option != null) {
                        customOptions1.setOption_id(option.getOptionId());
                        String value = option.getSelectedData();
                        if (value != null && !value.isEmpty()) {
                            customOptions1.setOption_value(value);
                            customOptions.add(customOptions1);
                        }
                    }
                }


            }
            extensionAttributes.setCustom_options(customOptions);
            productOption.setExtension_attributes(extensionAttributes);
            reqCartItem.setProduct_option(productOption);
            // Kept in mBodyCall so onDestroyView can cancel it.
            mBodyCall = mApiInterface.AddItemToCustomerCart(new PrefManager().getAppLanguage(activity), reqAddToCustomerCart);
            mBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Log.d("AddItemToCus", "" + response.code());
                    // The dialog is dismissed here, so the look-up and remove steps that follow
                    // run without it.
                    Utility.cancelProgress();

                    // On success the request for the next steps is built: quantity one less than
                    // the chosen quantity (1 becomes 0) and a provisional item id. getList later
                    // replaces that id with the cart item's real id. Any other code ends the
                    // sequence with no message.
                    if (response.code() == 200) {
                        ReqUpdateCart reqUpdateCart = new ReqUpdateCart();
                        ReqCartItem updateCartItem = new ReqCartItem();
                        updateCartItem.setQuote_id(reqCartItem.getQuote_id());
                        updateCartItem.setQty(reqCartItem.getQty() - 1);
                        updateCartItem.setItem_id(mProductsListByCategory.getId());
                        updateCartItem.setSku(reqCartItem.getSku());
                        reqUpdateCart.setCartItem(updateCartItem);
                        // The cart id is passed along so addToCart can send the final request to
                        // the same cart.
                        getList(reqUpdateCart, body);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    if (activity != null)
                        Utility.alertDialog(activity, t.getMessage(), false);
                    Utility.cancelProgress();
                }
            });

        } else {
            // Existing cart: a single add with the chosen quantity and options.
            addToCart(body);
        }
    }

    /**
     * Builds the same request as the first-item path, from SKU, quantity, cart id and option
     * selections, and sends it. On 200 it refreshes the cart through MainActivity.getList, shows
     * the "item added" toast and leaves the screen. Any other code shows the "not available"
     * warning. Both outcomes dismiss the progress dialog.
     */
    private void addToCart(String s) {
        ReqAddToCustomerCart reqAddToCustomerCart = new ReqAddToCustomerCart();
        ReqCartItemWithoutItemID reqCartItem = new ReqCartItemWithoutItemID();
        reqCartItem.setSku(mProductsListByCategory.getSku());
        reqCartItem.setQty(counter);
        // Also reached through removeItemFromCart with the raw reply body from createCustomerCart,
        // whose quotes still need stripping.
        reqCartItem.setQuote_id(s.replace("\"", ""));
        reqAddToCustomerCart.setCartItem(reqCartItem);
        ProductOption productOption = new ProductOption();
        ExtensionAttributes extensionAttributes = new ExtensionAttributes();
        ArrayList<CustomOptions> customOptions = new ArrayList<>();


        // Same option encoding as in handelFirstItemOnCart: comma-joined ids for checkbox, last
        // selected id for drop_down and radio, typed text for area.
        for (Option option : mProductsListByCategory.getOptions()) {
            CustomOptions customOptions1 = new CustomOptions();


            if (option.getType().toLowerCase().equals("checkbox")) {
                if (option != null && option.getValues() != null && !option.getValues().isEmpty()) {
                    String value = "";
                    for (int ii = 0; ii < option.getValues().size(); ii++) {
                        if (option.getValues().get(ii).getSelected()) {
                            customOptions1.setOption_id(option.getOptionId());
                            if (value != null && !value.isEmpty()) {
                                value = value.concat("," + option.getValues().get(ii).getOptionTypeId());
                            } else {
                                value = option.getValues().get(ii).getOptionTypeId();
                            }
                        }
                    }
                    if (value != null && !value.isEmpty()) {
                        customOptions1.setOption_value(value);
                        customOptions.add(customOptions1);
                    }
                }
                if (option != null && option.getValues() != null) {
                    addedValuesCheckBox.addAll(option.getValues());
                }
            } else if (option.getType().toLowerCase().equals("drop_down") || option.getType().toLowerCase().equals("radio")) {
                if (option != null && option.getValues() != null && !option.getValues().isEmpty()) {
                    String value = "";
                    for (int ii = 0; ii < option.getValues().size(); ii++) {
                        if (option.getValues().get(ii).getSelected()) {
                            customOptions1.setOption_id(option.getOptionId());
                            value = option.getValues().get(ii).getOptionTypeId();

                        }
                    }
                    if (value != null && !value.isEmpty()) {
                        customOptions1.setOption_value(value);
                        customOptions.add(customOptions1);
                    }
                }
                Log.d("optionvalue", "optionsvalue" + option.getValues());
                if (option != null && option.getValues() != null) {
                    addedValuesRadio.addAll(option.getValues());
                }
            } else if (option.getType().toLowerCase().equals("area")) {
                if (option != null) {
                    customOptions1.setOption_id(option.getOptionId());
                    String value = option.getSelectedData();
                    if (value != null && !value.isEmpty()) {
                        customOptions1.setOption_value(value);
                        customOptions.add(customOptions1);
                    }
                }
            }


        }
        extensionAttributes.setCustom_options(customOptions);
        productOption.setExtension_attributes(extensionAttributes);
        reqCartItem.setProduct_option(productOption);


        try {
            // Uses the client last built in handelFirstItemOnCart, which every route here passes
            // through.
            mBodyCall = mApiInterface.AddItemToCustomerCart(new PrefManager().getAppLanguage(activity), reqAddToCustomerCart);
            mBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Log.d("AddItemToCustomerCart", "" + response.code());
                    if (response.code() == 200) {
                        MainActivity.getList(activity, myApp.getUserToken());
                        Toast.makeText(activity, getString(R.string.item_added), Toast.LENGTH_SHORT).show();
                        // Pops this screen only after the server accepted the item.
                        activity.onBackPressed();

                    } else {
                        new DialogWarning((AppCompatActivity) activity, activity.getString(R.string.not_available)).show();
                    }
                    Utility.cancelProgress();

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                    if (activity != null)
                        Utility.alertDialog(activity, t.getMessage(), false);
                    Utility.cancelProgress();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the fragment is attached to a context that is not an Activity.
        activity = (Activity) context;
    }

    /**
     * Deletes the cart item whose id getList stored in the request. On 200 it re-adds the product
     * through addToCart with the full quantity and options. Any other code shows the generic
     * error, and a failure shows the failure message.
     */
    private void removeItemFromCart(final ReqUpdateCart reqUpdateCart, final String body) {

        mApiInterface.DeleteItemToCustomerCart(new PrefManager().getAppLanguage(activity), String.valueOf(reqUpdateCart.getCartItem().getItem_id()))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        Log.d("DeleteItemToCustomer", "" + response.code());

                        if (response.code() == 200) {
                            addToCart(body);
                        } else {
                            new DialogWarning((AppCompatActivity) activity, activity.getString(R.string.lbl_error)).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                        if (activity != null)
                            Utility.alertDialog(activity, t.getMessage(), false);
                    }
                });
    }

    /**
     * Reads the items of the cart and takes the first item's id as the one just added, since the
     * cart was created for this item. It then removes that item. A non-200 reply only dismisses
     * the progress dialog.
     */
    public void getList(final ReqUpdateCart reqUpdateCart, final String body) {
        mApiInterface.GetNewCustomerCartItem(new PrefManager().getAppLanguage(activity))
                .enqueue(new Callback<ArrayList<Cart>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<Cart>> call, @NonNull Response<ArrayList<Cart>> response) {
                        Log.d("GetNewCustomerCartItem", "" + response.code());
                        if (response.code() == 200) {
                            reqUpdateCart.getCartItem().setItem_id(String.valueOf(response.body().get(0).getItem_id()));
                            removeItemFromCart(reqUpdateCart, body);
                        } else {
                            Utility.cancelProgress();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<Cart>> call, @NonNull Throwable t) {
                        Utility.cancelProgress();

                        if (activity != null)
                            Utility.alertDialog(activity, t.getMessage(), false);
                    }
                });

    }

    @Override
    public void onClick(View view) {
        // Plus has no upper limit; each tap reprices. Minus at quantity 1 does nothing, not even a
        // reprice.
        switch (view.getId()) {
            case R.id.product_details_tv_plus:
                counter++;
                calculatePrice();
                break;
            case R.id.product_details_tv_minus:
                if (counter > 1) {
                    counter--;
                    calculatePrice();
                }
                break;

            case R.id.product_details_tv_add_to_cart:
                // Nothing is added before the product has come.
                if (mProductsListByCategory != null && checkRequired()) {
                    // A logged-out user gets the "not a user" warning tagged with
                    // Constants.NOT_USER instead of a cart request.
                    if (myApp.getIsLogin()) {
                        getCustomerCart();

                    } else
                        new DialogWarning(((AppCompatActivity) activity), activity.getString(R.string.msg_not_user), Constants.NOT_USER).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onItemClick(int optionPosition, List<Option> values, View view) {
        if (values.get(optionPosition).getType().toLowerCase().equals("checkbox") || values.get(optionPosition).getType().toLowerCase().equals("drop_down") || values.get(optionPosition).getType().toLowerCase().equals("radio")) {
            // Remembered so onSaveClick knows which option receives the saved choice.
            selectedOptionPosition = optionPosition;
            optionArray = mProductsListByCategory.getOptions().get(optionPosition).getValues();
            ((MainActivity) activity).setOptionArray(optionArray);
            Bundle bundle = new Bundle();
            bundle.putSerializable("OPTIONS_ITEMS", (Serializable) ((MainActivity) activity).getOptionArray());
            bundle.putSerializable("OPTIONS_ITEMS_PRODUCT_DETAILS", mProductsListByCategory);
            bundle.putString("OPTIONS_ITEMS_TYPE", mProductsListByCategory.getOptions().get(optionPosition).getType());
            bundle.putString("OPTIONS_ITEMS_PRODUCT_TITLE", mProductsListByCategory.getOptions().get(optionPosition).getTitle());
            bundle.putString("require", mProductsListByCategory.getOptions().get(optionPosition).getIsRequire());
            bundle.putInt("option_position", optionPosition);
            if (!isOptionSelectionOpen && getActivity() != null) {
                isOptionSelectionOpen = true;

                OptionSelectionFragment optionSelectionFragment = new OptionSelectionFragment();
                optionSelectionFragment.setOnSaveClick(this);
                new FragmentHelper().fragmentAdderWithBundle(getActivity(), optionSelectionFragment, bundle, "OPTION_SELECTION_FRAGMENT");
            }

        }
    }


    @Override
    public void onSaveClick(String type) {
        if (selectedOptionPosition >= 0) {

            if (type.equals("radio") || type.equals("drop_down")) {
                mProductsListByCategory.getOptions().get(selectedOptionPosition).setSelectedData(((MainActivity) activity).getRadioButtonValue());
            } else {
                mProductsListByCategory.getOptions().get(selectedOptionPosition).setSelectedData(((MainActivity) activity).getCheckBoxValues());
            }
            setRecyclerView();
            calculatePrice();
        }

    }
}
