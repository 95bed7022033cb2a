/*
 * Loads the current user's live classes from Userlive_classlist and shows them in a vertical list;
 * tapping an entry opens Activity_liveclassDetails. onViewCreated sets up the shared view model,
 * preferences, helper and back button, then calls load_data if a connection exists. load_data
 * checks the status of the first response element and passes the raw JSON to init, which stores it
 * in array and binds Adapter_MyCourse with this fragment as its OnClickInterface. position then
 * looks up the tapped entry in that same array, so it depends on init having run first.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_liveclassDetails;
import com.brisato.user.adapter.Adapter_MyCourse;
import com.brisato.user.databinding.FragmentFragPurchasedBinding;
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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_purchased extends Fragment implements OnClickInterface {
    private FragmentFragPurchasedBinding binding;
    private ViewmodelUse viewmodelUse;
    /**
     * Set by init and read by position; the same instance is given to Adapter_MyCourse, so an
     * index from the list maps directly into it.
     */
    private JSONArray array;
    public CommonHelper commonHelper;
    private ApiInterface apiInterface;
    public Frag_purchased() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_purchased, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so back requests reach whatever observes this ViewmodelUse in the host
        // activity.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        // Static preferences setup made before load_data reads Shared.getUserid.
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper=new CommonHelper(getActivity());
        apiInterface=AppUtils.getdata();
        // view1 avoids clashing with the view parameter of onViewCreated.
        binding.ivPurchaseback.setOnClickListener(view1 -> onBack());

        // Without a connection only the no_n string is shown and no request is made.
        if(commonHelper.isNetworkConnected()){
            load_data();
        }else {
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
        }


    }

    private void onBack() {
        // Back request published as an Item with back true and an empty keyword.
        Item item = new Item();
        item.setBack(true);
        item.setKeyword("");
        viewmodelUse.select(item);
    }

    private void load_data() {
        // Dismissed in both callbacks below.
        commonHelper.show();
        apiInterface.Userlive_classlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();


                try {
                    // The whole body is read and decoded with the platform default charset.
                    String json = new String(CommonHelper.successBody(response).bytes());
                    JSONArray jsonArray=new JSONArray(json);
                    // Status comes from element 0; an empty array throws JSONException here and
                    // falls to the catch.
                    if(commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())){
                        // init parses the raw string again and keeps its own JSONArray in the
                        // array field.
                        init(json);

                    }
                    else {
                        // On a rejected status the server message from element 0 is shown instead
                        // of a list.
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                    }

                } catch (IOException | JSONException e) {
                    // Read and parse errors are only logged; check_status below still runs on
                    // every onResponse path.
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

    public void init(String json)  {

        try {
            array=new JSONArray(json);
            // A new layout manager is set each time init runs, before the adapter.
            binding.rvPurchaseback.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            // Passing this as the OnClickInterface routes list taps to position.
            binding.rvPurchaseback.setAdapter(new Adapter_MyCourse(array,this,getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void position(int pos, String data) {
        try {
            // pos indexes array; an out-of-range pos throws JSONException, caught below, so no
            // activity starts.
            JSONObject object=array.getJSONObject(pos);
            Intent i=new Intent(getActivity(), Activity_liveclassDetails.class);
            // Both clear flags are combined with |, replacing any flags on the intent.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The whole entry travels as a JSON string under "object", with "purchased" set true
            // for the detail screen.
            i.putExtra("object",object.toString());
            i.putExtra("purchased",true);
            startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
