/*
 * Fetches the notes of one class and lists them, each row able to open or save its PDF. onCreate
 * prepares shared preferences, the helper and the API client. onViewCreated reads the class id and
 * starts loadData when online. loadData goes through notesCall, which a subclass overrides to
 * choose the request, and init turns the JSON array into PdfList items marked by whether their
 * file already exists. The adapter calls position with "Show" or "Download", and download streams
 * the body to the file that pdfFile names.
 */
package com.brisato.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.PdfList;
import com.brisato.user.R;
import com.brisato.user.activity.Activity_pdfview;
import com.brisato.user.adapter.Adapter_PdfNotesDown;
import com.brisato.user.databinding.FragmentFragLnotesdownloadBinding;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.OnClickInterface;
import com.brisato.user.utils.Shared;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Notes (PDF) of a live class, for the "json" class argument whose "id" is the class id. "Show"
 * opens a note in Activity_pdfview (the saved copy when there is one); "Download" saves it in the
 * public Downloads folder as "<id>_tei<title>.pdf", the name Activity_pdfoffline lists.
 */
public class Frag_NotesDownload extends Fragment implements OnClickInterface {
    private FragmentFragLnotesdownloadBinding binding;
    protected ApiInterface apiInterface;
    public CommonHelper commonHelper;
    private String tbl_id = "", object;
    /**
     * position indexes this list with the adapter's row position, so the adapter must be built
     * from this same list, as init does.
     */
    private List<PdfList> pdfLists = new ArrayList<>();
    private Adapter_PdfNotesDown adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shared.getSharedPreferences(requireActivity());
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_lnotesdownload, container, false);
        binding.setNotspdf(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument gives "null" through String.valueOf, which fails to parse and is
        // caught. tbl_id then stays empty and the request is still sent, with an empty class id.
        object = requireArguments().getString("json");
        try {
            tbl_id = new JSONObject(String.valueOf(object)).getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.rvNotspdf.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // When offline, only a message appears, with no retry. The list stays empty until the view
        // is created again.
        if (commonHelper.isNetworkConnected()) loadData();
        else commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
    }

    /**
     * The notes request for the class; Frag_mycourseNotes asks for a bought class's notes instead.
     */
    protected Call<ResponseBody> notesCall(String auth_token, String classId) {
        return apiInterface.live_classNotes(auth_token, classId);
    }

    private void loadData() {
        commonHelper.show();
        // The stored user id is passed as the auth_token argument.
        notesCall(Shared.getUserid(), tbl_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // The body must be a JSON array whose first object carries the status and
                    // message read by JsonStatus and JsonMessage. On success the whole array,
                    // first object included, goes to init.
                    JSONArray jsonArray = new JSONArray(new String(CommonHelper.successBody(response).bytes()));
                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) init(jsonArray);
                    else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                } catch (IOException | JSONException e) {
                    // A read or parse error is only logged, and the list stays as it was.
                    e.printStackTrace();
                }
                // check_status runs on every response and failure, after the progress dialog is
                // dismissed.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    private void init(JSONArray jsonArray) {
        // Gson maps each array object onto a PdfList. alreadyDownload is then set from disk, so a
        // file deleted outside the app shows as downloadable again.
        pdfLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<PdfList>>() {}.getType());
        for (PdfList pdfList : pdfLists) pdfList.setAlreadyDownload(pdfFile(pdfList).exists());
        adapter = new Adapter_PdfNotesDown(pdfLists, binding.rvNotspdf, requireActivity(), this);
        binding.rvNotspdf.setAdapter(adapter);
    }

    /**
     * "<id>_tei<title>.pdf" in the public Downloads folder; a "/" in the title becomes "_".
     */
    private File pdfFile(PdfList pdfList) {
        // For example, id 12 and title "Unit 1/2" give "12_teiUnit 1_2.pdf". A null title becomes
        // the text "null" in the name.
        String title = String.valueOf(pdfList.getNots_title()).replace("/", "_");
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdfList.getId() + "_tei" + title + ".pdf");
    }

    @Override
    public void position(int position, String value) {
        PdfList pdfList = pdfLists.get(position);
        if (value.equals("Show")) {
            Intent intent = new Intent(getActivity(), Activity_pdfview.class);
            // A saved note passes only its file name, with "nodownload" set to true. Otherwise the
            // remote notes URL is passed.
            if (pdfList.isAlreadyDownload())
                intent.putExtra("link", pdfFile(pdfList).getName()).putExtra("nodownload", true);
            else
                intent.putExtra("link", pdfList.getNotes_url());
            // A null id is sent as 0, and a null note type as an empty string.
            intent.putExtra("id", pdfList.getId() == null ? 0 : pdfList.getId().intValue());
            intent.putExtra("note_type", Objects.toString(pdfList.getNots_type(), ""));
            startActivity(intent);
        } else if (value.equals("Download")) {
            download(pdfList);
        }
    }

    private void download(PdfList pdfList) {
        // workDownload makes a second tap ignored while a request runs, and a note already saved
        // is skipped without any message.
        if (pdfList.isWorkDownload() || pdfList.isAlreadyDownload()) return;
        if (!commonHelper.isNetworkConnected()) {
            commonHelper.showSnack(requireActivity().findViewById(android.R.id.content));
            return;
        }
        // A Drive link is fetched through its direct-download form, as Activity_pdfview does.
        String link = pdfList.getNotes_url();
        if (link.contains("drive.google.com"))
            link = "https://drive.google.com/uc?export=download&id=" + link.split("d/")[1].split("/view")[0];
        pdfList.setWorkDownload(true);
        commonHelper.show();
        // The whole file is requested through getCourseDetails with the link as its URL.
        apiInterface.getCourseDetails(link).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // The flag is cleared on every outcome, so the row can be tried again after a
                // failure.
                pdfList.setWorkDownload(false);
                File pdfFile = pdfFile(pdfList);
                try {
                    ResponseBody body = CommonHelper.successBody(response);
                    // mkdirs creates the Downloads folder if it is missing. Its result is ignored,
                    // and a folder that cannot be made shows up as an IOException when the output
                    // stream opens.
                    Objects.requireNonNull(pdfFile.getParentFile()).mkdirs();
                    InputStream inputStream = body.byteStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
                    // Copies at most 8192 bytes per read, and read returns -1 at the end of the
                    // body.
                    byte[] buffer = new byte[8192];
                    for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    fileOutputStream.close();
                    pdfList.setAlreadyDownload(true);
                    // notifyDataSetChanged redraws every row so the saved state appears.
                    adapter.notifyDataSetChanged();
                    commonHelper.ShowMesseage("Saved in Downloads");
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partly written file is removed, so pdfFile(...).exists() does not later
                    // mark a broken note as saved.
                    pdfFile.delete();
                    commonHelper.ShowMesseage("Download failed");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                pdfList.setWorkDownload(false);
                commonHelper.ShowMesseage("Download failed");
            }
        });
    }
}
