/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation at runtime
 * and turns each method into a Call that the caller executes or enqueues. Most paths repeat the
 * lang segment twice, so one lang argument picks both the store prefix and the REST scope. A few
 * paths start with a slash and resolve from the host root, and the notification and geocoding
 * calls use absolute URLs that ignore the base URL. Bodies and replies are converted by whatever
 * converter the Retrofit instance was built with. Only GetCustomerCartItem and
 * GetAvailablePaymentMethods take an Authorization header parameter, so any credentials other
 * calls need must be attached outside this interface.
 */
package com.lanroza.samawer.retrofit;

import com.lanroza.samawer.model.InstallNotifModel;
import com.lanroza.samawer.model.InstallNotifResponseModel;
import com.lanroza.samawer.model.NotiDetailsAuto;
import com.lanroza.samawer.model.Notifications;
import com.lanroza.samawer.model.OneShop.OneShotModel;
import com.lanroza.samawer.model.request.AddNewAddressRequest;
import com.lanroza.samawer.model.request.ClsEditAddressRequest;
import com.lanroza.samawer.model.request.ClsForgotPasswordRequest;
import com.lanroza.samawer.model.request.ClsResetPasswordRequest;
import com.lanroza.samawer.model.request.ClsSignUpRequest;
import com.lanroza.samawer.model.request.DateTimeConfigrationModel;
import com.lanroza.samawer.model.request.EmptyRequest;
import com.lanroza.samawer.model.request.EstimateShippingAddressRequest;
import com.lanroza.samawer.model.request.ForceUpdateRequestModel;
import com.lanroza.samawer.model.request.GetCheckoutIDRequest;
import com.lanroza.samawer.model.request.GetPaymentStatusRequest;
import com.lanroza.samawer.model.request.GetProductForNotificationRequest;
import com.lanroza.samawer.model.request.MinOrderAmountModel;
import com.lanroza.samawer.model.request.PurchaseRequest;
import com.lanroza.samawer.model.request.RemoveNotificationDataRequest;
import com.lanroza.samawer.model.request.ReqAddCartShippingAddress;
import com.lanroza.samawer.model.request.ReqAddCartShippingMethods;
import com.lanroza.samawer.model.request.ReqAddToCustomerCart;
import com.lanroza.samawer.model.request.ReqChangePassword;
import com.lanroza.samawer.model.request.ReqCreateAccount;
import com.lanroza.samawer.model.request.ReqCustomerToken;
import com.lanroza.samawer.model.request.ReqPlaceOrder;
import com.lanroza.samawer.model.request.ReqRestPassword;
import com.lanroza.samawer.model.request.ReqSocialLogin;
import com.lanroza.samawer.model.request.ReqUpdateCart;
import com.lanroza.samawer.model.request.ReqUpdateProfilePutProfile;
import com.lanroza.samawer.model.request.SendNotificationDataRequest;
import com.lanroza.samawer.model.request.ShippingInformationRequest;
import com.lanroza.samawer.model.request.WorkingHoursRequest;
import com.lanroza.samawer.model.response.About;
import com.lanroza.samawer.model.response.BillingHistory;
import com.lanroza.samawer.model.response.Cart;
import com.lanroza.samawer.model.response.CartShippingAddress;
import com.lanroza.samawer.model.response.CategoryList;
import com.lanroza.samawer.model.response.City;
import com.lanroza.samawer.model.response.ClsForgotPasswordResponse;
import com.lanroza.samawer.model.response.ClsGooglePlaceApiResponse;
import com.lanroza.samawer.model.response.ClsSignUpResponse;
import com.lanroza.samawer.model.response.Country;
import com.lanroza.samawer.model.response.CreateAccount;
import com.lanroza.samawer.model.response.EstimateShippingResponse;
import com.lanroza.samawer.model.response.ForceUpdateResponseModel;
import com.lanroza.samawer.model.response.GetCartID;
import com.lanroza.samawer.model.response.GetCheckoutIdResponse;
import com.lanroza.samawer.model.response.GetPaymentStatusResponse;
import com.lanroza.samawer.model.response.ImagesSlider;
import com.lanroza.samawer.model.response.OpenHour;
import com.lanroza.samawer.model.response.ProductsListByCategory;
import com.lanroza.samawer.model.response.ProfileInfo;
import com.lanroza.samawer.model.response.ReOrderResponse;
import com.lanroza.samawer.model.response.RegistrationResponse;
import com.lanroza.samawer.model.response.RemoveNotificationDataResponse;
import com.lanroza.samawer.model.response.SearchProduct;
import com.lanroza.samawer.model.response.SendNotificationsDataResponse;
import com.lanroza.samawer.model.response.ShippingInformationResponse;
import com.lanroza.samawer.model.response.SliderIdResponse;
import com.lanroza.samawer.model.response.StoreLocationsModel;
import com.lanroza.samawer.model.response.StorePhoneResponse;
import com.lanroza.samawer.model.response.TermsAndConditionResponse;
import com.lanroza.samawer.model.response.UserRegisterResponse;
import com.lanroza.samawer.model.response.WebsiteIdResponse;
import com.lanroza.samawer.model.response.WorkingHoursResponse;
import com.lanroza.samawer.model.response.country.ClsCountry;
import com.lanroza.samawer.model.response.country.ClsCountryAbreviationResponse;
import com.lanroza.samawer.pagination.Product;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method carries exactly one HTTP method annotation and returns a Call. Where {lang} occurs
 * more than once in a path, Retrofit fills every occurrence from the single lang argument.
 */
