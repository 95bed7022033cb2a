/*
 * Lists every question in a JSON array as a card with HTML question text, an "n/total" counter and
 * a nested list of its options. Each bind builds a fresh Adapetr_optionsheet for that row's option
 * array and passes it the current language flag. Because of this, onLanguage rebinds every card
 * and its nested list together.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.CommonHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterQuestion extends RecyclerView.Adapter<AdapterQuestion.Holder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private JSONArray optionsselct;
    /**
     * When false, the adapter shows question and the option value; when true, it shows question_hi
     * and value_hi.
     */
    private boolean ischange = false;

    public AdapterQuestion(JSONArray optionsselct, Context context) {
        this.optionsselct = optionsselct;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void onLanguage(boolean ischange) {
        this.ischange = ischange;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_questionn, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject jsonObject;
        try {
            jsonObject = optionsselct.getJSONObject(position);
            if (ischange) {

                // The question text is HTML. No image getter is given, and
                // CommonHelper.UlTagHandler is passed as the handler for tags the framework parser
                // does not handle itself.
                holder.txt_question.setText(Html.fromHtml(jsonObject.getString("question_hi"), null, new CommonHelper.UlTagHandler()));

            } else {

                holder.txt_question.setText(Html.fromHtml(jsonObject.getString("question"), null, new CommonHelper.UlTagHandler()));
            }


            // The counter is the 1-based position over the array length, so the third of ten
            // questions reads "3/10".
            holder.txt_questioncount.setText((position + 1) + "/" + optionsselct.length());

            JSONArray jsonArray = jsonObject.getJSONArray("option");

            // changlang runs before the adapter is attached, so the nested list is drawn in the
            // chosen language from the start.
            Adapetr_optionsheet adapetr_optionsheet = new Adapetr_optionsheet(context, jsonArray);
            adapetr_optionsheet.changlang(ischange);

            holder.rv_select.setAdapter(adapetr_optionsheet);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return optionsselct.length();//here get json array size;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView txt_question, txt_questioncount;
        private RecyclerView rv_select;

        public Holder(View itemView) {
            super(itemView);
            txt_questioncount = itemView.findViewById(R.id.txt_questioncount);
            txt_question = itemView.findViewById(R.id.txt_question);
            rv_select = itemView.findViewById(R.id.rv_select);
            // The layout manager is set once per holder here, so each bind only swaps in a new
            // adapter.
            rv_select.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }
}
