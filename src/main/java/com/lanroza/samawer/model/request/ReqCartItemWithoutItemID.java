/*
 * Holds the SKU, quantity, quote id and chosen options of a cart item, which ReqAddToCustomerCart
 * sends as its cartItem. The field names are the JSON keys, so renaming a field changes the
 * request.
 */
package com.lanroza.samawer.model.request;

/** A cart item to add: the store gives it its item id. */
public class ReqCartItemWithoutItemID {
    private String sku;
    private int qty;
    private String quote_id;
    /**
     * Stays null until setProduct_option is called, and it has no getter.
     */
    private ProductOption product_option;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public void setProduct_option(ProductOption product_option) {
        this.product_option = product_option;
    }
}