public interface ApiInterface {

    /**
     * Posts the credentials body and reads the token as a bare string. With lang "en" the path
     * becomes samawer_en/rest/samawer_en/V1/integration/admin/token. lang is encoded = true, so it
     * is inserted verbatim with no escaping, and the ContentType argument is sent as a URL query
     * parameter rather than a header.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/integration/admin/token")
    Call<String> AdminToken(@Path(value = "lang", encoded = true) String lang,
                            @Body ReqCustomerToken reqBody,
                            @Query("Content-Type")String ContentType);

    /**
     * Same shape as AdminToken, but on the customer token path. If lang or the body is null,
     * Retrofit throws IllegalArgumentException while building the request, before anything is
     * sent.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/integration/customer/token")
    Call<String> CustomerToken(@Path(value = "lang", encoded = true) String lang,
                               @Body ReqCustomerToken reqBody,
                               @Query("Content-Type") String ContentType);

    /**
     * Posts to the bare ac path and parses the reply into CreateAccount. ContentType again travels
     * in the query string, and Retrofit leaves it out when it is null.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac")
    Call<CreateAccount> CreateAccount(@Path(value = "lang", encoded = true) String lang,
                                      @Body ReqCreateAccount reqBody,
                                      @Query("Content-Type") String ContentType);

    /**
     * Only lang and the body are declared, so the request carries nothing else unless the client's
     * own configuration adds it.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/sendnotificationdata")
    Call<SendNotificationsDataResponse> callSendNotificationData(@Path(value = "lang", encoded = true) String lang,
                                                                 @Body SendNotificationDataRequest reqBody);

    /**
     * Unlike the token calls above, Content-Type is a real header here, and Retrofit uses it as
     * the media type of the body it sends.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/integration/customer/social_token")
    Call<String> LoginSocial(@Path(value = "lang", encoded = true) String lang,
                             @Header("Content-Type") String ContentType,
                             @Body ReqSocialLogin reqBody);

    /**
     * Content-Type and the token are passed per call as headers. Retrofit skips a header whose
     * value is null, so a null Authorization sends the request without one.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/items")
    Call<ArrayList<Cart>> GetCustomerCartItem(@Path(value = "lang", encoded = true) String lang,
                                              @Header("Content-Type") String ContentType,
                                              @Header("Authorization") String Authorization);


    /**
     * The reply stays a raw ResponseBody, which the caller has to read and close, as OkHttp
     * requires.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/items")
    Call<ResponseBody> AddItemToCustomerCart(@Path(value = "lang", encoded = true) String lang,
                                             @Body ReqAddToCustomerCart reqBodyAddItemToCart);


    /**
     * item_id is an ordinary path parameter, so Retrofit URL-encodes it. An id of 12 gives
     * .../items/12, and a slash inside the id is sent as %2F instead of splitting the path.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/items/{item_id}")
    Call<ResponseBody> UpdateItemToCustomerCart(@Path(value = "lang", encoded = true) String lang,
                                            @Path("item_id") String item_id,
                                            @Body ReqUpdateCart reqBodyUpdateItemToCart);

    /**
     * The category id is escaped like item_id, and the reply is left unparsed for the caller.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/categories/{id}")
    Call<ResponseBody> GetCategoriesListByID(@Path(value = "lang", encoded = true) String lang,
                                               @Path("id") String id);

    @GET("samawer_{lang}/rest/samawer_{lang}/V1/directory/countries")
    Call<ArrayList<Country>> GetAllCountriesList(@Path(value = "lang", encoded = true) String lang);

    /**
     * The reply for one country is deserialized as City. country_id is URL-encoded, unlike lang.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/directory/countries/{country_id}")
    Call<City> GetCityListByCountryId(@Path(value = "lang", encoded = true) String lang,
                                      @Path("country_id") String country_id);


    /**
     * The body comes before lang here, but Retrofit binds parameters by annotation rather than by
     * position, so the URL comes out the same. callGetShippingEstimateApi uses this same endpoint
     * and parses the reply into a list instead of returning raw bytes.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/estimate-shipping-methods")
    Call<ResponseBody> AddCartShippingMethods(@Body ReqAddCartShippingMethods reqBody,
                                              @Path(value = "lang", encoded = true) String lang);

    /**
     * callGetShippingInformation uses the same shipping-information path, binding a different
     * request model and response model to it.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/shipping-information")
    Call<CartShippingAddress> AddCartShippingAddress(@Path(value = "lang", encoded = true) String lang,
                                                     @Body ReqAddCartShippingAddress reqBody);

    /**
     * Takes both headers explicitly, like GetCustomerCartItem. A null value for either header
     * drops that header.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/payment-methods")
    Call<ResponseBody> GetAvailablePaymentMethods(@Path(value = "lang", encoded = true) String lang,
                                                  @Header("Content-Type") String ContentType,
                                                  @Header("Authorization") String Authorization);

    /**
     * Posts payment information and returns the raw reply. callPurchaseApi targets the same path
     * with a PurchaseRequest body and reads the reply as a String.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/payment-information")
    Call<ResponseBody> PlaceOrder(@Path(value = "lang", encoded = true) String lang,
                                  @Body ReqPlaceOrder reqBody);


    /**
     * GetCustomerInfo, PutEditProfile and callAddNewAddress all address customers/me. This one
     * reads the profile as ProfileInfo.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/customers/me")
    Call<ProfileInfo> GetCustomerInfo(@Path(value = "lang", encoded = true) String lang);
    /**
     * PUT to customers/me that returns the raw reply, whereas callAddNewAddress PUTs to the same
     * path and parses ProfileInfo.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/customers/me")
    Call<ResponseBody>PutEditProfile(@Path(value = "lang", encoded = true) String lang,
                                     @Body ReqUpdateProfilePutProfile reqBodyAddProfile);

    /**
     * PUTs to ac/password. The ResetPassword declared further down is a Java overload, told apart
     * by its parameter types rather than its name.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/ac/password")
    Call<ResponseBody>ResetPassword(@Body ReqRestPassword reqBodyResetPaswword,
                                    @Path(value = "lang", encoded = true) String lang);

    /**
     * PUT to customers/me/password, with the reply read as a bare string.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/customers/me/password")
    Call<String> ChangePassword(@Body ReqChangePassword reqBodyChangePassword,
                                @Path(value = "lang", encoded = true) String lang);

    /**
     * product_id is an int, so Retrofit writes its decimal form: id 42 gives
     * .../ipwishlist/add/42. The reply is parsed as Boolean.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ipwishlist/add/{product_id}")
    Call<Boolean> AddProductFav(@Path(value = "lang", encoded = true) String lang,
                                @Path("product_id") int id);

    /**
     * Mirrors AddProductFav on the delete path and returns the same Boolean reply.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ipwishlist/delete/{product_id}")
    Call<Boolean> RemoveProductFav(@Path(value = "lang", encoded = true) String lang,
                                @Path("product_id") int id);

    /**
     * Posted with no body, with the reply read as Boolean. The path has a double slash after the
     * store segment, and it is kept as an empty segment when the URL is resolved.
     */
    @POST("samawer_{lang}//rest/samawer_{lang}/V1/ipwishlist/items")
    Call<Boolean> GetFavList(@Path(value = "lang", encoded = true) String lang);

