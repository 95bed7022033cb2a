package com.brisato.user.viewmodel;

/**
 * A navigation request from a dashboard fragment: a keyword naming the screen to open, or back.
 */
public class Item {

    private boolean back;
    private String keyword = "";

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    /**
     * Never null, since the dashboard calls equals on it.
     */
    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
