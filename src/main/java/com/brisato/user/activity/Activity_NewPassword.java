/*
 * Lets a user set a new password once their one-time code has been verified: two password fields
 * are checked locally, then the confirmed value is sent with the stored user id, and on success
 * the user is sent to login. onCreate creates the binding, helper, API client and Shared access
 * before init wires the listeners, so every later step can rely on those fields being set. The
 * update button runs Valid, then the connectivity check, then newPassword, whose asynchronous
 * callback decides whether to navigate or only show the server's message.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityNewPasswordBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_NewPassword extends AppCompatActivity {

    private ApiInterface apiInterface;
    private Shared shared;
    private ActivityNewPasswordBinding binding;
    private CommonHelper commonHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__new_password);

        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        shared = new Shared(this);
        // Called before init, so the static Shared state is prepared before newPassword reads
        // Shared.getUserid() on a button press.
        Shared.getSharedPreferences(this);
        init();
    }

    private void init() {
        // Clearing the error on every text change makes an error set by Valid disappear on the
        // first edit instead of staying until the next press.
        binding.rtNewPass.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                binding.rtNewPass.setError(null);
            }
        });

        // Same clearing for the confirm field, which also carries the mismatch error from Valid.
        binding.newPassConform.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                binding.newPassConform.setError(null);
            }
        });


        // Validation runs before the connectivity check, so an offline user still sees field
        // errors first; with no network only a snackbar appears and no request is made.
        binding.newPassUpdate.setOnClickListener(view -> {
            if (!Valid()) {
                return;
            }
            if (commonHelper.isNetworkConnected()) {
                newPassword();
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }

        });
    }

    /**
     * Returns false at the first failing rule and focuses and marks only that field: empty new
     * password, then empty confirm, then mismatch. Example: "abc" and "abd" pass both emptiness
     * checks and fail the case-sensitive equals test, with the error placed on the confirm field.
     */
    private boolean Valid() {
        String npass = binding.rtNewPass.getText().toString();
        String cnpass = binding.newPassConform.getText().toString();
        if (npass.isEmpty()) {
            binding.rtNewPass.requestFocus();
            binding.rtNewPass.setError("Please Enter password.");
            return false;
        } else {
            binding.rtNewPass.setError(null);
        }
        if (cnpass.isEmpty()) {
            binding.newPassConform.requestFocus();
            binding.newPassConform.setError("Please Enter confirm password.");
            return false;
        } else {
            binding.newPassConform.setError(null);
        }

        if (npass.length() > 0 && cnpass.length() > 0) {
            if (!npass.equals(cnpass)) {
                binding.newPassConform.requestFocus();
                binding.newPassConform.setError("New Password and confirm Password do not matched.");
                return false;
            } else {
                binding.newPassConform.setError(null);
            }
        }
        return true;
    }

    private void newPassword() {
        commonHelper.show();
        // Reads the confirm field; once Valid has passed it holds the same text as the
        // new-password field. The text is passed through commonHelper.MD5 before it goes into the
        // request with the user id.
        String password = Objects.requireNonNull(binding.newPassConform.getText()).toString();
        apiInterface.NewPassword(Shared.getUserid(), commonHelper.MD5(password))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is dismissed before the body is read, so it closes even when
                        // reading throws; an IOException is only printed and the user sees no
                        // message.
                        commonHelper.dismiss();
                        try {
                            String response_ = new String(CommonHelper.successBody(response).bytes());
                            // JsonStatus picks the branch and both branches show JsonMessage from
                            // the same body; only success opens login and calls finish(), so Back
                            // does not return to this screen.
                            if (commonHelper.JsonStatus(response_)) {
                                commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                                Intent intent = new Intent(Activity_NewPassword.this, Activty_Login.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure only closes the dialog and shows no message.
                        commonHelper.dismiss();
                    }
                });
    }
}
