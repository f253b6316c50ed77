/*
 * Resolves Android data binding requests for this app's layouts. Given a layout resource id and an
 * inflated root view, it picks and constructs the matching binding class, and it can also turn a
 * view tag back into a layout id. Two tables drive this. INTERNAL_LAYOUT_ID_LOOKUP maps each
 * R.layout id to an internal number from 1 to 61, which the switch in getDataBinder branches on,
 * and InnerLayoutIdLookup maps each tag string back to its R.layout id for getLayoutId. Before a
 * binding is built, the root view's tag must equal the exact tag expected for that layout, or an
 * exception is thrown. Ids this class does not know yield null or 0, and collectDependencies names
 * one further mapper from the base adapters library.
 */
package com.solvitix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvitix.databinding.ActivityAllBeauticianListBindingImpl;
import com.solvitix.databinding.ActivityAppointmentListBindingImpl;
import com.solvitix.databinding.ActivityBeauticianDetailsBindingImpl;
import com.solvitix.databinding.ActivityBeauticianGalleryBindingImpl;
import com.solvitix.databinding.ActivityBeauticianTypeListBindingImpl;
import com.solvitix.databinding.ActivityBookAppointmentBindingImpl;
import com.solvitix.databinding.ActivityChangeEmailAddressBindingImpl;
import com.solvitix.databinding.ActivityChatBindingImpl;
import com.solvitix.databinding.ActivityChatHistoryListBindingImpl;
import com.solvitix.databinding.ActivityCheckOutBindingImpl;
import com.solvitix.databinding.ActivityCheckPlatformStatusBindingImpl;
import com.solvitix.databinding.ActivityCreateAccountBindingImpl;
import com.solvitix.databinding.ActivityDashBoardBindingImpl;
import com.solvitix.databinding.ActivityDesignerListOnMapBindingImpl;
import com.solvitix.databinding.ActivityDisplayGpsPermissionBindingImpl;
import com.solvitix.databinding.ActivityForgotPasswordBindingImpl;
import com.solvitix.databinding.ActivityFullImageDisplayBindingImpl;
import com.solvitix.databinding.ActivityHelpBindingImpl;
import com.solvitix.databinding.ActivityInviteFriendsBindingImpl;
import com.solvitix.databinding.ActivityLoginBindingImpl;
import com.solvitix.databinding.ActivityManageProfileBindingImpl;
import com.solvitix.databinding.ActivityMyFavBindingImpl;
import com.solvitix.databinding.ActivityPlayVideoViewBindingImpl;
import com.solvitix.databinding.ActivityPrivacyPoliciesBindingImpl;
import com.solvitix.databinding.ActivityRegisterBindingImpl;
import com.solvitix.databinding.ActivitySearchBeauticianBindingImpl;
import com.solvitix.databinding.ActivitySplashBindingImpl;
import com.solvitix.databinding.ActivityTermsConditionsBindingImpl;
import com.solvitix.databinding.ActivityUpdateBookingBindingImpl;
import com.solvitix.databinding.ActivityUpdateUserPasswordBindingImpl;
import com.solvitix.databinding.AlertDialogDesignForAppointmentBindingImpl;
import com.solvitix.databinding.AlertDialogGpsPermissionBindingImpl;
import com.solvitix.databinding.AlertDisplayTotalServiceListAndAmountBindingImpl;
import com.solvitix.databinding.ApplyRatingLayoutBindingImpl;
import com.solvitix.databinding.BottomSheetBindingImpl;
import com.solvitix.databinding.BottomSheetServiceListBindingImpl;
import com.solvitix.databinding.BottomSheetServiceListUpdateBindingImpl;
import com.solvitix.databinding.ChangeEmailLayoutBindingImpl;
import com.solvitix.databinding.DialogBookingPendingBindingImpl;
import com.solvitix.databinding.DialogCancelBookingBindingImpl;
import com.solvitix.databinding.DialogMessagePassRefundsCancelBookingBindingImpl;
import com.solvitix.databinding.FilterLayoutBindingImpl;
import com.solvitix.databinding.FragmentListOfBeauticianBindingImpl;
import com.solvitix.databinding.FragmentMapBindingImpl;
import com.solvitix.databinding.RowLayoutAppointmentListBindingImpl;
import com.solvitix.databinding.RowLayoutBeaticianSelectedTypeListBindingImpl;
import com.solvitix.databinding.RowLayoutBeauticianGalleryBindingImpl;
import com.solvitix.databinding.RowLayoutBeauticianListBindingImpl;
import com.solvitix.databinding.RowLayoutBeauticianTypeListBindingImpl;
import com.solvitix.databinding.RowLayoutChatHistoryListBindingImpl;
import com.solvitix.databinding.RowLayoutMostPopularBindingImpl;
import com.solvitix.databinding.RowLayoutMsgListBindingImpl;
import com.solvitix.databinding.RowLayoutMyFavBindingImpl;
import com.solvitix.databinding.RowLayoutReceiverSideBindingImpl;
import com.solvitix.databinding.RowLayoutSelectedTypeListAllBeauticianBindingImpl;
import com.solvitix.databinding.RowLayoutSendSideBindingImpl;
import com.solvitix.databinding.RowLayoutServiceListBindingImpl;
import com.solvitix.databinding.RowLayoutServiceListInAlertBindingImpl;
import com.solvitix.databinding.SearchDialogForBeauticianBindingImpl;
import com.solvitix.databinding.ViewAdapterDisplayProductImagesBindingImpl;
import com.solvitix.databinding.ViewPagerProfileImagesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * any instance answers the same as any other. Each of the 61 layouts appears in four places that
 * must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 61, one per layout, in alphabetical order of the layout
   * name. They start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYALLBEAUTICIANLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYBEAUTICIANDETAILS = 3;

  private static final int LAYOUT_ACTIVITYBEAUTICIANGALLERY = 4;

  private static final int LAYOUT_ACTIVITYBEAUTICIANTYPELIST = 5;

  private static final int LAYOUT_ACTIVITYBOOKAPPOINTMENT = 6;

  private static final int LAYOUT_ACTIVITYCHANGEEMAILADDRESS = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCHATHISTORYLIST = 9;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 10;

  private static final int LAYOUT_ACTIVITYCHECKPLATFORMSTATUS = 11;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYDESIGNERLISTONMAP = 14;

  private static final int LAYOUT_ACTIVITYDISPLAYGPSPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYFULLIMAGEDISPLAY = 17;

  private static final int LAYOUT_ACTIVITYHELP = 18;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMANAGEPROFILE = 21;

  private static final int LAYOUT_ACTIVITYMYFAV = 22;

  private static final int LAYOUT_ACTIVITYPLAYVIDEOVIEW = 23;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICIES = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYSEARCHBEAUTICIAN = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 28;

  private static final int LAYOUT_ACTIVITYUPDATEBOOKING = 29;

  private static final int LAYOUT_ACTIVITYUPDATEUSERPASSWORD = 30;

  /**
   * The alert, dialog, bottom sheet and filter layouts in this stretch are handled exactly like
   * the activity layouts. The switch makes no distinction by kind of screen, only by the internal
   * number.
   */
  private static final int LAYOUT_ALERTDIALOGDESIGNFORAPPOINTMENT = 31;

  private static final int LAYOUT_ALERTDIALOGGPSPERMISSION = 32;

  private static final int LAYOUT_ALERTDISPLAYTOTALSERVICELISTANDAMOUNT = 33;

  private static final int LAYOUT_APPLYRATINGLAYOUT = 34;

  private static final int LAYOUT_BOTTOMSHEET = 35;

  private static final int LAYOUT_BOTTOMSHEETSERVICELIST = 36;

  private static final int LAYOUT_BOTTOMSHEETSERVICELISTUPDATE = 37;

  private static final int LAYOUT_CHANGEEMAILLAYOUT = 38;

  private static final int LAYOUT_DIALOGBOOKINGPENDING = 39;

  private static final int LAYOUT_DIALOGCANCELBOOKING = 40;

  private static final int LAYOUT_DIALOGMESSAGEPASSREFUNDSCANCELBOOKING = 41;

  private static final int LAYOUT_FILTERLAYOUT = 42;

  /**
   * Fragment layouts get ids 43 and 44. Like every LAYOUT_ constant these are private, and no
   * method returns them: getLayoutId returns R.layout ids, not these internal numbers.
   */
  private static final int LAYOUT_FRAGMENTLISTOFBEAUTICIAN = 43;

  private static final int LAYOUT_FRAGMENTMAP = 44;

  /**
   * Ids 45 to 58 share the row_layout prefix. Each resolves through the same single-view path as
   * every other layout, so every inflated row root must carry its own tag.
   */
  private static final int LAYOUT_ROWLAYOUTAPPOINTMENTLIST = 45;

  private static final int LAYOUT_ROWLAYOUTBEATICIANSELECTEDTYPELIST = 46;

  private static final int LAYOUT_ROWLAYOUTBEAUTICIANGALLERY = 47;

  private static final int LAYOUT_ROWLAYOUTBEAUTICIANLIST = 48;

  private static final int LAYOUT_ROWLAYOUTBEAUTICIANTYPELIST = 49;

  private static final int LAYOUT_ROWLAYOUTCHATHISTORYLIST = 50;

  private static final int LAYOUT_ROWLAYOUTMOSTPOPULAR = 51;

  private static final int LAYOUT_ROWLAYOUTMSGLIST = 52;

  private static final int LAYOUT_ROWLAYOUTMYFAV = 53;

  private static final int LAYOUT_ROWLAYOUTRECEIVERSIDE = 54;

  private static final int LAYOUT_ROWLAYOUTSELECTEDTYPELISTALLBEAUTICIAN = 55;

  private static final int LAYOUT_ROWLAYOUTSENDSIDE = 56;

  private static final int LAYOUT_ROWLAYOUTSERVICELIST = 57;

  private static final int LAYOUT_ROWLAYOUTSERVICELISTINALERT = 58;

  private static final int LAYOUT_SEARCHDIALOGFORBEAUTICIAN = 59;

  private static final int LAYOUT_VIEWADAPTERDISPLAYPRODUCTIMAGES = 60;

  /**
   * 61 is the highest internal id and also the entry count given as initial capacity to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A further layout would take id 62.
   */
  private static final int LAYOUT_VIEWPAGERPROFILEIMAGES = 61;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. The initial capacity of 61 matches the
   * number of puts below, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static block runs once when the class is initialised, before any getDataBinder call can
    // read the table. For example, R.layout.activity_all_beautician_list is stored with value 1,
    // so a later get on that resource id returns 1 and selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_beautician_list, LAYOUT_ACTIVITYALLBEAUTICIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_list, LAYOUT_ACTIVITYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beautician_details, LAYOUT_ACTIVITYBEAUTICIANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beautician_gallery, LAYOUT_ACTIVITYBEAUTICIANGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beautician_type_list, LAYOUT_ACTIVITYBEAUTICIANTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_appointment, LAYOUT_ACTIVITYBOOKAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email_address, LAYOUT_ACTIVITYCHANGEEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_history_list, LAYOUT_ACTIVITYCHATHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_platform_status, LAYOUT_ACTIVITYCHECKPLATFORMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_designer_list_on_map, LAYOUT_ACTIVITYDESIGNERLISTONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_gps_permission, LAYOUT_ACTIVITYDISPLAYGPSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image_display, LAYOUT_ACTIVITYFULLIMAGEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_profile, LAYOUT_ACTIVITYMANAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fav, LAYOUT_ACTIVITYMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video_view, LAYOUT_ACTIVITYPLAYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policies, LAYOUT_ACTIVITYPRIVACYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_beautician, LAYOUT_ACTIVITYSEARCHBEAUTICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_booking, LAYOUT_ACTIVITYUPDATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_password, LAYOUT_ACTIVITYUPDATEUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_design_for_appointment, LAYOUT_ALERTDIALOGDESIGNFORAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_gps_permission, LAYOUT_ALERTDIALOGGPSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_display_total_service_list_and_amount, LAYOUT_ALERTDISPLAYTOTALSERVICELISTANDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_rating_layout, LAYOUT_APPLYRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_service_list, LAYOUT_BOTTOMSHEETSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_service_list_update, LAYOUT_BOTTOMSHEETSERVICELISTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_layout, LAYOUT_CHANGEEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_pending, LAYOUT_DIALOGBOOKINGPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_booking, LAYOUT_DIALOGCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_pass_refunds_cancel_booking, LAYOUT_DIALOGMESSAGEPASSREFUNDSCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_of_beautician, LAYOUT_FRAGMENTLISTOFBEAUTICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_appointment_list, LAYOUT_ROWLAYOUTAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_beatician_selected_type_list, LAYOUT_ROWLAYOUTBEATICIANSELECTEDTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_beautician_gallery, LAYOUT_ROWLAYOUTBEAUTICIANGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_beautician_list, LAYOUT_ROWLAYOUTBEAUTICIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_beautician_type_list, LAYOUT_ROWLAYOUTBEAUTICIANTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_chat_history_list, LAYOUT_ROWLAYOUTCHATHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_most_popular, LAYOUT_ROWLAYOUTMOSTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_msg_list, LAYOUT_ROWLAYOUTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_my_fav, LAYOUT_ROWLAYOUTMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_receiver_side, LAYOUT_ROWLAYOUTRECEIVERSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_selected_type_list_all_beautician, LAYOUT_ROWLAYOUTSELECTEDTYPELISTALLBEAUTICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_send_side, LAYOUT_ROWLAYOUTSENDSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_service_list, LAYOUT_ROWLAYOUTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_service_list_in_alert, LAYOUT_ROWLAYOUTSERVICELISTINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog_for_beautician, LAYOUT_SEARCHDIALOGFORBEAUTICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_display_product_images, LAYOUT_VIEWADAPTERDISPLAYPRODUCTIMAGES);
    // Last of the 61 puts. A layout missing from this table is invisible to both getDataBinder
    // overloads: they return null for it even if a matching case and binding class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_profile_images, LAYOUT_VIEWPAGERPROFILEIMAGES);
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding object in three steps. It
   * translates the resource id to an internal id, requires a non-null tag on the view, and then
   * lets the case for that id compare the tag and construct the binding. Ids outside the table
   * skip every check and return null, so a view without a tag is an error only for layouts this
   * class knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id that was never put returns SparseIntArray's default of 0. For example,
    // R.layout.activity_login gives 20, while an id from another module gives 0 and falls through
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. Because of that,
      // the per-case IllegalArgumentException only ever reports a tag that is present but
      // different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same shape. The tag literal is the receiver of equals, so a tag
        // of any Object type can be compared. A non-String tag, or a String that differs in any
        // character including the trailing _0, does not match. A match constructs the binding with
        // the caller's component and view. A mismatch throws IllegalArgumentException naming the
        // expected layout and printing the received tag.
        case  LAYOUT_ACTIVITYALLBEAUTICIANLIST: {
          if ("layout/activity_all_beautician_list_0".equals(tag)) {
            // A new binding object is created on every successful call; this class keeps no cache
            // of bindings or views.
            return new ActivityAllBeauticianListBindingImpl(component, view);
          }
          // No other layout is tried here. A mismatch ends the call with an exception, even when
          // the tag would satisfy some other case.
          throw new IllegalArgumentException("The tag for activity_all_beautician_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTLIST: {
          if ("layout/activity_appointment_list_0".equals(tag)) {
            return new ActivityAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTICIANDETAILS: {
          if ("layout/activity_beautician_details_0".equals(tag)) {
            return new ActivityBeauticianDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautician_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTICIANGALLERY: {
          if ("layout/activity_beautician_gallery_0".equals(tag)) {
            return new ActivityBeauticianGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautician_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTICIANTYPELIST: {
          if ("layout/activity_beautician_type_list_0".equals(tag)) {
            return new ActivityBeauticianTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautician_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKAPPOINTMENT: {
          if ("layout/activity_book_appointment_0".equals(tag)) {
            return new ActivityBookAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAILADDRESS: {
          if ("layout/activity_change_email_address_0".equals(tag)) {
            return new ActivityChangeEmailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email_address is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A view tagged layout/activity_chat_history_list_0 does
        // not satisfy this case even though its text starts with activity_chat, so passing it with
        // R.layout.activity_chat throws.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATHISTORYLIST: {
          if ("layout/activity_chat_history_list_0".equals(tag)) {
            return new ActivityChatHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_check_out_0".equals(tag)) {
            return new ActivityCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPLATFORMSTATUS: {
          if ("layout/activity_check_platform_status_0".equals(tag)) {
            return new ActivityCheckPlatformStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_platform_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESIGNERLISTONMAP: {
          if ("layout/activity_designer_list_on_map_0".equals(tag)) {
            return new ActivityDesignerListOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_designer_list_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYGPSPERMISSION: {
          if ("layout/activity_display_gps_permission_0".equals(tag)) {
            return new ActivityDisplayGpsPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_gps_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGEDISPLAY: {
          if ("layout/activity_full_image_display_0".equals(tag)) {
            return new ActivityFullImageDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.activity_login) looks up 20 and
        // lands here. With tag layout/activity_login_0 it returns a new ActivityLoginBindingImpl.
        // With tag layout/activity_register_0 it throws and reports that tag as received.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPROFILE: {
          if ("layout/activity_manage_profile_0".equals(tag)) {
            return new ActivityManageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAV: {
          if ("layout/activity_my_fav_0".equals(tag)) {
            return new ActivityMyFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEOVIEW: {
          if ("layout/activity_play_video_view_0".equals(tag)) {
            return new ActivityPlayVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICIES: {
          if ("layout/activity_privacy_policies_0".equals(tag)) {
            return new ActivityPrivacyPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBEAUTICIAN: {
          if ("layout/activity_search_beautician_0".equals(tag)) {
            return new ActivitySearchBeauticianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_beautician is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          if ("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEBOOKING: {
          if ("layout/activity_update_booking_0".equals(tag)) {
            return new ActivityUpdateBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERPASSWORD: {
          if ("layout/activity_update_user_password_0".equals(tag)) {
            return new ActivityUpdateUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGDESIGNFORAPPOINTMENT: {
          if ("layout/alert_dialog_design_for_appointment_0".equals(tag)) {
            return new AlertDialogDesignForAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_design_for_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGGPSPERMISSION: {
          if ("layout/alert_dialog_gps_permission_0".equals(tag)) {
            return new AlertDialogGpsPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_gps_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDISPLAYTOTALSERVICELISTANDAMOUNT: {
          if ("layout/alert_display_total_service_list_and_amount_0".equals(tag)) {
            return new AlertDisplayTotalServiceListAndAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_display_total_service_list_and_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYRATINGLAYOUT: {
          if ("layout/apply_rating_layout_0".equals(tag)) {
            return new ApplyRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_rating_layout is invalid. Received: " + tag);
        }
        // Three layouts share the bottom_sheet prefix, ids 35 to 37, and each checks its own full
        // tag. Roots inflated from bottom_sheet_service_list or bottom_sheet_service_list_update
        // therefore cannot be bound through this case.
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSERVICELIST: {
          if ("layout/bottom_sheet_service_list_0".equals(tag)) {
            return new BottomSheetServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSERVICELISTUPDATE: {
          if ("layout/bottom_sheet_service_list_update_0".equals(tag)) {
            return new BottomSheetServiceListUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_service_list_update is invalid. Received: " + tag);
        }
        // This is separate from the case for activity_change_email_address at id 7. Both names
        // contain change and email, but they have separate tags and separate binding classes,
        // chosen purely by the layout id passed in.
        case  LAYOUT_CHANGEEMAILLAYOUT: {
          if ("layout/change_email_layout_0".equals(tag)) {
            return new ChangeEmailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKINGPENDING: {
          if ("layout/dialog_booking_pending_0".equals(tag)) {
            return new DialogBookingPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELBOOKING: {
          if ("layout/dialog_cancel_booking_0".equals(tag)) {
            return new DialogCancelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEPASSREFUNDSCANCELBOOKING: {
          if ("layout/dialog_message_pass_refunds_cancel_booking_0".equals(tag)) {
            return new DialogMessagePassRefundsCancelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_pass_refunds_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUT: {
          if ("layout/filter_layout_0".equals(tag)) {
            return new FilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTOFBEAUTICIAN: {
          if ("layout/fragment_list_of_beautician_0".equals(tag)) {
            return new FragmentListOfBeauticianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_beautician is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTAPPOINTMENTLIST: {
          if ("layout/row_layout_appointment_list_0".equals(tag)) {
            return new RowLayoutAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_appointment_list is invalid. Received: " + tag);
        }
        // The spelling beatician appears identically in the constant, the R.layout name, this tag
        // literal, the binding class name and the InnerLayoutIdLookup key. Renaming any one of
        // them without the others breaks either the tag match or the lookup.
        case  LAYOUT_ROWLAYOUTBEATICIANSELECTEDTYPELIST: {
          if ("layout/row_layout_beatician_selected_type_list_0".equals(tag)) {
            return new RowLayoutBeaticianSelectedTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_beatician_selected_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTBEAUTICIANGALLERY: {
          if ("layout/row_layout_beautician_gallery_0".equals(tag)) {
            return new RowLayoutBeauticianGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_beautician_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTBEAUTICIANLIST: {
          if ("layout/row_layout_beautician_list_0".equals(tag)) {
            return new RowLayoutBeauticianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_beautician_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTBEAUTICIANTYPELIST: {
          if ("layout/row_layout_beautician_type_list_0".equals(tag)) {
            return new RowLayoutBeauticianTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_beautician_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTCHATHISTORYLIST: {
          if ("layout/row_layout_chat_history_list_0".equals(tag)) {
            return new RowLayoutChatHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_chat_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTMOSTPOPULAR: {
          if ("layout/row_layout_most_popular_0".equals(tag)) {
            return new RowLayoutMostPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_most_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTMSGLIST: {
          if ("layout/row_layout_msg_list_0".equals(tag)) {
            return new RowLayoutMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTMYFAV: {
          if ("layout/row_layout_my_fav_0".equals(tag)) {
            return new RowLayoutMyFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_my_fav is invalid. Received: " + tag);
        }
        // The receiver side and send side row layouts, ids 54 and 56, are separate cases with
        // separate binding classes. A view tagged for one and passed with the other's layout id
        // throws rather than being bound.
        case  LAYOUT_ROWLAYOUTRECEIVERSIDE: {
          if ("layout/row_layout_receiver_side_0".equals(tag)) {
            return new RowLayoutReceiverSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_receiver_side is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTSELECTEDTYPELISTALLBEAUTICIAN: {
          if ("layout/row_layout_selected_type_list_all_beautician_0".equals(tag)) {
            return new RowLayoutSelectedTypeListAllBeauticianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_selected_type_list_all_beautician is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTSENDSIDE: {
          if ("layout/row_layout_send_side_0".equals(tag)) {
            return new RowLayoutSendSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_send_side is invalid. Received: " + tag);
        }
        // row_layout_service_list and row_layout_service_list_in_alert differ only by a suffix.
        // Exact equals keeps their tags apart, so each root must carry the tag of the layout
        // actually inflated.
        case  LAYOUT_ROWLAYOUTSERVICELIST: {
          if ("layout/row_layout_service_list_0".equals(tag)) {
            return new RowLayoutServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTSERVICELISTINALERT: {
          if ("layout/row_layout_service_list_in_alert_0".equals(tag)) {
            return new RowLayoutServiceListInAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_service_list_in_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOGFORBEAUTICIAN: {
          if ("layout/search_dialog_for_beautician_0".equals(tag)) {
            return new SearchDialogForBeauticianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog_for_beautician is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDISPLAYPRODUCTIMAGES: {
          if ("layout/view_adapter_display_product_images_0".equals(tag)) {
            return new ViewAdapterDisplayProductImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_display_product_images is invalid. Received: " + tag);
        }
        // Last case, id 61. Every id from 1 to 61 has a case, so after a successful table lookup
        // the switch either returns or throws. Only a resource id missing from the table reaches
        // the return below.
        case  LAYOUT_VIEWPAGERPROFILEIMAGES: {
          if ("layout/view_pager_profile_images_0".equals(tag)) {
            return new ViewPagerProfileImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_profile_images is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper has no binding for that layout, which leaves room for another mapper
    // such as the one returned by collectDependencies.
    return null;
  }

  /**
   * Overload that takes an array of root views instead of one. It validates the input and the
   * first view's tag the same way as the single-view overload, but it has no case that builds a
   * binding, so every call that does not throw ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, so the index access below cannot
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same test as the single-view overload, where 0 means unknown. An unknown id returns
    // null without reading any tag.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining array elements are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a null tag on views[0] still throws, even though no case below could
        // return a binding.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so every internal id leaves it and reaches the null return.
      // For example, R.layout.activity_login with a correctly tagged views[0] returns null here,
      // while the same id through the single-view overload returns an ActivityLoginBindingImpl.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string back to the R.layout id it
   * belongs to. For example, layout/activity_splash_0 returns R.layout.activity_splash, and a tag
   * not among the 61 keys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as an unknown tag, so callers test a single
    // value for not found.
    if (tag == null) {
      return 0;
    }
    // This is the only read of InnerLayoutIdLookup.sKeys, so the first getLayoutId call
    // initialises that holder class and runs its 61 puts, rather than the outer class doing so
    // when it loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null test comes before unboxing, because
    // unboxing null to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup. Only id 0 is present, and it maps to the string _all.
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. The list always holds exactly
   * one element, so the ArrayList capacity of 1 is exact.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is written with its full package because its simple name,
    // DataBinderMapperImpl, is the same as this class's and an import would clash. A new instance
    // is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id table used only by convertBrIdToString. As a static nested class, it is
   * initialised on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId. Its keys are the exact tag
   * literals tested in the single-view getDataBinder. Its values are the same R.layout ids used as
   * keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables are inverse views of one list of 61
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay unique: a second put with an existing tag would replace the earlier entry.
     * The 61 distinct tags below give 61 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each tag is layout/, then the layout name, then _0, the same form as the literals in
      // getDataBinder. For example, layout/activity_all_beautician_list_0 maps to
      // R.layout.activity_all_beautician_list.
      sKeys.put("layout/activity_all_beautician_list_0", com.solvitix.R.layout.activity_all_beautician_list);
      sKeys.put("layout/activity_appointment_list_0", com.solvitix.R.layout.activity_appointment_list);
      sKeys.put("layout/activity_beautician_details_0", com.solvitix.R.layout.activity_beautician_details);
      sKeys.put("layout/activity_beautician_gallery_0", com.solvitix.R.layout.activity_beautician_gallery);
      sKeys.put("layout/activity_beautician_type_list_0", com.solvitix.R.layout.activity_beautician_type_list);
      sKeys.put("layout/activity_book_appointment_0", com.solvitix.R.layout.activity_book_appointment);
      sKeys.put("layout/activity_change_email_address_0", com.solvitix.R.layout.activity_change_email_address);
      sKeys.put("layout/activity_chat_0", com.solvitix.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_history_list_0", com.solvitix.R.layout.activity_chat_history_list);
      sKeys.put("layout/activity_check_out_0", com.solvitix.R.layout.activity_check_out);
      sKeys.put("layout/activity_check_platform_status_0", com.solvitix.R.layout.activity_check_platform_status);
      sKeys.put("layout/activity_create_account_0", com.solvitix.R.layout.activity_create_account);
      sKeys.put("layout/activity_dash_board_0", com.solvitix.R.layout.activity_dash_board);
      sKeys.put("layout/activity_designer_list_on_map_0", com.solvitix.R.layout.activity_designer_list_on_map);
      sKeys.put("layout/activity_display_gps_permission_0", com.solvitix.R.layout.activity_display_gps_permission);
      sKeys.put("layout/activity_forgot_password_0", com.solvitix.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_image_display_0", com.solvitix.R.layout.activity_full_image_display);
      sKeys.put("layout/activity_help_0", com.solvitix.R.layout.activity_help);
      sKeys.put("layout/activity_invite_friends_0", com.solvitix.R.layout.activity_invite_friends);
      sKeys.put("layout/activity_login_0", com.solvitix.R.layout.activity_login);
      sKeys.put("layout/activity_manage_profile_0", com.solvitix.R.layout.activity_manage_profile);
      sKeys.put("layout/activity_my_fav_0", com.solvitix.R.layout.activity_my_fav);
      sKeys.put("layout/activity_play_video_view_0", com.solvitix.R.layout.activity_play_video_view);
      sKeys.put("layout/activity_privacy_policies_0", com.solvitix.R.layout.activity_privacy_policies);
      sKeys.put("layout/activity_register_0", com.solvitix.R.layout.activity_register);
      sKeys.put("layout/activity_search_beautician_0", com.solvitix.R.layout.activity_search_beautician);
      sKeys.put("layout/activity_splash_0", com.solvitix.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_conditions_0", com.solvitix.R.layout.activity_terms_conditions);
      sKeys.put("layout/activity_update_booking_0", com.solvitix.R.layout.activity_update_booking);
      sKeys.put("layout/activity_update_user_password_0", com.solvitix.R.layout.activity_update_user_password);
      sKeys.put("layout/alert_dialog_design_for_appointment_0", com.solvitix.R.layout.alert_dialog_design_for_appointment);
      sKeys.put("layout/alert_dialog_gps_permission_0", com.solvitix.R.layout.alert_dialog_gps_permission);
      sKeys.put("layout/alert_display_total_service_list_and_amount_0", com.solvitix.R.layout.alert_display_total_service_list_and_amount);
      sKeys.put("layout/apply_rating_layout_0", com.solvitix.R.layout.apply_rating_layout);
      sKeys.put("layout/bottom_sheet_0", com.solvitix.R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_service_list_0", com.solvitix.R.layout.bottom_sheet_service_list);
      sKeys.put("layout/bottom_sheet_service_list_update_0", com.solvitix.R.layout.bottom_sheet_service_list_update);
      sKeys.put("layout/change_email_layout_0", com.solvitix.R.layout.change_email_layout);
      sKeys.put("layout/dialog_booking_pending_0", com.solvitix.R.layout.dialog_booking_pending);
      sKeys.put("layout/dialog_cancel_booking_0", com.solvitix.R.layout.dialog_cancel_booking);
      sKeys.put("layout/dialog_message_pass_refunds_cancel_booking_0", com.solvitix.R.layout.dialog_message_pass_refunds_cancel_booking);
      sKeys.put("layout/filter_layout_0", com.solvitix.R.layout.filter_layout);
      sKeys.put("layout/fragment_list_of_beautician_0", com.solvitix.R.layout.fragment_list_of_beautician);
      sKeys.put("layout/fragment_map_0", com.solvitix.R.layout.fragment_map);
      sKeys.put("layout/row_layout_appointment_list_0", com.solvitix.R.layout.row_layout_appointment_list);
      sKeys.put("layout/row_layout_beatician_selected_type_list_0", com.solvitix.R.layout.row_layout_beatician_selected_type_list);
      sKeys.put("layout/row_layout_beautician_gallery_0", com.solvitix.R.layout.row_layout_beautician_gallery);
      sKeys.put("layout/row_layout_beautician_list_0", com.solvitix.R.layout.row_layout_beautician_list);
      sKeys.put("layout/row_layout_beautician_type_list_0", com.solvitix.R.layout.row_layout_beautician_type_list);
      sKeys.put("layout/row_layout_chat_history_list_0", com.solvitix.R.layout.row_layout_chat_history_list);
      sKeys.put("layout/row_layout_most_popular_0", com.solvitix.R.layout.row_layout_most_popular);
      sKeys.put("layout/row_layout_msg_list_0", com.solvitix.R.layout.row_layout_msg_list);
      sKeys.put("layout/row_layout_my_fav_0", com.solvitix.R.layout.row_layout_my_fav);
      sKeys.put("layout/row_layout_receiver_side_0", com.solvitix.R.layout.row_layout_receiver_side);
      sKeys.put("layout/row_layout_selected_type_list_all_beautician_0", com.solvitix.R.layout.row_layout_selected_type_list_all_beautician);
      sKeys.put("layout/row_layout_send_side_0", com.solvitix.R.layout.row_layout_send_side);
      sKeys.put("layout/row_layout_service_list_0", com.solvitix.R.layout.row_layout_service_list);
      sKeys.put("layout/row_layout_service_list_in_alert_0", com.solvitix.R.layout.row_layout_service_list_in_alert);
      sKeys.put("layout/search_dialog_for_beautician_0", com.solvitix.R.layout.search_dialog_for_beautician);
      sKeys.put("layout/view_adapter_display_product_images_0", com.solvitix.R.layout.view_adapter_display_product_images);
      // Last of the 61 entries. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing here
      // could still be bound by getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_pager_profile_images_0", com.solvitix.R.layout.view_pager_profile_images);
    }
  }
}
