/*
 * Stand-in for the payment screen of PayU's UI module (com.payu.payuui.Activity.PayUBaseActivity).
 * PayU's billing cannot be had here and is not rebuilt, so no payment can be made: this screen
 * answers unpaid at once. It finishes with RESULT_CANCELED and a "payu_response" JSON whose status
 * is "failure", with the other keys the callers read filled from the "payment_params" it was given.
 */
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payu.paymentparamhelper.PaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentParams params = getIntent().getParcelableExtra("payment_params");
        if (params == null) params = new PaymentParams();
        JSONObject response = new JSONObject();
        try {
            response.put("status", "failure");
            response.put("error_Message", "Payments are not available in this build");
            response.put("txnid", orEmpty(params.getTxnId()));
            response.put("amount", orEmpty(params.getAmount()));
            response.put("cardCategory", "");
            response.put("card_no", "");
            response.put("mode", "");
            response.put("firstname", orEmpty(params.getFirstName()));
            response.put("email", orEmpty(params.getEmail()));
            response.put("phone", orEmpty(params.getPhone()));
            response.put("productinfo", orEmpty(params.getProductInfo()));
            response.put("hash", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("payu_response", response.toString()));
        finish();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
