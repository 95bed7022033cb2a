/*
 * Loads the entries returned by live_classlist for the current user and shows them in a two-column
 * grid, opening Activity_onlineTest when one is chosen. onViewCreated calls init, which builds the
 * helper, API client and activity-scoped view model, wires the back button, sets the grid and
 * calls load_data if a connection exists. load_data checks the status of the first response
 * element and passes the raw JSON to parse, which binds Adapter_TestCourse with this fragment as
 * its OnClickInterface. position forwards the data string it receives straight into the intent;
 * the back button publishes an Item through the shared view model.
 */
package com.brisato.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_onlineTest;
import com.brisato.user.adapter.Adapter_TestCourse;
import com.brisato.user.databinding.FragmentOnlinetestsubBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.OnClickInterface;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_onlinetestsub extends Fragment implements OnClickInterface {
    private FragmentOnlinetestsubBinding binding;
    public CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private ViewmodelUse viewmodelUse;
    /**
     * Assigned by parse; the local of the same name inside onResponse shadows it.
     */
    private JSONArray jsonArray;
    public Fragment_onlinetestsub() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework attaches the returned root.
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_onlinetestsub, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       init();
    }

    private void init() {
        commonHelper=new CommonHelper(getActivity());
        apiInterface= AppUtils.getdata();
        // requireNonNull throws if the fragment is not attached to an activity.
        viewmodelUse= ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        binding.ivOnlinesubject.setOnClickListener(view -> onBack());
        // Two columns, vertical, not reversed.
        binding.quizesubject.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

        // Without a connection only the no_n message is shown and the grid stays empty.
        if(commonHelper.isNetworkConnected()){
            load_data();

        }else {
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
        }
    }

    private void onBack(){
        // Back request: back flag true, empty keyword, published through select.
        Item item = new Item();
        item.setBack(true);
        item.setKeyword("");
        viewmodelUse.select(item);
    }

    private void load_data(){
        // Dismissed in both callbacks below.
        commonHelper.show();
        apiInterface.live_classlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();

                try {
                 // Whole body read and decoded with the platform default charset.
                 String json=new String(CommonHelper.successBody(response).bytes());
                // Parsed here only to read the status of element 0; an empty array throws and is
                // caught below.
                JSONArray jsonArray=new JSONArray(json);
                    if(commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())){

              // parse receives the raw string, not this local array.
              parse(json);
                    }else {
                        // Rejected status shows the server message from element 0.
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    // Errors are only logged; check_status still runs after the try on every
                    // onResponse path.
                    e.printStackTrace();
                }

                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();

            }
        });
    }

    public void parse(String response) {
        try {
           jsonArray=new JSONArray(response);
            // The string is parsed a second time, so the adapter holds a different JSONArray
            // instance than the jsonArray field.
            binding.quizesubject.setAdapter(new Adapter_TestCourse(new JSONArray(response),this,getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void position(int pos, String data) {

            // pos is not read; the adapter-supplied data string is the only thing passed on, under
            // "data".
            Intent i=new Intent(getActivity(), Activity_onlineTest.class);
            i.putExtra("data",data);
            // Both clear flags set together, replacing any earlier flags on the intent.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);

    }
}
