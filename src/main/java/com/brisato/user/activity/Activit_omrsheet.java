/*
 * Shows a read-only question sheet for one mock test. onCreate reads the subject and mock ids from
 * the JSON in the "data" intent extra, loadReattemp fetches the result for the current user, and
 * loadData binds the returned questions array to a vertical list through AdapterQuestion.
 * changelang toggles the language on that adapter, so the adapter must exist before it is called.
 */
package com.brisato.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.adapter.AdapterQuestion;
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

public class Activit_omrsheet extends AppCompatActivity {
    private RecyclerView rv_omersheet;
    private TextView txt_mockname;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private AdapterQuestion adapterQuestion;
    /**
     * Both ids stay "0" when the extra cannot be parsed, and they are then sent to the server as
     * they are.
     */
    private String subject_id = "0", mock_id = "0";
    private boolean isLangusage=false ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activit_omrsheet);
        rv_omersheet = findViewById(R.id.rv_omersheet);
        txt_mockname =findViewById(R.id.txt_mockname);
        try {
            // A missing "data" extra makes requireNonNull throw NullPointerException, which the
            // JSONException catch does not handle; a present but malformed extra only leaves the
            // ids at their defaults.
            final JSONObject object = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("data")));
            subject_id = object.getString("an_subsubject_id");
            mock_id = object.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);
        // Without a network the request is never sent and the list stays empty; only a snackbar is
        // shown.
        if (commonHelper.isNetworkConnected())
            loadReattemp();
        else
            commonHelper.showSnack(findViewById(android.R.id.content));

        findViewById(R.id.iv_backomersheet).setOnClickListener(view -> finish());
    }

    /**
     * Flips isLangusage and pushes the new value to the adapter; adapterQuestion is null until
     * loadData has run.
     */
    private void  changelang(){
        if(isLangusage){
            isLangusage=false;
            adapterQuestion.onLanguage(false);
        }else {
            isLangusage=true;
            adapterQuestion.onLanguage(true);
        }
    }
    private void loadReattemp() {
        // The progress indicator shown here is dismissed in both callbacks.
        commonHelper.show();
        apiInterface.GetMockSeeResult(Shared.getUserid(),
                subject_id, "0", mock_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    byte[] bytes = CommonHelper.successBody(response).bytes();
                    final String json = new String(bytes);
                    JSONObject object = new JSONObject(json);
                    if (commonHelper.JsonStatus(object.toString())) {
                        // The response must hold "mock_name" at the top level and the questions
                        // under data.questions; if either key is missing, JSONException is thrown
                        // and the try-again message is shown.
                        txt_mockname.setText(object.getString("mock_name"));
                        JSONArray data = object.getJSONObject("data").getJSONArray("questions");
                        loadData(data);
                    } else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(object.toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A transport failure only hides the progress indicator and shows no message.
                t.printStackTrace();
                commonHelper.dismiss();
            }
        });
    }

    private void loadData(JSONArray data) {
        // Each call builds a fresh layout manager and adapter, so the adapter reference is
        // replaced on every successful load.
        rv_omersheet.setLayoutManager(new LinearLayoutManager(Activit_omrsheet.this, LinearLayoutManager.VERTICAL, false));
        adapterQuestion = new AdapterQuestion(data, this);
        rv_omersheet.setAdapter(adapterQuestion);
    }
}
