/*
 * Lets the user edit the email, state and city of a profile passed in as JSON, then sends the
 * changes to the server. onCreate fills the fields through init and loads state names from the
 * district.json asset into statelist, which the state field's picker dialog offers. Tapping update
 * runs validate and checks the network. update then posts the values together with the unchanged
 * name and the stored user id. Every exit goes through onBackFunction, which finishes with
 * RESULT_OK and a "cond" flag saying whether the update succeeded.
 */
package com.brisato.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityProfileUpdateBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_profileUpdate extends AppCompatActivity implements View.OnClickListener {
    private ActivityProfileUpdateBinding binding;
    private JSONObject jsonObject;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * State names in the order they appear in district.json; this stays null if the asset cannot
     * be read or parsed.
     */
    private String[] statelist;

    /**
     * Name from the incoming profile; it cannot be edited here but is sent back unchanged with
     * every update.
     */
    private String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        commonHelper=new CommonHelper(this);
        apiInterface = AppUtils.getdata();

        init();
        try {
            String json = AssetJSONFile("district.json", Activity_profileUpdate.this);
            JSONArray castArray= new JSONArray(json);
            statelist=new String[castArray.length()];
            // Takes only the "state" key of each array element, so
            // [{"state":"A",...},{"state":"B",...}] gives {"A","B"}.
            for (int i = 0; i < castArray.length(); i++) {
                JSONObject jsonobject = castArray.getJSONObject(i);
                statelist[i]=jsonobject.getString("state");
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes the buffer from available(), fills it with a single read, then builds the String with
     * the platform default charset.
     */
    public static String AssetJSONFile (String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }


    private void init() {

        try {
            // The caller must pass the profile as a "json" extra; without it requireNonNull throws
            // a NullPointerException, which the JSONException catch below does not handle.
            String json = Objects.requireNonNull(getIntent().getStringExtra("json"));
            jsonObject = new JSONObject(json);
            // Listeners are attached before any key is read, so the buttons still work if a key
            // below is missing and getString throws.
            binding.ivBackupdate.setOnClickListener(this);
            binding.editStateTxtupdate.setOnClickListener(this);
            binding.updateProfile.setOnClickListener(this);

            name=jsonObject.getString("name");

            binding.editEmailidupdate.setText(jsonObject.getString("email"));
            binding.editStateTxtupdate.setText(jsonObject.getString("state"));
            binding.editCityupdate.setText(jsonObject.getString("city"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
            // System back reports no update, the same as the back arrow.
            onBackFunction(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backupdate:
                onBackFunction(false);
                break;
            case R.id.update_profile:
                // validate stops at the first bad field, so update runs only when all three fields
                // pass and the device is online.
                if (!validate())
                    return;
                if (commonHelper.isNetworkConnected()){
                    update();}
                else
                {
                    commonHelper.showSnack(findViewById(android.R.id.content));
                }
                    break;
            case R.id.edit_state_txtupdate:
                popupstate();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonHelper.check_status();
    }

    private void update() {
        commonHelper.show();

        // requireNonNull only guards the editable; an empty field gives "", which validate has
        // already rejected.
        String email = Objects.requireNonNull(binding.editEmailidupdate.getText()).toString();
        String state = Objects.requireNonNull(binding.editStateTxtupdate.getText()).toString();
        String city = Objects.requireNonNull(binding.editCityupdate.getText()).toString();

        // Sends the stored name and the Shared user id alongside the three edited fields; the
        // callback acts on the JSON status in the reply.
        apiInterface.updateprofile(name, Shared.getUserid(), email, state, city).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // A true status shows the server message and closes with cond true; otherwise
                    // the message is shown and the screen stays open for another try.
                    if (commonHelper.JsonStatus(json)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                        onBackFunction(true);

                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog is hidden and the error is only logged, so the user sees
                // no message.
                commonHelper.dismiss();
                t.printStackTrace();
            }
        });



    }

    private boolean validate() {
        String email = Objects.requireNonNull(binding.editEmailidupdate.getText()).toString();
        String state = Objects.requireNonNull(binding.editStateTxtupdate.getText()).toString();
        String city = Objects.requireNonNull(binding.editCityupdate.getText()).toString();

        // Checks run in the order email, state, city and return at the first failure; a valid
        // email with an empty state clears the email error, marks and focuses state, and never
        // checks city.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.editEmailidupdate.setError("Enter Your email id");
            binding.editEmailidupdate.requestFocus();
            return false;
        } else binding.editEmailidupdate.setError(null);

        if (state.isEmpty()) {
            binding.editStateTxtupdate.setError("Select State");
            binding.editStateTxtupdate.requestFocus();
            return false;
        } else binding.editStateTxtupdate.setError(null);


        if (city.isEmpty()) {
            binding.editCityupdate.setError("Enter City Name");
            binding.editCityupdate.requestFocus();
            return false;
        } else binding.editCityupdate.setError(null);

        return true;
    }


    private void onBackFunction(boolean updated) {
        Intent returnIntent = new Intent();
        // RESULT_OK is used in every case, so callers can tell a saved update from backing out
        // only by the "cond" boolean.
        setResult(RESULT_OK,returnIntent);
        returnIntent.putExtra("cond",updated);
        finish();
    }


    private void popupstate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select State");
        // which is the index of the tapped row, so it indexes straight back into statelist.
        builder.setItems(statelist, (dialog, which) -> binding.editStateTxtupdate.setText(statelist[which]));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
