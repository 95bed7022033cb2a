/*
 * Lists downloaded FileItem entries by title, each with a delete icon. A tap on the row reports
 * "open" and a tap on the icon reports "delete", both through OnClickInterface.position with the
 * row's index. All binding happens in the payload overload of onBindViewHolder. RecyclerView
 * always calls that overload, which is why the two-argument one can stay empty.
 */
package com.brisato.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.FileItem;
import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import java.io.File;
import java.util.List;

public class DownloadedPdfAdapter extends RecyclerView.Adapter<DownloadedPdfAdapter.MyViewHolder>{
    private Context context;
    private OnClickInterface onClickInterface;
    private List<FileItem> videosList;

    public DownloadedPdfAdapter(Context context, List<FileItem> videosLis, OnClickInterface onClickInterface) {
        this.context = context;
        this.videosList = videosLis;
        this.onClickInterface=onClickInterface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDownloadVideoTitle;
        ImageView ic_delete;
        public MyViewHolder(View view) {
            super(view);
            tvDownloadVideoTitle = view.findViewById(R.id.tv_download_vid_title);
            ic_delete=view.findViewById(R.id.ic_delete);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_downloaded_pdf, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {

        final FileItem fileItem = videosList.get(position);
        holder.tvDownloadVideoTitle.setText(fileItem.getTitle());
        File dir = new File(context.getExternalFilesDir(null), "video/"+ fileItem.getUri());
        holder.ic_delete.setOnClickListener(v -> {
            // The index is captured at bind time. After removing a file, the caller must rebind
            // the rows, or later taps report old indexes.
            onClickInterface.position(position,"delete");
        });

        holder.itemView.setOnClickListener(v -> {
            onClickInterface.position(position,"open");
        });
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

}
