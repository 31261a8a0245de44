package com.ixreto.pensiuniFridman;

public final class R {
    public static final class animator {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int flip_in=0x7f040002;
        public static final int flip_left_in=0x7f040003;
        public static final int flip_left_out=0x7f040004;
        public static final int flip_out=0x7f040005;
        public static final int flip_right_in=0x7f040006;
        public static final int flip_right_out=0x7f040007;
        public static final int slide_in=0x7f040008;
        public static final int slide_out=0x7f040009;
    }
    public static final class array {
        public static final int picture_dialog_items=0x7f090000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int typeFace=0x7f010011;
        public static final int typeFace1=0x7f010012;
        public static final int typeFace2=0x7f010013;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int black=0x7f05000d;
        public static final int blackTransparent=0x7f05000e;
        public static final int blue=0x7f050015;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f050016;
        public static final int common_signin_btn_text_light=0x7f050017;
        public static final int distanceLabelColor=0x7f05000f;
        public static final int gray=0x7f050010;
        public static final int light_gray=0x7f050011;
        public static final int normal_btn_text_color=0x7f05000b;
        public static final int price_color=0x7f050014;
        public static final int side_bar_color=0x7f050013;
        public static final int transparent=0x7f05000a;
        public static final int transparent_white=0x7f050012;
        public static final int white=0x7f05000c;
    }
    public static final class dimen {
        public static final int box_10=0x7f0b0002;
        public static final int box_20=0x7f0b0001;
        public static final int inputFldPadding=0x7f0b0005;
        public static final int itemPading=0x7f0b0000;
        public static final int linePadding=0x7f0b0003;
        public static final int listDivider=0x7f0b0004;
        public static final int side_menu_padding=0x7f0b0006;
    }
    public static final class drawable {
        public static final int ad=0x7f020000;
        public static final int back=0x7f020001;
        public static final int big_linebackground=0x7f020002;
        public static final int bigslidingbutton=0x7f020003;
        public static final int bluebg=0x7f020004;
        public static final int calculators1=0x7f020005;
        public static final int calculatorsnew_r=0x7f020006;
        public static final int calculatorsopen=0x7f020007;
        public static final int callme=0x7f020008;
        public static final int common_signin_btn_icon_dark=0x7f020009;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000d;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000e;
        public static final int common_signin_btn_icon_focus_light=0x7f02000f;
        public static final int common_signin_btn_icon_light=0x7f020010;
        public static final int common_signin_btn_icon_normal_dark=0x7f020011;
        public static final int common_signin_btn_icon_normal_light=0x7f020012;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020013;
        public static final int common_signin_btn_icon_pressed_light=0x7f020014;
        public static final int common_signin_btn_text_dark=0x7f020015;
        public static final int common_signin_btn_text_disabled_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020018;
        public static final int common_signin_btn_text_disabled_light=0x7f020019;
        public static final int common_signin_btn_text_focus_dark=0x7f02001a;
        public static final int common_signin_btn_text_focus_light=0x7f02001b;
        public static final int common_signin_btn_text_light=0x7f02001c;
        public static final int common_signin_btn_text_normal_dark=0x7f02001d;
        public static final int common_signin_btn_text_normal_light=0x7f02001e;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001f;
        public static final int common_signin_btn_text_pressed_light=0x7f020020;
        public static final int contact=0x7f020021;
        public static final int contact1=0x7f020022;
        public static final int contactopen=0x7f020023;
        public static final int emptybutton=0x7f020024;
        public static final int facebook=0x7f020025;
        public static final int fillingline=0x7f020026;
        public static final int fullline=0x7f020027;
        public static final int getoffer=0x7f020028;
        public static final int globesline=0x7f020029;
        public static final int globeslogo=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int ic_plusone_medium_off_client=0x7f02002c;
        public static final int ic_plusone_small_off_client=0x7f02002d;
        public static final int ic_plusone_standard_off_client=0x7f02002e;
        public static final int ic_plusone_tall_off_client=0x7f02002f;
        public static final int imagecontact=0x7f020030;
        public static final int infoline=0x7f020031;
        public static final int linemoves=0x7f020032;
        public static final int linemoves1000=0x7f020033;
        public static final int linerequest=0x7f020034;
        public static final int lline2=0x7f020035;
        public static final int logoforwhowearepage=0x7f020036;
        public static final int logohome=0x7f020037;
        public static final int menuopen=0x7f020038;
        public static final int menuopen2=0x7f020039;
        public static final int menuopenn=0x7f02003a;
        public static final int mybag=0x7f02003b;
        public static final int mybaga=0x7f02003c;
        public static final int paymentamount=0x7f02003d;
        public static final int pensionclearinghouse=0x7f02003e;
        public static final int pensionclearinghousea=0x7f02003f;
        public static final int pensionclearinghouseab=0x7f020040;
        public static final int performancecalculation=0x7f020041;
        public static final int picwhowearepage=0x7f020042;
        public static final int seekbar_progess_1=0x7f020043;
        public static final int send=0x7f020044;
        public static final int slidingbutton=0x7f020045;
        public static final int smalllinebackground=0x7f020046;
        public static final int splash=0x7f020047;
        public static final int travelinsurance=0x7f020048;
        public static final int travelinsurancea=0x7f020049;
        public static final int travelinsuranceb=0x7f02004a;
        public static final int whowearea=0x7f02004b;
        public static final int whoweareba_r=0x7f02004c;
        public static final int whowearebgfortext=0x7f02004d;
        public static final int writingline=0x7f02004e;
        public static final int youtube=0x7f02004f;
    }
    public static final class id {
        public static final int TypeFaceTextView01=0x7f06003e;
        public static final int backBtn2=0x7f060041;
        public static final int bottomLayout=0x7f06000f;
        public static final int calc=0x7f06001a;
        public static final int calcMenu=0x7f06001b;
        public static final int calcbtn=0x7f06001f;
        public static final int calculators=0x7f060019;
        public static final int call=0x7f06002b;
        public static final int comments=0x7f060030;
        public static final int contact=0x7f060029;
        public static final int contact2=0x7f060015;
        public static final int contact22=0x7f060026;
        public static final int contact3=0x7f060018;
        public static final int contact33=0x7f060012;
        public static final int contact4=0x7f060022;
        public static final int contactMenu=0x7f060025;
        public static final int contactus=0x7f060023;
        public static final int datePicker1=0x7f060049;
        public static final int deposit=0x7f060036;
        public static final int email=0x7f06002f;
        public static final int facebookImg=0x7f06000d;
        public static final int friendname=0x7f060032;
        public static final int friendphone=0x7f060033;
        public static final int friends22=0x7f060028;
        public static final int fullname=0x7f06002d;
        public static final int futureSave=0x7f06001c;
        public static final int hybrid=0x7f060004;
        public static final int imageView1=0x7f060009;
        public static final int imageView2=0x7f06000a;
        public static final int imageview=0x7f060024;
        public static final int img=0x7f060043;
        public static final int imgfolder=0x7f060011;
        public static final int imgpension=0x7f060017;
        public static final int imgtravel=0x7f060014;
        public static final int imgwho=0x7f060021;
        public static final int interest=0x7f060046;
        public static final int linearLayout1=0x7f060048;
        public static final int loaderInWeb=0x7f060006;
        public static final int logo=0x7f060042;
        public static final int mainLayout=0x7f060005;
        public static final int menuBar=0x7f06000c;
        public static final int mobile=0x7f06002e;
        public static final int monthPayment=0x7f06003d;
        public static final int mortgage=0x7f060045;
        public static final int mortgageSlider=0x7f060044;
        public static final int myfolder=0x7f060010;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int offer=0x7f06003f;
        public static final int onepay=0x7f060038;
        public static final int pension=0x7f060016;
        public static final int progressBar1=0x7f060007;
        public static final int rss=0x7f06002a;
        public static final int satellite=0x7f060002;
        public static final int scrollView1=0x7f06002c;
        public static final int shpitzer=0x7f06001e;
        public static final int sliderdeposit=0x7f060035;
        public static final int slideronepay=0x7f060037;
        public static final int submit=0x7f060031;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f060047;
        public static final int timePicker1=0x7f06004a;
        public static final int title=0x7f060040;
        public static final int toplayout=0x7f060008;
        public static final int travel=0x7f060013;
        public static final int txtabout=0x7f06000b;
        public static final int typeFaceTextView01=0x7f060034;
        public static final int typeFaceTextView02=0x7f06001d;
        public static final int typeFaceTextView022=0x7f060027;
        public static final int typeFaceTextView03=0x7f060039;
        public static final int typeFaceTextView04=0x7f06003b;
        public static final int web=0x7f06004b;
        public static final int whoarewe=0x7f060020;
        public static final int yearlyInterest=0x7f06003c;
        public static final int years=0x7f06003a;
        public static final int youtube=0x7f06000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int contact=0x7f030002;
        public static final int contact_friend=0x7f030003;
        public static final int future_calc=0x7f030004;
        public static final int nav_bar=0x7f030005;
        public static final int nav_bar2=0x7f030006;
        public static final int picture_layout=0x7f030007;
        public static final int shpitzer_calc=0x7f030008;
        public static final int splash=0x7f030009;
        public static final int time_date_dialog=0x7f03000a;
        public static final int webview=0x7f03000b;
    }
    public static final class string {
        public static final int app_name=0x7f07001d;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int cancel=0x7f07001b;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int location_client_powered_by_google=0x7f07001a;
        public static final int pictureDialogTitle=0x7f07001c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] TypeFaceButton = {
            0x7f010012
        };
        public static final int TypeFaceButton_typeFace1 = 0;
        public static final int[] TypeFaceEditText = {
            0x7f010013
        };
        public static final int TypeFaceEditText_typeFace2 = 0;
        public static final int[] TypeFaceTextView = {
            0x7f010011
        };
        public static final int TypeFaceTextView_typeFace = 0;
    }
}
