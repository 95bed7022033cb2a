/*
 * Stand-in for PayU's SDK version details (com.payu.india.Extras.PayUSdkDetails). PayU's billing
 * SDK cannot be had here; these values only name this stand-in, for the log line the app writes.
 */
package com.payu.india.Extras;

public class PayUSdkDetails {

    public String getSdkBuildNumber() {
        return "0";
    }

    public String getSdkBuildType() {
        return "stand-in";
    }

    public String getSdkFlavor() {
        return "stand-in";
    }

    public String getSdkApplicationId() {
        return "com.payu.india";
    }

    public String getSdkVersionCode() {
        return "0";
    }

    public String getSdkVersionName() {
        return "stand-in";
    }
}
