/*
 * Plain fragment that only inflates the fragment_frag_ourcourse layout, with no data loading or
 * listeners.
 */
package com.brisato.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brisato.user.R;

public class Frag_ourcourse extends Fragment {



    public Frag_ourcourse() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework attaches the returned view to container.
        return inflater.inflate(R.layout.fragment_frag_ourcourse, container, false);
    }
}
