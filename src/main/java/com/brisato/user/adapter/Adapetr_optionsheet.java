/*
 * Shows a question's options from a JSON array as a result sheet, giving the correct option and a
 * checked wrong option their own backgrounds. changlang switches between value and value_hi and
 * rebinds every row.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapetr_optionsheet extends RecyclerView.Adapter<Adapetr_optionsheet.Holder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private JSONArray option;
    /**
     * Starts false, so value is shown until changlang(true) is called.
     */
    private boolean IsHIndi = false;

    public Adapetr_optionsheet(Context context, JSONArray option) {
        this.context = context;
        this.option = option;
        layoutInflater = LayoutInflater.from(context);
    }

    public void changlang(boolean ischange) {
        IsHIndi = ischange;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_options, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        try {
            // getString and getBoolean throw if a key is missing or has the wrong type; the catch
            // prints the trace and skips the rest of that row's binding.
            JSONObject jsonObject = option.getJSONObject(position);


            if (IsHIndi) {
                holder.txt_one.setText(jsonObject.getString("value_hi"));
            } else {
                holder.txt_one.setText(jsonObject.getString("value"));
            }

            // The correct option gets the right-answer background whether or not it was checked.
            // The wrong-answer background needs check true and answer false, so the two branches
            // never both run for one row. For example, answer true with check true shows right,
            // and answer false with check true shows wrong. Answer false with check false sets
            // neither.
            if (jsonObject.getBoolean("answer")) {
                holder.txt_one.setTextColor(context.getResources().getColor(R.color.black));
                holder.ll_answere.setBackgroundResource(R.drawable.rectangle_rightansw);
            }
            if (jsonObject.getBoolean("check") && !jsonObject.getBoolean("answer")) {
                holder.txt_one.setTextColor(context.getResources().getColor(R.color.black));
                holder.ll_answere.setBackgroundResource(R.drawable.rectangle_wrongans);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return option.length();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView txt_one;
        private LinearLayout ll_answere;

        public Holder(View itemView) {
            super(itemView);
            ll_answere = itemView.findViewById(R.id.ll_answere);
            txt_one = itemView.findViewById(R.id.txt_one);
        }
    }
}
