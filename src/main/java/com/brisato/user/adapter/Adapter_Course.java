/*
 * Binds a JSON array of courses to a RecyclerView, one row per element, showing its course_name
 * over a background chosen by row index. A row animates in with a scale-up the first time a
 * position past any earlier one is bound. A tap reports the row's current adapter position and an
 * empty string to the OnClickInterface. getItemCount reads the array's length each time, so the
 * adapter always sees the caller's array as it is.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Course extends RecyclerView.Adapter<Adapter_Course.Holder>
{
    private JSONArray array;
    private Context context;
    private OnClickInterface onClickInterface;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 is the first to
     * animate, only ever grows, and is not reset when the data changes.
     */
    private int lastPosition = -1;
    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_coursename;
        private ImageView fram_lay;
        public Holder(@NonNull View itemView) {
            super(itemView);
            txt_coursename=itemView.findViewById(R.id.txt_coursename);
            fram_lay=itemView.findViewById(R.id.fram_lay);
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so it follows rows that have moved. It can be
                // -1 (RecyclerView.NO_POSITION) while the row is being removed.
                onClickInterface.position(getAdapterPosition(),"");
            });
        }
    }

    public Adapter_Course(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface=onClickInterface;
        this.context=context;
        this.array=array;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_course,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        try {
            JSONObject jsonObject=array.getJSONObject(position);
            // A missing course_name throws JSONException and skips the rest of this method, so the
            // recycled row keeps its old background and does not animate.
            holder.txt_coursename.setText(jsonObject.getString("course_name"));
            // Positions 0 to 3 get their own background drawable. Rows from position 4 onward get
            // the layout's one, so a recycled row drops the image of the row it showed before.
            if (position==0)
            {
                holder.fram_lay.setImageResource(R.drawable.ic_bg_one);
            }
            else if (position==1)
            {
                holder.fram_lay.setImageResource(R.drawable.ic_bg_two);
            }
            else if (position==2)
            {
                holder.fram_lay.setImageResource(R.drawable.ic_bg_three);
            }
            else if (position==3)
            {
                holder.fram_lay.setImageResource(R.drawable.ic_bg_four);
            }
            else
            {
                // Positions from 4 upward reuse the first drawable instead of cycling through the
                // four, so position 5 shows ic_bg_one, not ic_bg_two.
                holder.fram_lay.setImageResource(R.drawable.ic_bg_one);
            }

            setAnimation(holder.itemView,position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Scales from zero to full size on both axes, pivoting on the view's centre (0.5 of
            // its own width and height).
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // nextInt(501) returns 0 to 500 inclusive, so each row's pop-in lasts a random 0 to
            // 500 ms. A value of 0 shows the row at full size at once.
            int duration = random.nextInt(501);
            animation.setDuration(duration);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

}
