/*
 * Lists PDF notes, each with a title, a description and a download button that is hidden once the
 * item is marked as already downloaded. The button and the row both report taps to the
 * OnClickInterface with the bound position, tagged "Download" or "Show", so one callback can tell
 * the two actions apart. The list is held by reference, and its size gives the item count.
 */
package com.brisato.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.PdfList;
import com.brisato.user.R;
import com.brisato.user.utils.OnClickInterface;

import java.util.List;

public class Adapter_PdfNotesDown extends RecyclerView.Adapter<Adapter_PdfNotesDown.Holder>
{
    private List<PdfList> list;
    private Activity activity;
    private RecyclerView mRecyclerviewDownloads ;
    private OnClickInterface onClickInterface;
    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_pdfname;
        private TextView txt_pdfdescription;
        private LinearLayout iv_downloadpdf;
        public Holder(@NonNull View itemView) {
            super(itemView);
            txt_pdfname=itemView.findViewById(R.id.txt_pdfname);
            txt_pdfdescription=itemView.findViewById(R.id.txt_pdfdescription);
            iv_downloadpdf=itemView.findViewById(R.id.iv_downloadpdf);
        }
    }

    public Adapter_PdfNotesDown(List<PdfList> list, RecyclerView rvDownloads, Activity activity, OnClickInterface onClickInterface) {
        this.list=list;
        this.activity=activity;
        this.mRecyclerviewDownloads=rvDownloads;
        this.onClickInterface=onClickInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_liveclassnotes,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        PdfList pdfList=list.get(position);
        holder.txt_pdfname.setText(pdfList.getNots_title());
        holder.txt_pdfdescription.setText(pdfList.getNotes_description());

            String file_id="";
            if (pdfList.getNotes_url().contains("drive.google.com")){
                String[] arrOfStr = pdfList.getNotes_url().split("d/");
                 file_id=arrOfStr[1].split("/view")[0];
            }else {
                file_id=pdfList.getNotes_url();
            }

        // The visibility is set on both paths because rows are recycled. Otherwise a downloaded
        // item bound into a row that showed the button would keep the button.
        if (pdfList.isAlreadyDownload())
        {
            holder.iv_downloadpdf.setVisibility(View.GONE);
        }
        else
            {
            holder.iv_downloadpdf.setVisibility(View.VISIBLE);
        }


        // Any exception thrown while handling this tap is caught and printed, and the tap is then
        // dropped without reaching the callback.
        holder.iv_downloadpdf.setOnClickListener(v -> {
            try {

                String file_idpo="";
                if (list.get(position).getNotes_url().contains("drive.google.com")){
                    String[] arrOfStr = list.get(position).getNotes_url().split("d/");
                    file_idpo=arrOfStr[1].split("/view")[0];
                }else {
                    file_idpo=list.get(position).getNotes_url();
                }

                // The position is the one captured when the row was last bound, not read at tap
                // time.
                onClickInterface.position(position,"Download");

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        holder.itemView.setOnClickListener(v -> {
            // A tap anywhere else on the row sends "Show" with the same bind-time position.
            onClickInterface.position(position,"Show");
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