    /**
     * Same form as GetFavList, including the double slash, aimed at the info path.
     */
    @POST("samawer_{lang}//rest/samawer_{lang}/V1/ipwishlist/info")
    Call<Boolean> GetFavTotalItems(@Path(value = "lang", encoded = true) String lang);

    /**
     * Returns the whole category tree as a list of CategoryList entries.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/allcategoriestree")
    Call<ArrayList<CategoryList>> GetCategoriesList(@Path(value = "lang", encoded = true) String lang);


    /**
     * Each history entry parses to BillingHistory, the same type getPastOrderItemDetail returns
     * for a single order.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/orders_history/me")
    Call<ArrayList<BillingHistory>> GetHistory(@Path(value = "lang", encoded = true) String lang);

    /**
     * The order id goes into the query string as ?id=...; a null orderId drops the parameter
     * entirely rather than sending an empty value.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/orders")
    Call<BillingHistory> getPastOrderItemDetail(@Path(value = "lang", encoded = true) String lang,
                                                @Query("id") String orderId);

    /**
     * Builds exactly one search filter from three strings: field, condition type and value, all
     * placed in filter group 0, filter 0. Retrofit URL-encodes both the bracketed names and the
     * values. Null strings are omitted, which leaves an incomplete filter.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/products")
    Call<SearchProduct> GetProductFromSearc(@Path(value = "lang", encoded = true) String lang,
                                            @Query("searchCriteria[filter_groups][0][filters][0][field]") String field,
                                            @Query("searchCriteria[filter_groups][0][filters][0][condition_type]") String condition_type,
                                            @Query("searchCriteria[filter_groups][0][filters][0][value]") String value);


    /**
     * Same filter and path as GetProductFromSearc, with lang as the last parameter.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/products")
    Call<SearchProduct> GetProductFromSearch(@Query("searchCriteria[filter_groups][0][filters][0][field]") String field,
                                           @Query("searchCriteria[filter_groups][0][filters][0][condition_type]") String condition_type,
                                           @Query("searchCriteria[filter_groups][0][filters][0][value]") String value,
                                           @Path(value = "lang", encoded = true) String lang);



    /**
     * page_number and page_size are primitive ints, so both are always sent. Page 2 with size 20
     * yields ?page_number=2&page_size=20 after cat_id has been escaped into the path.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/products_by_cat_id/{cat_id}")
    Call<ProductsListByCategory> GetProductsListByCategory(@Path(value = "lang", encoded = true) String lang,
                                                           @Path("cat_id") String cat_id,
                                                           @Query("page_number") int page_number,
                                                           @Query("page_size") int page_size);


    /**
     * callLiveSearch uses the same endpoint and name query, but here the reply is parsed as a list
     * of ProductsListByCategory instead of Product.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/search_products")
    Call<ArrayList<ProductsListByCategory>> GetProductsListSearch(@Path(value = "lang", encoded = true) String lang,
                                                                  @Query("name") String product_name);

    /**
     * sliderID is an escaped path segment, and the reply is the list of images for that slider.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/slider/{sliderID}")
    Call<ArrayList<ImagesSlider>> GetSliderImages(@Path(value = "lang", encoded = true) String lang,
                                                @Path("sliderID") String sliderID);

    /**
     * lang appears a third time here. With lang "ar" the last segment is cmsPage/_ar, because the
     * underscore is literal text in front of the placeholder.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/cmsPage/_{lang}")
    Call<About> GetAbout(@Path(value = "lang", encoded = true) String lang);

    /**
     * Removes one cart line by its escaped item id, and reads the reply as a String.
     */
    @DELETE("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/items/{item_id}")
    Call<String> DeleteItemToCustomerCart(@Path(value = "lang", encoded = true) String lang,
                                          @Path("item_id") String item_id);
    /**
     * Sends an EmptyRequest as the body and reads the reply as a bare string. GetCustomerCartInfo
     * GETs the same carts/mine path.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine")
    Call<String> CreateCustomerCartInfo(@Path(value = "lang", encoded = true) String lang,
                                              @Body EmptyRequest reqBody);

    /**
     * Reads the cart on carts/mine back into GetCartID.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine")
    Call<GetCartID> GetCustomerCartInfo(@Path(value = "lang", encoded = true) String lang);


    /**
     * Posts the forgot-password model and parses ClsForgotPasswordResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/forgotpassword")
    Call<ClsForgotPasswordResponse> ForgotPassword(@Path(value = "lang", encoded = true) String lang,
                                                   @Body ClsForgotPasswordRequest reqBody);




    /**
     * quoteID is an int written in decimal into the path, and the reply parses as ReOrderResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/reorder/{quoteID}")
    Call<ReOrderResponse> callGetReorderApi (@Path(value = "lang", encoded = true) String lang,
                                             @Path("quoteID") int quoteID);

    /**
     * This ResetPassword overload takes lang first and a ClsResetPasswordRequest. It POSTs to
     * customers/resetPassword and reads a Boolean, whereas the other overload PUTs to ac/password.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/customers/resetPassword")
            Call<Boolean> ResetPassword(@Path(value = "lang", encoded = true) String lang,
                                        @Body ClsResetPasswordRequest resetPasswordRequest);

    /**
     * Posts the sign-up body to ac/userregister. user_register posts to the same path with a phone
     * query and no body, and parses the reply as a list instead.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/userregister")
    Call<ClsSignUpResponse> UserSignUp(@Path(value = "lang", encoded = true) String lang, @Body ClsSignUpRequest loginRequest);


    /**
     * Fetches the current customer's cart lines through the ac path rather than carts/mine/items.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/cart_items/me")
    Call<ArrayList<Cart>> GetNewCustomerCartItem(@Path(value = "lang", encoded = true) String lang);

    /**
     * Same ac path as GetNewCustomerCartItem, plus a customer_id query parameter, which Retrofit
     * leaves out when it is null.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/cart_items/me?")
    Call<ArrayList<Cart>> GetNewCustomerCartItemwithid(@Path(value = "lang", encoded = true) String lang,@Query("customer_id") String customer_id);

    /**
     * Same endpoint as PlaceOrder, but with a PurchaseRequest body and the reply read as a String.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/payment-information")
    Call<String> callPurchaseApi(@Body PurchaseRequest reqBody, @Path(value = "lang", encoded = true) String lang);

    /**
     * GET form of the opening-hours endpoint. getOpeningHoursApi POSTs a body to the same path and
     * parses WorkingHoursResponse instead of OpenHour.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/opining_hours")
    Call<ArrayList<OpenHour>> getOpiningHours(@Path(value = "lang", encoded = true) String lang);

    /**
     * No body is declared, so phone is the only request data besides lang. The reply parses as a
     * list of UserRegisterResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/userregister")
    Call<ArrayList<UserRegisterResponse>> user_register(@Path(value = "lang", encoded = true) String lang,
                                                        @Query("phone") String phone);

    /**
     * Returns the store locations as a list of StoreLocationsModel.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/storelocations")
    Call<ArrayList<StoreLocationsModel>> getStoreLocations(@Path(value = "lang", encoded = true) String lang);


    @FormUrlEncoded
    @POST("https://notifications.vendor.example/api/notifications/status/")
    Call<ResponseBody> getNotificationStatus(@Field("device_serial") String device_serial,
                                       @Field("notification_id") String notification_id,
                                       @Field("AX-API-KEY") String apiKey,
                                       @Field("application_id") String application_id,
                                       @Field("platform_id") String platform_id);

    /**
     * Paged list from the same notification service. page is a primitive int and is always sent,
     * while null strings are dropped, and the key here is a query parameter rather than a form
     * field.
     */
    @GET("https://notifications.vendor.example/api/notifications/all_notification/page/?")
    Call<ArrayList<Notifications>> getNotifications(@Query("page") int page,
                                       @Query("device_serial") String device_serial,
                                       @Query("AX-API-KEY") String apiKey,
                                       @Query("application_id") String application_id,
                                       @Query("platform_id") String platform_id);

