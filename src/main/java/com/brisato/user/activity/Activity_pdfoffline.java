/*
 * Lists saved PDF notes found in the public Downloads folder and lets the user open or delete each
 * one. loadData scans the folder, builds FileItem entries from the file names and installs a new
 * adapter, whose callback either deletes a file and rescans or opens the viewer.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.FileItem;
import com.brisato.user.R;
import com.brisato.user.adapter.DownloadedPdfAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Activity_pdfoffline extends AppCompatActivity {

    private String TAG = "vkm";
    private RecyclerView recyclerView;
    private TextView txt_novides;
    private JSONArray arrayMain = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_pdfoffline );
        recyclerView = findViewById( R.id.recycler_view_downloaded_video );
        txt_novides = findViewById( R.id.txt_novides );
        LinearLayoutManager layoutManager = new LinearLayoutManager( Activity_pdfoffline.this, RecyclerView.VERTICAL, false );
        recyclerView.setLayoutManager( layoutManager );
        findViewById( R.id.iv_bak_offline ).setOnClickListener( view -> finish());
            loadData();

    }

    private boolean IsBase64Encoded(String inputStr) {
        try {
            byte[] data = Base64.decode(inputStr, Base64.DEFAULT);
            BitmapFactory.decodeByteArray(data, 0, data.length);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void loadData(){
        getExternalFilesDir(null);
        // Saved notes are read straight from the public Downloads directory, not from the app's
        // own storage.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        // listFiles returns null when the folder cannot be read; that case yields an empty list.
        File files[] = directory.listFiles();
        List<FileItem> itemList = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // Saved notes are named "<token>_tei<title>.pdf"; video files are skipped
                if (file.getName().endsWith(".pdf") && file.getName().contains("_tei")) {
                    // For example "12_teiAlgebra.pdf" gives token "12" and title "Algebra.pdf",
                    // which keeps its extension; only the first two pieces are used.
                    String[] data = file.getName().split("_tei");
                    if (!data[0].contains("video")) {
                        FileItem item = new FileItem();
                        item.setToken(data[0]);
                        item.setTitle(data[1]);
                        item.setUri(file.getName());
                        itemList.add(item);
                    }
                }
            }
        }
        // The empty-list message is only made visible here, never hidden again after a rescan.
        if(itemList.size()==0){
            txt_novides.setVisibility(View.VISIBLE);
        }

        DownloadedPdfAdapter mAdapter = new DownloadedPdfAdapter(Activity_pdfoffline.this, itemList, (position, page) -> {
            if (page.equalsIgnoreCase("delete")){
                // Files are found again by name in Downloads; when the delete succeeds, loadData
                // rescans and replaces the adapter, and on failure nothing changes.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + itemList.get(position).getUri());
                if (file.delete()) {
                    loadData();
                }
            }else {
                // The viewer gets the file name as "link" and nodownload set to true.
                startActivity( new Intent(Activity_pdfoffline.this,Activity_pdfview.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("link",itemList.get(position).getUri())
                        .putExtra("id", itemList.get(position).getToken().matches("[0-9]+") ? Integer.parseInt(itemList.get(position).getToken()) : 0)
                        .putExtra("note_type", "Saved Notes")
                        .putExtra("nodownload",true));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }
}
