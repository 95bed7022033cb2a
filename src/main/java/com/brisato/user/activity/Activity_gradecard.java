/*
 * Shows a mock test grade card. onCreate reads the subject and mock ids from a JSON "data" extra,
 * and loadData sends them with the user id to the server. parseData then gives the returned JSON
 * array to Adapetr_gradecard in a vertical list. Without a network connection only a snackbar is
 * shown and nothing is fetched.
 */
package com.brisato.user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.adapter.Adapetr_gradecard;
import com.brisato.user.databinding.ActivityGradecardBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_gradecard extends AppCompatActivity {
    private ApiInterface apiInterface;
    private ActivityGradecardBinding binding;
    private CommonHelper commonHelper;
    /**
     * Both default to "0" and keep that value if the extra's JSON cannot be parsed or lacks the
     * field.
     */
    private String subject_id = "0", mock_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gradecard);
        binding.ivGradeback.setOnClickListener(view -> finish());
        binding.rvGradecard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only JSONException is caught here. If the extra is absent, requireNonNull throws
        // NullPointerException out of onCreate.
        try {
            String data = Objects.requireNonNull(getIntent().getStringExtra("data"));
            JSONObject object = new JSONObject(data);
            subject_id = object.getString("an_subsubject_id");
            mock_id = object.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);
        if (commonHelper.isNetworkConnected()) {
            loadData();
        } else {
            commonHelper.showSnack(findViewById(android.R.id.content));
        }
        findViewById(R.id.iv_gradeback).setOnClickListener(view -> finish());
    }

    private void loadData() {
        // Both callbacks dismiss the progress dialog first, so it closes whatever the outcome.
        commonHelper.show();
        apiInterface.GetMockGradeCard(Shared.getUserid(), subject_id, "0", mock_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    byte[] bytes = CommonHelper.successBody(response).bytes();
                    String json = new String(bytes);
                    // The reply is a JSON array whose first element carries the status and
                    // message; on success the whole array goes to the adapter. An empty array
                    // throws JSONException on the next line, so only a message is shown.
                    JSONArray array = new JSONArray(json);
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        parseData(array);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only logs the error and closes the dialog, without showing a
                // message.
                t.printStackTrace();
                commonHelper.dismiss();
            }
        });
    }

    /**
     * The adapter receives the whole array, including the first element that carries the status.
     */
    private void parseData(JSONArray rows) {
        binding.rvGradecard.setAdapter(new Adapetr_gradecard(this, rows));
    }
}
