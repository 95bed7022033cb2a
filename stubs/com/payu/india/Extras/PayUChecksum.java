/*
 * Stand-in for PayU's hash helper (com.payu.india.Extras.PayUChecksum). PayU's billing SDK cannot
 * be had here. getHash computes a real SHA-512 (lowercase hex) of the pipe-joined fields, as PayU
 * documents them: for a command, key|command|var1|salt; for a payment,
 * key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||salt.
 */
package com.payu.india.Extras;

import com.payu.paymentparamhelper.PostData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PayUChecksum {

    private String amount, key, txnid, email, salt, productinfo, firstname;
    private String udf1, udf2, udf3, udf4, udf5, command, var1;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    /**
     * Code 0 with the hash as result; code 1 with a message when the key or the salt is missing.
     */
    public PostData getHash() {
        PostData postData = new PostData();
        if (key == null || salt == null) {
            postData.setCode(1);
            postData.setResult("Mandatory param key or salt is missing");
            return postData;
        }
        String text;
        if (command != null) {
            text = join(key, command, var1, salt);
        } else {
            text = join(key, txnid, amount, productinfo, firstname, email,
                    udf1, udf2, udf3, udf4, udf5, "", "", "", "", "", salt);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            postData.setCode(0);
            postData.setResult(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            postData.setCode(1);
            postData.setResult(e.getMessage());
        }
        return postData;
    }

    /**
     * A null field counts as empty.
     */
    private static String join(String... fields) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) builder.append('|');
            if (fields[i] != null) builder.append(fields[i]);
        }
        return builder.toString();
    }
}
