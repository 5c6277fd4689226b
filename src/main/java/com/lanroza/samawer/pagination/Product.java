/*
 * Holds one store product as Gson reads it from JSON, with nested Image1 entries for the gallery
 * and Option objects for the choices. Being Serializable lets it travel in a Bundle, which is how
 * OptionSelectionFragment receives it under OPTIONS_ITEMS_PRODUCT_DETAILS.
 */
package com.lanroza.samawer.pagination;

import com.google.gson.annotations.SerializedName;
import com.lanroza.samawer.model.response.Option;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product as the store lists it: its gallery images come under "image1", its custom options
 * under "options".
 */
public class Product implements Serializable {
    private String id;
    private String sku;
    private String name;
    /**
     * The price is kept as text, and setPrice can replace it after loading.
     */
    private String price;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("short_description")
    private String shortDescription;
    /**
     * Stays null when the JSON has no image1 key, because it has no initializer.
     */
    private List<Image1> image1;
    /**
     * Starts as an empty list, so a JSON without an options key still gives a list that
     * OptionSelectionFragment.save can iterate.
     */
    private List<Option> options = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<Image1> getImage1() {
        return image1;
    }

    public List<Option> getOptions() {
        return options;
    }

    /** One gallery image of the product. */
    public static class Image1 implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
