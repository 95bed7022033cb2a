/*
 * Drives Activity_dashboard under Robolectric after logging in as the seed user, judging each step
 * by the fragment in the fram_add container and by which bottom icons show their selected
 * drawable. Tests change screens by clicking views, then call settle so posted fragment work and
 * the drawer animation finish before anything is asserted. Some tests fetch replies straight from
 * the server through AppUtils.getdata() and hand them to fragments that are no longer shown, to
 * check that late replies do not crash. Push tests call MyFirebaseMessagingService directly and
 * watch the badge, the posted system notifications and local broadcasts. Shared carries the user
 * id, token and badge counter that tests read and set between steps.
 */
package com.brisato.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activity_pdfoffline;
import com.brisato.user.activity.Activity_terms;
import com.brisato.user.adapter.Adapter_Notification;
import com.brisato.user.download.DownloadActivity;
import com.brisato.user.firebase.MyFirebaseMessagingService;
import com.brisato.user.fragment.Frag_aboutus;
import com.brisato.user.fragment.Frag_contact;
import com.brisato.user.fragment.Frag_home;
import com.brisato.user.fragment.Frag_homelive;
import com.brisato.user.fragment.Frag_notification;
import com.brisato.user.fragment.Frag_ourcourse;
import com.brisato.user.fragment.Frag_profile;
import com.brisato.user.fragment.Frag_purchased;
import com.brisato.user.fragment.Fragment_onlinetestsub;
import com.brisato.user.utils.NotificationList;
import com.brisato.user.utils.Shared;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jama.carouselview.CarouselView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.ApiServer;

