package com.brisato.user.fragment;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Notes of a bought class: the same list, "Show" and "Download" as Frag_NotesDownload, from the
 * My_classNotes request.
 */
public class Frag_mycourseNotes extends Frag_NotesDownload {

    @Override
    protected Call<ResponseBody> notesCall(String auth_token, String classId) {
        return apiInterface.My_classNotes(auth_token, classId);
    }
}
