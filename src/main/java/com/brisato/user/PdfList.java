/*
 * Gson model for one notes entry. The annotated fields are filled from JSON keys such as notes_url
 * and nots_title, while two download flags live only on the client and are set by callers.
 */
package com.brisato.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdfList {

    /**
     * id is a boxed Integer, so it stays null when the JSON lacks the key, whereas the primitive
     * status falls back to false.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("notes_url")
    @Expose
    private String notes_url;
    @SerializedName("nots_title")
    @Expose
    private String nots_title;
    @SerializedName("notes_description")
    @Expose
    private String notes_description;
    @SerializedName("nots_type")
    @Expose
    private String nots_type;
    @SerializedName("status")
    @Expose
    private boolean status;
    private boolean isAlreadyDownload;
    private boolean isWorkDownload;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNotes_url() {
        return notes_url;
    }

    public void setNotes_url(String notes_url) {
        this.notes_url = notes_url;
    }

    public String getNots_title() {
        return nots_title;
    }

    public void setNots_title(String nots_title) {
        this.nots_title = nots_title;
    }

    public String getNotes_description() {
        return notes_description;
    }

    public void setNotes_description(String notes_description) {
        this.notes_description = notes_description;
    }

    public String getNots_type() {
        return nots_type;
    }

    public void setNots_type(String nots_type) {
        this.nots_type = nots_type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isAlreadyDownload() {
        return isAlreadyDownload;
    }

    public void setAlreadyDownload(boolean alreadyDownload) {
        isAlreadyDownload = alreadyDownload;
    }

    public boolean isWorkDownload() {
        return isWorkDownload;
    }

    public void setWorkDownload(boolean workDownload) {
        isWorkDownload = workDownload;
    }
}