/** The dashboard, home, notifications, contact and the static screens, push messages. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ServerTest {

    @Test
    public void barAndDrawerOpenTheirScreensAndMarkTheirIcon() {
        Activity_dashboard d = dashboard();
        assertShown(d, Frag_home.class, "home");
        // Each row holds the view to click, the fragment expected in the container and the bottom
        // icon expected as selected. Drawer screens such as about and contact select no icon (""),
        // while purchase_course shows Frag_purchased with the live icon selected.
        Object[][] cases = {
                {R.id.ll_live, Frag_homelive.class, "live"}, {R.id.ll_noti, Frag_notification.class, "notification"},
                {R.id.ll_profile, Frag_profile.class, "profile"}, {R.id.ll_home, Frag_home.class, "home"},
                {R.id.txt_nav_aboutus, Frag_aboutus.class, ""}, {R.id.txt_nav_notification, Frag_notification.class, "notification"},
                {R.id.txt_nav_contactus, Frag_contact.class, ""}, {R.id.txt_nav_profile, Frag_profile.class, "profile"},
                {R.id.purchase_course, Frag_purchased.class, "live"}};
        for (Object[] c : cases) {
            click(d, (Integer) c[0]);
            // The fragment swap and the drawer closing are posted work, so the container is only
            // checked after settling.
            settle(d);
            assertShown(d, (Class<?>) c[1], (String) c[2]);
        }

        click(d, R.id.txt_nav_share);
        // getNextStartedActivity removes the intent it returns, so each click's start is read once
        // and cannot leak into the next check.
        Intent share = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.brisato.user"));
        click(d, R.id.txt_nav_download);
        assertEquals(DownloadActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        click(d, R.id.txt_nav_downloadpdf);
        assertEquals(Activity_pdfoffline.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        // Terms and privacy: one screen, told apart by "key".
        String[][] texts = {{"terms", "Terms and conditions"}, {"privacy", "Privacy policy"}};
        int[] items = {R.id.txt_nav_terms, R.id.txt_nav_privacy};
        int[] bodies = {R.string.text_terms, R.string.text_privacy};
        // Both drawer items start Activity_terms; the loop checks that the intent's "key" extra
        // alone picks the title and body text.
        for (int i = 0; i < 2; i++) {
            click(d, items[i]);
            Intent intent = shadowOf(d).getNextStartedActivity();
            assertEquals(texts[i][0], intent.getStringExtra("key"));
            // The screen is started with the dashboard's own intent, so its title and body come
            // from the key the dashboard set.
            Activity_terms terms = launch(Activity_terms.class, intent);
            assertEquals(texts[i][1], text(terms.findViewById(R.id.txt_termstitle)));
            assertEquals(terms.getString(bodies[i]), text(terms.findViewById(R.id.txt_terms)));
            click(terms, R.id.iv_backterms);
            assertTrue(terms.isFinishing());
        }
        // The terms screens were separate activities, so the dashboard still shows the last
        // fragment from the first loop.
        assertShown(d, Frag_purchased.class, "live");
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        Activity_dashboard d = dashboard();
        click(d, R.id.iv_navclick);
        settle(d);
        // The drawer opens from the END edge, so it is checked at GravityCompat.END.
        assertTrue(drawer(d).isDrawerOpen(GravityCompat.END));
        // With the drawer open, back only closes the drawer; the activity must not finish.
        d.onBackPressed();
        settle(d);
        assertFalse(drawer(d).isDrawerOpen(GravityCompat.END));
        assertFalse(d.isFinishing());

        // From every other screen back returns home: the system back, or the screen's own back icon.
        int[][] screens = {{R.id.ll_live, 0}, {R.id.ll_profile, 0}, {R.id.purchase_course, 0},
                {R.id.ll_noti, R.id.iv_backnoti}, {R.id.txt_nav_contactus, R.id.iv_contact},
                {R.id.txt_nav_aboutus, R.id.iv_backabout}, {R.id.txt_nav_notification, 0}};
        // A second column of 0 means the system back is used; any other value is the id of that
        // screen's own back icon.
        for (int[] s : screens) {
            click(d, s[0]);
            settle(d);
            assertNotEquals(Frag_home.class, shown(d).getClass());
            // The about-us body text is checked only on the about screen, the one row whose back
            // icon is iv_backabout.
            if (s[1] == R.id.iv_backabout) {
                assertEquals(d.getString(R.string.text_aboutus), text(d.findViewById(R.id.txt_aboutus)));
            }
            if (s[1] == 0) {
                d.onBackPressed();
            } else {
                click(d, s[1]);
            }
            settle(d);
            assertShown(d, Frag_home.class, "home");
            assertFalse(d.isFinishing());
        }
        // On home with the drawer closed, back leaves the dashboard.
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void firstRunPopupShowsOnceAndTheDrawerShowsTheUser() throws Exception {
        // Asha gives the server a profile picture; her next login brings its address.
        logInAsSeedUser();
        // The upload needs real image bytes, so a banner picture is downloaded from the server and
        // sent back as the profile image.
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "files/banner_1.png").build())
                .execute().body().bytes();
        // The upload runs for the id of the user logged in just above; its reply names the stored
        // image under an /uploads/ path.
        assertTrue(AppUtils.getdata().Imageuploadserver(RequestBody.create(MediaType.parse("text/plain"), Shared.getUserid()),
                MultipartBody.Part.createFormData("image", "me.png", RequestBody.create(MediaType.parse("image/png"), png)))
                .execute().body().getImage().contains("/uploads/"));
        // Logging in again makes the login reply carry the new picture address, which the
        // dashboard then shows.
        Activity_dashboard d = launch(Activity_dashboard.class, logInAsSeedUser());
        settle(d);

        // Only plain Dialog instances with a close icon are counted, so progress and alert dialogs
        // shown meanwhile are not taken for the popup.
        List<Dialog> popups = popups();
        assertEquals(1, popups.size());
        popups.get(0).findViewById(R.id.iv_close).performClick();
        assertFalse(popups.get(0).isShowing());
        assertEquals("Asha Verma", text(d.findViewById(R.id.txt_username)));
        assertEquals("9876543210", text(d.findViewById(R.id.txt_usermobile)));
        assertEquals("Asha Verma", text(d.findViewById(R.id.user_name)));
        ImageView drawerPicture = d.findViewById(R.id.iv_userprofile);
        ImageView homePicture = d.findViewById(R.id.user_image);
        // Both pictures must have left the profile placeholder, which means they were loaded from
        // the uploaded address.
        idleUntil(() -> loaded(drawerPicture, R.drawable.profile) && loaded(homePicture, R.drawable.profile));

        Activity_dashboard again = launch(Activity_dashboard.class, new Intent());
        settle(again);
        // getShownDialogs keeps every dialog shown during the test, so a count still at 1 means
        // the second launch showed no new popup.
        assertEquals(1, popups().size());
    }

    @Test
    public void homeShowsTheBannersAndItsShortcutsOpenTheirScreens() throws Exception {
        Activity_dashboard d = dashboard();
        // The home fragment and its carousel are kept so a reply can be handed to them after home
        // has been left.
        Frag_home home = (Frag_home) shown(d);
        CarouselView left = d.findViewById(R.id.carousel_view);
        click(d, R.id.btn_liveclass);
        settle(d);
        assertShown(d, Frag_homelive.class, "live");
        // A banner reply that arrives after home was left fills the old carousel without a crash.
        home.loadCarsual(new JSONArray(AppUtils.getdata().bannerlist(Shared.getUserid()).execute().body().string()));
        assertEquals(2, slides(left).getChildCount());

        Object[][] cases = {{R.id.btn_ourcourse, Frag_purchased.class, "live"}, {R.id.btn_aboutus, Frag_ourcourse.class, ""},
                {R.id.online_test, Fragment_onlinetestsub.class, ""}};
        // Each case first goes back to home, since the shortcuts live on the home screen.
        for (Object[] c : cases) {
            d.onBackPressed();
            settle(d);
            click(d, (Integer) c[0]);
            settle(d);
            assertShown(d, (Class<?>) c[1], (String) c[2]);
        }
        // Back from the last shortcut screen returns to home, which builds a new carousel and
        // loads the banners again.
        d.onBackPressed();
        settle(d);
        // One slide per seed banner, each with its picture from banner_url.
        ViewGroup slides = slides(d.findViewById(R.id.carousel_view));
        // Waits until both slides exist and their images are no longer the man placeholder,
        // meaning each picture came from its banner_url.
        idleUntil(() -> slides.getChildCount() == 2
                && loaded(slides.getChildAt(0).findViewById(R.id.imageView), R.drawable.man)
                && loaded(slides.getChildAt(1).findViewById(R.id.imageView), R.drawable.man));
        // The navigation icon on home still opens the drawer after all the screen changes.
        click(d, R.id.iv_navclick);
        settle(d);
        assertTrue(drawer(d).isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void notificationsListRowsThatExpandAndCollapseAndOpeningClearsTheBadge() throws Exception {
        Intent intent = logInAsSeedUser();
        // The counter is set before the launch, so the dashboard draws the badge as "2".
        Shared.setCountticker(2);
        Activity_dashboard d = launch(Activity_dashboard.class, intent);
        assertEquals("2", text(d.findViewById(R.id.cart_badge)));
        click(d, R.id.ll_noti);
        // Opening notifications hides the badge and resets the stored counter to 0.
        assertEquals(View.GONE, d.findViewById(R.id.cart_badge).getVisibility());
        assertEquals(0, Shared.getCountticker());

        RecyclerView list = d.findViewById(R.id.rv_noti);
        // The adapter is only set once the list reply has been parsed, so the test waits for it.
        idleUntil(() -> list.getAdapter() != null);
        settle(d);
        assertEquals(View.GONE, d.findViewById(R.id.no_noti).getVisibility());
        // The seed holds two notifications; "Mock tests" is listed first and "Welcome" second.
        assertEquals(2, list.getChildCount());
        assertEquals("Mock tests", text(list.getChildAt(0).findViewById(R.id.tv_noti_title)));
        assertEquals("12 Jan 2024", text(list.getChildAt(0).findViewById(R.id.tv_noti_date)));
        assertEquals("Welcome", text(list.getChildAt(1).findViewById(R.id.tv_noti_title)));
        assertEquals("New Class 12 batches start this month.", text(list.getChildAt(1).findViewById(R.id.tv_noti_description)));
        // Tapping a row expands it and collapses any other; tapping it again collapses it.
        int[][] taps = {{0, 1, 0}, {1, 0, 1}, {1, 0, 0}};
        for (int[] t : taps) {
            list.getChildAt(t[0]).performClick();
            settle(d);
            assertEquals(t[1] == 1, expanded(list.getChildAt(0)));
            assertEquals(t[2] == 1, expanded(list.getChildAt(1)));
        }
        // Taps and the expanded row stay on their rows when a row is removed and put back.
        Adapter_Notification adapter = (Adapter_Notification) list.getAdapter();
        // The first item is kept so it can be put back at the same position later.
        NotificationList first = adapter.getData().get(0);
        // After removing "Mock tests", "Welcome" moves to position 0, and that is the row tapped
        // next.
        adapter.removeItem(0);
        settle(d);
        list.getChildAt(0).performClick();
        settle(d);
        assertTrue(expanded(list.getChildAt(0)));
        // Putting "Mock tests" back at 0 pushes "Welcome" to 1, and its expanded state must go
        // with it rather than stay at position 0.
        adapter.restoreItem(first, 0);
        settle(d);
        // Rows are looked up by adapter position rather than child index, so the check follows the
        // adapter order after the insert.
        assertFalse(expanded(list.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(expanded(list.findViewHolderForAdapterPosition(1).itemView));
        // "Welcome" is again at position 0 and still expanded, so the tap below collapses it.
        adapter.removeItem(0);
        settle(d);
        list.getChildAt(0).performClick();
        settle(d);
        assertFalse(expanded(list.getChildAt(0)));
        // A list reply that arrives after the screen was left is taken without a crash.
        Frag_notification left = (Frag_notification) shown(d);
        click(d, R.id.ll_home);
        settle(d);
        left.parseData(AppUtils.getdata().notificationlist(Shared.getUserid()).execute().body().string());
    }

    @Test
    public void anEmptyNotificationListShowsTheEmptyView() throws Exception {
        // Starts from the default seed so that only the notification list differs from the other
        // tests.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("notifications", new JsonArray());
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is replaced by one that reads the edited seed; port 0 lets it take
        // any free port.
        server.stop();
        server = ApiServer.start(0, file);
        // AppUtils.Url is pointed at the new server so the app's calls reach it.
        AppUtils.Url = server.baseUrl();

        Activity_dashboard d = launch(Activity_dashboard.class, logInAsSeedUser());
        click(d, R.id.txt_nav_notification);
        // The empty view is visible once the empty reply is handled, and no adapter is ever set on
        // the list.
        idleUntil(() -> d.findViewById(R.id.no_noti) != null && d.findViewById(R.id.no_noti).getVisibility() == View.VISIBLE);
        assertNull(((RecyclerView) d.findViewById(R.id.rv_noti)).getAdapter());
        Files.delete(file);
    }

    /** A server that answers errors leaves home and the notifications open, their progress dialog gone. */
    @Test
    public void homeAndNotificationsSurviveErrorReplies() {
        // Login runs while the server still answers normally; only the dashboard's own calls meet
        // the error replies.
        Intent intent = logInAsSeedUser();
        serverAnswersErrors();
        Activity_dashboard d = launch(Activity_dashboard.class, intent);
        // The latest dialog is the progress dialog for the failed call; waiting for it to close
        // shows the failure path dismissed it.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(d, R.id.ll_noti);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle(d);
        assertShown(d, Frag_notification.class, "notification");
    }

    @Test
    public void contactCallsThroughWhatsAppOrTheDialerAndMails() {
        Activity_dashboard d = dashboard();
        click(d, R.id.txt_nav_contactus);
        settle(d);
        // Each contact row opens a dialog that offers WhatsApp or a phone call for that row's
        // number.
        click(d, R.id.ll_one);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        call.findViewById(R.id.ll_whatapp).performClick();
        assertFalse(call.isShowing());
        // Without WhatsApp installed the dialog closes and a toast explains this, and no activity
        // is started.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());

        // Registering a package named com.whatsapp with the package manager makes the next
        // WhatsApp tap start a chat link instead.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(d.getPackageManager()).installPackage(whatsapp);
        click(d, R.id.ll_three);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_whatapp).performClick();
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The third row's number is placed in the api.whatsapp.com send link, country code
        // included.
        assertEquals("https://api.whatsapp.com/send?phone=+91 9000000003", chat.getDataString());

        click(d, R.id.ll_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_call).performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call option opens the dialer with the second row's number, without the country code.
        assertEquals("tel:9000000002", dial.getDataString());

        click(d, R.id.ll_mail);
        // Mail is sent through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@academy.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void pushMessagesRaiseTheBadgeAndPostOrBroadcast() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token handed to the service before launch must end up in Shared.
        service.onNewToken("fcm-token-7");
        Activity_dashboard d = launch(Activity_dashboard.class, logInAsSeedUser());
        assertEquals("fcm-token-7", Shared.getToken());
        List<String> inApp = new ArrayList<>();
        // Collects the "message" extra of every "pushNotification" local broadcast.
        LocalBroadcastManager.getInstance(d).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inApp.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        NotificationManager notifications = (NotificationManager) d.getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle data = new Bundle();
        // A data message with an HTML body raises the badge to 1 and posts one system notification
        // with the tags stripped, and sends no broadcast.
        data.putString("data", "{\"message\":\"<b>Physics</b> class at 5 PM\"}");
        service.onMessageReceived(new RemoteMessage(data));
        idleUntil(() -> "1".equals(text(d.findViewById(R.id.cart_badge))));
        assertEquals(View.VISIBLE, d.findViewById(R.id.cart_badge).getVisibility());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Team Education India", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Physics class at 5 PM", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(inApp.isEmpty());

        Bundle note = new Bundle();
        // A notification message while the app is in front raises the badge to 2 and is broadcast
        // in the app, and posts no second system notification.
        note.putString("gcm.n.e", "1");
        note.putString("gcm.n.body", "Mock test tonight");
        service.onMessageReceived(new RemoteMessage(note));
        idleUntil(() -> "2".equals(text(d.findViewById(R.id.cart_badge))));
        assertEquals(Collections.singletonList("Mock test tonight"), inApp);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // With the app in the background a notification message is only counted.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                d.getPackageName(), 1, new String[]{d.getPackageName()});
        // Marking the app's only process as cached puts it in the background, so the same message
        // now raises the badge to 3 and is not broadcast.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) d.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
        service.onMessageReceived(new RemoteMessage(note));
        idleUntil(() -> "3".equals(text(d.findViewById(R.id.cart_badge))));
        assertEquals(1, inApp.size());

        click(d, R.id.txt_nav_notification);
        // Opening notifications from the drawer clears the badge and the stored counter, as the
        // bottom icon does.
        assertEquals(View.GONE, d.findViewById(R.id.cart_badge).getVisibility());
        assertEquals(0, Shared.getCountticker());
    }

    @Test
    public void theBadgeReceiverGoesWithTheDashboard() {
        // The dashboard is created, shown and destroyed; afterwards no receiver for the badge
        // action may remain registered.
        Robolectric.buildActivity(Activity_dashboard.class, logInAsSeedUser()).setup().destroy();
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(registered.intentFilter.hasAction("com.example.myproject.ADD_ITEM_BASKET"));
        }
    }

    private Activity_dashboard dashboard() {
        Activity_dashboard d = launch(Activity_dashboard.class, logInAsSeedUser());
        // Starts recorded during login and launch are dropped, so later getNextStartedActivity
        // calls see only starts caused by clicks.
        shadowOf(d).clearNextStartedActivities();
        settle(d);
        return d;
    }

    /** Lets posted work and animations run: the clock moves on and the drawer settles as drawing would make it. */
    private static void settle(Activity_dashboard d) {
        // 25 rounds of 20 ms move the main looper 500 ms ahead; computeScroll steps the drawer's
        // drag animation, which would otherwise only advance while drawing.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer(d).computeScroll();
        }
    }

    private static DrawerLayout drawer(Activity_dashboard d) {
        return d.findViewById(R.id.drawer_layout);
    }

    private static Fragment shown(Activity_dashboard d) {
        // fram_add is the container the dashboard swaps its screens into.
        return d.getSupportFragmentManager().findFragmentById(R.id.fram_add);
    }

    /** The screen in the dashboard and the bottom icons drawn as selected ("" for none). */
    private static void assertShown(Activity_dashboard d, Class<?> screen, String icon) {
        assertEquals(screen, shown(d).getClass());
        // Names of icons drawn from their selected drawable are joined, so one selected icon gives
        // its name, none gives "" and two give a joined name such as "homelive", which fails any
        // single expected name.
        String selected = "";
        int[][] icons = {{R.id.iv_home, R.drawable.ic_home_select}, {R.id.iv_liveclass, R.drawable.ic_live_select},
                {R.id.iv_notification, R.drawable.ic_notification_select}, {R.id.iv_profile, R.drawable.ic_profile_select}};
        String[] names = {"home", "live", "notification", "profile"};
        for (int i = 0; i < 4; i++) {
            ImageView view = d.findViewById(icons[i][0]);
            if (shadowOf(view.getDrawable()).getCreatedFromResId() == icons[i][1]) {
                selected += names[i];
            }
        }
        assertEquals(icon, selected);
    }

    private static List<Dialog> popups() {
        List<Dialog> popups = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The exact class is compared, so dialog subclasses are skipped even if their layout
            // has a close icon.
            if (dialog.getClass() == Dialog.class && dialog.findViewById(R.id.iv_close) != null) {
                popups.add(dialog);
            }
        }
        return popups;
    }

    private static ViewGroup slides(CarouselView carousel) {
        // Slides are read from the first child of the carousel's first child.
        return (ViewGroup) ((ViewGroup) carousel.getChildAt(0)).getChildAt(0);
    }

    /** The image view shows a picture loaded from the server rather than its placeholder. */
    private static boolean loaded(ImageView view, int placeholder) {
        // A missing drawable counts as not loaded.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != placeholder;
    }

    private static boolean expanded(View row) {
        // Integer.MAX_VALUE lines means the description is shown in full; any smaller limit counts
        // as collapsed.
        return ((TextView) row.findViewById(R.id.tv_noti_description)).getMaxLines() == Integer.MAX_VALUE;
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
