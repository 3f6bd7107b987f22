package com.dalvevan.bluecrew;

/**
 * Auto-generated R class
 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int blue=0x7f040002;
        public static final int colts_blue=0x7f040008;
        public static final int darkgrey=0x7f040004;
        public static final int darkorange=0x7f040006;
        public static final int lightblack=0x7f040005;
        public static final int orange=0x7f040007;
        public static final int red=0x7f040003;
        public static final int white=0x7f040000;
    }
    public static final class drawable {
        public static final int backbutton=0x7f020000;
        public static final int bcbg=0x7f020001;
        public static final int bclogo=0x7f020002;
        public static final int calactive=0x7f020003;
        public static final int calbutton=0x7f020004;
        public static final int calcrewbutton=0x7f020005;
        public static final int calteambutton=0x7f020006;
        public static final int facebookbutton=0x7f020007;
        public static final int header=0x7f020008;
        public static final int headerplain=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int infoactive=0x7f02000b;
        public static final int infobutton=0x7f02000c;
        public static final int largelistbg=0x7f02000d;
        public static final int loadbg=0x7f02000e;
        public static final int maincalbutton=0x7f02000f;
        public static final int maininfobutton=0x7f020010;
        public static final int mainmemberbutton=0x7f020011;
        public static final int mainperksbutton=0x7f020012;
        public static final int map=0x7f020013;
        public static final int mapbutton=0x7f020014;
        public static final int memberactive=0x7f020015;
        public static final int memberbutton=0x7f020016;
        public static final int newsactive=0x7f020017;
        public static final int newsbg=0x7f020018;
        public static final int newsbutton=0x7f020019;
        public static final int newsdetailbg=0x7f02001a;
        public static final int perksactive=0x7f02001b;
        public static final int perksbutton=0x7f02001c;
        public static final int rohrmanad=0x7f02001d;
        public static final int rssbar=0x7f02001e;
        public static final int tabbar=0x7f02001f;
        public static final int topbar=0x7f020020;
        public static final int red=0x7f020021;
        public static final int blue=0x7f020022;
        public static final int green=0x7f020023;
        public static final int yellow=0x7f020024;
        public static final int screen_background_black=0x7f020025;
        public static final int translucent_background=0x7f020026;
        public static final int transparent_background=0x7f020027;
    }
    public static final class id {
        public static final int backbutton=0x7f050005;
        public static final int bclogo=0x7f05000a;
        public static final int btnCal=0x7f05000d;
        public static final int btnInfo=0x7f050010;
        public static final int btnMember=0x7f05000f;
        public static final int btnNews=0x7f05000c;
        public static final int btnPerks=0x7f05000e;
        public static final int btncrewcal=0x7f050001;
        public static final int btnmap=0x7f050015;
        public static final int btnteamcal=0x7f050002;
        public static final int facebook=0x7f050008;
        public static final int headertitle=0x7f050006;
        public static final int label=0x7f050013;
        public static final int logo=0x7f050011;
        public static final int mainscreen=0x7f05000b;
        public static final int map=0x7f050014;
        public static final int newsrow=0x7f050012;
        public static final int rohrman=0x7f050009;
        public static final int tabbar=0x7f050000;
        public static final int topbar=0x7f050004;
        public static final int web_engine=0x7f050003;
        public static final int webview=0x7f050007;
    }
    public static final class layout {
        public static final int calendar=0x7f030000;
        public static final int calendarcrew=0x7f030001;
        public static final int customtabshape=0x7f030002;
        public static final int facebook=0x7f030003;
        public static final int header=0x7f030004;
        public static final int headerlogo=0x7f030005;
        public static final int info=0x7f030006;
        public static final int main=0x7f030007;
        public static final int member=0x7f030008;
        public static final int news=0x7f030009;
        public static final int newsarticle=0x7f03000a;
        public static final int newsrow=0x7f03000b;
        public static final int park=0x7f03000c;
        public static final int perks=0x7f03000d;
        public static final int selectedtabshape=0x7f03000e;
        public static final int selecttabbackground=0x7f03000f;
        public static final int splash=0x7f030010;
        public static final int tabs=0x7f030011;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int no_network=0x7f060003;
        public static final int rohrman_url=0x7f060002;
    }
}
