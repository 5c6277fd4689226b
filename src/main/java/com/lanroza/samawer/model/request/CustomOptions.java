package com.lanroza.samawer.model.request;

/**
 * One chosen custom option: the option's id and its value (the chosen option type ids, joined
 * with commas, or the typed text).
 */
public class CustomOptions {
    private String option_id;
    private String option_value;

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setOption_value(String option_value) {
        this.option_value = option_value;
    }
}
