package it.bravilor.buscatania;

public final class R {
    public static final class anim {
        public static final int anim_rotate=0x7f040000;
        public static final int anim_translate=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
        public static final int open_frame=0x7f040004;
        public static final int pop_in=0x7f040005;
        public static final int pop_out=0x7f040006;
        public static final int slide_in=0x7f040007;
        public static final int slide_out=0x7f040008;
    }
    public static final class array {

        public static final int fce_tariffe_luoghi=0x7f0a0000;

        public static final int fce_tariffe_mezzi=0x7f0a0001;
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


        public static final int actionbar_background=0x7f05001f;

        public static final int activity_main_background=0x7f05000a;

        public static final int aqua=0x7f050015;

        public static final int black=0x7f05001b;

        public static final int blue=0x7f050019;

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

        public static final int common_signin_btn_text_dark=0x7f050025;

        public static final int common_signin_btn_text_light=0x7f050026;

        public static final int default_color=0x7f050023;

        public static final int fragment_background=0x7f050020;

        public static final int fuchsia=0x7f05000e;

        public static final int gray=0x7f050011;

        public static final int green=0x7f050018;

        public static final int lime=0x7f050016;

        public static final int list_dividers=0x7f05001e;

        public static final int loader_background=0x7f05000b;

        public static final int maroon=0x7f050014;

        public static final int navy=0x7f05001a;

        public static final int newsDialogLinkBackground=0x7f050024;

        public static final int olive=0x7f050012;

        public static final int pressed_color=0x7f050022;

        public static final int purple=0x7f050013;

        public static final int red=0x7f05000f;

        public static final int silver=0x7f050010;

        public static final int tab_background=0x7f05001d;

        public static final int teal=0x7f050017;

        public static final int text_title=0x7f050021;

        public static final int transparent=0x7f05001c;

        public static final int white=0x7f05000c;

