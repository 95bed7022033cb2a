/*
 * Shows one live class passed in as a JSON string argument, lists its videos, and runs the
 * purchase flow through the PayU SDK. onCreateView parses the argument twice: loadData reads the
 * class id and fetches the video list into the RecyclerView, while initvlaue keeps the parsed
 * object and decides whether the buy button or a payment message is shown. Tapping buy opens a
 * price dialog, then a warning dialog, then builds the payment parameters, computes the SDK hashes
 * with a salt and starts the SDK activity. Its result comes back in onActivityResult, where the
 * fields are joined, encrypted and posted to the server before the dashboard is restarted.
 */
package com.brisato.user.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.india.Extras.PayUChecksum;
import com.payu.india.Extras.PayUSdkDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.Payu;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.SweetAlert.SweetAlertDialog;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.adapter.Adapter_Videoclass;
import com.brisato.user.databinding.FragmentFragLiveclassBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.MCrypt;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_liveclass extends Fragment {
    private FragmentFragLiveclassBinding binding;
    private ApiInterface apiInterface;
    public CommonHelper commonHelper;
    /**
     * tbl_id is the class id, and only loadData reads it from the argument; it feeds the video
     * request, the adapter, the payment product info and the stored payment record. object holds
     * the raw "json" argument string.
     */
    private String tbl_id = "", object;
    private PaymentParams mPaymentParams;
    private PayuConfig payuConfig;
    private static final int RECOVERY_REQUEST = 1;

    /*payment start*/
    private String merchantKey, userCredentials;
    /**
     * Each hash computation replaces this with a new instance; generateHashFromSDK and
     * calculateHash both write it, so it only ever holds the state of the last command.
     */
    private PayUChecksum checksum;

    String TAG = "vkm";
    /**
     * Set when the price dialog opens, and read again only for logging after the payment returns.
     */
    String total_price;
    private Shared shared;
    MCrypt mcrypt;

    private int payable;
    /**
     * Parsed argument kept by initvlaue for loadPayment; it stays null if that parse fails.
     */
    private JSONObject jsonObject;

    /**
     * Returns a fragment with no arguments. onCreateView calls requireArguments, so the caller
     * must set a bundle with a "json" string before the fragment is shown, or an
     * IllegalStateException is thrown.
     */
    public static Frag_liveclass newInstance() {
        return new Frag_liveclass();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created here, before any view exists, because onCreateView uses
        // commonHelper and apiInterface right away.
        shared = new Shared(getActivity());
        Shared.getSharedPreferences(requireActivity());
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        mcrypt = new MCrypt();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_liveclass, container, false);
        object = requireArguments().getString("json");
        // Only loadData sets tbl_id, so without a connection the id keeps its initial value for
        // any payment started from this view. initvlaue still runs either way.
        if (commonHelper.isNetworkConnected()) loadData();
        else commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
        initvlaue();
        //payment
        payUSetup();
        return binding.getRoot();
    }

    private void loadData() {
        try {
            // A parse failure or missing key is only logged; the request below is still sent with
            // whatever tbl_id holds.
            JSONObject jsonObject = new JSONObject(object);
            tbl_id = jsonObject.getString("id");
            binding.txtLiveclasstime.setText(jsonObject.getString("batch_timing"));
            binding.topview.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress indicator shown here is dismissed in both callbacks.
        commonHelper.show();
        apiInterface.live_classVideos(Shared.getUserid(), tbl_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // The body is a JSON array whose first element carries the status and message
                    // checked by CommonHelper. Only on a positive status is the whole array handed
                    // to the adapter.
                    JSONArray jsonArray = new JSONArray(new String(CommonHelper.successBody(response).bytes()));
                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) init(jsonArray);
                    else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a parsed response and a parse failure, and also in onFailure.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    private void initvlaue() {
        try {
            jsonObject = new JSONObject(object);
            binding.txtLiveclasstime.setText(jsonObject.getString("batch_timing"));

            String payment_active = jsonObject.getString("payment_active");
            String payment_active_message = jsonObject.getString("payment_active_message");
            // A payment_active of "1" shows the buy button; any other value hides it and shows
            // payment_active_message instead.
            if (payment_active.equalsIgnoreCase("1")) {
                binding.txtBunnow.setVisibility(View.VISIBLE);
                binding.llPaymnetmsg.setVisibility(View.GONE);
            } else {
                binding.llPaymnetmsg.setVisibility(View.VISIBLE);
                binding.txtBunnow.setVisibility(View.GONE);
                binding.txtPaymentmsg.setText(payment_active_message);
            }


            // The listener is attached only after every getString above succeeds. If any key is
            // missing, the button keeps no listener and the exception is only logged.
            binding.txtBunnow.setOnClickListener(v -> loadPayment());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void loadPayment() {

        try {
            String subjectname = jsonObject.getString("subject_name");
            String timebatch = jsonObject.getString("batch_timing");
            String batch_duration = jsonObject.getString("batch_duration");
            String actual_price = jsonObject.getString("actual_price");
            // Also stored in the field, because the warning dialog flow and the later logging use
            // it outside this method.
            total_price = jsonObject.getString("total_price");
            String price_off = jsonObject.getString("price_off");

            final Dialog dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so the only ways out are the close icon and the
            // payment button, and both dismiss it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.popup_dilog);
            dialog.findViewById(R.id.iv_cloasepoup).setOnClickListener(view -> dialog.dismiss());
            ((TextView) dialog.findViewById(R.id.txt_dsubjectname)).setText(subjectname);
            ((TextView) dialog.findViewById(R.id.txt_timebatch)).setText(timebatch);
            TextView txt_duration = dialog.findViewById(R.id.txt_duration);
            TextView txt_actua = dialog.findViewById(R.id.txt_actua);
            txt_duration.setText("Duration: " + batch_duration);

            TextView txt_actualprice = dialog.findViewById(R.id.txt_actualprice);
            // Adds the strike-through flag to the existing paint flags so the original price reads
            // as crossed out.
            txt_actualprice.setPaintFlags(txt_actualprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txt_actualprice.setText(actual_price);
            ((TextView) dialog.findViewById(R.id.txt_finalprice)).setText("Now in \u20b9 " + total_price);

            // A price_off of "0" hides both the crossed-out price and its label, leaving only the
            // final price.
            if (price_off.equalsIgnoreCase("0")) {
                txt_actualprice.setVisibility(View.GONE);
                txt_actua.setVisibility(View.GONE);
            }

            // The dialog is dismissed before the warning dialog opens, and the amount passed on is
            // the total_price string unchanged.
            dialog.findViewById(R.id.make_paymnet).setOnClickListener(view -> {
                dialog.dismiss();
                loadPaymnets(total_price);
            });

            Window window = dialog.getWindow();
            // The layout is set after setContentView; requireNonNull throws if the dialog has no
            // window.
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a warning that cannot be cancelled by back press. Cancel only closes it, while Ok
     * closes it and starts building the payment with the same amount.
     */
    private void loadPaymnets(String total_price) {
        SweetAlertDialog withCancelButton1 = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        withCancelButton1.setCancelable(false);
        withCancelButton1.setTitleText("Payment Alert");
        withCancelButton1.setContentText("Do not Back page.\n\n Do not Minimize application.\n\n Do not clear application.");
        withCancelButton1.setCancelText("Cancel");
        withCancelButton1.setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
        withCancelButton1.setConfirmText("Ok!");
        withCancelButton1.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            navigateToBaseActivity(total_price);
        });
        withCancelButton1.show();
    }


    /**
     * Called from the video response callback; the adapter gets the full response array and the
     * class id.
     */
    public void init(JSONArray jsonArray) {
        binding.rvVideoclass.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvVideoclass.setAdapter(new Adapter_Videoclass(jsonArray, tbl_id));
    }


    //payment start here
    private void navigateToBaseActivity(String num) {


        // userCredentials joins the key and the user's email with a colon. generateHashFromSDK
        // uses it to compute the stored card hashes.
        merchantKey = "YOUR_MERCHANT_KEY";
        userCredentials = merchantKey + ":" + Shared.getUserEmail();

        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);

        mPaymentParams.setAmount(num);
        mPaymentParams.setProductInfo(tbl_id);
        mPaymentParams.setFirstName(Shared.getUserName());
        mPaymentParams.setEmail(Shared.getUserEmail());
        mPaymentParams.setPhone(Shared.getUserMobile());

        // The transaction id is the current time in milliseconds written as a string, such as a
        // 13-digit count. The payment hash reads the same value back.
        mPaymentParams.setTxnId("" + System.currentTimeMillis());
        mPaymentParams.setSurl("https://payu.herokuapp.com/success");
        mPaymentParams.setFurl("https://payu.herokuapp.com/failure");

        // The notify URL reuses the success URL set just above.
        mPaymentParams.setNotifyURL(mPaymentParams.getSurl());

        // The udf values set here are read back from mPaymentParams when the payment hash is
        // computed, so the two always agree.
        mPaymentParams.setUdf1("udf1");
        mPaymentParams.setUdf2("udf2");
        mPaymentParams.setUdf3("udf3");
        mPaymentParams.setUdf4("udf4");
        mPaymentParams.setUdf5("udf5");
        mPaymentParams.setUserCredentials(userCredentials);


        // payuConfig must be assigned before generateHashFromSDK runs, because that call ends by
        // launching the SDK activity, which reads this field.
        payuConfig = new PayuConfig();
        payuConfig.setEnvironment(0);
        generateHashFromSDK(mPaymentParams, "YOUR_MERCHANT_SALT");
    }


    /**
     * Builds every hash the SDK screen receives, each from the key, either a command or the
     * payment fields, and the salt. A PostData code of 0 marks success; on any other code that
     * hash stays unset and the SDK is still launched with the rest.
     */
    public void generateHashFromSDK(PaymentParams mPaymentParams, String salt) {
        PayuHashes payuHashes = new PayuHashes();
        PostData postData;

        //Calculate hash for paymenthash and assign the same to payu hashes
        postData = new PostData();
        checksum = null;
        checksum = new PayUChecksum();
        // The payment hash covers amount, key, txnid, email, productinfo, firstname and udf1 to
        // udf5. All of them come from mPaymentParams, so they match what the SDK sends.
        checksum.setAmount(mPaymentParams.getAmount());
        checksum.setKey(mPaymentParams.getKey());
        checksum.setTxnid(mPaymentParams.getTxnId());
        checksum.setEmail(mPaymentParams.getEmail());
        checksum.setSalt(salt);
        checksum.setProductinfo(mPaymentParams.getProductInfo());
        checksum.setFirstname(mPaymentParams.getFirstName());
        checksum.setUdf1(mPaymentParams.getUdf1());
        checksum.setUdf2(mPaymentParams.getUdf2());
        checksum.setUdf3(mPaymentParams.getUdf3());
        checksum.setUdf4(mPaymentParams.getUdf4());
        checksum.setUdf5(mPaymentParams.getUdf5());
        postData = checksum.getHash();
        if (postData.getCode() == 0) payuHashes.setPaymentHash(postData.getResult());

        // Hashes for the user's credentials; "default" when none are set
        String userCredentials;
        // This local shadows the field of the same name. In the flow from navigateToBaseActivity
        // the credentials are key:email, which always contain a colon, so they never equal
        // "default" and the four stored card hashes below are always computed.
        if (mPaymentParams.getUserCredentials() == null) userCredentials = "default";
        else userCredentials = mPaymentParams.getUserCredentials();
        String key = mPaymentParams.getKey();
        // Command hashes put the value in var1: the user credentials here, and "default" for the
        // next two commands.
        postData = calculateHash(key, "payment_related_details_for_mobile_sdk", userCredentials, salt); // Assign post data first then check for success
        if (null != postData && postData.getCode() == 0)
            payuHashes.setPaymentRelatedDetailsForMobileSdkHash(postData.getResult());

        postData = calculateHash(key, "vas_for_mobile_sdk", "default", salt); // Assign post data first then check for success
        if (null != postData && postData.getCode() == 0)
            payuHashes.setVasForMobileSdkHash(postData.getResult());

        postData = calculateHash(key, "get_merchant_ibibo_codes", "default", salt); // Assign post data first then check for success
        if (null != postData && postData.getCode() == 0)
            payuHashes.setMerchantIbiboCodesHash(postData.getResult());


        // store card
        if (!userCredentials.contentEquals("default")) {
            //get user card
            postData = calculateHash(key, "get_user_cards", userCredentials, salt); // Assign post data first then check for success
            if (null != postData && postData.getCode() == 0)
                payuHashes.setStoredCardsHash(postData.getResult());
            //save user card
            postData = calculateHash(key, "save_user_card", userCredentials, salt); // Assign post data first then check for success
            if (null != postData && postData.getCode() == 0)
                payuHashes.setSaveCardHash(postData.getResult());
            //delete user card
            postData = calculateHash(key, "delete_user_card", userCredentials, salt); // Assign post data first then check for success
            if (null != postData && postData.getCode() == 0)
                payuHashes.setDeleteCardHash(postData.getResult());
            //edit user card
            postData = calculateHash(key, "edit_user_card", userCredentials, salt); // Assign post data first then check for success
            if (null != postData && postData.getCode() == 0)
                payuHashes.setEditCardHash(postData.getResult());
        }

        // navigateToBaseActivity sets no offer key, so both offer blocks are skipped in that flow.
        // When an offer key is set, the check_offer_status result below replaces the offer_key
        // result in the same hash slot.
        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash(key, "offer_key", mPaymentParams.getOfferKey(), salt);
            if (postData.getCode() == 0)
                payuHashes.setCheckOfferStatusHash(postData.getResult());
        }

        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash(key, "check_offer_status", mPaymentParams.getOfferKey(), salt);
            if (null != postData && postData.getCode() == 0)
                payuHashes.setCheckOfferStatusHash(postData.getResult());
        }

        launchSdkUI(payuHashes);
    }


    /**
     * Builds a fresh checksum from only the key, command, var1 and salt, and returns its hash
     * result; the caller checks the code.
     */
    private PostData calculateHash(String key, String command, String var1, String salt) {
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setKey(key);
        checksum.setCommand(command);
        checksum.setVar1(var1);
        checksum.setSalt(salt);
        return checksum.getHash();
    }


    private void payUSetup() {
        // Registers the activity with the SDK; the remaining lines only log the SDK build details
        // under the vkm tag.
        Payu.setInstance(getActivity());
        PayUSdkDetails payUSdkDetails = new PayUSdkDetails();

        Log.d("vkm", "Build No: " + payUSdkDetails.getSdkBuildNumber() +
                "\\n Build Type: " + payUSdkDetails.getSdkBuildType() +
                " \\n Build Flavor: " + payUSdkDetails.getSdkFlavor() +
                "\\n Application Id: " + payUSdkDetails.getSdkApplicationId() +
                "\\n Version Code: " + payUSdkDetails.getSdkVersionCode() +
                "\\n Version Name: " + payUSdkDetails.getSdkVersionName());
    }


    /**
     * Passes the config, parameters and hashes as extras. Request code 100 is the value
     * onActivityResult matches to read the outcome.
     */
    public void launchSdkUI(PayuHashes payuHashes) {
        Intent intent = new Intent(getActivity(), PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("payu_hashes", payuHashes);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 100 is parsed, as long as data is present.
        if (requestCode == 100 && data != null) {
            payuResponseJson(data.getStringExtra("payu_response"));
        }

    }


    private void payuResponseJson(String payu_response) {
        try {
            // A parse error or any missing required key jumps to the catch at the end, so nothing
            // is posted to the server.
            JSONObject jsonObject = new JSONObject(payu_response);
            String status = jsonObject.getString("status");
            String txn_id = jsonObject.getString("txnid");
            // Keeps only the part of the amount before the first dot; for example, "499.00"
            // becomes "499".
            String amount = jsonObject.getString("amount").split("\\.")[0];
            jsonObject.optString("cardCategory");
            jsonObject.optString("card_no");
            String mode = jsonObject.getString("mode");
            String firstname = jsonObject.getString("firstname");
            String email = jsonObject.getString("email");
            String phone = jsonObject.getString("phone");
            String productinfo = jsonObject.getString("productinfo");
            String hash = jsonObject.getString("hash");

            Log.e(TAG, "amount: " + amount);
            Log.e(TAG, "productinfo: " + productinfo);
            Log.e(TAG, "total_price: " + total_price);


            //status, amount, hash, txnid, userid, classid, mode, type, response(json), random number
            String encript = status + "," + amount + "," + hash + "," + txn_id + "," + Shared.getUserid() + "," + tbl_id + "," + mode + ",COURSE," + jsonObject.toString() + "," + getRandomNumber(100, 100);


            commonHelper.show();
            apiInterface.InsertPaymnetDetails(MCrypt.encrypt(encript, MCrypt.KEY)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    // An unsuccessful HTTP response only dismisses the progress indicator and
                    // shows no message.
                    if (response.isSuccessful()) {
                        try {
                            String s = new String(CommonHelper.successBody(response).bytes());
                            JSONArray jsonArray = new JSONArray(s);
                            if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {
                                Log.e(TAG, "encript: " + s);
                                Intent intent = new Intent(getActivity(), Activity_dashboard.class);
                                // Restarts the dashboard with the CLEAR_TOP and CLEAR_TASK flags
                                // and finishes the hosting activity, so the user leaves this
                                // screen once the server confirms the payment.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                requireActivity().finish();
                                commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                            } else
                                commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }

                    }


                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // A network failure here only hides the progress indicator; the payment result
                    // is neither retried nor kept.
                    commonHelper.dismiss();

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a value from min to max inclusive: nextInt(max - min + 1) gives 0 to max - min, and
     * then min is added. With (100, 100) the bound is 1, nextInt returns 0, and the result is 100.
     */
    private int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min) + 1) + min;
    }

}