    /**
     * Deletes by an int notification id carried in the query string, even though the request is a
     * GET.
     */
    @GET("https://notifications.vendor.example/api/notifications/delete_notification?")
    Call<ResponseBody> deleteNotification(@Query("device_serial") String device_serial,
                                       @Query("notification_id") int notification_id,
                                       @Query("AX-API-KEY") String apiKey,
                                       @Query("application_id") String application_id,
                                       @Query("platform_id") String platform_id);


    /**
     * Uses the same parameter set as deleteNotification, aimed at the mark_unread path.
     */
    @GET("https://notifications.vendor.example/api/notifications/mark_unread?")
    Call<ResponseBody> unreadNotification(@Query("device_serial") String device_serial,
                                       @Query("notification_id") int notification_id,
                                          @Query("AX-API-KEY") String apiKey,
                                          @Query("application_id") String application_id,
                                          @Query("platform_id") String platform_id);

    /**
     * Looks up one notification by a string id. It sends no device_serial, unlike the other
     * notification calls.
     */
    @GET("https://notifications.vendor.example/api/notifications/details?")
    Call<NotiDetailsAuto> getNotificationDetailsByID(@Query("notification_id") String notification_id,
                                                     @Query("AX-API-KEY") String apiKey,
                                                     @Query("application_id") String application_id,
                                                     @Query("platform_id") String platform_id);

