/*
 * Holds the image view of one picture row, found once when picture_Adapter creates the row.
 */
package com.brisato.user.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

public class PicHolder extends RecyclerView.ViewHolder {
     public ImageView picture;

    PicHolder(View view) {
        super(view);
        picture = view.findViewById(R.id.image);
    }
}
