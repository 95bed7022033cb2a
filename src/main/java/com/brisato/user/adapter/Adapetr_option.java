/*
 * Lists a question's answer options as single-choice rows, showing value, or value_hi when
 * LANGUAGE_SELECT is false. Selection state lives in each Option's check flag. A tap clears every
 * option, checks the tapped one, redraws, and half a second later reports the position to the
 * OnClickInterface.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.paperpojo.Option;
import com.brisato.user.utils.OnClickInterface;

import java.util.List;

public class Adapetr_option extends RecyclerView.Adapter<Adapetr_option.Holder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<Option> option;
    private OnClickInterface adapterClick;
    /**
     * Chooses the text for each row: true shows getValue and false shows getValue_hi. It is fixed
     * when the adapter is constructed.
     */
    private boolean LANGUAGE_SELECT;

    public Adapetr_option(boolean LANGUAGE_SELECT, Context context, List<Option> option, OnClickInterface adapterClick) {
        this.context = context;
        this.LANGUAGE_SELECT = LANGUAGE_SELECT;
        this.adapterClick = adapterClick;
        this.option = option;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        if (LANGUAGE_SELECT) {
            holder.txt_answer.setText(option.get(position).getValue());
        } else {
            holder.txt_answer.setText(option.get(position).getValue_hi());
        }
        // Options are numbered from 1, as "1.", "2.", and so on.
        holder.txt_conunts.setText((position + 1) + ".");

        // The background is set in both branches, so a recycled row never keeps an earlier
        // highlight.
        if (option.get(position).isCheck()) {
            holder.ll_answere.setBackgroundResource(R.drawable.rectangle_quesselect);
        } else {
            holder.ll_answere.setBackgroundResource(R.drawable.rectangle_quesunselect);
        }
        // Clearing every option before checking the tapped one leaves exactly one checked. With
        // options A, B and C and B checked, tapping C leaves only C checked. The tapped row is
        // highlighted at once and notifyDataSetChanged redraws the others. The callback runs 500
        // ms later through a Handler on the current thread's looper, with an empty string as its
        // second argument.
        holder.itemView.setOnClickListener(view -> {
            /*****     unselect all and select new one    *******/
            for (int i = 0; i < option.size(); i++) {
                Option each = option.get(i);
                each.setCheck(false);
            }
            Option picked = option.get(position);
            picked.setCheck(true);

            holder.ll_answere.setBackgroundResource(R.drawable.rectangle_quesselect);

            notifyDataSetChanged();
            new Handler().postDelayed(() -> adapterClick.position(position, ""), 500);
        });
    }


    @Override
    public int getItemCount() {
        return option.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView txt_answer, txt_conunts;
        private LinearLayout ll_answere;

        public Holder(View itemView) {
            super(itemView);
            txt_answer = itemView.findViewById(R.id.txt_answer);
            ll_answere = itemView.findViewById(R.id.ll_answere);
            txt_conunts = itemView.findViewById(R.id.txt_conunts);
        }
    }
}
