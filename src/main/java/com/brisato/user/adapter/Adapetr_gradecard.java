/*
 * Shows one row for each element of a JSON array of results: a serial number, plus the user name,
 * mock name, total mark and accuracy read from that object.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapetr_gradecard extends RecyclerView.Adapter<Adapetr_gradecard.Holder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private JSONArray option;

    public Adapetr_gradecard( Context context, JSONArray option) {
        this.context = context;
        this.option = option;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_gradecard, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        try {
            // getJSONObject throws if the element is not an object; the catch prints the trace and
            // the row's views are not updated.
            JSONObject jsonObject = option.getJSONObject(position);

            // Serial numbers start at 1, so position 0 shows "1".
            holder.txt_sn.setText("" + (position + 1));

            // optString returns an empty string for a missing key, so an absent field shows blank
            // text instead of throwing.
            holder.txt_username.setText(jsonObject.optString("user_name"));
            holder.txt_coursename.setText(jsonObject.optString("mock_name"));
            holder.txt_score.setText(jsonObject.optString("total_mark"));
            // txt_rank shows the accuracy value.
            holder.txt_rank.setText(jsonObject.optString("accuracy"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the length of the array given to the constructor; later changes to that
        // array show only after a notify call.
        return option.length();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView txt_sn, txt_rank, txt_score, txt_coursename, txt_username;

        public Holder(View itemView) {
            super(itemView);

            txt_sn = itemView.findViewById(R.id.txt_sn);
            txt_rank = itemView.findViewById(R.id.txt_rank);
            txt_score = itemView.findViewById(R.id.txt_score);
            txt_coursename = itemView.findViewById(R.id.txt_coursename);
            txt_username = itemView.findViewById(R.id.txt_username);
        }
    }
}
