package com.brisato.user.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activty_Login;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.xml.sax.XMLReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers every screen uses: the progress dialog, network check, messages, readers for the
 * server's JSON replies, hashes and the session check.
 */
public class CommonHelper {

    private Context context;
    private ProgressDialog progressDialog;

    public CommonHelper(Context context) {
        this.context = context;
    }

    private boolean isActivityGone() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public void show() {
        if (isActivityGone()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call when nothing is showing or the activity is already gone.
     */
    public void dismiss() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showSnack(View view) {
        Snackbar.make(view, "No internet connection", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Uses the application context, so it also works after the screen has finished.
     */
    public void ShowMesseage(String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void alertBox(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The reply's "status": true for a boolean true or the string "true", false otherwise and on
     * any parse error.
     */
    public boolean JsonStatus(String json) {
        try {
            return new JSONObject(json).optBoolean("status", false);
        } catch (Exception e) {
            return false;
        }
    }

    private String jsonString(String json, String key) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The reply's body. An error status, whose body() is null, or a missing body is thrown as an
     * IOException, so that the caller's catch takes it as a failed read.
     */
    public static <T> T successBody(Response<T> response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }

    public String JsonMessage(String json) {
        return jsonString(json, "message");
    }

    public String Jsonauth_token(String json) {
        return jsonString(json, "auth_token");
    }

    public String JsonImage(String json) {
        return jsonString(json, "image");
    }

    public int Jsostatus_code(String json) {
        try {
            return new JSONObject(json).optInt("status_code", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    public String MD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Base64 of the SHA-1 of the app's first signing certificate, or "" when there is none.
     */
    @SuppressWarnings("deprecation")
    public String appSIngnature() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            return Base64.encodeToString(md.digest(info.signatures[0].toByteArray()), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Asks the server whether the stored session is still valid. When the reply's status is
     * false, the session is cleared and the login screen opens. Network failures are ignored.
     */
    public void check_status() {
        String authToken = Shared.getUserid();
        if (authToken == null || authToken.isEmpty()) {
            return;
        }
        AppUtils.getdata().status_check(Shared.getUserMobile(), authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String result;
                try {
                    result = successBody(response).string();
                    if (!new JSONObject(result).has("status") || JsonStatus(result)) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                Shared.setUserid("");
                Shared.setFirstTimeLaunch(false);
                ShowMesseage(JsonMessage(result));
                Intent intent = new Intent(context, Activty_Login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Renders ul/li, which Html.fromHtml leaves to a tag handler: each item starts on a new line
     * with a bullet.
     */
    public static class UlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (!tag.equalsIgnoreCase("li")) {
                return;
            }
            if (opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append("\n");
                }
                output.append("\u2022 ");
            } else {
                output.append("\n");
            }
        }
    }
}
