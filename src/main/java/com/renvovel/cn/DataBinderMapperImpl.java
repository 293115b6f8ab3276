/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from those
 * layouts, covering fifty-one layouts. A static SparseIntArray turns each R.layout id into a dense
 * internal id from 1 to 51. getDataBinder reads the root view's tag, picks one of two switch
 * methods by blocks of fifty, and builds the binding only when the tag equals the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, from a tag string back to the
 * R.layout id, through a string-keyed HashMap, and convertBrIdToString names binding variable ids.
 * The static tables are filled once during class initialization and only read afterward, and
 * collectDependencies returns two more mappers alongside this one.
 */
package com.renvovel.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.databinding.ActivityAboutUsBindingImpl;
import com.renvovel.cn.databinding.ActivityBankBindBindingImpl;
import com.renvovel.cn.databinding.ActivityChatHistoryBindingImpl;
import com.renvovel.cn.databinding.ActivityChatScanBindingImpl;
import com.renvovel.cn.databinding.ActivityFeedBackBindingImpl;
import com.renvovel.cn.databinding.ActivityFirstVideoBindingImpl;
import com.renvovel.cn.databinding.ActivityGenderSelectBindingImpl;
import com.renvovel.cn.databinding.ActivityHomeBindingImpl;
import com.renvovel.cn.databinding.ActivityKeyboardEnableBindingImpl;
import com.renvovel.cn.databinding.ActivityKeyboardGuideBindingImpl;
import com.renvovel.cn.databinding.ActivityKeyboardTeachBindingImpl;
import com.renvovel.cn.databinding.ActivityKeyboardTryBindingImpl;
import com.renvovel.cn.databinding.ActivityLauncherBindingImpl;
import com.renvovel.cn.databinding.ActivityOepnAutoReplyBindingImpl;
import com.renvovel.cn.databinding.ActivityOrderDetailsBindingImpl;
import com.renvovel.cn.databinding.ActivitySearchBindingImpl;
import com.renvovel.cn.databinding.ActivitySelectBankBindingImpl;
import com.renvovel.cn.databinding.ActivityTryBindingImpl;
import com.renvovel.cn.databinding.ActivityVideoIntroduceBindingImpl;
import com.renvovel.cn.databinding.ActivityVipBindingImpl;
import com.renvovel.cn.databinding.ActivityVipCenterBindingImpl;
import com.renvovel.cn.databinding.ActivityVipDialogBindingImpl;
import com.renvovel.cn.databinding.ActvityWebviewBindingImpl;
import com.renvovel.cn.databinding.DialogAgreementBindingImpl;
import com.renvovel.cn.databinding.DialogGetVipBindingImpl;
import com.renvovel.cn.databinding.DialogGuideBindingImpl;
import com.renvovel.cn.databinding.DialogLoadingBindingImpl;
import com.renvovel.cn.databinding.DialogLoginBindingImpl;
import com.renvovel.cn.databinding.DialogMineOpenBindingImpl;
import com.renvovel.cn.databinding.DialogOpenKeyboardBindingImpl;
import com.renvovel.cn.databinding.DialogOpenVipBindingImpl;
import com.renvovel.cn.databinding.FragmentHomeBindingImpl;
import com.renvovel.cn.databinding.FragmentMineBindingImpl;
import com.renvovel.cn.databinding.FragmentMyKeyboardBindingImpl;
import com.renvovel.cn.databinding.FrgmentHomeListBindingImpl;
import com.renvovel.cn.databinding.ItemCategoryBindingImpl;
import com.renvovel.cn.databinding.ItemCharacterBindingImpl;
import com.renvovel.cn.databinding.ItemCommentBindingImpl;
import com.renvovel.cn.databinding.ItemHistoryBindingImpl;
import com.renvovel.cn.databinding.ItemHomeBindingImpl;
import com.renvovel.cn.databinding.ItemKeyboardBindingImpl;
import com.renvovel.cn.databinding.ItemMyKeyboardCharacterBindingImpl;
import com.renvovel.cn.databinding.ItemOrderProductBindingImpl;
import com.renvovel.cn.databinding.ItemPeopleBindingImpl;
import com.renvovel.cn.databinding.PictureAlbumBindingImpl;
import com.renvovel.cn.databinding.ViewGuide1BindingImpl;
import com.renvovel.cn.databinding.ViewGuide2BindingImpl;
import com.renvovel.cn.databinding.ViewGuide3BindingImpl;
import com.renvovel.cn.databinding.ViewGuide4BindingImpl;
import com.renvovel.cn.databinding.ViewGuide5BindingImpl;
import com.renvovel.cn.databinding.ViewVoucherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and final, so one instance behaves the same as
 * any other, and lookups only read tables built at class load or on first use of a nested holder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 51 in alphabetical layout-name order. 0 is reserved to mean "not
   * found" because SparseIntArray.get returns 0 for a missing key, so no constant may be 0. A new
   * layout must take the next number and also gain a put in the static block below, a case in a
   * switch method, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBANKBIND = 2;

  private static final int LAYOUT_ACTIVITYCHATHISTORY = 3;

  private static final int LAYOUT_ACTIVITYCHATSCAN = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFIRSTVIDEO = 6;

  private static final int LAYOUT_ACTIVITYGENDERSELECT = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYKEYBOARDENABLE = 9;

  private static final int LAYOUT_ACTIVITYKEYBOARDGUIDE = 10;

  private static final int LAYOUT_ACTIVITYKEYBOARDTEACH = 11;

  private static final int LAYOUT_ACTIVITYKEYBOARDTRY = 12;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 13;

  private static final int LAYOUT_ACTIVITYOEPNAUTOREPLY = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSELECTBANK = 17;

  private static final int LAYOUT_ACTIVITYTRY = 18;

  private static final int LAYOUT_ACTIVITYVIDEOINTRODUCE = 19;

  private static final int LAYOUT_ACTIVITYVIP = 20;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 21;

  private static final int LAYOUT_ACTIVITYVIPDIALOG = 22;

  private static final int LAYOUT_ACTVITYWEBVIEW = 23;

  private static final int LAYOUT_DIALOGAGREEMENT = 24;

  private static final int LAYOUT_DIALOGGETVIP = 25;

  private static final int LAYOUT_DIALOGGUIDE = 26;

  private static final int LAYOUT_DIALOGLOADING = 27;

  private static final int LAYOUT_DIALOGLOGIN = 28;

  private static final int LAYOUT_DIALOGMINEOPEN = 29;

  private static final int LAYOUT_DIALOGOPENKEYBOARD = 30;

  private static final int LAYOUT_DIALOGOPENVIP = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMYKEYBOARD = 34;

  private static final int LAYOUT_FRGMENTHOMELIST = 35;

  private static final int LAYOUT_ITEMCATEGORY = 36;

  private static final int LAYOUT_ITEMCHARACTER = 37;

  private static final int LAYOUT_ITEMCOMMENT = 38;

  private static final int LAYOUT_ITEMHISTORY = 39;

  private static final int LAYOUT_ITEMHOME = 40;

  private static final int LAYOUT_ITEMKEYBOARD = 41;

  private static final int LAYOUT_ITEMMYKEYBOARDCHARACTER = 42;

  private static final int LAYOUT_ITEMORDERPRODUCT = 43;

  private static final int LAYOUT_ITEMPEOPLE = 44;

  private static final int LAYOUT_PICTUREALBUM = 45;

  private static final int LAYOUT_VIEWGUIDE1 = 46;

  private static final int LAYOUT_VIEWGUIDE2 = 47;

  private static final int LAYOUT_VIEWGUIDE3 = 48;

  private static final int LAYOUT_VIEWGUIDE4 = 49;

  private static final int LAYOUT_VIEWGUIDE5 = 50;

  /**
   * The highest internal id and the only one above 50, which is why its case sits in the second
   * lookup block.
   */
  private static final int LAYOUT_VIEWVOUCHER = 51;

  /**
   * Keys are R.layout ids and values are the internal ids above. A capacity of 51 matches the
   * number of puts below, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one layout with exactly one internal id, and no internal id is used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_bind, LAYOUT_ACTIVITYBANKBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_history, LAYOUT_ACTIVITYCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_scan, LAYOUT_ACTIVITYCHATSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_video, LAYOUT_ACTIVITYFIRSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender_select, LAYOUT_ACTIVITYGENDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_enable, LAYOUT_ACTIVITYKEYBOARDENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_guide, LAYOUT_ACTIVITYKEYBOARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_teach, LAYOUT_ACTIVITYKEYBOARDTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_try, LAYOUT_ACTIVITYKEYBOARDTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oepn_auto_reply, LAYOUT_ACTIVITYOEPNAUTOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, LAYOUT_ACTIVITYSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_try, LAYOUT_ACTIVITYTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_introduce, LAYOUT_ACTIVITYVIDEOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_dialog, LAYOUT_ACTIVITYVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_webview, LAYOUT_ACTVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_vip, LAYOUT_DIALOGGETVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_open, LAYOUT_DIALOGMINEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_keyboard, LAYOUT_DIALOGOPENKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_keyboard, LAYOUT_FRAGMENTMYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgment_home_list, LAYOUT_FRGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character, LAYOUT_ITEMCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard, LAYOUT_ITEMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_keyboard_character, LAYOUT_ITEMMYKEYBOARDCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_album, LAYOUT_PICTUREALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide1, LAYOUT_VIEWGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide2, LAYOUT_VIEWGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide3, LAYOUT_VIEWGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide4, LAYOUT_VIEWGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide5, LAYOUT_VIEWGUIDE5);
    // The last put, with internal id 51, which routes to internalGetViewDataBinding1 rather than
    // the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher, LAYOUT_VIEWVOUCHER);
  }

  /**
   * Handles internal ids 1 through 50. Each case accepts the view only if its tag equals that
   * layout's tag string, then builds the binding with the given component and view. Any other tag
   * throws an IllegalArgumentException that names the layout and echoes the received tag, so a
   * view inflated from a different layout is rejected instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When the shown caller routes here, internalId is already known to be positive and at most
    // 50.
    switch(internalId) {
      // Case labels use the internal ids, not R.layout ids, which is why getDataBinder translates
      // the resource id before calling.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a non-String tag simply fails the match
        // and reaches the throw rather than raising a NullPointerException or ClassCastException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Concatenation calls the tag's toString, so the message shows whatever the view actually
        // carried, for example another layout's tag string.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKBIND: {
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new ActivityBankBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATHISTORY: {
        if ("layout/activity_chat_history_0".equals(tag)) {
          return new ActivityChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSCAN: {
        if ("layout/activity_chat_scan_0".equals(tag)) {
          return new ActivityChatScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTVIDEO: {
        if ("layout/activity_first_video_0".equals(tag)) {
          return new ActivityFirstVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENDERSELECT: {
        if ("layout/activity_gender_select_0".equals(tag)) {
          return new ActivityGenderSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gender_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDENABLE: {
        if ("layout/activity_keyboard_enable_0".equals(tag)) {
          return new ActivityKeyboardEnableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDGUIDE: {
        if ("layout/activity_keyboard_guide_0".equals(tag)) {
          return new ActivityKeyboardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDTEACH: {
        if ("layout/activity_keyboard_teach_0".equals(tag)) {
          return new ActivityKeyboardTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_teach is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDTRY: {
        if ("layout/activity_keyboard_try_0".equals(tag)) {
          return new ActivityKeyboardTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_try is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOEPNAUTOREPLY: {
        if ("layout/activity_oepn_auto_reply_0".equals(tag)) {
          return new ActivityOepnAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oepn_auto_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBANK: {
        if ("layout/activity_select_bank_0".equals(tag)) {
          return new ActivitySelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRY: {
        if ("layout/activity_try_0".equals(tag)) {
          return new ActivityTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOINTRODUCE: {
        if ("layout/activity_video_introduce_0".equals(tag)) {
          return new ActivityVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPDIALOG: {
        if ("layout/activity_vip_dialog_0".equals(tag)) {
          return new ActivityVipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVITYWEBVIEW: {
        if ("layout/actvity_webview_0".equals(tag)) {
          return new ActvityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actvity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETVIP: {
        if ("layout/dialog_get_vip_0".equals(tag)) {
          return new DialogGetVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDE: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new DialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEOPEN: {
        if ("layout/dialog_mine_open_0".equals(tag)) {
          return new DialogMineOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENKEYBOARD: {
        if ("layout/dialog_open_keyboard_0".equals(tag)) {
          return new DialogOpenKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENVIP: {
        if ("layout/dialog_open_vip_0".equals(tag)) {
          return new DialogOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYKEYBOARD: {
        if ("layout/fragment_my_keyboard_0".equals(tag)) {
          return new FragmentMyKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMENTHOMELIST: {
        if ("layout/frgment_home_list_0".equals(tag)) {
          return new FrgmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTER: {
        if ("layout/item_character_0".equals(tag)) {
          return new ItemCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARD: {
        if ("layout/item_keyboard_0".equals(tag)) {
          return new ItemKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYKEYBOARDCHARACTER: {
        if ("layout/item_my_keyboard_character_0".equals(tag)) {
          return new ItemMyKeyboardCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_keyboard_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLE: {
        if ("layout/item_people_0".equals(tag)) {
          return new ItemPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREALBUM: {
        if ("layout/picture_album_0".equals(tag)) {
          return new PictureAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_album is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE1: {
        if ("layout/view_guide1_0".equals(tag)) {
          return new ViewGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE2: {
        if ("layout/view_guide2_0".equals(tag)) {
          return new ViewGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE3: {
        if ("layout/view_guide3_0".equals(tag)) {
          return new ViewGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE4: {
        if ("layout/view_guide4_0".equals(tag)) {
          return new ViewGuide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE5: {
        if ("layout/view_guide5_0".equals(tag)) {
          return new ViewGuide5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide5 is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. The shown caller never passes such a
    // value, since each of ids 1 to 50 has a case.
    return null;
  }

  /**
   * The second block, for internal ids from 51 onward; with 51 layouts it has a single case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No block offset is subtracted, so the case still matches the absolute internal id 51.
    switch(internalId) {
      // Same tag check as the first block. For example, a root tagged "layout/view_voucher_0"
      // yields a ViewVoucherBindingImpl, while a root tagged "layout/view_guide5_0" under this id
      // throws.
      case  LAYOUT_VIEWVOUCHER: {
        if ("layout/view_voucher_0".equals(tag)) {
          return new ViewVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voucher is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id above 51, which the static table never produces.
    return null;
  }

  /**
   * Resolves a single-root layout in three steps: translate the resource id to an internal id,
   * require the root view to carry a tag, then dispatch to the block method that owns that id.
   * Returns null when the layout id is absent from this mapper's table, which signals that this
   * mapper has no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 from SparseIntArray.get, which the next test treats as
    // a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive value is a hit. A 0 skips straight to returning
    // null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here because every case in both block methods compares against it.
      // The view must be non-null or getTag throws.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before any block method runs. This is
      // separate from the IllegalArgumentException thrown later for a tag that is present but does
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Integer division picks the block. Internal id 50 gives (50-1)/50 = 0, and id 51 gives
        // (51-1)/50 = 1, so ids 1 to 50 go to the first method and id 51 to the second. An id of
        // 101 would compute 2, which has no case and falls through to null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any block index other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array, for an unknown layout id, and also for a known layout after the tag check passes.
   * The only exception it raises is for a first view with no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for an unknown layout and for a known one whose first view is tagged, since no
    // case here builds a binding from an array.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null tag and an unrecognized tag
   * both give 0, so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match against the table in InnerLayoutIdLookup. For example,
    // "layout/item_home_0" returns R.layout.item_home, but "layout/item_home_1" or "item_home"
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning guards the auto-unboxing of the Integer, which would throw
    // a NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered, and it maps to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so any id other than 0 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call, so a caller may modify the returned
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another module's package. It is referenced by its fully qualified name because
    // it shares this class's simple name.
    result.add(new com.fln.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the variable-name table is built on first access from convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, giving the name returned for id 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the reverse table from tag string to R.layout id, initialized on the first
   * getLayoutId call with a non-null tag. Its keys must stay identical to the strings tested in
   * the switch cases, or getLayoutId and getDataBinder would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 51 rounds up to a 64-slot table. Its default 0.75 load-factor
     * threshold is 48, so the 51 puts below trigger one resize while the table fills.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is the layout's file name with "layout/" in front and "_0" at the end, matching
      // the string getDataBinder expects on the root view.
      sKeys.put("layout/activity_about_us_0", com.renvovel.cn.R.layout.activity_about_us);
      sKeys.put("layout/activity_bank_bind_0", com.renvovel.cn.R.layout.activity_bank_bind);
      sKeys.put("layout/activity_chat_history_0", com.renvovel.cn.R.layout.activity_chat_history);
      sKeys.put("layout/activity_chat_scan_0", com.renvovel.cn.R.layout.activity_chat_scan);
      sKeys.put("layout/activity_feed_back_0", com.renvovel.cn.R.layout.activity_feed_back);
      sKeys.put("layout/activity_first_video_0", com.renvovel.cn.R.layout.activity_first_video);
      sKeys.put("layout/activity_gender_select_0", com.renvovel.cn.R.layout.activity_gender_select);
      sKeys.put("layout/activity_home_0", com.renvovel.cn.R.layout.activity_home);
      sKeys.put("layout/activity_keyboard_enable_0", com.renvovel.cn.R.layout.activity_keyboard_enable);
      sKeys.put("layout/activity_keyboard_guide_0", com.renvovel.cn.R.layout.activity_keyboard_guide);
      sKeys.put("layout/activity_keyboard_teach_0", com.renvovel.cn.R.layout.activity_keyboard_teach);
      sKeys.put("layout/activity_keyboard_try_0", com.renvovel.cn.R.layout.activity_keyboard_try);
      sKeys.put("layout/activity_launcher_0", com.renvovel.cn.R.layout.activity_launcher);
      sKeys.put("layout/activity_oepn_auto_reply_0", com.renvovel.cn.R.layout.activity_oepn_auto_reply);
      sKeys.put("layout/activity_order_details_0", com.renvovel.cn.R.layout.activity_order_details);
      sKeys.put("layout/activity_search_0", com.renvovel.cn.R.layout.activity_search);
      sKeys.put("layout/activity_select_bank_0", com.renvovel.cn.R.layout.activity_select_bank);
      sKeys.put("layout/activity_try_0", com.renvovel.cn.R.layout.activity_try);
      sKeys.put("layout/activity_video_introduce_0", com.renvovel.cn.R.layout.activity_video_introduce);
      sKeys.put("layout/activity_vip_0", com.renvovel.cn.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_center_0", com.renvovel.cn.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_dialog_0", com.renvovel.cn.R.layout.activity_vip_dialog);
      sKeys.put("layout/actvity_webview_0", com.renvovel.cn.R.layout.actvity_webview);
      sKeys.put("layout/dialog_agreement_0", com.renvovel.cn.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_get_vip_0", com.renvovel.cn.R.layout.dialog_get_vip);
      sKeys.put("layout/dialog_guide_0", com.renvovel.cn.R.layout.dialog_guide);
      sKeys.put("layout/dialog_loading_0", com.renvovel.cn.R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_0", com.renvovel.cn.R.layout.dialog_login);
      sKeys.put("layout/dialog_mine_open_0", com.renvovel.cn.R.layout.dialog_mine_open);
      sKeys.put("layout/dialog_open_keyboard_0", com.renvovel.cn.R.layout.dialog_open_keyboard);
      sKeys.put("layout/dialog_open_vip_0", com.renvovel.cn.R.layout.dialog_open_vip);
      sKeys.put("layout/fragment_home_0", com.renvovel.cn.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.renvovel.cn.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_keyboard_0", com.renvovel.cn.R.layout.fragment_my_keyboard);
      sKeys.put("layout/frgment_home_list_0", com.renvovel.cn.R.layout.frgment_home_list);
      sKeys.put("layout/item_category_0", com.renvovel.cn.R.layout.item_category);
      sKeys.put("layout/item_character_0", com.renvovel.cn.R.layout.item_character);
      sKeys.put("layout/item_comment_0", com.renvovel.cn.R.layout.item_comment);
      sKeys.put("layout/item_history_0", com.renvovel.cn.R.layout.item_history);
      sKeys.put("layout/item_home_0", com.renvovel.cn.R.layout.item_home);
      sKeys.put("layout/item_keyboard_0", com.renvovel.cn.R.layout.item_keyboard);
      sKeys.put("layout/item_my_keyboard_character_0", com.renvovel.cn.R.layout.item_my_keyboard_character);
      sKeys.put("layout/item_order_product_0", com.renvovel.cn.R.layout.item_order_product);
      sKeys.put("layout/item_people_0", com.renvovel.cn.R.layout.item_people);
      sKeys.put("layout/picture_album_0", com.renvovel.cn.R.layout.picture_album);
      sKeys.put("layout/view_guide1_0", com.renvovel.cn.R.layout.view_guide1);
      sKeys.put("layout/view_guide2_0", com.renvovel.cn.R.layout.view_guide2);
      sKeys.put("layout/view_guide3_0", com.renvovel.cn.R.layout.view_guide3);
      sKeys.put("layout/view_guide4_0", com.renvovel.cn.R.layout.view_guide4);
      sKeys.put("layout/view_guide5_0", com.renvovel.cn.R.layout.view_guide5);
      // The last entry pairs with internal id 51. With the 50 entries above, it keeps this map the
      // same size as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_voucher_0", com.renvovel.cn.R.layout.view_voucher);
    }
  }
}
