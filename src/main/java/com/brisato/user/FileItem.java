package com.brisato.user;

/**
 * A saved PDF in Downloads, named "<token>_tei<title>"; uri is the whole file name.
 */
public class FileItem {

    private String token;
    private String title;
    private String uri;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
