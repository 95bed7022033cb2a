/*
 * Shows the details screen for a live class, using a JSON string passed in the launching intent.
 * onCreate sets the header from that JSON, then init picks the starting tab from the "purchased"
 * extra and wires four tab buttons. Each tab paints its own label and underline red and the other
 * three gray, then loadFrgment swaps a new fragment into the frame. Every fragment receives the
 * same raw JSON string and a "combined" flag, so the intent extras are the only data the tabs
 * share.
 */
package com.brisato.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityLiveclassDetailsBinding;
import com.brisato.user.fragment.Frag_NotesDownload;
import com.brisato.user.fragment.Frag_liveclass;
import com.brisato.user.fragment.Frag_mycourseNotes;
import com.brisato.user.fragment.Frag_mycourseVideo;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_liveclassDetails extends AppCompatActivity {
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    private Shared shared;
    private String id = "";
    private ActivityLiveclassDetailsBinding binding;
    /**
     * Raw JSON text from the "object" extra; it is kept unparsed so loadFrgment can pass the
     * identical string to every fragment it creates.
     */
    private String object;
    /**
     * Chooses which pair of tabs is made visible and which fragment opens first; it defaults to
     * false when the extra is absent.
     */
    private boolean purchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liveclass_details);

        object = getIntent().getStringExtra("object");

        purchased = getIntent().getBooleanExtra("purchased", false);


        binding.ivBacllived.setOnClickListener(view -> finish());

        shared = new Shared(this);
        shared.getSharedPreferences(this);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();


        // If the extra is not valid JSON or lacks "subject_name", the JSONException is only
        // logged, the header keeps its layout text, and init still runs.
        try {
            JSONObject jsonObject = new JSONObject(object);

            binding.txtHname.setText(jsonObject.getString("subject_name"));

            if (jsonObject.getString("live_class_for_user").equals("1")) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        init();
    }


    /**
     * The tab switches in loadFrgment are not added to the back stack, so this pops only entries
     * pushed some other way; with none, back closes the activity as usual.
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
     * The two branches make different tab pairs visible: purchased shows tabs three and four and
     * opens the video fragment, otherwise tabs one and two with the live class fragment. Only
     * VISIBLE is set here, so any tab left out stays as the layout defines it. The highlight set
     * in each branch matches the fragment it loads, the same as clicking that tab would produce.
     */
    private void init() {

        if (purchased) {
            binding.txtOne.setTextColor(getResources().getColor(R.color.gray));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtTwo.setTextColor(getResources().getColor(R.color.gray));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtThree.setTextColor(getResources().getColor(R.color.red));
            binding.viewThree.setBackgroundColor(getResources().getColor(R.color.red));
            binding.txtFour.setTextColor(getResources().getColor(R.color.gray));
            binding.viewFour.setBackgroundColor(getResources().getColor(R.color.gray));

            binding.llThree.setVisibility(View.VISIBLE);
            binding.llFour.setVisibility(View.VISIBLE);
            loadFrgment(new Frag_mycourseVideo());
        } else {
            binding.txtOne.setTextColor(getResources().getColor(R.color.red));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.red));
            binding.txtTwo.setTextColor(getResources().getColor(R.color.gray));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtThree.setTextColor(getResources().getColor(R.color.gray));
            binding.viewThree.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtFour.setTextColor(getResources().getColor(R.color.gray));
            binding.viewFour.setBackgroundColor(getResources().getColor(R.color.gray));

            binding.llOne.setVisibility(View.VISIBLE);
            binding.llTwo.setVisibility(View.VISIBLE);
            loadFrgment(new Frag_liveclass());
        }

        // The four listeners below repeat one pattern: the clicked tab's text and underline turn
        // red, the other three turn gray, and a fresh fragment instance is loaded. Because each
        // click builds a new fragment and replace discards the old one, clicking the current tab
        // again reloads it from scratch.
        binding.llOne.setOnClickListener(view -> {
            binding.txtOne.setTextColor(getResources().getColor(R.color.red));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.red));
            binding.txtTwo.setTextColor(getResources().getColor(R.color.gray));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtThree.setTextColor(getResources().getColor(R.color.gray));
            binding.viewThree.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtFour.setTextColor(getResources().getColor(R.color.gray));
            binding.viewFour.setBackgroundColor(getResources().getColor(R.color.gray));
            loadFrgment(new Frag_liveclass());
        });

        // Tab two opens the notes download fragment; it is made visible only when the class is not
        // purchased.
        binding.llTwo.setOnClickListener(view -> {
            binding.txtOne.setTextColor(getResources().getColor(R.color.gray));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtTwo.setTextColor(getResources().getColor(R.color.red));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.red));
            binding.txtThree.setTextColor(getResources().getColor(R.color.gray));
            binding.viewThree.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.txtFour.setTextColor(getResources().getColor(R.color.gray));
            binding.viewFour.setBackgroundColor(getResources().getColor(R.color.gray));
            loadFrgment(new Frag_NotesDownload());
        });


        // Tab three opens the same video fragment that a purchased class starts on.
        binding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtOne.setTextColor(getResources().getColor(R.color.gray));
                binding.viewOne.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.txtTwo.setTextColor(getResources().getColor(R.color.gray));
                binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.txtThree.setTextColor(getResources().getColor(R.color.red));
                binding.viewThree.setBackgroundColor(getResources().getColor(R.color.red));
                binding.txtFour.setTextColor(getResources().getColor(R.color.gray));
                binding.viewFour.setBackgroundColor(getResources().getColor(R.color.gray));
                loadFrgment(new Frag_mycourseVideo());
            }
        });

        // Tab four opens the course notes fragment, shown only for a purchased class.
        binding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtOne.setTextColor(getResources().getColor(R.color.gray));
                binding.viewOne.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.txtTwo.setTextColor(getResources().getColor(R.color.gray));
                binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.txtThree.setTextColor(getResources().getColor(R.color.gray));
                binding.viewThree.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.txtFour.setTextColor(getResources().getColor(R.color.red));
                binding.viewFour.setBackgroundColor(getResources().getColor(R.color.red));
                loadFrgment(new Frag_mycourseNotes());
            }
        });
    }


    /**
     * Packs the raw JSON under "json" and a boolean under "combined", then replaces whatever is in
     * frame_add. The arguments must be set before commit, since the fragment reads them once it is
     * attached.
     */
    private void loadFrgment(Fragment fragment) {

        Bundle bundle = new Bundle();
        bundle.putString("json", object);
        // The value is read from the intent extra named "combiend" and falls back to false when
        // that extra is absent.
        bundle.putBoolean("combined", getIntent().getBooleanExtra("combiend", false));
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_add, fragment);
        // commit runs asynchronously, so the new fragment is attached on a later main-thread pass,
        // not before this method returns.
        fragmentTransaction.commit();
    }

}
