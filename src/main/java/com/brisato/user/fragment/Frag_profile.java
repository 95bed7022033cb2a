/*
 * Shows the signed-in user's profile on the dashboard, first from the values cached in Shared and
 * then from the server's profile reply, which setProfile writes back into Shared before redrawing.
 * Edit profile and change password open their screens for a result, and any result from them
 * reloads the profile. A picked image is read into memory, uploaded as multipart and followed by
 * another reload. Each profile reply and each failed profile request ends with
 * CommonHelper.check_status, so an ended session sends the user to login. Going back is not
 * handled here but posted through the activity-scoped ViewmodelUse for the dashboard to act on.
 */
package com.brisato.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_Changepassword;
import com.brisato.user.activity.Activity_profileUpdate;
import com.brisato.user.databinding.ActivityActivtyProfileBinding;
import com.brisato.user.pojo.UploadImage;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.Item;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile screen of the dashboard. Shows the server's profile and keeps the name, email, mobile
 * and photo in Shared, where the dashboard re-reads them. The photo is replaced by picking an
 * image; "Edit profile" and "Change password" open their screens, and the profile is read again
 * when they return.
 */
public class Frag_profile extends Fragment {
    /**
     * Distinct request codes let onActivityResult tell the three started screens apart; their
     * values only need to differ.
     */
    private static final int REQUEST_UPDATE = 100, REQUEST_PASSWORD = 101, REQUEST_IMAGE = 102;
    private ActivityActivtyProfileBinding binding;
    private ApiInterface apiInterface;
    /**
     * Built on the host activity, so its progress dialog, toasts and session check all use that
     * screen.
     */
    public CommonHelper commonHelper;
    /**
     * Set in onViewCreated from the activity's provider, so it is the same instance the dashboard
     * observes.
     */
    private ViewmodelUse viewmodelUse;
    /**
     * The profile JSON last read (keys name, email, mobile, state, city), handed to
     * Activity_profileUpdate as "json"; null until the first reply.
     */
    private String profileJson;

    /**
     * The framework needs a public no-argument constructor to re-create a fragment.
     */
    public Frag_profile() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives Shared its context before showProfile reads it; without it the getters would
        // return their empty defaults.
        Shared.getSharedPreferences(requireActivity());
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_activty_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        // Back is an Item with back set and an empty keyword, posted for the dashboard to act on.
        binding.ivBackprofile.setOnClickListener(v -> {
            Item item = new Item();
            item.setBack(true);
            item.setKeyword("");
            viewmodelUse.select(item);
        });
        binding.ivProfileimage.setOnClickListener(v -> {
            // The chooser returns the picked content Uri to onActivityResult under REQUEST_IMAGE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select picture"), REQUEST_IMAGE);
        });
        binding.btnEditprofile.setOnClickListener(v -> {
            // Before the first successful reply there is no JSON to hand the editor, so a tap
            // retries the load instead.
            if (profileJson == null) {
                loadProfile();
                return;
            }
            startActivityForResult(new Intent(getActivity(), Activity_profileUpdate.class).putExtra("json", profileJson), REQUEST_UPDATE);
        });
        binding.btnChangepassword.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), Activity_Changepassword.class), REQUEST_PASSWORD));
        // Cached values appear at once; loadProfile replaces them when the reply arrives.
        showProfile();
        loadProfile();
    }

    private void loadProfile() {
        // Offline, only a toast is shown: no request and no session check.
        if (!commonHelper.isNetworkConnected()) {
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
            return;
        }
        // Dismissed first thing in both callbacks, so a reply or a failure always closes it.
        commonHelper.show();
        apiInterface.profile(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // successBody turns an error status or a missing body into an IOException, so
                    // such a reply ends in the catch with only a stack trace and no toast.
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // A false or unreadable status shows the server's message, which is empty when
                    // the reply has none.
                    if (commonHelper.JsonStatus(json)) setProfile(json);
                    else commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every reply, whatever its status, and may end the session and open
                // the login screen.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure shows nothing but still runs the session check.
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    private void setProfile(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        profileJson = json;
        // Each key falls back to the stored value, so a reply without mobile keeps the cached
        // mobile instead of blanking it.
        Shared.setUserName(jsonObject.optString("name", Shared.getUserName()));
        Shared.setUserEmail(jsonObject.optString("email", Shared.getUserEmail()));
        Shared.setUserMobile(jsonObject.optString("mobile", Shared.getUserMobile()));
        // JsonImage gives an empty string for a missing key or bad JSON, so only a non-empty value
        // replaces the stored photo.
        String image = commonHelper.JsonImage(json);
        if (image != null && !image.isEmpty()) Shared.setUserProfile(image);
        // The reply can arrive after the fragment has left its activity; Shared is still updated
        // but the views are left alone.
        if (!isAdded()) return;
        showProfile();
        // State and city are not cached in Shared, so only a reply fills them.
        binding.txtProfilestate.setText(jsonObject.optString("state"));
        binding.txtProfilecity.setText(jsonObject.optString("city"));
    }

    private void showProfile() {
        binding.txtProfilename.setText(Shared.getUserName());
        binding.txtProfilemobile.setText(Shared.getUserMobile());
        binding.txtProfileemail.setText(Shared.getUserEmail());
        // The memory cache is bypassed, so each call decodes the current stored photo again; the
        // placeholder shows while it loads.
        Glide.with(this).load(Shared.getUserProfile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.profile).into(binding.ivProfileimage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri uploads; a cancelled chooser is ignored.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                uploadImage(data.getData());
        } else if (requestCode == REQUEST_UPDATE || requestCode == REQUEST_PASSWORD) {
            // The editor and the password screen cause a reload whatever their result code, cancel
            // included.
            loadProfile();
        }
    }

    /**
     * Sends the picked image as the multipart part "file", with the auth_token part beside it.
     */
    private void uploadImage(Uri uri) {
        byte[] bytes;
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // openInputStream can return null; requireNonNull turns that into a
            // NullPointerException, reported below like a read error. The loop copies chunks until
            // read returns -1, e.g. a 20000-byte image in reads of 8192, 8192 and 3616.
            for (int read = Objects.requireNonNull(inputStream).read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
            }
            bytes = outputStream.toByteArray();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            commonHelper.ShowMesseage("Could not read the image");
            return;
        }
        // The file is read before this check, so an unreadable file is reported even when offline.
        if (!commonHelper.isNetworkConnected()) {
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
            return;
        }
        String type = requireActivity().getContentResolver().getType(uri);
        RequestBody image = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), bytes);
        // The part is always named file with the file name profile.jpg, whatever the real type.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "profile.jpg", image);
        // The session id from Shared goes as the plain-text auth_token part.
        RequestBody auth_token = RequestBody.create(MediaType.parse("text/plain"), Shared.getUserid());
        commonHelper.show();
        apiInterface.Imageuploadserver(auth_token, file).enqueue(new Callback<UploadImage>() {
            @Override
            public void onResponse(@NonNull Call<UploadImage> call, @NonNull Response<UploadImage> response) {
                commonHelper.dismiss();
                UploadImage uploadImage = response.body();
                // An error status leaves the body null; the dialog is already closed and nothing
                // else happens.
                if (uploadImage == null) return;
                commonHelper.ShowMesseage(uploadImage.getMessage());
                if (uploadImage.isStatus()) {
                    // The returned URL is stored at once; the reload's reply may then replace it.
                    if (uploadImage.getImage() != null) Shared.setUserProfile(uploadImage.getImage());
                    loadProfile();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadImage> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                // A transport failure only logs: no message and no session check.
                t.printStackTrace();
            }
        });
    }
}
