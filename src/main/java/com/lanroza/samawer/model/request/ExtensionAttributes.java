package com.lanroza.samawer.model.request;

import java.util.List;

/** The extension_attributes of a product_option: the chosen custom options. */
public class ExtensionAttributes {
    private List<CustomOptions> custom_options;

    public void setCustom_options(List<CustomOptions> custom_options) {
        this.custom_options = custom_options;
    }
}
