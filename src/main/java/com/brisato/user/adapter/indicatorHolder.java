/*
 * Holds the views of one image-indicator row: the image, its card and the positionController view.
 * They are found once when the row is created. The constructor is package-private, so only classes
 * in this package can create one.
 */
package com.brisato.user.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

public class indicatorHolder extends RecyclerView.ViewHolder {
     public ImageView image;
     public CardView card;
     View positionController;

    indicatorHolder(View view){
        super(view);
         image= view.findViewById(R.id.imageIndicator);
         card = view.findViewById(R.id.indicatorCard);
         positionController = view.findViewById(R.id.activeImage);
    }
}