    /**
     * Registers the device token as form fields and parses RegistrationResponse.
     */
    @FormUrlEncoded
    @POST("https://notifications.vendor.example/api/device/register")
    Call<RegistrationResponse> sendRegTokenToServer(@Field("register_key") String token,
                                                    @Field("identity_key") String identity_key,
                                                    @Field("platform_id") String platform_id,
                                                    @Field("application_id") String application_id,
                                                    @Field("device_serial") String device_serial,
                                                    @Field("AX-API-KEY") String apiKey);

    /**
     * Posts to the same register URL as sendRegTokenToServer. The field order differs, which makes
     * no difference to a form body. The extra Content-Type header becomes the body's media type,
     * and the reply is left raw.
     */
    @FormUrlEncoded
    @POST("https://notifications.vendor.example/api/device/register")
    Call<ResponseBody> insertAppUser(@Header("Content-Type") String ContentType,
                                     @Field("register_key") String token,
                                     @Field("identity_key") String identity_key,
                                     @Field("platform_id") String platform_id,
                                     @Field("AX-API-KEY") String apiKey,
                                     @Field("application_id") String application_id,
                                     @Field("device_serial") String device_serial);

    /**
     * Calls the public Google Geocoding service at an absolute URL. lat is one string carrying
     * both coordinates in the latlng parameter, the key travels in the query, and null parameters
     * are omitted.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Call<ClsGooglePlaceApiResponse> callGooglePlaceApi(@Query("latlng") String lat,
                                                       @Query("sensor") String sensor,
                                                       @Query("key") String apiKey,
                                                       @Query("language") String language);

    /**
     * PUTs an AddNewAddressRequest to customers/me and parses the updated profile as ProfileInfo.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/customers/me")
    Call<ProfileInfo> callAddNewAddress(@Path(value = "lang", encoded = true) String lang,
                                        @Body AddNewAddressRequest addNewAddressRequest);


    /**
     * POSTs a WorkingHoursRequest to the opening-hours path and parses a list of
     * WorkingHoursResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/opining_hours")
    Call<ArrayList<WorkingHoursResponse>> getOpeningHoursApi(@Body WorkingHoursRequest openingHoursRequest,
                                                             @Path(value = "lang", encoded = true) String lang);
    /**
     * The int address id is written in decimal, so 7 gives .../V1/customers/7. encoded = false
     * escapes the value, which leaves digits unchanged.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/customers/{addressID}")
    Call<ProfileInfo> callEditAddressApi(@Path(value = "lang", encoded = true) String lang,
                                         @Path(value = "addressID", encoded = false) int addressID,
                                         @Body ClsEditAddressRequest addNewAddressRequest);

    /**
     * The path starts with "/", so Retrofit resolves it from the host root and drops any path in
     * the base URL. With lang "en" this gives /rest/samawer_en/V1/ac/installnotificationdata, with
     * no store prefix.
     */
    @POST("/rest/samawer_{lang}/V1/ac/installnotificationdata")
    Call<InstallNotifResponseModel> callInstallNotificationData(@Body InstallNotifModel request,
                                                                @Path(value = "lang", encoded = true) String lang);

