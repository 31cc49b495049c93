package com.ad.DortKitap;

public final class R {
    public static final class anim {
        public static final int hold = 0x7f040000;
        public static final int pullinfromleft = 0x7f040001;
        public static final int pullouttoleft = 0x7f040002;
    }

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }

    public static final class color {
        public static final int background = 0x7f060000;
        public static final int common_google_signin_btn_text_dark = 0x7f060009;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060001;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060002;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060003;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060004;
        public static final int common_google_signin_btn_text_light = 0x7f06000a;
        public static final int common_google_signin_btn_text_light_default = 0x7f060005;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060006;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060007;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060008;
    }

    public static final class drawable {
        public static final int backrepeat = 0x7f020000;
        public static final int bg = 0x7f020001;
        public static final int blackbutton = 0x7f020002;
        public static final int bluebutton = 0x7f020003;
        public static final int btnbg = 0x7f020004;
        public static final int common_full_open_on_phone = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark = 0x7f020006;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020007;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light = 0x7f02000b;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000c;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark = 0x7f020010;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020011;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020012;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020014;
        public static final int common_google_signin_btn_text_light = 0x7f020015;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020016;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020017;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020018;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020019;
        public static final int common_ic_googleplayservices = 0x7f02001a;
        public static final int dortkitaplogo512x512 = 0x7f02001b;
        public static final int greenbutton = 0x7f02001c;
        public static final int icon = 0x7f02001d;
        public static final int incil = 0x7f02001e;
        public static final int kuran = 0x7f02001f;
        public static final int leftmenubtn = 0x7f020020;
        public static final int menu = 0x7f020021;
        public static final int oldbg = 0x7f020022;
        public static final int oldtopbg = 0x7f020023;
        public static final int pmbutton = 0x7f020024;
        public static final int purplebutton = 0x7f020025;
        public static final int redbutton = 0x7f020026;
        public static final int search = 0x7f020027;
        public static final int tevrat = 0x7f020028;
        public static final int webview_background = 0x7f020029;
        public static final int whitebutton = 0x7f02002a;
        public static final int yellowbutton = 0x7f02002b;
        public static final int zebur = 0x7f02002c;
    }

    public static final class id {
        public static final int about = 0x7f0a0047;
        public static final int adView = 0x7f0a000d;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int auto = 0x7f0a0006;
        public static final int btnIncil = 0x7f0a0026;
        public static final int btnKuran = 0x7f0a0025;
        public static final int btnTevrat = 0x7f0a0028;
        public static final int btnZebur = 0x7f0a0029;
        public static final int btn_diyanet = 0x7f0a0013;
        public static final int btn_elmalili = 0x7f0a0015;
        public static final int btn_golpinarli = 0x7f0a0012;
        public static final int btn_luka = 0x7f0a0010;
        public static final int btn_markos = 0x7f0a000f;
        public static final int btn_matta = 0x7f0a000e;
        public static final int btn_mesed = 0x7f0a0016;
        public static final int btn_syildirim = 0x7f0a0017;
        public static final int btn_yasarnuri = 0x7f0a0018;
        public static final int btn_yuhanna = 0x7f0a0011;
        public static final int btn_yuksel = 0x7f0a0014;
        public static final int dark = 0x7f0a0007;
        public static final int exit = 0x7f0a0048;
        public static final int favListView = 0x7f0a000a;
        public static final int favoriler = 0x7f0a002d;
        public static final int gototop = 0x7f0a0046;
        public static final int hakkinda = 0x7f0a002f;
        public static final int hiddenBtn = 0x7f0a003e;
        public static final int icon_only = 0x7f0a0003;
        public static final int imageButton = 0x7f0a002a;
        public static final int kaydedilenler = 0x7f0a002c;
        public static final int lastReadListViev = 0x7f0a0019;
        public static final int lastSearchedListView = 0x7f0a001c;
        public static final int leftMenuLayout = 0x7f0a002b;
        public static final int light = 0x7f0a0008;
        public static final int linearLayoutread = 0x7f0a0039;
        public static final int listListView = 0x7f0a0033;
        public static final int mainLowestLayout = 0x7f0a0022;
        public static final int minusBtn = 0x7f0a0040;
        public static final int none = 0x7f0a0002;
        public static final int noresult = 0x7f0a0044;
        public static final int pager = 0x7f0a0042;
        public static final int plusBtn = 0x7f0a003f;
        public static final int progressBar1 = 0x7f0a003d;
        public static final int readBottomTextView = 0x7f0a003a;
        public static final int readProgressBar = 0x7f0a0041;
        public static final int readTextView = 0x7f0a0038;
        public static final int readlistItem_textView = 0x7f0a0036;
        public static final int searchBtnList = 0x7f0a0032;
        public static final int searchListListView = 0x7f0a0045;
        public static final int searchRow = 0x7f0a0030;
        public static final int searchTxtList = 0x7f0a0031;
        public static final int sonaramalar = 0x7f0a002e;
        public static final int srcLayout = 0x7f0a0043;
        public static final int standard = 0x7f0a0004;
        public static final int subtitle = 0x7f0a0035;
        public static final int tableLayout1 = 0x7f0a0023;
        public static final int tableRow1 = 0x7f0a0024;
        public static final int tableRow2 = 0x7f0a0027;
        public static final int textView = 0x7f0a0009;
        public static final int textViewFavInfo = 0x7f0a000c;
        public static final int textViewFavTitle = 0x7f0a000b;
        public static final int textViewLVItem = 0x7f0a001b;
        public static final int textViewLVItemTitle = 0x7f0a001a;
        public static final int textViewSrcBook = 0x7f0a0021;
        public static final int textViewSrcCount = 0x7f0a001f;
        public static final int textViewSrcDate = 0x7f0a001e;
        public static final int textViewSrcResultCount = 0x7f0a0020;
        public static final int textViewSrcTxt = 0x7f0a001d;
        public static final int title = 0x7f0a0034;
        public static final int toptextviewlayout = 0x7f0a0037;
        public static final int webViewRead = 0x7f0a003c;
        public static final int webviewreadLayout = 0x7f0a003b;
        public static final int wide = 0x7f0a0005;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
        public static final int usage_counter = 0x7f070001;
    }

    public static final class layout {
        public static final int expired = 0x7f030000;
        public static final int favorites = 0x7f030001;
        public static final int favrow = 0x7f030002;
        public static final int incil = 0x7f030003;
        public static final int kuran = 0x7f030004;
        public static final int lastread = 0x7f030005;
        public static final int lastreadlistviewitem = 0x7f030006;
        public static final int lastsearched = 0x7f030007;
        public static final int lastsearchedlistviewrow = 0x7f030008;
        public static final int layout = 0x7f030009;
        public static final int leftmenu = 0x7f03000a;
        public static final int list = 0x7f03000b;
        public static final int listlayout = 0x7f03000c;
        public static final int listviewitem = 0x7f03000d;
        public static final int read = 0x7f03000e;
        public static final int readfr = 0x7f03000f;
        public static final int searchlist = 0x7f030010;
    }

    public static final class menu {
        public static final int gototop = 0x7f090000;
        public static final int menu = 0x7f090001;
    }

    public static final class string {
        public static final int accept = 0x7f050014;
        public static final int app_name = 0x7f050015;
        public static final int banner_ad_unit_id = 0x7f050016;
        public static final int common_google_play_services_enable_button = 0x7f050000;
        public static final int common_google_play_services_enable_text = 0x7f050001;
        public static final int common_google_play_services_enable_title = 0x7f050002;
        public static final int common_google_play_services_install_button = 0x7f050003;
        public static final int common_google_play_services_install_text_phone = 0x7f050004;
        public static final int common_google_play_services_install_text_tablet = 0x7f050005;
        public static final int common_google_play_services_install_title = 0x7f050006;
        public static final int common_google_play_services_notification_ticker = 0x7f050007;
        public static final int common_google_play_services_unknown_issue = 0x7f050008;
        public static final int common_google_play_services_unsupported_text = 0x7f050009;
        public static final int common_google_play_services_unsupported_title = 0x7f05000a;
        public static final int common_google_play_services_update_button = 0x7f05000b;
        public static final int common_google_play_services_update_text = 0x7f05000c;
        public static final int common_google_play_services_update_title = 0x7f05000d;
        public static final int common_google_play_services_updating_text = 0x7f05000e;
        public static final int common_google_play_services_updating_title = 0x7f05000f;
        public static final int common_google_play_services_wear_update_text = 0x7f050010;
        public static final int common_open_on_phone = 0x7f050011;
        public static final int common_signin_button_text = 0x7f050012;
        public static final int common_signin_button_text_long = 0x7f050013;
        public static final int create_calendar_message = 0x7f050017;
        public static final int create_calendar_title = 0x7f050018;
        public static final int debug_menu_ad_information = 0x7f050019;
        public static final int debug_menu_creative_preview = 0x7f05001a;
        public static final int debug_menu_title = 0x7f05001b;
        public static final int debug_menu_troubleshooting = 0x7f05001c;
        public static final int decline = 0x7f05001d;
        public static final int expire_text = 0x7f05001e;
        public static final int hello = 0x7f05001f;
        public static final int install_date = 0x7f050020;
        public static final int store_picture_message = 0x7f050021;
        public static final int store_picture_title = 0x7f050022;
    }

    public static final class style {
        public static final int ButtonText = 0x7f080000;
        public static final int ButtonText2 = 0x7f080001;
        public static final int Theme_IAPTheme = 0x7f080002;
        public static final int theme_trbg = 0x7f080003;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int[] LoadingImageView = {0x7f010003, 0x7f010004, 0x7f010005};
        public static final int LoadingImageView_circleCrop = 0x00000002;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
        public static final int[] SignInButton = {0x7f010006, 0x7f010007, 0x7f010008};
        public static final int SignInButton_buttonSize = 0x00000000;
        public static final int SignInButton_colorScheme = 0x00000001;
        public static final int SignInButton_scopeUris = 0x00000002;
    }
}
