package com.brisato.user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.R;
import com.brisato.user.databinding.ActivityTermsBinding;

/**
 * Shows the privacy policy when the "key" extra is "privacy", and the terms and conditions
 * otherwise (the dashboard sends "terms").
 */
public class Activity_terms extends AppCompatActivity {
    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        if ("privacy".equals(getIntent().getStringExtra("key"))) {
            binding.txtTermstitle.setText("Privacy policy");
            binding.txtTerms.setText(R.string.text_privacy);
        } else {
            binding.txtTermstitle.setText("Terms and conditions");
            binding.txtTerms.setText(R.string.text_terms);
        }
        binding.ivBackterms.setOnClickListener(view -> finish());
    }
}
