/*
 * Turns an Android layout resource id plus the root view's tag into a view-binding object for one
 * of 71 activity and fragment layouts. A static table first maps each R.layout id to a small
 * internal number from 1 to 71. getDataBinder switches on that number, checks that the view's tag
 * names the expected layout, and constructs the matching binding class. A second table maps the
 * same tag strings back to R.layout ids for getLayoutId, and a one-entry table gives the name for
 * variable id 0. All tables are filled once in static initializers and only read afterwards, and
 * collectDependencies lists two further mappers for the caller to consult.
 */
package com.ixbevia.panda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.databinding.ActivityAboutAppBindingImpl;
import com.ixbevia.panda.databinding.ActivityAccountCancelBindingImpl;
import com.ixbevia.panda.databinding.ActivityAddWechatBindingImpl;
import com.ixbevia.panda.databinding.ActivityAddWorkExpBindingImpl;
import com.ixbevia.panda.databinding.ActivityCancelAccountBindingImpl;
import com.ixbevia.panda.databinding.ActivityChangePhoneBindingImpl;
import com.ixbevia.panda.databinding.ActivityChatBindingImpl;
import com.ixbevia.panda.databinding.ActivityCompanyDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityCompanySearchBindingImpl;
import com.ixbevia.panda.databinding.ActivityEditJianliBindingImpl;
import com.ixbevia.panda.databinding.ActivityFeelBackHelpBindingImpl;
import com.ixbevia.panda.databinding.ActivityGuideBindingImpl;
import com.ixbevia.panda.databinding.ActivityGuwenDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityImageDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityJianliBindingImpl;
import com.ixbevia.panda.databinding.ActivityJobIntentionBindingImpl;
import com.ixbevia.panda.databinding.ActivityJobLabelBindingImpl;
import com.ixbevia.panda.databinding.ActivityLabelDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityLabelReportBindingImpl;
import com.ixbevia.panda.databinding.ActivityLocationSelectBindingImpl;
import com.ixbevia.panda.databinding.ActivityLoginBindingImpl;
import com.ixbevia.panda.databinding.ActivityMainBindingImpl;
import com.ixbevia.panda.databinding.ActivityMapDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineAccountBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineBaoZhangBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineCollectBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineHaveLookBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineInterviewBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineInterviewDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineLocationCitySelect2BindingImpl;
import com.ixbevia.panda.databinding.ActivityMineLocationCitySelectBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineSignUpBindingImpl;
import com.ixbevia.panda.databinding.ActivityMineZhaoRenBindingImpl;
import com.ixbevia.panda.databinding.ActivityNearbyLabelBindingImpl;
import com.ixbevia.panda.databinding.ActivityNewLabelBindingImpl;
import com.ixbevia.panda.databinding.ActivityNotySetBindingImpl;
import com.ixbevia.panda.databinding.ActivityPersonalAdvBindingImpl;
import com.ixbevia.panda.databinding.ActivityQiuzhizheWeiguiBindingImpl;
import com.ixbevia.panda.databinding.ActivityQiyeWeiguiBindingImpl;
import com.ixbevia.panda.databinding.ActivitySalaryAccountBindingImpl;
import com.ixbevia.panda.databinding.ActivitySalaryAccountDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivitySalaryAccountDetailsHoursBindingImpl;
import com.ixbevia.panda.databinding.ActivitySearchBindingImpl;
import com.ixbevia.panda.databinding.ActivitySelectCityBindingImpl;
import com.ixbevia.panda.databinding.ActivitySettingBindingImpl;
import com.ixbevia.panda.databinding.ActivitySplashBindingImpl;
import com.ixbevia.panda.databinding.ActivityVideoPlayerBindingImpl;
import com.ixbevia.panda.databinding.ActivityVrDetailsBindingImpl;
import com.ixbevia.panda.databinding.ActivityVrVideoBindingImpl;
import com.ixbevia.panda.databinding.ActivityWanShanJianLiBindingImpl;
import com.ixbevia.panda.databinding.ActivityXieyiWebviewBindingImpl;
import com.ixbevia.panda.databinding.ActivityYanZhengPhoneBindingImpl;
import com.ixbevia.panda.databinding.ActivityYinSiSetBindingImpl;
import com.ixbevia.panda.databinding.ActivityZhaoRenBindingImpl;
import com.ixbevia.panda.databinding.ActivityZhiboEndBindingImpl;
import com.ixbevia.panda.databinding.FragmentCompanyDetailsBindingImpl;
import com.ixbevia.panda.databinding.FragmentCompanyLabelBindingImpl;
import com.ixbevia.panda.databinding.FragmentCompanyVideoBindingImpl;
import com.ixbevia.panda.databinding.FragmentFactoryBindingImpl;
import com.ixbevia.panda.databinding.FragmentFactoryCompanyBindingImpl;
import com.ixbevia.panda.databinding.FragmentFactoryVideoBindingImpl;
import com.ixbevia.panda.databinding.FragmentHaveLookBindingImpl;
import com.ixbevia.panda.databinding.FragmentHomePageChildBindingImpl;
import com.ixbevia.panda.databinding.FragmentHomePageTuiBindingImpl;
import com.ixbevia.panda.databinding.FragmentMainBindingImpl;
import com.ixbevia.panda.databinding.FragmentMessageBindingImpl;
import com.ixbevia.panda.databinding.FragmentMessageConversationBindingImpl;
import com.ixbevia.panda.databinding.FragmentMessageReportBindingImpl;
import com.ixbevia.panda.databinding.FragmentMineBindingImpl;
import com.ixbevia.panda.databinding.FragmentMineColloctJabelBindingImpl;
import com.ixbevia.panda.databinding.FragmentSignUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here reads only the static tables and keeps no per-instance state, so any number
 * of instances behave identically and can be created freely by the data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder relies on that: a looked-up value of 0 means "not one of these 71 layouts", and
   * both of its dispatch blocks are skipped.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 2;

  private static final int LAYOUT_ACTIVITYADDWECHAT = 3;

  private static final int LAYOUT_ACTIVITYADDWORKEXP = 4;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYEDITJIANLI = 10;

  private static final int LAYOUT_ACTIVITYFEELBACKHELP = 11;

  private static final int LAYOUT_ACTIVITYGUIDE = 12;

  private static final int LAYOUT_ACTIVITYGUWENDETAILS = 13;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 14;

  private static final int LAYOUT_ACTIVITYJIANLI = 15;

  private static final int LAYOUT_ACTIVITYJOBINTENTION = 16;

  private static final int LAYOUT_ACTIVITYJOBLABEL = 17;

  private static final int LAYOUT_ACTIVITYLABELDETAILS = 18;

  private static final int LAYOUT_ACTIVITYLABELREPORT = 19;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAPDETAILS = 23;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYMINEBAOZHANG = 25;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 26;

  private static final int LAYOUT_ACTIVITYMINEHAVELOOK = 27;

  private static final int LAYOUT_ACTIVITYMINEINTERVIEW = 28;

  private static final int LAYOUT_ACTIVITYMINEINTERVIEWDETAILS = 29;

  private static final int LAYOUT_ACTIVITYMINELOCATIONCITYSELECT = 30;

  /**
   * The "2" belongs to the layout name, so this layout's tag ends in "_2_0". It is a separate
   * resource from the one numbered 30, with its own id, number, tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYMINELOCATIONCITYSELECT2 = 31;

  private static final int LAYOUT_ACTIVITYMINESIGNUP = 32;

  private static final int LAYOUT_ACTIVITYMINEZHAOREN = 33;

  private static final int LAYOUT_ACTIVITYNEARBYLABEL = 34;

  private static final int LAYOUT_ACTIVITYNEWLABEL = 35;

  private static final int LAYOUT_ACTIVITYNOTYSET = 36;

  private static final int LAYOUT_ACTIVITYPERSONALADV = 37;

  private static final int LAYOUT_ACTIVITYQIUZHIZHEWEIGUI = 38;

  private static final int LAYOUT_ACTIVITYQIYEWEIGUI = 39;

  private static final int LAYOUT_ACTIVITYSALARYACCOUNT = 40;

  private static final int LAYOUT_ACTIVITYSALARYACCOUNTDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSALARYACCOUNTDETAILSHOURS = 42;

  private static final int LAYOUT_ACTIVITYSEARCH = 43;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 47;

  private static final int LAYOUT_ACTIVITYVRDETAILS = 48;

  private static final int LAYOUT_ACTIVITYVRVIDEO = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder. Layouts numbered above
   * it are built only by the second switch, so renumbering across this point moves a layout from
   * one block to the other.
   */
  private static final int LAYOUT_ACTIVITYWANSHANJIANLI = 50;

  /**
   * 51 is the lowest number handled by the second switch block in getDataBinder, which is entered
   * only when the internal number is greater than 50.
   */
  private static final int LAYOUT_ACTIVITYXIEYIWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYYANZHENGPHONE = 52;

  private static final int LAYOUT_ACTIVITYYINSISET = 53;

  private static final int LAYOUT_ACTIVITYZHAOREN = 54;

  /**
   * 55 is the last activity layout. Fragment layouts follow directly in the same sequence.
   */
  private static final int LAYOUT_ACTIVITYZHIBOEND = 55;

  /**
   * Fragment layouts continue the numbering from 56 instead of starting a new range, because
   * activities and fragments share one lookup table and one switch namespace.
   */
  private static final int LAYOUT_FRAGMENTCOMPANYDETAILS = 56;

  private static final int LAYOUT_FRAGMENTCOMPANYLABEL = 57;

  private static final int LAYOUT_FRAGMENTCOMPANYVIDEO = 58;

  private static final int LAYOUT_FRAGMENTFACTORY = 59;

  private static final int LAYOUT_FRAGMENTFACTORYCOMPANY = 60;

  private static final int LAYOUT_FRAGMENTFACTORYVIDEO = 61;

  private static final int LAYOUT_FRAGMENTHAVELOOK = 62;

  private static final int LAYOUT_FRAGMENTHOMEPAGECHILD = 63;

  private static final int LAYOUT_FRAGMENTHOMEPAGETUI = 64;

  private static final int LAYOUT_FRAGMENTMAIN = 65;

  private static final int LAYOUT_FRAGMENTMESSAGE = 66;

  private static final int LAYOUT_FRAGMENTMESSAGECONVERSATION = 67;

  private static final int LAYOUT_FRAGMENTMESSAGEREPORT = 68;

  private static final int LAYOUT_FRAGMENTMINE = 69;

  private static final int LAYOUT_FRAGMENTMINECOLLOCTJABEL = 70;

  /**
   * 71 is both the highest number and the count of constants, and it matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout takes four
   * changes: a new constant, a put in the static block, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTSIGNUP = 71;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints, and values are the 1 to 71
   * numbers above. SparseIntArray keeps keys sorted and finds them by binary search, which avoids
   * boxing. The capacity of 71 only presizes the backing arrays and does not cap the size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one R.layout id with its constant. Example:
    // R.layout.activity_login is stored against 21, so getDataBinder later looks up that id, gets
    // 21, and reaches the activity_login case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wechat, LAYOUT_ACTIVITYADDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_exp, LAYOUT_ACTIVITYADDWORKEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_details, LAYOUT_ACTIVITYCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_search, LAYOUT_ACTIVITYCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_jianli, LAYOUT_ACTIVITYEDITJIANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feel_back_help, LAYOUT_ACTIVITYFEELBACKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guwen_details, LAYOUT_ACTIVITYGUWENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jianli, LAYOUT_ACTIVITYJIANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_intention, LAYOUT_ACTIVITYJOBINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_label, LAYOUT_ACTIVITYJOBLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_details, LAYOUT_ACTIVITYLABELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_report, LAYOUT_ACTIVITYLABELREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_details, LAYOUT_ACTIVITYMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_bao_zhang, LAYOUT_ACTIVITYMINEBAOZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_have_look, LAYOUT_ACTIVITYMINEHAVELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_interview, LAYOUT_ACTIVITYMINEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_interview_details, LAYOUT_ACTIVITYMINEINTERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_location_city_select, LAYOUT_ACTIVITYMINELOCATIONCITYSELECT);
    // This layout and the one above it are distinct resources with distinct ids. Both entries
    // therefore coexist, one under 30 and one under 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_location_city_select_2, LAYOUT_ACTIVITYMINELOCATIONCITYSELECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_sign_up, LAYOUT_ACTIVITYMINESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_zhao_ren, LAYOUT_ACTIVITYMINEZHAOREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_label, LAYOUT_ACTIVITYNEARBYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_label, LAYOUT_ACTIVITYNEWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noty_set, LAYOUT_ACTIVITYNOTYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_adv, LAYOUT_ACTIVITYPERSONALADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiuzhizhe_weigui, LAYOUT_ACTIVITYQIUZHIZHEWEIGUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiye_weigui, LAYOUT_ACTIVITYQIYEWEIGUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_account, LAYOUT_ACTIVITYSALARYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_account_details, LAYOUT_ACTIVITYSALARYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_account_details_hours, LAYOUT_ACTIVITYSALARYACCOUNTDETAILSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_details, LAYOUT_ACTIVITYVRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_video, LAYOUT_ACTIVITYVRVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wan_shan_jian_li, LAYOUT_ACTIVITYWANSHANJIANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xieyi_webview, LAYOUT_ACTIVITYXIEYIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yan_zheng_phone, LAYOUT_ACTIVITYYANZHENGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yin_si_set, LAYOUT_ACTIVITYYINSISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhao_ren, LAYOUT_ACTIVITYZHAOREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhibo_end, LAYOUT_ACTIVITYZHIBOEND);
    // Fragment layouts go into the same table as activity layouts. Nothing in the lookup tells the
    // two kinds apart except the number each one receives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_details, LAYOUT_FRAGMENTCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_label, LAYOUT_FRAGMENTCOMPANYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_video, LAYOUT_FRAGMENTCOMPANYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factory, LAYOUT_FRAGMENTFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factory_company, LAYOUT_FRAGMENTFACTORYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factory_video, LAYOUT_FRAGMENTFACTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_have_look, LAYOUT_FRAGMENTHAVELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_child, LAYOUT_FRAGMENTHOMEPAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_tui, LAYOUT_FRAGMENTHOMEPAGETUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_conversation, LAYOUT_FRAGMENTMESSAGECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_report, LAYOUT_FRAGMENTMESSAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_colloct_jabel, LAYOUT_FRAGMENTMINECOLLOCTJABEL);
    // The last of the 71 puts. After this, every value in the table lies between 1 and 71, so
    // getDataBinder never sees any other positive number from the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
  }

  /**
   * Dispatches in two steps: resource id to internal number, then internal number to one binding
   * constructor guarded by a tag check. Example: for R.layout.activity_login with tag
   * "layout/activity_login_0", the lookup gives 21 and the method returns a new
   * ActivityLoginBindingImpl. With any other non-null tag it throws IllegalArgumentException. An
   * id missing from the table gives 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not know comes back as 0 here rather than raising an exception. That
    // 0 is what routes such calls past both blocks to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All 71 internal numbers pass this test, not only 1 to 50. Every known layout, fragments
    // included, therefore goes through the null-tag check below before any case is tried.
    if(localizedLayoutId > 0) {
      // The tag is compared below with String.equals on a literal. A tag that is not a String, or
      // that differs in any character, matches no case and leads to an IllegalArgumentException
      // for that layout.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException, before either switch runs. For example,
      // fragment_main (number 65) with a null tag stops at this check, not in the second block.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has cases only for 1 through 50. For 51 to 71 no case matches, the switch ends without
      // returning, and control continues to the second block.
      switch(localizedLayoutId) {
        // Every case either returns a new binding or throws. No case falls into the next, and the
        // quoted literal is the only tag each layout accepts.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // A tag that names another layout, such as "layout/activity_chat_0" arriving with
          // activity_about_app's id, ends here. The received tag appears in the message instead of
          // the wrong binding class being built.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCEL: {
          if ("layout/activity_account_cancel_0".equals(tag)) {
            return new ActivityAccountCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWECHAT: {
          if ("layout/activity_add_wechat_0".equals(tag)) {
            return new ActivityAddWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKEXP: {
          if ("layout/activity_add_work_exp_0".equals(tag)) {
            return new ActivityAddWorkExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_work_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
          if ("layout/activity_company_details_0".equals(tag)) {
            return new ActivityCompanyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSEARCH: {
          if ("layout/activity_company_search_0".equals(tag)) {
            return new ActivityCompanySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITJIANLI: {
          if ("layout/activity_edit_jianli_0".equals(tag)) {
            return new ActivityEditJianliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_jianli is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEELBACKHELP: {
          if ("layout/activity_feel_back_help_0".equals(tag)) {
            return new ActivityFeelBackHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feel_back_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUWENDETAILS: {
          if ("layout/activity_guwen_details_0".equals(tag)) {
            return new ActivityGuwenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guwen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAILS: {
          if ("layout/activity_image_details_0".equals(tag)) {
            return new ActivityImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIANLI: {
          if ("layout/activity_jianli_0".equals(tag)) {
            return new ActivityJianliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jianli is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBINTENTION: {
          if ("layout/activity_job_intention_0".equals(tag)) {
            return new ActivityJobIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_intention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBLABEL: {
          if ("layout/activity_job_label_0".equals(tag)) {
            return new ActivityJobLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELDETAILS: {
          if ("layout/activity_label_details_0".equals(tag)) {
            return new ActivityLabelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELREPORT: {
          if ("layout/activity_label_report_0".equals(tag)) {
            return new ActivityLabelReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECT: {
          if ("layout/activity_location_select_0".equals(tag)) {
            return new ActivityLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 22. This is a typical case: the tag is "layout/" plus the layout name plus "_0",
        // and the constructor receives the same component and view that were passed into
        // getDataBinder.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPDETAILS: {
          if ("layout/activity_map_details_0".equals(tag)) {
            return new ActivityMapDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNT: {
          if ("layout/activity_mine_account_0".equals(tag)) {
            return new ActivityMineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEBAOZHANG: {
          if ("layout/activity_mine_bao_zhang_0".equals(tag)) {
            return new ActivityMineBaoZhangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_bao_zhang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECT: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new ActivityMineCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEHAVELOOK: {
          if ("layout/activity_mine_have_look_0".equals(tag)) {
            return new ActivityMineHaveLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_have_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINTERVIEW: {
          if ("layout/activity_mine_interview_0".equals(tag)) {
            return new ActivityMineInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINTERVIEWDETAILS: {
          if ("layout/activity_mine_interview_details_0".equals(tag)) {
            return new ActivityMineInterviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_interview_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINELOCATIONCITYSELECT: {
          if ("layout/activity_mine_location_city_select_0".equals(tag)) {
            return new ActivityMineLocationCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_location_city_select is invalid. Received: " + tag);
        }
        // Accepts only "layout/activity_mine_location_city_select_2_0". equals compares whole
        // strings, so the tag for number 30, which lacks the "_2", is rejected here, and this tag
        // is rejected in case 30.
        case  LAYOUT_ACTIVITYMINELOCATIONCITYSELECT2: {
          if ("layout/activity_mine_location_city_select_2_0".equals(tag)) {
            return new ActivityMineLocationCitySelect2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_location_city_select_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESIGNUP: {
          if ("layout/activity_mine_sign_up_0".equals(tag)) {
            return new ActivityMineSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEZHAOREN: {
          if ("layout/activity_mine_zhao_ren_0".equals(tag)) {
            return new ActivityMineZhaoRenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_zhao_ren is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYLABEL: {
          if ("layout/activity_nearby_label_0".equals(tag)) {
            return new ActivityNearbyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLABEL: {
          if ("layout/activity_new_label_0".equals(tag)) {
            return new ActivityNewLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTYSET: {
          if ("layout/activity_noty_set_0".equals(tag)) {
            return new ActivityNotySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noty_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALADV: {
          if ("layout/activity_personal_adv_0".equals(tag)) {
            return new ActivityPersonalAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIUZHIZHEWEIGUI: {
          if ("layout/activity_qiuzhizhe_weigui_0".equals(tag)) {
            return new ActivityQiuzhizheWeiguiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiuzhizhe_weigui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIYEWEIGUI: {
          if ("layout/activity_qiye_weigui_0".equals(tag)) {
            return new ActivityQiyeWeiguiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiye_weigui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYACCOUNT: {
          if ("layout/activity_salary_account_0".equals(tag)) {
            return new ActivitySalaryAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYACCOUNTDETAILS: {
          if ("layout/activity_salary_account_details_0".equals(tag)) {
            return new ActivitySalaryAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYACCOUNTDETAILSHOURS: {
          if ("layout/activity_salary_account_details_hours_0".equals(tag)) {
            return new ActivitySalaryAccountDetailsHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_account_details_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVRDETAILS: {
          if ("layout/activity_vr_details_0".equals(tag)) {
            return new ActivityVrDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVRVIDEO: {
          if ("layout/activity_vr_video_0".equals(tag)) {
            return new ActivityVrVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_video is invalid. Received: " + tag);
        }
        // Number 50, the last case of the first switch. Any number above it passes through this
        // switch unmatched.
        case  LAYOUT_ACTIVITYWANSHANJIANLI: {
          if ("layout/activity_wan_shan_jian_li_0".equals(tag)) {
            return new ActivityWanShanJianLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wan_shan_jian_li is invalid. Received: " + tag);
        }
      }
    }
    // Reached only if the first block did not return. Numbers 1 to 50 always return or throw
    // there, so this point sees either 0, which skips this block, or 51 to 71.
    if(localizedLayoutId > 50) {
      // The tag is read again because the earlier variable was scoped to the first block. No null
      // check is repeated: any number above 50 already passed the null check in that block.
      final Object tag = view.getTag();
      switch(localizedLayoutId) {
        // Number 51, the first case of the second switch. The cases from here to the end follow
        // the same return-or-throw pattern as the first block.
        case  LAYOUT_ACTIVITYXIEYIWEBVIEW: {
          if ("layout/activity_xieyi_webview_0".equals(tag)) {
            return new ActivityXieyiWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xieyi_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYANZHENGPHONE: {
          if ("layout/activity_yan_zheng_phone_0".equals(tag)) {
            return new ActivityYanZhengPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yan_zheng_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINSISET: {
          if ("layout/activity_yin_si_set_0".equals(tag)) {
            return new ActivityYinSiSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yin_si_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHAOREN: {
          if ("layout/activity_zhao_ren_0".equals(tag)) {
            return new ActivityZhaoRenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhao_ren is invalid. Received: " + tag);
        }
        // Number 55, the last activity layout. The cases after it build fragment bindings.
        case  LAYOUT_ACTIVITYZHIBOEND: {
          if ("layout/activity_zhibo_end_0".equals(tag)) {
            return new ActivityZhiboEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhibo_end is invalid. Received: " + tag);
        }
        // Number 56. Fragment layouts use the same tag scheme as activities: "layout/", then the
        // layout name, then "_0".
        case  LAYOUT_FRAGMENTCOMPANYDETAILS: {
          if ("layout/fragment_company_details_0".equals(tag)) {
            return new FragmentCompanyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYLABEL: {
          if ("layout/fragment_company_label_0".equals(tag)) {
            return new FragmentCompanyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYVIDEO: {
          if ("layout/fragment_company_video_0".equals(tag)) {
            return new FragmentCompanyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORY: {
          if ("layout/fragment_factory_0".equals(tag)) {
            return new FragmentFactoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORYCOMPANY: {
          if ("layout/fragment_factory_company_0".equals(tag)) {
            return new FragmentFactoryCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORYVIDEO: {
          if ("layout/fragment_factory_video_0".equals(tag)) {
            return new FragmentFactoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAVELOOK: {
          if ("layout/fragment_have_look_0".equals(tag)) {
            return new FragmentHaveLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_have_look is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGECHILD: {
          if ("layout/fragment_home_page_child_0".equals(tag)) {
            return new FragmentHomePageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGETUI: {
          if ("layout/fragment_home_page_tui_0".equals(tag)) {
            return new FragmentHomePageTuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_tui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECONVERSATION: {
          if ("layout/fragment_message_conversation_0".equals(tag)) {
            return new FragmentMessageConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEREPORT: {
          if ("layout/fragment_message_report_0".equals(tag)) {
            return new FragmentMessageReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLOCTJABEL: {
          if ("layout/fragment_mine_colloct_jabel_0".equals(tag)) {
            return new FragmentMineColloctJabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_colloct_jabel is invalid. Received: " + tag);
        }
        // Number 71, the last case. No higher number can reach this switch, because no put stores
        // one.
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id outside the table.
    // Returning null instead of throwing tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. Only the tag on the first view is
   * consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. Because of this, the views[0] access
    // below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to number lookup as in the single-view overload. An unknown id again yields
    // 0 and skips the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on any other views in the array play no part here.
      final Object tag = views[0].getTag();
      // Keeps the same rule as the single-view overload: a mapped layout whose first view has no
      // tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every mapped id whose first view carries a tag, control
      // passes through to the null return, so none of the 71 layouts is built from a view array
      // here.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids and, given the empty switch, also for every known id whose first
    // view has a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string to its R.layout id. Example:
   * "layout/fragment_main_0" gives R.layout.fragment_main. A bare "fragment_main", missing the
   * prefix and suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the single "unknown" result: the caller gets the same value for a null tag as for a tag
    // that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here triggers its class initialisation on first use. The
    // 71-entry map is therefore built the first time this method runs, not when the outer class
    // loads. Matching is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup. Only id 0, mapped to "_all", is stored, so
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access initialises InnerBrLookup, which builds its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding new instances of the two other mappers whose
   * layouts are resolved outside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Referenced by its fully qualified name because it shares the simple name
    // DataBinderMapperImpl with this class. Importing it would clash with this class's own name.
    result.add(new com.hysz.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table in a nested class, so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is stored as "_all", the only variable name this mapper can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the exact tag literals that getDataBinder compares, and values are R.layout ids, not
   * the 1 to 71 numbers. Passing getLayoutId's result into getDataBinder therefore reaches the
   * case whose literal equals the original tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 71 presizes the HashMap for the 71 tags. The map still grows if more entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key must equal, character for character, the literal in its getDataBinder case. If
      // one differed, getLayoutId would still resolve the tag, but getDataBinder would then reject
      // that same tag for the layout.
      sKeys.put("layout/activity_about_app_0", com.ixbevia.panda.R.layout.activity_about_app);
      sKeys.put("layout/activity_account_cancel_0", com.ixbevia.panda.R.layout.activity_account_cancel);
      sKeys.put("layout/activity_add_wechat_0", com.ixbevia.panda.R.layout.activity_add_wechat);
      sKeys.put("layout/activity_add_work_exp_0", com.ixbevia.panda.R.layout.activity_add_work_exp);
      sKeys.put("layout/activity_cancel_account_0", com.ixbevia.panda.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_phone_0", com.ixbevia.panda.R.layout.activity_change_phone);
      sKeys.put("layout/activity_chat_0", com.ixbevia.panda.R.layout.activity_chat);
      sKeys.put("layout/activity_company_details_0", com.ixbevia.panda.R.layout.activity_company_details);
      sKeys.put("layout/activity_company_search_0", com.ixbevia.panda.R.layout.activity_company_search);
      sKeys.put("layout/activity_edit_jianli_0", com.ixbevia.panda.R.layout.activity_edit_jianli);
      sKeys.put("layout/activity_feel_back_help_0", com.ixbevia.panda.R.layout.activity_feel_back_help);
      sKeys.put("layout/activity_guide_0", com.ixbevia.panda.R.layout.activity_guide);
      sKeys.put("layout/activity_guwen_details_0", com.ixbevia.panda.R.layout.activity_guwen_details);
      sKeys.put("layout/activity_image_details_0", com.ixbevia.panda.R.layout.activity_image_details);
      sKeys.put("layout/activity_jianli_0", com.ixbevia.panda.R.layout.activity_jianli);
      sKeys.put("layout/activity_job_intention_0", com.ixbevia.panda.R.layout.activity_job_intention);
      sKeys.put("layout/activity_job_label_0", com.ixbevia.panda.R.layout.activity_job_label);
      sKeys.put("layout/activity_label_details_0", com.ixbevia.panda.R.layout.activity_label_details);
      sKeys.put("layout/activity_label_report_0", com.ixbevia.panda.R.layout.activity_label_report);
      sKeys.put("layout/activity_location_select_0", com.ixbevia.panda.R.layout.activity_location_select);
      sKeys.put("layout/activity_login_0", com.ixbevia.panda.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixbevia.panda.R.layout.activity_main);
      sKeys.put("layout/activity_map_details_0", com.ixbevia.panda.R.layout.activity_map_details);
      sKeys.put("layout/activity_mine_account_0", com.ixbevia.panda.R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_bao_zhang_0", com.ixbevia.panda.R.layout.activity_mine_bao_zhang);
      sKeys.put("layout/activity_mine_collect_0", com.ixbevia.panda.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_have_look_0", com.ixbevia.panda.R.layout.activity_mine_have_look);
      sKeys.put("layout/activity_mine_interview_0", com.ixbevia.panda.R.layout.activity_mine_interview);
      sKeys.put("layout/activity_mine_interview_details_0", com.ixbevia.panda.R.layout.activity_mine_interview_details);
      sKeys.put("layout/activity_mine_location_city_select_0", com.ixbevia.panda.R.layout.activity_mine_location_city_select);
      // The tag carries both the "_2" from the layout name and the trailing "_0", matching the
      // literal in case 31.
      sKeys.put("layout/activity_mine_location_city_select_2_0", com.ixbevia.panda.R.layout.activity_mine_location_city_select_2);
      sKeys.put("layout/activity_mine_sign_up_0", com.ixbevia.panda.R.layout.activity_mine_sign_up);
      sKeys.put("layout/activity_mine_zhao_ren_0", com.ixbevia.panda.R.layout.activity_mine_zhao_ren);
      sKeys.put("layout/activity_nearby_label_0", com.ixbevia.panda.R.layout.activity_nearby_label);
      sKeys.put("layout/activity_new_label_0", com.ixbevia.panda.R.layout.activity_new_label);
      sKeys.put("layout/activity_noty_set_0", com.ixbevia.panda.R.layout.activity_noty_set);
      sKeys.put("layout/activity_personal_adv_0", com.ixbevia.panda.R.layout.activity_personal_adv);
      sKeys.put("layout/activity_qiuzhizhe_weigui_0", com.ixbevia.panda.R.layout.activity_qiuzhizhe_weigui);
      sKeys.put("layout/activity_qiye_weigui_0", com.ixbevia.panda.R.layout.activity_qiye_weigui);
      sKeys.put("layout/activity_salary_account_0", com.ixbevia.panda.R.layout.activity_salary_account);
      sKeys.put("layout/activity_salary_account_details_0", com.ixbevia.panda.R.layout.activity_salary_account_details);
      sKeys.put("layout/activity_salary_account_details_hours_0", com.ixbevia.panda.R.layout.activity_salary_account_details_hours);
      sKeys.put("layout/activity_search_0", com.ixbevia.panda.R.layout.activity_search);
      sKeys.put("layout/activity_select_city_0", com.ixbevia.panda.R.layout.activity_select_city);
      sKeys.put("layout/activity_setting_0", com.ixbevia.panda.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.ixbevia.panda.R.layout.activity_splash);
      sKeys.put("layout/activity_video_player_0", com.ixbevia.panda.R.layout.activity_video_player);
      sKeys.put("layout/activity_vr_details_0", com.ixbevia.panda.R.layout.activity_vr_details);
      sKeys.put("layout/activity_vr_video_0", com.ixbevia.panda.R.layout.activity_vr_video);
      sKeys.put("layout/activity_wan_shan_jian_li_0", com.ixbevia.panda.R.layout.activity_wan_shan_jian_li);
      sKeys.put("layout/activity_xieyi_webview_0", com.ixbevia.panda.R.layout.activity_xieyi_webview);
      sKeys.put("layout/activity_yan_zheng_phone_0", com.ixbevia.panda.R.layout.activity_yan_zheng_phone);
      sKeys.put("layout/activity_yin_si_set_0", com.ixbevia.panda.R.layout.activity_yin_si_set);
      sKeys.put("layout/activity_zhao_ren_0", com.ixbevia.panda.R.layout.activity_zhao_ren);
      sKeys.put("layout/activity_zhibo_end_0", com.ixbevia.panda.R.layout.activity_zhibo_end);
      // Fragment tags begin here and use the same "layout/" prefix and "_0" suffix as the activity
      // tags above them.
      sKeys.put("layout/fragment_company_details_0", com.ixbevia.panda.R.layout.fragment_company_details);
      sKeys.put("layout/fragment_company_label_0", com.ixbevia.panda.R.layout.fragment_company_label);
      sKeys.put("layout/fragment_company_video_0", com.ixbevia.panda.R.layout.fragment_company_video);
      sKeys.put("layout/fragment_factory_0", com.ixbevia.panda.R.layout.fragment_factory);
      sKeys.put("layout/fragment_factory_company_0", com.ixbevia.panda.R.layout.fragment_factory_company);
      sKeys.put("layout/fragment_factory_video_0", com.ixbevia.panda.R.layout.fragment_factory_video);
      sKeys.put("layout/fragment_have_look_0", com.ixbevia.panda.R.layout.fragment_have_look);
      sKeys.put("layout/fragment_home_page_child_0", com.ixbevia.panda.R.layout.fragment_home_page_child);
      sKeys.put("layout/fragment_home_page_tui_0", com.ixbevia.panda.R.layout.fragment_home_page_tui);
      sKeys.put("layout/fragment_main_0", com.ixbevia.panda.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", com.ixbevia.panda.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_conversation_0", com.ixbevia.panda.R.layout.fragment_message_conversation);
      sKeys.put("layout/fragment_message_report_0", com.ixbevia.panda.R.layout.fragment_message_report);
      sKeys.put("layout/fragment_mine_0", com.ixbevia.panda.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_colloct_jabel_0", com.ixbevia.panda.R.layout.fragment_mine_colloct_jabel);
      // The 71st entry. This map has one entry per number in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables cover the same layouts.
      sKeys.put("layout/fragment_sign_up_0", com.ixbevia.panda.R.layout.fragment_sign_up);
    }
  }
}