    /**
     * Posts the removal request and parses RemoveNotificationDataResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/removenotificationdata")
    Call<RemoveNotificationDataResponse> callRemoveNotificationData(@Path(value = "lang", encoded = true) String lang,
                                                                    @Body RemoveNotificationDataRequest reqBody);

    /**
     * quoteID and promoCode are both escaped path segments, so a code containing spaces or slashes
     * is escaped rather than changing the path. An EmptyRequest is sent as the body of the PUT.
     */
    @PUT("samawer_{lang}/rest/samawer_{lang}/V1/carts/{quoteID}/coupons/{promoCode}")
    Call<Boolean>callActivateCouponCodeApi(@Path(value = "lang", encoded = true) String lang,
                                           @Path("quoteID") String quoteID,
                                           @Path("promoCode") String promoCode,
                                           @Body EmptyRequest reqBody);

    /**
     * Removes the coupon from the quote with a bodiless DELETE and reads the reply as Boolean.
     */
    @DELETE("samawer_{lang}/rest/samawer_{lang}/V1/carts/{quoteID}/coupons")
    Call<Boolean>callRemoveCouponCodeApi(@Path(value = "lang", encoded = true) String lang,
                                         @Path("quoteID") String quoteID);

    /**
     * Fetches the terms and parses TermsAndConditionResponse.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/terms")
    Call<TermsAndConditionResponse>getTermsAndCondition(@Path(value = "lang", encoded = true) String lang);

    /**
     * Root-relative like callInstallNotificationData, so the store prefix is absent. It posts the
     * request model and returns a list of version records.
     */
    @POST("/rest/samawer_{lang}/V1/ac/latest_app_version")
    Call<ArrayList<ForceUpdateResponseModel>>callForceUpdateApi(@Body ForceUpdateRequestModel forceUpdateRequestModel,
                                                                @Path(value = "lang", encoded = true) String lang);

