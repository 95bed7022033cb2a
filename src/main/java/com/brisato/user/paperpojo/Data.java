/*
 * Gson model of a question paper: its time, total, course name, quiz id and list of questions.
 * Keys absent from the reply leave the ints at 0 and the references null.
 */
package com.brisato.user.paperpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Length of the test in milliseconds.
     */
    @SerializedName("time")
    @Expose
    private int time;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("name_course")
    @Expose
    private String name_course;
    /**
     * 0 when the paper has no questions.
     */
    @SerializedName("quiz_id")
    @Expose
    private int quiz_id;
    /**
     * Null when the reply has no questions key.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions;

    public int getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public String getName_course() {
        return name_course;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
