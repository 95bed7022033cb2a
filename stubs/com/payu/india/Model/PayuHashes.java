/*
 * Stand-in for PayU's hash set (com.payu.india.Model.PayuHashes). PayU's billing SDK cannot be had
 * here; it only carries the hashes the app computes as a Parcelable extra.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayuHashes implements Parcelable {

    private String paymentHash, paymentRelatedDetailsForMobileSdkHash, vasForMobileSdkHash;
    private String merchantIbiboCodesHash, storedCardsHash, saveCardHash, deleteCardHash;
    private String editCardHash, checkOfferStatusHash;

    public PayuHashes() {
    }

    protected PayuHashes(Parcel in) {
        paymentHash = in.readString();
        paymentRelatedDetailsForMobileSdkHash = in.readString();
        vasForMobileSdkHash = in.readString();
        merchantIbiboCodesHash = in.readString();
        storedCardsHash = in.readString();
        saveCardHash = in.readString();
        deleteCardHash = in.readString();
        editCardHash = in.readString();
        checkOfferStatusHash = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentHash);
        dest.writeString(paymentRelatedDetailsForMobileSdkHash);
        dest.writeString(vasForMobileSdkHash);
        dest.writeString(merchantIbiboCodesHash);
        dest.writeString(storedCardsHash);
        dest.writeString(saveCardHash);
        dest.writeString(deleteCardHash);
        dest.writeString(editCardHash);
        dest.writeString(checkOfferStatusHash);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayuHashes> CREATOR = new Creator<PayuHashes>() {
        @Override
        public PayuHashes createFromParcel(Parcel in) {
            return new PayuHashes(in);
        }

        @Override
        public PayuHashes[] newArray(int size) {
            return new PayuHashes[size];
        }
    };

    public void setPaymentHash(String paymentHash) {
        this.paymentHash = paymentHash;
    }

    public void setPaymentRelatedDetailsForMobileSdkHash(String hash) {
        this.paymentRelatedDetailsForMobileSdkHash = hash;
    }

    public void setVasForMobileSdkHash(String hash) {
        this.vasForMobileSdkHash = hash;
    }

    public void setMerchantIbiboCodesHash(String hash) {
        this.merchantIbiboCodesHash = hash;
    }

    public void setStoredCardsHash(String hash) {
        this.storedCardsHash = hash;
    }

    public void setSaveCardHash(String hash) {
        this.saveCardHash = hash;
    }

    public void setDeleteCardHash(String hash) {
        this.deleteCardHash = hash;
    }

    public void setEditCardHash(String hash) {
        this.editCardHash = hash;
    }

    public void setCheckOfferStatusHash(String hash) {
        this.checkOfferStatusHash = hash;
    }
}
