/*
 * Collects a one-time code typed one character per field across four fields and checks it with the
 * server, either for registration or for an existing user, depending on the boolean "reg" extra.
 * Registration requests use the "mobile" extra, and the other path uses the user id from Shared.
 * Text watchers move focus and a highlight forward as characters are typed and back when a field
 * is cleared. A one-minute countdown keeps the resend link hidden until it ends, and a successful
 * resend starts it again. When verification succeeds, the screen opens either registration or the
 * new-password screen and finishes itself.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityOtpBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Otp extends AppCompatActivity implements View.OnClickListener {

    public ActivityOtpBinding binding;
    public CommonHelper commonHelper;

    /**
     * Aliases of the four binding fields, assigned in inti; they stay null until then, so the
     * watchers and onClick depend on inti having run first.
     */
    public EditText key_1;
    public EditText key_2;
    public EditText key_3;
    public EditText key_4;
    private String mobile;
    private ApiInterface apiInterface;
    /**
     * Holds the running countdown so stopCountDownTimer and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__otp);

        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();

        // The "mobile" extra must be supplied: getStringExtra returns null without it, and the
        // replaceAll call on the next line would then throw from onCreate.
        mobile = getIntent().getStringExtra("mobile");
        // The pattern replaces each word character that still has at least four word characters
        // after it with X, keeping only the last four; for 9876543210 the masked form is
        // XXXXXX3210.
        Log.e("@@@@@@@@", "@@@@@@@@" + mobile + "+++++++++++++" + mobile.replaceAll("\\w(?=\\w{4})", "X"));

        inti();
        binding.buttBT.setOnClickListener(this);
        binding.resendOtp.setOnClickListener(this);
        binding.buttBT.setOnClickListener(this);
        // The countdown starts straight away, so the resend link is hidden when the screen first
        // appears.
        startCountDownTimer();
    }

    /**
     * Sets the starting look: field 1 gets white text on the circle background as the active slot,
     * and the rest get black text on circel_one. Each watcher below redraws all four fields using
     * the same pattern for whichever slot becomes active.
     */
    private void inti() {
        key_1 = binding.editText1;
        key_2 = binding.editText2;
        key_3 = binding.editText3;
        key_4 = binding.editText4;
        binding.editText1.setTextColor(getResources().getColor(R.color.color_white));
        binding.editText1.setBackgroundResource(R.drawable.circle);
        binding.editText2.setTextColor(getResources().getColor(R.color.color_black));
        binding.editText2.setBackgroundResource(R.drawable.circel_one);
        binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
        binding.editText3.setBackgroundResource(R.drawable.circel_one);
        binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
        binding.editText4.setBackgroundResource(R.drawable.circel_one);
        // A non-empty field 1 moves the highlight and focus to field 2. There is no else branch,
        // so clearing field 1 changes nothing.
        key_1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (key_1.getText().toString().length() > 0) {
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText1.setBackgroundResource(R.drawable.circel_one);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_white));
                    binding.editText2.setBackgroundResource(R.drawable.circle);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText3.setBackgroundResource(R.drawable.circel_one);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText4.setBackgroundResource(R.drawable.circel_one);
                    key_2.setEnabled(true);
                    key_2.requestFocus();
                }
            }
        });

        // A filled field 2 advances to field 3; an emptied field 2 steps back to field 1 and
        // highlights it again, which lets backspace walk toward the first slot.
        key_2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (key_2.getText().toString().length() > 0) {
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText1.setBackgroundResource(R.drawable.circel_one);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText2.setBackgroundResource(R.drawable.circel_one);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_white));
                    binding.editText3.setBackgroundResource(R.drawable.circle);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText4.setBackgroundResource(R.drawable.circel_one);
                    key_3.setEnabled(true);
                    key_3.requestFocus();
                } else {
                    key_1.setEnabled(true);
                    key_1.requestFocus();
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_white));
                    binding.editText1.setBackgroundResource(R.drawable.circle);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText2.setBackgroundResource(R.drawable.circel_one);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText3.setBackgroundResource(R.drawable.circel_one);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText4.setBackgroundResource(R.drawable.circel_one);
                }
            }
        });
        // Same pattern one slot later: filled advances to field 4, emptied returns focus and
        // highlight to field 2.
        key_3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (key_3.getText().toString().length() > 0) {
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText1.setBackgroundResource(R.drawable.circel_one);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText2.setBackgroundResource(R.drawable.circel_one);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText3.setBackgroundResource(R.drawable.circel_one);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_white));
                    binding.editText4.setBackgroundResource(R.drawable.circle);
                    key_4.setEnabled(true);
                    key_4.requestFocus();
                } else {
                    key_2.setEnabled(true);
                    key_2.requestFocus();
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText1.setBackgroundResource(R.drawable.circel_one);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_white));
                    binding.editText2.setBackgroundResource(R.drawable.circle);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText3.setBackgroundResource(R.drawable.circel_one);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText4.setBackgroundResource(R.drawable.circel_one);
                }
            }
        });
        // Field 4 is the last slot, so only the emptied case is handled: focus goes back to field
        // 3, but all four fields are drawn without the highlight, unlike the other backward steps.
        key_4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (key_4.getText().toString().length() <= 0) {
                    key_3.setEnabled(true);
                    key_3.requestFocus();
                    binding.editText1.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText1.setBackgroundResource(R.drawable.circel_one);
                    binding.editText2.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText2.setBackgroundResource(R.drawable.circel_one);
                    binding.editText3.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText3.setBackgroundResource(R.drawable.circel_one);
                    binding.editText4.setTextColor(getResources().getColor(R.color.color_black));
                    binding.editText4.setBackgroundResource(R.drawable.circel_one);
                }
            }
        });
    }

    /**
     * The two ids are tested with separate ifs; a view has a single id, so at most one branch
     * runs.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.resendOtp) {
            resendVerificationCode();
        }

        if (id == R.id.buttBT) {
            // Empty fields stop the click before the network check. The code sent is the four
            // texts joined in field order, for example 1, 2, 3 and 4 give "1234".
            if (!keyvalidation()) return;
            if (commonHelper.isNetworkConnected()) {
                verifiyotp(key_1.getText().toString()
                        + key_2.getText().toString()
                        + key_3.getText().toString()
                        + key_4.getText().toString());
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        }
    }

    /**
     * The "reg" extra, false when absent, picks the endpoint: registration checks the code against
     * mobile and passes mobile on to Activity_registration, while the other path sends the code
     * with Shared.getUserid() and leads to Activity_NewPassword on success. Every callback
     * dismisses the dialog shown here before doing anything else.
     */
    private void verifiyotp(String otp) {
        commonHelper.show();
        if (getIntent().getBooleanExtra("reg", false)) {
            apiInterface.regotpverifiy(otp, mobile)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            commonHelper.dismiss();
                            // An IOException while reading the body is only printed; the user sees
                            // no message and stays on this screen with the fields unchanged.
                            try {
                                String response_ = new String(CommonHelper.successBody(response).bytes());
                                // JsonStatus alone decides between navigating and staying; both
                                // branches show the server's JsonMessage.
                                if (commonHelper.JsonStatus(response_)) {
                                    commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                                    Intent intent = new Intent(Activity_Otp.this, Activity_registration.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("mobile", mobile);
                                    startActivity(intent);
                                    // Finishing after startActivity removes code entry from the
                                    // back stack, so Back from the next screen does not return
                                    // here.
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
                            commonHelper.dismiss();
                            // Transport failures show the no_n string resource, since there is no
                            // server message to display.
                            commonHelper.ShowMesseage(getString(R.string.no_n));
                        }
                    });
        } else {
            // Existing-user path: the code is paired with the stored user id, not the mobile
            // number.
            apiInterface.otpVerfiy(Shared.getUserid(), otp)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            commonHelper.dismiss();
                            try {
                                String response_ = new String(CommonHelper.successBody(response).bytes());
                                if (commonHelper.JsonStatus(response_)) {
                                    commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                                    Intent intent = new Intent(Activity_Otp.this, Activity_NewPassword.class);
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
                            commonHelper.dismiss();
                            commonHelper.ShowMesseage(getString(R.string.no_n));
                        }
                    });
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only that field receives an
     * error. Only emptiness is tested; whatever was typed is sent as it stands.
     */
    private boolean keyvalidation() {
        if (key_1.getText().toString().equals("")) {
            key_1.setError("Please Enter First Key");
            return false;
        }
        if (key_2.getText().toString().equals("")) {
            key_2.setError("Please Enter Second Key");
            return false;
        }
        if (key_3.getText().toString().equals("")) {
            key_3.setError("Please Enter Third Key");
            return false;
        }
        if (key_4.getText().toString().equals("")) {
            key_4.setError("Please Enter Fourth Key");
            return false;
        }
        return true;
    }

    /**
     * Splits on "reg" the same way as verifiyotp: registration resends to mobile, and the other
     * path uses the stored user id. Only a success status restarts the countdown, so a rejected
     * resend leaves the link visible for another try.
     */
    private void resendVerificationCode() {
        commonHelper.show();
        if (getIntent().getBooleanExtra("reg", false)) {
            apiInterface.SendOtp(mobile).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    try {
                        String response_ = new String(CommonHelper.successBody(response).bytes());
                        if (commonHelper.JsonStatus(response_)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                            startCountDownTimer();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();
                    commonHelper.ShowMesseage(getString(R.string.no_n));
                }
            });
        } else {
            apiInterface.resendOtp(Shared.getUserid())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            commonHelper.dismiss();
                            try {
                                String response_ = new String(CommonHelper.successBody(response).bytes());
                                if (commonHelper.JsonStatus(response_)) {
                                    commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                                    startCountDownTimer();
                                } else {
                                    commonHelper.ShowMesseage(commonHelper.JsonMessage(response_));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            commonHelper.dismiss();
                            commonHelper.ShowMesseage(getString(R.string.no_n));
                        }
                    });
        }
    }

    /**
     * Shows the countdown label and hides the resend link. The field is reassigned without
     * cancelling an earlier timer; resends start only from the link, which becomes visible only
     * after the previous timer has finished.
     */
    private void startCountDownTimer() {
        binding.timers.setVisibility(View.VISIBLE);
        binding.resendOtp.setVisibility(View.GONE);
        // one minute, ticking every second
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                // Shows the remaining time as mm:ss; for example, 45,000 ms left displays "00:45".
                binding.timers.setText("Recent code in: " + hmsTimeFormatter(l));
            }

            @Override
            public void onFinish() {
                // When the minute runs out, stopCountDownTimer hides the label and brings back the
                // resend link; its cancel call has no effect on a timer that has already finished.
                stopCountDownTimer();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the activity has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Also called from onFinish; the null check allows a call before any timer exists.
     */
    public void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.timers.setVisibility(View.GONE);
        binding.resendOtp.setVisibility(View.VISIBLE);
    }

    /**
     * Minutes are total minutes minus those in whole hours, and seconds are total seconds minus
     * those in whole minutes, so hours are dropped. Example: 75,000 ms gives 1 minute and 75 - 60
     * = 15 seconds, "01:15"; 3,661,000 ms gives 61 - 60 = 1 and 3661 - 3660 = 1, "01:01".
     */
    public String hmsTimeFormatter(long milliSeconds) {
        String hms = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                        - TimeUnit.HOURS.
                        toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
        return hms;
    }
}
