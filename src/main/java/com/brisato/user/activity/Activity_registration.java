/*
 * Registers a new user from a form whose mobile number is prefilled from the "mobile" intent
 * extra. init wires the click listeners, attaches a GenericTextWatcher to most fields, and loads
 * state names from the district.json asset for the state picker. Submitting runs validate and
 * checks the network. register then posts the form along with the stored token, app signature and
 * device name, and moves to Activty_Login on a true status. The sign-in button also jumps to
 * Activty_Login with the same intent flags.
 */
package com.brisato.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityRegistrationBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_registration extends AppCompatActivity implements View.OnClickListener {
    private ActivityRegistrationBinding binding;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * Number from the "mobile" extra, used only to prefill the mobile field; register sends
     * whatever the field holds at submit time.
     */
    private String mobile;
    /**
     * State names read from district.json; null if the asset fails to load or parse.
     */
    private String[] statelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        mobile = getIntent().getStringExtra("mobile");

        init();
    }

    private void init() {
        binding.btnRgSignin.setOnClickListener(this);
        binding.submitRegistration.setOnClickListener(this);
        binding.etRgState.setOnClickListener(this);

        // Each watcher keeps its own field so afterTextChanged can clear that field's error; the
        // confirm-password field gets no watcher.
        binding.etRgName.addTextChangedListener(new GenericTextWatcher(binding.etRgName));
        binding.etRgEmail.addTextChangedListener(new GenericTextWatcher(binding.etRgEmail));
        binding.etRgMobile.addTextChangedListener(new GenericTextWatcher(binding.etRgMobile));
        binding.etRgPassword.addTextChangedListener(new GenericTextWatcher(binding.etRgPassword));
        binding.etRgState.addTextChangedListener(new GenericTextWatcher(binding.etRgState));
        binding.etRgCity.addTextChangedListener(new GenericTextWatcher(binding.etRgCity));

        // Set after the watchers are attached, so it also triggers the mobile watcher, which has
        // no case in afterTextChanged and changes nothing.
        binding.etRgMobile.setText(mobile);
        try {
            String json = AssetJSONFile("district.json", Activity_registration.this);
            JSONArray castArray = new JSONArray(json);
            statelist = new String[castArray.length()];
            // Keeps only the "state" value of each element, in array order.
            for (int i = 0; i < castArray.length(); i++) {
                JSONObject jsonobject = castArray.getJSONObject(i);
                statelist[i] = jsonobject.getString("state");
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rg_signin:
                Intent intent = new Intent(Activity_registration.this, Activty_Login.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                    break;
            case R.id.submit_registration:
                // register runs only if every validate check passes and the device is online;
                // otherwise a snackbar is shown instead.
                if (!validate())
                    return;
                    if (commonHelper.isNetworkConnected()){
                        register();}
                    else {
                        commonHelper.showSnack(findViewById(android.R.id.content));
                    }
                    break;
            case R.id.et_rg_state:
                popupstate();
                break;
        }
    }

    private void popupstate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select State");
        // which is the tapped row, used as the index into statelist.
        builder.setItems(statelist, (dialog, which) -> binding.etRgState.setText(statelist[which]));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void register() {
        commonHelper.show();
        String name = Objects.requireNonNull(binding.etRgName.getText()).toString();
        // This local shadows the mobile field, so the number currently in the form is what gets
        // sent, including any edit to the prefilled value.
        String mobile = Objects.requireNonNull(binding.etRgMobile.getText()).toString();
        String email = Objects.requireNonNull(binding.etRgEmail.getText()).toString();
        String password = Objects.requireNonNull(binding.etRgPassword.getText()).toString();
        String city = Objects.requireNonNull(binding.etRgCity.getText()).toString();
        String state = Objects.requireNonNull(binding.etRgState.getText()).toString();
        // The password passes through commonHelper.MD5 before it is sent; the token comes from
        // Shared, and the signature and device name come from CommonHelper.
        apiInterface.Registration(name, email, mobile, commonHelper.MD5(password), state, city,Shared.getToken(),commonHelper.appSIngnature(),commonHelper.getDeviceName()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // On a true status the server message is shown, login opens with CLEAR_TOP and
                    // CLEAR_TASK, and this screen finishes; otherwise only the message is shown.
                    if (commonHelper.JsonStatus(json)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                        Intent intent = new Intent(Activity_registration.this, Activty_Login.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                // A network failure shows the no_n string resource.
                commonHelper.ShowMesseage(getString(R.string.no_n));
            }
        });
    }

    /**
     * Sizes the array from available(), fills it with a single read and decodes it with the
     * platform default charset, the same as the helper in Activity_profileUpdate.
     */
    public static String AssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }


    /**
     * Checks the name, the password length, the confirmation, the match and the terms checkbox in
     * that order, stopping at the first failure; email, state and city are not checked here.
     */
    private boolean validate() {
        String name = Objects.requireNonNull(binding.etRgName.getText()).toString();
        String password = Objects.requireNonNull(binding.etRgPassword.getText()).toString();
        String cpassword = Objects.requireNonNull(binding.etRgConfpassword.getText()).toString();
        if (name.isEmpty()) {
            binding.etRgName.setError("Enter Your Name");
            binding.etRgName.requestFocus();
            return false;
        }
        else  binding.etRgName.setError(null);

        // A length of 6 or more passes, so "abc12" fails and "abc123" passes; the characters
        // themselves are not checked.
        if (password.length() < 6) {
            binding.etRgPassword.requestFocus();
            binding.etRgPassword.setError("Enter password at least 6 digits");
            return false;

        } else {
            binding.etRgPassword.setError(null);
        }

        // An empty confirmation gets an error but, unlike the fields above, does not take focus.
        if (cpassword.length() == 0) {
            binding.etRgConfpassword.setError("Can't Empty");

            return false;

        } else {
            binding.etRgConfpassword.setError(null);
            if (password.equals(cpassword)) {
                binding.etRgConfpassword.setError(null);
                // The terms checkbox is tested only after both passwords match, and it reports
                // through an alert box rather than a field error.
                if (!binding.checkBox.isChecked()) {
                    commonHelper.alertBox("Please Select terms and conditions");
                    return false;
                }
                return true;
            } else {
                binding.etRgConfpassword.setError("New password and confirm password do not matched");
                return false;
            }
        }

    }

    public boolean isValidPassword(final String password) {

        // Lookaheads require at least one digit, one lowercase letter, one uppercase letter and
        // one of @#$%^&+=, with no whitespace and four or more characters; "aB1@" matches, while
        // "ab1@" fails for lack of an uppercase letter.
        String pattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";

        Pattern patterns = Pattern.compile(pattern);
        Matcher matcher = patterns.matcher(password);

        return matcher.matches();
    }

    // Clears the error shown on a field once its text changes
    private class GenericTextWatcher implements TextWatcher {
        /**
         * Field whose id decides which error afterTextChanged clears.
         */
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // Ids with no case here, such as the mobile field's, are ignored.
            switch (view.getId()) {
                case R.id.et_rg_name:
                    binding.etRgName.setError(null);
                    break;
                case R.id.et_rg_email:
                    binding.etRgEmail.setError(null);
                    break;
                case R.id.et_rg_state:
                    binding.etRgState.setError(null);
                    break;
                case R.id.et_rg_password:
                    binding.etRgPassword.setError(null);
                    break;
                case R.id.et_rg_city:
                    binding.etRgCity.setError(null);
                    break;
            }

        }
    }
}
