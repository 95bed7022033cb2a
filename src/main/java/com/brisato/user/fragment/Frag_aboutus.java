/*
 * Shows the about-us layout. When its back icon is tapped, it sends a back request through the
 * activity-scoped ViewmodelUse.
 */
package com.brisato.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.brisato.user.R;
import com.brisato.user.databinding.ActivityAboutusBinding;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

/**
 * About-us screen of the dashboard: a fixed text and a back icon that asks the dashboard to go
 * back.
 */
public class Frag_aboutus extends Fragment {
    private ActivityAboutusBinding binding;

    public Frag_aboutus() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_aboutus, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the hosting dashboard and other fragments
        // share the instance that receives the item.
        ViewmodelUse viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        // Each tap builds a new Item with back set to true and an empty keyword and hands it to
        // select. Whatever observes the view model decides how to go back.
        binding.ivBackabout.setOnClickListener(v -> {
            Item item = new Item();
            item.setBack(true);
            item.setKeyword("");
            viewmodelUse.select(item);
        });
    }
}
