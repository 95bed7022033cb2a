/*
 * Gson model of the photo upload reply: the status, the message Frag_profile shows, and the image
 * URL it stores when status is true.
 */
package com.brisato.user.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of Imageuploadserver.
 */
public class UploadImage {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
