/*
 * Collects a mobile number or email, checks it locally, and asks the server to send a one-time
 * password. A submit click runs validate, then checks connectivity, and only then calls sendOtp;
 * when offline a snackbar is shown. On a successful server status the OTP screen is started with
 * the entered value and this screen closes.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityMobileBinding;
import com.brisato.user.utils.CommonHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_mobile extends AppCompatActivity {
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    private ActivityMobileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();

        // The sign-in button simply closes this screen, returning to whatever launched it.
        binding.btnSignin.setOnClickListener(view -> finish());

        binding.submitSubmitotp.setOnClickListener(view -> {
            if (!validate()) return;

            if (commonHelper.isNetworkConnected())
                sendOtp();
            else
                commonHelper.showSnack(findViewById(android.R.id.content));

        });


    }

    /**
     * A progress indicator is shown before the request and dismissed first in both callbacks, so
     * it never stays up after a reply or a failure.
     */
    private void sendOtp() {
        commonHelper.show();
        // The text is captured once before the call, so the value sent to the server and the value
        // handed to the OTP screen are the same even if the field is edited while the request is
        // in flight.
        final String mobile = binding.etLgMobileotp.getText().toString();
        apiInterface.SendOtp(mobile).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    byte[] bytes = CommonHelper.successBody(response).bytes();
                    String data = new String(bytes);
                    // The server's status decides the route: on success its message is shown and
                    // the OTP screen opens with "reg" set to true; on failure only the message is
                    // shown and the user stays here.
                    if (commonHelper.JsonStatus(data)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                        Intent intent = new Intent(Activity_mobile.this, Activity_Otp.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("reg", true);
                        startActivity(intent);
                        finish();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the progress indicator and shows the user
                // nothing.
                commonHelper.dismiss();
            }
        });
    }

    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (view.getId() == R.id.et_lg_mobileotp) {
                binding.etLgMobileotp.setError(null);
            }
        }
    }

    private boolean validate() {
        String Mobile_Email = binding.etLgMobileotp.getText().toString();

        if (Mobile_Email.matches("[0-9]+") && Mobile_Email.length() > 2) {
            if (Mobile_Email.length() > 9) {
                binding.etLgMobileotp.setError(null);
            } else {
                binding.etLgMobileotp.setError("Enter a valid mobile number");
                return false;
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(Mobile_Email).matches()) {
            binding.etLgMobileotp.setError("Enter a valid mobile number");
            return false;
        } else {
            binding.etLgMobileotp.setError(null);
        }
        return true;
    }
}
