/*
 * Callback that receives the position of a tapped image indicator.
 */
package com.brisato.user.adapter;

public interface imageIndicatorListener {
    void onImageIndicatorClicked(int position);

}
