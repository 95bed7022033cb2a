/*
 * Shows a PDF in a PDFView and reopens it at the page stored for this id and note type. onCreate
 * reads the intent extras and restores the saved page through addLocalData. It then either opens a
 * file that is already in the public Downloads folder, or downloads the link into the cache
 * directory first. Google Drive links are rewritten into a direct download URL before downloadFile
 * fetches them with the shared ApiInterface. Both paths end in OpenPdfActivity, and onPageChanged
 * keeps the title in step with the page shown.
 */
package com.brisato.user.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.ReadPdf;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_pdfview extends AppCompatActivity implements OnPageChangeListener {
    private PDFView pdfView;
    /**
     * Start page handed to the viewer; it stays 0 unless addLocalData finds a matching saved
     * entry.
     */
    private Integer pageNumber = 0;
    private String id, note_type;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * Entries parsed from Shared.getPdfindex(), each pairing a pdf id and type with a page index
     * kept as a string.
     */
    List<ReadPdf> readPdfList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);

        pdfView = findViewById(R.id.pdfviews);
        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);
        String link = getIntent().getStringExtra("link");
        // Read as an int extra and turned into text so it can be compared with ReadPdf ids; a
        // missing extra gives "0".
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        note_type = getIntent().getStringExtra("note_type");

        addLocalData();

        // With "nodownload" set, link is taken as a file name inside the Downloads directory
        // rather than as a URL.
        if (getIntent().getBooleanExtra("nodownload", false)) {
            OpenPdfActivity(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + link));
        } else if (Objects.requireNonNull(link).contains("drive.google.com")) {
            // Pulls the file id out of a share link: for ".../file/d/ABC/view?usp=sharing",
            // split("d/")[1] is "ABC/view?usp=sharing" and split("/view")[0] leaves "ABC".
            String Url = "https://drive.google.com/uc?export=download&id=" + link.split("d/")[1].split("/view")[0];
            downloadFile(Url);
        } else
            downloadFile(link);


    }

    private void addLocalData() {
        // With no stored index there is nothing to restore, so pageNumber stays 0 and the list
        // stays empty.
        if(Shared.getPdfindex()==null){
            return;
        }
        Type type = new TypeToken<List<ReadPdf>>() {}.getType();

        readPdfList=new Gson().fromJson(Shared.getPdfindex(),type);
        boolean found = false;
        // Scans every entry without stopping early, so if the same id and type appear more than
        // once, the last one's page wins.
        for (int i = 0; i < readPdfList.size(); i++) {
            ReadPdf readPdf = readPdfList.get(i);
            if (id.equals(readPdf.getPdf_id()) && note_type.equals(readPdf.getPdf_type())){
                    pageNumber = (Integer.valueOf(readPdf.getPdf_index()));
                    found = true;
            }
        }

        // A pdf seen for the first time gets an entry holding the current pageNumber, which is 0
        // here.
        if (!found) {
            ReadPdf addPdf = new ReadPdf(id, note_type, "" + pageNumber);
            readPdfList.add(addPdf);
        }
    }

    private void downloadFile(String link) {
        commonHelper.show();
        apiInterface.getCourseDetails(link).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    commonHelper.dismiss();
                    //now we will get download input stream from response
                    InputStream inputStream = CommonHelper.successBody(response).byteStream();

                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);

                    // Names the cache file after the current time to the second in the
                    // yyyy_MM_dd_HH_mm_ss pattern, so two downloads in the same second share one
                    // name.
                    String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",Locale.US).format(new Date()) + ".pdf";
                    File downloadDir = getCacheDir();
                    File pdfFile = new File(downloadDir, fileName);

                    FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
                    byte[] buffer = new byte[1024];
                    // Copies the body in 1024-byte chunks until read returns -1 at end of stream,
                    // writing only the bytes actually read.
                    for (int read = bufferedInputStream.read(buffer); read != -1; read = bufferedInputStream.read(buffer)) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                    bufferedInputStream.close();
                    fileOutputStream.close();

                    // The viewer opens only after both streams are closed, so it reads the
                    // finished file.
                    OpenPdfActivity(pdfFile);

                } catch (IOException e) {
                    // Any read or write failure hides the progress dialog and asks the user to try
                    // again.
                    commonHelper.dismiss();
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the progress dialog; no message is shown.
                commonHelper.dismiss();
            }
        });
    }


    private void OpenPdfActivity(File pdfFile) {
        // pageNumber is the page restored by addLocalData; pages swipe vertically, the minimap is
        // off, and this activity receives page changes.
        pdfView.fromFile(pdfFile).defaultPage(1).swipeVertical(true).defaultPage(pageNumber)
                .enableSwipe(true).showMinimap(false).onPageChange(this).load();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // Titles the screen "vkm" followed by page + 1 and the count, so page 4 of 10 shows "vkm 5
        // / 10".
        setTitle(String.format("%s %s / %s", "vkm", page + 1, pageCount));
    }
}
