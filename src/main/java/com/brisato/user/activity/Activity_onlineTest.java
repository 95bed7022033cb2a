/*
 * Shows one subject's mock tests in a two-column grid, opens a test or its result when one is
 * tapped, and sells access to them through the PayU checkout. The subject JSON arrives as the
 * "data" extra, and init takes its id to fetch the topic list. The fetched array is kept so taps
 * can find their item, and its first element decides whether the Buy Now button or the payment
 * message is shown. Payment runs from the price popup through a warning dialog, parameter setup
 * and hash generation into the PayU activity. Its result, returned under request code 100, is then
 * encrypted and posted back to the server with the subject id stored when the list was loaded.
 */
package com.brisato.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.brisato.user.adapter.Adapter_Quize;
import com.brisato.user.databinding.FragmentFragOnlineTestBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.MCrypt;
import com.brisato.user.utils.OnClickInterface;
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

/**
 * Implements OnClickInterface so that Adapter_Quize can report taps through position(), which
 * reads the same array the adapter was built from.
 */
public class Activity_onlineTest extends AppCompatActivity implements OnClickInterface {
    private ApiInterface apiInterface;
    private FragmentFragOnlineTestBinding binding;
    /**
     * Topic list set by parse; it stays null until a load succeeds, and the adapter that triggers
     * position() is only attached after it is set.
     */
    private JSONArray jsonArray;
    private static final int RECOVERY_REQUEST = 1;
    public CommonHelper commonHelper;
    /**
     * Subject id saved by load_data; it becomes the payment's product info and is sent again in
     * the payment record.
     */
    private String tbl_id="";
    private PaymentParams mPaymentParams;
    private PayuConfig payuConfig;
    private String merchantKey, userCredentials;
    /**
     * First topic element, stored by buyNow and read by loadPayment for the popup's name, timing
     * and prices.
     */
    private JSONObject jsonObject;
    /**
     * Set in loadPayment and passed on as the payment amount; payuResponseJson only logs it.
     */
    private String total_price;
    /**
     * Reused for every hash: generateHashFromSDK and each calculateHash call replace it with a
     * fresh PayUChecksum.
     */
    private PayUChecksum checksum;
    private int payable;
    String TAG ="vkm";
    MCrypt mcrypt;

