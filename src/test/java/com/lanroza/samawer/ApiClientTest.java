package com.lanroza.samawer;

import com.lanroza.samawer.model.request.EmptyRequest;
import com.lanroza.samawer.model.request.ReqSocialLogin;
import com.lanroza.samawer.retrofit.ApiClient;
import com.lanroza.samawer.retrofit.ApiInterface;

import org.junit.Test;

import java.util.Arrays;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;

public class ApiClientTest extends StoreTestCase {

    @Test
    public void callsTheStoreWithTheTokenAndParsesItsReplies() throws Exception {
        ApiInterface api = ApiClient.createService(ApiInterface.class, "customer");
        // A String reply is the raw text (scalars); a model is parsed by Gson.
        assertEquals("\"1\"", api.CreateCustomerCartInfo("en", EmptyRequest.INSTANCE).execute().body());
        assertEquals(1, api.GetCustomerCartInfo("en").execute().body().getId());
        // Without a token no Authorization header goes, and the store refuses the cart.
        assertEquals(401, ApiClient.createService(ApiInterface.class, null).GetCustomerCartInfo("en").execute().code());
        // A call with its own absolute URL does not go to the store.
        assertEquals("notifications.vendor.example", api.getNotifications(1, "d", "k", "a", "p").request().url().host());
        // The language fills both store segments of each path.
        for (Call<?> call : Arrays.asList(api.LoginSocial("en", "application/json", new ReqSocialLogin()),
                api.GetCustomerCartItem("en", "application/json", null), api.GetAvailablePaymentMethods("en", "application/json", null),
                api.GetProductFromSearc("en", "sku", "eq", "MUG-01"))) {
            assertEquals("/samawer_en/rest/samawer_en/V1/", call.request().url().encodedPath().replaceAll("V1/.*", "V1/"));
        }
    }
}