    /**
     * Fetches the website id and parses WebsiteIdResponse.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/website_id")
    Call<WebsiteIdResponse> callGetWebsiteIDApi(@Path(value = "lang", encoded = true) String lang);

    /**
     * The store prefix appears only once here, and sliderId is literal text rather than a
     * placeholder. With lang "en" the path is samawer_en/rest/V1/ac/slider/sliderId.
     */
    @GET("samawer_{lang}/rest/V1/ac/slider/sliderId")
    Call<SliderIdResponse> callGetSliderIDApi(@Path(value = "lang", encoded = true) String lang);

    /**
     * Returns the store phone records as a list.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/store_phone")
    Call<ArrayList<StorePhoneResponse>>callGetStorePhoneApi(@Path(value = "lang", encoded = true) String lang);

    /**
     * The abbreviation is an escaped path segment, so "SA" gives .../countryphone/SA.
     * GetCountryList calls the same base path without it.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/countryphone/{countryAbreviation}")
    Call<ClsCountryAbreviationResponse>getCountryPhoneByAbreviation(@Path(value = "lang", encoded = true) String lang,
                                                                    @Path(value = "countryAbreviation", encoded = false) String countryAbreviation);

    /**
     * POSTs an EstimateShippingAddressRequest to the estimate path and parses a list of
     * EstimateShippingResponse, where AddCartShippingMethods returns raw bytes.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/estimate-shipping-methods")
    Call<ArrayList<EstimateShippingResponse>>callGetShippingEstimateApi(@Body EstimateShippingAddressRequest estimateShippingAddressRequest,
                                                                        @Path(value = "lang", encoded = true) String lang);
    /**
     * Lists every country phone entry as ClsCountry.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/countryphone")
    Call<ArrayList<ClsCountry>> GetCountryList(@Path(value = "lang", encoded = true) String lang);

    /**
     * Shares its path with AddCartShippingAddress but uses its own request and response models.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/carts/mine/shipping-information")
    Call<ShippingInformationResponse>callGetShippingInformation(@Body ShippingInformationRequest shippingInformationRequest,
                                                                @Path(value = "lang", encoded = true) String lang);

    /**
     * Parses the search_products reply as a list of pagination Product items.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/search_products")
    Call<ArrayList<Product>>callLiveSearch(@Path(value = "lang", encoded = true) String lang,
                                                         @Query("name") String name);

    /**
     * Sends date as a query parameter, which is dropped when null, and parses the combined reply
     * into OneShotModel.
     */
    @GET("samawer_{lang}/rest/samawer_{lang}/V1/ac/oneshotapi?")
    Call<OneShotModel>callget_oneshotapi(@Path(value = "lang", encoded = true) String lang,
                                         @Query("date") String date);


