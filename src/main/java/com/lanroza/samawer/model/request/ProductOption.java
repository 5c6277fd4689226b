package com.lanroza.samawer.model.request;

/** The product_option of a cart item. */
public class ProductOption {
    private ExtensionAttributes extension_attributes;

    public void setExtension_attributes(ExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }
}
