/*
 * Lists the user's live classes. Once the view exists it checks connectivity, fetches the list for
 * the stored user id and shows it in a vertical RecyclerView through Adapter_MyCourse. The parsed
 * array is kept in a field so that the adapter's click callback, position, can pick the same
 * element by index and open Activity_liveclassDetails with it. The back arrow posts a back Item
 * through the activity-scoped ViewmodelUse.
 */
package com.brisato.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_liveclassDetails;
import com.brisato.user.adapter.Adapter_MyCourse;
import com.brisato.user.databinding.ActivityIndividualBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.OnClickInterface;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_homelive extends Fragment implements OnClickInterface{
    private ActivityIndividualBinding binding;
    private ViewmodelUse viewmodelUse;
    public CommonHelper commonHelper;
    private Shared shared;
    /**
     * Set in init from the response and read by position, so it holds data only after a successful
     * load.
     */
    private JSONArray array;
    private ApiInterface apiInterface;

    public Frag_homelive() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.activity_individual,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shared=new Shared(getActivity());
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        binding.ivBakIndividual.setOnClickListener(v -> onBack());
        // Without a connection no request is made and only a message is shown, so the list stays
        // empty.
        if (commonHelper.isNetworkConnected()) {
            load_data();
        } else {
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
        }
    }
    private void onBack() {
        Item item=new Item();
        item.setBack(true);
        item.setKeyword("");
        viewmodelUse.select(item);
    }

    private void load_data(){
        commonHelper.show();
        apiInterface.live_classlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    JSONArray array = new JSONArray(json);
                    // Element 0 carries the status; on success the raw json string goes to init,
                    // which parses it again into the field.
                    if(commonHelper.JsonStatus(array.getJSONObject(0).toString())){
                        init(json);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // Read or parse errors show a message to the user, while the failure callback
                    // only dismisses and checks status.
                    commonHelper.ShowMesseage("Could not load the live classes");
                }
                commonHelper.check_status();
            }
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
            });
    }
    public void init(String json){
        try {
            array=new JSONArray(json);
            // A new layout manager and adapter are set on every successful load, replacing any
            // earlier list.
            this.binding.rvLiveclass.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            Adapter_MyCourse adapter_live = new Adapter_MyCourse(array, this,getActivity());
            this.binding.rvLiveclass.setAdapter(adapter_live);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void position(int positon, String name) {
        try {
            JSONObject liveClass = this.array.getJSONObject(positon);
            Intent i = new Intent( getActivity(), Activity_liveclassDetails.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("object", liveClass.toString());
            startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
