/*
 * Home screen. It shows the stored user name and profile picture, runs an animation on a layout,
 * and loads a banner list from the server into an auto-playing carousel. Its buttons become
 * navigation requests: each click posts an Item through the activity-scoped ViewmodelUse, with a
 * keyword naming the destination and back set to false. onCreate prepares Shared, CommonHelper,
 * the API client and the view model, so they are ready when onViewCreated calls init and
 * loadBanner.
 */
package com.brisato.user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.FragmentFragHomeBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_home extends Fragment implements View.OnClickListener {

    private FragmentFragHomeBinding binding;
    private CarouselView carouselView;
    private ViewmodelUse viewmodelUse;
    public CommonHelper commonHelper;
    private Shared shared;
    private ApiInterface apiInterface;

    public Frag_home() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared is instantiated and given the activity before any static getter, such as
        // getUserName or getUserid, is read in init and loadBanner.
        shared = new Shared(getActivity());
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move);
        binding.animlay.setAnimation(animation1);
    }

    private void init() {
        binding.btnLiveclass.setOnClickListener(this);
        binding.btnOurcourse.setOnClickListener(this);
        binding.btnAboutus.setOnClickListener(this);
        binding.onlineTest.setOnClickListener(this);
        binding.ivNavclick.setOnClickListener(this);
        binding.userName.setText(Shared.getUserName());
        // The memory cache is skipped but the disk cache is kept, so the image is decoded fresh
        // each time but can come from disk. The profile drawable shows while loading and on error.
        Glide.with(this).load(Shared.getUserProfile())
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.profile)
                .placeholder(R.drawable.profile).into(binding.userImage);

        loadBanner();
    }

    /**
     * Shows the progress indicator, then fetches banners for the stored user id asynchronously.
     * Both callbacks dismiss the indicator and then call check_status.
     */
    private void loadBanner() {
        commonHelper.show();
        apiInterface.bannerlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // The body is a JSON array whose first element carries the status; the same
                    // array later feeds the carousel.
                    JSONArray array=new JSONArray(json);
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        loadCarsual(array);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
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

    /**
     * The status in element 0 is checked again here before the carousel is set up.
     */
    public void loadCarsual(JSONArray array) {
        try {
            if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                carouselView = binding.carouselView;
                // One slide per array element, including element 0. For an array of 3 objects,
                // slides 0 to 2 each read banner_url from the object at the same index.
                carouselView.setSize(array.length());
                carouselView.setResource(R.layout.center_carousel_item);
                carouselView.setAutoPlay(true);
                carouselView.hideIndicator(true);
                carouselView.setIndicatorAnimationType(IndicatorAnimationType.SLIDE);
                carouselView.setCarouselOffset(OffsetType.CENTER);
                carouselView.setCarouselViewListener(new CarouselViewListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onBindView(View view, int position) {
                        ImageView imageView=view.findViewById(R.id.imageView);
                        try {
                            Glide.with(imageView).load(array.getJSONObject(position).getString("banner_url"))
                                    .thumbnail(0.5f)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.man).into(imageView);
                            System.gc();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                carouselView.show();
            } else {
                carouselView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each button maps to its own keyword with back false; a click from any other view sends
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Item item = new Item();
        switch (v.getId()) {
            case R.id.btn_liveclass:
                item.setBack(false);
                item.setKeyword("live_classes");
                viewmodelUse.select(item);
                break;
            case R.id.iv_navclick:
                item.setBack(false);
                item.setKeyword("navclick");
                viewmodelUse.select(item);
                break;
            case R.id.btn_ourcourse:
                item.setBack(false);
                item.setKeyword("our_course");
                viewmodelUse.select(item);
                break;
            case R.id.btn_aboutus:
                item.setBack(false);
                item.setKeyword("about_us");
                viewmodelUse.select(item);
                break;
            case R.id.online_test:
                item.setBack(false);
                item.setKeyword("online_test");
                viewmodelUse.select(item);
                break;
        }
    }
}
