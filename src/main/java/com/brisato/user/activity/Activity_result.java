/*
 * Reads the subsubject and mock ids from the "object" extra and, if the network is up, requests
 * the mock result and writes the returned rows as text. The ids default to "0", so a missing or
 * malformed extra still leads to a request, sent with zero ids. The raw extra string is forwarded
 * as it came to the grade card and OMR screens. Each request opens commonHelper's progress with
 * show(), and both callbacks close it with dismiss() before anything else.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityResultBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of one mock test, for the topic JSON given as "object" (an_subsubject_id and id, the
 * mock id). The grade card and the OMR sheet open with the same JSON as "data".
 */
public class Activity_result extends AppCompatActivity {
    private ActivityResultBinding binding;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    private String object;
    private String subject_id = "0", mock_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        Shared.getSharedPreferences(this);
        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);

        object = getIntent().getStringExtra("object");
        try {
            // String.valueOf turns a missing extra into the text "null". That does not parse as an
            // object, so control lands in the catch with both ids still "0".
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            subject_id = jsonObject.getString("an_subsubject_id");
            // If an_subsubject_id is present but id is missing, subject_id keeps its parsed value
            // while mock_id stays "0".
            mock_id = jsonObject.getString("id");
            // Reached only when both ids parsed. The title falls back to "Result" when topic_name
            // is absent.
            binding.txtResultname.setText(jsonObject.optString("topic_name", "Result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.ivBackresult.setOnClickListener(view -> finish());
        binding.btnGradecard.setOnClickListener(view ->
                startActivity(new Intent(Activity_result.this, Activity_gradecard.class).putExtra("data", object)));
        binding.btnOmrsheet.setOnClickListener(view ->
                startActivity(new Intent(Activity_result.this, Activit_omrsheet.class).putExtra("data", object)));

        if (commonHelper.isNetworkConnected()) loadData();
        else commonHelper.showSnack(findViewById(android.R.id.content));
    }

    private void loadData() {
        commonHelper.show();
        // The third argument is always "0"; only the user, subject and mock ids vary.
        apiInterface.GetMockResult(Shared.getUserid(), subject_id, "0", mock_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // An empty array makes getJSONObject(0) throw a JSONException. That exception,
                    // like any IOException, is only printed, and check_status still runs after the
                    // catch.
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // A list reply: its first element carries the status.
                    JSONArray rows = new JSONArray(json);
                    if (commonHelper.JsonStatus(rows.getJSONObject(0).toString())) showResult(rows);
                    else commonHelper.ShowMesseage(commonHelper.JsonMessage(rows.getJSONObject(0).toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Called in both callbacks, after dismiss, whether or not the reply parsed.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    /**
     * One "name: value" line per field of each row, leaving out the status, the message and the
     * ids; rows are separated by a blank line.
     */
    private void showResult(JSONArray rows) throws JSONException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // Before each row after the first, this newline follows the previous row's trailing
            // newline, which gives the blank line between rows.
            if (text.length() > 0) text.append('\n');
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // The first row passes through here too, so its status fields are dropped while
                // any data fields it carries are still shown.
                if (key.equals("status") || key.equals("message") || key.equals("status_code")
                        || key.equals("id") || key.equals("an_subsubject_id")) continue;
                // For a row {"id":"7","total_marks":40} only "total marks: 40" is appended;
                // replace turns each underscore into a space.
                text.append(key.replace('_', ' ')).append(": ").append(row.get(key)).append('\n');
            }
        }
        // trim drops the final newline. A reply with no printable fields leaves the view empty.
        binding.txtResult.setText(text.toString().trim());
    }
}
