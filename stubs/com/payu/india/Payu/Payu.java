/*
 * Stand-in for PayU's SDK entry class (com.payu.india.Payu.Payu). PayU's billing SDK cannot be had
 * here and is not rebuilt; this only keeps the context it is given, so the payment screens run.
 */
package com.payu.india.Payu;

import android.content.Context;

public class Payu {

    private static Payu instance;
    private final Context context;

    private Payu(Context context) {
        this.context = context;
    }

    public static Payu setInstance(Context context) {
        instance = new Payu(context);
        return instance;
    }
}
