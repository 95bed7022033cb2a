/*
 * Shows a JSON array of courses as rows with teacher_name and subject_name, plus a blinking live
 * badge for entries whose live_class is "1". Each holder owns one looping alpha animator, tied to
 * the row's window attach and detach. A tap reports the current adapter position and an empty
 * string to the OnClickInterface. getItemCount reads the array's length each time, so the adapter
 * always sees the caller's array as it stands.
 */
package com.brisato.user.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_MyCourse extends RecyclerView.Adapter<Adapter_MyCourse.Holder>
{
    private JSONArray array;
    private Context context;
    private OnClickInterface onClickInterface;

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_teachername;
        private TextView txt_subject;
        private ImageView ci_teacherprofile;
        private TextView txt_livetech;
        private FrameLayout fl_mylive;
        /**
         * Dot whose alpha is animated. It is looked up after the click listener is set but before
         * the animator that targets it is built, which that animator needs.
         */
        private View live_circle;
        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_teachername=itemView.findViewById(R.id.txt_teachernamemyc);
            txt_subject=itemView.findViewById(R.id.txt_subjectmyc);
            ci_teacherprofile=itemView.findViewById(R.id.ci_teacherprofilemyc);
            txt_livetech=itemView.findViewById(R.id.txt_livetech);
            fl_mylive=itemView.findViewById(R.id.fl_mylive);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time. It can be -1 while the row is being
                // removed, so the callback has to cope with that value.
                onClickInterface.position(getAdapterPosition(),"");
            });
            live_circle =  itemView.findViewById(R.id.live_circle);

            // The blink starts each time the row is attached, not once per bind, and repeats
            // until it is detached. Alpha goes from 0 to 1 over 1000 ms and then reverses, so one
            // full blink takes 2 s.
            ObjectAnimator blink = ObjectAnimator.ofFloat(live_circle, "alpha",  0f, 1f);
            blink.setDuration(1000);

            blink.setRepeatMode(ObjectAnimator.REVERSE);
            blink.setRepeatCount(ObjectAnimator.INFINITE);

            // Runs only while the row is in the window, so a closed list leaves no animator
            // running and holding its views; a row shown again blinks again.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Starts on every attach whether or not the live frame is visible, so a row
                    // for a course that is not live still runs its animator.
                    blink.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    blink.cancel();
                }
            });
        }
    }

    public Adapter_MyCourse(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface=onClickInterface;
        this.context=context;
        this.array=array;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mycourse,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        try {
            JSONObject jsonObject=array.getJSONObject(position);
            // A missing teacher_name or subject_name throws JSONException and skips the live
            // check, so the recycled row keeps whatever live frame state it had before.
            holder.txt_teachername.setText(jsonObject.getString("teacher_name"));
            holder.txt_subject.setText(jsonObject.getString("subject_name"));
            System.gc();
            // live_class is compared as text, ignoring case. "1" shows the badge; any other value,
            // such as "0" or "", hides the whole live frame.
            if (jsonObject.getString("live_class").equalsIgnoreCase("1"))
            {
                holder.live_circle.setBackgroundResource(R.drawable.cirel_live);
                holder.txt_livetech.setText("Live");
                holder.fl_mylive.setVisibility(View.VISIBLE);
            }
            else
            {
                // The frame is hidden on this path because rows are recycled. Without it, a row
                // that once showed a live course would keep its badge.
                holder.fl_mylive.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }


}
