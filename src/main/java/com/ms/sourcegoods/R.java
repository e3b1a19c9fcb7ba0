package com.ms.sourcegoods;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int attr_camera_icon = 2130903100;
        public static final int attr_heart_like = 2130903101;
        public static final int attr_save_to_album = 2130903102;
        public static final int attr_search_icon = 2130903103;
        public static final int attr_text_color_one = 2130903104;
        public static final int attr_text_color_three = 2130903105;
        public static final int attr_text_color_two = 2130903106;
        public static final int banner_normal_color = 2130903149;
        public static final int banner_select_color = 2130903156;
        public static final int bg_classify_left_not_select = 2130903174;
        public static final int bg_classify_left_select = 2130903175;
        public static final int bg_color_follow = 2130903176;
        public static final int bg_color_left_classify = 2130903177;
        public static final int bg_color_right_classify = 2130903178;
        public static final int bg_color_unfollow = 2130903179;
        public static final int bg_main_divider_color = 2130903180;
        public static final int bg_waterfall_flow_color = 2130903181;
        public static final int clipShadow = 2130903256;
        public static final int compatEvelation = 2130903298;
        public static final int divider_color = 2130903375;
        public static final int forceClip = 2130903480;
        public static final int grey_text_color = 2130903486;
        public static final int icon_ai_price = 2130903520;
        public static final int icon_camera_dynamic = 2130903521;
        public static final int icon_change_show = 2130903522;
        public static final int icon_clear_img = 2130903523;
        public static final int icon_common_back = 2130903524;
        public static final int icon_common_search = 2130903525;
        public static final int icon_de_price = 2130903526;
        public static final int icon_download_img = 2130903527;
        public static final int icon_home_cate_cancel = 2130903528;
        public static final int icon_home_category = 2130903529;
        public static final int icon_loading = 2130903530;
        public static final int icon_mine_contact = 2130903531;
        public static final int icon_mine_feedback = 2130903532;
        public static final int icon_mine_invite = 2130903533;
        public static final int icon_mine_setting = 2130903534;
        public static final int icon_mine_vipbanner = 2130903535;
        public static final int icon_next = 2130903536;
        public static final int icon_phone_img = 2130903537;
        public static final int icon_placehold_img = 2130903538;
        public static final int icon_play_video = 2130903539;
        public static final int icon_popup_back_top = 2130903540;
        public static final int icon_popup_call = 2130903541;
        public static final int icon_popup_forward = 2130903542;
        public static final int icon_popup_problem = 2130903543;
        public static final int icon_product_detail_medal1 = 2130903544;
        public static final int icon_product_detail_share = 2130903545;
        public static final int icon_qq_img = 2130903546;
        public static final int icon_search_img = 2130903547;
        public static final int icon_search_img_top = 2130903548;
        public static final int icon_service_7 = 2130903549;
        public static final int icon_service_danbao = 2130903550;
        public static final int icon_soutu_img = 2130903551;
        public static final int icon_wechat_img = 2130903552;
        public static final int isTranslucent = 2130903572;
        public static final int main_tab_classic_select = 2130903728;
        public static final int main_tab_classic_unselect = 2130903729;
        public static final int main_tab_find_select = 2130903730;
        public static final int main_tab_find_unselect = 2130903731;
        public static final int main_tab_home_select = 2130903732;
        public static final int main_tab_home_unselect = 2130903733;
        public static final int main_tab_mine_select = 2130903734;
        public static final int main_tab_mine_unselect = 2130903735;
        public static final int main_tab_text_select_color = 2130903736;
        public static final int main_tab_text_unselect_color = 2130903737;
        public static final int main_tone_color = 2130903738;
        public static final int main_zf_btn = 2130903739;
        public static final int main_zf_left_dr = 2130903740;
        public static final int main_zf_right_dr = 2130903741;
        public static final int search_bg_color = 2130903955;
        public static final int search_camera_icon = 2130903956;
        public static final int search_circle_icon = 2130903957;
        public static final int share_close_icon = 2130903969;
        public static final int store_class_icon = 2130904101;
        public static final int store_share_icon = 2130904102;
        public static final int switch_color = 2130904123;
        public static final int text_color_follow = 2130904188;
        public static final int text_color_unfollow = 2130904189;
        public static final int theme_color = 2130904192;
        public static final int theme_color_bg = 2130904193;
        public static final int theme_color_edittext_type = 2130904194;
        public static final int theme_color_there = 2130904195;
        public static final int theme_color_two = 2130904196;

        private attr() {
        }
    }

    public static final class color {
        public static final int banner_bg = 2131034145;
        public static final int black = 2131034147;
        public static final int color_666 = 2131034164;
        public static final int color_a8a8a8 = 2131034165;
        public static final int color_f5 = 2131034166;
        public static final int purple_200 = 2131034358;
        public static final int purple_500 = 2131034359;
        public static final int purple_700 = 2131034360;
        public static final int source_bg = 2131034368;
        public static final int teal_200 = 2131034375;
        public static final int teal_700 = 2131034376;
        public static final int text_red = 2131034379;
        public static final int transparent = 2131034382;
        public static final int white = 2131034384;

        private color() {
        }
    }

    public static final class dimen {
        public static final int sp_10 = 2131100056;
        public static final int sp_11 = 2131100057;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anim_loading_view = 2131165269;
        public static final int background_splash = 2131165272;
        public static final int bg_black_r8_shape_base = 2131165273;
        public static final int bg_edittext_white_line_r6 = 2131165274;
        public static final int bg_radio_button_checked = 2131165275;
        public static final int bg_radio_button_normal = 2131165276;
        public static final int bg_theme_color_r6 = 2131165277;
        public static final int btn_dialog_common_left_press = 2131165284;
        public static final int btn_dialog_common_left_unpress = 2131165285;
        public static final int btn_dialog_common_right_press = 2131165286;
        public static final int btn_dialog_common_right_unpress = 2131165287;
        public static final int btn_shape_auxiliary = 2131165292;
        public static final int btn_shape_discolour = 2131165293;
        public static final int cb_batch_share = 2131165294;
        public static final int checkbox_batch_share = 2131165295;
        public static final int ic_launcher_background = 2131165342;
        public static final int ksw_md_back_color = 2131165347;
        public static final int launch_bg = 2131165348;
        public static final int progress_medium_light = 2131165383;
        public static final int progress_medium_white = 2131165384;
        public static final int ps_image_placeholder = 2131165403;
        public static final int refresh_anim_list = 2131165420;
        public static final int selector_dialog_left_btn = 2131165421;
        public static final int selector_dialog_right_btn = 2131165422;
        public static final int selector_hot_index = 2131165423;
        public static final int selector_main_tab = 2131165424;
        public static final int selector_rb_describe = 2131165425;
        public static final int selector_rb_text_describe = 2131165426;
        public static final int shape_1a1a1a_r36 = 2131165427;
        public static final int shape_black_main_frame = 2131165428;
        public static final int shape_btn_f5_r25 = 2131165429;
        public static final int shape_dialog = 2131165430;
        public static final int shape_dialog_white_r15 = 2131165431;
        public static final int shape_dialog_white_r6 = 2131165432;
        public static final int shape_grey_follow_frame = 2131165433;
        public static final int shape_grey_frame = 2131165434;
        public static final int shape_main_grey_r6 = 2131165435;
        public static final int shape_r3_black = 2131165437;
        public static final int shape_r8_black = 2131165438;
        public static final int shape_red_r25 = 2131165439;
        public static final int shape_white_r15 = 2131165440;
        public static final int tab_indicator = 2131165441;
        public static final int txt_common_normal_shape = 2131165445;
        public static final int txt_common_pressed_shape = 2131165446;
        public static final int txt_common_selector = 2131165447;
        public static final int white_circle = 2131165462;

        private drawable() {
        }
    }

    public static final class id {
        public static final int banner = 2131230827;
        public static final int clPicTop = 2131230864;
        public static final int conLayoutClearPicture = 2131230870;
        public static final int content_container = 2131230875;
        public static final int customizeDecor = 2131230882;
        public static final int cvHead = 2131230884;
        public static final int cvImg = 2131230885;
        public static final int errorPlaceHolder = 2131230923;
        public static final int etProductDesc = 2131230924;
        public static final int etSearch = 2131230925;
        public static final int etSymbol = 2131230926;
        public static final int exText = 2131230927;
        public static final int exo_duration = 2131230935;
        public static final int exo_pause = 2131230940;
        public static final int exo_play = 2131230941;
        public static final int exo_position = 2131230942;
        public static final int findViewPager = 2131230960;
        public static final int flContent = 2131230967;
        public static final int flPic = 2131230968;
        public static final int flPicture = 2131230969;
        public static final int flResult = 2131230970;
        public static final int fl_main_content = 2131230971;
        public static final int flickerFl = 2131230972;
        public static final int image = 2131231000;
        public static final int indicator = 2131231002;
        public static final int indicatorDecor = 2131231003;
        public static final int ivBack = 2131231013;
        public static final int ivDelete = 2131231014;
        public static final int ivHead = 2131231016;
        public static final int ivLevel = 2131231018;
        public static final int ivLoader = 2131231019;
        public static final int ivLogo = 2131231020;
        public static final int ivMore = 2131231021;
        public static final int ivPicture = 2131231022;
        public static final int ivRefresh = 2131231024;
        public static final int ivSearchType = 2131231025;
        public static final int ivTabFind = 2131231026;
        public static final int ivTabHome = 2131231027;
        public static final int ivTabMine = 2131231028;
        public static final int listFunction = 2131231042;
        public static final int llCancellation = 2131231045;
        public static final int llCb = 2131231046;
        public static final int llDes = 2131231048;
        public static final int llDownloadAndPrice = 2131231049;
        public static final int llHead = 2131231050;
        public static final int llPhotoDownLoad = 2131231051;
        public static final int llPhotoShare = 2131231052;
        public static final int llPolicyClick = 2131231053;
        public static final int llPrivacy = 2131231054;
        public static final int llShare = 2131231055;
        public static final int llShopInfoTitle = 2131231056;
        public static final int llTabFind = 2131231057;
        public static final int llTabHome = 2131231058;
        public static final int llTabMine = 2131231059;
        public static final int ll_cancal = 2131231060;
        public static final int ll_delect = 2131231061;
        public static final int ll_photo_bottom = 2131231062;
        public static final int loadingView = 2131231069;
        public static final int mWebView;
        public static final int outmost_container = 2131231150;
        public static final int pictureRecyclerView = 2131231165;
        public static final int playerControlView = 2131231167;
        public static final int rbPriceAfter = 2131231195;
        public static final int rbPriceBefore = 2131231196;
        public static final int refreshLayout = 2131231199;
        public static final int rgDescribe = 2131231203;
        public static final int rlAutoAddDoNotShow = 2131231209;
        public static final int rlIndicator = 2131231210;
        public static final int rvCircleSource = 2131231218;
        public static final int rvPicture = 2131231219;
        public static final int rvSource = 2131231220;
        public static final int rvStore = 2131231221;
        public static final int sbAuto = 2131231225;
        public static final int sourceViewPager = 2131231261;
        public static final int swBtn = 2131231294;
        public static final int tabs = 2131231296;
        public static final int tv1 = 2131231354;
        public static final int tvAiPrice = 2131231355;
        public static final int tvBrowseNum = 2131231356;
        public static final int tvContent = 2131231359;
        public static final int tvDes = 2131231360;
        public static final int tvDescribe = 2131231361;
        public static final int tvDownload = 2131231362;
        public static final int tvFollow = 2131231363;
        public static final int tvName = 2131231364;
        public static final int tvNewNum = 2131231365;
        public static final int tvOriginalPrice = 2131231366;
        public static final int tvPictureNum = 2131231367;
        public static final int tvPrice = 2131231368;
        public static final int tvPrivacy = 2131231369;
        public static final int tvRecentSearch = 2131231370;
        public static final int tvSend = 2131231371;
        public static final int tvService = 2131231372;
        public static final int tvShare = 2131231373;
        public static final int tvTime = 2131231374;
        public static final int tvTitle = 2131231375;
        public static final int tvWebTitle = 2131231376;
        public static final int tv_cancel = 2131231378;
        public static final int tv_function = 2131231385;
        public static final int tv_tab_1 = 2131231389;
        public static final int tv_tab_2 = 2131231390;
        public static final int tv_tab_4 = 2131231391;
        public static final int videoDecor = 2131231413;
        public static final int viewCard = 2131231418;

        static {
            mWebView = 2131231072;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int refresh_anim_duration = 2131296285;

        private integer() {
        }
    }

    public static final class layout {
        public static final int dialog_consulting_details = 2131427373;
        public static final int dialog_privacy = 2131427374;
        public static final int dialog_setting_price = 2131427375;
        public static final int dialog_settlement = 2131427376;
        public static final int fragment_find_source = 2131427383;
        public static final int fragment_mine = 2131427385;
        public static final int fragment_recommend_tab = 2131427386;
        public static final int fragment_search_recommend = 2131427387;
        public static final int fragment_search_result = 2131427388;
        public static final int fragment_source = 2131427389;
        public static final int fragment_tab = 2131427390;
        public static final int item_batch_share_list = 2131427391;
        public static final int item_circle_source = 2131427392;
        public static final int item_circle_source_album = 2131427393;
        public static final int item_follow = 2131427394;
        public static final int item_follow_list = 2131427395;
        public static final int item_hot_search_users = 2131427396;
        public static final int item_list_common_view = 2131427400;
        public static final int item_mine_product_list = 2131427401;
        public static final int item_mine_users = 2131427402;
        public static final int item_photo_custom_layout = 2131427403;
        public static final int item_search_flow = 2131427404;
        public static final int item_search_flow_tag = 2131427405;
        public static final int item_search_result = 2131427406;
        public static final int item_search_title = 2131427407;
        public static final int item_share_album = 2131427408;
        public static final int item_source = 2131427409;
        public static final int item_source_album = 2131427410;
        public static final int item_source_head = 2131427411;
        public static final int item_source_recommend = 2131427412;
        public static final int item_source_tab = 2131427413;
        public static final int item_source_tab_recommend = 2131427414;
        public static final int item_store_goods = 2131427415;
        public static final int item_store_goods_list = 2131427416;
        public static final int item_video_custom_layout = 2131427417;
        public static final int layout_app_refresh_header = 2131427418;
        public static final int layout_banner = 2131427419;
        public static final int layout_basepickerview = 2131427420;
        public static final int layout_image_indicator = 2131427422;
        public static final int layout_list_common_view = 2131427423;
        public static final int layout_loading_list = 2131427424;
        public static final int layout_share_edit = 2131427425;
        public static final int layout_share_image = 2131427426;
        public static final int layout_tab_select_text = 2131427428;
        public static final int layout_userinfo_store = 2131427429;
        public static final int layout_video_custom_item = 2131427430;
        public static final int ui_batch_share = 2131427534;
        public static final int ui_follow = 2131427535;
        public static final int ui_launch = 2131427536;
        public static final int ui_local_product = 2131427537;
        public static final int ui_login = 2131427538;
        public static final int ui_main = 2131427539;
        public static final int ui_search = 2131427540;
        public static final int ui_setting = 2131427541;
        public static final int ui_share = 2131427542;
        public static final int ui_share_setting = 2131427543;
        public static final int ui_store = 2131427544;
        public static final int ui_web = 2131427545;
        public static final int vp_item_circle_source = 2131427548;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int banner_mine_light = 2131558400;
        public static final int bg_loader = 2131558401;
        public static final int ic_back_grey = 2131558402;
        public static final int ic_calendar = 2131558403;
        public static final int ic_camare_light = 2131558404;
        public static final int ic_camera_light = 2131558405;
        public static final int ic_cb_select = 2131558406;
        public static final int ic_cb_unselect = 2131558407;
        public static final int ic_classify_store = 2131558408;
        public static final int ic_clear_light = 2131558409;
        public static final int ic_def_icon = 2131558410;
        public static final int ic_dialog_auxiliary = 2131558411;
        public static final int ic_grey_more = 2131558412;
        public static final int ic_heart_light = 2131558413;
        public static final int ic_hot_search_hot = 2131558414;
        public static final int ic_hot_search_new = 2131558415;
        public static final int ic_kefu = 2131558416;
        public static final int ic_launch_1024 = 2131558417;
        public static final int ic_launcher = 2131558418;
        public static final int ic_launcher_round = 2131558419;
        public static final int ic_loading_dark = 2131558420;
        public static final int ic_loading_light = 2131558421;
        public static final int ic_me_settings = 2131558422;
        public static final int ic_member_card = 2131558423;
        public static final int ic_orders = 2131558424;
        public static final int ic_qq_light = 2131558425;
        public static final int ic_refine = 2131558426;
        public static final int ic_refresh0 = 2131558427;
        public static final int ic_refresh1 = 2131558428;
        public static final int ic_refresh10 = 2131558429;
        public static final int ic_refresh11 = 2131558430;
        public static final int ic_refresh12 = 2131558431;
        public static final int ic_refresh13 = 2131558432;
        public static final int ic_refresh14 = 2131558433;
        public static final int ic_refresh15 = 2131558434;
        public static final int ic_refresh16 = 2131558435;
        public static final int ic_refresh17 = 2131558436;
        public static final int ic_refresh18 = 2131558437;
        public static final int ic_refresh19 = 2131558438;
        public static final int ic_refresh2 = 2131558439;
        public static final int ic_refresh3 = 2131558440;
        public static final int ic_refresh4 = 2131558441;
        public static final int ic_refresh5 = 2131558442;
        public static final int ic_refresh6 = 2131558443;
        public static final int ic_refresh7 = 2131558444;
        public static final int ic_refresh8 = 2131558445;
        public static final int ic_refresh9 = 2131558446;
        public static final int ic_right_grey = 2131558447;
        public static final int ic_save_to_album_light = 2131558448;
        public static final int ic_search_circle = 2131558449;
        public static final int ic_search_light = 2131558450;
        public static final int ic_share_close_light = 2131558451;
        public static final int ic_share_wechat_light = 2131558452;
        public static final int ic_tab_circle_select_light = 2131558453;
        public static final int ic_tab_circle_unselect_light = 2131558454;
        public static final int ic_tab_mine_select_light = 2131558455;
        public static final int ic_tab_mine_unselect_light = 2131558456;
        public static final int ic_tab_select_light = 2131558457;
        public static final int ic_tab_unselect_light = 2131558458;
        public static final int ic_video_play = 2131558459;
        public static final int ic_wechat_light = 2131558460;
        public static final int ic_white_wechat = 2131558461;
        public static final int ic_zf_light = 2131558462;
        public static final int icon_ai_price_light = 2131558463;
        public static final int icon_back_white = 2131558464;
        public static final int icon_de_price_light = 2131558465;
        public static final int icon_downland_white = 2131558466;
        public static final int icon_group_select = 2131558467;
        public static final int icon_group_unselect = 2131558468;
        public static final int icon_lauch_title = 2131558469;
        public static final int icon_logo = 2131558470;
        public static final int icon_logo_new = 2131558471;
        public static final int icon_more_white = 2131558472;
        public static final int icon_phone_light = 2131558473;
        public static final int icon_search_grey = 2131558474;
        public static final int icon_service_7_light = 2131558475;
        public static final int icon_setting_dark = 2131558476;
        public static final int icon_setting_white = 2131558477;
        public static final int icon_soutu_light = 2131558478;
        public static final int icon_video_pause = 2131558479;
        public static final int icon_video_play = 2131558480;
        public static final int refresh_loading01 = 2131558507;
        public static final int refresh_loading02 = 2131558508;
        public static final int refresh_loading03 = 2131558509;
        public static final int refresh_loading04 = 2131558510;
        public static final int refresh_loading05 = 2131558511;
        public static final int refresh_loading06 = 2131558512;
        public static final int refresh_loading07 = 2131558513;
        public static final int refresh_loading08 = 2131558514;
        public static final int refresh_loading09 = 2131558515;
        public static final int refresh_loading10 = 2131558516;
        public static final int refresh_loading11 = 2131558517;
        public static final int refresh_loading12 = 2131558518;
        public static final int spinner_white_48 = 2131558519;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_id = 2131755035;
        public static final int app_name = 2131755036;
        public static final int app_secret = 2131755037;
        public static final int app_tab_one = 2131755038;
        public static final int app_tab_three = 2131755039;
        public static final int app_tab_two = 2131755040;
        public static final int bugly_appid = 2131755049;
        public static final int cancel = 2131755050;
        public static final int cloud_app_id = 2131755056;
        public static final int cloud_app_key = 2131755057;
        public static final int cloud_url = 2131755058;
        public static final int get_wechat_token = 2131755103;
        public static final int get_wechat_user_info = 2131755104;
        public static final int tex_privacy = 2131755267;
        public static final int tex_privacy2 = 2131755268;
        public static final int text_add_price = 2131755269;
        public static final int text_add_price_fixed = 2131755270;
        public static final int text_add_price_percent = 2131755271;
        public static final int text_agree = 2131755272;
        public static final int text_ai_price = 2131755273;
        public static final int text_already_follow = 2131755274;
        public static final int text_auto_add_price_info = 2131755275;
        public static final int text_auto_setting_price = 2131755276;
        public static final int text_auto_share = 2131755277;
        public static final int text_batch_zf = 2131755278;
        public static final int text_browse = 2131755279;
        public static final int text_cancel = 2131755280;
        public static final int text_cancellation = 2131755281;
        public static final int text_clear_picture = 2131755282;
        public static final int text_clear_picture_num = 2131755283;
        public static final int text_click_save = 2131755284;
        public static final int text_collect = 2131755285;
        public static final int text_collocate_product = 2131755286;
        public static final int text_confirm = 2131755287;
        public static final int text_consulting = 2131755288;
        public static final int text_content_contact = 2131755289;
        public static final int text_de_add_price = 2131755290;
        public static final int text_de_price = 2131755291;
        public static final int text_default = 2131755292;
        public static final int text_dialog_title = 2131755293;
        public static final int text_download = 2131755294;
        public static final int text_edit_share = 2131755295;
        public static final int text_follow = 2131755296;
        public static final int text_forward = 2131755297;
        public static final int text_history_search = 2131755298;
        public static final int text_input_desc = 2131755299;
        public static final int text_input_search_keywork = 2131755300;
        public static final int text_input_search_keywork2 = 2131755301;
        public static final int text_introduce = 2131755302;
        public static final int text_key_product = 2131755303;
        public static final int text_keyword_empty = 2131755304;
        public static final int text_know = 2131755305;
        public static final int text_login_out = 2131755307;
        public static final int text_mine_item_share_app = 2131755308;
        public static final int text_no_agree = 2131755309;
        public static final int text_no_follow = 2131755310;
        public static final int text_no_product = 2131755311;
        public static final int text_null_content = 2131755312;
        public static final int text_online_service = 2131755313;
        public static final int text_percent_price = 2131755314;
        public static final int text_phone = 2131755315;
        public static final int text_policy = 2131755316;
        public static final int text_product_cate = 2131755317;
        public static final int text_recommend = 2131755318;
        public static final int text_search_no_product = 2131755319;
        public static final int text_setting = 2131755320;
        public static final int text_setting_text = 2131755321;
        public static final int text_share = 2131755322;
        public static final int text_share_onekey = 2131755323;
        public static final int text_share_onekey2 = 2131755324;
        public static final int text_share_select = 2131755325;
        public static final int text_shop_follow_btn = 2131755326;
        public static final int text_start_consulting = 2131755327;
        public static final int text_tips = 2131755328;
        public static final int text_title_consulting = 2131755329;
        public static final int text_title_wx = 2131755330;
        public static final int text_total_browse = 2131755331;
        public static final int text_total_follow = 2131755332;
        public static final int text_update_version = 2131755333;
        public static final int text_upload_new = 2131755334;
        public static final int text_upload_total = 2131755335;
        public static final int text_wechat = 2131755336;
        public static final int text_wechat_gzh = 2131755337;
        public static final int text_yuan = 2131755338;
        public static final int wx_share_des = 2131755345;
        public static final int wx_share_dialog_message = 2131755346;
        public static final int wx_share_dialog_negative_button_text = 2131755347;
        public static final int wx_share_dialog_positive_button_text = 2131755348;
        public static final int wx_share_dialog_title = 2131755349;
        public static final int wx_share_multi_image_service_helper = 2131755350;
        public static final int wx_share_title_name = 2131755351;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Transparent = 2131820553;
        public static final int DayNightAppTheme = 2131820778;
        public static final int Loading_Style = 2131820788;
        public static final int ProgressBarType = 2131820820;
        public static final int Theme_SourceGoods_Dark = 2131821040;
        public static final int Theme_SourceGoods_Light = 2131821041;
        public static final int common_line_horizontal = 2131821298;
        public static final int common_line_vertical = 2131821299;
        public static final int mAppTheme = 2131821301;
        public static final int myDialogTheme = 2131821302;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ElevationImageView = {2130903256, 2130903298, 2130903480, 2130903572};
        public static final int ElevationImageView_clipShadow = 0;
        public static final int ElevationImageView_compatEvelation = 1;
        public static final int ElevationImageView_forceClip = 2;
        public static final int ElevationImageView_isTranslucent = 3;
        public static final int[] mAppCompat = {2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903105,
                2130903106, 2130903149, 2130903156, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178,
                2130903179, 2130903180, 2130903181, 2130903375, 2130903486, 2130903520, 2130903521, 2130903522,
                2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
                2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538,
                2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
                2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903728, 2130903729,
                2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
                2130903738, 2130903739, 2130903740, 2130903741, 2130903955, 2130903956, 2130903957, 2130903969,
                2130904101, 2130904102, 2130904123, 2130904188, 2130904189, 2130904192, 2130904193, 2130904194,
                2130904195, 2130904196};
        public static final int mAppCompat_attr_camera_icon = 0;
        public static final int mAppCompat_attr_heart_like = 1;
        public static final int mAppCompat_attr_save_to_album = 2;
        public static final int mAppCompat_attr_search_icon = 3;
        public static final int mAppCompat_attr_text_color_one = 4;
        public static final int mAppCompat_attr_text_color_three = 5;
        public static final int mAppCompat_attr_text_color_two = 6;
        public static final int mAppCompat_banner_normal_color = 7;
        public static final int mAppCompat_banner_select_color = 8;
        public static final int mAppCompat_bg_classify_left_not_select = 9;
        public static final int mAppCompat_bg_classify_left_select = 10;
        public static final int mAppCompat_bg_color_follow = 11;
        public static final int mAppCompat_bg_color_left_classify = 12;
        public static final int mAppCompat_bg_color_right_classify = 13;
        public static final int mAppCompat_bg_color_unfollow = 14;
        public static final int mAppCompat_bg_main_divider_color = 15;
        public static final int mAppCompat_bg_waterfall_flow_color = 16;
        public static final int mAppCompat_divider_color = 17;
        public static final int mAppCompat_grey_text_color = 18;
        public static final int mAppCompat_icon_ai_price = 19;
        public static final int mAppCompat_icon_camera_dynamic = 20;
        public static final int mAppCompat_icon_change_show = 21;
        public static final int mAppCompat_icon_clear_img = 22;
        public static final int mAppCompat_icon_common_back = 23;
        public static final int mAppCompat_icon_common_search = 24;
        public static final int mAppCompat_icon_de_price = 25;
        public static final int mAppCompat_icon_download_img = 26;
        public static final int mAppCompat_icon_home_cate_cancel = 27;
        public static final int mAppCompat_icon_home_category = 28;
        public static final int mAppCompat_icon_loading = 29;
        public static final int mAppCompat_icon_mine_contact = 30;
        public static final int mAppCompat_icon_mine_feedback = 31;
        public static final int mAppCompat_icon_mine_invite = 32;
        public static final int mAppCompat_icon_mine_setting = 33;
        public static final int mAppCompat_icon_mine_vipbanner = 34;
        public static final int mAppCompat_icon_next = 35;
        public static final int mAppCompat_icon_phone_img = 36;
        public static final int mAppCompat_icon_placehold_img = 37;
        public static final int mAppCompat_icon_play_video = 38;
        public static final int mAppCompat_icon_popup_back_top = 39;
        public static final int mAppCompat_icon_popup_call = 40;
        public static final int mAppCompat_icon_popup_forward = 41;
        public static final int mAppCompat_icon_popup_problem = 42;
        public static final int mAppCompat_icon_product_detail_medal1 = 43;
        public static final int mAppCompat_icon_product_detail_share = 44;
        public static final int mAppCompat_icon_qq_img = 45;
        public static final int mAppCompat_icon_search_img = 46;
        public static final int mAppCompat_icon_search_img_top = 47;
        public static final int mAppCompat_icon_service_7 = 48;
        public static final int mAppCompat_icon_service_danbao = 49;
        public static final int mAppCompat_icon_soutu_img = 50;
        public static final int mAppCompat_icon_wechat_img = 51;
        public static final int mAppCompat_main_tab_classic_select = 52;
        public static final int mAppCompat_main_tab_classic_unselect = 53;
        public static final int mAppCompat_main_tab_find_select = 54;
        public static final int mAppCompat_main_tab_find_unselect = 55;
        public static final int mAppCompat_main_tab_home_select = 56;
        public static final int mAppCompat_main_tab_home_unselect = 57;
        public static final int mAppCompat_main_tab_mine_select = 58;
        public static final int mAppCompat_main_tab_mine_unselect = 59;
        public static final int mAppCompat_main_tab_text_select_color = 60;
        public static final int mAppCompat_main_tab_text_unselect_color = 61;
        public static final int mAppCompat_main_tone_color = 62;
        public static final int mAppCompat_main_zf_btn = 63;
        public static final int mAppCompat_main_zf_left_dr = 64;
        public static final int mAppCompat_main_zf_right_dr = 65;
        public static final int mAppCompat_search_bg_color = 66;
        public static final int mAppCompat_search_camera_icon = 67;
        public static final int mAppCompat_search_circle_icon = 68;
        public static final int mAppCompat_share_close_icon = 69;
        public static final int mAppCompat_store_class_icon = 70;
        public static final int mAppCompat_store_share_icon = 71;
        public static final int mAppCompat_switch_color = 72;
        public static final int mAppCompat_text_color_follow = 73;
        public static final int mAppCompat_text_color_unfollow = 74;
        public static final int mAppCompat_theme_color = 75;
        public static final int mAppCompat_theme_color_bg = 76;
        public static final int mAppCompat_theme_color_edittext_type = 77;
        public static final int mAppCompat_theme_color_there = 78;
        public static final int mAppCompat_theme_color_two = 79;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131951616;
        public static final int provider_paths = 2131951617;
        public static final int wx_accessibility_service_config = 2131951624;

        private xml() {
        }
    }
}
