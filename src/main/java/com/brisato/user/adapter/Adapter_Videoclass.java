/*
 * Lists class videos from a JSON array. Each row shows a YouTube thumbnail, title, description and
 * publish date, plus a blinking live marker for live entries. A tap opens Activity_stream with the
 * element's id, title and video_url as extras, and adds a live flag when live_class is "1". Taps,
 * binds and getItemCount all read the public videos array directly. Each holder owns one looping
 * alpha animator, started on window attach and cancelled on detach.
 */
package com.brisato.user.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_stream;
import com.brisato.user.utils.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Videoclass extends RecyclerView.Adapter<Adapter_Videoclass.Holder>
{
    /**
     * Public, and read by every tap handler, so its contents have to match what the list shows.
     */
    public JSONArray videos;
    private String live_classid;
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView iv_thumb;
        public TextView txt_videotitle;
        public TextView txt_videodate;
        public LinearLayout user_liveclass;
        public TextView txt_videodescription;
        private View live_circle;
        public Holder(@NonNull final View itemView) {
            super(itemView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            txt_videotitle = itemView.findViewById(R.id.txt_videotitle);
            txt_videodate = itemView.findViewById(R.id.txt_videodate);
            user_liveclass = itemView.findViewById(R.id.user_liveclass);
            txt_videodescription = itemView.findViewById(R.id.txt_videodescription);
            itemView.setOnClickListener(v -> {
                try {
                    // Every lookup below calls getAdapterPosition at tap time. If the row has no
                    // position (-1), getJSONObject throws, the catch prints the error and no
                    // screen opens.
                    Intent intent = new Intent(itemView.getContext(), Activity_stream.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                    // video_url is passed as the YouTube video id; onBindViewHolder builds the
                    // same value into the thumbnail URL.
                    intent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videos.getJSONObject(getAdapterPosition()).getString("id"));
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME, videos.getJSONObject(getAdapterPosition()).getString("video_title"));
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videos.getJSONObject(getAdapterPosition()).getString("video_url"));
                    // The live extra is added only for live entries. For any other entry it is
                    // absent rather than false.
                    if (videos.getJSONObject(getAdapterPosition()).getString("live_class").equalsIgnoreCase("1"))
                    {
                        intent.putExtra("live", true);
                    }
                    itemView.getContext().startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            });
            // The blink starts each time the row is attached and repeats until it is detached.
            // Alpha fades from 0 to 1 over 1000 ms, then back again.
            live_circle =  itemView.findViewById(R.id.live_circle_user);

            ObjectAnimator blink = ObjectAnimator.ofFloat(live_circle, "alpha",  0f, 1f);
            blink.setDuration(1000);

            blink.setRepeatMode(ObjectAnimator.REVERSE);
            blink.setRepeatCount(ObjectAnimator.INFINITE);

            // Runs only while the row is in the window, so a closed list leaves no animator
            // running and holding its views; a row shown again blinks again.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    blink.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    blink.cancel();
                }
            });

        }
    }

    public Adapter_Videoclass(JSONArray videos, String live_classid) {
        this.videos=videos;
        this.live_classid=live_classid;
    }

    @NonNull
    @Override
    public Adapter_Videoclass.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Adapter_Videoclass.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_individual,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Videoclass.Holder holder, int position)
    {

        try {
            JSONObject jsonObject=videos.getJSONObject(position);

            // The thumbnail URL treats video_url as a bare YouTube video id. thumbnail(0.5f) first
            // shows the image at half size while the full one loads. skipMemoryCache(true) keeps
            // these bitmaps out of Glide's memory cache, while DiskCacheStrategy.ALL still stores
            // both the original and the resized image on disk.
            Glide
                    .with(holder.itemView.getContext())
                    .load("https://img.youtube.com/vi/" + jsonObject.getString("video_url") + "/0.jpg")
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.man)
                    .into(holder.iv_thumb);


            System.gc();
            // A missing key throws JSONException and skips the rest of the binding. The recycled
            // row then keeps its old text and live marker, although the new thumbnail request has
            // already been made.
            holder.txt_videotitle.setText(jsonObject.getString("video_title"));
            holder.txt_videodescription.setText(jsonObject.getString("video_description"));
            holder.txt_videodate.setText(jsonObject.getString("video_publish_date"));

            // Both branches set the visibility, so a recycled row that was live loses the marker
            // when it now shows a recorded video.
            if (jsonObject.getString("live_class").equalsIgnoreCase("1"))
            {
                holder.user_liveclass.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.user_liveclass.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videos.length();
    }

}
