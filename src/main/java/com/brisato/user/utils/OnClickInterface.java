package com.brisato.user.utils;

/**
 * Click callback shared by the adapters: the row position and a value whose meaning depends on
 * the adapter (an action name, an index or a row's JSON).
 */
public interface OnClickInterface {
    void position(int position, String value);
}
