package com.lanroza.samawer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A custom option of a product (checkbox, radio, drop_down or area). selectedData is kept by the
 * app: the text of what the customer chose or typed.
 */
public class Option implements Serializable {
    @SerializedName("option_id")
    private String optionId;
    private String title;
    private String type;
    @SerializedName("is_require")
    private String isRequire;
    private List<Value> values;
    private String selectedData;

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getIsRequire() {
        return isRequire;
    }

    public List<Value> getValues() {
        return values;
    }

    public String getSelectedData() {
        return selectedData;
    }

    public void setSelectedData(String selectedData) {
        this.selectedData = selectedData;
    }
}
