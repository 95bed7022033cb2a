/*
 * Gson model of one question: its id, two texts, marks as strings and its options, plus three
 * flags for where the question stands on screen. Gson skips transient fields, so those flags start
 * false for each parsed question and are never sent back.
 */
package com.brisato.user.paperpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("question_hi")
    @Expose
    private String question_hi;
    /**
     * Both marks arrive as strings, so any arithmetic must parse them first.
     */
    @SerializedName("correct_marks")
    @Expose
    private String correct_marks;
    @SerializedName("negative_marks")
    @Expose
    private String negative_marks;
    @SerializedName("option")
    @Expose
    private List<Option> option;
    /**
     * Screen state only, never read from JSON.
     */
    private transient boolean current;
    /**
     * Transient like current, so Gson neither reads nor writes it.
     */
    private transient boolean skipped;
    private transient boolean answerd;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_hi() {
        return question_hi;
    }

    public String getCorrect_marks() {
        return correct_marks;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public List<Option> getOption() {
        return option;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isAnswerd() {
        return answerd;
    }

    public void setAnswerd(boolean answerd) {
        this.answerd = answerd;
    }
}
