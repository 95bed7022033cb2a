/*
 * Reads the title, the YouTube id and the live-class id from the intent, fills the player frame
 * with a tappable text view, and hides the player, its progress bar and the download row. The chat
 * is wired only when "live" is true. loadChat fetches the whole message list and installs a new
 * adapter. sendMessage posts the typed text and, on success, clears the field and calls loadChat
 * again. Each request opens commonHelper's progress with show(), and both of its callbacks close
 * it with dismiss(). ChatAdapter keeps the parsed rows and picks the sent or received layout for
 * each position.
 */
package com.brisato.user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ItemMessageReceivedBinding;
import com.brisato.user.databinding.ItemMessageSentBinding;
import com.brisato.user.databinding.PlayerActivityBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Constants;
import com.brisato.user.utils.Shared;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class video. The video is a YouTube id and no YouTube player is part of this app, so the
 * screen shows the title and the video's address, which a tap opens outside the app. For a live
 * class ("live" true) it also shows the class chat: the messages of the video (Constants
 * .EXTRA_USE_LIVE_CLASS_ID) and a field that posts a new one, after which the list is read again.
 * Chat rows: "name", "image", "message", "dates", and "self" "1" for the user's own messages.
 */
public class Activity_stream extends AppCompatActivity {
    private PlayerActivityBinding binding;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * The "" start value is replaced by getStringExtra, so this is null when the extra is absent.
     */
    private String live_class_video_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Shared.getSharedPreferences(this);
        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);

        live_class_video_id = getIntent().getStringExtra(Constants.EXTRA_USE_LIVE_CLASS_ID);
        String title = getIntent().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME);
        // A missing id still yields a URL, since string concatenation turns null into "null".
        String videoId = getIntent().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID);
        setTitle(title);
        showVideo(title, videoId);

        // Nothing is streamed or saved here: the player, its progress and the download row stay
        // hidden.
        binding.playerView.setVisibility(View.GONE);
        binding.progressBarPlayer.setVisibility(View.GONE);
        binding.llDownloadContainer.setVisibility(View.GONE);

        // The extra defaults to false, so a caller that omits "live" gets the screen without the
        // chat list, field and send button.
        if (getIntent().getBooleanExtra("live", false)) {
            // Only the layout manager is set here; the adapter arrives later from loadChat.
            binding.rvChatlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.ivBtnsend.setOnClickListener(view -> sendMessage());
            // When offline, the chat is not retried by itself. A later send checks the network
            // again.
            if (commonHelper.isNetworkConnected()) loadChat();
            else commonHelper.showSnack(findViewById(android.R.id.content));
        } else {
            binding.rvChatlist.setVisibility(View.GONE);
            binding.etSendmesg.setVisibility(View.GONE);
            binding.ivBtnsend.setVisibility(View.GONE);
        }
    }

    private void showVideo(String title, String videoId) {
        String url = "https://www.youtube.com/watch?v=" + videoId;
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes pixels, not dp, so this padding looks smaller on denser screens.
        textView.setPadding(32, 32, 32, 32);
        textView.setTextSize(18);
        textView.setText(title + "\n\n" + url);
        // The URL goes to whatever app handles ACTION_VIEW. With none installed, startActivity
        // throws ActivityNotFoundException, which becomes a message instead of a crash.
        textView.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                commonHelper.ShowMesseage("No app can play this video");
            }
        });
        // Added once to the freshly inflated frame, filling it in both directions.
        binding.youtubePlayerView.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.youtubePlayerView.setVisibility(View.VISIBLE);
    }

    private void loadChat() {
        commonHelper.show();
        // The user id and the video id select the chat. The full list is fetched on every call,
        // not only new messages.
        apiInterface.insertMessageList(Shared.getUserid(), live_class_video_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    JSONArray jsonArray = new JSONArray(new String(CommonHelper.successBody(response).bytes()));
                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {
                        // Rows are the elements that name a sender; the first may carry only the
                        // status.
                        JSONArray rows = new JSONArray();
                        // For [{"status":"1"},{"name":"A","message":"hi"}] the list gets one row.
                        // An element without "name" is dropped wherever it sits. A non-object
                        // element makes getJSONObject throw, so no adapter is set.
                        for (int i = 0; i < jsonArray.length(); i++)
                            if (jsonArray.getJSONObject(i).has("name")) rows.put(jsonArray.getJSONObject(i));
                        // A new adapter replaces the old one on every load, so after each send the
                        // list is drawn again from the fetched rows.
                        binding.rvChatlist.setAdapter(new ChatAdapter(rows));
                        binding.rvChatlist.scrollToPosition(rows.length() - 1);
                    } else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    private void sendMessage() {
        // Because of trim, a message of only spaces counts as empty and is silently not sent.
        String message = binding.etSendmesg.getText().toString().trim();
        if (message.isEmpty()) return;
        // The network check comes before show(), so the progress is never opened for a request
        // that is not made.
        if (!commonHelper.isNetworkConnected()) {
            commonHelper.showSnack(findViewById(android.R.id.content));
            return;
        }
        commonHelper.show();
        apiInterface.insertMessage(Shared.getUserid(), message, live_class_video_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    // The whole reply text goes to JsonStatus here, where loadChat passes only the
                    // first array element.
                    if (commonHelper.JsonStatus(json)) {
                        // The field is cleared only on success, so rejected text stays for another
                        // try. loadChat then opens the progress again for the reload.
                        binding.etSendmesg.setText("");
                        loadChat();
                    } else commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed send only closes the progress; the typed text stays in the field.
                commonHelper.dismiss();
            }
        });
    }

    /**
     * The user's own messages ("self" "1") use item_message_sent, the others item_message_received.
     */
    private static class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type values returned by getItemViewType and checked in onCreateViewHolder.
         */
        private static final int RECEIVED = 0, SENT = 1;
        private final JSONArray messages;

        ChatAdapter(JSONArray messages) {
            this.messages = messages;
        }

        @Override
        public int getItemViewType(int position) {
            // optJSONObject gives null for a non-object entry. Such a position, or one whose
            // "self" is anything but "1", uses the received layout. optString also turns a numeric
            // 1 into "1".
            JSONObject row = messages.optJSONObject(position);
            return row != null && row.optString("self").equals("1") ? SENT : RECEIVED;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches item views itself.
            if (viewType == SENT) return new SentHolder(ItemMessageSentBinding.inflate(inflater, parent, false));
            return new ReceivedHolder(ItemMessageReceivedBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject row = messages.optJSONObject(position);
            if (row == null) return;
            // The holder class follows from getItemViewType for this position, so this branch
            // matches the layout that was inflated.
            if (holder instanceof SentHolder) {
                ItemMessageSentBinding binding = ((SentHolder) holder).binding;
                binding.textMessageNameMy.setText(row.optString("name"));
                binding.textMessageBodyMy.setText(row.optString("message"));
                binding.textMessageTimeMy.setText(row.optString("dates"));
                // optString gives "" for a missing image. The profile drawable is shown while
                // Glide loads.
                Glide.with(holder.itemView.getContext()).load(row.optString("image")).placeholder(R.drawable.profile).into(binding.imageMessageProfileMy);
            } else {
                ItemMessageReceivedBinding binding = ((ReceivedHolder) holder).binding;
                binding.textMessageName.setText(row.optString("name"));
                binding.textMessageBody.setText(row.optString("message"));
                binding.textMessageTime.setText(row.optString("dates"));
                Glide.with(holder.itemView.getContext()).load(row.optString("image")).placeholder(R.drawable.profile).into(binding.imageMessageProfile);
            }
        }

        @Override
        public int getItemCount() {
            // Counts only the rows loadChat kept, those with a "name".
            return messages.length();
        }

        /**
         * Each holder keeps its item binding, so onBindViewHolder reaches the views without
         * lookups.
         */
        static class SentHolder extends RecyclerView.ViewHolder {
            final ItemMessageSentBinding binding;

            SentHolder(ItemMessageSentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static class ReceivedHolder extends RecyclerView.ViewHolder {
            final ItemMessageReceivedBinding binding;

            ReceivedHolder(ItemMessageReceivedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
