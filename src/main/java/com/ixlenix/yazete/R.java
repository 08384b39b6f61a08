package com.ixlenix.yazete;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int beyaz=0x7f040000;
        public static final int siyah=0x7f040001;
        public static final int titleBlue=0x7f040002;
        public static final int sporYesil=0x7f040003;
        public static final int grimsi=0x7f040004;
        public static final int bugun_red=0x7f040005;
        public static final int gri=0x7f040006;
        public static final int seffaf=0x7f040008;
        public static final int bordo=0x7f040009;
        public static final int footer_gray=0x7f04000a;
        public static final int footer_pressed=0x7f04000b;
        public static final int main_newslist=0x7f04000c;
        public static final int pressed_gray=0x7f040007;
    }
    public static final class dimen {
        public static final int surmansetWidth=0x7f050000;
        public static final int surmansetHeight=0x7f050001;
        public static final int surmansetPadding=0x7f050002;
        public static final int noktaPadding=0x7f050003;
        public static final int mansetWidth=0x7f050004;
        public static final int mansetHeight=0x7f050005;
        public static final int yorumPadding=0x7f050006;
        public static final int yorumPaddingCevap=0x7f050007;
        public static final int headLineWidth=0x7f050008;
        public static final int headLineHeight=0x7f050009;
        public static final int headLinePadding=0x7f05000a;
        public static final int newsItemTitle=0x7f05000b;
        public static final int newsItemDesc=0x7f05000c;
    }
    public static final class drawable {
        public static final int beyaz_nokta=0x7f020000;
        public static final int ixlenix=0x7f020001;
        public static final int border=0x7f020002;
        public static final int button_bg=0x7f020003;
        public static final int cat_list_item=0x7f020004;
        public static final int cat_list_item_bg=0x7f020005;
        public static final int football=0x7f020006;
        public static final int footer_bg=0x7f020007;
        public static final int gri_nokta=0x7f020008;
        public static final int header_bg=0x7f020009;
        public static final int headline_bg=0x7f02000a;
        public static final int ic_action_about_dark=0x7f02000b;
        public static final int ic_action_about_light=0x7f02000c;
        public static final int ic_action_back_dark=0x7f02000d;
        public static final int ic_action_back_light=0x7f02000e;
        public static final int ic_action_comments_dark=0x7f02000f;
        public static final int ic_action_comments_light=0x7f020010;
        public static final int ic_action_font_minus_dark=0x7f020011;
        public static final int ic_action_font_plus_dark=0x7f020012;
        public static final int ic_action_labels_dark=0x7f020013;
        public static final int ic_action_labels_light=0x7f020014;
        public static final int ic_action_new_light=0x7f020015;
        public static final int ic_action_photo_dark=0x7f020016;
        public static final int ic_action_photo_light=0x7f020017;
        public static final int ic_action_refresh_dark=0x7f020018;
        public static final int ic_action_refresh_light=0x7f020019;
        public static final int ic_action_remove_dark=0x7f02001a;
        public static final int ic_action_search=0x7f02001b;
        public static final int ic_action_share_dark=0x7f02001c;
        public static final int ic_action_sport_dark=0x7f02001d;
        public static final int ic_action_sport_light=0x7f02001e;
        public static final int ic_action_star_dark=0x7f02001f;
        public static final int ic_action_star_light=0x7f020020;
        public static final int ic_action_video_dark=0x7f020021;
        public static final int ic_action_video_light=0x7f020022;
        public static final int ic_action_web_dark=0x7f020023;
        public static final int ic_launcher=0x7f020024;
        public static final int icon=0x7f020025;
        public static final int liste_item_bg=0x7f020026;
        public static final int logo=0x7f020027;
        public static final int main_news_item=0x7f020028;
        public static final int main_news_item_bg=0x7f020029;
        public static final int main_news_item_bg2=0x7f02002a;
        public static final int news_list_item=0x7f02002b;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090026;
        public static final int ScrollView01=0x7f090004;
        public static final int VideoView=0x7f090027;
        public static final int advWebView=0x7f090015;
        public static final int basicHeaderTxt=0x7f090002;
        public static final int btnComments=0x7f090023;
        public static final int btnSendComment=0x7f090006;
        public static final int btnShare=0x7f090024;
        public static final int btnZoomIn=0x7f090021;
        public static final int btnZoomOut=0x7f090022;
        public static final int catName=0x7f090003;
        public static final int content=0x7f090001;
        public static final int footerLinear=0x7f090011;
        public static final int galleryPager=0x7f09000c;
        public static final int gallery_title=0x7f09000b;
        public static final int headLine2Pager=0x7f090018;
        public static final int headLine2Points=0x7f090019;
        public static final int headLineImage=0x7f09000f;
        public static final int headLinePager=0x7f090013;
        public static final int headLinePoints=0x7f090014;
        public static final int headerInc=0x7f090010;
        public static final int image=0x7f09000d;
        public static final int item_date=0x7f090008;
        public static final int item_desc=0x7f090025;
        public static final int item_hour=0x7f090009;
        public static final int item_image=0x7f09001a;
        public static final int item_title=0x7f09001b;
        public static final int item_text=0x7f09000a;
        public static final int mainListLinear=0x7f090017;
        public static final int menu_settings=0x7f09002a;
        public static final int newsMainScroll=0x7f09001c;
        public static final int news_date=0x7f09001e;
        public static final int news_image=0x7f09001f;
        public static final int news_text=0x7f090020;
        public static final int news_title=0x7f09001d;
        public static final int ortaLinear=0x7f090012;
        public static final int text=0x7f09000e;
        public static final int title=0x7f090000;
        public static final int txtComment=0x7f090005;
        public static final int videoItemImage=0x7f090028;
        public static final int videoItemTitle=0x7f090029;
        public static final int videosLinear=0x7f090016;
        public static final int yorumItemMainLinear=0x7f090007;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int basic_header=0x7f030001;
        public static final int cat_item=0x7f030002;
        public static final int cat_list=0x7f030003;
        public static final int comment_add=0x7f030004;
        public static final int comment_item=0x7f030005;
        public static final int comment_list=0x7f030006;
        public static final int gallery=0x7f030007;
        public static final int gallery_item=0x7f030008;
        public static final int header=0x7f030009;
        public static final int headline_item=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int main_news_item=0x7f03000c;
        public static final int news=0x7f03000d;
        public static final int news_header=0x7f03000e;
        public static final int news_item=0x7f03000f;
        public static final int news_list=0x7f030010;
        public static final int video=0x7f030011;
        public static final int video_pager_item=0x7f030012;
        public static final int video_pager_page=0x7f030013;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int title_activity_main=0x7f060003;
        public static final int lbl_refresh=0x7f060004;
        public static final int lbl_categories=0x7f060005;
        public static final int lbl_sport=0x7f060006;
        public static final int lbl_photo=0x7f060007;
        public static final int lbl_video=0x7f060008;
        public static final int lbl_info=0x7f060009;
        public static final int lbl_font_plus=0x7f06000a;
        public static final int lbl_font_minus=0x7f06000b;
        public static final int lbl_share=0x7f06000c;
        public static final int lbl_share_news=0x7f06000d;
        public static final int lbl_try_again=0x7f06000e;
        public static final int lbl_close=0x7f06000f;
        public static final int lbl_loading=0x7f060010;
        public static final int lbl_about=0x7f060011;
        public static final int lbl_about_desc=0x7f060012;
        public static final int lbl_bilgin_pro=0x7f060013;
        public static final int lbl_not_connected=0x7f060014;
        public static final int lbl_cancel=0x7f060015;
        public static final int lbl_comments=0x7f060017;
        public static final int lbl_select_part=0x7f060016;
        public static final int ixlenix_email=0x7f060018;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
