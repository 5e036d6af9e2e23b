package com.dorvador.camerax;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in=0x7f010030;

    public static final int slide_in_pop=0x7f010031;

    public static final int slide_out=0x7f010032;

    public static final int slide_out_pop=0x7f010033;

    private anim() {}

  }

  public static final class color {
    public static final int colorAccent=0x7f060047;

    public static final int colorButtonGreyBg=0x7f060048;

    public static final int colorPrimary=0x7f060049;

    public static final int colorPrimaryDark=0x7f06004a;

    private color() {}

  }

  public static final class dimen {
    public static final int button_size_big=0x7f07006c;

    public static final int button_size_shutter=0x7f07006d;

    public static final int button_size_small=0x7f07006e;

    /**  Text size for the countdown text
 <br>  */
    public static final int count_down_text_size=0x7f07007c;

    /**  Double margin
 <br>  */
    public static final int double_margin=0x7f0700b0;

    /**  Margin
 <br>  */
    public static final int fab_margin=0x7f0700b3;

    /**  Half-margin
 <br>  */
    public static final int half_margin=0x7f0700b7;

    /**  Margin
 <br>  */
    public static final int medium_margin=0x7f070265;

    private dimen() {}

  }

  public static final class drawable {
    public static final int bg_button_round=0x7f080095;

    /**  Background for options panel
 <br>  */
    public static final int bg_options=0x7f080096;

    public static final int ic_arrow_back=0x7f0800f9;

    public static final int ic_delete=0x7f08010a;

    public static final int ic_edit=0x7f08010f;

    public static final int ic_exposure=0x7f080110;

    public static final int ic_flash_auto=0x7f080112;

    public static final int ic_flash_off=0x7f080113;

    public static final int ic_flash_on=0x7f080114;

    public static final int ic_grid_off=0x7f080115;

    public static final int ic_grid_on=0x7f080116;

    public static final int ic_hdr_off=0x7f080117;

    public static final int ic_hdr_on=0x7f080118;

    public static final int ic_launcher_background=0x7f08011b;

    public static final int ic_launcher_foreground=0x7f08011c;

    public static final int ic_no_picture=0x7f080130;

    public static final int ic_outline_camera_enhance=0x7f080131;

    public static final int ic_outline_camera_front=0x7f080132;

    public static final int ic_outline_camera_rear=0x7f080133;

    public static final int ic_play=0x7f080135;

    public static final int ic_share=0x7f08013b;

    public static final int ic_take_picture=0x7f08013d;

    public static final int ic_take_video=0x7f08013e;

    public static final int ic_timer_10=0x7f08013f;

    public static final int ic_timer_3=0x7f080140;

    public static final int ic_timer_off=0x7f080141;

    private drawable() {}

  }

  public static final class id {
    public static final int btnExposure=0x7f0a0089;

    /**  id for the Flash button
 <br>  */
    public static final int btnFlash=0x7f0a008a;

    /**  id for the flash option to auto mode button
 <br>  */
    public static final int btnFlashAuto=0x7f0a008b;

    /**  id for the flash option to off mode button
 <br>  */
    public static final int btnFlashOff=0x7f0a008c;

    /**  id for the flash option to on mode button
 <br>  */
    public static final int btnFlashOn=0x7f0a008d;

    /**  id for the gallery button
 <br>  */
    public static final int btnGallery=0x7f0a008e;

    /**  id for the Grid button
 <br>  */
    public static final int btnGrid=0x7f0a008f;

    public static final int btnHdr=0x7f0a0090;

    /**  id for the camera switch button
 <br>  */
    public static final int btnSwitchCamera=0x7f0a0095;

    /**  id for the take picture button
 <br>  */
    public static final int btnTakePicture=0x7f0a0096;

    /**  id for the Timer button
 <br>  */
    public static final int btnTimer=0x7f0a0097;

    /**  id for the timer option to 10 seconds button
 <br>  */
    public static final int btnTimer10=0x7f0a0098;

    /**  id for the timer option to 3 seconds button
 <br>  */
    public static final int btnTimer3=0x7f0a0099;

    /**  id for the timer option to off button
 <br>  */
    public static final int btnTimerOff=0x7f0a009a;

    public static final int flExposure=0x7f0a015b;

    /**  Grid lines horizontal 1
 <br>  */
    public static final int gridHorizontal1=0x7f0a0187;

    /**  Grid lines horizontal 2
 <br>  */
    public static final int gridHorizontal2=0x7f0a0188;

    /**  Grid lines vertical 1
 <br>  */
    public static final int gridVertical1=0x7f0a0189;

    /**  Grid lines vertical 2
 <br>  */
    public static final int gridVertical2=0x7f0a018a;

    /**  Grid lines group
 <br>  */
    public static final int groupGridLines=0x7f0a018b;

    /**  Options panel that shows when flash button is pressed
 <br>  */
    public static final int llFlashOptions=0x7f0a01e3;

    /**  Options panel that shows when timer button is pressed
 <br>  */
    public static final int llTimerOptions=0x7f0a01e4;

    /**  Exposure scale bar
 <br>  */
    public static final int sliderExposure=0x7f0a02ee;

    /**  id for the Countdown TextView
 <br>  */
    public static final int tvCountDown=0x7f0a0360;

    public static final int viewBg2=0x7f0a03f4;

    /**  Where the preview goes
 <br>  */
    public static final int viewFinder=0x7f0a03f5;

    private id() {}

  }

  public static final class layout {
    public static final int fragment_camera=0x7f0d006a;

    private layout() {}

  }

  public static final class string {
    public static final int action_settings=0x7f13001c;

    /**  Application name
 <br>  */
    public static final int app_name=0x7f130028;

    public static final int cb_open_gallery=0x7f130045;

    public static final int cb_switch=0x7f130046;

    public static final int cb_timer=0x7f130047;

    /**  Content description for the take picture button
 <br>  */
    public static final int cd_take_picture=0x7f130048;

    public static final int hello_blank_fragment=0x7f1300bd;

    public static final int label_ok=0x7f1300cc;

    public static final int message_no_permissions=0x7f1300ff;

    private string() {}

  }

  public static final class style {
    /**  Base application theme.
 <br>  */
    public static final int AppTheme=0x7f14000c;

    public static final int AppTheme_AppBarOverlay=0x7f14000d;

    public static final int AppTheme_NoActionBar=0x7f14000e;

    public static final int AppTheme_PopupOverlay=0x7f14000f;

    public static final int Theme_SmartBracelet=0x7f140282;

    private style() {}

  }

  public static final class xml {
    public static final int provider_paths=0x7f160001;

    private xml() {}

  }
}
