/*
 * Drives the live-class screens end to end under Robolectric: the dashboard's class lists, the
 * class details screen with its tabs, the buy-now dialogs and PayU hand-off, the stream screen's
 * chat, and the blinking live dots. Static helpers wrap the recurring steps: opening a list and
 * waiting for rows, scrolling a row into a view holder, and reading a TextView. Each helper waits
 * by idling the main looper, because rows, dialogs and toasts appear only after queued work runs.
 * Some tests switch the server to error replies, or query it directly, to prove what the screens
 * did.
 */
package com.brisato.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activity_liveclassDetails;
import com.brisato.user.activity.Activity_stream;
import com.brisato.user.fragment.Frag_liveclass;
import com.brisato.user.fragment.Frag_mycourseNotes;
import com.brisato.user.fragment.Frag_mycourseVideo;
import com.brisato.user.utils.Constants;
import com.brisato.user.utils.Shared;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.payuui.Activity.PayUBaseActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Live classes, bought classes, a class's videos and the live chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest extends ServerTest {
    /**
     * A class object in the form the details screen reads from its "object" extra. Tests launch
     * with it, optionally with "purchased", to skip the dashboard list.
     */
    static final String PHYSICS = "{\"id\":\"1\",\"subject_name\":\"Physics\",\"batch_timing\":\"\",\"live_class_for_user\":\"1\"}";

    /** The dashboard, after the given bottom/drawer item opened its class list; the list's rows. */
    private static RecyclerView classList(int item, int list) {
        logInAsSeedUser();
        Activity_dashboard dash = launch(Activity_dashboard.class, new Intent());
        click(dash, item);
        // The list view can be absent until the chosen item's screen is attached, so the wait
        // checks for null before counting laid-out children.
        idleUntil(() -> dash.findViewById(list) != null && ((RecyclerView) dash.findViewById(list)).getChildCount() > 0);
        return dash.findViewById(list);
    }

    /** Taps a row of a class list and opens the details screen it started. */
    private static Activity_liveclassDetails open(RecyclerView list, int pos) {
        row(list, pos).performClick();
        // Robolectric records started activities instead of running them, so the details screen is
        // launched by hand from the recorded intent once its target is checked.
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Activity_liveclassDetails.class.getName(), next.getComponent().getClassName());
        return launch(Activity_liveclassDetails.class, next);
    }

    static View row(RecyclerView rv, int pos) {
        // Only rows that have been laid out have a view holder, so the row is scrolled to and the
        // looper idled before the lookup. Otherwise findViewHolderForAdapterPosition gives null.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static RecyclerView loaded(Activity a, int id) {
        // Same wait as classList, for any activity's list.
        idleUntil(() -> a.findViewById(id) != null && ((RecyclerView) a.findViewById(id)).getChildCount() > 0);
        return a.findViewById(id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching from the decor view reaches any id in the activity's window.
        return text(a.getWindow().getDecorView(), id);
    }

    private static boolean shown(Activity a, int id) {
        // Checks only the view's own visibility, not its ancestors', unlike isShown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs frames as the clock moves until the list shows rows. */
    private static RecyclerView drawn(Activity a, int id) {
        idleUntil(() -> {
            // With the choreographer paused, frames run only as the clock moves. Each check
            // advances 16 ms, about one frame, so layout can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return a.findViewById(id) != null && ((RecyclerView) a.findViewById(id)).getChildCount() > 0;
        });
        return a.findViewById(id);
    }

    /** Whether a live dot's alpha still moves as the clock runs on. */
    private static boolean blinks(View dot) {
        // Samples alpha up to three times, 100 ms apart, and stops at the first change. A dot that
        // holds still for 300 ms counts as not blinking.
        float alpha = dot.getAlpha();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (dot.getAlpha() != alpha) return true;
        }
        return false;
    }

    @Test
    public void liveClassShowsVideosAndNotesAndBuyingItEndsUnpaid() throws Exception {
        RecyclerView classes = classList(R.id.ll_live, R.id.rv_liveclass);
        // The live list holds three classes, and row 1 is Chemistry.
        assertEquals(3, classes.getAdapter().getItemCount());
        Activity_liveclassDetails details = open(classes, 1);
        assertEquals("Chemistry - Class 12", text(details, R.id.txtHname));
        RecyclerView videos = loaded(details, R.id.rv_videoclass);
        assertEquals("Atomic structure", text(row(videos, 0), R.id.txt_videotitle));
        // The second tab swaps the video list for the notes list.
        click(details, R.id.ll_two);
        assertEquals("Periodic table summary", text(row(loaded(details, R.id.rv_notspdf), 0), R.id.txt_pdfname));

        // Returns to the first tab, where buy-now is shown.
        click(details, R.id.ll_one);
        assertTrue(details.findViewById(R.id.txt_bunnow).isShown());
        click(details, R.id.txt_bunnow);
        // The latest dialog is the price dialog that buy-now opened. After make-payment the alert
        // becomes the latest one.
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("Now in \u20b9 2499", text(price.getWindow().getDecorView(), R.id.txt_finalprice));
        price.findViewById(R.id.make_paymnet).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Payment Alert", text(warning.getWindow().getDecorView(), R.id.title_text));
        warning.findViewById(R.id.confirm_button).performClick();

        ShadowActivity.IntentForResult payu;
        // Takes started-for-result intents off the queue until the one for PayU's screen. Any
        // intent queued before it is dropped.
        do payu = shadowOf(details).getNextStartedActivityForResult();
        while (!payu.intent.getComponent().getClassName().equals(PayUBaseActivity.class.getName()));
        PayUBaseActivity stand_in = launch(PayUBaseActivity.class, payu.intent);
        // Hands PayU's result code and intent back to the details screen as its activity result.
        shadowOf(details).receiveResult(payu.intent, shadowOf(stand_in).getResultCode(), shadowOf(stand_in).getResultIntent());
        idleUntil(() -> "Payment not completed (failure). Nothing was bought.".equals(ShadowToast.getTextOfLatestToast()));
        // Asks the server for the user's bought classes. Physics is there and Chemistry is not, so
        // the failed payment bought nothing.
        String bought = AppUtils.getdata().Userlive_classlist(Shared.getUserid()).execute().body().string();
        assertTrue(bought.contains("Physics") && !bought.contains("Chemistry"));
    }

    @Test
    public void boughtClassShowsMyVideosAndMyNotes() {
        RecyclerView classes = classList(R.id.purchase_course, R.id.rv_purchaseback);
        // Only one class has been bought, and it opens the purchased view.
        assertEquals(1, classes.getAdapter().getItemCount());
        Activity_liveclassDetails details = open(classes, 0);
        assertEquals("Physics - Class 12", text(details, R.id.txtHname));
        RecyclerView videos = loaded(details, R.id.rv_mycoursevideo);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("Work, energy and power", text(row(videos, 2), R.id.txt_videotitle));
        // In the purchased view the fourth tab holds the notes.
        click(details, R.id.ll_four);
        RecyclerView notes = loaded(details, R.id.rv_notspdf);
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals("Laws of motion notes", text(row(notes, 1), R.id.txt_pdfname));
    }

    @Test
    public void liveVideoOpensStreamWhoseChatListsAndSends() {
        logInAsSeedUser();
        Activity_liveclassDetails details = launch(Activity_liveclassDetails.class, new Intent()
                .putExtra("object", PHYSICS).putExtra("purchased", true));
        row(loaded(details, R.id.rv_mycoursevideo), 1).performClick();
        Intent started = nextStarted(details);
        // The second video row passes its live class id, "12", to the stream screen.
        assertEquals("12", started.getStringExtra(Constants.EXTRA_USE_LIVE_CLASS_ID));
        Activity_stream stream = launch(Activity_stream.class, started);
        assertEquals("Newton's laws: live doubt session", stream.getTitle().toString());
        RecyclerView chat = loaded(stream, R.id.rv_chatlist);
        // The first chat message shows in the user's own bubble.
        assertEquals("Sir, please explain the third law once more.", text(row(chat, 0), R.id.text_message_body_my));

        type(stream, R.id.et_sendmesg, "Does friction count as a force?");
        click(stream, R.id.iv_btnsend);
        // Sending appends a second row and empties the input box.
        idleUntil(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("Does friction count as a force?", text(row(chat, 1), R.id.text_message_body_my));
        assertEquals("", text(stream, R.id.et_sendmesg));

        // From here every server reply is an error.
        serverAnswersErrors();
        type(stream, R.id.et_sendmesg, "Is it on the test?");
        click(stream, R.id.iv_btnsend);
        // The wait ends once the progress dialog closes, and the unsent text must still be in the
        // box.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Is it on the test?", text(stream, R.id.et_sendmesg));
    }

    /** A price with paise goes to the gateway as it is, and a gateway reply without the card fields is still reported. */
    @Test
    public void aPriceWithPaiseIsPaidAsItIsAndAReplyWithoutCardFieldsIsReported() throws Exception {
        logInAsSeedUser();
        // total_price carries paise, "2499.50".
        String paise = "{\"id\":\"2\",\"subject_name\":\"Chemistry\",\"batch_timing\":\"\",\"live_class_for_user\":\"0\",\"payment_active\":\"1\","
                + "\"payment_active_message\":\"\",\"batch_duration\":\"6 months\",\"actual_price\":\"2999\",\"total_price\":\"2499.50\",\"price_off\":\"1\"}";
        Activity_liveclassDetails details = launch(Activity_liveclassDetails.class, new Intent().putExtra("object", paise));
        click(details, R.id.txt_bunnow);
        ShadowDialog.getLatestDialog().findViewById(R.id.make_paymnet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ShadowActivity.IntentForResult payu = shadowOf(details).getNextStartedActivityForResult();
        // The amount reaches the gateway's params exactly as given, neither rounded nor
        // reformatted.
        assertEquals("2499.50", payu.intent.<PaymentParams>getParcelableExtra("payment_params").getAmount());
        PayUBaseActivity stand_in = launch(PayUBaseActivity.class, payu.intent);
        JSONObject reply = new JSONObject(shadowOf(stand_in).getResultIntent().getStringExtra("payu_response"));
        // The PayU reply loses its card fields before it is handed back. The screen must still
        // report the failure instead of stopping.
        reply.remove("cardCategory");
        reply.remove("card_no");
        shadowOf(details).receiveResult(payu.intent, shadowOf(stand_in).getResultCode(), new Intent().putExtra("payu_response", reply.toString()));
        idleUntil(() -> "Payment not completed (failure). Nothing was bought.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A server that answers errors leaves the class lists and a class's video list open, their progress dialog gone. */
    @Test
    public void classListsAndVideosSurviveErrorReplies() {
        // The intent returned by the login is reused to launch the dashboard.
        Intent intent = logInAsSeedUser();
        serverAnswersErrors();
        Activity_dashboard dash = launch(Activity_dashboard.class, intent);
        // Both the live list and the bought list are opened against error replies. Each must close
        // its progress dialog without finishing the dashboard.
        for (int item : new int[]{R.id.ll_live, R.id.purchase_course}) {
            click(dash, item);
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        assertFalse(dash.isFinishing());
        // The details screen is tried both unpurchased and purchased.
        for (boolean purchased : new boolean[]{false, true}) {
            Activity_liveclassDetails details = launch(Activity_liveclassDetails.class, new Intent()
                    .putExtra("object", PHYSICS).putExtra("purchased", purchased));
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(details.isFinishing());
        }
    }

    /** Which tabs show and which list opens follow "purchased"; buy-now or the message follows payment_active. */
    @Test
    public void tabsFollowPurchaseAndBuyNowFollowsPaymentActive() {
        logInAsSeedUser();
        // payment_active "0" with a message makes the screen show the message where buy-now would
        // be.
        String closed = "{\"id\":\"3\",\"subject_name\":\"Maths\",\"batch_timing\":\"\",\"live_class_for_user\":\"0\",\"payment_active\":\"0\","
                + "\"payment_active_message\":\"Admissions for this batch are closed.\"}";
        Activity_liveclassDetails live = launch(Activity_liveclassDetails.class, new Intent().putExtra("object", closed));
        // Unpurchased, only tabs one and two show, and the live-class fragment fills the frame.
        assertTrue(shown(live, R.id.ll_one) && shown(live, R.id.ll_two));
        assertFalse(shown(live, R.id.ll_three) || shown(live, R.id.ll_four));
        assertTrue(live.getSupportFragmentManager().findFragmentById(R.id.frame_add) instanceof Frag_liveclass);
        assertTrue(shown(live, R.id.ll_paymnetmsg));
        assertFalse(shown(live, R.id.txt_bunnow));
        assertEquals("Admissions for this batch are closed.", text(live, R.id.txt_paymentmsg));

        // The same object marked purchased shows tabs three and four and opens the bought videos.
        Activity_liveclassDetails mine = launch(Activity_liveclassDetails.class, new Intent().putExtra("object", closed).putExtra("purchased", true));
        assertTrue(shown(mine, R.id.ll_three) && shown(mine, R.id.ll_four));
        assertFalse(shown(mine, R.id.ll_one) || shown(mine, R.id.ll_two));
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.frame_add) instanceof Frag_mycourseVideo);
        // The fourth tab replaces the video fragment with the notes fragment.
        click(mine, R.id.ll_four);
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.frame_add) instanceof Frag_mycourseNotes);
    }

    /** The live badge of the class list ("1"), the live-class video list ("1") and the bought one ("2"). */
    @Test
    public void liveBadgesAndChatFollowEachListsLiveValue() {
        RecyclerView classes = classList(R.id.ll_live, R.id.rv_liveclass);
        // Row 0's badge shows and row 2's does not, following each class's live value.
        assertEquals(View.VISIBLE, row(classes, 0).findViewById(R.id.fl_mylive).getVisibility());
        assertEquals(View.GONE, row(classes, 2).findViewById(R.id.fl_mylive).getVisibility());

        Activity_liveclassDetails details = open(classes, 0);
        RecyclerView videos = loaded(details, R.id.rv_videoclass);
        assertEquals(View.GONE, row(videos, 0).findViewById(R.id.user_liveclass).getVisibility());
        // In the live-class video list only row 1 has the live marker, and tapping it starts the
        // next screen with "live" true.
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.user_liveclass).getVisibility());
        row(videos, 1).performClick();
        assertTrue(nextStarted(details).getBooleanExtra("live", false));
        // Takes one more started intent off the queue, so that the next read returns what the
        // row-0 click started.
        shadowOf(details).getNextStartedActivity();
        row(videos, 0).performClick();
        Activity_stream recorded = launch(Activity_stream.class, shadowOf(details).getNextStartedActivity());
        // A recorded video's stream screen hides both the chat list and the send button.
        assertFalse(shown(recorded, R.id.rv_chatlist) || shown(recorded, R.id.iv_btnsend));

        Activity_liveclassDetails bought = launch(Activity_liveclassDetails.class, new Intent()
                .putExtra("object", PHYSICS).putExtra("purchased", true));
        RecyclerView mine = loaded(bought, R.id.rv_mycoursevideo);
        // In the bought video list, row 1 carries the live marker and row 2 does not.
        assertEquals(View.VISIBLE, row(mine, 1).findViewById(R.id.user_liveclass).getVisibility());
        assertEquals(View.GONE, row(mine, 2).findViewById(R.id.user_liveclass).getVisibility());
    }

    /** The live dots of the class list and both video lists blink only while their list is in the window. */
    @Test
    public void liveDotsBlinkOnlyWhileTheirListIsShown() {
        Intent home = logInAsSeedUser();
        // Frames run only as the clock moves, as on a device; else Robolectric plays a blink to its end at once.
        ShadowChoreographer.setPaused(true);
        Activity_dashboard dash = launch(Activity_dashboard.class, home);
        click(dash, R.id.ll_live);
        Intent live = new Intent().putExtra("object", PHYSICS);
        // Each entry gives an activity, the list inside it, and the id of the live dot within a
        // row. All three screens are launched before the loop.
        Object[][] lists = {{dash, R.id.rv_liveclass, R.id.live_circle},
                {launch(Activity_liveclassDetails.class, live), R.id.rv_videoclass, R.id.live_circle_user},
                {launch(Activity_liveclassDetails.class, new Intent(live).putExtra("purchased", true)), R.id.rv_mycoursevideo, R.id.live_circle_user}};
        for (Object[] l : lists) {
            RecyclerView list = drawn((Activity) l[0], (int) l[1]);
            // The dot of the first laid-out row is watched.
            View dot = list.getChildAt(0).findViewById((int) l[2]);
            ViewGroup parent = (ViewGroup) list.getParent();
            assertTrue(blinks(dot));
            // Removing the list from its parent takes it out of the window, and the dot must stop.
            // Re-adding it must start the blinking again.
            parent.removeView(list);
            assertFalse(blinks(dot));
            parent.addView(list);
            assertTrue(blinks(dot));
        }
    }
}
