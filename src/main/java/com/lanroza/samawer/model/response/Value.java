package com.lanroza.samawer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One value of an option, with the extra it adds to the price and whether it is chosen. */
public class Value implements Serializable {
    @SerializedName("option_type_id")
    private String optionTypeId;
    private String title;
    private double price;
    private boolean selected;

    public String getOptionTypeId() {
        return optionTypeId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