        public static final int yellow=0x7f05000d;
    }
    public static final class drawable {
        public static final int amt_buttons_101=0x7f020000;
        public static final int amt_buttons_144=0x7f020001;
        public static final int amt_buttons_1_4=0x7f020002;
        public static final int amt_buttons_201=0x7f020003;
        public static final int amt_buttons_237=0x7f020004;
        public static final int amt_buttons_241=0x7f020005;
        public static final int amt_buttons_244=0x7f020006;
        public static final int amt_buttons_2_5=0x7f020007;
        public static final int amt_buttons_427=0x7f020008;
        public static final int amt_buttons_429=0x7f020009;
        public static final int amt_buttons_431n=0x7f02000a;
        public static final int amt_buttons_431r=0x7f02000b;
        public static final int amt_buttons_432=0x7f02000c;
        public static final int amt_buttons_439=0x7f02000d;
        public static final int amt_buttons_443=0x7f02000e;
        public static final int amt_buttons_448=0x7f02000f;
        public static final int amt_buttons_449=0x7f020010;
        public static final int amt_buttons_457=0x7f020011;
        public static final int amt_buttons_4_7=0x7f020012;
        public static final int amt_buttons_503=0x7f020013;
        public static final int amt_buttons_522=0x7f020014;
        public static final int amt_buttons_523=0x7f020015;
        public static final int amt_buttons_524=0x7f020016;
        public static final int amt_buttons_534=0x7f020017;
        public static final int amt_buttons_536=0x7f020018;
        public static final int amt_buttons_538=0x7f020019;
        public static final int amt_buttons_550=0x7f02001a;
        public static final int amt_buttons_555=0x7f02001b;
        public static final int amt_buttons_556=0x7f02001c;
        public static final int amt_buttons_602=0x7f02001d;
        public static final int amt_buttons_621=0x7f02001e;
        public static final int amt_buttons_628n=0x7f02001f;
        public static final int amt_buttons_628r=0x7f020020;
        public static final int amt_buttons_635=0x7f020021;
        public static final int amt_buttons_642=0x7f020022;
        public static final int amt_buttons_701=0x7f020023;
        public static final int amt_buttons_702=0x7f020024;
        public static final int amt_buttons_722=0x7f020025;
        public static final int amt_buttons_726=0x7f020026;
        public static final int amt_buttons_733=0x7f020027;
        public static final int amt_buttons_740=0x7f020028;
        public static final int amt_buttons_801=0x7f020029;
        public static final int amt_buttons_802=0x7f02002a;
        public static final int amt_buttons_830=0x7f02002b;
        public static final int amt_buttons_902=0x7f02002c;
        public static final int amt_buttons_925=0x7f02002d;
        public static final int amt_buttons_932=0x7f02002e;
        public static final int amt_buttons_935=0x7f02002f;
        public static final int amt_buttons_brt1=0x7f020030;
        public static final int amt_buttons_dest=0x7f020031;
        public static final int amt_buttons_s2=0x7f020032;
        public static final int button_blue=0x7f020033;
        public static final int button_red=0x7f020034;
        public static final int button_white=0x7f020035;
        public static final int common_signin_btn_icon_dark=0x7f020036;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020037;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020038;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020039;
        public static final int common_signin_btn_icon_disabled_light=0x7f02003a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02003b;
        public static final int common_signin_btn_icon_focus_light=0x7f02003c;
        public static final int common_signin_btn_icon_light=0x7f02003d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02003e;
        public static final int common_signin_btn_icon_normal_light=0x7f02003f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020040;
        public static final int common_signin_btn_icon_pressed_light=0x7f020041;
        public static final int common_signin_btn_text_dark=0x7f020042;
        public static final int common_signin_btn_text_disabled_dark=0x7f020043;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020044;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020045;
        public static final int common_signin_btn_text_disabled_light=0x7f020046;
        public static final int common_signin_btn_text_focus_dark=0x7f020047;
        public static final int common_signin_btn_text_focus_light=0x7f020048;
        public static final int common_signin_btn_text_light=0x7f020049;
        public static final int common_signin_btn_text_normal_dark=0x7f02004a;
        public static final int common_signin_btn_text_normal_light=0x7f02004b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02004c;
        public static final int common_signin_btn_text_pressed_light=0x7f02004d;
        public static final int dialog_news_background=0x7f02004e;
        public static final int dialog_news_link_background=0x7f02004f;
        public static final int drawer_list_selector=0x7f020050;
        public static final int drawer_selected_item=0x7f020051;
        public static final int empty=0x7f020052;
        public static final int header=0x7f020053;
        public static final int ic_amt_white=0x7f020054;
        public static final int ic_ast_white=0x7f020055;
        public static final int ic_fce_white=0x7f020056;
        public static final int ic_launcher=0x7f020057;
        public static final int ic_plusone_medium_off_client=0x7f020058;
        public static final int ic_plusone_small_off_client=0x7f020059;
        public static final int ic_plusone_standard_off_client=0x7f02005a;
        public static final int ic_plusone_tall_off_client=0x7f02005b;
        public static final int icon_euro=0x7f02005c;
        public static final int icon_orari=0x7f02005d;
        public static final int icon_place=0x7f02005e;
        public static final int news_bottom_panel=0x7f02005f;
        public static final int news_top_panel=0x7f020060;
        public static final int submenufragment_whitepanel=0x7f020061;
    }
    public static final class dimen {
        public static final int activity_header_size=0x7f090001;
        public static final int amtOrariIconSize=0x7f09000f;
        public static final int fceOrariTitleSize=0x7f09000e;
        public static final int fceTariffeButtonHeight=0x7f090011;
        public static final int fceTariffeButtonWidth=0x7f090010;
        public static final int font_size=0x7f090000;
        public static final int mainHeaderDividerSize=0x7f090005;
        public static final int mainHeaderIconsMarginBottom=0x7f090003;
        public static final int mainHeaderMargin=0x7f090002;
        public static final int mainHeaderMenuSize=0x7f090004;
        public static final int newsDialogImageSize=0x7f09000b;
        public static final int newsImageWidth=0x7f09000a;
        public static final int newsMarginHorizontal=0x7f090006;
        public static final int newsMarginVertical=0x7f090007;
        public static final int newsTextSize=0x7f090009;
        public static final int newsTitleSize=0x7f090008;
        public static final int sectionsTextSize=0x7f09000d;
        public static final int sectionsTitleSize=0x7f09000c;
    }
    public static final class id {
        public static final int astOrariWebView=0x7f06001d;
        public static final int dialogNewsImageView=0x7f06001a;
        public static final int dialogNewsLinkTextView=0x7f06001c;
        public static final int dialogNewsTextTextView=0x7f06001b;
        public static final int dialogNewsTitleTextView=0x7f060019;
        public static final int fceARLabelTextView=0x7f060026;
        public static final int fceARTextView=0x7f06002a;
        public static final int fceArrivoSpinner=0x7f060021;
        public static final int fceMensileLabelTextView=0x7f060028;
        public static final int fceMensileTextView=0x7f06002c;
        public static final int fceMezzoSpinner=0x7f060023;
        public static final int fcePartenzaSpinner=0x7f06001f;
        public static final int fceSettimanaleLabelTextView=0x7f060027;
        public static final int fceSettimanaleTextView=0x7f06002b;
        public static final int fceSingolaLabelTextView=0x7f060025;
        public static final int fceSingolaTextView=0x7f060029;
        public static final int fceTariffeArrivoTextView=0x7f060020;
        public static final int fceTariffeCalcolaButton=0x7f060024;
        public static final int fceTariffeMezzoTextView=0x7f060022;
        public static final int fceTariffePartezaTextView=0x7f06001e;
        public static final int fragmentContainer=0x7f06000c;
        public static final int homeNewsListView=0x7f06002d;
        public static final int hybrid=0x7f060004;
        public static final int imageView=0x7f060006;
        public static final int mainAmtImageView=0x7f060009;
        public static final int mainAstImageView=0x7f06000b;
        public static final int mainFceImageView=0x7f06000a;
        public static final int mainHeaderMenuHome=0x7f060008;
        public static final int mainHeaderTextView=0x7f060007;
        public static final int mainLinearLayout=0x7f060005;
        public static final int mainProgressBar=0x7f06000e;
        public static final int mainProgressFrameLayout=0x7f06000d;
        public static final int map=0x7f060017;
        public static final int mapAddressLabelTextView=0x7f060011;
        public static final int mapAutoCompleteTextView=0x7f060012;
        public static final int mapGoButton=0x7f060015;
        public static final int mapLinearLayout=0x7f06000f;
        public static final int mapOptionsLinearLayout=0x7f060010;
        public static final int mapRadiusSeekBar=0x7f060014;
        public static final int mapRadiusValueTextView=0x7f060013;
        public static final int mapUpdateButton=0x7f060016;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int pdfWebView=0x7f060018;
        public static final int satellite=0x7f060002;
        public static final int simpleListView=0x7f06002e;
        public static final int singleAmtOrariImageView=0x7f06002f;
        public static final int singleAmtOrariTextView=0x7f060030;
        public static final int singleAmtTariffeCategoriaLabelTextView=0x7f060032;
        public static final int singleAmtTariffeCategoriaValueTextView=0x7f060035;
        public static final int singleAmtTariffeDescrTextView=0x7f060031;
        public static final int singleAmtTariffePrezzoLabelTextView=0x7f060034;
        public static final int singleAmtTariffePrezzoValueTextView=0x7f060037;
        public static final int singleAmtTariffeScadenzaLabelTextView=0x7f060033;
        public static final int singleAmtTariffeScadenzaValueTextView=0x7f060036;
        public static final int singleFceOrariTextView=0x7f060038;
        public static final int singleItemMapAutocomplete=0x7f060039;
        public static final int singleNewsImageView=0x7f06003a;
        public static final int singleNewsLeggiTextView=0x7f06003d;
        public static final int singleNewsTitleTextView=0x7f06003b;
        public static final int singleNewsValueTextView=0x7f06003c;
        public static final int singleSectionsDescriptionTextView=0x7f060040;
        public static final int singleSectionsImageView=0x7f06003e;
        public static final int singleSectionsTitleTextView=0x7f06003f;
        public static final int terrain=0x7f060003;
    }
    public static final class integer {


        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_map=0x7f030001;
        public static final int activity_pdf=0x7f030002;
        public static final int dialog_news=0x7f030003;
        public static final int fragment_ast_orari=0x7f030004;
        public static final int fragment_fce_tariffe=0x7f030005;
        public static final int fragment_home=0x7f030006;
        public static final int fragment_simple_listview=0x7f030007;
        public static final int single_item_amt_orari=0x7f030008;
        public static final int single_item_amt_tariffe=0x7f030009;
        public static final int single_item_fce_orari=0x7f03000a;
        public static final int single_item_map_autocomplete=0x7f03000b;
        public static final int single_item_news_list=0x7f03000c;
        public static final int single_item_sections=0x7f03000d;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int action_login=0x7f070039;
        public static final int app_name=0x7f07001a;
        public static final int app_not_available=0x7f07001c;
		public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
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
        public static final int dialogNewsLinkLabel=0x7f07003b;
        public static final int dialog_cancel=0x7f07002f;
        public static final int dialog_cerca_linee_loading=0x7f070038;
        public static final int dialog_close=0x7f070030;
        public static final int dialog_exit=0x7f070032;
        public static final int dialog_login=0x7f070031;
        public static final int dialog_network_provider=0x7f070033;
        public static final int dialog_news_loading=0x7f070034;
        public static final int dialog_ok=0x7f07002e;
        public static final int dialog_orari_loading=0x7f070035;
        public static final int dialog_orario_pdf_loading=0x7f070036;
        public static final int dialog_tariffe_loading=0x7f070037;
        public static final int error_disconnected=0x7f070027;
        public static final int error_linee=0x7f07002d;
        public static final int error_news_failed=0x7f070029;
        public static final int error_orari_failed=0x7f07002a;
        public static final int error_orario_pdf_failed=0x7f07002b;
        public static final int error_server_generic=0x7f070028;
        public static final int error_tariffe_failed=0x7f07002c;
        public static final int fermate_vicine_description=0x7f070026;
        public static final int fermate_vicine_title=0x7f070025;
        public static final int mapAddressAutocompleteHint=0x7f07003e;
        public static final int mapButtonSearch=0x7f07003c;
        public static final int mapLabelAddressSearch=0x7f07003d;
        public static final int newsLeggi=0x7f07003a;
        public static final int news_text_example=0x7f07001d;
        public static final int orari_description=0x7f070022;
        public static final int orari_title=0x7f070021;
        public static final int service_name=0x7f07001b;
        public static final int tariffe_categoria=0x7f070020;
        public static final int tariffe_description=0x7f070024;
        public static final int tariffe_prezzo=0x7f07001f;
        public static final int tariffe_scadenza=0x7f07001e;
        public static final int tariffe_title=0x7f070023;
    }
    public static final class style {


        public static final int AppTheme=0x7f0b0000;


        public static final int news_dialog=0x7f0b0001;
    }
    public static final class styleable {


        public static final int[] AdsAttrs=new int[]{0x7f010000, 0x7f010001, 0x7f010002};


        public static final int AdsAttrs_adSize=0;


        public static final int AdsAttrs_adSizes=1;


        public static final int AdsAttrs_adUnitId=2;


        public static final int[] MapAttrs=new int[]{0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};


        public static final int MapAttrs_cameraBearing=1;


        public static final int MapAttrs_cameraTargetLat=2;


        public static final int MapAttrs_cameraTargetLng=3;


        public static final int MapAttrs_cameraTilt=4;


        public static final int MapAttrs_cameraZoom=5;


        public static final int MapAttrs_mapType=0;


        public static final int MapAttrs_uiCompass=6;


        public static final int MapAttrs_uiRotateGestures=7;


        public static final int MapAttrs_uiScrollGestures=8;


        public static final int MapAttrs_uiTiltGestures=9;


        public static final int MapAttrs_uiZoomControls=10;


        public static final int MapAttrs_uiZoomGestures=11;


        public static final int MapAttrs_useViewLifecycle=12;


        public static final int MapAttrs_zOrderOnTop=13;
    }
}
