/*
 * Shows the batch timing and video list of one course the user has, taking the course as a JSON
 * string argument. onViewCreated reads the argument, and init parses the class id and the timing
 * into the views. loadData then requests the videos for that user and id. A positive status in the
 * response hands the whole array to the video adapter; otherwise the server message is shown.
 */
package com.brisato.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.adapter.Adapter_individualvideos;
import com.brisato.user.databinding.FragmentFragMycourseVideoBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_mycourseVideo extends Fragment {
    private RecyclerView rv_mycoursevideo;
    private FragmentFragMycourseVideoBinding binding;
    private ApiInterface apiInterface;
    /**
     * tbl_id holds the course id from the argument and is sent with the video request; it keeps
     * its initial value if parsing fails.
     */
    private String tbl_id = "", object;
    public CommonHelper commonHelper;
    private Shared shared;
    private JSONObject jsonObject;
    private TextView txt_liveclasstime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shared = new Shared(getActivity());
        // requireNonNull throws if the fragment is not attached, before any helper is built.
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_mycourse_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle must carry a "json" string; with no arguments at all, requireNonNull throws
        // here.
        object = Objects.requireNonNull(getArguments()).getString("json");
        init(view);

    }

    private void init(View view) {
        rv_mycoursevideo = view.findViewById(R.id.rv_mycoursevideo);
        txt_liveclasstime=view.findViewById(R.id.txt_liveclasstime);

        // Any parse failure or missing key is only logged, and the request below still runs with
        // the current tbl_id.
        try {
            jsonObject = new JSONObject(object);
            tbl_id = jsonObject.getString("id");
            txt_liveclasstime.setText(jsonObject.getString("batch_timing"));

        } catch (Exception e) {
            e.printStackTrace();

        }

        rv_mycoursevideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // loadData runs without a connectivity check; a failed call only dismisses the progress
        // indicator.
        loadData();
    }

    private void loadData() {
        commonHelper.show();
        apiInterface.My_classVideos(Shared.getUserid(), tbl_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // The first array element carries the status and message; only a positive
                    // status fills the list.
                    JSONArray jsonArray = new JSONArray(new String(CommonHelper.successBody(response).bytes()));
                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) inits(jsonArray);
                    else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Called on every outcome, whether or not parsing succeeded, and in onFailure too.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    public void inits(JSONArray jsonArray) {
        rv_mycoursevideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Each successful response replaces the adapter with a new one built over the full array.
        rv_mycoursevideo.setAdapter(new Adapter_individualvideos(jsonArray));
    }
}
