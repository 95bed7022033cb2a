/*
 * Starts password recovery from a mobile number. The number is checked locally for a first digit
 * of 6 to 9 and at least ten characters, then sent to forgotPassword. On a success status the
 * value read by Jsonauth_token is stored as the user id, and the user is sent to Activity_Otp with
 * the number as the "mobile" extra; this screen then finishes. GenericTextWatcher clears the
 * field's error as soon as the field is edited.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityForgotPasswordBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_ForgotPassword extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__forgot_password);
        commonHelper = new CommonHelper(Activity_ForgotPassword.this);
        apiInterface = AppUtils.getdata();
        shared = new Shared(this);
        Shared.getSharedPreferences(this);
        init();
    }

    private void init() {
        // The watcher is handed the field so that its switch on the view id can tell which error
        // to clear.
        binding.etForgotmobile.addTextChangedListener(new GenericTextWatcher(binding.etForgotmobile));
        binding.btnForgot.setOnClickListener(view -> {
            if (!validate()) return;
            if (commonHelper.isNetworkConnected())
                checkUser();
            else
                commonHelper.showSnack(findViewById(android.R.id.content));
        });
    }

    private void checkUser() {
        commonHelper.show();
        // The number is sent untrimmed, exactly as validate accepted it.
        final String mobile = Objects.requireNonNull(binding.etForgotmobile.getText()).toString();
        apiInterface.forgotPassword(mobile).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // An IOException while reading the body only prints a stack trace and shows no
                    // message.
                    byte[] bytes = CommonHelper.successBody(response).bytes();
                    final String json = new String(bytes);
                    if (commonHelper.JsonStatus(json)) {
                        // The value is stored before Activity_Otp starts, so it is already set
                        // when that screen opens.
                        Shared.setUserid(commonHelper.Jsonauth_token(json));
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                        final Intent RP = new Intent(Activity_ForgotPassword.this, Activity_Otp.class);
                        RP.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Activity_Otp receives the same untrimmed number under the "mobile" key.
                        RP.putExtra("mobile", mobile);
                        startActivity(RP);
                        finish();
                    } else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A transport failure only hides the progress indicator and shows no message.
                commonHelper.dismiss();
            }
        });
    }


    /**
     * Checks, in order, that the field is not empty, that its first character is the digit 6, 7, 8
     * or 9, and that it has at least ten characters; the first failure focuses the field, sets its
     * error and returns false. Example: "9876543210" passes, "98765" fails the length check, and
     * "5876543210" fails on the first digit.
     */
    private boolean validate() {
        String mobile = Objects.requireNonNull(binding.etForgotmobile.getText()).toString();
        if (mobile.length() > 0) {
            // Character.digit returns -1 for a non-digit, so a number starting with a letter or
            // "+" fails the next check.
            int first_digit = Character.digit(mobile.charAt(0), 10);
            if (first_digit == 6 || first_digit == 7 || first_digit == 8 || first_digit == 9) {
                // Only a lower bound is checked here: eleven or more characters also pass, and the
                // characters after the first are not checked to be digits.
                if (mobile.length() > 9) {
                    binding.etForgotmobile.setError(null);
                } else {
                    binding.etForgotmobile.requestFocus();
                    binding.etForgotmobile.setError("Enter a valid 10 digits mobile number");
                    return false;
                }
            } else {
                binding.etForgotmobile.requestFocus();
                binding.etForgotmobile.setError("Enter a valid mobile number ");
                return false;
            }
        } else {
            binding.etForgotmobile.requestFocus();
            binding.etForgotmobile.setError("Enter mobile number ");
            return false;
        }
        return true;
    }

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
            // Only the mobile field is handled, so any other view passed in leaves errors
            // untouched.
            switch (view.getId()) {
                case R.id.et_forgotmobile:
                    binding.etForgotmobile.setError(null);
                    break;
            }
        }
    }
}
