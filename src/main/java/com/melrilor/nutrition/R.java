package com.melrilor.nutrition;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int hintText = 0x7f0301de;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;
    public static final int colorPrimary = 0x7f05002f;
    public static final int color_gray_light = 0x7f050030;
    public static final int ic_launcher_background = 0x7f050061;
    public static final int purple_200 = 0x7f050246;
    public static final int purple_500 = 0x7f050247;
    public static final int purple_700 = 0x7f050248;
    public static final int teal_200 = 0x7f050256;
    public static final int teal_700 = 0x7f050257;
    public static final int white = 0x7f05025d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baby = 0x7f070057;
    public static final int border = 0x7f070058;
    public static final int btn_submit_background = 0x7f070061;
    public static final int buttanshapbalck = 0x7f070062;
    public static final int buttanshape = 0x7f070063;
    public static final int childregistation = 0x7f070064;
    public static final int ic_baseline_arrow_drop_down_24 = 0x7f07006a;
    public static final int ic_baseline_calendar_today_24 = 0x7f07006b;
    public static final int ic_baseline_camera_alt_24 = 0x7f07006c;
    public static final int ic_baseline_info_24 = 0x7f07006d;
    public static final int ic_baseline_location_on_24 = 0x7f07006e;
    public static final int ic_baseline_lock_24 = 0x7f07006f;
    public static final int ic_baseline_perm_identity_24 = 0x7f070070;
    public static final int ic_baseline_sync_24 = 0x7f070071;
    public static final int ic_baseline_warning_24 = 0x7f070072;
    public static final int login = 0x7f07007c;
    public static final int logout = 0x7f07007d;
    public static final int monitoring = 0x7f070090;
    public static final int popup_dialog_background = 0x7f0700a8;
    public static final int read_star = 0x7f0700a9;
    public static final int sync = 0x7f0700aa;
    public static final int syncimage = 0x7f0700ab;
    public static final int syncremove = 0x7f0700ac;
  }

  public static final class font {
    private font() {}

    public static final int itcavantagradestdbk = 0x7f080000;
  }

  public static final class id {
    private id() {}

    public static final int Camera = 0x7f090004;
    public static final int No_protection = 0x7f090008;
    public static final int Tv_Mother_Name = 0x7f090010;
    public static final int Tv_father_Name = 0x7f090011;
    public static final int Tv_name = 0x7f090012;
    public static final int app_version = 0x7f090056;
    public static final int b1 = 0x7f09005e;
    public static final int birth_lenght = 0x7f090064;
    public static final int birth_weight = 0x7f090065;
    public static final int btnChildRegistration = 0x7f09006c;
    public static final int btnOk = 0x7f09006d;
    public static final int btnnext = 0x7f09006e;
    public static final int btnsubmit = 0x7f09006f;
    public static final int cb_not_weight = 0x7f090076;
    public static final int cb_showPassword = 0x7f090077;
    public static final int cd_Monitoring = 0x7f090078;
    public static final int drawer_layout = 0x7f0900bb;
    public static final int et_birth_weight = 0x7f0900cc;
    public static final int et_childname = 0x7f0900cd;
    public static final int et_father = 0x7f0900ce;
    public static final int et_length = 0x7f0900cf;
    public static final int et_longitude = 0x7f0900d0;
    public static final int et_mother = 0x7f0900d1;
    public static final int et_muac = 0x7f0900d2;
    public static final int et_problem = 0x7f0900d3;
    public static final int et_reason = 0x7f0900d4;
    public static final int imageView = 0x7f0900fe;
    public static final int imageView1 = 0x7f0900ff;
    public static final int ivLogLogo = 0x7f09010b;
    public static final int listItems = 0x7f090116;
    public static final int ll1 = 0x7f090119;
    public static final int llLandHolding = 0x7f09011a;
    public static final int llRegistration = 0x7f09011b;
    public static final int ll_Death_date = 0x7f09011c;
    public static final int ll_d_child_radio = 0x7f09011d;
    public static final int ll_problemm = 0x7f09011e;
    public static final int ll_reason = 0x7f09011f;
    public static final int ll_sp_sickness = 0x7f090120;
    public static final int logOut = 0x7f090121;
    public static final int login = 0x7f090122;
    public static final int mainlayout = 0x7f090123;
    public static final int monitoring = 0x7f09013f;
    public static final int muac = 0x7f09015e;
    public static final int nav = 0x7f090160;
    public static final int nav_view = 0x7f090161;
    public static final int password = 0x7f090180;
    public static final int progressBar = 0x7f090189;
    public static final int radio_group = 0x7f09018d;
    public static final int radio_no = 0x7f09018e;
    public static final int radio_yes = 0x7f09018f;
    public static final int rb_NoA = 0x7f090191;
    public static final int rb_No_anganwadi = 0x7f090192;
    public static final int rb_No_food = 0x7f090193;
    public static final int rb_No_nutrition = 0x7f090194;
    public static final int rb_No_receive = 0x7f090195;
    public static final int rb_No_taken = 0x7f090196;
    public static final int rb_No_village = 0x7f090197;
    public static final int rb_absent = 0x7f090198;
    public static final int rb_breast = 0x7f090199;
    public static final int rb_death = 0x7f09019a;
    public static final int rb_immunization = 0x7f09019b;
    public static final int rb_meal = 0x7f09019c;
    public static final int rb_notA = 0x7f09019d;
    public static final int rb_not_anganwadi = 0x7f09019e;
    public static final int rb_not_food = 0x7f09019f;
    public static final int rb_not_given = 0x7f0901a0;
    public static final int rb_not_nutrition = 0x7f0901a1;
    public static final int rb_not_receive = 0x7f0901a2;
    public static final int rb_not_taken = 0x7f0901a3;
    public static final int rb_practies = 0x7f0901a4;
    public static final int rb_present = 0x7f0901a5;
    public static final int rb_regular = 0x7f0901a6;
    public static final int rb_sick_15_no = 0x7f0901a7;
    public static final int rb_sick_15_yes = 0x7f0901a8;
    public static final int rb_sick_no = 0x7f0901a9;
    public static final int rb_sick_yes = 0x7f0901aa;
    public static final int rb_yesA = 0x7f0901ab;
    public static final int rb_yes_anganwadi = 0x7f0901ac;
    public static final int rb_yes_food = 0x7f0901ad;
    public static final int rb_yes_nutrition = 0x7f0901ae;
    public static final int rb_yes_receive = 0x7f0901af;
    public static final int rb_yes_taken = 0x7f0901b0;
    public static final int rb_yes_village = 0x7f0901b1;
    public static final int rg_anganwadi = 0x7f0901b4;
    public static final int rg_child = 0x7f0901b5;
    public static final int rg_child_sick = 0x7f0901b6;
    public static final int rg_child_sick_15 = 0x7f0901b7;
    public static final int rg_food = 0x7f0901b8;
    public static final int rg_immunization = 0x7f0901b9;
    public static final int rg_nutrition = 0x7f0901ba;
    public static final int rg_practices = 0x7f0901bb;
    public static final int rg_protection = 0x7f0901bc;
    public static final int rg_receive = 0x7f0901bd;
    public static final int rg_taken = 0x7f0901be;
    public static final int rg_village = 0x7f0901bf;
    public static final int rg_vitamin_A = 0x7f0901c0;
    public static final int rl1 = 0x7f0901c5;
    public static final int rv_registration = 0x7f0901c8;
    public static final int search = 0x7f0901d3;
    public static final int sp_Gender = 0x7f0901f0;
    public static final int sp_childname = 0x7f0901f1;
    public static final int sp_hb = 0x7f0901f2;
    public static final int sp_sickness = 0x7f0901f3;
    public static final int spinnerHead = 0x7f0901f6;
    public static final int spn_village = 0x7f0901f9;
    public static final int textView2 = 0x7f090227;
    public static final int tv_Registration = 0x7f090241;
    public static final int tv_Sync = 0x7f090242;
    public static final int tv_death = 0x7f090243;
    public static final int tv_description = 0x7f090244;
    public static final int tv_dob = 0x7f090245;
    public static final int tv_hb = 0x7f090246;
    public static final int tv_info_title = 0x7f090247;
    public static final int tv_monitoring = 0x7f090248;
    public static final int tv_nav = 0x7f090249;
    public static final int tv_syn_CheldRegistration = 0x7f09024a;
    public static final int tv_syn_Monitoring = 0x7f09024b;
    public static final int tv_village = 0x7f09024c;
    public static final int txtDate = 0x7f09024d;
    public static final int txtFooter = 0x7f09024e;
    public static final int txtSyn = 0x7f09024f;
    public static final int username = 0x7f090255;
    public static final int v1 = 0x7f090256;
    public static final int village = 0x7f09025d;
    public static final int visible = 0x7f09025e;
    public static final int yes_protection = 0x7f090268;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_child_registration = 0x7f0c001c;
    public static final int activity_login = 0x7f0c001d;
    public static final int activity_mainmenu = 0x7f0c001e;
    public static final int activity_monitoring = 0x7f0c001f;
    public static final int activity_nutration = 0x7f0c0020;
    public static final int activity_nutration_splash = 0x7f0c0021;
    public static final int activity_rcview = 0x7f0c0022;
    public static final int activity_synchronize = 0x7f0c0023;
    public static final int custom_child_registration = 0x7f0c0024;
    public static final int nav_header = 0x7f0c0065;
    public static final int searchable_list_dialog = 0x7f0c0075;
    public static final int spinner_item_code_1 = 0x7f0c0079;
    public static final int submitdialog = 0x7f0c007a;
  }

  public static final class menu {
    private menu() {}

    public static final int navigation_drawer = 0x7f0d0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_foreground = 0x7f0e0001;
    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static final int Please_EnterName = 0x7f100000;
    public static final int Please_Enter_Name = 0x7f100001;
    public static final int Please_Enter_father_Name = 0x7f100002;
    public static final int Select_Village = 0x7f100003;
    public static final int app_name = 0x7f100020;
    public static final int are_you_sure_want_to_exit_application = 0x7f100022;
    public static final int logout = 0x7f100032;
    public static final int nav_close = 0x7f10007a;
    public static final int nav_open = 0x7f10007b;
    public static final int no = 0x7f10007c;
    public static final int no_data_pending = 0x7f10007d;
    public static final int plase = 0x7f100083;
    public static final int please_select_ability = 0x7f100084;
    public static final int please_wait = 0x7f100085;
    public static final int want_logout = 0x7f100088;
    public static final int yes = 0x7f100089;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Nutrition = 0x7f110262;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] SearchableSpinner = { 0x7f0301de };
    public static final int SearchableSpinner_hintText = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f130000;
    public static final int network_security_config = 0x7f130001;
    public static final int provider_paths = 0x7f130002;
  }
}
