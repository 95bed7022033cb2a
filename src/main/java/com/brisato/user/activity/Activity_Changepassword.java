/*
 * Lets a signed-in user change their password. Valid checks the three fields locally, and only
 * when that passes and a network is available does UpdatePassword send MD5 hashes of the old and
 * new passwords with the stored user id. On a success status the app clears the first-launch flag
 * and restarts at the login screen, finishing every activity in the task. TextWater, attached to
 * all three fields, clears their error markers as the user types.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityChangepasswordBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Changepassword extends AppCompatActivity {
    private ActivityChangepasswordBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__changepassword);
        commonHelper = new CommonHelper(Activity_Changepassword.this);
        apiInterface = AppUtils.getdata();
        shared = new Shared(Activity_Changepassword.this);
        Shared.getSharedPreferences(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, not only on first creation.
        commonHelper.check_status();
    }

    private void init() {
        binding.etOldPassword.addTextChangedListener(new TextWater());
        binding.etOldNewpassword.addTextChangedListener(new TextWater());
        binding.etOldNewpasswordc.addTextChangedListener(new TextWater());
        binding.btnNewpass.setOnClickListener(view -> {
            // Validation runs first, so a request is never sent with empty or mismatched fields.
            if (!Valid()) return;
            if (commonHelper.isNetworkConnected())
                UpdatePassword();
            else
                commonHelper.showSnack(findViewById(android.R.id.content));
        });
    }


    /**
     * Checks every field and sets or clears each error marker, so all problems show at once; only
     * the old-equals-new rule returns false immediately. Example: old "abc", new "abc", confirm
     * "abc" passes the empty and match checks but fails the last rule; old "abc", new "xyz",
     * confirm "xy" fails with the mismatch error on the confirm field.
     */
    private boolean Valid() {
        // All three values are trimmed, so input made only of spaces counts as empty.
        String oldPass = Objects.requireNonNull(binding.etOldPassword.getText()).toString().trim();
        String newPass = binding.etOldNewpassword.getText().toString().trim();
        String confirmPass = binding.etOldNewpasswordc.getText().toString().trim();
        boolean valid = true;

        if (oldPass.length() == 0) {
            valid = false;
            binding.etOldPassword.setError("Can't Empty");
        } else
            binding.etOldPassword.setError(null);

        if (newPass.length() == 0) {
            valid = false;
            binding.etOldNewpassword.setError("Can't Empty");
        } else
            binding.etOldNewpassword.setError(null);

        if (confirmPass.length() == 0) {
            valid = false;
            binding.etOldNewpasswordc.setError("Can't Empty");
        } else
            binding.etOldNewpasswordc.setError(null);

        // The mismatch check runs only when both fields are filled, so an empty confirm field
        // keeps its "Can't Empty" error instead of having it overwritten.
        if (newPass.length() > 0 && confirmPass.length() > 0) {
            if (newPass.equals(confirmPass)) {
                binding.etOldNewpasswordc.setError(null);
            } else {
                binding.etOldNewpasswordc.setError("New password and confirm password do not matched");
                valid = false;
            }
        }

        if (oldPass.length() > 0 && newPass.length() > 0) {
            if (oldPass.equals(newPass)) {
                binding.etOldNewpassword.setError("old Password and new password can't be same.");
                return false;
            }
        }
        return valid;
    }

    private void UpdatePassword() {
        commonHelper.show();

        apiInterface.changePassword(commonHelper.MD5(binding.etOldPassword.getText().toString().trim()),
                commonHelper.MD5(binding.etOldNewpasswordc.getText().toString().trim()),
                Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();

                // A non-success HTTP status only dismisses the progress indicator and shows no
                // message to the user.
                if (response.isSuccessful()) {
                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();
                        final String json = new String(bytes);

                        if (commonHelper.JsonStatus(json)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                            Shared.setFirstTimeLaunch(false);
                            final Intent Login = new Intent(Activity_Changepassword.this, Activty_Login.class);
                            Login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(Login);
                            // Together with the clear-task flags this drops the back stack, so
                            // pressing Back on the login screen does not return here.
                            ActivityCompat.finishAffinity(Activity_Changepassword.this);
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.ShowMesseage(getString(R.string.no_n));
            }
        });

    }


    /**
     * Attached as three separate instances, one per field; each instance checks all three fields
     * on every keystroke, not only the field it is attached to.
     */
    public class TextWater implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This runs before the edit is applied, so the lengths checked here are those of the
            // text before the current keystroke.
            if ((binding.etOldPassword.getText().toString().trim().length()) > 0) {
                binding.etOldPassword.setError(null);
            }

            if ((binding.etOldNewpassword.getText().toString().trim().length()) > 0) {
                binding.etOldNewpassword.setError(null);
            }
            // Unlike the two checks above, this one does not trim, so a confirm field holding only
            // spaces also has its error cleared.
            if ((binding.etOldNewpasswordc.getText().toString().length()) > 0) {
                binding.etOldNewpasswordc.setError(null);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
}
