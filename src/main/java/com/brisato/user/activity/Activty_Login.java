/*
 * Signs a user in from one identifier field that takes either a mobile number or an email address,
 * plus a password. A tap on submit runs validate, then a network check, then login, which posts
 * the inputs and branches on the JSON reply. On success the returned profile is written to Shared
 * and onLoginSuccess replaces the task with the dashboard. A 401 reply offers a retry through
 * login_again, which calls a second endpoint with the same inputs, and GenericTextWatcher clears a
 * field's error as soon as it is edited.
 */
package com.brisato.user.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityActitivtyLoginBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activty_Login extends AppCompatActivity implements View.OnClickListener {

    private ApiInterface apiInterface;
    private ActivityActitivtyLoginBinding binding;
    private CommonHelper commonHelper;
    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers and the API client are created before init, because the listeners it
        // registers and login both use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_actitivty__login);
        shared = new Shared(this);
        Shared.getSharedPreferences(this);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        init();
    }

    /**
     * One listener serves the three buttons and onClick tells them apart by view id; each text
     * field gets its own watcher so it knows which error to clear.
     */
    private void init() {
        binding.btnSignup.setOnClickListener(this);
        binding.txtForgotpass.setOnClickListener(this);
        binding.submitLogin.setOnClickListener(this);
        binding.etLgMobile.addTextChangedListener(new GenericTextWatcher(binding.etLgMobile));
        binding.etLgPassword.addTextChangedListener(new GenericTextWatcher(binding.etLgPassword));
    }

    /**
     * CLEAR_TOP with CLEAR_TASK leaves the dashboard as the only activity in the task, so Back
     * cannot return to this screen; finish ends this one as well.
     */
    private void onLoginSuccess() {
        Shared.setFirstTimeLaunch(true);
        Intent intent = new Intent(Activty_Login.this, Activity_dashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Both fields are checked on every call, so both errors can show together, and the result is
     * false if either fails. requireNonNull throws if a field's text is null.
     */
    private boolean validate() {
        String mobile = Objects.requireNonNull(binding.etLgMobile.getText()).toString();
        String password = Objects.requireNonNull(binding.etLgPassword.getText()).toString();

        boolean valid = true;

        if (mobile.matches("[0-9]+") && mobile.length() > 2) {
            if (mobile.length() > 9) {
                binding.etLgMobile.setError(null);
            } else {
                binding.etLgMobile.setError("Enter a valid mobile number");
                valid = false;
            }
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(mobile).matches()) {
                binding.etLgMobile.setError(null);
            } else {
                binding.etLgMobile.setError("Enter a valid mobile number");
                valid = false;
            }
        }
        if (password.length() == 0) {
            binding.etLgPassword.setError("Enter password");
            valid = false;
        } else {
            binding.etLgPassword.setError(null);
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_signup:
                intent = new Intent(Activty_Login.this, Activity_mobile.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.submit_login:
                // Nothing is sent unless validation passes; with no connection the root content
                // view is passed to showSnack instead.
                if (!validate()) {
                    return;
                }
                if (commonHelper.isNetworkConnected()) {
                    login();
                } else {
                    commonHelper.showSnack(findViewById(android.R.id.content));
                }
                break;
            case R.id.txt_forgotpass:
                intent = new Intent(Activty_Login.this, Activity_ForgotPassword.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;


        }

    }

    /**
     * Calls commonHelper.show, then sends the identifier, the password passed through
     * commonHelper.MD5, the stored token, the app signature and the device name. The reply arrives
     * on the Retrofit callback, and both callback paths call dismiss first.
     */
    private void login() {
        commonHelper.show();
        String mobile = Objects.requireNonNull(binding.etLgMobile.getText()).toString();
        String password = Objects.requireNonNull(binding.etLgPassword.getText()).toString();
        apiInterface.Login(mobile, commonHelper.MD5(password), Shared.getToken(), commonHelper.appSIngnature(), commonHelper.getDeviceName()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // The body is read once into a string, using the platform default charset, and
                    // every JSON helper below parses that string.
                    ResponseBody body = CommonHelper.successBody(response);
                    String result = new String(body.bytes());
                    // When JsonStatus reports success, the message is shown and the auth token,
                    // image, name, email and mobile are stored before navigation. getString throws
                    // if name, email or mobile is missing; control then reaches the catch with the
                    // earlier fields already stored.
                    if (commonHelper.JsonStatus(result)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                        JSONObject jsonObject = new JSONObject(result);
                        Shared.setUserid(commonHelper.Jsonauth_token(result));
                        Shared.setUserProfile(commonHelper.JsonImage(result));
                        Shared.setUserName(jsonObject.getString("name"));
                        Shared.setUserEmail(jsonObject.getString("email"));
                        Shared.setUserMobile(jsonObject.getString("mobile"));

                        onLoginSuccess();
                    } else if (commonHelper.Jsostatus_code(result) == 401) {

                        // A 401 code opens a dialog whose positive button retries through
                        // login_again with the current field contents; the negative button only
                        // closes it.
                        new AlertDialog.Builder(Activty_Login.this)
                                .setTitle("Login Issues")
                                .setMessage(commonHelper.JsonMessage(result))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        login_again();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, null)
                                .show();

                    } else if (commonHelper.Jsostatus_code(result) == 403) {
                        // A 403 code only shows the server message, and a 404 shows it in a dialog
                        // whose button just dismisses it. Any other code shows nothing beyond the
                        // progress dismissal.
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    } else if (commonHelper.Jsostatus_code(result) == 404) {
                        new AlertDialog.Builder(Activty_Login.this)
                                .setTitle("Login Issues")
                                .setMessage(commonHelper.JsonMessage(result))
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only hides the progress indicator; no message is shown.
                commonHelper.dismiss();
            }
        });
    }

    /**
     * Sends the same inputs as login, but to Login_new, and runs only from the 401 dialog. It
     * handles only a success status, storing the same profile fields and then showing the message
     * and opening the dashboard. Any other reply just dismisses the progress indicator.
     */
    private void login_again() {
        commonHelper.show();
        String mobile = Objects.requireNonNull(binding.etLgMobile.getText()).toString();
        String password = Objects.requireNonNull(binding.etLgPassword.getText()).toString();
        apiInterface.Login_new(mobile, commonHelper.MD5(password), Shared.getToken(), commonHelper.appSIngnature(), commonHelper.getDeviceName()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    ResponseBody body = CommonHelper.successBody(response);
                    String result = new String(body.bytes());
                    if (commonHelper.JsonStatus(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        Shared.setUserid(commonHelper.Jsonauth_token(result));
                        Shared.setUserProfile(commonHelper.JsonImage(result));
                        Shared.setUserName(jsonObject.getString("name"));
                        Shared.setUserEmail(jsonObject.getString("email"));
                        Shared.setUserMobile(jsonObject.getString("mobile"));
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                        onLoginSuccess();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    /**
     * Each watcher is bound to one field through view. After any edit it clears that field's
     * error, so a message set by validate goes away once the user types.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_lg_mobile:
                    binding.etLgMobile.setError(null);
                    break;
                case R.id.et_lg_password:
                    binding.etLgPassword.setError(null);
                    break;
            }
        }
    }
}
