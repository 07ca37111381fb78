package com.alsano.androidlib;

public final class R {
    public static final class attr {
        public static final int allowSingleTap=0x7f010003;
        public static final int animateOnClick=0x7f010004;
        public static final int bottomOffset=0x7f010001;
        public static final int direction=0x7f010000;
        public static final int topOffset=0x7f010002;
    }
    public static final class color {
        public static final int defaultforegroundcolor=0x7f070000;
    }
    public static final class dimen {
        public static final int color_picker_size=0x7f050000;
        public static final int handlebuttonmargin=0x7f050008;
        public static final int handlebuttonminsize=0x7f050003;
        public static final int handlebuttonnumberfontsize=0x7f050001;
        public static final int handlebuttonnumberlegendsize=0x7f050002;
        public static final int handlebuttonpaddingbottom=0x7f050006;
        public static final int handlebuttonpaddingleft=0x7f050004;
        public static final int handlebuttonpaddingright=0x7f050005;
        public static final int handlebuttonpaddingtop=0x7f050007;
    }
    public static final class drawable {
        public static final int arena=0x7f020000;
        public static final int avowatermark=0x7f020001;
        public static final int buttonbackground=0x7f020002;
        public static final int buttonbackground_highlight=0x7f020003;
        public static final int buttonbackground_pressed=0x7f020004;
        public static final int buttonbackground_red=0x7f020005;
        public static final int cutinborder_fivepxradius=0x7f020006;
        public static final int darkinnershadow=0x7f020007;
        public static final int defaultbuttonselector=0x7f020008;
        public static final int divider=0x7f020009;
        public static final int drawer_pattern=0x7f02000a;
        public static final int emptyhandlebackground=0x7f02000b;
        public static final int fixturehandlebackground=0x7f02000c;
        public static final int fixturehandlebackground_inprogrammer=0x7f02000d;
        public static final int fixturehandlebackground_pressed=0x7f02000e;
        public static final int fixturehandlebackground_selected=0x7f02000f;
        public static final int greenprogress=0x7f020010;
        public static final int grouphandlebackground=0x7f020011;
        public static final int grouphandlebackground_pressed=0x7f020012;
        public static final int grouphandlebackground_selected=0x7f020013;
        public static final int handlebackground_highlighted=0x7f020014;
        public static final int ic_launcher=0x7f020015;
        public static final int icon=0x7f020016;
        public static final int pagebutton=0x7f020017;
        public static final int pagebutton_selected=0x7f020018;
        public static final int pagesdrawer=0x7f020019;
        public static final int pagesthumb=0x7f02001a;
        public static final int palettehandlebackground=0x7f02001b;
        public static final int palettehandlebackground_pressed=0x7f02001c;
        public static final int pattern1=0x7f02001d;
        public static final int pearlexpert=0x7f02001e;
        public static final int playbackhandlebackground=0x7f02001f;
        public static final int playbackhandlebackground_pressed=0x7f020020;
        public static final int quartz=0x7f020021;
        public static final int redbuttonselector=0x7f020022;
        public static final int sapphiretouch=0x7f020023;
        public static final int singleknurl=0x7f020024;
        public static final int sliding_drawer_handle_bottom=0x7f020025;
        public static final int thinborder=0x7f020026;
        public static final int tigertouch=0x7f020027;
        public static final int tigertouchii=0x7f020028;
        public static final int titanmobile=0x7f020029;
        public static final int titlebargreen=0x7f02002a;
        public static final int titlebargreen_pressed=0x7f02002b;
        public static final int titlebargrey=0x7f02002c;
        public static final int titlebargrey_pressed=0x7f02002d;
        public static final int titlebarred=0x7f02002e;
        public static final int titlebarred_pressed=0x7f02002f;
        public static final int transparentlistselector=0x7f020030;
        public static final int unknowndevice=0x7f020031;
        public static final int verticalledoff=0x7f020032;
        public static final int verticalledon=0x7f020033;
        public static final int wheelbackground=0x7f020034;
        public static final int wheelhighlight=0x7f020035;
        public static final int whiteinnershadow=0x7f020036;
    }
    public static final class id {
        public static final int LoadProgress_ProgressBar=0x7f040014;
        public static final int LoadProgress_statustext=0x7f040013;
        public static final int MyButton=0x7f040015;
        public static final int bottomSection=0x7f04002f;
        public static final int bottomToTop=0x7f040001;
        public static final int emptyhandlebutton_handlenumber=0x7f040005;
        public static final int emptyhandlebutton_relativelayout=0x7f040004;
        public static final int fixturehandlebutton_relativelayout=0x7f040006;
        public static final int grouphandlebutton_relativelayout=0x7f04000b;
        public static final int handleButton_ImageView=0x7f040007;
        public static final int handleGrid_SlidingDrawer=0x7f040010;
        public static final int handleGrid_grid=0x7f04000f;
        public static final int handleGrid_pagesList=0x7f040012;
        public static final int handleGrid_slideHandleButton=0x7f040011;
        public static final int handlebutton_address=0x7f040009;
        public static final int handlebutton_legend=0x7f04000a;
        public static final int handlebutton_usernumber=0x7f040008;
        public static final int leftToRight=0x7f040002;
        public static final int linearLayout1=0x7f04002c;
        public static final int midSection=0x7f04002e;
        public static final int pagebutton_index=0x7f04000d;
        public static final int pagebutton_legend=0x7f04000e;
        public static final int pagebutton_relativelayout=0x7f04000c;
        public static final int rightToLeft=0x7f040000;
        public static final int softkeymenubutton_PictureButton=0x7f04001b;
        public static final int softkeymenubutton_TextButton=0x7f04001a;
        public static final int softkeymenubutton_button=0x7f040018;
        public static final int softkeymenubutton_captiontext=0x7f040017;
        public static final int softkeymenubutton_iconView=0x7f04001d;
        public static final int softkeymenubutton_relativelayout=0x7f040016;
        public static final int softkeymenubutton_textentry=0x7f04001c;
        public static final int softkeymenubutton_viewFlipper=0x7f040019;
        public static final int titanNetBrowser_AddressLabel=0x7f040025;
        public static final int titanNetBrowser_AddressLabelContent=0x7f040029;
        public static final int titanNetBrowser_NetworkBlock=0x7f040022;
        public static final int titanNetBrowser_NetworkLabel=0x7f040024;
        public static final int titanNetBrowser_NetworkLabelContent=0x7f040028;
        public static final int titanNetBrowser_NetworkSettingsLabel=0x7f040023;
        public static final int titanNetBrowser_SelectLabel=0x7f040021;
        public static final int titanNetBrowser_ServerList=0x7f04002a;
        public static final int titanNetBrowser_SubnetLabel=0x7f040026;
        public static final int titanNetBrowser_SubnetLabelContent=0x7f040027;
        public static final int titanNetItem_consoleImage=0x7f04001e;
        public static final int titanNetItem_consoleIp=0x7f040020;
        public static final int titanNetItem_consoleName=0x7f04001f;
        public static final int title=0x7f04002b;
        public static final int topSection=0x7f04002d;
        public static final int topToBottom=0x7f040003;
    }
    public static final class layout {
        public static final int emptyhandlebuttonlayout=0x7f030000;
        public static final int fixturehandlebuttonlayout=0x7f030001;
        public static final int grouphandlebuttonlayout=0x7f030002;
        public static final int handlegrid_pageitem=0x7f030003;
        public static final int handlegridlayout=0x7f030004;
        public static final int loadprogresslayout=0x7f030005;
        public static final int main=0x7f030006;
        public static final int softkeymenubuttonlayout=0x7f030007;
        public static final int titannetbrowser_serveritemlayout=0x7f030008;
        public static final int titannetbrowserlayout=0x7f030009;
        public static final int universalattributeeditor=0x7f03000a;
    }
    public static final class string {
        public static final int ApplicationName=0x7f060007;
        public static final int Hello=0x7f060006;
        public static final int app_name=0x7f060000;
        public static final int close=0x7f060001;
        public static final int open=0x7f060002;
        public static final int option1=0x7f060003;
        public static final int option2=0x7f060004;
        public static final int option3=0x7f060005;
    }
    public static final class style {
        public static final int PromptText=0x7f080000;
    }
    public static final class styleable {
        public static final int[] MultiDirectionSlidingDrawer={
            0x0101025a, 0x0101025b, 0x7f010000, 0x7f010001,
            0x7f010002, 0x7f010003, 0x7f010004
        };
        public static final int MultiDirectionSlidingDrawer_allowSingleTap=5;
        public static final int MultiDirectionSlidingDrawer_android_content=1;
        public static final int MultiDirectionSlidingDrawer_android_handle=0;
        public static final int MultiDirectionSlidingDrawer_animateOnClick=6;
        public static final int MultiDirectionSlidingDrawer_bottomOffset=3;
        public static final int MultiDirectionSlidingDrawer_direction=2;
        public static final int MultiDirectionSlidingDrawer_topOffset=4;
    }
}