    /**
     * Posts a GetProductForNotificationRequest and returns the matching products as a list of
     * Product.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/getproducts")
    Call<ArrayList<Product>>callGetProductFromSku(@Path(value = "lang", encoded = true) String lang,
                                                @Body GetProductForNotificationRequest request);

    /**
     * Posts a GetCheckoutIDRequest and parses GetCheckoutIdResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/getcheckoutid")
    Call<GetCheckoutIdResponse> callGetCheckoutId (@Path(value = "lang", encoded = true) String lang,
                                                   @Body GetCheckoutIDRequest request);

    /**
     * Posts a GetPaymentStatusRequest and parses GetPaymentStatusResponse.
     */
    @POST("samawer_{lang}/rest/samawer_{lang}/V1/ac/getpaymentstatus")
    Call<GetPaymentStatusResponse> callGetPaymentStatus (@Path(value = "lang", encoded = true) String lang,
                                                         @Body GetPaymentStatusRequest request);

    /**
     * Root-relative with no store prefix, and returns a list of MinOrderAmountModel.
     */
    @GET("/rest/samawer_{lang}/V1/ac/minimumorderamount")
    Call<ArrayList<MinOrderAmountModel>>getMinimumAmount(@Path(value = "lang", encoded = true) String lang);

    /**
     * Root-relative like getMinimumAmount, and returns the date-time configuration records as a
     * list.
     */
    @GET("/rest/samawer_{lang}/V1/ac/datetimeconfigration")
    Call<ArrayList<DateTimeConfigrationModel>>callDateTimeConfigrationApi(@Path(value = "lang", encoded = true) String lang);

    /**
     * Deletes an address by an int id written into the path, and reads the reply as Boolean.
     */
    @DELETE("samawer_{lang}/rest/samawer_{lang}/V1/addresses/{addressId}")
    Call<Boolean>callDeleteAddressApi(@Path(value = "lang", encoded = true) String lang,
                                      @Path(value = "addressId", encoded = false) int addressId);


}
