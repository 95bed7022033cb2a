/*
 * Shows the question palette: one numbered circle for each Question, coloured by its answered,
 * current and skipped flags. A tap reports the position to the OnClickInterface. update replaces
 * LANGUAGE_SELECT and rebinds every row.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.paperpojo.Question;
import com.brisato.user.utils.OnClickInterface;

import java.util.List;

public class Adapetr_questionleft extends RecyclerView.Adapter<Adapetr_questionleft.Holder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<Question> questionLits;
    private OnClickInterface adapterClick;
    private boolean LANGUAGE_SELECT;

    public Adapetr_questionleft(boolean LANGUAGE_SELECT, Context context, List<Question> questionLits, OnClickInterface adapterClick) {
        this.context = context;
        this.LANGUAGE_SELECT = LANGUAGE_SELECT;
        this.adapterClick = adapterClick;
        this.questionLits = questionLits;
        layoutInflater = LayoutInflater.from(context);
    }

    public void update(boolean LANGUAGE_SELECT) {
        this.LANGUAGE_SELECT = LANGUAGE_SELECT;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_questionleft, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Circles are numbered from 1.
        holder.txt_question.setText(String.valueOf(position + 1));
        // The layout's plain background first, so a rebound or recycled row drops an earlier one.
        holder.txt_question.setBackgroundResource(R.drawable.circel_skipped);

        // Each check overwrites the background set before it, so current beats answered. Skipped
        // applies only to a question that is not current, and it overrides answered. For example,
        // answered and current shows active, while answered and skipped but not current shows
        // skipped.
        if (questionLits.get(position).isAnswerd()) {
            holder.txt_question.setBackgroundResource(R.drawable.circel_answerd);
            holder.txt_question.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        if (questionLits.get(position).isCurrent()) {
            holder.txt_question.setBackgroundResource(R.drawable.circel_active);
            holder.txt_question.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        if (questionLits.get(position).isSkipped() && !questionLits.get(position).isCurrent()) {
            holder.txt_question.setBackgroundResource(R.drawable.circel_skipped);
            holder.txt_question.setTextColor(context.getResources().getColor(R.color.color_white));
        }

        // The position is captured when the row is bound and is passed with an empty string.
        holder.itemView.setOnClickListener(view -> adapterClick.position(position, ""));
    }

    @Override
    public int getItemCount() {
        return questionLits.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView txt_question;

        public Holder(View itemView) {
            super(itemView);
            txt_question = itemView.findViewById(R.id.txt_question);
        }
    }
}
