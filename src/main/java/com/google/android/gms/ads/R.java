package com.google.android.gms.ads;

public final class R {
   public static final class attr {
      public static final int adSize = 2130771974;
      public static final int adSizes = 2130771975;
      public static final int adUnitId = 2130771976;
      public static final int buttonSize = 2130771971;
      public static final int circleCrop = 2130771970;
      public static final int colorScheme = 2130771972;
      public static final int imageAspectRatio = 2130771969;
      public static final int imageAspectRatioAdjust = 2130771968;
      public static final int scopeUris = 2130771973;
   }

   public static final class color {
      public static final int common_google_signin_btn_text_dark = 2130968584;
      public static final int common_google_signin_btn_text_dark_default = 2130968576;
      public static final int common_google_signin_btn_text_dark_disabled = 2130968577;
      public static final int common_google_signin_btn_text_dark_focused = 2130968578;
      public static final int common_google_signin_btn_text_dark_pressed = 2130968579;
      public static final int common_google_signin_btn_text_light = 2130968585;
      public static final int common_google_signin_btn_text_light_default = 2130968580;
      public static final int common_google_signin_btn_text_light_disabled = 2130968581;
      public static final int common_google_signin_btn_text_light_focused = 2130968582;
      public static final int common_google_signin_btn_text_light_pressed = 2130968583;
   }

   public static final class drawable {
      public static final int common_full_open_on_phone = 2130837504;
      public static final int common_google_signin_btn_icon_dark = 2130837505;
      public static final int common_google_signin_btn_icon_dark_disabled = 2130837506;
      public static final int common_google_signin_btn_icon_dark_focused = 2130837507;
      public static final int common_google_signin_btn_icon_dark_normal = 2130837508;
      public static final int common_google_signin_btn_icon_dark_pressed = 2130837509;
      public static final int common_google_signin_btn_icon_light = 2130837510;
      public static final int common_google_signin_btn_icon_light_disabled = 2130837511;
      public static final int common_google_signin_btn_icon_light_focused = 2130837512;
      public static final int common_google_signin_btn_icon_light_normal = 2130837513;
      public static final int common_google_signin_btn_icon_light_pressed = 2130837514;
      public static final int common_google_signin_btn_text_dark = 2130837515;
      public static final int common_google_signin_btn_text_dark_disabled = 2130837516;
      public static final int common_google_signin_btn_text_dark_focused = 2130837517;
      public static final int common_google_signin_btn_text_dark_normal = 2130837518;
      public static final int common_google_signin_btn_text_dark_pressed = 2130837519;
      public static final int common_google_signin_btn_text_light = 2130837520;
      public static final int common_google_signin_btn_text_light_disabled = 2130837521;
      public static final int common_google_signin_btn_text_light_focused = 2130837522;
      public static final int common_google_signin_btn_text_light_normal = 2130837523;
      public static final int common_google_signin_btn_text_light_pressed = 2130837524;
      public static final int crudeoilpics = 2130837525;
   }

   public static final class id {
      public static final int RelativeLayout0000000000000001 = 2131230757;
      public static final int RelativeLayout0000000000001 = 2131230729;
      public static final int adjust_height = 2131230720;
      public static final int adjust_width = 2131230721;
      public static final int auto = 2131230726;
      public static final int button = 2131230756;
      public static final int button1 = 2131230755;
      public static final int button10 = 2131230761;
      public static final int button12 = 2131230762;
      public static final int button14 = 2131230763;
      public static final int button16 = 2131230764;
      public static final int button4 = 2131230759;
      public static final int button8 = 2131230760;
      public static final int dark = 2131230727;
      public static final int icon_only = 2131230723;
      public static final int light = 2131230728;
      public static final int none = 2131230722;
      public static final int standard = 2131230724;
      public static final int text001 = 2131230730;
      public static final int text080 = 2131230758;
      public static final int text30 = 2131230731;
      public static final int text31 = 2131230732;
      public static final int text32 = 2131230733;
      public static final int text33 = 2131230734;
      public static final int text34 = 2131230735;
      public static final int text35 = 2131230736;
      public static final int text36 = 2131230737;
      public static final int text37 = 2131230738;
      public static final int text38 = 2131230739;
      public static final int text39 = 2131230740;
      public static final int text40 = 2131230741;
      public static final int text41 = 2131230742;
      public static final int text42 = 2131230743;
      public static final int text43 = 2131230744;
      public static final int text44 = 2131230745;
      public static final int text45 = 2131230746;
      public static final int text46 = 2131230747;
      public static final int text47 = 2131230748;
      public static final int text48 = 2131230749;
      public static final int text49 = 2131230750;
      public static final int text50 = 2131230751;
      public static final int text51 = 2131230752;
      public static final int text52 = 2131230753;
      public static final int text53 = 2131230754;
      public static final int wide = 2131230725;
   }

   public static final class integer {
      public static final int google_play_services_version = 2131099648;
   }

   public static final class layout {
      public static final int activity_main = 2130903040;
      public static final int premium = 2130903041;
   }

   public static final class string {
      public static final int accept = 2131034129;
      public static final int app_name = 2131034139;
      public static final int common_google_play_services_enable_button = 2131034112;
      public static final int common_google_play_services_enable_text = 2131034113;
      public static final int common_google_play_services_enable_title = 2131034114;
      public static final int common_google_play_services_install_button = 2131034115;
      public static final int common_google_play_services_install_text = 2131034116;
      public static final int common_google_play_services_install_title = 2131034117;
      public static final int common_google_play_services_notification_ticker = 2131034118;
      public static final int common_google_play_services_unknown_issue = 2131034128;
      public static final int common_google_play_services_unsupported_text = 2131034119;
      public static final int common_google_play_services_update_button = 2131034120;
      public static final int common_google_play_services_update_text = 2131034121;
      public static final int common_google_play_services_update_title = 2131034122;
      public static final int common_google_play_services_updating_text = 2131034123;
      public static final int common_google_play_services_wear_update_text = 2131034124;
      public static final int common_open_on_phone = 2131034125;
      public static final int common_signin_button_text = 2131034126;
      public static final int common_signin_button_text_long = 2131034127;
      public static final int create_calendar_message = 2131034130;
      public static final int create_calendar_title = 2131034131;
      public static final int debug_menu_ad_information = 2131034132;
      public static final int debug_menu_creative_preview = 2131034133;
      public static final int debug_menu_title = 2131034134;
      public static final int debug_menu_troubleshooting = 2131034135;
      public static final int decline = 2131034136;
      public static final int store_picture_message = 2131034137;
      public static final int store_picture_title = 2131034138;
      public static final int title_activity_main = 2131034140;
   }

   public static final class style {
      public static final int AppTheme = 2131165185;
      public static final int Theme_IAPTheme = 2131165184;
   }

   public static final class styleable {
      public static final int AdsAttrs_adSize = 0;
      public static final int AdsAttrs_adSizes = 1;
      public static final int AdsAttrs_adUnitId = 2;
      public static final int LoadingImageView_circleCrop = 2;
      public static final int LoadingImageView_imageAspectRatio = 1;
      public static final int LoadingImageView_imageAspectRatioAdjust = 0;
      public static final int SignInButton_buttonSize = 0;
      public static final int SignInButton_colorScheme = 1;
      public static final int SignInButton_scopeUris = 2;
      public static final int[] AdsAttrs = new int[]{2130771974, 2130771975, 2130771976};
      public static final int[] LoadingImageView = new int[]{2130771968, 2130771969, 2130771970};
      public static final int[] SignInButton = new int[]{2130771971, 2130771972, 2130771973};
   }
}
