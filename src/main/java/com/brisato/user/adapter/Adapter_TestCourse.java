/*
 * Lists subjects from a JSON array, one row per subject_name. A tap sends the bind-time position
 * and that element serialized back to a JSON string to the OnClickInterface. The caller therefore
 * gets the whole row object without keeping its own copy of the array.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_TestCourse extends RecyclerView.Adapter<Adapter_TestCourse.Holder>
{
    private JSONArray array;
    private Context context;
    private OnClickInterface onClickInterface;

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_subject;
        public Holder(@NonNull View itemView) {
            super(itemView);
            txt_subject=itemView.findViewById(R.id.txt_subjectmyc);
        }
    }

    public Adapter_TestCourse(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface=onClickInterface;
        this.context=context;
        this.array=array;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listt_testcourse,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder,  int position) {
        try {
            JSONObject jsonObject=array.getJSONObject(position);
            holder.txt_subject.setText(jsonObject.getString("subject_name"));

            // The listener is replaced on every bind, so a recycled row reports the element it was
            // most recently bound to.
            holder.itemView.setOnClickListener(v -> {
                try {
                    // toString gives compact JSON that the caller can parse again with new
                    // JSONObject. If the element cannot be read, the tap only prints the error.
                    onClickInterface.position(position,array.getJSONObject(position).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }
}
