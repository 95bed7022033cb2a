/*
 * Lists quiz topics from a JSON array, each row showing the topic's name, its question count and
 * an action button. The button's label depends on whether the quiz is free, bought or already
 * attempted. Only the button is clickable; it reports the row's current adapter position and an
 * empty string, leaving the caller to look the row up in the array. Rows pop in with a scale
 * animation once per new highest position, tracked in lastPosition.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Quize extends RecyclerView.Adapter<Adapter_Quize.Holder> {
    private JSONArray array;
    private Context context;
    public OnClickInterface onClickInterface;
    /**
     * Starts at -1 so that position 0 animates. It only rises, so rows shown again while scrolling
     * back up appear without animation.
     */
    private int lastPosition = -1;
    public class Holder extends RecyclerView.ViewHolder {
        public TextView txt_quizename;
        public TextView txt_totalquiz;
        public TextView buy_now;
        public Holder(@NonNull View itemView) {
            super(itemView);
            txt_quizename=itemView.findViewById(R.id.txt_quizename);
            txt_totalquiz=itemView.findViewById(R.id.txt_totalquiz);
            buy_now=itemView.findViewById(R.id.buy_now);
            buy_now.setOnClickListener(v -> {
                // The callback fires whatever the label is, "Locked" included, so the caller
                // decides what a tap on a locked quiz does.
                onClickInterface.position(getAdapterPosition(),"");
            });
        }
    }

    public Adapter_Quize(JSONArray array,OnClickInterface onClickInterface,Context context) {
        this.onClickInterface=onClickInterface;
        this.context=context;
        this.array=array;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quize,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        try {
            JSONObject jsonObject=array.getJSONObject(position);
            holder.txt_quizename.setText(jsonObject.getString("topic_name"));
            holder.txt_totalquiz.setText(jsonObject.getString("total_qus"));

            // Label rules, traced: a FREE quiz (any case) with exam_status "Attempt" shows
            // "Start", and with any other status shows that status text. A paid quiz with
            // isStudentPurchase "0" shows "Locked" whatever its status. Once bought, "Attempt"
            // becomes "Start Quiz" and any other status is shown as it is.
            if (jsonObject.getString("exam_type").equalsIgnoreCase("FREE")) {
                // Unlike exam_type, exam_status and isStudentPurchase are compared
                // case-sensitively, so a status of "attempt" is shown word for word instead of as
                // a start label.
                if (jsonObject.getString("exam_status").equals("Attempt")) {
                    holder.buy_now.setText("Start");
                } else {
                    holder.buy_now.setText(jsonObject.getString("exam_status"));
                }
            }
            else
            {
                if (jsonObject.getString("isStudentPurchase").equals("0")) {
                    holder.buy_now.setText("Locked");
                } else {
                    if (jsonObject.getString("exam_status").equals("Attempt")) {
                        holder.buy_now.setText("Start Quiz");
                    } else {
                        holder.buy_now.setText(jsonObject.getString("exam_status"));
                    }
                }
            }
            // A JSONException from any missing key jumps past this call, so that row neither
            // animates nor moves lastPosition.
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
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // The duration is 0 to 500 ms inclusive and drawn afresh for each row, so rows bound
            // together finish at different times.
            int duration = random.nextInt(501);
            animation.setDuration(duration);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

}