    public Activity_onlineTest() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this,R.layout.fragment_frag_online_test );
        Shared.getSharedPreferences( this );
        commonHelper = new CommonHelper( this );
        apiInterface = AppUtils.getdata();
        mcrypt = new MCrypt();

        // init needs the binding set above, and payUSetup registers this activity with the SDK
        // before any payment can start.
        init();
        payUSetup();

    }

    private void init() {
        commonHelper = new CommonHelper( this );
        apiInterface = AppUtils.getdata();
        binding.ivOnlinetest.setOnClickListener( view -> onBack() );
        // Two columns, vertical scroll, not reversed.
        binding.quizelist.setLayoutManager( new GridLayoutManager( Activity_onlineTest.this, 2 ,GridLayoutManager.VERTICAL, false) );

        String data = null;
        try {
            data = getIntent().getStringExtra( "data" );
            // A missing extra throws NullPointerException here, which the JSONException handler
            // below does not catch.
            Objects.requireNonNull( data );
            JSONObject jsonObject = new JSONObject( data );
            binding.nameheding.setText( jsonObject.getString( "subject_name" ) );
            // When offline, only a message is shown and no list is requested.
            if (commonHelper.isNetworkConnected()) {
                load_data( jsonObject.getString( "id" ) );
            } else {
                commonHelper.ShowMesseage( getResources().getString( R.string.no_n ) );
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void onBack() {
        finish();
    }

    private void load_data(String id) {
        // Stored before the request so the payment flow still has the id even when the list fails
        // to load.
        tbl_id = id;
        // The progress indicator is dismissed in both onResponse and onFailure.
        commonHelper.show();
        apiInterface.mocktopiclist( Shared.getUserid(), id ).enqueue( new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String( CommonHelper.successBody( response ).bytes() );
                    JSONArray jsonArray = new JSONArray( json );
                    // Only the first element carries the status; the whole body is parsed again in
                    // parse when it passes.
                    if (commonHelper.JsonStatus( jsonArray.getJSONObject( 0 ).toString() )) {
                        parse( json );
                    } else {
                        commonHelper.ShowMesseage( commonHelper.JsonMessage( jsonArray.getJSONObject( 0 ).toString() ) );
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs on both success and failure of the status check.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        } );
    }

    public void parse(String mockTopicArrays) {
        try {
            jsonArray = new JSONArray( mockTopicArrays );
            // buyNow reads element 0; an empty array throws JSONException, caught below, so no
            // adapter is set and the grid stays empty.
            buyNow();
            // The adapter gets its own parse of the same text, so its positions match the indexes
            // of jsonArray.
            binding.quizelist.setAdapter( new Adapter_Quize( new JSONArray( mockTopicArrays ), Activity_onlineTest.this, this) );
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void position(int position, String pagename) {
        try {
            JSONObject jsonObject = jsonArray.getJSONObject( position );

            // FREE tests always open; other tests open only when isStudentPurchase is not "0", so
            // a tap on an unpurchased paid test does nothing. In both cases "Attempt" leads to the
            // instructions and any other status to the result.
            if (jsonObject.getString( "exam_type" ).equalsIgnoreCase( "FREE" )) {
                if (jsonObject.getString( "exam_status" ).equals( "Attempt" )) {
                    Intent intent = new Intent( Activity_onlineTest.this, Activity_quizInstruction.class );
                    intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                    // The tapped item's full JSON travels as the "object" extra.
                    intent.putExtra( "object", jsonObject.toString() );
                    startActivity( intent );
                } else {
                    Intent intent = new Intent( Activity_onlineTest.this, Activity_result.class );
                    intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                    intent.putExtra( "object", jsonObject.toString() );
                    startActivity( intent );
                }

            } else {
                if (!jsonObject.getString( "isStudentPurchase" ).equals( "0" )) {
                    if (jsonObject.getString( "exam_status" ).equals( "Attempt" )) {
                        Intent intent = new Intent( Activity_onlineTest.this, Activity_quizInstruction.class );
                        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        intent.putExtra( "object", jsonObject.toString() );
                        startActivity( intent );
                    } else {
                        Intent intent = new Intent( Activity_onlineTest.this, Activity_result.class );
                        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        intent.putExtra( "object", jsonObject.toString() );
                        startActivity( intent );
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void buyNow() {
        try {
            // The purchase state of the whole list is taken from the first element only.
            jsonObject = jsonArray.getJSONObject( 0 );
            String isStudentPurchase = jsonObject.getString( "isStudentPurchase" );
            String payment_active_message = jsonObject.getString( "payment_active_message" );
            // "0" means not purchased: the Buy Now button is shown and the payment message hidden;
            // any other value shows the server's payment message instead.
            if (isStudentPurchase.equalsIgnoreCase( "0" )) {
                binding.txtBunnow.setVisibility( View.VISIBLE );
                binding.llPaymnetmsg.setVisibility( View.GONE );
            } else {
                binding.llPaymnetmsg.setVisibility( View.VISIBLE );
                binding.txtBunnow.setVisibility( View.GONE );
                binding.txtPaymentmsg.setText( payment_active_message );

            }
            // The listener is attached in both cases, but it can only be tapped while the button
            // is visible.
            binding.txtBunnow.setOnClickListener( view -> loadPayment() );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPayment() {
        try {

            String test_name = jsonObject.getString( "test_name" );
            String batch_timing = jsonObject.getString( "batch_timing" );
            String batch_duration = jsonObject.getString( "batch_duration" );
            String actual_price = jsonObject.getString( "actual_price" );
            // Kept in a field because the make-payment click below passes it on.
            total_price = jsonObject.getString( "total_price" );
            String price_off = jsonObject.getString( "price_off" );

            Dialog dialog = new Dialog( Activity_onlineTest.this );
            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            // Not cancelable, so only the close icon or the payment button dismisses it.
            dialog.setCancelable( false );
            dialog.setContentView( R.layout.popup_dilog );
            dialog.findViewById( R.id.iv_cloasepoup ).setOnClickListener( view -> dialog.dismiss() );

            LinearLayout ll_duration = dialog.findViewById( R.id.ll_duration );
            TextView textView = dialog.findViewById( R.id.txt_dsubjectname );
            TextView txt_timebatch = dialog.findViewById( R.id.txt_timebatch );
            TextView txt_duration = dialog.findViewById( R.id.txt_duration );
            TextView txt_actua = dialog.findViewById( R.id.txt_actua );

            textView.setText( test_name );
            txt_timebatch.setText( batch_timing );
            txt_duration.setText( "Duration: " + batch_duration );

            // An empty duration hides the whole duration row.
            if (batch_duration.length() == 0) {
                ll_duration.setVisibility( View.GONE );
            }

            TextView txt_actualprice = dialog.findViewById( R.id.txt_actualprice );
            // Adds strike-through to the existing paint flags so the old price appears crossed
            // out.
            txt_actualprice.setPaintFlags( txt_actualprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            txt_actualprice.setText( actual_price );
            TextView txt_finalprice = dialog.findViewById( R.id.txt_finalprice );
            txt_finalprice.setText( "Now in \u20b9 " + total_price );

            // When nothing is off, both the old price and its label are hidden and only the final
            // price shows.
            if (price_off.equalsIgnoreCase( "0" )) {
                txt_actualprice.setVisibility( View.GONE );
                txt_actua.setVisibility( View.GONE );
            }

            dialog.findViewById( R.id.make_paymnet ).setOnClickListener( view -> {
                dialog.dismiss();
                // The popup closes before the warning dialog opens.
                loadPaymnets( total_price );
            } );

            Window window = dialog.getWindow();
            // Full width and content height; a missing window throws NullPointerException.
            Objects.requireNonNull( window ).setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            window.setGravity( Gravity.CENTER );
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadPaymnets(String Total_price) {


        // Cancel only closes this dialog; confirm closes it and starts the checkout with the given
        // amount.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog( Activity_onlineTest.this, SweetAlertDialog.WARNING_TYPE );
        sweetAlertDialog.setCancelable( false );
        sweetAlertDialog.setTitleText( "Payment Alert" );
        sweetAlertDialog.setContentText( "Do not Back page.\n\n Do not Minimize application.\n\n Do not clear application." );
        sweetAlertDialog.setCancelText( "Cancel" );
        sweetAlertDialog.setCancelClickListener( SweetAlertDialog::dismissWithAnimation );
        sweetAlertDialog.setConfirmText( "Ok!" );
        sweetAlertDialog.setConfirmClickListener( sweetAlertDialog1 -> {
            sweetAlertDialog1.dismissWithAnimation();
            navigateToBaseActivity( Total_price );
        } );

        sweetAlertDialog.show();


    }

    private void navigateToBaseActivity(String amount) {

        merchantKey = "YOUR_MERCHANT_KEY";
        // Credentials take the form key:email; this string is never null, so the stored-card
        // hashes are always generated later.
        userCredentials = merchantKey + ":" + Shared.getUserEmail();

        // Below are mandatory params for hash generation
        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey( merchantKey );
        mPaymentParams.setAmount( amount );
        // The subject id goes in as product info and comes back as productinfo in the payment
        // response.
        mPaymentParams.setProductInfo( tbl_id );
        mPaymentParams.setFirstName( Shared.getUserName() );
        mPaymentParams.setEmail( Shared.getUserEmail() );
        mPaymentParams.setPhone( Shared.getUserMobile() );
        // Transaction id is the current time in milliseconds, so two payments started in the same
        // millisecond share an id.
        mPaymentParams.setTxnId( "" + System.currentTimeMillis() );
        mPaymentParams.setSurl( "https://payu.herokuapp.com/success" );
        mPaymentParams.setFurl( "https://payu.herokuapp.com/failure" );
        // Notifications go to the same address as the success page.
        mPaymentParams.setNotifyURL( mPaymentParams.getSurl() );

        // Udf params
        mPaymentParams.setUdf1( "udf1" );
        mPaymentParams.setUdf2( "udf2" );
        mPaymentParams.setUdf3( "udf3" );
        mPaymentParams.setUdf4( "udf4" );
        mPaymentParams.setUdf5( "udf5" );

        //To be used for fetching the the stored cards details for an userCredential, value of userCredential = <Merchant key> : <User Id>
        mPaymentParams.setUserCredentials( userCredentials );

        // Payu Config setup
        payuConfig = new PayuConfig();
        payuConfig.setEnvironment( 0 );

        // The parameters must be complete at this point, since the payment hash covers amount,
        // key, txnid, email, product info, first name and the five udf values.
        generateHashFromSDK( mPaymentParams, "YOUR_MERCHANT_SALT" );

    }

    /**
     * This method generates the payment hashes locally with the SDK.
     *
     * @param mPaymentParams payments params used for hash generation
     * @param salt merchant salt used for hash generation
     */
    public void generateHashFromSDK(PaymentParams mPaymentParams, String salt) {
        // Each hash is stored in payuHashes only when its result code is 0; a failed hash leaves
        // that field unset and the checkout still launches.
        PayuHashes payuHashes = new PayuHashes();
        PostData postData = new PostData();

        // payment Hash;
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setAmount( mPaymentParams.getAmount() );
        checksum.setKey( mPaymentParams.getKey() );
        checksum.setTxnid( mPaymentParams.getTxnId() );
        checksum.setEmail( mPaymentParams.getEmail() );
        checksum.setSalt( salt );
        checksum.setProductinfo( mPaymentParams.getProductInfo() );
        checksum.setFirstname( mPaymentParams.getFirstName() );
        checksum.setUdf1( mPaymentParams.getUdf1() );
        checksum.setUdf2( mPaymentParams.getUdf2() );
        checksum.setUdf3( mPaymentParams.getUdf3() );
        checksum.setUdf4( mPaymentParams.getUdf4() );
        checksum.setUdf5( mPaymentParams.getUdf5() );

        // The main payment hash is built from the fields copied in above rather than through
        // calculateHash.
        postData = checksum.getHash();
        if (postData.getCode() == 0) {
            payuHashes.setPaymentHash( postData.getResult() );
        }

        // Credentials fall back to "default" only when they are null; the card-related block below
        // is skipped in that case.
        String var1 = mPaymentParams.getUserCredentials() == null ? "default" : mPaymentParams.getUserCredentials();
        String key = mPaymentParams.getKey();

        // payment related details
        postData = calculateHash( key, "payment_related_details_for_mobile_sdk", var1, salt );
        if (postData != null && postData.getCode() == 0) {
            payuHashes.setPaymentRelatedDetailsForMobileSdkHash( postData.getResult() );
        }

        //vas
        postData = calculateHash( key, "vas_for_mobile_sdk", "default", salt );
        if (postData != null && postData.getCode() == 0) {
            payuHashes.setVasForMobileSdkHash( postData.getResult() );
        }

        // ibibo code
        postData = calculateHash( key, "get_merchant_ibibo_codes", "default", salt );
        if (postData != null && postData.getCode() == 0) {
            payuHashes.setMerchantIbiboCodesHash( postData.getResult() );
        }

        // Hashes for getting, saving, deleting and editing stored cards, all keyed on the user
        // credentials.
        if (!var1.contentEquals( "default" )) {
            // get user card
            postData = calculateHash( key, "get_user_cards", var1, salt );
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setStoredCardsHash( postData.getResult() );
            }

            // save user card
            postData = calculateHash( key, "save_user_card", var1, salt );
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setSaveCardHash( postData.getResult() );
            }

            // delete user card
            postData = calculateHash( key, "delete_user_card", var1, salt );
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setDeleteCardHash( postData.getResult() );
            }

            // edit user card
            postData = calculateHash( key, "edit_user_card", var1, salt );
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setEditCardHash( postData.getResult() );
            }
        }

        // No offer key is set in navigateToBaseActivity, so both offer blocks are skipped there;
        // if both ran, the second result would replace the first in the same field.
        if (mPaymentParams.getOfferKey() != null) {

            postData = calculateHash( key, "offer_key", mPaymentParams.getOfferKey(), salt );
            if (postData.getCode() == 0) {
                payuHashes.setCheckOfferStatusHash( postData.getResult() );
            }
        }

        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash( key, "check_offer_status", mPaymentParams.getOfferKey(), salt );
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setCheckOfferStatusHash( postData.getResult() );
            }
        }


        // we have generated all the hashes now launch process
        launchSdkUI( payuHashes );

    }

    /**
     * Builds a command hash from key, command, variable and salt. It replaces the shared checksum
     * field and returns the PostData, whose code 0 means success.
     */
    private PostData calculateHash(String key, String command, String var1, String salt) {
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setKey( key );
        checksum.setCommand( command );
        checksum.setVar1( var1 );
        checksum.setSalt( salt );
        return checksum.getHash();
    }

    private void payUSetup() {
        // Registers this activity as the SDK's instance; payUSetup is called once, from onCreate.
        Payu.setInstance( Activity_onlineTest.this );
        PayUSdkDetails payUSdkDetails = new PayUSdkDetails();
        // The "\\n" pieces put a literal backslash and n into the log text, not line breaks.
        String info = "Build No: " +
                payUSdkDetails.getSdkBuildNumber() + "\\n" +
                " Build Type: " +
                payUSdkDetails.getSdkBuildType() + " \\n" +
                " Build Flavor: " +
                payUSdkDetails.getSdkFlavor() + "\\n" +
                " Application Id: " +
                payUSdkDetails.getSdkApplicationId() + "\\n" +
                " Version Code: " +
                payUSdkDetails.getSdkVersionCode() + "\\n" +
                " Version Name: " +
                payUSdkDetails.getSdkVersionName();
        Log.d( TAG, info );

    }

    public void launchSdkUI(PayuHashes payuHashes) {
        Intent intent = new Intent( Activity_onlineTest.this, PayUBaseActivity.class );
        intent.putExtra( "payuConfig", payuConfig );
        intent.putExtra( "payment_params", mPaymentParams );
        intent.putExtra( "payu_hashes", payuHashes );
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult( intent, 100 );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code is accepted; the only conditions are the request code and a non-null
        // intent.
        if (requestCode == 100 && data != null) {
            // A missing "payu_response" extra passes null, so the JSONObject constructor throws
            // and the catch at the end of payuResponseJson logs it.
            payuResponseJson(data.getStringExtra( "payu_response" ));

        }
    }

    private void payuResponseJson(String payu_response) {
        try {
            JSONObject jsonObject = new JSONObject(payu_response);
            String status = jsonObject.getString("status");
            String txnid = jsonObject.getString("txnid");
            String amount = jsonObject.getString("amount");
            // Drops the decimal part, e.g. "499.00" becomes "499"; an amount without a dot is kept
            // whole.
            amount = amount.split( "\\." )[0];
            String cardCategory = jsonObject.optString("cardCategory");
            String card_no = jsonObject.optString("card_no");
            String mode = jsonObject.getString("mode");
            String firstname = jsonObject.getString("firstname");
            String email = jsonObject.getString("email");
            String phone = jsonObject.getString("phone");
            String productinfo = jsonObject.getString("productinfo");
            String hash = jsonObject.getString("hash");

            Log.e( TAG, "amount: "+amount );
            Log.e( TAG, "productinfo: "+productinfo );
            Log.e( TAG, "total_price: "+total_price );

            // Comma-joined record: status, whole-number amount, hash, txnid, user id, subject id,
            // mode, the literal TEST, the full response JSON and getRandomNumber(100,100), which
            // is always 100.
            String items = status+","+amount+","+hash+","+txnid+","+Shared.getUserid()+","+tbl_id+","+mode+",TEST,"+jsonObject.toString()+","+getRandomNumber(100,100);
            // This message includes the transaction id so the user can quote it.
            String notRecorded = "Your payment could not be recorded. Please contact us with transaction id " + txnid;

            commonHelper.show();
            // The record is encrypted with MCrypt.encrypt and MCrypt.KEY before being sent.
            apiInterface.InsertPaymnetDetails( MCrypt.encrypt( items, MCrypt.KEY ) ).enqueue( new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    if (response.isSuccessful()) {
                        try {
                            //noinspection ConstantConditions
                            String json = new String( response.body().bytes() );
                            JSONArray jsonArray = new JSONArray( json );
                            // On success the dashboard opens as a new root, this screen finishes
                            // and the server message is still shown.
                            if (commonHelper.JsonStatus( jsonArray.getJSONObject( 0 ).toString() )){
                                Log.e( TAG, "encript: "+json );
                                startActivity(new Intent( Activity_onlineTest.this, Activity_dashboard.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
                                finish();
                                commonHelper.ShowMesseage(commonHelper.JsonMessage( jsonArray.getJSONObject( 0 ).toString() ) );
                            }else {
                                commonHelper.ShowMesseage(commonHelper.JsonMessage( jsonArray.getJSONObject( 0 ).toString() ) );
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            // An unreadable body is treated the same as a failed request.
                            commonHelper.ShowMesseage( notRecorded );
                        }

                    } else {
                        commonHelper.ShowMesseage( notRecorded );
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();
                    commonHelper.ShowMesseage( notRecorded );
                }
            } );



        }catch (Exception e){
            // Any exception while reading the response, such as a missing required field, is only
            // logged, so no server call is made and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Returns a value from start to end inclusive: nextInt(end - start + 1) gives 0 to end -
     * start, then start is added. For (100, 100) that is nextInt(1) = 0, so the result is 100.
     */
    private int getRandomNumber(int start, int end) {
        int no = new Random().nextInt( (end - start) + 1 ) + start;
        return no;
    }

}
