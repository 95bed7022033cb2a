/*
 * Runs a timed question session: it reads the session details from the intent's "json" extra,
 * fetches the paper from the server, and shows one question per ViewPager page beside a grid of
 * question numbers in an end-side drawer. A countdown built from the paper's time drives the clock
 * and keeps LASTTIME current, and LASTTIME is sent back when the session is finished or paused.
 * Picking an option only records ids through the exam adapter's callback; Save and Next sends that
 * answer and moves on. Answered and skipped totals are recounted from the shared question list
 * after every change. The submit button, the back button and the timer running out all open the
 * same confirmation dialog.
 */
package com.brisato.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.brisato.user.NetwokSetup.ApiInterface;
import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.R;
import com.brisato.user.adapter.Adapetr_questionleft;
import com.brisato.user.adapter.Adapter_exam;
import com.brisato.user.databinding.ActivityQBinding;
import com.brisato.user.paperpojo.Data;
import com.brisato.user.paperpojo.Paper;
import com.brisato.user.paperpojo.Question;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_QA extends AppCompatActivity {
    private ActivityQBinding binding;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * Apart from combined_id, these start as placeholders and are filled from the intent JSON in
     * inits(). LASTTIME starts as the stored "last_time" and is then overwritten on every timer
     * tick.
     */
    private String EXAM_TYPE = "", exam_status = "", MOCKID = "0",subject_id="0", combined_id="0", LASTTIME = "00:00:00";
    private boolean LANGUAGE_SELECT = true;
    private JSONObject jsonObject;
    private List<Question> questionLits;
    private Adapetr_questionleft adapetrQuestionleft;
    private Adapter_exam adapterExam;
    private String quiz_id="0";
    /**
     * These hold the most recent option pick as strings. "0" means nothing has been picked since
     * the last save, and both are reset to "0" after each save.
     */
    String question_id = "0", answer_id = "0";
    /**
     * Question_pos is the page of the most recent pick, not always the page on screen. total_qesu
     * is the server's question total, used in the counters.
     */
    int Question_pos = 0, total_qesu = 0;
    /**
     * The page selected before the current one, which onPageSelected compares with the new page to
     * tell the swipe direction.
     */
    private int lastPosition = 0;
    private CountDownTimer cTimer;

    /**
     * milliseconds is the whole remaining time, and the timer ticks once a second. For example,
     * 3725000 ms left gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as
     * "01:02:05".
     */
    private void startTimer(int milliseconds) {
        cTimer = new CountDownTimer(milliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.txtPapeetimers.setText(hms);
                // Reading the text back stores the same hh:mm:ss string, so a later Finish or
                // Resume request reports the last shown time.
                LASTTIME=binding.txtPapeetimers.getText().toString();
            }
            public void onFinish() {
                binding.txtPapeetimers.setText("TIME'S UP!!");
                try {
                    // Time running out only opens the confirmation dialog. Nothing is sent until
                    // the user confirms, and cancelling leaves the session open with the clock
                    // stopped.
                    submitTest();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        cTimer.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__q);

        apiInterface = AppUtils.getdata();
        commonHelper = new CommonHelper(this);

        // inits() must come first, because loadMaster sends MOCKID, EXAM_TYPE, exam_status,
        // LASTTIME and subject_id, which inits() reads from the intent.
        inits();

        if (commonHelper.isNetworkConnected()) {
            try {
                loadMaster(exam_status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // When offline, the paper is never requested and the screen stays empty apart from the
            // snackbar.
            commonHelper.showSnack(findViewById(android.R.id.content));
        }

        binding.lfetNav.setOnClickListener(view -> openNav());
        binding.ivClose.setOnClickListener(view -> binding.drawerLayout.closeDrawer(Gravity.END));
    }

    @Override
    protected void onDestroy() {
        // The countdown would go on ticking and open the submit dialog on a closed screen.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDestroy();
    }

    private void openNav() {
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    private void inits() {
        try {
            LANGUAGE_SELECT = getIntent().getBooleanExtra("lang", false);
            // Each getString below throws JSONException if its key is missing. The catch at the
            // end then skips every listener registered after the failing line, including Save and
            // Next and the page listener.
            jsonObject = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("json")));

            EXAM_TYPE = jsonObject.getString("exam_type");
            subject_id = jsonObject.getString("an_subsubject_id");
            MOCKID = jsonObject.getString("id");
            LASTTIME = jsonObject.getString("last_time");
            exam_status = jsonObject.getString("exam_status");
            binding.txtMockname.setText(jsonObject.getString("topic_name"));

            //============== Language Change ( Hindi / English ) =================

            if (LANGUAGE_SELECT) {
                binding.ivLanguage.setImageResource(R.drawable.ic_active_english_language);
            } else {
                binding.ivLanguage.setImageResource(R.drawable.ic_active_hindi_language);
            }
            binding.ivLanguage.setOnClickListener( view -> {
                // Until the questions have loaded there is nothing to switch.
                if (adapterExam == null) {
                    return;
                }
                // Both branches flip the flag, swap the icon and push the new language to both
                // adapters. notifyDataSetChanged on the pager makes it redraw pages already built.
                if(LANGUAGE_SELECT){
                    LANGUAGE_SELECT=false;
                    adapterExam.update(LANGUAGE_SELECT);
                    binding.ivLanguage.setImageResource(R.drawable.ic_active_hindi_language);
                    Objects.requireNonNull(binding.viewpagers.getAdapter()).notifyDataSetChanged();
                    adapetrQuestionleft.update(LANGUAGE_SELECT);
                }else{
                    LANGUAGE_SELECT=true;
                    binding.ivLanguage.setImageResource(R.drawable.ic_active_english_language);
                    adapterExam.update(LANGUAGE_SELECT);
                    Objects.requireNonNull(binding.viewpagers.getAdapter()).notifyDataSetChanged();
                    adapetrQuestionleft.update(LANGUAGE_SELECT);
                }
            });

            //============== Submit Test =================

            binding.txtSubminttest.setOnClickListener(view ->submitTest());

            //============== Save Answer And Next =================

            binding.saveAndnext.setOnClickListener(view -> {
                // "0" in either id means no option has been picked since the last save.
                if(!question_id.equals("0")&&!answer_id.equals("0")){
                    // Question_pos is the page whose option was picked, which may not be the page
                    // shown now.
                    questionLits.get(Question_pos).setSkipped(false);
                    // The grid and the totals are refreshed before the request, so they show the
                    // answer as saved even while the call is still pending.
                    adapetrQuestionleft.notifyDataSetChanged();
                    totalattempt(questionLits);
                    // The request goes out before the ids are reset, and test_series_answer
                    // captures the question at Question_pos now, so a later failure reverts the
                    // right one.
                    test_series_answer(question_id,answer_id);
                    question_id="0";
                    answer_id="0";
                    // On the last question, ViewPager clamps the index to the last page, so the
                    // pager stays where it is. Otherwise the move fires onPageSelected for the
                    // next page.
                    binding.viewpagers.setCurrentItem(Question_pos+1);
                }else{
                    commonHelper.ShowMesseage("Please Select Answer");
                }
            });

            //============== ViewPager Point Change =================

            binding.viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The counter follows scrolling and shows the 1-based page. For example, page
                    // index 4 of 20 shows "5/20".
                    setQuscount(position + 1, total_qesu);
                }
                @Override
                public void onPageSelected(int position) {
                    // getCurrentItem() here refers to the page being selected. An unanswered page
                    // is therefore flagged skipped as soon as it is reached, not when it is left.
                    if (lastPosition > position) {
                        // user swiped to left
                        for (Question q : questionLits) {
                            q.setCurrent(false);
                        }
                        questionLits.get(position).setCurrent(true);
                        if (!questionLits.get(binding.viewpagers.getCurrentItem()).isAnswerd()) {
                            questionLits.get(binding.viewpagers.getCurrentItem()).setSkipped(true);
                        }
                        totalattempt(questionLits);
                        adapetrQuestionleft.notifyDataSetChanged();
                    } else if (lastPosition < position) {
                        // user swiped to right
                        for (Question q : questionLits) {
                            q.setCurrent(false);
                        }
                        questionLits.get(position).setCurrent(true);
                        if (!questionLits.get(binding.viewpagers.getCurrentItem()).isAnswerd()) {
                            questionLits.get(binding.viewpagers.getCurrentItem()).setSkipped(true);
                        }
                        totalattempt(questionLits);
                        adapetrQuestionleft.notifyDataSetChanged();
                    }
                    // Selecting the page already recorded leaves the flags untouched and only
                    // stores the position.
                    lastPosition = position;
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //======= Alert Submit ===========

    private void submitTest() {
        // Every call builds a new dialog. Confirming while offline shows a snackbar and keeps the
        // dialog open, so the user can try again.
        Dialog alert = new Dialog(this);
        alert.setContentView(R.layout.alert_submit);
        alert.findViewById(R.id.txtx_canceltest).setOnClickListener(view -> alert.dismiss());
        alert.findViewById(R.id.txtx_yessubmit).setOnClickListener(view -> {
            if (commonHelper.isNetworkConnected()) {
                try{
                    alert.dismiss();
                    loadMasterupdate("Finish", true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });
        Objects.requireNonNull(alert.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }


    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly. With the drawer closed it always asks to submit.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            submitTest();
        }
    }

    //======= Alert Pause ===========

    private void alerPause() {
        // This mirrors submitTest but sends the "Resume" status, which on success closes the
        // screen with RESULT_OK instead of opening the result screen.
        Dialog alert = new Dialog(this);
        alert.setContentView(R.layout.alert_pause);
        alert.findViewById(R.id.txtx_canceltest).setOnClickListener(view -> alert.dismiss());
        alert.findViewById(R.id.txtx_yespauese).setOnClickListener(view -> {
            if (commonHelper.isNetworkConnected()) {
                try{
                    alert.dismiss();
                    loadMasterupdate("Resume", true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });
        Objects.requireNonNull(alert.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    private void loadMaster(String attempt) throws JSONException {
        commonHelper.show();
        // The fixed "NO" argument and the ids from inits() go to the paper request. A successful
        // reply with success true builds the whole screen through loadData.
        apiInterface.AllQuestion(
                Shared.getUserid(),
                MOCKID,
                EXAM_TYPE,
                exam_status,
                LASTTIME,
                combined_id,
                "NO",
                subject_id).enqueue(new Callback<Paper>() {

            @Override
            public void onResponse(Call<Paper> call, Response<Paper> response) {
                commonHelper.dismiss();
                if (response.isSuccessful()) {
                    try {
                        Paper paper = response.body();
                        assert paper != null;
                        if (paper.getSuccess()) {
                            loadData(paper.getData());
                        } else {
                            // success false on a well-formed reply shows the server's own message
                            // and builds nothing.
                            commonHelper.ShowMesseage(paper.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx reply leaves the screen empty with a generic retry message.
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<Paper> call, Throwable t) {
                t.printStackTrace();
                commonHelper.dismiss();
                commonHelper.ShowMesseage(getString(R.string.no_n));
            }
        });
    }

    private void setQuscount(int count, int totla) {
        binding.txtTotalquestion.setText(count + "/" + totla);
    }

    private void loadData(Data data) {

        // The timer starts even when quiz_id is 0 and no questions are shown, so it can still
        // expire and open the submit dialog.
        startTimer(data.getTime());
        total_qesu = data.getTotal();
        binding.txtQuestionTotal.setText(total_qesu + "");
        binding.txtCoursename.setText(data.getName_course());
        quiz_id=String.valueOf(data.getQuiz_id());

        // A quiz_id of 0 leaves both adapters null. The language button then returns early, and
        // the questions stay unset.
        if (data.getQuiz_id() != 0) {
            questionLits = data.getQuestions();
            // This assumes the paper has at least one question.
            questionLits.get(0).setCurrent(true);

            // The counter reads "0/N" until the first scroll callback replaces it with the 1-based
            // page.
            setQuscount(0, total_qesu);
            // The grid adapter is created before the pager adapter, so adapetrQuestionleft already
            // exists when page callbacks start calling it.
            loadLeftQuestion(questionLits);

            // position is the question position as a string, and optionIndex indexes that
            // question's options.
            adapterExam = new Adapter_exam(LANGUAGE_SELECT,questionLits, this, (optionIndex, position) -> {
                // A new pick replaces any unsaved earlier one, even on another page, so only the
                // last pick is sent on Save and Next.
                Question_pos = Integer.parseInt(position);
                question_id = String.valueOf(questionLits.get(Integer.parseInt(position)).getId());
                answer_id = String.valueOf(questionLits.get(Integer.parseInt(position)).getOption().get(optionIndex).getId());
            });
            binding.viewpagers.setAdapter(adapterExam);
        }
    }

    //============== Update mock test status ( Finish / Resume ) ===========

    private void loadMasterupdate(String key, boolean cond) {
        // The status key ("Finish" or "Resume") is sent with the last shown time and the quiz_id
        // from the loaded paper.
        commonHelper.show();
        apiInterface.AllQuestionUpdate(Shared.getUserid(),
                MOCKID,
                EXAM_TYPE,
                key,
                LASTTIME,
                quiz_id,
                combined_id,
                subject_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    // The body is read as a JSON array, and only its first object's status and
                    // message are checked.
                    String responsedata = new String(CommonHelper.successBody(response).bytes());
                    JSONArray jsonArray = new JSONArray(responsedata);

                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {
                        if (key.equalsIgnoreCase("Finish")) {
                            Intent intent = new Intent(Activity_QA.this, Activity_result.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The result screen gets the same session JSON this screen was opened
                            // with, under the "object" extra.
                            intent.putExtra("object", jsonObject.toString());
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            // On "Resume" the caller gets RESULT_OK, and cond is always passed as
                            // true by both dialogs.
                            intent.putExtra("cond", cond);
                            finish();
                        }
                    } else {
                        // A rejected update keeps the screen open and shows the server's message,
                        // so the dialog can be reopened and sent again.
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    commonHelper.ShowMesseage(getString(R.string.try_again));
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                // A network failure leaves the session running, and the user has to confirm again.
                commonHelper.ShowMesseage(getString(R.string.no_n));
            }
        });
    }

    //============== Save Selected Answer ===========

    private void test_series_answer(String question_id, String answer_id) {
        // The answer is saved without waiting, and the local counts are updated beforehand. A
        // failed save marks the question unanswered again and says so, so it can be saved again.
        Question question = questionLits.get(Question_pos);
        apiInterface.AllQuestionAnswer(Shared.getUserid(), quiz_id, question_id,answer_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    // A non-2xx status goes down the same revert path as a network failure. A 2xx
                    // body is not inspected.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The captured question is reverted even if the user has already moved to another
                // page.
                question.setAnswerd(false);
                question.setSkipped(true);
                totalattempt(questionLits);
                adapetrQuestionleft.notifyDataSetChanged();
                commonHelper.ShowMesseage("Answer not saved. Please try again.");
            }
        });
    }

    //============== LEFT SIDE QUESTION LOAD =================

    private void loadLeftQuestion(List<Question> questionLits) {

        totalattempt(questionLits);
        // The question numbers are laid out six per row.
        binding.rvQuestionleft.setLayoutManager(new GridLayoutManager(this,6,GridLayoutManager.VERTICAL, false));
        adapetrQuestionleft = new Adapetr_questionleft(LANGUAGE_SELECT, this, questionLits, (position, key) -> {
           // Tapping a number moves the pager, which fires onPageSelected and updates the current
           // and skipped flags.
           binding.viewpagers.setCurrentItem(position);
        });
        binding.rvQuestionleft.setAdapter(adapetrQuestionleft);
    }

    /**
     * The two counts are independent, so a question with both flags set counts in both. For
     * example, flags (answered), (skipped) and (neither) give "1" answered and "1" skipped.
     */
    private void totalattempt(List<Question> questionLits) {
        int answered = 0;
        int skiped = 0;

        for(Question question: questionLits) {
            if(question.isAnswerd()){
                answered++;
            }
            if(question.isSkipped()){
                skiped++;
            }
        }
        binding.txtAnswerdTotal.setText(answered+"");
        binding.txtSkipedTotal.setText(skiped+"");
    }

}
