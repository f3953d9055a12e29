package com.galrelia.wesiyet55;

public final class R {
    public static final class array {
        public static final int ReshapeOptions=0x7f040000;
        public static final int wesiyetler=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050001;
        public static final int blue=0x7f050005;
        public static final int darkblack=0x7f050003;
        public static final int darkred=0x7f050002;
        public static final int green=0x7f050006;
        public static final int lightblack=0x7f050004;
        public static final int red=0x7f050000;
        public static final int white=0x7f050008;
        public static final int white2=0x7f050007;
    }
    public static final class drawable {
        public static final int allh=0x7f020000;
        public static final int bg1=0x7f020001;
        public static final int bg2=0x7f020002;
        public static final int bg3=0x7f020003;
        public static final int box=0x7f020004;
        public static final int box2=0x7f020005;
        public static final int gradient_box=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int icon1=0x7f020008;
        public static final int left=0x7f020009;
        public static final int menu_icon_help=0x7f02000a;
        public static final int menu_icon_info=0x7f02000b;
        public static final int menu_icon_quit=0x7f02000c;
        public static final int menu_icon_settings=0x7f02000d;
        public static final int right=0x7f02000e;
        public static final int splash=0x7f02000f;
    }
    public static final class id {
        public static final int NamesIndexRoot=0x7f080004;
        public static final int WesiyetNo=0x7f080005;
        public static final int about=0x7f08000f;
        public static final int imageleft=0x7f080009;
        public static final int imageright=0x7f08000b;
        public static final int layoutNameviewMain=0x7f080007;
        public static final int linearLayout1=0x7f08000c;
        public static final int listnames=0x7f080003;
        public static final int mainView=0x7f080000;
        public static final int namelistmainlayout=0x7f080002;
        public static final int quit=0x7f080011;
        public static final int scrollView1=0x7f080008;
        public static final int settings=0x7f080010;
        public static final int splashimage=0x7f080001;
        public static final int txtcap=0x7f08000a;
        public static final int txtwesiyet=0x7f08000d;
        public static final int wesiyetcap=0x7f080006;
        public static final int wv=0x7f08000e;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int namesrow=0x7f030001;
        public static final int namesview=0x7f030002;
        public static final int settings=0x7f030003;
    }
    public static final class menu {
        public static final int options_menu=0x7f070000;
    }
    public static final class string {
        public static final int ReshapeOptions_summary=0x7f06000c;
        public static final int about=0x7f060007;
        public static final int alert_dialog_ok=0x7f060009;
        public static final int app_name=0x7f060001;
        public static final int builddate=0x7f060004;
        public static final int c01=0x7f06000d;
        public static final int c02=0x7f06000e;
        public static final int c03=0x7f06000f;
        public static final int c04=0x7f060010;
        public static final int c05=0x7f060011;
        public static final int c06=0x7f060012;
        public static final int c07=0x7f060013;
        public static final int c08=0x7f060014;
        public static final int c09=0x7f060015;
        public static final int c10=0x7f060016;
        public static final int c11=0x7f060017;
        public static final int c12=0x7f060018;
        public static final int c13=0x7f060019;
        public static final int c14=0x7f06001a;
        public static final int c15=0x7f06001b;
        public static final int c16=0x7f06001c;
        public static final int c17=0x7f06001d;
        public static final int c18=0x7f06001e;
        public static final int c19=0x7f06001f;
        public static final int c20=0x7f060020;
        public static final int c21=0x7f060021;
        public static final int c22=0x7f060022;
        public static final int c23=0x7f060023;
        public static final int c24=0x7f060024;
        public static final int c25=0x7f060025;
        public static final int c26=0x7f060026;
        public static final int c27=0x7f060027;
        public static final int c28=0x7f060028;
        public static final int c29=0x7f060029;
        public static final int c30=0x7f06002a;
        public static final int c31=0x7f06002b;
        public static final int c32=0x7f06002c;
        public static final int c33=0x7f06002d;
        public static final int c34=0x7f06002e;
        public static final int c35=0x7f06002f;
        public static final int c36=0x7f060030;
        public static final int c37=0x7f060031;
        public static final int c38=0x7f060032;
        public static final int c39=0x7f060033;
        public static final int c40=0x7f060034;
        public static final int c41=0x7f060035;
        public static final int c42=0x7f060036;
        public static final int c43=0x7f060037;
        public static final int c44=0x7f060038;
        public static final int c45=0x7f060039;
        public static final int c46=0x7f06003a;
        public static final int c47=0x7f06003b;
        public static final int c48=0x7f06003c;
        public static final int c49=0x7f06003d;
        public static final int c50=0x7f06003e;
        public static final int c51=0x7f06003f;
        public static final int c52=0x7f060040;
        public static final int c53=0x7f060041;
        public static final int c54=0x7f060042;
        public static final int c55=0x7f060043;
        public static final int c56=0x7f060044;
        public static final int cancel=0x7f06000a;
        public static final int email=0x7f060002;
        public static final int hello=0x7f060000;
        public static final int info=0x7f060005;
        public static final int progdesc=0x7f060003;
        public static final int quit=0x7f060006;
        public static final int reshape_title=0x7f06000b;
        public static final int settings=0x7f060008;
    }
}
