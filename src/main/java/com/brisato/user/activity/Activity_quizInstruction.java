/*
 * Shows the instructions for a quiz described by a JSON extra and starts that quiz in Activity_QA.
 * onCreate fills the topic, time, question count, section and instructions from the JSON and lets
 * the user pick English or Hindi. On start it forwards the same JSON with the chosen language and
 * closes this screen.
 */
package com.brisato.user.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.R;
import com.brisato.user.databinding.ActivityQuizInstructionBinding;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quizInstruction extends AppCompatActivity {


        private ActivityQuizInstructionBinding binding;
        public JSONObject jsonObject;

        /**
         * True when English is chosen and false for Hindi; it defaults to English and is passed on
         * as "lang".
         */
        private boolean LANGUAGE = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_instruction);

        binding.ivInstruction.setOnClickListener(view -> finish());
        try {
            String json = Objects.requireNonNull(getIntent().getStringExtra("object"));
            jsonObject = new JSONObject(json);
            binding.txtMockname.setText(jsonObject.getString("topic_name"));
            binding.txtTime.setText(jsonObject.getString("time"));
            // Appends a suffix, so "25" shows as "25 Que.".
            binding.txtQuestion.setText(jsonObject.getString("total_qus")+" Que.");
            binding.txtSection.setText(jsonObject.getString("section"));
            binding.txtInstruction.setText(jsonObject.getString("genral_instruction"));

            binding.btnEnglish.setOnClickListener(view -> {
                // Swaps the two button backgrounds so that only the chosen language looks
                // selected.
                binding.btnEnglish.setBackgroundResource(R.drawable.rectangle_select);
                binding.btnHindi.setBackgroundResource(R.drawable.rectangle_unselect);
                LANGUAGE=true;
            });

            binding.btnHindi.setOnClickListener(view -> {
            binding.btnHindi.setBackgroundResource(R.drawable.rectangle_select);
            binding.btnEnglish.setBackgroundResource(R.drawable.rectangle_unselect);
                LANGUAGE=false;
            });


            binding.btnStartquiz.setOnClickListener(view -> {
                try {
                    // A missing "an_subsubject_id" throws here, and the quiz is not started.
                    String id = jsonObject.getString("an_subsubject_id");

                    Intent intent=new Intent(Activity_quizInstruction.this, Activity_QA.class);

                    intent.putExtra("json",jsonObject.toString());
                    intent.putExtra("subject_id",id);
                    // Fixed values mark this as a single quiz that is not live: live_yse is "NO"
                    // and combined_id is "0".
                    intent.putExtra("live_yse","NO");
                    intent.putExtra("combined_id","0");
                    intent.putExtra("lang",LANGUAGE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivityForResult(intent,100);

                    // Finishing right after the launch takes this screen off the back stack.
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
