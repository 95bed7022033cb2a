/*
 * Shows SendParcel pictures in a RecyclerView. Each imgPath is loaded with Glide into a PicHolder,
 * with the same drawable shown while loading and on error. Every image gets a transition name
 * derived from its position. Taps report the position and the list's string form through
 * OnClickInterface.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import java.util.ArrayList;

public class picture_Adapter extends RecyclerView.Adapter<PicHolder> {
     private ArrayList<SendParcel> pictureList;
     private Context pictureContx;
     private final OnClickInterface picListerner;

    public picture_Adapter(ArrayList<SendParcel> pictureList, Context pictureContx, OnClickInterface picListerner) {
        this.pictureList = pictureList;
        this.pictureContx = pictureContx;
        this.picListerner= picListerner;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pic_holder_item, container, false);
        return new PicHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull final PicHolder holder, final int position) {
        final SendParcel sendParcel = pictureList.get(position);
        RequestOptions options = new RequestOptions();
        // The same drawable serves both as placeholder and as error image, so a bad path looks
        // like an empty slot.
        options.placeholder(R.drawable.no_images);
        options.error(R.drawable.no_images);

        Glide.with(pictureContx).load(sendParcel.getImgPath()).apply(options).into(holder.picture);

        // For example, index 3 gets the name "3_image". The other side of a shared-element
        // transition must use the same name.
        ViewCompat.setTransitionName(holder.picture, position + "_image");

        // The position is captured at bind time. The second argument is the whole list's toString,
        // not this item's data.
        holder.picture.setOnClickListener(view -> picListerner.position(position,pictureList.toString()));
    }
    @Override

    public int getItemCount() {
        return pictureList.size();
    }

}
