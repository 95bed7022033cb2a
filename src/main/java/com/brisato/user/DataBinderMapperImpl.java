/*
 * Turns a layout resource id plus an inflated view into the binding object for that layout, and
 * answers the reverse and naming lookups the androidx data-binding runtime asks of a mapper. A
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 32, and the switch in getDataBinder uses that number to pick the binding class after checking
 * that the view's tag equals the exact string expected for that layout. getLayoutId walks the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names variable ids through InnerBrLookup. All three tables are static, filled in static
 * initializers and only read afterwards, so the resource-id table, the switch cases and the tag
 * map must be edited together whenever a layout is added or renamed.
 */
package com.brisato.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resources to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 without gaps; 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYOTP = 4;

  /**
   * The values only need to be distinct and positive; each one is used in exactly one put below
   * and exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYQ = 5;

  private static final int LAYOUT_ACTIVITYABOUTUS = 6;

  private static final int LAYOUT_ACTIVITYACTITIVTYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYACTIVITOMRSHEET = 8;

  private static final int LAYOUT_ACTIVITYACTIVTYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYFREEVIDEOS = 11;

  private static final int LAYOUT_ACTIVITYGRADECARD = 12;

  private static final int LAYOUT_ACTIVITYINDIVIDUAL = 13;

  private static final int LAYOUT_ACTIVITYLIVE = 14;

  private static final int LAYOUT_ACTIVITYLIVECLASSDETAILS = 15;

  private static final int LAYOUT_ACTIVITYMOBILE = 16;

  private static final int LAYOUT_ACTIVITYMYCOURSEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATE = 19;

  private static final int LAYOUT_ACTIVITYQUIZINSTRUCTION = 20;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 21;

  private static final int LAYOUT_ACTIVITYRESULT = 22;

  private static final int LAYOUT_ACTIVITYTERMS = 23;

  private static final int LAYOUT_ACTIVITYUSERDATA = 24;

  /**
   * Fragment layouts continue the same numbering, so activity and fragment layouts go through one
   * shared switch and one shared table.
   */
  private static final int LAYOUT_FRAGMENTFRAGCONTACT = 25;

  private static final int LAYOUT_FRAGMENTFRAGHOME = 26;

  private static final int LAYOUT_FRAGMENTFRAGLIVECLASS = 27;

  private static final int LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD = 28;

  private static final int LAYOUT_FRAGMENTFRAGMYCOURSEVIDEO = 29;

  private static final int LAYOUT_FRAGMENTFRAGONLINETEST = 30;

  private static final int LAYOUT_FRAGMENTFRAGPURCHASED = 31;

  /**
   * 32 is both the highest local number and the entry count used to size the two lookup tables; a
   * new layout would take 33 plus a put here, a switch case and a tag entry.
   */
  private static final int LAYOUT_FRAGMENTONLINETESTSUB = 32;

  /**
   * Keys are R.layout resource ids, values are the local numbers above; it is sized for the 32
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it; a repeated resource id would silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity__changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity__forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity__new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity__otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity__q, LAYOUT_ACTIVITYQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    // Resource names are used exactly as spelled; the matching tag strings in getDataBinder and
    // InnerLayoutIdLookup must repeat them character for character or the lookups fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_actitivty__login, LAYOUT_ACTIVITYACTITIVTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_activit_omrsheet, LAYOUT_ACTIVITYACTIVITOMRSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_activty_profile, LAYOUT_ACTIVITYACTIVTYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_freevideos, LAYOUT_ACTIVITYFREEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_gradecard, LAYOUT_ACTIVITYGRADECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_individual, LAYOUT_ACTIVITYINDIVIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_liveclass_details, LAYOUT_ACTIVITYLIVECLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_mobile, LAYOUT_ACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_my_course_details, LAYOUT_ACTIVITYMYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_profile_update, LAYOUT_ACTIVITYPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_quiz_instruction, LAYOUT_ACTIVITYQUIZINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_contact, LAYOUT_FRAGMENTFRAGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_home, LAYOUT_FRAGMENTFRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_liveclass, LAYOUT_FRAGMENTFRAGLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_lnotesdownload, LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_mycourse_video, LAYOUT_FRAGMENTFRAGMYCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_online_test, LAYOUT_FRAGMENTFRAGONLINETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_frag_purchased, LAYOUT_FRAGMENTFRAGPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisato.user.R.layout.fragment_onlinetestsub, LAYOUT_FRAGMENTONLINETESTSUB);
  }

  /**
   * Resolves resource id to local number, then to switch case, then checks the tag and builds a
   * binding around the given view. Example: R.layout.activity_terms looks up 23, selects case
   * LAYOUT_ACTIVITYTERMS, and a view tagged "layout/activity_terms_0" yields a new
   * ActivityTermsBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table gives 0 here, which skips the tag check and the switch
    // and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading the tag before the switch lets one null check cover every known layout, so no
      // binding constructor ever receives an untagged view.
      final Object tag = view.getTag();
      // For a known layout a missing tag is a hard failure (RuntimeException) rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and all 32 local numbers have a case,
      // so control does not leave this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal means a tag that is not a String, or a String for
          // another layout, simply compares false and reaches the IllegalArgumentException below
          // instead of failing on a cast.
          if ("layout/activity__changepassword_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityChangepasswordBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view came from a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity__changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity__forgot_password_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity__new_password_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity__otp_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__otp is invalid. Received: " + tag);
        }
        // Each case has the same shape: one exact tag string, one binding constructor taking
        // component and view, otherwise an IllegalArgumentException naming the layout; new cases
        // must follow it.
        case  LAYOUT_ACTIVITYQ: {
          if ("layout/activity__q_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__q is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        // The tag here repeats the double underscore of the resource name; dropping it would make
        // a correctly tagged view fail this comparison.
        case  LAYOUT_ACTIVITYACTITIVTYLOGIN: {
          if ("layout/activity_actitivty__login_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityActitivtyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actitivty__login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITOMRSHEET: {
          if ("layout/activity_activit_omrsheet_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityActivitOmrsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activit_omrsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVTYPROFILE: {
          if ("layout/activity_activty_profile_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityActivtyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activty_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEVIDEOS: {
          if ("layout/activity_freevideos_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityFreevideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freevideos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADECARD: {
          if ("layout/activity_gradecard_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityGradecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gradecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUAL: {
          if ("layout/activity_individual_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityIndividualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual is invalid. Received: " + tag);
        }
        // Only the exact string matches, so "layout/activity_live_0" builds the live binding while
        // a tag from activity_liveclass_details, though it shares a prefix, throws.
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECLASSDETAILS: {
          if ("layout/activity_liveclass_details_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityLiveclassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveclass_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILE: {
          if ("layout/activity_mobile_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSEDETAILS: {
          if ("layout/activity_my_course_details_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityMyCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUPDATE: {
          if ("layout/activity_profile_update_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZINSTRUCTION: {
          if ("layout/activity_quiz_instruction_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityQuizInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATA: {
          if ("layout/activity_user_data_0".equals(tag)) {
            return new com.brisato.user.databinding.ActivityUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
        }
        // Fragment layouts take exactly the same path as activity layouts; only the binding class
        // differs.
        case  LAYOUT_FRAGMENTFRAGCONTACT: {
          if ("layout/fragment_frag_contact_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGHOME: {
          if ("layout/fragment_frag_home_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGLIVECLASS: {
          if ("layout/fragment_frag_liveclass_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragLiveclassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_liveclass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD: {
          if ("layout/fragment_frag_lnotesdownload_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragLnotesdownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_lnotesdownload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMYCOURSEVIDEO: {
          if ("layout/fragment_frag_mycourse_video_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragMycourseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_mycourse_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGONLINETEST: {
          if ("layout/fragment_frag_online_test_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragOnlineTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_online_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGPURCHASED: {
          if ("layout/fragment_frag_purchased_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentFragPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_purchased is invalid. Received: " + tag);
        }
        // Local number 32, the last case; together with the cases above every value put in
        // INTERNAL_LAYOUT_ID_LOOKUP is covered.
        case  LAYOUT_FRAGMENTONLINETESTSUB: {
          if ("layout/fragment_onlinetestsub_0".equals(tag)) {
            return new com.brisato.user.databinding.FragmentOnlinetestsubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinetestsub is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every known layout
    // either returned or threw above.
    return null;
  }

  /**
   * Array form of getDataBinder: for a known layout it checks that views[0] carries a tag, and for
   * every input that does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before indexing avoids reading views[0] from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id table as the single-view method; unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known layouts whose first view has a tag, so this form
    // never produces a binding.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id, returning 0 when there is no match. Example:
   * "layout/activity__otp_0" gives R.layout.activity__otp, while "layout/activity_otp_0" with a
   * single underscore gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here runs its static initializer, so the tag map is only
    // built when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a null Integer would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id; only ids 0 and 1 are registered, and any other
   * id returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access here triggers InnerBrLookup's static initializer, building its two-entry table
    // lazily.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call containing one new base-adapters mapper, so the runtime can
   * also consult that mapper in addition to the layouts handled here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the id-to-name table is built on first use by convertBrIdToString rather than
   * when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids, values their names; sized for the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "notspdf"; these two are the complete set
      // convertBrIdToString can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "notspdf");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map read by getLayoutId; its keys are the same
   * strings getDataBinder compares tags against, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 32 in all, matching the local numbers in the outer class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" followed by the resource name and "_0", and each value is that
      // resource's R.layout id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity__changepassword_0", com.brisato.user.R.layout.activity__changepassword);
      sKeys.put("layout/activity__forgot_password_0", com.brisato.user.R.layout.activity__forgot_password);
      sKeys.put("layout/activity__new_password_0", com.brisato.user.R.layout.activity__new_password);
      sKeys.put("layout/activity__otp_0", com.brisato.user.R.layout.activity__otp);
      sKeys.put("layout/activity__q_0", com.brisato.user.R.layout.activity__q);
      sKeys.put("layout/activity_aboutus_0", com.brisato.user.R.layout.activity_aboutus);
      sKeys.put("layout/activity_actitivty__login_0", com.brisato.user.R.layout.activity_actitivty__login);
      sKeys.put("layout/activity_activit_omrsheet_0", com.brisato.user.R.layout.activity_activit_omrsheet);
      sKeys.put("layout/activity_activty_profile_0", com.brisato.user.R.layout.activity_activty_profile);
      sKeys.put("layout/activity_dashboard_0", com.brisato.user.R.layout.activity_dashboard);
      sKeys.put("layout/activity_freevideos_0", com.brisato.user.R.layout.activity_freevideos);
      sKeys.put("layout/activity_gradecard_0", com.brisato.user.R.layout.activity_gradecard);
      sKeys.put("layout/activity_individual_0", com.brisato.user.R.layout.activity_individual);
      sKeys.put("layout/activity_live_0", com.brisato.user.R.layout.activity_live);
      sKeys.put("layout/activity_liveclass_details_0", com.brisato.user.R.layout.activity_liveclass_details);
      sKeys.put("layout/activity_mobile_0", com.brisato.user.R.layout.activity_mobile);
      sKeys.put("layout/activity_my_course_details_0", com.brisato.user.R.layout.activity_my_course_details);
      sKeys.put("layout/activity_notification_0", com.brisato.user.R.layout.activity_notification);
      sKeys.put("layout/activity_profile_update_0", com.brisato.user.R.layout.activity_profile_update);
      sKeys.put("layout/activity_quiz_instruction_0", com.brisato.user.R.layout.activity_quiz_instruction);
      sKeys.put("layout/activity_registration_0", com.brisato.user.R.layout.activity_registration);
      sKeys.put("layout/activity_result_0", com.brisato.user.R.layout.activity_result);
      sKeys.put("layout/activity_terms_0", com.brisato.user.R.layout.activity_terms);
      sKeys.put("layout/activity_user_data_0", com.brisato.user.R.layout.activity_user_data);
      sKeys.put("layout/fragment_frag_contact_0", com.brisato.user.R.layout.fragment_frag_contact);
      sKeys.put("layout/fragment_frag_home_0", com.brisato.user.R.layout.fragment_frag_home);
      sKeys.put("layout/fragment_frag_liveclass_0", com.brisato.user.R.layout.fragment_frag_liveclass);
      sKeys.put("layout/fragment_frag_lnotesdownload_0", com.brisato.user.R.layout.fragment_frag_lnotesdownload);
      sKeys.put("layout/fragment_frag_mycourse_video_0", com.brisato.user.R.layout.fragment_frag_mycourse_video);
      sKeys.put("layout/fragment_frag_online_test_0", com.brisato.user.R.layout.fragment_frag_online_test);
      sKeys.put("layout/fragment_frag_purchased_0", com.brisato.user.R.layout.fragment_frag_purchased);
      // Last of the 32 entries; a layout missing here would still bind through getDataBinder but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/fragment_onlinetestsub_0", com.brisato.user.R.layout.fragment_onlinetestsub);
    }
  }
}
