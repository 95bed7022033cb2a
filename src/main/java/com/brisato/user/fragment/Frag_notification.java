/*
 * Fetches the current user's notifications from the server and shows them in a vertical list, or
 * an empty-state view when the server reports none. onViewCreated gets the activity-scoped
 * ViewmodelUse and calls init, which builds the helpers, sets up the RecyclerView and back button,
 * and starts loadNot only when a network connection exists. loadNot hands the response text to
 * parseData, which reads the status from the first JSON element before filling
 * notificationListList and attaching Adapter_Notification. The back button does not pop anything
 * itself; it publishes an Item with the back flag through the shared view model.
 */
package com.brisato.user.fragment;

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
import com.brisato.user.adapter.Adapter_Notification;
import com.brisato.user.databinding.ActivityNotificationBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.NotificationList;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_notification extends Fragment {
    private ActivityNotificationBinding binding;
    private ApiInterface apiInterface;
    private Shared shared;
    public  CommonHelper commonHelper;
    /**
     * Backing list given to Adapter_Notification; parseData appends one NotificationList per
     * element of the response array.
     */
    private List<NotificationList> notificationListList=new ArrayList<>();
    private ViewmodelUse viewmodelUse;
    public Frag_notification() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding= DataBindingUtil.inflate(inflater, R.layout.activity_notification, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this ViewmodelUse instance is shared with other fragments of
        // the same activity; requireNonNull throws if the fragment is detached.
        viewmodelUse= ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
          init();
    }

    private void init() {
        commonHelper=new CommonHelper(getActivity());
        apiInterface=AppUtils.getdata();
        shared=new Shared(getActivity());
        // Static preferences setup made before loadNot reads Shared.getUserid.
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        binding.rvNoti.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.ivBacknoti.setOnClickListener(view -> onBackClick());

        // Without a connection only a message is shown and the list stays empty.
        if(commonHelper.isNetworkConnected()){
            loadNot();
        }else {
            commonHelper.ShowMesseage("No Network connection");
        }

    }

    private void onBackClick() {
        // Back request: back flag true with an empty keyword, delivered to observers of the shared
        // view model through select.
        Item item=new Item();
        item.setBack(true);
        item.setKeyword("");
        viewmodelUse.select(item);
    }

    private void loadNot() {
        // The progress shown here is dismissed in both onResponse and onFailure.
        commonHelper.show();
    apiInterface.notificationlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
           commonHelper.dismiss();
            try {
                // bytes() reads the whole body, which new String(byte[]) decodes with the platform
                // default charset.
                parseData(new String(CommonHelper.successBody(response).bytes()));
                commonHelper.check_status();
            } catch (IOException e) {
                // A body read failure is only logged; the progress is already dismissed, but
                // check_status is skipped on this path.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
           commonHelper.dismiss();
           commonHelper.check_status();
        }
    });
    }

    public void parseData(String response) {
        try {
            JSONArray jsonArray=new JSONArray(response);
            // The status of the whole reply is taken from element 0; an empty array makes
            // getJSONObject(0) throw, so neither branch runs.
            if(commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())){
                binding.noNoti.setVisibility(View.GONE);
                // The loop starts at 0, so element 0 is also listed: a three-object array yields
                // three NotificationList entries, and each element needs id, title, body and
                // dates.
                for(int  i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    // getString throws JSONException on a missing key, which jumps to the catch
                    // and skips setAdapter below.
                    notificationListList.add(new NotificationList(jsonObject.getString("id"),jsonObject.getString("title"),
                            jsonObject.getString("body"),jsonObject.getString("dates")));
                }
                binding.rvNoti.setAdapter(new Adapter_Notification(binding.rvNoti.getContext(),notificationListList));
            }
            else {
                // Empty-state view shown when JsonStatus rejects the first element.
                binding.noNoti.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
