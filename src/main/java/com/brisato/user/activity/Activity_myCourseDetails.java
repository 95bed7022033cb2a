/*
 * Shows the details of an enrolled course, passing the course JSON from the intent to a video
 * fragment placed in frame_add_my. onCreate marks the window secure, loads the fragment, sets the
 * header from the parsed JSON, and then attaches radio button listeners in init.
 */
package com.brisato.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityMyCourseDetailsBinding;
import com.brisato.user.fragment.Frag_mycourseVideo;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_myCourseDetails extends AppCompatActivity implements View.OnClickListener {
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    private Shared shared;
    private String id = "";
    private ActivityMyCourseDetailsBinding binding;
    /**
     * Raw JSON text from the "object" extra, forwarded unparsed to the fragment under the key
     * "json".
     */
    private String object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording and blanks the screen in the recent
        // apps list; it is set before the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_course_details);
        object = getIntent().getStringExtra("object");

        binding.ivBackMycoursed.setOnClickListener(view -> finish());
        shared = new Shared(this);
        shared.getSharedPreferences(this);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();

        // The fragment is loaded before the JSON is parsed, so it still receives the raw string
        // even when parsing below fails.
        loadFrgment(new Frag_mycourseVideo());

        // A JSONException here is logged and leaves the header with its layout text; nothing else
        // depends on the parse.
        try {
            JSONObject jsonObject = new JSONObject(object);
            binding.txtHname.setText(jsonObject.getString("subject_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        init();

    }

    /**
     * loadFrgment does not add its transaction to the back stack, so back closes the activity
     * unless entries were pushed some other way.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both listeners set both radio buttons to black on any check change, whether checked or
     * unchecked, so neither button keeps a distinct text color.
     */
    private void init() {
        binding.radio0.setOnCheckedChangeListener((compoundButton, b) -> {

            binding.radio1.setTextColor(getResources().getColor(R.color.color_black));
            binding.radio0.setTextColor(getResources().getColor(R.color.color_black));
        });

        binding.radio1.setOnCheckedChangeListener((compoundButton, b) -> {

            binding.radio0.setTextColor(getResources().getColor(R.color.color_black));
            binding.radio1.setTextColor(getResources().getColor(R.color.color_black));
        });
    }


    /**
     * Replaces the content of frame_add_my with the given fragment; commit is asynchronous, so it
     * attaches after onCreate continues.
     */
    private void loadFrgment(Fragment fragment) {

        Bundle bundle = new Bundle();
        bundle.putString("json", object);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_add_my, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {


    }
}
