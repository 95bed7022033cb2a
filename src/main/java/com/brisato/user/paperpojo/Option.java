/*
 * Gson model of one answer choice of a Question: its id, two text values and a check flag that the
 * screen changes after parsing.
 */
package com.brisato.user.paperpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("value_hi")
    @Expose
    private String value_hi;
    /**
     * Whether this option is the one selected.
     */
    @SerializedName("check")
    @Expose
    private boolean check;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getValue_hi() {
        return value_hi;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter, since the selection is the one field changed after parsing.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
