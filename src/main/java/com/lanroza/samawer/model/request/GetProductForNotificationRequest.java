package com.lanroza.samawer.model.request;

/** Asks the store for the product with this SKU: {"sku": "..."}. */
public class GetProductForNotificationRequest {
    private final String sku;

    public GetProductForNotificationRequest(String sku) {
        this.sku = sku;
    }
}
