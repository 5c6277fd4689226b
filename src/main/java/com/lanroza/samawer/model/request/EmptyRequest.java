package com.lanroza.samawer.model.request;

/** A body with nothing in it, sent as {}. */
public class EmptyRequest {
    public static final EmptyRequest INSTANCE = new EmptyRequest();

    private EmptyRequest() {
    }
}
