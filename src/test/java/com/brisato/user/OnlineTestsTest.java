/*
 * Exercises the online-test flow under Robolectric against the test server: the subjects grid on
 * the dashboard, the topic list with its Start, Locked and Result labels and its buy-now offer,
 * the instructions, and the question paper with its palette, answer counts, timer and language
 * switch, then the result, grade card and OMR sheet. Some tests restart the server from an edited
 * copy of ApiServer's default seed to add a purchase or change a price. Others call the API
 * through AppUtils.getdata() directly to finish a quiz before opening screens. The shared helpers
 * reach a loaded paper by walking the topic list and the instructions, and find the ViewPager's
 * current page by its "Q.n" label. The error tests use serverAnswersErrors to check that each
 * screen stays open and closes its progress dialog.
 */
package com.brisato.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activit_omrsheet;
import com.brisato.user.activity.Activity_QA;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activity_gradecard;
import com.brisato.user.activity.Activity_onlineTest;
import com.brisato.user.activity.Activity_quizInstruction;
import com.brisato.user.activity.Activity_result;
import com.brisato.user.fragment.Fragment_onlinetestsub;
import com.brisato.user.utils.Shared;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.payuui.Activity.PayUBaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stubserver.ApiServer;

/** Online tests, from the subjects grid through the paper to the result, grade card and OMR sheet. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTestsTest extends ServerTest {
    /** The Physics row of live_classlist, as Fragment_onlinetestsub hands it on. */
    private static final String PHYSICS = "{\"id\":\"1\",\"subject_name\":\"Physics - Class 12\"}";

    @Test
    public void homeShortcutOpensSubjectTopicsLockedDoesNothingAndBuyNowAnswersUnpaid() {
        Activity_dashboard dash = launch(Activity_dashboard.class, logIn());
        // The online_test shortcut only appears once the dashboard's home content has loaded, so
        // the click has to wait for it.
        idleUntil(() -> dash.findViewById(R.id.online_test) != null);
        click(dash, R.id.online_test);
        idleUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.fram_add) instanceof Fragment_onlinetestsub);
        RecyclerView grid = dash.findViewById(R.id.quizesubject);
        // The seed has three subjects, and the first grid cell is the Physics subject used
        // throughout.
        idleUntil(() -> grid.getChildCount() == 3);
        assertEquals("Physics - Class 12", text(grid.getChildAt(0), R.id.txt_subjectmyc));
        grid.getChildAt(0).performClick();

        Activity_onlineTest topics = launch(Activity_onlineTest.class, shadowOf(dash).getNextStartedActivity());
        RecyclerView list = topicList(topics);
        assertEquals("Physics - Class 12", text(topics.getWindow().getDecorView(), R.id.nameheding));
        assertEquals("Motion in a straight line", text(list.getChildAt(0), R.id.txt_quizename));
        assertEquals("Laws of motion", text(list.getChildAt(1), R.id.txt_quizename));
        // The second topic is locked, and tapping its label starts nothing.
        assertEquals("Locked", text(list.getChildAt(1), R.id.buy_now));
        list.getChildAt(1).findViewById(R.id.buy_now).performClick();
        assertNull(nextStarted(topics));

        // For a series that is not bought, the buy-now text shows. The offer dialog it opens shows
        // the seed's price of 299.
        assertTrue(topics.findViewById(R.id.txt_bunnow).isShown());
        click(topics, R.id.txt_bunnow);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Physics Test Series", text(offer.getWindow().getDecorView(), R.id.txt_dsubjectname));
        assertEquals("Now in \u20b9 299", text(offer.getWindow().getDecorView(), R.id.txt_finalprice));
        offer.findViewById(R.id.make_paymnet).performClick();
        // The confirm dialog opened by make_paymnet replaces the offer as the latest dialog, and
        // its confirm button starts the payment screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(topics).getNextStartedActivityForResult();
        // The payment activity is actually built, and its result code and intent are handed back
        // to the topics screen. The toast then shows that this returned result is treated as a
        // failed payment.
        PayUBaseActivity payu = Robolectric.buildActivity(PayUBaseActivity.class, pay.intent).setup().get();
        shadowOf(topics).receiveResult(pay.intent, shadowOf(payu).getResultCode(), shadowOf(payu).getResultIntent());
        idleUntil(() -> "Payment not completed (failure). Nothing was bought.".equals(ShadowToast.getTextOfLatestToast()));
        // The payment start is also in the plain started-activity queue and is drained here. That
        // lets the null check below show that nothing else was started after the failure.
        assertEquals(PayUBaseActivity.class.getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
        assertNull(nextStarted(topics));
        assertFalse(topics.isFinishing());
    }

    @Test
    public void topicOpensInstructionsAndStartsThePaperInHindi() {
        logIn();
        Activity_onlineTest topics = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        RecyclerView list = topicList(topics);
        // The free topic is labelled Start when it has not been attempted.
        assertEquals("Start", text(list.getChildAt(0), R.id.buy_now));
        list.getChildAt(0).findViewById(R.id.buy_now).performClick();

        Activity_quizInstruction info = launch(Activity_quizInstruction.class, nextStarted(topics));
        assertEquals("Motion in a straight line", text(info.getWindow().getDecorView(), R.id.txt_mockname));
        // The instructions show 15 minutes, 3 questions and one Physics section, which the paper
        // test below relies on.
        assertEquals("15 Min", text(info.getWindow().getDecorView(), R.id.txt_time));
        assertEquals("3 Que.", text(info.getWindow().getDecorView(), R.id.txt_question));
        assertEquals("1 section: Physics", text(info.getWindow().getDecorView(), R.id.txt_section));
        click(info, R.id.btn_hindi);
        click(info, R.id.btn_startquiz);
        // Starting the quiz finishes the instructions, so going back does not return to them.
        assertTrue(info.isFinishing());

        Activity_QA paper = launch(Activity_QA.class, nextStarted(info));
        ViewPager pager = pager(paper);
        // The chosen language is Hindi, so both the question and its first option appear in the
        // Hindi text seeded for them.
        assertEquals("\u0935\u0947\u0917 \u0915\u093e SI \u092e\u093e\u0924\u094d\u0930\u0915 \u0939\u0948",
                text(page(pager), R.id.txt_title));
        assertEquals("\u092e\u0940/\u0938\u0947\u00b2", text(((RecyclerView) page(pager).findViewById(R.id.rv_answer)).getChildAt(0), R.id.txt_answer));
        // Moving on unanswered leaves the first number in the palette's plain look, as an untouched one.
        pager.setCurrentItem(1);
        // Idling lets the page change deliver its callbacks before the palette is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView palette = paper.findViewById(R.id.rv_questionleft);
        // The palette is zero-based, so index 1 is the question now shown. It gets circel_active,
        // while the first question, passed unanswered, has the same look as the untouched third.
        assertEquals(R.drawable.circel_active, number(palette, 1));
        assertEquals(number(palette, 2), number(palette, 0));
    }

    @Test
    public void paperSavesAnswersCountsThemAndSubmitsToTheResult() throws Exception {
        Activity_QA paper = openPaper();
        ViewPager pager = pager(paper);
        assertEquals("The SI unit of velocity is", text(page(pager), R.id.txt_title));
        assertEquals("3", text(paper.getWindow().getDecorView(), R.id.txt_question_total));
        // Straight after loading, the clock shows 00:14:59, one second under the 15 minutes on the
        // instructions. One minute of idling moves it to 00:13:59.
        assertEquals("00:14:59", text(paper.getWindow().getDecorView(), R.id.txt_papeetimers));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("00:13:59", text(paper.getWindow().getDecorView(), R.id.txt_papeetimers));
        // The language icon toggles, so two taps bring the English text back.
        click(paper, R.id.iv_language);
        assertEquals("\u0935\u0947\u0917 \u0915\u093e SI \u092e\u093e\u0924\u094d\u0930\u0915 \u0939\u0948", text(page(pager), R.id.txt_title));
        click(paper, R.id.iv_language);
        assertEquals("The SI unit of velocity is", text(page(pager), R.id.txt_title));

        // Saving with no option picked only shows a toast and keeps the pager on the first
        // question.
        click(paper, R.id.save_andnext);
        assertEquals("Please Select Answer", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        pick(pager, 1);
        click(paper, R.id.save_andnext);
        assertEquals(1, pager.getCurrentItem());
        // After one save, the first question counts as answered and the question now shown counts
        // as skipped, giving 1 and 1.
        assertCounts(paper, "1", "1");

        DrawerLayout drawer = paper.findViewById(R.id.drawer_layout);
        click(paper, R.id.lfet_nav);
        // The drawer animates in frames, so settle has to run before isDrawerOpen can be true.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView palette = paper.findViewById(R.id.rv_questionleft);
        assertEquals(3, palette.getChildCount());
        palette.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // Jumping to the third question from the palette leaves the second unanswered, so skipped
        // becomes 2 while answered stays 1.
        assertCounts(paper, "1", "2");
        click(paper, R.id.iv_close);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        // Submit asks first; cancelling keeps the paper running until the time is up, which asks again.
        click(paper, R.id.txt_subminttest);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtx_canceltest).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Fourteen more minutes from 13:59 run past zero. The timer then shows the time-up text
        // and opens the submit dialog again without starting any screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertEquals("TIME'S UP!!", text(paper.getWindow().getDecorView(), R.id.txt_papeetimers));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(paper));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtx_yessubmit).performClick();
        // The result screen is started only after the submit reply arrives, so the test waits for
        // it.
        idleUntil(() -> nextStarted(paper) != null);
        Intent result = nextStarted(paper);
        assertEquals(Activity_result.class.getName(), result.getComponent().getClassName());
        assertEquals("101", new JSONObject(result.getStringExtra("object")).getString("id"));
        // The server's record for quiz 101 has 1 correct and 2 skipped, which shows that option 1
        // of the first question was the right answer.
        JSONObject row = new JSONArray(AppUtils.getdata().GetMockResult(Shared.getUserid(), "1", "0", "101")
                .execute().body().string()).getJSONObject(0);
        assertEquals("1", row.getString("correct"));
        assertEquals("2", row.getString("skipped"));
    }

    @Test
    public void finishedTopicOpensResultGradeCardAndOmrSheet() throws Exception {
        logIn();
        // The token is read after logIn, so the direct API calls below act as the logged-in user.
        String token = Shared.getUserid();
        // Take the paper as the app does: one wrong pick (10111 for question 1011), then Finish.
        String quizId = String.valueOf(AppUtils.getdata().AllQuestion(token, "101", "FREE", "Attempt", "00:15:00", "0", "NO", "1")
                .execute().body().getData().getQuiz_id());
        AppUtils.getdata().AllQuestionAnswer(token, quizId, "1011", "10111").execute();
        // Finishing with 00:10:00 left of the 15-minute paper gives the "time taken: 00:05:00"
        // checked on the result (15:00 - 10:00).
        AppUtils.getdata().AllQuestionUpdate(token, "101", "FREE", "Finish", "00:10:00", quizId, "0", "1").execute();

        Activity_onlineTest topics = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        RecyclerView list = topicList(topics);
        // Because the topic is finished, its label changes to Result, and that label opens the
        // result screen.
        assertEquals("Result", text(list.getChildAt(0), R.id.buy_now));
        list.getChildAt(0).findViewById(R.id.buy_now).performClick();

        Activity_result result = launch(Activity_result.class, nextStarted(topics));
        idleUntil(() -> text(result.getWindow().getDecorView(), R.id.txt_result).length() > 0);
        String shown = text(result.getWindow().getDecorView(), R.id.txt_result);
        // The one wrong pick shows as "wrong: 1" and a total mark of -1.
        assertTrue(shown, shown.contains("total mark: -1") && shown.contains("wrong: 1") && shown.contains("time taken: 00:05:00"));

        click(result, R.id.btn_gradecard);
        Activity_gradecard grade = launch(Activity_gradecard.class, shadowOf(result).getNextStartedActivity());
        RecyclerView card = grade.findViewById(R.id.rv_gradecard);
        idleUntil(() -> card.getChildCount() == 1);
        assertEquals("Asha Verma", text(card.getChildAt(0), R.id.txt_username));
        assertEquals("-1", text(card.getChildAt(0), R.id.txt_score));
        // The grade card has a single row: the seed user's name, the score of -1 and a rank of
        // 0.00%.
        assertEquals("0.00%", text(card.getChildAt(0), R.id.txt_rank));

        // The result screen is still the one tapped. Robolectric only recorded the grade card
        // start, so the OMR sheet is opened from the same screen.
        click(result, R.id.btn_omrsheet);
        Activit_omrsheet omr = launch(Activit_omrsheet.class, shadowOf(result).getNextStartedActivity());
        RecyclerView sheet = omr.findViewById(R.id.rv_omersheet);
        idleUntil(() -> sheet.getChildCount() > 0);
        assertEquals("Motion in a straight line", text(omr.getWindow().getDecorView(), R.id.txt_mockname));
        RecyclerView options = sheet.getChildAt(0).findViewById(R.id.rv_select);
        // The first question's options are marked three ways: option 0 as the wrong pick, option 1
        // as the right answer and option 2 as unselected.
        assertEquals(R.drawable.rectangle_wrongans, background(options.getChildAt(0)));
        assertEquals(R.drawable.rectangle_rightansw, background(options.getChildAt(1)));
        assertEquals(R.drawable.rectangle_quesunselect, background(options.getChildAt(2)));
    }

    @Test
    public void boughtSeriesLabelsAndOpensItsPaidTopicThenItsResult() throws Exception {
        // A test series bought before, written into this test's own copy of the seed.
        Path seed = Files.createTempFile("seed", ".json");
        // String.replace edits every match of the text "\"purchases\": [", putting the bought TEST
        // purchase first in that array. If the seed lacks that exact text, nothing is inserted.
        Files.write(seed, new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)), "UTF-8").replace("\"purchases\": [",
                "\"purchases\": [{\"user_id\": \"1\", \"type\": \"TEST\", \"item_id\": \"1\", \"txnid\": \"t-1\","
                        + " \"amount\": \"299\", \"mode\": \"UPI\", \"status\": \"success\", \"dates\": \"\"},").getBytes("UTF-8"));
        server.stop();
        // The server is restarted from the edited seed, and AppUtils.Url is pointed at its baseUrl
        // so the app's later calls reach it. logIn follows so it goes to the new server.
        server = ApiServer.start(0, seed);
        AppUtils.Url = server.baseUrl();
        logIn();

        Activity_onlineTest topics = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        RecyclerView list = topicList(topics);
        assertEquals("Start", text(list.getChildAt(0), R.id.buy_now));
        // With the series bought, the paid topic's label is Start Quiz instead of Locked. The
        // buy-now text is hidden and the purchase message is shown.
        assertEquals("Start Quiz", text(list.getChildAt(1), R.id.buy_now));
        assertFalse(topics.findViewById(R.id.txt_bunnow).isShown());
        assertEquals("You have bought this test series.", text(topics.getWindow().getDecorView(), R.id.txt_paymentmsg));
        assertTrue(topics.findViewById(R.id.txt_paymentmsg).isShown());
        list.getChildAt(1).findViewById(R.id.buy_now).performClick();
        Intent info = shadowOf(topics).getNextStartedActivity();
        assertEquals(Activity_quizInstruction.class.getName(), info.getComponent().getClassName());
        // The paid topic's instructions are started for topic 102.
        assertEquals("102", new JSONObject(info.getStringExtra("object")).getString("id"));

        String token = Shared.getUserid();
        String quizId = String.valueOf(AppUtils.getdata().AllQuestion(token, "102", "PAID", "Attempt", "00:20:00", "0", "NO", "1")
                .execute().body().getData().getQuiz_id());
        // Attempting and then finishing topic 102 through the API turns its row's label into
        // Result when the list is loaded again.
        AppUtils.getdata().AllQuestionUpdate(token, "102", "PAID", "Finish", "00:19:00", quizId, "0", "1").execute();
        Activity_onlineTest again = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        RecyclerView list2 = topicList(again);
        assertEquals("Result", text(list2.getChildAt(1), R.id.buy_now));
        list2.getChildAt(1).findViewById(R.id.buy_now).performClick();
        assertEquals(Activity_result.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void paymentTakesADecimalPriceAndReportsAReplyWithoutCardFieldsOrItsFailure() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // Only the exact text "\"total_price\": \"299\"" is replaced, so the price becomes
        // "299.50".
        Files.write(seed, new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)), "UTF-8")
                .replace("\"total_price\": \"299\"", "\"total_price\": \"299.50\"").getBytes("UTF-8"));
        server.stop();
        server = ApiServer.start(0, seed);
        AppUtils.Url = server.baseUrl();
        logIn();
        Activity_onlineTest topics = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        // Called only to wait until the list, and with it the price, has loaded before buy-now is
        // tapped.
        topicList(topics);
        click(topics, R.id.txt_bunnow);
        ShadowDialog.getLatestDialog().findViewById(R.id.make_paymnet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent pay = shadowOf(topics).getNextStartedActivityForResult().intent;
        // The amount reaches PaymentParams as the same string, "299.50", with no rounding.
        assertEquals("299.50", ((PaymentParams) pay.getParcelableExtra("payment_params")).getAmount());

        // A gateway reply without the card fields, as for a non-card mode, still reaches the server.
        JSONObject reply = new JSONObject().put("status", "failure").put("txnid", "t-9").put("amount", "299.50")
                .put("mode", "UPI").put("firstname", "Asha").put("email", "a@example.com").put("phone", "9876543210")
                .put("productinfo", "1").put("hash", "");
        // Clearing the toasts makes sure the wait below can only be met by a toast shown after
        // this point.
        ShadowToast.reset();
        // The reply's status is failure. Once the server accepts the report, the toast says
        // nothing was bought.
        shadowOf(topics).receiveResult(pay, Activity.RESULT_CANCELED, new Intent().putExtra("payu_response", reply.toString()));
        idleUntil(() -> "Payment not completed (failure). Nothing was bought.".equals(ShadowToast.getTextOfLatestToast()));

        server.stop();
        // With the server stopped, the same reply cannot be recorded, and the toast names the
        // reply's txnid, t-9.
        shadowOf(topics).receiveResult(pay, Activity.RESULT_CANCELED, new Intent().putExtra("payu_response", reply.toString()));
        idleUntil(() -> "Your payment could not be recorded. Please contact us with transaction id t-9"
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlineTestScreensSurviveAnErrorStatus() {
        Intent intent = logIn();
        serverAnswersErrors();
        // The dashboard is launched with the intent logIn returned, after errors are switched on.
        // Its subject list then fails, yet the screen must stay open.
        Activity_dashboard dash = launch(Activity_dashboard.class, intent);
        idleUntil(() -> dash.findViewById(R.id.online_test) != null);
        click(dash, R.id.online_test);
        idleUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.fram_add) instanceof Fragment_onlinetestsub
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(dash.isFinishing());
        // A minimal topic with only an id and an_subsubject_id is enough to start the result,
        // grade card and OMR screens.
        String topic = "{\"id\":\"101\",\"an_subsubject_id\":\"1\"}";
        launchAndAwaitReply(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        launchAndAwaitReply(Activity_result.class, new Intent().putExtra("object", topic));
        launchAndAwaitReply(Activity_gradecard.class, new Intent().putExtra("data", topic));
        launchAndAwaitReply(Activit_omrsheet.class, new Intent().putExtra("data", topic));
    }

    /**
     * Takes the latest dialog right after launch to be the screen's progress dialog, and waits
     * until it is hidden.
     */
    private static void launchAndAwaitReply(Class<? extends Activity> type, Intent intent) {
        launch(type, intent);
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
    }

    @Test
    public void paperSurvivesAFailedLoadAFailedSaveAndAFailedFinish() throws Exception {
        Activity_QA paper = openPaper();
        ViewPager pager = pager(paper);
        // Errors are switched on only after the paper has loaded, so the save and the finish are
        // the calls that fail.
        serverAnswersErrors();
        pick(pager, 1);
        click(paper, R.id.save_andnext);
        idleUntil(() -> "Answer not saved. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // The failed save shows 0 answered and 2 skipped.
        assertCounts(paper, "0", "2");

        click(paper, R.id.txt_subminttest);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtx_yessubmit).performClick();
        idleUntil(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed finish shows a toast and starts no result screen.
        assertNull(nextStarted(paper));

        // The questions never load: the language icon has nothing to switch.
        Activity_QA empty = launch(Activity_QA.class, paper.getIntent());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(empty, R.id.iv_language);
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.viewpagers)).getChildCount());
    }

    @Test
    public void closingThePaperStopsItsCountdown() {
        // A controller is used so the test can pause, stop and destroy the paper itself.
        ActivityController<Activity_QA> paper = Robolectric.buildActivity(Activity_QA.class, paperIntent()).setup();
        // Waits for the questions, so the countdown is running before the paper is closed.
        pager(paper.get());
        paper.pause().stop().destroy();
        // Idling 16 minutes passes the 15-minute limit. With the dialogs cleared, any time-up
        // dialog from a countdown still running would show up as the latest dialog.
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Returns the drawable resource the option's ll_answere background was created from, so it can
     * be compared with R.drawable ids.
     */
    private static int background(View option) {
        return shadowOf(option.findViewById(R.id.ll_answere).getBackground()).getCreatedFromResId();
    }

    /** The drawable behind the palette's number for question i. */
    private static int number(RecyclerView palette, int i) {
        // This works the same way as background, but reads the txt_question view of the palette
        // cell at index i.
        return shadowOf(palette.getChildAt(i).findViewById(R.id.txt_question).getBackground()).getCreatedFromResId();
    }

    // ---- helpers ----

    /** Logs in as the seed user Asha; takes the dashboard intent that started off the queue and returns it. */
    private static Intent logIn() {
        logInAsSeedUser();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits until exactly two topic rows exist, which are the two Physics topics in the seed.
     */
    private static RecyclerView topicList(Activity_onlineTest topics) {
        RecyclerView list = topics.findViewById(R.id.quizelist);
        idleUntil(() -> list.getChildCount() == 2);
        return list;
    }

    /** Physics' free topic, opened from the topic list through the instructions, in English. */
    private static Activity_QA openPaper() {
        Activity_QA paper = launch(Activity_QA.class, paperIntent());
        pager(paper);
        return paper;
    }

    /** What the instructions of Physics' free topic start, in English. */
    private static Intent paperIntent() {
        // Each call logs in again. No language button is tapped, so the paper starts in English.
        logIn();
        Activity_onlineTest topics = launch(Activity_onlineTest.class, new Intent().putExtra("data", PHYSICS));
        topicList(topics).getChildAt(0).findViewById(R.id.buy_now).performClick();
        Activity_quizInstruction info = launch(Activity_quizInstruction.class, shadowOf(topics).getNextStartedActivity());
        click(info, R.id.btn_startquiz);
        // The intent comes from tapping start on the instructions, so the paper gets the same
        // extras the app would pass.
        return shadowOf(info).getNextStartedActivity();
    }

    private static ViewPager pager(Activity_QA paper) {
        ViewPager pager = paper.findViewById(R.id.viewpagers);
        // The pager has children only after the questions arrive, so callers wait here before
        // reading any page.
        idleUntil(() -> pager.getChildCount() > 0);
        return pager;
    }

    /** The page the pager shows now (it also keeps its neighbours as children). */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The label counts from one. For example, current item 2 matches the page showing
            // "Q.3".
            if (text(child, R.id.txt_qcount).equals("Q." + (pager.getCurrentItem() + 1))) {
                return child;
            }
        }
        // An error is thrown when the current page is not among the pager's children.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /** Taps an option of the shown question and waits out the option list's 500 ms delay. */
    private static void pick(ViewPager pager, int option) {
        ((RecyclerView) page(pager).findViewById(R.id.rv_answer)).getChildAt(option).performClick();
        // The 500 ms of idling lets the delayed option handling finish before the next save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which is where it would step. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 16 ms give 640 ms of simulated time. computeScroll advances the drawer's
        // slide once per step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void assertCounts(Activity paper, String answered, String skipped) {
        // Both counters are read as text from the whole window, so the values are compared as
        // strings.
        assertEquals(answered, text(paper.getWindow().getDecorView(), R.id.txt_answerd_total));
        assertEquals(skipped, text(paper.getWindow().getDecorView(), R.id.txt_skiped_total));
    }

    private static String text(View root, int id) {
        // The id must belong to a TextView, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

