/*
 * Builds Android data-binding objects for this module's layouts. A layout resource id from the
 * framework is turned into a small private number. The root view's tag is then checked against the
 * one string expected for that layout, and on a match the generated binding class for it is
 * constructed. Three tables share the work, and the static initialisers below are the only code in
 * this class that writes to them: one maps resource ids to private numbers for binding, one maps
 * tag strings back to resource ids, and one maps variable ids to names. Requests for layouts
 * outside these tables give null or 0. collectDependencies supplies the mappers of other libraries
 * so the runtime can ask them as well.
 */
package com.ms.sourcegoods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.databinding.DialogConsultingDetailsBindingImpl;
import com.ms.sourcegoods.databinding.DialogPrivacyBindingImpl;
import com.ms.sourcegoods.databinding.DialogSettingPriceBindingImpl;
import com.ms.sourcegoods.databinding.DialogSettlementBindingImpl;
import com.ms.sourcegoods.databinding.FragmentFindSourceBindingImpl;
import com.ms.sourcegoods.databinding.FragmentMineBindingImpl;
import com.ms.sourcegoods.databinding.FragmentRecommendTabBindingImpl;
import com.ms.sourcegoods.databinding.FragmentSearchRecommendBindingImpl;
import com.ms.sourcegoods.databinding.FragmentSearchResultBindingImpl;
import com.ms.sourcegoods.databinding.FragmentSourceBindingImpl;
import com.ms.sourcegoods.databinding.FragmentTabBindingImpl;
import com.ms.sourcegoods.databinding.ItemBatchShareListBindingImpl;
import com.ms.sourcegoods.databinding.ItemCircleSourceAlbumBindingImpl;
import com.ms.sourcegoods.databinding.ItemCircleSourceBindingImpl;
import com.ms.sourcegoods.databinding.ItemFollowBindingImpl;
import com.ms.sourcegoods.databinding.ItemFollowListBindingImpl;
import com.ms.sourcegoods.databinding.ItemHotSearchUsersBindingImpl;
import com.ms.sourcegoods.databinding.ItemMineProductListBindingImpl;
import com.ms.sourcegoods.databinding.ItemMineUsersBindingImpl;
import com.ms.sourcegoods.databinding.ItemSearchFlowBindingImpl;
import com.ms.sourcegoods.databinding.ItemSearchFlowTagBindingImpl;
import com.ms.sourcegoods.databinding.ItemSearchResultBindingImpl;
import com.ms.sourcegoods.databinding.ItemSearchTitleBindingImpl;
import com.ms.sourcegoods.databinding.ItemShareAlbumBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceAlbumBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceHeadBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceRecommendBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceTabBindingImpl;
import com.ms.sourcegoods.databinding.ItemSourceTabRecommendBindingImpl;
import com.ms.sourcegoods.databinding.ItemStoreGoodsBindingImpl;
import com.ms.sourcegoods.databinding.ItemStoreGoodsListBindingImpl;
import com.ms.sourcegoods.databinding.LayoutBannerBindingImpl;
import com.ms.sourcegoods.databinding.LayoutShareEditBindingImpl;
import com.ms.sourcegoods.databinding.LayoutShareImageBindingImpl;
import com.ms.sourcegoods.databinding.LayoutUserinfoStoreBindingImpl;
import com.ms.sourcegoods.databinding.UiBatchShareBindingImpl;
import com.ms.sourcegoods.databinding.UiFollowBindingImpl;
import com.ms.sourcegoods.databinding.UiLaunchBindingImpl;
import com.ms.sourcegoods.databinding.UiLocalProductBindingImpl;
import com.ms.sourcegoods.databinding.UiLoginBindingImpl;
import com.ms.sourcegoods.databinding.UiMainBindingImpl;
import com.ms.sourcegoods.databinding.UiSearchBindingImpl;
import com.ms.sourcegoods.databinding.UiSettingBindingImpl;
import com.ms.sourcegoods.databinding.UiShareBindingImpl;
import com.ms.sourcegoods.databinding.UiShareSettingBindingImpl;
import com.ms.sourcegoods.databinding.UiStoreBindingImpl;
import com.ms.sourcegoods.databinding.UiWebBindingImpl;
import com.ms.sourcegoods.databinding.VpItemCircleSourceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields, so every instance answers every call the same way. All
 * lookups go through static tables shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 49 layouts get private numbers 1 to 49, assigned in alphabetical order of layout name. 0
   * is left free because SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads
   * 0 as "not this module". Adding a layout needs four matching edits: a fresh positive number
   * here, a put in the static block below, a switch case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGCONSULTINGDETAILS = 1;

  private static final int LAYOUT_DIALOGPRIVACY = 2;

  private static final int LAYOUT_DIALOGSETTINGPRICE = 3;

  private static final int LAYOUT_DIALOGSETTLEMENT = 4;

  private static final int LAYOUT_FRAGMENTFINDSOURCE = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTRECOMMENDTAB = 7;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 8;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 9;

  private static final int LAYOUT_FRAGMENTSOURCE = 10;

  private static final int LAYOUT_FRAGMENTTAB = 11;

  private static final int LAYOUT_ITEMBATCHSHARELIST = 12;

  private static final int LAYOUT_ITEMCIRCLESOURCE = 13;

  private static final int LAYOUT_ITEMCIRCLESOURCEALBUM = 14;

  private static final int LAYOUT_ITEMFOLLOW = 15;

  private static final int LAYOUT_ITEMFOLLOWLIST = 16;

  private static final int LAYOUT_ITEMHOTSEARCHUSERS = 17;

  private static final int LAYOUT_ITEMMINEPRODUCTLIST = 18;

  private static final int LAYOUT_ITEMMINEUSERS = 19;

  private static final int LAYOUT_ITEMSEARCHFLOW = 20;

  private static final int LAYOUT_ITEMSEARCHFLOWTAG = 21;

  private static final int LAYOUT_ITEMSEARCHRESULT = 22;

  private static final int LAYOUT_ITEMSEARCHTITLE = 23;

  private static final int LAYOUT_ITEMSHAREALBUM = 24;

  private static final int LAYOUT_ITEMSOURCE = 25;

  private static final int LAYOUT_ITEMSOURCEALBUM = 26;

  private static final int LAYOUT_ITEMSOURCEHEAD = 27;

  private static final int LAYOUT_ITEMSOURCERECOMMEND = 28;

  private static final int LAYOUT_ITEMSOURCETAB = 29;

  private static final int LAYOUT_ITEMSOURCETABRECOMMEND = 30;

  private static final int LAYOUT_ITEMSTOREGOODS = 31;

  private static final int LAYOUT_ITEMSTOREGOODSLIST = 32;

  private static final int LAYOUT_LAYOUTBANNER = 33;

  private static final int LAYOUT_LAYOUTSHAREEDIT = 34;

  private static final int LAYOUT_LAYOUTSHAREIMAGE = 35;

  private static final int LAYOUT_LAYOUTUSERINFOSTORE = 36;

  private static final int LAYOUT_UIBATCHSHARE = 37;

  private static final int LAYOUT_UIFOLLOW = 38;

  private static final int LAYOUT_UILAUNCH = 39;

  private static final int LAYOUT_UILOCALPRODUCT = 40;

  private static final int LAYOUT_UILOGIN = 41;

  private static final int LAYOUT_UIMAIN = 42;

  private static final int LAYOUT_UISEARCH = 43;

  private static final int LAYOUT_UISETTING = 44;

  private static final int LAYOUT_UISHARE = 45;

  private static final int LAYOUT_UISHARESETTING = 46;

  private static final int LAYOUT_UISTORE = 47;

  private static final int LAYOUT_UIWEB = 48;

  /**
   * This is the highest number, and it equals the count of layouts. That count is also the initial
   * capacity given to both layout tables below.
   */
  private static final int LAYOUT_VPITEMCIRCLESOURCE = 49;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. It is presized to 49,
   * the number of puts in the static block, so filling it does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each resource id must be put only once, because a second put with the same id would silently
    // replace the earlier private number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consulting_details, LAYOUT_DIALOGCONSULTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_price, LAYOUT_DIALOGSETTINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settlement, LAYOUT_DIALOGSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_source, LAYOUT_FRAGMENTFINDSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_tab, LAYOUT_FRAGMENTRECOMMENDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source, LAYOUT_FRAGMENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_share_list, LAYOUT_ITEMBATCHSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_source, LAYOUT_ITEMCIRCLESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_source_album, LAYOUT_ITEMCIRCLESOURCEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_list, LAYOUT_ITEMFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search_users, LAYOUT_ITEMHOTSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_product_list, LAYOUT_ITEMMINEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_users, LAYOUT_ITEMMINEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_flow, LAYOUT_ITEMSEARCHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_flow_tag, LAYOUT_ITEMSEARCHFLOWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_album, LAYOUT_ITEMSHAREALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_album, LAYOUT_ITEMSOURCEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_head, LAYOUT_ITEMSOURCEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_recommend, LAYOUT_ITEMSOURCERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_tab, LAYOUT_ITEMSOURCETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_tab_recommend, LAYOUT_ITEMSOURCETABRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_goods, LAYOUT_ITEMSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_goods_list, LAYOUT_ITEMSTOREGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_edit, LAYOUT_LAYOUTSHAREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_image, LAYOUT_LAYOUTSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_userinfo_store, LAYOUT_LAYOUTUSERINFOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_batch_share, LAYOUT_UIBATCHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_follow, LAYOUT_UIFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_launch, LAYOUT_UILAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_local_product, LAYOUT_UILOCALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_login, LAYOUT_UILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_main, LAYOUT_UIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_search, LAYOUT_UISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_setting, LAYOUT_UISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_share, LAYOUT_UISHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_share_setting, LAYOUT_UISHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_store, LAYOUT_UISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_web, LAYOUT_UIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_item_circle_source, LAYOUT_VPITEMCIRCLESOURCE);
  }

  /**
   * Builds the binding for a layout with a single root view. The path runs from resource id to
   * private number to switch case, then the tag is compared, and only an exact match constructs
   * the binding with the given component and view. Example: R.layout.ui_login maps to 41 and the
   * switch reaches the LAYOUT_UILOGIN case. A view tagged "layout/ui_login_0" then yields a new
   * UiLoginBindingImpl; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout owned by another library, comes back as 0
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. For any other id the tag is never read and the
    // method falls straight through to return null, so views from unlisted layouts need no tag at
    // all.
    if(localizedLayoutId > 0) {
      // getTag is called on view directly, so a null view for a listed layout ends in a
      // NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch with a plain RuntimeException. It therefore
      // fails the same way whichever of the 49 layouts was requested, unlike a wrong tag, which
      // gets a per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and none breaks out. The 49 cases cover
      // every number from 1 to 49, so for a listed layout the trailing return null is never
      // reached.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONSULTINGDETAILS: {
          // The tag is compared with equals on the string literal. A tag of another type, or any
          // differing string, fails the test. The literal must stay identical to this layout's key
          // in InnerLayoutIdLookup, or getLayoutId and this check would disagree about the same
          // view.
          if ("layout/dialog_consulting_details_0".equals(tag)) {
            return new DialogConsultingDetailsBindingImpl(component, view);
          }
          // A tag that is present but wrong lands here. The message names the expected layout and
          // includes the received tag, so the mismatch can be seen without a debugger.
          throw new IllegalArgumentException("The tag for dialog_consulting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPRICE: {
          if ("layout/dialog_setting_price_0".equals(tag)) {
            return new DialogSettingPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTLEMENT: {
          if ("layout/dialog_settlement_0".equals(tag)) {
            return new DialogSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSOURCE: {
          if ("layout/fragment_find_source_0".equals(tag)) {
            return new FragmentFindSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDTAB: {
          if ("layout/fragment_recommend_tab_0".equals(tag)) {
            return new FragmentRecommendTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new FragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCE: {
          if ("layout/fragment_source_0".equals(tag)) {
            return new FragmentSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHSHARELIST: {
          if ("layout/item_batch_share_list_0".equals(tag)) {
            return new ItemBatchShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_share_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESOURCE: {
          if ("layout/item_circle_source_0".equals(tag)) {
            return new ItemCircleSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESOURCEALBUM: {
          if ("layout/item_circle_source_album_0".equals(tag)) {
            return new ItemCircleSourceAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_source_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWLIST: {
          if ("layout/item_follow_list_0".equals(tag)) {
            return new ItemFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSEARCHUSERS: {
          if ("layout/item_hot_search_users_0".equals(tag)) {
            return new ItemHotSearchUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_search_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEPRODUCTLIST: {
          if ("layout/item_mine_product_list_0".equals(tag)) {
            return new ItemMineProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEUSERS: {
          if ("layout/item_mine_users_0".equals(tag)) {
            return new ItemMineUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFLOW: {
          if ("layout/item_search_flow_0".equals(tag)) {
            return new ItemSearchFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFLOWTAG: {
          if ("layout/item_search_flow_tag_0".equals(tag)) {
            return new ItemSearchFlowTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_flow_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREALBUM: {
          if ("layout/item_share_album_0".equals(tag)) {
            return new ItemShareAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_album is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix test. A view tagged "layout/item_source_album_0"
        // reaching this case with item_source's resource id fails here even though the strings
        // share a start.
        case  LAYOUT_ITEMSOURCE: {
          if ("layout/item_source_0".equals(tag)) {
            return new ItemSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCEALBUM: {
          if ("layout/item_source_album_0".equals(tag)) {
            return new ItemSourceAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCEHEAD: {
          if ("layout/item_source_head_0".equals(tag)) {
            return new ItemSourceHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCERECOMMEND: {
          if ("layout/item_source_recommend_0".equals(tag)) {
            return new ItemSourceRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCETAB: {
          if ("layout/item_source_tab_0".equals(tag)) {
            return new ItemSourceTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_tab is invalid. Received: " + tag);
        }
        // This case and LAYOUT_ITEMSOURCETAB differ only by the "_recommend" part in their tags. A
        // view inflated from one layout but handed over with the other layout's id is rejected by
        // the equals test.
        case  LAYOUT_ITEMSOURCETABRECOMMEND: {
          if ("layout/item_source_tab_recommend_0".equals(tag)) {
            return new ItemSourceTabRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_tab_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREGOODS: {
          if ("layout/item_store_goods_0".equals(tag)) {
            return new ItemStoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREGOODSLIST: {
          if ("layout/item_store_goods_list_0".equals(tag)) {
            return new ItemStoreGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREEDIT: {
          if ("layout/layout_share_edit_0".equals(tag)) {
            return new LayoutShareEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREIMAGE: {
          if ("layout/layout_share_image_0".equals(tag)) {
            return new LayoutShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFOSTORE: {
          if ("layout/layout_userinfo_store_0".equals(tag)) {
            return new LayoutUserinfoStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_userinfo_store is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBATCHSHARE: {
          if ("layout/ui_batch_share_0".equals(tag)) {
            return new UiBatchShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_batch_share is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFOLLOW: {
          if ("layout/ui_follow_0".equals(tag)) {
            return new UiFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAUNCH: {
          if ("layout/ui_launch_0".equals(tag)) {
            return new UiLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_UILOCALPRODUCT: {
          if ("layout/ui_local_product_0".equals(tag)) {
            return new UiLocalProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_local_product is invalid. Received: " + tag);
        }
        case  LAYOUT_UILOGIN: {
          if ("layout/ui_login_0".equals(tag)) {
            return new UiLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_login is invalid. Received: " + tag);
        }
        case  LAYOUT_UIMAIN: {
          if ("layout/ui_main_0".equals(tag)) {
            return new UiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UISEARCH: {
          if ("layout/ui_search_0".equals(tag)) {
            return new UiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_search is invalid. Received: " + tag);
        }
        case  LAYOUT_UISETTING: {
          if ("layout/ui_setting_0".equals(tag)) {
            return new UiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UISHARE: {
          if ("layout/ui_share_0".equals(tag)) {
            return new UiShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_share is invalid. Received: " + tag);
        }
        case  LAYOUT_UISHARESETTING: {
          if ("layout/ui_share_setting_0".equals(tag)) {
            return new UiShareSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_share_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UISTORE: {
          if ("layout/ui_store_0".equals(tag)) {
            return new UiStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_store is invalid. Received: " + tag);
        }
        case  LAYOUT_UIWEB: {
          if ("layout/ui_web_0".equals(tag)) {
            return new UiWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_web is invalid. Received: " + tag);
        }
        // This is the last case, number 49. Any new layout needs its own case added in the same
        // return-or-throw form, otherwise its number would fall through to return null despite
        // passing the tag check.
        case  LAYOUT_VPITEMCIRCLESOURCE: {
          if ("layout/vp_item_circle_source_0".equals(tag)) {
            return new VpItemCircleSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_circle_source is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells the
    // data-binding runtime that this mapper has no binding for that layout.
    return null;
  }

  /**
   * This overload handles layouts whose root is several views. Null or empty arrays give null. For
   * a listed layout only the first view's tag is checked, and no branch constructs a binding, so
   * every path ends either in null or in the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that reading views[0] below can neither hit a null array nor run past the
    // end of an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: 0 means the layout is not
    // this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected and the other views are ignored. A null element at index 0 would
      // throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unlisted layouts and for listed ones whose first view has a tag.
    return null;
  }

  /**
   * Reverses the binding path by turning a root view's tag string into its R.layout resource id.
   * Example: "layout/fragment_mine_0" gives R.layout.fragment_mine. An unknown string such as
   * "layout/fragment_mine_1" gives 0, the same value used throughout this class for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits to the same 0 an unknown tag would give, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initialiser.
    // The tag map is therefore built on the first getLayoutId call, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly before returning an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 to 5 are known. Any other id, negative ones
   * included, returns null because SparseArray.get yields null for a missing key. Example: 4
   * returns "loginViewModel" and 6 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read here initialises InnerBrLookup, in the same lazy way as the tag map in
    // getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries whose layouts or adapters this module's layouts build on.
   * The data-binding runtime can then consult them for requests this class answers with null or 0.
   * Each call builds a new list holding new instances, so callers may keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds below, so the list is never resized while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a class of the same simple name in its own package; none of them is this
    // class. The order of the adds fixes the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ms.mvvmpower.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables indexed by id. Because it is a static nested class, its
   * table is created only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", the name the data-binding library gives to the id that stands for every
      // variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "editViewModel");
      sKeys.put(3, "launchModel");
      sKeys.put(4, "loginViewModel");
      // Names sit under consecutive ids 0 to 5. A new variable needs an unused key, since put on
      // an existing key replaces the old name.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps the tag strings checked in getDataBinder back to resource ids for getLayoutId. Its 49
   * keys must match the 49 literals in the switch one for one, each paired with the same resource
   * id used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key is a distinct string, so each of the 49 puts adds a new entry and none replaces
     * another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is "layout/", then the layout name, then "_0". This is exactly the string the
      // matching switch case expects on the root view.
      sKeys.put("layout/dialog_consulting_details_0", R.layout.dialog_consulting_details);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_setting_price_0", R.layout.dialog_setting_price);
      sKeys.put("layout/dialog_settlement_0", R.layout.dialog_settlement);
      sKeys.put("layout/fragment_find_source_0", R.layout.fragment_find_source);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_recommend_tab_0", R.layout.fragment_recommend_tab);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_source_0", R.layout.fragment_source);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/item_batch_share_list_0", R.layout.item_batch_share_list);
      sKeys.put("layout/item_circle_source_0", R.layout.item_circle_source);
      sKeys.put("layout/item_circle_source_album_0", R.layout.item_circle_source_album);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follow_list_0", R.layout.item_follow_list);
      sKeys.put("layout/item_hot_search_users_0", R.layout.item_hot_search_users);
      sKeys.put("layout/item_mine_product_list_0", R.layout.item_mine_product_list);
      sKeys.put("layout/item_mine_users_0", R.layout.item_mine_users);
      sKeys.put("layout/item_search_flow_0", R.layout.item_search_flow);
      sKeys.put("layout/item_search_flow_tag_0", R.layout.item_search_flow_tag);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_share_album_0", R.layout.item_share_album);
      sKeys.put("layout/item_source_0", R.layout.item_source);
      sKeys.put("layout/item_source_album_0", R.layout.item_source_album);
      sKeys.put("layout/item_source_head_0", R.layout.item_source_head);
      sKeys.put("layout/item_source_recommend_0", R.layout.item_source_recommend);
      sKeys.put("layout/item_source_tab_0", R.layout.item_source_tab);
      sKeys.put("layout/item_source_tab_recommend_0", R.layout.item_source_tab_recommend);
      sKeys.put("layout/item_store_goods_0", R.layout.item_store_goods);
      sKeys.put("layout/item_store_goods_list_0", R.layout.item_store_goods_list);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_share_edit_0", R.layout.layout_share_edit);
      sKeys.put("layout/layout_share_image_0", R.layout.layout_share_image);
      sKeys.put("layout/layout_userinfo_store_0", R.layout.layout_userinfo_store);
      sKeys.put("layout/ui_batch_share_0", R.layout.ui_batch_share);
      sKeys.put("layout/ui_follow_0", R.layout.ui_follow);
      sKeys.put("layout/ui_launch_0", R.layout.ui_launch);
      sKeys.put("layout/ui_local_product_0", R.layout.ui_local_product);
      sKeys.put("layout/ui_login_0", R.layout.ui_login);
      sKeys.put("layout/ui_main_0", R.layout.ui_main);
      sKeys.put("layout/ui_search_0", R.layout.ui_search);
      sKeys.put("layout/ui_setting_0", R.layout.ui_setting);
      sKeys.put("layout/ui_share_0", R.layout.ui_share);
      sKeys.put("layout/ui_share_setting_0", R.layout.ui_share_setting);
      sKeys.put("layout/ui_store_0", R.layout.ui_store);
      sKeys.put("layout/ui_web_0", R.layout.ui_web);
      // Last entry. Together with the 48 above it, this covers every layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag that getDataBinder accepts also resolves to a
      // non-zero resource id here.
      sKeys.put("layout/vp_item_circle_source_0", R.layout.vp_item_circle_source);
    }
  }
}
