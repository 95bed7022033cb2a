/*
 * Stand-in for PayU's result holder (com.payu.paymentparamhelper.PostData). PayU's billing SDK
 * cannot be had here. Code 0 means OK, and then the result is the value (a hash); any other code
 * means an error, and the result is its message.
 */
package com.payu.paymentparamhelper;

public class PostData {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
