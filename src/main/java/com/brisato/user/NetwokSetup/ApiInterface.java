/*
 * Declares the Retrofit service for the app's backend. Each method maps to one server script,
 * mostly a POST to a path ending in index.php, sent as a form-encoded body whose keys are the
 * @Field strings. AppUtils.getdata turns the interface into a proxy against a base URL ending in a
 * slash, so each relative path is appended to it. Most calls return the raw ResponseBody for the
 * caller to parse and close, while AllQuestion and Imageuploadserver return typed objects built by
 * the Retrofit converter. Nothing is sent until the returned Call is executed or enqueued.
 */
package com.brisato.user.NetwokSetup;

import com.brisato.user.paperpojo.Paper;
import com.brisato.user.pojo.UploadImage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Like most calls below, this one identifies the user only through the auth_token form field.
     */
    @FormUrlEncoded
    @POST("bannerlist/index.php")
    Call<ResponseBody> bannerlist (@Field("auth_token") String auth_token);

    /**
     * Sends nine form fields in parameter order and no auth_token; token, mobile_check and
     * device_name are the same three keys that Login and Login_new send.
     */
    @FormUrlEncoded
    @POST("user_reg/index.php")
    Call<ResponseBody> Registration (@Field("name") String name,
                                     @Field("email") String email,
                                     @Field("mobile") String mobile,
                                     @Field("password") String password,
                                     @Field("state") String state,
                                     @Field("city") String city,
                                     @Field("token") String token,
                                     @Field("mobile_check") String mobile_check,
                                     @Field("device_name") String device_name);

    /**
     * Shares its five keys with Login_new and differs only in path, so switching between them
     * needs no change to the caller's arguments.
     */
    @FormUrlEncoded
    @POST("user_login/index.php")
    Call<ResponseBody> Login (@Field("mobile") String mobile,
                              @Field("password") String password,
                              @Field("token") String token,
                              @Field("mobile_check") String mobile_check,
                              @Field("device_name") String device_name);

    /**
     * Uses the key live_class_id with underscores, while live_classVideos and live_classNotes send
     * live_classid, so the keys are not interchangeable between these calls.
     */
    @FormUrlEncoded
    @POST("My_classVideos/index.php")
    Call<ResponseBody> My_classVideos (@Field("auth_token") String auth_token,
                                       @Field("live_class_id") String live_class_id);

    @FormUrlEncoded
    @POST("My_classNotes/index.php")
    Call<ResponseBody> My_classNotes (@Field("auth_token") String auth_token,
                                      @Field("live_class_id") String live_class_id);

    @FormUrlEncoded
    @POST("live_classVideos/index.php")
    Call<ResponseBody> live_classVideos (@Field("auth_token") String auth_token,
                                         @Field("live_classid") String live_classid);

    /**
     * Posts only the token and the video id; the message text itself goes through insertMessage.
     */
    @FormUrlEncoded
    @POST("InsertMessageList/index.php")
    Call<ResponseBody> insertMessageList (@Field("auth_token") String auth_token,
                                          @Field("live_class_video_id") String live_class_video_id);


    /**
     * The text is sent under the literal key messsage, spelled with three s, and the video id uses
     * the same live_class_video_id key as insertMessageList.
     */
    @FormUrlEncoded
    @POST("InsertMessage/index.php")
    Call<ResponseBody> insertMessage (@Field("auth_token") String auth_token,
                                      @Field("messsage") String messsage,
                                      @Field("live_class_video_id")String live_class_video_id);


    @FormUrlEncoded
    @POST("live_classNotes/index.php")
    Call<ResponseBody> live_classNotes (@Field("auth_token") String auth_token,
                                        @Field("live_classid") String live_classid);

    //notification
    @FormUrlEncoded
    @POST("notificationlist/index.php")
    Call<ResponseBody> notificationlist (@Field("auth_token") String auth_token);


    /**
     * Pairs otp with auth_token, whereas regotpverifiy pairs otp with mobile.
     */
    @FormUrlEncoded
    @POST("otpVerfiy/index.php")
    Call<ResponseBody> otpVerfiy (@Field("auth_token") String auth_token,
                                  @Field("otp") String otp);
    //live Class Details
    @FormUrlEncoded
    @POST("live_classlist/index.php")
    Call<ResponseBody> live_classlist (@Field("auth_token") String auth_token);



    //profile
    @FormUrlEncoded
    @POST("profile/index.php")
    Call<ResponseBody> profile (@Field("auth_token") String auth_token);

    //Update Profile
    @FormUrlEncoded
    @POST("updateprofile/index.php")
    Call<ResponseBody> updateprofile (@Field("name") String name,
                                      @Field("auth_token") String auth_token,
                                      @Field("email") String email,
                                      @Field("state") String state,
                                      @Field("city") String city);


    /**
     * Keys the resend by auth_token alone, while SendOtp takes only mobile.
     */
    @FormUrlEncoded
    @POST("resendOtp/index.php")
    Call<ResponseBody> resendOtp (@Field("auth_token") String auth_token);


    @GET
    Call<ResponseBody> getCourseDetails(@Url String url);
    //My Course Details
    @FormUrlEncoded
    @POST("myCourseUser/index.php")
    Call<ResponseBody> myCourseUser (@Field("auth_token") String auth_token);

    //MY live Class Details
    @FormUrlEncoded
    @POST("Userlive_classlist/index.php")
    Call<ResponseBody> Userlive_classlist (@Field("auth_token") String auth_token);


    //Payment Details
    @FormUrlEncoded
    @POST("myPaymentUser/index.php")
    Call<ResponseBody> myPaymentUser (@Field("auth_token") String auth_token);


    @FormUrlEncoded
    @POST("SendOtp/index.php")
    Call<ResponseBody> SendOtp (@Field("mobile") String mobile);


    //forgot old password
    @FormUrlEncoded
    @POST("forgotPassword/index.php")
    Call<ResponseBody> forgotPassword (@Field("email_mobile") String forgotPassword);

    //change Password
    @FormUrlEncoded
    @POST("changePassword/index.php")
    Call<ResponseBody> changePassword (@Field("old_pass") String old_pass,
                                       @Field("new_pass") String new_pass,
                                       @Field("auth_token") String auth_token);


    //Register OTP Verification
    @FormUrlEncoded
    @POST("regotpverifiy/index.php")
    Call<ResponseBody> regotpverifiy (@Field("otp") String otp , @Field("mobile") String mobile);

    //Live Class User
    @FormUrlEncoded
    @POST("live_classUser/index.php")
    Call<ResponseBody> live_classUser (@Field("auth_token")String auth_token,
                               @Field("live_classid") String live_classid);


    @FormUrlEncoded
    @POST("logout/index.php")
    Call<ResponseBody> logout (@Field("auth_token") String auth_token);


    //status Check
    @FormUrlEncoded
    @POST("status_check/index.php")
    Call<ResponseBody> status_check (@Field("mob_id") String mob_id,
                                     @Field("auth_token") String auth_token);


    @Multipart
    @POST("Imageuploadserver/")
    Call<UploadImage> Imageuploadserver(@Part("auth_token") RequestBody auth_token,
                                        @Part MultipartBody.Part file);



    //mock test list
    @FormUrlEncoded
    @POST("mocktopiclist/index.php")
    Call<ResponseBody> mocktopiclist (@Field("auth_token") String auth_token,
                                      @Field("id") String id);


    /**
     * The reply is converted into a Paper object instead of raw bytes. All eight keys, including
     * the literal live_yse, are sent as strings, so a mock_id of 12 goes out as the text 12.
     */
    @FormUrlEncoded
    @POST("AllQuestion/index.php")
    Call<Paper> AllQuestion (@Field("auth_token") String auth_token,
                             @Field("mock_id") String mock_id,
                             @Field("exam_type") String exam_type,
                             @Field("exam_status") String exam_status,
                             @Field("last_time") String last_time,
                             @Field("combined_id") String combined_id,
                             @Field("live_yse") String live_yse,
                             @Field("an_subsubject_id") String an_subsubject_id);

    //Add answer
    @FormUrlEncoded
    @POST("AllQuestionAnswer/index.php")
    Call<ResponseBody> AllQuestionAnswer (@Field("auth_token") String auth_token,
                                          @Field("quiz_id") String quiz_id,
                                          @Field("question_id") String question_id,
                                          @Field("answer_id") String answer_id);

    /**
     * Takes AllQuestion's keys without live_yse and with quiz_id added, and returns a raw
     * ResponseBody instead of a Paper.
     */
    @FormUrlEncoded
    @POST("AllQuestionUpdate/index.php")
    Call<ResponseBody> AllQuestionUpdate (@Field("auth_token") String auth_token,
                                          @Field("mock_id") String mock_id,
                                          @Field("exam_type") String exam_type,
                                          @Field("exam_status") String exam_status,
                                          @Field("last_time") String last_time,
                                          @Field("quiz_id") String quiz_id,
                                          @Field("combined_id") String combined_id,
                                          @Field("an_subsubject_id") String an_subsubject_id);

    /**
     * Sends payment_id alone, with no auth_token field in the body.
     */
    @FormUrlEncoded
    @POST("InsertPaymnetDetails/index.php")
    Call<ResponseBody> InsertPaymnetDetails (@Field("payment_id") String payment_id);

    /**
     * Takes the same four keys as AllQuestionAnswer but posts them to the removal script, so the
     * same arguments can add an answer and later remove it.
     */
    @FormUrlEncoded
    @POST("AllQuestionAnswerRemove/index.php")
    Call<ResponseBody> AllQuestionAnswerRemove (@Field("auth_token") String auth_token,
                                                @Field("quiz_id") String quiz_id,
                                                @Field("question_id") String question_id,
                                                @Field("answer_id") String answer_id);
    /**
     * GetMockResult, GetMockGradeCard and GetMockSeeResult send identical keys in the same order
     * and differ only in path.
     */
    @FormUrlEncoded
    @POST("GetMockResult/index.php")
    Call<ResponseBody> GetMockResult (@Field("auth_token") String auth_token,
                                      @Field("an_subsubject_id") String an_subsubject_id,
                                      @Field("combined_id") String combined_id,
                                      @Field("mock_id") String mock_id);

    @FormUrlEncoded
    @POST("GetMockGradeCard/index.php")
    Call<ResponseBody> GetMockGradeCard (@Field("auth_token") String auth_token,
                                         @Field("an_subsubject_id") String an_subsubject_id,
                                         @Field("combined_id") String combined_id,
                                         @Field("mock_id") String mock_id);

    @FormUrlEncoded
    @POST("GetMockSeeResult/index.php")
    Call<ResponseBody> GetMockSeeResult (@Field("auth_token") String auth_token,
                                         @Field("an_subsubject_id") String an_subsubject_id,
                                         @Field("combined_id") String combined_id,
                                         @Field("mock_id") String mock_id);

    /**
     * Takes the token and new_password but no old password, unlike changePassword, which sends
     * both old_pass and new_pass.
     */
    @FormUrlEncoded
    @POST("NewPassword/index.php")
    Call<ResponseBody> NewPassword (@Field("auth_token") String auth_token,
                                    @Field("new_password") String new_password);

    /**
     * Same five keys as Login, posted to user_loginNew instead of user_login.
     */
    @FormUrlEncoded
    @POST("user_loginNew/index.php")
    Call<ResponseBody> Login_new(@Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("token") String token,
                             @Field("mobile_check") String mobile_check,
                             @Field("device_name") String device_name);

}
