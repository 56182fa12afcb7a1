/*
 * Connects layout resources to their binding classes for twenty-one layouts, in two directions.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id, through the
 * InnerLayoutIdLookup table. convertBrIdToString reads InnerBrLookup, and collectDependencies
 * hands back one further mapper from the library. All state is static and filled in static
 * initializers, so callers need no setup call and every instance shares the same tables.
 */
package com.lorritec.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.databinding.ActivityMainDashboardBindingImpl;
import com.lorritec.android.databinding.ActivitySignInRegistartionBindingImpl;
import com.lorritec.android.databinding.FragmentAllEventsBindingImpl;
import com.lorritec.android.databinding.FragmentAllNewEventsBindingImpl;
import com.lorritec.android.databinding.FragmentAllPreviousEventsBindingImpl;
import com.lorritec.android.databinding.FragmentClientSignInBindingImpl;
import com.lorritec.android.databinding.FragmentCodeVerifyBindingImpl;
import com.lorritec.android.databinding.FragmentDailyEarningsBindingImpl;
import com.lorritec.android.databinding.FragmentEditBioBindingImpl;
import com.lorritec.android.databinding.FragmentEventTypesBindingImpl;
import com.lorritec.android.databinding.FragmentLanguageBindingImpl;
import com.lorritec.android.databinding.FragmentMonthlyEarningsBindingImpl;
import com.lorritec.android.databinding.FragmentNewEventsBindingImpl;
import com.lorritec.android.databinding.FragmentNotificationsBindingImpl;
import com.lorritec.android.databinding.FragmentOngoingEventBindingImpl;
import com.lorritec.android.databinding.FragmentProfileScreenBindingImpl;
import com.lorritec.android.databinding.FragmentRegistrationFormBindingImpl;
import com.lorritec.android.databinding.FragmentSettingsBindingImpl;
import com.lorritec.android.databinding.FragmentSignInBindingImpl;
import com.lorritec.android.databinding.FragmentUserTypeBindingImpl;
import com.lorritec.android.databinding.FragmentWeeklyEarningsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, so creating several costs nothing beyond the object and
 * they all read the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 21 and never use 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not ours". Each value must be unique and must have
   * its own case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYSIGNINREGISTARTION = 2;

  private static final int LAYOUT_FRAGMENTALLEVENTS = 3;

  private static final int LAYOUT_FRAGMENTALLNEWEVENTS = 4;

  private static final int LAYOUT_FRAGMENTALLPREVIOUSEVENTS = 5;

  private static final int LAYOUT_FRAGMENTCLIENTSIGNIN = 6;

  private static final int LAYOUT_FRAGMENTCODEVERIFY = 7;

  private static final int LAYOUT_FRAGMENTDAILYEARNINGS = 8;

  private static final int LAYOUT_FRAGMENTEDITBIO = 9;

  private static final int LAYOUT_FRAGMENTEVENTTYPES = 10;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 11;

  private static final int LAYOUT_FRAGMENTMONTHLYEARNINGS = 12;

  private static final int LAYOUT_FRAGMENTNEWEVENTS = 13;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 14;

  private static final int LAYOUT_FRAGMENTONGOINGEVENT = 15;

  private static final int LAYOUT_FRAGMENTPROFILESCREEN = 16;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFORM = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTSIGNIN = 19;

  private static final int LAYOUT_FRAGMENTUSERTYPE = 20;

  private static final int LAYOUT_FRAGMENTWEEKLYEARNINGS = 21;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 21 equals the number of entries put in the static block, so the array need not grow while
   * it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Missing any one of them makes that
    // layout either return null or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.activity_sign_in_registartion, LAYOUT_ACTIVITYSIGNINREGISTARTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_all_events, LAYOUT_FRAGMENTALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_all_new_events, LAYOUT_FRAGMENTALLNEWEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_all_previous_events, LAYOUT_FRAGMENTALLPREVIOUSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_client_sign_in, LAYOUT_FRAGMENTCLIENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_code_verify, LAYOUT_FRAGMENTCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_daily_earnings, LAYOUT_FRAGMENTDAILYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_edit_bio, LAYOUT_FRAGMENTEDITBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_event_types, LAYOUT_FRAGMENTEVENTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_monthly_earnings, LAYOUT_FRAGMENTMONTHLYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_new_events, LAYOUT_FRAGMENTNEWEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_ongoing_event, LAYOUT_FRAGMENTONGOINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_profile_screen, LAYOUT_FRAGMENTPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_registration_form, LAYOUT_FRAGMENTREGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_user_type, LAYOUT_FRAGMENTUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorritec.android.R.layout.fragment_weekly_earnings, LAYOUT_FRAGMENTWEEKLYEARNINGS);
  }

  /**
   * Single-root lookup: the layout id chooses the case, and the view's tag must then equal the
   * exact string for that layout, or the call throws. A layout id that is not in the table gives
   * null with no tag check at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id never put in the table the result is 0. For example, passing
    // R.layout.fragment_language gives 11, while an unregistered id gives 0 and skips the whole
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are registered here, so this test alone separates known layouts from
    // unknown ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so even a registered layout whose root view has no
      // tag fails here with a plain RuntimeException, not with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A local constant put in the lookup table without a case
      // here would drop out of the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          // The comparison is exact string equality on the tag object, so a tag such as
          // "layout/activity_main_dashboard_1" or any non-String tag fails and falls to the throw
          // below.
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually received, which separates a
          // wrong tag from the missing-tag error thrown earlier.
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        // Each remaining case follows the same pattern: match the single expected "_0" tag, then
        // build that layout's binding class or throw.
        case  LAYOUT_ACTIVITYSIGNINREGISTARTION: {
          if ("layout/activity_sign_in_registartion_0".equals(tag)) {
            return new ActivitySignInRegistartionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_registartion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLEVENTS: {
          if ("layout/fragment_all_events_0".equals(tag)) {
            return new FragmentAllEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLNEWEVENTS: {
          if ("layout/fragment_all_new_events_0".equals(tag)) {
            return new FragmentAllNewEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_new_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPREVIOUSEVENTS: {
          if ("layout/fragment_all_previous_events_0".equals(tag)) {
            return new FragmentAllPreviousEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_previous_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTSIGNIN: {
          if ("layout/fragment_client_sign_in_0".equals(tag)) {
            return new FragmentClientSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODEVERIFY: {
          if ("layout/fragment_code_verify_0".equals(tag)) {
            return new FragmentCodeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYEARNINGS: {
          if ("layout/fragment_daily_earnings_0".equals(tag)) {
            return new FragmentDailyEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBIO: {
          if ("layout/fragment_edit_bio_0".equals(tag)) {
            return new FragmentEditBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTTYPES: {
          if ("layout/fragment_event_types_0".equals(tag)) {
            return new FragmentEventTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYEARNINGS: {
          if ("layout/fragment_monthly_earnings_0".equals(tag)) {
            return new FragmentMonthlyEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWEVENTS: {
          if ("layout/fragment_new_events_0".equals(tag)) {
            return new FragmentNewEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONGOINGEVENT: {
          if ("layout/fragment_ongoing_event_0".equals(tag)) {
            return new FragmentOngoingEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ongoing_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESCREEN: {
          if ("layout/fragment_profile_screen_0".equals(tag)) {
            return new FragmentProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONFORM: {
          if ("layout/fragment_registration_form_0".equals(tag)) {
            return new FragmentRegistrationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTYPE: {
          if ("layout/fragment_user_type_0".equals(tag)) {
            return new FragmentUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_type is invalid. Received: " + tag);
        }
        // Last of the twenty-one cases; the layout names in its tag and message match the R.layout
        // entry paired with LAYOUT_FRAGMENTWEEKLYEARNINGS in the lookup table.
        case  LAYOUT_FRAGMENTWEEKLYEARNINGS: {
          if ("layout/fragment_weekly_earnings_0".equals(tag)) {
            return new FragmentWeeklyEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_earnings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered constant has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: on every path it returns null, so no binding is built from a views array.
   * The only effect it can have is the exception when a registered layout's first view carries no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. For example
   * "layout/fragment_settings_0" gives R.layout.fragment_settings, while any unlisted string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, and unboxing that null would throw
    // NullPointerException, so the ternary turns a miss into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is in the table, so 0 gives "_all" and any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on every call. It holds a fresh instance of the library's
   * base adapters mapper, so the caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so each one is built only when its class is first
   * used. The JVM runs that static initializer once, under its class-initialization lock, before
   * any read of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry below; the key 0 mirrors BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps the exact tag strings that getDataBinder compares against to the R.layout ids of those
   * layouts. It must list the same twenty-one layouts as INTERNAL_LAYOUT_ID_LOOKUP for a
   * tag-to-id-to-binding round trip to work.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // switch case. A mismatch would let getLayoutId find a layout id whose tag getDataBinder
      // then rejects.
      sKeys.put("layout/activity_main_dashboard_0", com.lorritec.android.R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_sign_in_registartion_0", com.lorritec.android.R.layout.activity_sign_in_registartion);
      sKeys.put("layout/fragment_all_events_0", com.lorritec.android.R.layout.fragment_all_events);
      sKeys.put("layout/fragment_all_new_events_0", com.lorritec.android.R.layout.fragment_all_new_events);
      sKeys.put("layout/fragment_all_previous_events_0", com.lorritec.android.R.layout.fragment_all_previous_events);
      sKeys.put("layout/fragment_client_sign_in_0", com.lorritec.android.R.layout.fragment_client_sign_in);
      sKeys.put("layout/fragment_code_verify_0", com.lorritec.android.R.layout.fragment_code_verify);
      sKeys.put("layout/fragment_daily_earnings_0", com.lorritec.android.R.layout.fragment_daily_earnings);
      sKeys.put("layout/fragment_edit_bio_0", com.lorritec.android.R.layout.fragment_edit_bio);
      sKeys.put("layout/fragment_event_types_0", com.lorritec.android.R.layout.fragment_event_types);
      sKeys.put("layout/fragment_language_0", com.lorritec.android.R.layout.fragment_language);
      sKeys.put("layout/fragment_monthly_earnings_0", com.lorritec.android.R.layout.fragment_monthly_earnings);
      sKeys.put("layout/fragment_new_events_0", com.lorritec.android.R.layout.fragment_new_events);
      sKeys.put("layout/fragment_notifications_0", com.lorritec.android.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_ongoing_event_0", com.lorritec.android.R.layout.fragment_ongoing_event);
      sKeys.put("layout/fragment_profile_screen_0", com.lorritec.android.R.layout.fragment_profile_screen);
      sKeys.put("layout/fragment_registration_form_0", com.lorritec.android.R.layout.fragment_registration_form);
      sKeys.put("layout/fragment_settings_0", com.lorritec.android.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", com.lorritec.android.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_user_type_0", com.lorritec.android.R.layout.fragment_user_type);
      sKeys.put("layout/fragment_weekly_earnings_0", com.lorritec.android.R.layout.fragment_weekly_earnings);
    }
  }
}
