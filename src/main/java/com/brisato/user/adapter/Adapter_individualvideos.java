/*
 * Lists videos from a JSONArray of objects read through the keys id, video_title, video_url,
 * video_description, video_publish_date and live_class. Each row shows the title, the description,
 * the publish date and a thumbnail. The thumbnail address is built by treating video_url as a
 * YouTube video id. A live badge appears when live_class is "2". Tapping a row starts
 * Activity_stream with the id, title and url as extras, plus live=true for live rows. The array is
 * public and is read again at tap time by adapter position, so after changing it the caller must
 * notify the adapter to keep taps matched to rows.
 */
package com.brisato.user.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_stream;
import com.brisato.user.utils.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_individualvideos extends RecyclerView.Adapter<Adapter_individualvideos.Holder> {


    public JSONArray videos;
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView iv_thumb;
        public TextView txt_videotitle,txt_videodate,txt_videodescription;
        public LinearLayout user_liveclass;
        /**
         * Dot inside the live badge. The fade animator set up below targets it.
         */
        private View live_circle;

        public Holder(View view) {
            super(view);
            iv_thumb=view.findViewById(R.id.iv_thumb);
            txt_videotitle=view.findViewById(R.id.txt_videotitle);
            txt_videodate=view.findViewById(R.id.txt_videodate);
            user_liveclass=view.findViewById(R.id.user_liveclass);
            live_circle=view.findViewById(R.id.live_circle_user);
            txt_videodescription=view.findViewById(R.id.txt_videodescription);
            // Reads the row data at tap time through getAdapterPosition, not at bind time. A
            // missing key or an invalid position throws, is caught and logged, and no activity
            // starts.
            view.setOnClickListener(v -> {
                try {
                    Intent intent=new Intent(view.getContext(),Activity_stream.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.EXTRA_USE_CUSTOM_THEME,true);
                    intent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID,videos.getJSONObject(getAdapterPosition()).getString("id"));
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME,videos.getJSONObject(getAdapterPosition()).getString("video_title"));
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID,videos.getJSONObject(getAdapterPosition()).getString("video_url"));
                    // Compared as text, ignoring case. getString returns a numeric 2 as "2", so
                    // that matches as well.
                    if(videos.getJSONObject(getAdapterPosition()).getString("live_class").equalsIgnoreCase("2"))
                    {
                        intent.putExtra("live",true);
                    }
                    view.getContext().startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            });


            // Pulses the live dot from invisible to fully visible and back, one second each way.
            // It runs whether or not the badge is shown.
            ObjectAnimator anim = ObjectAnimator.ofFloat(live_circle, "alpha", 0f, 1f);
            // Each holder gets its own animator on its own dot, so recycled rows do not share one.
            anim.setDuration(1000);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            // Runs only while the row is in the window, so a closed list leaves no animator
            // running and holding its views; a row shown again blinks again.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    anim.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    anim.cancel();
                }
            });
        }


    }

    public Adapter_individualvideos(JSONArray videos) {
        this.videos=videos;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_individual, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject = videos.getJSONObject(position);

            String thumb="https://img.youtube.com/vi/"+jsonObject.getString("video_url")+"/0.jpg";
            holder.txt_videodescription.setText(jsonObject.getString("video_description"));
            holder.txt_videotitle.setText(jsonObject.getString("video_title"));
            holder.txt_videodate.setText(jsonObject.getString("video_publish_date"));
            // Both branches are needed because holders are recycled. Without GONE, a reused row
            // would keep a previous row's live badge.
            if(jsonObject.getString("live_class").equalsIgnoreCase("2"))
            {
                holder.user_liveclass.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.user_liveclass.setVisibility(View.GONE);
            }
            // Loads a half-size thumbnail first and skips Glide's memory cache while keeping every
            // disk-cache entry. The placeholder shows until the image arrives.
            Glide.with(holder.itemView.getContext()).load(thumb).thumbnail(0.5f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.man).into(holder.iv_thumb);
            System.gc();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return videos.length();
    }
}
