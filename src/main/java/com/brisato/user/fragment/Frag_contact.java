/*
 * Shows a contact screen. Each numbered row opens a dialog that reaches a fixed phone number
 * either through a messaging app or the phone dialer, and a mail row hands a prefilled email to an
 * app chooser. A back icon posts an Item with back set to the activity-scoped ViewmodelUse, the
 * same object Frag_home and Frag_homelive post to.
 */
package com.brisato.user.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.brisato.user.R;
import com.brisato.user.databinding.FragmentFragContactBinding;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.util.Objects;

public class Frag_contact extends Fragment implements View.OnClickListener {
    private FragmentFragContactBinding binding;
    private ViewmodelUse viewmodelUse;

    public Frag_contact(){}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_frag_contact,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment and the other fragments of the same activity
        // share one ViewmodelUse instance.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        insit();

    }
    /**
     * Every clickable view shares the single onClick listener, which tells them apart by view id.
     */
    private void insit(){
        binding.ivContact.setOnClickListener(this);
        binding.llOne.setOnClickListener(this);
        binding.llTwo.setOnClickListener(this);
        binding.llThree.setOnClickListener(this);
        binding.llFour.setOnClickListener(this);
        binding.llFive.setOnClickListener(this);
        binding.llMail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phoneNumber;
        switch (v.getId()){
            // Back signal: back is true and the keyword is empty, the same Item that Frag_homelive
            // posts from its back arrow.
            case  R.id.iv_contact:
                Item item=new Item();
                item.setBack(true);
                item.setKeyword("");
                viewmodelUse.select(item);
                break;
            // Each numbered row passes its own number to callUs; the dialog that opens is the same
            // for all of them.
            case  R.id.ll_one:
                phoneNumber="9000000001";
                callUs(phoneNumber);
                break;
            case  R.id.ll_two:
                phoneNumber="9000000002";
                callUs(phoneNumber);
                break;
            case  R.id.ll_three:
                phoneNumber="9000000003";
                callUs(phoneNumber);
                break;
            case  R.id.ll_four:
                phoneNumber="9000000004";
                callUs(phoneNumber);
                break;
            case  R.id.ll_five:
                phoneNumber="9000000005";
                callUs(phoneNumber);
                break;
            case  R.id.ll_mail:
                // ACTION_SEND with text/plain is wrapped in a chooser, so the user picks the mail
                // app each time; recipient, subject and body are fixed.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@academy.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                email.putExtra(Intent.EXTRA_TEXT, "Text");
                startActivity(Intent.createChooser(email, "Send mail..."));
        }
    }

    /**
     * Builds a fresh Dialog on each call and captures number in the click lambdas; each option
     * dismisses the dialog before starting its intent.
     */
    private void callUs(String number){
        Dialog dialog=new Dialog(Objects.requireNonNull(getActivity()));
        dialog.setContentView(R.layout.listcall);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ll_whatapp).setOnClickListener(v -> {
            dialog.dismiss();
            // The number gets the fixed international prefix and is passed as the phone query
            // parameter of the send URL.
            String SendTo = "+91 "+number;
            String url = "https://api.whatsapp.com/send?phone=" + SendTo;
            PackageManager pm = getActivity().getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // so reaching the next line means the app is present; otherwise a toast is shown.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(getActivity(),"Whatsapp app not installed in your phone",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.ll_call).setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_DIAL only opens the dialer with the tel: number filled in, so no call
            // permission is needed and the user still presses call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(callIntent);
        });
        // Stretches the dialog to full width while its height follows the layout.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
