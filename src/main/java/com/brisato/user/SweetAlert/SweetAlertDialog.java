/*
 * Sets up the dialog entirely in its constructor. It inflates the binding, hides every icon frame
 * except the warning frame when the type is WARNING_TYPE, and hides the cancel button. The setters
 * write straight into the bound views. The two listener fields are read only when a button is
 * clicked, so a listener may be set before or after show().
 */
package com.brisato.user.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.brisato.user.databinding.AlertDialogBinding;

/**
 * A dialog on the alert_dialog layout with a title, a text and confirm/cancel buttons. A button
 * without a listener dismisses the dialog.
 */
public class SweetAlertDialog extends Dialog {

    /**
     * Only this type changes the layout; any other value leaves all five icon frames hidden,
     * including the warning frame.
     */
    public static final int WARNING_TYPE = 3;

    private final AlertDialogBinding binding;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    /**
     * Receives the clicked dialog. A listener that is set replaces the default dismiss, so it must
     * dismiss the dialog itself if the dialog should close.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Must come before setContentView, since Android rejects a window feature requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.errorFrame.setVisibility(View.GONE);
        binding.successFrame.setVisibility(View.GONE);
        binding.progressDialog.setVisibility(View.GONE);
        binding.customImage.setVisibility(View.GONE);
        binding.warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        // The cancel button stays hidden until setCancelText gives it text, so by default only
        // confirm is shown.
        binding.cancelButton.setVisibility(View.GONE);

        binding.confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
    }

    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }

    public void setContentText(String text) {
        binding.contentText.setText(text);
        binding.contentText.setVisibility(View.VISIBLE);
    }

    public void setCancelText(String text) {
        binding.cancelButton.setText(text);
        binding.cancelButton.setVisibility(View.VISIBLE);
    }

    public void setConfirmText(String text) {
        binding.confirmButton.setText(text);
    }

    public void setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
    }

    public void setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
    }

    /**
     * Plain dismiss(); no animation runs here.
     */
    public void dismissWithAnimation() {
        dismiss();
    }
}
