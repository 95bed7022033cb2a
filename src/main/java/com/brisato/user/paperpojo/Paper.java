/*
 * Top-level Gson reply carrying a success flag, a message and the Data with the questions; data
 * stays null when that key is absent.
 */
package com.brisato.user.paperpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of AllQuestion.
 */
public class Paper {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
