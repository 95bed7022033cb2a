/*
 * Lists the video files in the video folder under the app-specific external files directory, and
 * plays or deletes them. onCreate reuses the offline PDF layout, relabels its title and empty
 * message, and calls loadData. loadData reads the folder and builds a fresh VideoAdapter each
 * time. A row tap calls play, which shows a dialog holding a VideoView. The overflow icon deletes
 * the file and, if that works, calls loadData again so the list and the empty message match the
 * folder.
 */
package com.brisato.user.download;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisato.user.R;
import com.brisato.user.databinding.RowDownloadedVideoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos kept under the app's files folder, in video/. A tap plays one; the row's menu icon
 * deletes it. Uses the list screen of the downloaded PDFs.
 */
public class DownloadActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private TextView txt_novides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the PDF list, so the title and empty-message texts set below
        // replace its PDF wording.
        setContentView(R.layout.activity_pdfoffline);
        recyclerView = findViewById(R.id.recycler_view_downloaded_video);
        txt_novides = findViewById(R.id.txt_novides);
        ((TextView) findViewById(R.id.txt_offline_title)).setText("Downloaded videos");
        txt_novides.setText("No downloaded videos");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        findViewById(R.id.iv_bak_offline).setOnClickListener(view -> finish());
        loadData();
    }

    private void loadData() {
        List<File> videos = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet or cannot be read. That case
        // counts as an empty folder, so the empty message shows. Subfolders are skipped, and rows
        // keep the order listFiles returns.
        File[] files = new File(getExternalFilesDir(null), "video").listFiles();
        if (files != null) {
            for (File file : files) if (file.isFile()) videos.add(file);
        }
        txt_novides.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter on each call means that after a delete the list is rebuilt from disk
        // rather than patched in place.
        recyclerView.setAdapter(new VideoAdapter(videos));
    }

    private void play(File file) {
        Dialog dialog = new Dialog(this);
        VideoView videoView = new VideoView(this);
        dialog.setContentView(videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(file.getAbsolutePath());
        // Playback is stopped when the dialog closes, so the video does not keep playing after it
        // is dismissed.
        dialog.setOnDismissListener(d -> videoView.stopPlayback());
        dialog.show();
        videoView.start();
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
        private final List<File> videos;

        VideoAdapter(List<File> videos) {
            this.videos = videos;
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowDownloadedVideoBinding binding;

            Holder(RowDownloadedVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowDownloadedVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = videos.get(position);
            holder.binding.tvDownloadVidTitle.setText(file.getName());
            // Glide loads the thumbnail straight from the local file, and the placeholder shows
            // until it is ready.
            Glide.with(DownloadActivity.this).load(file).placeholder(R.drawable.man).into(holder.binding.imgDownloadBanner);
            // The listeners capture this row's file on every bind, so a recycled holder acts on
            // the file it currently shows.
            holder.binding.rlContainer.setOnClickListener(view -> play(file));
            holder.binding.imgOverflow.setOnClickListener(view -> {
                // There is no confirmation step. If delete returns false, the list stays as it is
                // and no message appears.
                if (file.delete()) loadData();
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
