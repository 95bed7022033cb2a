/*
 * Hosts the main screen, where a drawer and four bottom tabs swap fragments into one container,
 * and drawer items for downloads, offline PDFs, terms, privacy and sharing start other activities.
 * Every switch first sets the static navItemIndex and CURRENT_TAG and then calls loadHomeFragment,
 * which builds the fragment from the index and tags it with CURRENT_TAG. Fragments steer the
 * screen through a shared ViewmodelUse, whose keywords pick a screen or open the drawer. A
 * broadcast receiver and the notification tab keep the badge count from Shared in step, and logout
 * goes through the server before returning to login.
 */
package com.brisato.user.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.databinding.ActivityDashboardBinding;
import com.brisato.user.download.DownloadActivity;
import com.brisato.user.fragment.Frag_aboutus;
import com.brisato.user.fragment.Frag_contact;
import com.brisato.user.fragment.Frag_home;
import com.brisato.user.fragment.Frag_homelive;
import com.brisato.user.fragment.Frag_notification;
import com.brisato.user.fragment.Frag_ourcourse;
import com.brisato.user.fragment.Frag_profile;
import com.brisato.user.fragment.Frag_purchased;
import com.brisato.user.fragment.Fragment_onlinetestsub;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;
import com.brisato.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_dashboard extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index read by getHomeFragment: 0 Frag_home, 1 Frag_homelive, 2 Frag_notification, 3
     * Frag_profile, 4 Frag_aboutus, 5 Frag_ourcourse, 6 Fragment_onlinetestsub, 7 Frag_contact, 8
     * Frag_purchased. Being static, it outlives one activity instance and is shared by every
     * instance in the process.
     */
    public static int navItemIndex = 0;
    /**
     * Tag under which the shown fragment is added. loadHomeFragment looks it up in the fragment
     * manager to skip reloading the screen already shown. It starts empty until onCreate or a
     * click sets it.
     */
    public static String CURRENT_TAG = "";
    public CommonHelper commonHelper;
    private final String currentkey = "";
    private ApiInterface apiInterface;
    private ActivityDashboardBinding binding;
    private Handler mHandler;
    /**
     * Kept so onDestroy can unregister it. It stays null if registration throws, and onDestroy
     * then skips unregistering.
     */
    private Receiver receiver;
    // tags used to attach the fragments
    private static final String TAG_HOME = "home";
    private static final String TAG_LIVECLASS = "liveclass";
    private static final String TAG_ONLINETEST = "onlinetest";
    private static final String TAG_NOTIFICATION = "notification";
    private static final String TAG_PROFILE = "profile";
    private static final String TAG_ABOUTUS = "aboutus";
    private static final String TAG_CONTACT = "conact";
    private static final String TAG_OURCOURSE = "ourcourse";
    private static final String TAG_DOWNLOADVIDEOS = "downloadvideos";
    private static final String TAG_PURCHASECLASS = "purchaseclass";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        mHandler = new Handler();
        Shared.getSharedPreferences(this);
        // The field is assigned only after registerReceiver returns, so it is non-null exactly
        // when there is a registration for onDestroy to undo.
        try {
            Receiver receiver = new Receiver();
            this.registerReceiver(receiver, new IntentFilter("com.example.myproject.ADD_ITEM_BASKET"));
            this.receiver = receiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
        setBadge();
        Log.e("vkm", "setBadge: " + Shared.getCountticker());
        // On a fresh start the home tab is loaded. On recreation the fragment manager restores the
        // previous fragment, and within the same process the static index and tag still hold the
        // last selection.
        if (savedInstanceState == null) {
            Activity_dashboard.navItemIndex = 0;
            Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_HOME;
            loadHomeFragment("");
        }

        ViewmodelUse model = ViewModelProviders.of(this).get(ViewmodelUse.class);
        // Fragments post items to this shared model, and each keyword selects a screen the same
        // way a click does. The checks are separate ifs, so an item with both a keyword and isBack
        // set does both.
        model.getSelected().observe(this, item -> {
            if (item.getKeyword().equals("about_us")) {
                // "unknown" matches no tab in selectBottomIcon, so all four bottom icons show
                // unselected.
                selectBottomIcon("unknown");
                Activity_dashboard.navItemIndex = 5;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_OURCOURSE;
                loadHomeFragment("");
            }
            if (item.getKeyword().equals("live_classes")) {
                selectBottomIcon("Frag_homelive");
                Activity_dashboard.navItemIndex = 1;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_LIVECLASS;
                loadHomeFragment("");
            }
            // The drawer sits at the end edge, so END is used here and in onBack.
            if (item.getKeyword().equals("navclick")) {
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
            // our_course leads to the purchased screen (index 8) with the live-class icon
            // highlighted, the same as the purchase_course button.
            if (item.getKeyword().equals("our_course")) {
                selectBottomIcon("Frag_homelive");
                Activity_dashboard.navItemIndex = 8;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_PURCHASECLASS;
                loadHomeFragment("");
            }
            if (item.getKeyword().equals("online_test")) {
                selectBottomIcon("unknown");
                Activity_dashboard.navItemIndex = 6;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_ONLINETEST;
                loadHomeFragment("");
            }
            if (item.isBack()) {
                Activity_dashboard.this.onBack();
            }
        });
        // The popup shows only while the stored flag is false. alertbox sets the flag before
        // showing, so later onCreate calls skip it for as long as the flag stays true.
        if (!Shared.isPopup()) {
            alertbox();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than once in onCreate, so a name, number or picture changed
        // on another screen appears on return.
        loadImage();
    }

    private void alertbox() {
        // The flag is stored before the dialog shows, so the next check skips the popup even if
        // this one is never closed.
        Shared.setPopup(true);
        Dialog dialog = new Dialog(this);
        // Back and outside taps do not close it; only the close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popupshow);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void loadImage() {
        binding.txtUsername.setText(Shared.getUserName());
        binding.txtUsermobile.setText(Shared.getUserMobile());
        // skipMemoryCache makes each start go past Glide's memory cache to the disk cache or
        // network. The profile drawable shows until the image is ready.
        Glide.with(this).load(Shared.getUserProfile()).thumbnail(0.5f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.profile).into(binding.ivUserprofile);
    }

    /**
     * Hides the badge at a count of zero and otherwise shows the count, for example 3 as "3".
     * Called at startup, when a notification click clears the count, and from Receiver on each
     * broadcast.
     */
    public void setBadge() {
        if (Shared.getCountticker() == 0) {
            binding.cartBadge.setVisibility(View.GONE);
        } else {
            binding.cartBadge.setVisibility(View.VISIBLE);
            binding.cartBadge.setText(Shared.getCountticker() + "");
        }
    }

    /**
     * Asks the server to end the session. Only a successful status clears the first-launch flag
     * and replaces this task's activities with the login screen. A failed status shows the server
     * message, an error status or unreadable reply a message to try again; a network failure only
     * closes the progress dialog.
     */
    private void logoutServer() {
        commonHelper.show();
        apiInterface.logout(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String json = new String(CommonHelper.successBody(response).bytes());
                    if (commonHelper.JsonStatus(json)) {
                        Shared.setFirstTimeLaunch(false);
                        // finishAffinity closes this activity and those below it in the task, and
                        // the flags clear the task, so pressing back on the login screen cannot
                        // return to the dashboard.
                        finishAffinity();
                        Intent i = new Intent(Activity_dashboard.this, Activty_Login.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(json));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    private void init() {
        binding.txtNavAboutus.setOnClickListener(this);
        binding.txtNavNotification.setOnClickListener(this);
        binding.txtNavContactus.setOnClickListener(this);
        binding.txtNavShare.setOnClickListener(this);
        binding.txtNavTerms.setOnClickListener(this);
        binding.txtNavPrivacy.setOnClickListener(this);
        binding.txtNavLogout.setOnClickListener(this);
        binding.txtNavProfile.setOnClickListener(this);
        binding.txtNavDownload.setOnClickListener(this);
        binding.txtNavDownloadpdf.setOnClickListener(this);
        binding.purchaseCourse.setOnClickListener(this);
        binding.llHome.setOnClickListener(this);
        binding.llLive.setOnClickListener(this);
        binding.llNoti.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);
    }

    /**
     * Callers must set navItemIndex and CURRENT_TAG beforehand, because both are read here. data
     * reaches the fragment as its "data" argument. If a fragment with CURRENT_TAG is already
     * present, for example tapping home while home shows, nothing is replaced and only the drawers
     * close.
     */
    private void loadHomeFragment(String data) {
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            binding.drawerLayout.closeDrawers();
            return;
        }
        // Posted to the main thread's queue, so the transaction runs after the current click or
        // observer callback returns. commitAllowingStateLoss commits even after state has been
        // saved; such a change can be lost if the activity is restored.
        mHandler.post(() -> {
            Bundle b = new Bundle();
            b.putString("data", data);
            Log.e("vkm", "loadHomeFragment: " + data);
            Fragment fragment = getHomeFragment();
            fragment.setArguments(b);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.fram_add, fragment, CURRENT_TAG);
            fragmentTransaction.commitAllowingStateLoss();
        });
        binding.drawerLayout.closeDrawers();
        invalidateOptionsMenu();
    }

    @Override
    public void onClick(View view) {
        // Each screen case updates the icons, index and tag, and then reaches the single
        // loadHomeFragment call after the switch. Cases that start another activity or show the
        // logout dialog leave the tag unchanged, so that call normally finds the current fragment
        // and only closes the drawers.
        switch (view.getId()) {
            case R.id.ll_home:
                selectBottomIcon("Frag_home");
                Activity_dashboard.navItemIndex = 0;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_HOME;
                break;
            case R.id.ll_live:
                selectBottomIcon("Frag_homelive");
                Activity_dashboard.navItemIndex = 1;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_LIVECLASS;

                break;
            case R.id.ll_noti:
                // Opening notifications clears the stored count and hides the badge at once; the
                // drawer entry below does the same.
                Shared.setCountticker(0);
                setBadge();
                selectBottomIcon("Frag_notification");
                Activity_dashboard.navItemIndex = 2;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_NOTIFICATION;
                break;
            case R.id.ll_profile:
                selectBottomIcon("Frag_profile");
                Activity_dashboard.navItemIndex = 3;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_PROFILE;

                break;
            case R.id.purchase_course:
                selectBottomIcon("Frag_homelive");
                Activity_dashboard.navItemIndex = 8;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_PURCHASECLASS;
                break;
            //Drawer
            case R.id.txt_nav_aboutus:
                // about_us matches no tab in selectBottomIcon, so all bottom icons show
                // unselected; contact_us below behaves the same way.
                selectBottomIcon("about_us");
                Activity_dashboard.navItemIndex = 4;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_ABOUTUS;
                break;
            case R.id.txt_nav_notification:
                Shared.setCountticker(0);
                setBadge();
                selectBottomIcon("Frag_notification");
                Activity_dashboard.navItemIndex = 2;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_NOTIFICATION;
                break;
            case R.id.txt_nav_contactus:
                selectBottomIcon("contact_us");
                Activity_dashboard.navItemIndex = 7;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_CONTACT;
                break;
            case R.id.txt_nav_download:
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent i = new Intent(this, DownloadActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case R.id.txt_nav_downloadpdf:
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent pdfIntent = new Intent(Activity_dashboard.this, Activity_pdfoffline.class);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(pdfIntent);
                break;
            case R.id.txt_nav_share:
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.putExtra(Intent.EXTRA_TEXT, "Hey Check out Sample Academy Live classes app at: https://play.google.com/store/apps/details?id=com.brisato.user");
                myIntent.setType("text/plain");
                // Shares a fixed text through any app that accepts plain text.
                startActivity(myIntent);
                break;
            case R.id.txt_nav_terms:
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent termsIntent = new Intent(Activity_dashboard.this, Activity_terms.class);
                termsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Both drawer entries open Activity_terms, and the two intents differ only in the
                // "key" extra, "terms" or "privacy".
                termsIntent.putExtra("key", "terms");
                startActivity(termsIntent);
                break;
            case R.id.txt_nav_privacy:
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent privacyIntent = new Intent(Activity_dashboard.this, Activity_terms.class);
                privacyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                privacyIntent.putExtra("key", "privacy");
                startActivity(privacyIntent);
                break;
            case R.id.txt_nav_profile:
                selectBottomIcon("Frag_profile");
                Activity_dashboard.navItemIndex = 3;
                Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_PROFILE;
                break;
            case R.id.txt_nav_logout:
                // Logout asks for confirmation first, and only Yes calls logoutServer.
                new AlertDialog.Builder(this).setTitle("Logout").setMessage("Would you like to logout?").setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    logoutServer();
                }).setNegativeButton("No", (dialog, which) -> dialog.dismiss()).show();
                break;
        }
        loadHomeFragment("");
    }

    /**
     * Highlights one of the four bottom icons for the keys Frag_home, Frag_homelive,
     * Frag_notification and Frag_profile, and sets all four unselected for any other key. Only the
     * images change; the index and tag are left to the caller.
     */
    private void selectBottomIcon(String key) {
        if (key.equals("Frag_home")) {
            binding.ivHome.setImageResource(R.drawable.ic_home_select);
            binding.ivLiveclass.setImageResource(R.drawable.ic_live_unselect);
            binding.ivNotification.setImageResource(R.drawable.ic_notification_unselect);
            binding.ivProfile.setImageResource(R.drawable.ic_profile_unselect);
        } else if (key.equals("Frag_homelive")) {
            binding.ivHome.setImageResource(R.drawable.ic_home_unselect);
            binding.ivLiveclass.setImageResource(R.drawable.ic_live_select);
            binding.ivNotification.setImageResource(R.drawable.ic_notification_unselect);
            binding.ivProfile.setImageResource(R.drawable.ic_profile_unselect);
        } else if (key.equals("Frag_notification")) {
            binding.ivHome.setImageResource(R.drawable.ic_home_unselect);
            binding.ivLiveclass.setImageResource(R.drawable.ic_live_unselect);
            binding.ivNotification.setImageResource(R.drawable.ic_notification_select);
            binding.ivProfile.setImageResource(R.drawable.ic_profile_unselect);
        } else if (key.equals("Frag_profile")) {
            binding.ivHome.setImageResource(R.drawable.ic_home_unselect);
            binding.ivLiveclass.setImageResource(R.drawable.ic_live_unselect);
            binding.ivNotification.setImageResource(R.drawable.ic_notification_unselect);
            binding.ivProfile.setImageResource(R.drawable.ic_profile_select);
        } else {
            binding.ivHome.setImageResource(R.drawable.ic_home_unselect);
            binding.ivLiveclass.setImageResource(R.drawable.ic_live_unselect);
            binding.ivNotification.setImageResource(R.drawable.ic_notification_unselect);
            binding.ivProfile.setImageResource(R.drawable.ic_profile_unselect);

        }
    }

    /**
     * Builds a new fragment instance from navItemIndex on each call; for example, 6 gives
     * Fragment_onlinetestsub. Any value outside 0 to 8 falls back to Frag_home.
     */
    public Fragment getHomeFragment() {
        switch (Activity_dashboard.navItemIndex) {
            case 0:
                return new Frag_home();
            case 1:
                return new Frag_homelive();
            case 2:
                return new Frag_notification();
            case 3:
                return new Frag_profile();
            case 4:
                return new Frag_aboutus();
            case 5:
                return new Frag_ourcourse();
            case 6:
                return new Fragment_onlinetestsub();
            case 7:
                return new Frag_contact();
            case 8:
                return new Frag_purchased();
            default:
                return new Frag_home();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Handles back in this order: an open drawer is closed first, any screen other than home
     * returns to home, and only on home does the default back handling finish the activity. The
     * view model observer also calls this when a fragment posts isBack.
     */
    private void onBack() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawers();
        } else if (Activity_dashboard.navItemIndex == 0) {
            super.onBackPressed();
        } else {
            selectBottomIcon("Frag_home");
            Activity_dashboard.navItemIndex = 0;
            Activity_dashboard.CURRENT_TAG = Activity_dashboard.TAG_HOME;
            loadHomeFragment("");
        }
    }

    /**
     * An inner class, so it can call setBadge on this activity. It ignores the intent's contents
     * and rereads the count from Shared.
     */
    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setBadge();
        }
    }

}
