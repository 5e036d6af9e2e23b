package com.dorvador.smartbracelet.common;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int black_10 = 2131099685;

        public static final int black_50 = 2131099686;

        public static final int black_90 = 2131099687;

        public static final int c00d9d9 = 2131099699;

        public static final int c333333 = 2131099700;

        public static final int c45deb4 = 2131099701;

        public static final int c666666 = 2131099702;

        public static final int c9691ff = 2131099703;

        public static final int c999999 = 2131099704;

        private color() {
        }

        public static final int cceff92 = 2131099713;

        public static final int cdddddd = 2131099714;

        public static final int ceeeeee = 2131099715;

        public static final int cff6940 = 2131099716;

        public static final int cffae3d = 2131099717;

        public static final int cffff8e = 2131099718;

        public static final int white = 2131100512;

        public static final int white_60 = 2131100513;

        public static final int white_80 = 2131100514;
    }

    public static final class dimen {

        public static final int dp_margin_default = 2131165361;

        public static final int dp_padding_default = 2131165362;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int add_big = 2131230839;

        public static final int apple = 2131230855;

        public static final int bike = 2131230871;

        public static final int blood_oxygen = 2131230872;

        public static final int blood_pressure = 2131230873;

        public static final int bt_close = 2131230874;

        public static final int cal_small = 2131230883;

        public static final int consume = 2131230889;

        public static final int conten_battery_full = 2131230890;

        public static final int conten_battery_null = 2131230891;

        public static final int conten_battery_runout = 2131230892;

        public static final int conten_icon_refresh = 2131230893;

        public static final int content_banner_illustration = 2131230894;

        public static final int content_banner_moreproduce = 2131230895;

        public static final int content_bg_circular = 2131230896;

        public static final int content_blueteeth_link = 2131230897;

        public static final int content_blueteeth_unlink = 2131230898;

        public static final int content_icon_add = 2131230899;

        public static final int content_icon_delete = 2131230900;

        public static final int content_icon_fail = 2131230901;

        public static final int content_icon_next = 2131230902;

        public static final int content_icon_nextgray_normal = 2131230903;

        public static final int content_icon_nextgreen_normal = 2131230904;

        public static final int content_icon_select = 2131230905;

        public static final int content_icon_selecte = 2131230906;

        public static final int content_icon_selected = 2131230907;

        public static final int content_icon_selecteorsuceess = 2131230908;

        public static final int content_icon_success = 2131230909;

        public static final int content_icon_target_normal = 2131230910;

        public static final int content_icon_turnoff = 2131230911;

        public static final int content_image_equipment = 2131230912;

        public static final int content_next = 2131230913;

        public static final int content_signal_icon = 2131230914;

        public static final int custom_dial_bg = 2131230916;

        public static final int custom_face1_80_160 = 2131230917;

        public static final int custom_face2_80_160 = 2131230918;

        public static final int custom_face3_80_160 = 2131230919;

        public static final int custom_face4_80_160 = 2131230920;

        public static final int d1_128_128 = 2131230923;

        public static final int d1_240_240 = 2131230924;

        public static final int d2_128_128 = 2131230925;

        public static final int d2_240_240 = 2131230926;

        public static final int dianliang1 = 2131230933;

        public static final int dianliang2 = 2131230934;

        public static final int dianliang3 = 2131230935;

        public static final int dianliang4 = 2131230936;

        public static final int equipment_image_bg = 2131230938;

        public static final int foot_bg = 2131230939;

        public static final int gps_3 = 2131230940;

        public static final int heart_rate = 2131230941;

        public static final int ic_loading = 2131231005;

        public static final int ic_loading_dark = 2131231006;

        public static final int icon_about = 2131231045;

        public static final int icon_adress = 2131231046;

        public static final int icon_bill = 2131231048;

        public static final int icon_calorie = 2131231049;

        public static final int icon_cycling = 2131231050;

        public static final int icon_datelogging = 2131231051;

        public static final int icon_distance = 2131231052;

        public static final int icon_end = 2131231053;

        public static final int icon_equipment = 2131231054;

        public static final int icon_helpcenter = 2131231055;

        public static final int icon_hiking = 2131231056;

        public static final int icon_hreartrate = 2131231057;

        public static final int icon_invicible = 2131231058;

        public static final int icon_lock = 2131231059;

        public static final int icon_mountainneering = 2131231060;

        public static final int icon_ox = 2131231061;

        public static final int icon_pressure = 2131231062;

        public static final int icon_prosanalinformation = 2131231063;

        public static final int icon_running = 2131231064;

        public static final int icon_signout = 2131231065;

        public static final int icon_sleeping = 2131231066;

        public static final int icon_start = 2131231067;

        public static final int icon_steps = 2131231068;

        public static final int icon_sucurity = 2131231069;

        public static final int icon_update = 2131231070;

        public static final int icon_visible = 2131231071;

        public static final int icon_weight = 2131231072;

        public static final int image_badge = 2131231073;

        public static final int image_bg_grade = 2131231074;

        public static final int image_bg_grade_unup = 2131231075;

        public static final int image_bloodpressure = 2131231076;

        public static final int image_oxygen = 2131231077;

        public static final int image_portrait = 2131231078;

        public static final int image_produce = 2131231079;

        public static final int image_sleeping = 2131231080;

        public static final int image_watch_bg = 2131231081;

        public static final int images_heartbeat = 2131231082;

        public static final int jiahao = 2131231095;

        public static final int jiantou = 2131231096;

        public static final int lock = 2131231097;

        public static final int lock_bg = 2131231098;

        public static final int long_end = 2131231100;

        public static final int madel_bg_head = 2131231114;

        public static final int map_annotation_end = 2131231115;

        public static final int map_annotation_start = 2131231116;

        public static final int nav_icon_add_normal = 2131231164;

        public static final int nav_icon_alarm_add = 2131231165;

        public static final int nav_icon_back_gray = 2131231166;

        public static final int nav_icon_back_normal = 2131231167;

        public static final int nav_icon_back_white = 2131231168;

        public static final int nav_icon_back_white2 = 2131231169;

        public static final int pause = 2131231204;

        public static final int produce_image_no1 = 2131231205;

        public static final int produce_image_no2 = 2131231206;

        public static final int qq_protrait = 2131231215;

        public static final int run = 2131231217;

        public static final int sanjiaoxing = 2131231218;

        public static final int scan_bg = 2131231219;

        public static final int shadow_bg = 2131231236;

        public static final int shezhi = 2131231237;

        public static final int sleep = 2131231238;

        public static final int speed = 2131231239;

        public static final int speed_small = 2131231240;

        public static final int start_stop_bg = 2131231241;

        public static final int tab_icon_carlendar_normal = 2131231243;

        public static final int tab_icon_equipment_default = 2131231244;

        public static final int tab_icon_equipment_highlight = 2131231245;

        public static final int tab_icon_health_default = 2131231246;

        public static final int tab_icon_health_highlight = 2131231247;

        public static final int tab_icon_user_default = 2131231248;

        public static final int tab_icon_user_highlight = 2131231249;

        public static final int time = 2131231252;

        public static final int time_small = 2131231253;

        public static final int tips_walk = 2131231254;

        public static final int title_image_notice = 2131231255;

        public static final int toggle_off = 2131231256;

        public static final int toggle_on = 2131231257;

        public static final int unlock = 2131231279;

        public static final int walk = 2131231282;

        public static final int water = 2131231283;

        public static final int wechat_protrait = 2131231284;

        private drawable() {
        }
    }

    public static final class id {

        public static final int btn_cancel = 2131361957;

        public static final int btn_confirm = 2131361959;

        public static final int btn_goto_priacy_protection = 2131361966;

        public static final int btn_goto_user_agreement = 2131361968;

        public static final int iv_loading = 2131362240;

        public static final int iv_nav = 2131362242;

        private id() {
        }

        public static final int tv_permission_content = 2131362731;

        public static final int tv_permission_title = 2131362732;

        public static final int tv_progress = 2131362733;

        public static final int tv_sub_title = 2131362777;

        public static final int tv_title = 2131362782;
    }

    public static final class layout {

        public static final int common_header = 2131558475;

        public static final int dialog_loading = 2131558499;

        public static final int dialog_location_permission_explain = 2131558500;

        public static final int dialog_permission_instruction = 2131558501;

        public static final int dialog_push_progress = 2131558502;

        public static final int dialog_user_privacy = 2131558504;

        private layout() {
        }
    }

    public static final class string {

        public static final int above = 2131951643;

        public static final int add_contact = 2131951645;

        public static final int add_dail = 2131951646;

        public static final int add_device = 2131951647;

        public static final int add_new_device = 2131951648;

        public static final int agree = 2131951649;

        public static final int alarm_select_weekday_toast = 2131951650;

        public static final int alipay = 2131951651;

        public static final int and = 2131951653;

        public static final int below = 2131951662;

        public static final int bind_device = 2131951663;

        public static final int bind_tip = 2131951664;

        public static final int card_pack = 2131951684;

        public static final int closure = 2131951694;

        public static final int confirm = 2131951695;

        public static final int connect_bluetooth30_tips = 2131951696;

        public static final int contact_name_hint = 2131951697;

        public static final int contact_phone_hint = 2131951698;

        public static final int content_above_time = 2131951699;

        public static final int content_below_time = 2131951700;

        public static final int custom_watch_face = 2131951701;

        public static final int data_sync = 2131951704;

        public static final int data_sync_step_666 = 2131951705;

        public static final int date = 2131951706;

        public static final int deivce_hardware_version = 2131951709;

        public static final int deivce_mac = 2131951710;

        public static final int deivce_model = 2131951711;

        public static final int deivce_soft_version = 2131951712;

        public static final int deivce_unbind = 2131951713;

        public static final int delete_device_tips = 2131951715;

        public static final int device = 2131951717;

        public static final int device_add = 2131951718;

        public static final int device_alarm_settings = 2131951719;

        public static final int device_call_amind = 2131951720;

        public static final int device_change = 2131951721;

        public static final int device_device_info = 2131951722;

        public static final int device_dial_mall = 2131951723;

        public static final int device_dial_manage = 2131951724;

        public static final int device_download_add_use = 2131951725;

        public static final int device_hand_up_screen = 2131951726;

        public static final int device_longsit_amind = 2131951727;

        public static final int device_longsit_amind_time = 2131951728;

        public static final int device_management = 2131951729;

        public static final int device_my_dial = 2131951730;

        public static final int device_need_download_dial_tip = 2131951731;

        public static final int device_ota_file_size = 2131951732;

        public static final int device_play_machine_skills = 2131951733;

        public static final int device_push_settings = 2131951734;

        public static final int device_push_settings_wechat = 2131951735;

        public static final int device_scan = 2131951736;

        public static final int device_scan_add_device = 2131951737;

        public static final int device_search = 2131951738;

        public static final int device_search_help = 2131951739;

        public static final int device_search_settings = 2131951740;

        public static final int device_settings = 2131951741;

        public static final int device_shark_photo = 2131951742;

        public static final int device_tip = 2131951743;

        public static final int device_use = 2131951744;

        public static final int device_use_title = 2131951745;

        public static final int device_weather_push = 2131951746;

        public static final int dial_management = 2131951747;

        public static final int dialog_location_permission_explain = 2131951748;

        public static final int dialog_location_permission_explain_above_s = 2131951749;

        public static final int drink_water_reminder = 2131951751;

        public static final int drink_water_reminder_time = 2131951752;

        public static final int every_day_goal = 2131951757;

        public static final int feedback_failed = 2131951762;

        public static final int feedback_not_null = 2131951763;

        public static final int feedback_success = 2131951764;

        public static final int find = 2131951767;

        public static final int find_a_device = 2131951768;

        public static final int friday = 2131951770;

        public static final int go_to_bind = 2131951772;

        public static final int go_to_setting_open_permissions = 2131951773;

        public static final int health_blood_oxygen = 2131951774;

        public static final int health_blood_pressure = 2131951775;

        public static final int health_blood_pressure_unit = 2131951776;

        public static final int health_data_dynamic = 2131951777;

        public static final int health_date_666 = 2131951778;

        public static final int health_detail_apple = 2131951779;

        public static final int health_detail_apple_desc = 2131951780;

        public static final int health_detail_sleep_awake = 2131951781;

        public static final int health_detail_sleep_deep = 2131951782;

        public static final int health_detail_sleep_light = 2131951783;

        public static final int health_detail_sports = 2131951784;

        public static final int health_detail_sports_desc = 2131951785;

        public static final int health_distance = 2131951786;

        public static final int health_goal = 2131951787;

        public static final int health_head = 2131951788;

        public static final int health_heart_rate = 2131951789;

        public static final int health_heat = 2131951790;

        public static final int health_hour = 2131951791;

        public static final int health_kilo_calorie = 2131951792;

        public static final int health_minute = 2131951793;

        public static final int health_select_time = 2131951794;

        public static final int health_sleep = 2131951795;

        public static final int health_start_test = 2131951796;

        public static final int health_step = 2131951797;

        public static final int health_step_noun = 2131951798;

        public static final int health_testing = 2131951799;

        public static final int health_value_p_minute = 2131951800;

        public static final int health_walk_miles_unit = 2131951801;

        public static final int health_walk_unit = 2131951802;

        private string() {
        }

        public static final int heart_rate = 2131951804;

        public static final int hint = 2131951810;

        public static final int humidity = 2131951814;

        public static final int icp_registration_number = 2131951816;

        public static final int local_ota_file = 2131951822;

        public static final int max_temp = 2131951864;

        public static final int min_temp = 2131951872;

        public static final int mine = 2131951873;

        public static final int mine_about = 2131951874;

        public static final int mine_about_desc = 2131951875;

        public static final int mine_account_info = 2131951876;

        public static final int mine_alarm_late_amind = 2131951877;

        public static final int mine_battery_level = 2131951878;

        public static final int mine_battery_level_low = 2131951879;

        public static final int mine_battery_level_unknown = 2131951880;

        public static final int mine_birthday = 2131951881;

        public static final int mine_bluetooth_connect = 2131951882;

        public static final int mine_bluetooth_unconnect = 2131951883;

        public static final int mine_camera = 2131951884;

        public static final int mine_cancel = 2131951885;

        public static final int mine_cm_unit = 2131951886;

        public static final int mine_confirm = 2131951887;

        public static final int mine_day = 2131951888;

        public static final int mine_delete = 2131951889;

        public static final int mine_device_info = 2131951890;

        public static final int mine_device_ota = 2131951891;

        public static final int mine_device_ota_fail = 2131951892;

        public static final int mine_device_ota_success = 2131951893;

        public static final int mine_female = 2131951894;

        public static final int mine_friday = 2131951895;

        public static final int mine_head_image = 2131951896;

        public static final int mine_height = 2131951897;

        public static final int mine_help_center = 2131951898;

        public static final int mine_help_center_feedback = 2131951899;

        public static final int mine_help_center_question_1 = 2131951900;

        public static final int mine_help_center_question_2 = 2131951901;

        public static final int mine_help_center_question_3 = 2131951902;

        public static final int mine_help_center_question_4 = 2131951903;

        public static final int mine_help_center_submit = 2131951904;

        public static final int mine_insert_num_limit = 2131951905;

        public static final int mine_kg_unit = 2131951906;

        public static final int mine_male = 2131951907;

        public static final int mine_monday = 2131951908;

        public static final int mine_month = 2131951909;

        public static final int mine_month_2 = 2131951910;

        public static final int mine_nick = 2131951911;

        public static final int mine_null = 2131951912;

        public static final int mine_repeat_mode = 2131951913;

        public static final int mine_satuday = 2131951914;

        public static final int mine_saturday = 2131951915;

        public static final int mine_save = 2131951916;

        public static final int mine_select_photo = 2131951917;

        public static final int mine_select_sex = 2131951918;

        public static final int mine_sex = 2131951919;

        public static final int mine_sunday = 2131951920;

        public static final int mine_thursday = 2131951921;

        public static final int mine_unconnect = 2131951922;

        public static final int mine_userinfo = 2131951923;

        public static final int mine_version = 2131951924;

        public static final int mine_wednesday = 2131951925;

        public static final int mine_weight = 2131951926;

        public static final int mine_year = 2131951927;

        public static final int minute = 2131951928;

        public static final int monday = 2131951930;

        public static final int more_dial = 2131951931;

        public static final int new_message_tips = 2131951994;

        public static final int notification_access = 2131952000;

        public static final int notification_access_tips = 2131952001;

        public static final int permission_bluetooth = 2131952010;

        public static final int permission_bluetooth_desc = 2131952011;

        public static final int permission_camera = 2131952012;

        public static final int permission_camera_desc = 2131952013;

        public static final int permission_description = 2131952014;

        public static final int permission_location = 2131952015;

        public static final int permission_location_desc = 2131952016;

        public static final int permission_usage_instruction_666 = 2131952017;

        public static final int person_info = 2131952018;

        public static final int person_info_new = 2131952019;

        public static final int personal_info_collect_list = 2131952020;

        public static final int play_machine_instructions = 2131952029;

        public static final int privacy_protection = 2131952033;

        public static final int read_carefully = 2131952035;

        public static final int reject = 2131952039;

        public static final int reject_and_exit = 2131952040;

        public static final int reminder_interval = 2131952041;

        public static final int repeat = 2131952042;

        public static final int rescan = 2131952043;

        public static final int saturday = 2131952046;

        public static final int scan_device = 2131952049;

        public static final int select_device_add_automatic = 2131952054;

        public static final int select_device_add_manual = 2131952055;

        public static final int select_device_scan = 2131952056;

        public static final int select_device_scan_desc = 2131952057;

        public static final int select_image = 2131952058;

        public static final int send_success = 2131952060;

        public static final int service_and_privacy = 2131952061;

        public static final int set_nick_name = 2131952062;

        public static final int setting_goal = 2131952063;

        public static final int shibie_fail = 2131952068;

        public static final int sleep = 2131952071;

        public static final int software_license_and_service_agreement = 2131952072;

        public static final int sport_cycling = 2131952073;

        public static final int sport_distance = 2131952074;

        public static final int sport_pace = 2131952075;

        public static final int sport_pause_666 = 2131952076;

        public static final int sport_running = 2131952077;

        public static final int sport_start_666 = 2131952078;

        public static final int sport_stop_666 = 2131952079;

        public static final int sport_total_time = 2131952080;

        public static final int sport_walking = 2131952081;

        public static final int sports = 2131952082;

        public static final int start_experience = 2131952083;

        public static final int start_upload = 2131952084;

        public static final int start_upload_progress = 2131952085;

        public static final int step = 2131952087;

        public static final int sunday = 2131952090;

        public static final int switch_device = 2131952091;

        public static final int temperature = 2131952092;

        public static final int text_color = 2131952093;

        public static final int third_part_sdk_list = 2131952096;

        public static final int thursday = 2131952098;

        public static final int time = 2131952099;

        public static final int time_position = 2131952100;

        public static final int time_position_center = 2131952101;

        public static final int time_position_left_bottom = 2131952102;

        public static final int time_position_left_top = 2131952103;

        public static final int time_position_none = 2131952104;

        public static final int time_position_right_bottom = 2131952105;

        public static final int time_position_right_top = 2131952106;

        public static final int time_system = 2131952107;

        public static final int toast_failed = 2131952108;

        public static final int toast_please_set_personal_info = 2131952109;

        public static final int toast_success = 2131952110;

        public static final int trends = 2131952111;

        public static final int tuesday = 2131952113;

        public static final int unbind_device_desc = 2131952122;

        public static final int unit = 2131952123;

        public static final int upload_dial_success = 2131952126;

        public static final int user_agreement = 2131952127;

        public static final int view_details = 2131952129;

        public static final int weather = 2131952130;

        public static final int wechat = 2131952131;

        public static final int wednesday = 2131952133;

        public static final int week = 2131952134;

        public static final int week_1 = 2131952135;

        public static final int week_2 = 2131952136;

        public static final int week_3 = 2131952137;

        public static final int week_4 = 2131952138;

        public static final int week_5 = 2131952139;

        public static final int week_6 = 2131952140;

        public static final int week_7 = 2131952141;

        public static final int wind_speed = 2131952143;
    }

    public static final class xml {

        public static final int file_paths = 2132148224;

        private xml() {
        }
    }
}
