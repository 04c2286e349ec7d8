package com.miroto.app;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
    }
    public static final class attr {
        public static final int mdActiveIndicator=0x7f010017;
        public static final int mdAllowIndicatorAnimation=0x7f01001d;
        public static final int mdContentBackground=0x7f010014;
        public static final int mdDrawOverlay=0x7f010022;
        public static final int mdDrawerClosedUpContentDescription=0x7f010021;
        public static final int mdDrawerOpenUpContentDescription=0x7f010020;
        public static final int mdDropShadow=0x7f01001b;
        public static final int mdDropShadowColor=0x7f01001a;
        public static final int mdDropShadowEnabled=0x7f010018;
        public static final int mdDropShadowSize=0x7f010019;
        public static final int mdMaxAnimationDuration=0x7f01001e;
        public static final int mdMenuBackground=0x7f010015;
        public static final int mdMenuSize=0x7f010016;
        public static final int mdPosition=0x7f010023;
        public static final int mdSlideDrawable=0x7f01001f;
        public static final int mdTouchBezelSize=0x7f01001c;
        public static final int menuDrawerStyle=0x7f010013;
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableBottom=0x7f010012;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    }
    public static final class color {
        public static final int black=0x7f090002;
        public static final int header_bg=0x7f09000a;
        public static final int info_title=0x7f09000c;
        public static final int main_bg=0x7f09000b;
        public static final int md__defaultBackground=0x7f090000;
        public static final int menu_bg=0x7f090008;
        public static final int menu_title_color=0x7f090009;
        public static final int possible_result_points=0x7f090005;
        public static final int result_view=0x7f090003;
        public static final int squareColor=0x7f090006;
        public static final int transparent=0x7f090007;
        public static final int viewfinder_mask=0x7f090004;
        public static final int white=0x7f090001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070005;
        public static final int activity_vertical_margin=0x7f070006;
        public static final int header_footer_left_right_padding=0x7f070003;
        public static final int header_footer_top_bottom_padding=0x7f070004;
        public static final int indicator_corner_radius=0x7f070001;
        public static final int indicator_internal_padding=0x7f070002;
        public static final int indicator_right_padding=0x7f070000;
    }
    public static final class drawable {
        public static final int about_icon=0x7f020000;
        public static final int arrow_icon=0x7f020001;
        public static final int back=0x7f020002;
        public static final int btn_selector=0x7f020003;
        public static final int button_bg_n=0x7f020004;
        public static final int button_bg_p=0x7f020005;
        public static final int d_video=0x7f020006;
        public static final int default_ptr_flip=0x7f020007;
        public static final int default_ptr_rotate=0x7f020008;
        public static final int dialog_bg=0x7f020009;
        public static final int dialog_pro=0x7f02000a;
        public static final int dialog_progress=0x7f02000b;
        public static final int edit_text_bg=0x7f02000c;
        public static final int edit_text_bg2=0x7f02000d;
        public static final int ic_action_search=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int indicator_arrow=0x7f020010;
        public static final int indicator_bg_bottom=0x7f020011;
        public static final int indicator_bg_top=0x7f020012;
        public static final int info_bg=0x7f020013;
        public static final int info_driver=0x7f020014;
        public static final int leftbg=0x7f020015;
        public static final int list_driver=0x7f020016;
        public static final int location_icon=0x7f020017;
        public static final int logo=0x7f020018;
        public static final int main_bg=0x7f020019;
        public static final int md__list_focused_holo=0x7f02001a;
        public static final int md__list_longpressed_holo=0x7f02001b;
        public static final int md__list_pressed_holo_dark=0x7f02001c;
        public static final int md__list_selector_background_transition_holo_dark=0x7f02001d;
        public static final int md__list_selector_disabled_holo_dark=0x7f02001e;
        public static final int md__list_selector_holo_dark=0x7f02001f;
        public static final int no_level=0x7f020020;
        public static final int one_a=0x7f020021;
        public static final int one_a_j=0x7f020022;
        public static final int personal_icon=0x7f020023;
        public static final int phone_icon=0x7f020024;
        public static final int pic_default=0x7f020025;
        public static final int popup_full_dark=0x7f020026;
        public static final int qr_code_back=0x7f020027;
        public static final int qr_code_icon=0x7f020028;
        public static final int qr_code_top_bar_bg=0x7f020029;
        public static final int rightbg=0x7f02002a;
        public static final int search_icon_n=0x7f02002b;
        public static final int search_icon_p=0x7f02002c;
        public static final int settings=0x7f02002d;
        public static final int three_a=0x7f02002e;
        public static final int three_a_j=0x7f02002f;
        public static final int two_a=0x7f020030;
        public static final int two_a_j=0x7f020031;
        public static final int welcome=0x7f020032;
    }
    public static final class id {
        public static final int CreditRate=0x7f06003e;
        public static final int about_msg=0x7f060026;
        public static final int about_version_code=0x7f060024;
        public static final int address=0x7f06004b;
        public static final int auto_focus=0x7f060018;
        public static final int base_info_listview=0x7f060041;
        public static final int body=0x7f06003a;
        public static final int both=0x7f060003;
        public static final int bottom=0x7f06000f;
        public static final int btn_base_info=0x7f06003f;
        public static final int btn_location_city=0x7f06004a;
        public static final int btn_prod=0x7f060040;
        public static final int btn_search=0x7f06004e;
        public static final int btn_serarch_value=0x7f06004c;
        public static final int btn_set=0x7f060047;
        public static final int btn_submit=0x7f060039;
        public static final int city_list=0x7f060030;
        public static final int city_name=0x7f06002e;
        public static final int company_name=0x7f060054;
        public static final int content=0x7f060038;
        public static final int cooperation=0x7f060037;
        public static final int decode=0x7f060019;
        public static final int decode_failed=0x7f06001a;
        public static final int decode_succeeded=0x7f06001b;
        public static final int disabled=0x7f060000;
        public static final int email=0x7f060033;
        public static final int encode_failed=0x7f06001c;
        public static final int encode_succeeded=0x7f06001d;
        public static final int enterprise_name=0x7f06003d;
        public static final int enterprise_video=0x7f060042;
        public static final int error=0x7f060035;
        public static final int fl_inner=0x7f06004f;
        public static final int flip=0x7f060008;
        public static final int gridview=0x7f060009;
        public static final int info=0x7f06002d;
        public static final int keyword_ed=0x7f06004d;
        public static final int launch_product_query=0x7f06001e;
        public static final int left=0x7f06000c;
        public static final int leftBtn=0x7f06002b;
        public static final int left_btn=0x7f060029;
        public static final int manualOnly=0x7f060004;
        public static final int mdActiveViewPosition=0x7f060015;
        public static final int mdContent=0x7f060010;
        public static final int mdMenu=0x7f060011;
        public static final int md__content=0x7f060012;
        public static final int md__drawer=0x7f060014;
        public static final int md__menu=0x7f060013;
        public static final int md__translationX=0x7f060016;
        public static final int md__translationY=0x7f060017;
        public static final int name=0x7f060031;
        public static final int opinion=0x7f060034;
        public static final int p_message=0x7f06003c;
        public static final int phone=0x7f060032;
        public static final int preview_view=0x7f060027;
        public static final int problem=0x7f060036;
        public static final int prod_img=0x7f060043;
        public static final int prod_name=0x7f060044;
        public static final int progress=0x7f06003b;
        public static final int provinces_list=0x7f06002f;
        public static final int pullDownFromTop=0x7f060005;
        public static final int pullFromEnd=0x7f060002;
        public static final int pullFromStart=0x7f060001;
        public static final int pullUpFromBottom=0x7f060006;
        public static final int pull_to_refresh_image=0x7f060050;
        public static final int pull_to_refresh_progress=0x7f060051;
        public static final int pull_to_refresh_sub_text=0x7f060053;
        public static final int pull_to_refresh_text=0x7f060052;
        public static final int quit=0x7f06001f;
        public static final int restart_preview=0x7f060020;
        public static final int result_list=0x7f060055;
        public static final int return_scan_result=0x7f060021;
        public static final int right=0x7f06000e;
        public static final int rightBtn=0x7f06002c;
        public static final int right_btn=0x7f060046;
        public static final int rotate=0x7f060007;
        public static final int scrollview=0x7f06000b;
        public static final int search_book_contents_failed=0x7f060022;
        public static final int search_book_contents_succeeded=0x7f060023;
        public static final int selector_city=0x7f060049;
        public static final int show_enterprise_profile=0x7f060045;
        public static final int split=0x7f060025;
        public static final int start_scan=0x7f060048;
        public static final int surfaceView=0x7f060056;
        public static final int title=0x7f06002a;
        public static final int top=0x7f06000d;
        public static final int viewfinder_view=0x7f060028;
        public static final int webview=0x7f06000a;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_capture=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int base_info_listview=0x7f030003;
        public static final int city_item=0x7f030004;
        public static final int city_selector=0x7f030005;
        public static final int contact_us=0x7f030006;
        public static final int custom_progress_dialog=0x7f030007;
        public static final int enterprise_info=0x7f030008;
        public static final int enterprise_profile=0x7f030009;
        public static final int header=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int menu_header=0x7f03000c;
        public static final int menu_row_item=0x7f03000d;
        public static final int pull_to_refresh_header_horizontal=0x7f03000e;
        public static final int pull_to_refresh_header_vertical=0x7f03000f;
        public static final int search_company_item=0x7f030010;
        public static final int search_company_result_list=0x7f030011;
        public static final int splash_layout=0x7f030012;
        public static final int video_play=0x7f030013;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int realm_properties=0x7f050001;
    }
    public static final class string {
        public static final int about=0x7f080026;
        public static final int about_msg=0x7f080025;
        public static final int action_settings=0x7f080024;
        public static final int app_name=0x7f080008;
        public static final int base_info=0x7f08001e;
        public static final int cat_title=0x7f080015;
        public static final int contact_us_title=0x7f08001b;
        public static final int content_title=0x7f080016;
        public static final int cooperation_title=0x7f08001a;
        public static final int dialog_waiting=0x7f080009;
        public static final int email_title=0x7f080014;
        public static final int enterprise_name=0x7f080010;
        public static final int enterprise_prod=0x7f08001f;
        public static final int enterprise_profile=0x7f08002b;
        public static final int error_title=0x7f080018;
        public static final int exit_app=0x7f080029;
        public static final int hello_world=0x7f080023;
        public static final int level=0x7f080011;
        public static final int main_prod=0x7f08002a;
        public static final int md__drawerClosedIndicatorDesc=0x7f080007;
        public static final int md__drawerOpenIndicatorDesc=0x7f080006;
        public static final int menu_title=0x7f08000c;
        public static final int name_title=0x7f080012;
        public static final int net_error=0x7f080020;
        public static final int opinion_title=0x7f080017;
        public static final int phone_title=0x7f080013;
        public static final int problem_title=0x7f080019;
        public static final int provinces_selector_title=0x7f08001c;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080004;
        public static final int pull_to_refresh_pull_label=0x7f080000;
        public static final int pull_to_refresh_refreshing_label=0x7f080002;
        public static final int pull_to_refresh_release_label=0x7f080001;
        public static final int qr_code_title=0x7f08001d;
        public static final int scan_text=0x7f08000a;
        public static final int scan_text2=0x7f08000b;
        public static final int search=0x7f08000f;
        public static final int search_result_no_more=0x7f080028;
        public static final int search_result_title=0x7f080027;
        public static final int search_value=0x7f08000e;
        public static final int select_city=0x7f08000d;
        public static final int submit=0x7f080021;
        public static final int title_activity_about=0x7f080022;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0002;
        public static final int AppTheme=0x7f0a0003;
        public static final int ButtonText=0x7f0a0007;
        public static final int Info_title=0x7f0a000e;
        public static final int MenuDrawer=0x7f0a0004;
        public static final int MenuDrawer_Widget=0x7f0a0005;
        public static final int MenuDrawer_Widget_Title=0x7f0a000d;
        public static final int Theme_Progress_Dialog=0x7f0a0006;
        public static final int Widget=0x7f0a0000;
        public static final int Widget_MenuDrawer=0x7f0a0001;
        public static final int behindMenuItemLabel=0x7f0a000c;
        public static final int behindMenuItemTitle=0x7f0a000b;
        public static final int behindMenuScrollContent=0x7f0a000a;
        public static final int leftBehindMenuScroll=0x7f0a0008;
        public static final int rightBehindMenuScroll=0x7f0a0009;
    }
    public static final class styleable {
        public static final int[] MenuDrawer={
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023
        };
        public static final int MenuDrawer_mdActiveIndicator=3;
        public static final int MenuDrawer_mdAllowIndicatorAnimation=9;
        public static final int MenuDrawer_mdContentBackground=0;
        public static final int MenuDrawer_mdDrawOverlay=14;
        public static final int MenuDrawer_mdDrawerClosedUpContentDescription=13;
        public static final int MenuDrawer_mdDrawerOpenUpContentDescription=12;
        public static final int MenuDrawer_mdDropShadow=7;
        public static final int MenuDrawer_mdDropShadowColor=6;
        public static final int MenuDrawer_mdDropShadowEnabled=4;
        public static final int MenuDrawer_mdDropShadowSize=5;
        public static final int MenuDrawer_mdMaxAnimationDuration=10;
        public static final int MenuDrawer_mdMenuBackground=1;
        public static final int MenuDrawer_mdMenuSize=2;
        public static final int MenuDrawer_mdPosition=15;
        public static final int MenuDrawer_mdSlideDrawable=11;
        public static final int MenuDrawer_mdTouchBezelSize=8;
        public static final int[] PullToRefresh={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int PullToRefresh_ptrAdapterViewBackground=16;
        public static final int PullToRefresh_ptrAnimationStyle=12;
        public static final int PullToRefresh_ptrDrawable=6;
        public static final int PullToRefresh_ptrDrawableBottom=18;
        public static final int PullToRefresh_ptrDrawableEnd=8;
        public static final int PullToRefresh_ptrDrawableStart=7;
        public static final int PullToRefresh_ptrDrawableTop=17;
        public static final int PullToRefresh_ptrHeaderBackground=1;
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        public static final int PullToRefresh_ptrHeaderTextAppearance=10;
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;
        public static final int PullToRefresh_ptrMode=4;
        public static final int PullToRefresh_ptrOverScroll=9;
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
        public static final int PullToRefresh_ptrShowIndicator=5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
    }
}
