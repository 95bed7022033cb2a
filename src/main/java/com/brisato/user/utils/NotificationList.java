package com.brisato.user.utils;

/**
 * One row of the notification list. The message is the server's "body" text.
 */
public class NotificationList {

    private String id;
    private String title;
    private String message;
    private String dates;

    public NotificationList(String id, String title, String message, String dates) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.dates = dates;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDates() {
        return dates;
    }
}
