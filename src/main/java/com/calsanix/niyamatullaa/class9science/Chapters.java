package com.calsanix.niyamatullaa.class9science;

import co.com.dendritas.Sidebar.Sidebar;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Chapters extends Form implements Runnable {
  static ModuleMethod lambda$Fn1;
  static ModuleMethod lambda$Fn10;
  static ModuleMethod lambda$Fn11;
  static ModuleMethod lambda$Fn12;
  static ModuleMethod lambda$Fn13;
  static ModuleMethod lambda$Fn14;
  static ModuleMethod lambda$Fn15;
  static ModuleMethod lambda$Fn16;
  static ModuleMethod lambda$Fn17;
  static ModuleMethod lambda$Fn18;
  static ModuleMethod lambda$Fn19;
  static ModuleMethod lambda$Fn2;
  static ModuleMethod lambda$Fn20;
  static ModuleMethod lambda$Fn21;
  static ModuleMethod lambda$Fn22;
  static ModuleMethod lambda$Fn23;
  static ModuleMethod lambda$Fn24;
  static ModuleMethod lambda$Fn25;
  static ModuleMethod lambda$Fn26;
  static ModuleMethod lambda$Fn27;
  static ModuleMethod lambda$Fn28;
  static ModuleMethod lambda$Fn29;
  static ModuleMethod lambda$Fn3;
  static ModuleMethod lambda$Fn30;
  static ModuleMethod lambda$Fn31;
  static ModuleMethod lambda$Fn32;
  static ModuleMethod lambda$Fn33;
  static ModuleMethod lambda$Fn34;
  static ModuleMethod lambda$Fn35;
  static ModuleMethod lambda$Fn36;
  static ModuleMethod lambda$Fn37;
  static ModuleMethod lambda$Fn38;
  static ModuleMethod lambda$Fn39;
  static ModuleMethod lambda$Fn4;
  static ModuleMethod lambda$Fn40;
  static ModuleMethod lambda$Fn41;
  static ModuleMethod lambda$Fn42;
  static ModuleMethod lambda$Fn43;
  static ModuleMethod lambda$Fn44;
  static ModuleMethod lambda$Fn45;
  static ModuleMethod lambda$Fn46;
  static ModuleMethod lambda$Fn47;
  static ModuleMethod lambda$Fn48;
  static ModuleMethod lambda$Fn49;
  static ModuleMethod lambda$Fn5;
  static ModuleMethod lambda$Fn50;
  static ModuleMethod lambda$Fn51;
  static ModuleMethod lambda$Fn52;
  static ModuleMethod lambda$Fn53;
  static ModuleMethod lambda$Fn54;
  static ModuleMethod lambda$Fn55;
  static ModuleMethod lambda$Fn56;
  static ModuleMethod lambda$Fn57;
  static ModuleMethod lambda$Fn58;
  static ModuleMethod lambda$Fn59;
  static ModuleMethod lambda$Fn6;
  static ModuleMethod lambda$Fn60;
  static ModuleMethod lambda$Fn61;
  static ModuleMethod lambda$Fn62;
  static ModuleMethod lambda$Fn63;
  static ModuleMethod lambda$Fn64;
  static ModuleMethod lambda$Fn65;
  static ModuleMethod lambda$Fn66;
  static ModuleMethod lambda$Fn67;
  static ModuleMethod lambda$Fn68;
  static ModuleMethod lambda$Fn69;
  static ModuleMethod lambda$Fn7;
  static ModuleMethod lambda$Fn70;
  static ModuleMethod lambda$Fn71;
  static ModuleMethod lambda$Fn72;
  static ModuleMethod lambda$Fn73;
  static ModuleMethod lambda$Fn74;
  static ModuleMethod lambda$Fn75;
  static ModuleMethod lambda$Fn76;
  static ModuleMethod lambda$Fn77;
  static ModuleMethod lambda$Fn78;
  static ModuleMethod lambda$Fn79;
  static ModuleMethod lambda$Fn8;
  static ModuleMethod lambda$Fn80;
  static ModuleMethod lambda$Fn81;
  static ModuleMethod lambda$Fn82;
  static ModuleMethod lambda$Fn83;
  static ModuleMethod lambda$Fn9;
  static final SimpleSymbol Lit283;
  static final SimpleSymbol Lit282;
  static final SimpleSymbol Lit281;
  static final SimpleSymbol Lit280;
  static final SimpleSymbol Lit279;
  static final SimpleSymbol Lit278;
  static final SimpleSymbol Lit277;
  static final SimpleSymbol Lit276;
  static final SimpleSymbol Lit275;
  static final SimpleSymbol Lit274;
  static final SimpleSymbol Lit273;
  static final SimpleSymbol Lit272;
  static final SimpleSymbol Lit271;
  static final SimpleSymbol Lit270;
  static final SimpleSymbol Lit269;
  static final SimpleSymbol Lit268;
  static final SimpleSymbol Lit267;
  static final SimpleSymbol Lit16;
  static final PairWithPosition Lit266;
  static final SimpleSymbol Lit265;
  static final FString Lit264;
  static final DFloNum Lit263;
  static final SimpleSymbol Lit262;
  static final SimpleSymbol Lit261;
  static final SimpleSymbol Lit260;
  static final SimpleSymbol Lit259;
  static final SimpleSymbol Lit258;
  static final DFloNum Lit257;
  static final SimpleSymbol Lit256;
  static final DFloNum Lit255;
  static final SimpleSymbol Lit254;
  static final FString Lit253;
  static final FString Lit252;
  static final FString Lit251;
  static final FString Lit250;
  static final SimpleSymbol Lit249;
  static final FString Lit248;
  static final SimpleSymbol Lit247;
  static final PairWithPosition Lit246;
  static final FString Lit245;
  static final IntNum Lit244;
  static final IntNum Lit243;
  static final IntNum Lit242;
  static final SimpleSymbol Lit241;
  static final FString Lit240;
  static final FString Lit239;
  static final SimpleSymbol Lit238;
  static final FString Lit237;
  static final SimpleSymbol Lit236;
  static final PairWithPosition Lit235;
  static final FString Lit234;
  static final IntNum Lit233;
  static final IntNum Lit232;
  static final IntNum Lit231;
  static final SimpleSymbol Lit230;
  static final FString Lit229;
  static final FString Lit228;
  static final SimpleSymbol Lit227;
  static final FString Lit226;
  static final SimpleSymbol Lit225;
  static final PairWithPosition Lit224;
  static final FString Lit223;
  static final IntNum Lit222;
  static final IntNum Lit221;
  static final IntNum Lit220;
  static final SimpleSymbol Lit219;
  static final FString Lit218;
  static final FString Lit217;
  static final SimpleSymbol Lit216;
  static final FString Lit215;
  static final SimpleSymbol Lit214;
  static final PairWithPosition Lit213;
  static final FString Lit212;
  static final IntNum Lit211;
  static final IntNum Lit210;
  static final IntNum Lit209;
  static final SimpleSymbol Lit208;
  static final FString Lit207;
  static final FString Lit206;
  static final SimpleSymbol Lit205;
  static final FString Lit204;
  static final SimpleSymbol Lit203;
  static final PairWithPosition Lit202;
  static final FString Lit201;
  static final IntNum Lit200;
  static final IntNum Lit199;
  static final IntNum Lit198;
  static final SimpleSymbol Lit197;
  static final FString Lit196;
  static final FString Lit195;
  static final SimpleSymbol Lit194;
  static final FString Lit193;
  static final SimpleSymbol Lit192;
  static final PairWithPosition Lit191;
  static final FString Lit190;
  static final IntNum Lit189;
  static final IntNum Lit188;
  static final IntNum Lit187;
  static final SimpleSymbol Lit186;
  static final FString Lit185;
  static final FString Lit184;
  static final SimpleSymbol Lit183;
  static final FString Lit182;
  static final SimpleSymbol Lit181;
  static final PairWithPosition Lit180;
  static final FString Lit179;
  static final IntNum Lit178;
  static final IntNum Lit177;
  static final IntNum Lit176;
  static final SimpleSymbol Lit175;
  static final FString Lit174;
  static final FString Lit173;
  static final SimpleSymbol Lit172;
  static final FString Lit171;
  static final SimpleSymbol Lit170;
  static final PairWithPosition Lit169;
  static final FString Lit168;
  static final IntNum Lit167;
  static final IntNum Lit166;
  static final IntNum Lit165;
  static final SimpleSymbol Lit164;
  static final FString Lit163;
  static final FString Lit162;
  static final SimpleSymbol Lit161;
  static final FString Lit160;
  static final SimpleSymbol Lit159;
  static final PairWithPosition Lit158;
  static final FString Lit157;
  static final IntNum Lit156;
  static final IntNum Lit155;
  static final IntNum Lit154;
  static final SimpleSymbol Lit153;
  static final FString Lit152;
  static final FString Lit151;
  static final SimpleSymbol Lit150;
  static final FString Lit149;
  static final SimpleSymbol Lit148;
  static final PairWithPosition Lit147;
  static final FString Lit146;
  static final IntNum Lit145;
  static final IntNum Lit144;
  static final IntNum Lit143;
  static final SimpleSymbol Lit142;
  static final FString Lit141;
  static final FString Lit140;
  static final SimpleSymbol Lit139;
  static final SimpleSymbol Lit138;
  static final FString Lit137;
  static final SimpleSymbol Lit136;
  static final PairWithPosition Lit135;
  static final FString Lit134;
  static final IntNum Lit133;
  static final IntNum Lit132;
  static final IntNum Lit131;
  static final SimpleSymbol Lit130;
  static final FString Lit129;
  static final FString Lit128;
  static final SimpleSymbol Lit127;
  static final FString Lit126;
  static final SimpleSymbol Lit125;
  static final PairWithPosition Lit124;
  static final FString Lit123;
  static final IntNum Lit122;
  static final IntNum Lit121;
  static final IntNum Lit120;
  static final SimpleSymbol Lit119;
  static final FString Lit118;
  static final FString Lit117;
  static final SimpleSymbol Lit116;
  static final FString Lit115;
  static final SimpleSymbol Lit114;
  static final PairWithPosition Lit113;
  static final FString Lit112;
  static final IntNum Lit111;
  static final IntNum Lit110;
  static final IntNum Lit109;
  static final SimpleSymbol Lit108;
  static final FString Lit107;
  static final FString Lit106;
  static final SimpleSymbol Lit105;
  static final FString Lit104;
  static final SimpleSymbol Lit103;
  static final PairWithPosition Lit102;
  static final FString Lit101;
  static final IntNum Lit100;
  static final IntNum Lit99;
  static final IntNum Lit98;
  static final SimpleSymbol Lit97;
  static final FString Lit96;
  static final FString Lit95;
  static final SimpleSymbol Lit94;
  static final FString Lit93;
  static final SimpleSymbol Lit92;
  static final PairWithPosition Lit91;
  static final FString Lit90;
  static final IntNum Lit89;
  static final SimpleSymbol Lit88;
  static final IntNum Lit87;
  static final SimpleSymbol Lit86;
  static final IntNum Lit85;
  static final IntNum Lit84;
  static final SimpleSymbol Lit83;
  static final IntNum Lit82;
  static final SimpleSymbol Lit81;
  static final FString Lit80;
  static final FString Lit79;
  static final SimpleSymbol Lit78;
  static final FString Lit77;
  static final FString Lit76;
  static final SimpleSymbol Lit75;
  static final FString Lit74;
  static final FString Lit73;
  static final IntNum Lit72;
  static final IntNum Lit71;
  static final SimpleSymbol Lit70;
  static final FString Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final FString Lit65;
  static final FString Lit64;
  static final IntNum Lit63;
  static final SimpleSymbol Lit62;
  static final FString Lit61;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit59;
  static final PairWithPosition Lit58;
  static final SimpleSymbol Lit57;
  static final FString Lit56;
  static final SimpleSymbol Lit55;
  static final SimpleSymbol Lit54;
  static final IntNum Lit53;
  static final IntNum Lit52;
  static final SimpleSymbol Lit51;
  static final SimpleSymbol Lit50;
  static final FString Lit49;
  static final FString Lit48;
  static final IntNum Lit47;
  static final SimpleSymbol Lit46;
  static final FString Lit45;
  static final FString Lit44;
  static final IntNum Lit43;
  static final SimpleSymbol Lit42;
  static final IntNum Lit41;
  static final SimpleSymbol Lit40;
  static final IntNum Lit39;
  static final SimpleSymbol Lit38;
  static final IntNum Lit37;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit35;
  static final IntNum Lit34;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit32;
  static final FString Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final PairWithPosition Lit28;
  static final SimpleSymbol Lit27;
  static final PairWithPosition Lit26;
  static final PairWithPosition Lit25;
  static final PairWithPosition Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit15;
  static final PairWithPosition Lit14;
  static final PairWithPosition Lit13;
  static final PairWithPosition Lit12;
  static final PairWithPosition Lit11;
  static final PairWithPosition Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final PairWithPosition Lit7;
  static final PairWithPosition Lit6;
  static final PairWithPosition Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  public static Chapters Chapters;
  public Button Button1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label10;
  public Label Label11;
  public Label Label12;
  public Label Label13;
  public Label Label14;
  public Label Label15;
  public Label Label16;
  public Label Label17;
  public Label Label18;
  public Label Label2;
  public Label Label20;
  public Label Label21;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public Sharing Sharing1;
  public Sidebar Sidebar1;
  public VerticalScrollArrangement VerticalScrollArrangement1;
  public Button chapter_1;
  public Button chapter_10;
  public Button chapter_11;
  public Button chapter_12;
  public Button chapter_13;
  public Button chapter_14;
  public Button chapter_15;
  public Button chapter_2;
  public Button chapter_3;
  public Button chapter_4;
  public Button chapter_5;
  public Button chapter_6;
  public Button chapter_7;
  public Button chapter_8;
  public Button chapter_9;
  public Boolean $Stdebug$Mnform$St;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public Environment global$Mnvar$Mnenvironment;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Chapters$BackPressed;
  public final ModuleMethod Chapters$Initialize;
  public final ModuleMethod Sidebar1$AfterSelecting;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod chapter_10$Click;
  public final ModuleMethod chapter_11$Click;
  public final ModuleMethod chapter_12$Click;
  public final ModuleMethod chapter_13$Click;
  public final ModuleMethod chapter_14$Click;
  public final ModuleMethod chapter_15$Click;
  public final ModuleMethod chapter_1$Click;
  public final ModuleMethod chapter_2$Click;
  public final ModuleMethod chapter_3$Click;
  public final ModuleMethod chapter_4$Click;
  public final ModuleMethod chapter_5$Click;
  public final ModuleMethod chapter_6$Click;
  public final ModuleMethod chapter_7$Click;
  public final ModuleMethod chapter_8$Click;
  public final ModuleMethod chapter_9$Click;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;

  static {
    try {
      Lit283 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit282 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Lit281 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit280 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit279 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit278 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit277 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit276 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit275 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit274 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit273 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit272 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit271 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit270 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit269 = (SimpleSymbol) new SimpleSymbol("AfterSelecting").readResolve();
      Lit268 = (SimpleSymbol) new SimpleSymbol("Sidebar1$AfterSelecting").readResolve();
      Lit267 = (SimpleSymbol) new SimpleSymbol("$itemValue").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit266 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 2150525);
      Lit265 = (SimpleSymbol) new SimpleSymbol("Hide").readResolve();
      Lit264 = new FString("co.com.dendritas.Sidebar.Sidebar");
      Lit263 = DFloNum.make(0.7);
      Lit262 = (SimpleSymbol) new SimpleSymbol("WidthSidebar").readResolve();
      Lit261 = (SimpleSymbol) new SimpleSymbol("TypeFontText").readResolve();
      Lit260 = (SimpleSymbol) new SimpleSymbol("TypeFontIcon").readResolve();
      Lit259 = (SimpleSymbol) new SimpleSymbol("ColorIcons").readResolve();
      Lit258 = (SimpleSymbol) new SimpleSymbol("ColorBG").readResolve();
      Lit257 = DFloNum.make(1.0);
      Lit256 = (SimpleSymbol) new SimpleSymbol("AlphaText").readResolve();
      Lit255 = DFloNum.make(1.0);
      Lit254 = (SimpleSymbol) new SimpleSymbol("AlphaIcon").readResolve();
      Lit253 = new FString("co.com.dendritas.Sidebar.Sidebar");
      Lit252 = new FString("com.google.appinventor.components.runtime.Sharing");
      Lit251 = new FString("com.google.appinventor.components.runtime.Sharing");
      Lit250 = new FString("com.google.appinventor.components.runtime.Label");
      Lit249 = (SimpleSymbol) new SimpleSymbol("Label17").readResolve();
      Lit248 = new FString("com.google.appinventor.components.runtime.Label");
      Lit247 = (SimpleSymbol) new SimpleSymbol("chapter_15$Click").readResolve();
      Lit246 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 2007121);
      Lit245 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter15TextColor = new int[2];
      chapter15TextColor[0] = -1;
      Lit244 = IntNum.make(chapter15TextColor);
      Lit243 = IntNum.make(-1080);
      int[] chapter15BackgroundColor = new int[2];
      chapter15BackgroundColor[0] = -16744448;
      Lit242 = IntNum.make(chapter15BackgroundColor);
      Lit241 = (SimpleSymbol) new SimpleSymbol("chapter_15").readResolve();
      Lit240 = new FString("com.google.appinventor.components.runtime.Button");
      Lit239 = new FString("com.google.appinventor.components.runtime.Label");
      Lit238 = (SimpleSymbol) new SimpleSymbol("Label16").readResolve();
      Lit237 = new FString("com.google.appinventor.components.runtime.Label");
      Lit236 = (SimpleSymbol) new SimpleSymbol("chapter_14$Click").readResolve();
      Lit235 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1900625);
      Lit234 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter14TextColor = new int[2];
      chapter14TextColor[0] = -1;
      Lit233 = IntNum.make(chapter14TextColor);
      Lit232 = IntNum.make(-1080);
      int[] chapter14BackgroundColor = new int[2];
      chapter14BackgroundColor[0] = -16744448;
      Lit231 = IntNum.make(chapter14BackgroundColor);
      Lit230 = (SimpleSymbol) new SimpleSymbol("chapter_14").readResolve();
      Lit229 = new FString("com.google.appinventor.components.runtime.Button");
      Lit228 = new FString("com.google.appinventor.components.runtime.Label");
      Lit227 = (SimpleSymbol) new SimpleSymbol("Label15").readResolve();
      Lit226 = new FString("com.google.appinventor.components.runtime.Label");
      Lit225 = (SimpleSymbol) new SimpleSymbol("chapter_13$Click").readResolve();
      Lit224 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1794129);
      Lit223 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter13TextColor = new int[2];
      chapter13TextColor[0] = -1;
      Lit222 = IntNum.make(chapter13TextColor);
      Lit221 = IntNum.make(-1080);
      int[] chapter13BackgroundColor = new int[2];
      chapter13BackgroundColor[0] = -16744448;
      Lit220 = IntNum.make(chapter13BackgroundColor);
      Lit219 = (SimpleSymbol) new SimpleSymbol("chapter_13").readResolve();
      Lit218 = new FString("com.google.appinventor.components.runtime.Button");
      Lit217 = new FString("com.google.appinventor.components.runtime.Label");
      Lit216 = (SimpleSymbol) new SimpleSymbol("Label14").readResolve();
      Lit215 = new FString("com.google.appinventor.components.runtime.Label");
      Lit214 = (SimpleSymbol) new SimpleSymbol("chapter_12$Click").readResolve();
      Lit213 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1687633);
      Lit212 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter12TextColor = new int[2];
      chapter12TextColor[0] = -1;
      Lit211 = IntNum.make(chapter12TextColor);
      Lit210 = IntNum.make(-1080);
      int[] chapter12BackgroundColor = new int[2];
      chapter12BackgroundColor[0] = -16744448;
      Lit209 = IntNum.make(chapter12BackgroundColor);
      Lit208 = (SimpleSymbol) new SimpleSymbol("chapter_12").readResolve();
      Lit207 = new FString("com.google.appinventor.components.runtime.Button");
      Lit206 = new FString("com.google.appinventor.components.runtime.Label");
      Lit205 = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
      Lit204 = new FString("com.google.appinventor.components.runtime.Label");
      Lit203 = (SimpleSymbol) new SimpleSymbol("chapter_11$Click").readResolve();
      Lit202 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1581137);
      Lit201 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter11TextColor = new int[2];
      chapter11TextColor[0] = -1;
      Lit200 = IntNum.make(chapter11TextColor);
      Lit199 = IntNum.make(-1080);
      int[] chapter11BackgroundColor = new int[2];
      chapter11BackgroundColor[0] = -16744448;
      Lit198 = IntNum.make(chapter11BackgroundColor);
      Lit197 = (SimpleSymbol) new SimpleSymbol("chapter_11").readResolve();
      Lit196 = new FString("com.google.appinventor.components.runtime.Button");
      Lit195 = new FString("com.google.appinventor.components.runtime.Label");
      Lit194 = (SimpleSymbol) new SimpleSymbol("Label12").readResolve();
      Lit193 = new FString("com.google.appinventor.components.runtime.Label");
      Lit192 = (SimpleSymbol) new SimpleSymbol("chapter_10$Click").readResolve();
      Lit191 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1474641);
      Lit190 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter10TextColor = new int[2];
      chapter10TextColor[0] = -1;
      Lit189 = IntNum.make(chapter10TextColor);
      Lit188 = IntNum.make(-1080);
      int[] chapter10BackgroundColor = new int[2];
      chapter10BackgroundColor[0] = -16744448;
      Lit187 = IntNum.make(chapter10BackgroundColor);
      Lit186 = (SimpleSymbol) new SimpleSymbol("chapter_10").readResolve();
      Lit185 = new FString("com.google.appinventor.components.runtime.Button");
      Lit184 = new FString("com.google.appinventor.components.runtime.Label");
      Lit183 = (SimpleSymbol) new SimpleSymbol("Label13").readResolve();
      Lit182 = new FString("com.google.appinventor.components.runtime.Label");
      Lit181 = (SimpleSymbol) new SimpleSymbol("chapter_9$Click").readResolve();
      Lit180 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1368144);
      Lit179 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter9TextColor = new int[2];
      chapter9TextColor[0] = -1;
      Lit178 = IntNum.make(chapter9TextColor);
      Lit177 = IntNum.make(-1080);
      int[] chapter9BackgroundColor = new int[2];
      chapter9BackgroundColor[0] = -16744448;
      Lit176 = IntNum.make(chapter9BackgroundColor);
      Lit175 = (SimpleSymbol) new SimpleSymbol("chapter_9").readResolve();
      Lit174 = new FString("com.google.appinventor.components.runtime.Button");
      Lit173 = new FString("com.google.appinventor.components.runtime.Label");
      Lit172 = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
      Lit171 = new FString("com.google.appinventor.components.runtime.Label");
      Lit170 = (SimpleSymbol) new SimpleSymbol("chapter_8$Click").readResolve();
      Lit169 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1261648);
      Lit168 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter8TextColor = new int[2];
      chapter8TextColor[0] = -1;
      Lit167 = IntNum.make(chapter8TextColor);
      Lit166 = IntNum.make(-1080);
      int[] chapter8BackgroundColor = new int[2];
      chapter8BackgroundColor[0] = -16744448;
      Lit165 = IntNum.make(chapter8BackgroundColor);
      Lit164 = (SimpleSymbol) new SimpleSymbol("chapter_8").readResolve();
      Lit163 = new FString("com.google.appinventor.components.runtime.Button");
      Lit162 = new FString("com.google.appinventor.components.runtime.Label");
      Lit161 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
      Lit160 = new FString("com.google.appinventor.components.runtime.Label");
      Lit159 = (SimpleSymbol) new SimpleSymbol("chapter_7$Click").readResolve();
      Lit158 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1155152);
      Lit157 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter7TextColor = new int[2];
      chapter7TextColor[0] = -1;
      Lit156 = IntNum.make(chapter7TextColor);
      Lit155 = IntNum.make(-1080);
      int[] chapter7BackgroundColor = new int[2];
      chapter7BackgroundColor[0] = -16744448;
      Lit154 = IntNum.make(chapter7BackgroundColor);
      Lit153 = (SimpleSymbol) new SimpleSymbol("chapter_7").readResolve();
      Lit152 = new FString("com.google.appinventor.components.runtime.Button");
      Lit151 = new FString("com.google.appinventor.components.runtime.Label");
      Lit150 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      Lit149 = new FString("com.google.appinventor.components.runtime.Label");
      Lit148 = (SimpleSymbol) new SimpleSymbol("chapter_6$Click").readResolve();
      Lit147 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 1048656);
      Lit146 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter6TextColor = new int[2];
      chapter6TextColor[0] = -1;
      Lit145 = IntNum.make(chapter6TextColor);
      Lit144 = IntNum.make(-1080);
      int[] chapter6BackgroundColor = new int[2];
      chapter6BackgroundColor[0] = -16744448;
      Lit143 = IntNum.make(chapter6BackgroundColor);
      Lit142 = (SimpleSymbol) new SimpleSymbol("chapter_6").readResolve();
      Lit141 = new FString("com.google.appinventor.components.runtime.Button");
      Lit140 = new FString("com.google.appinventor.components.runtime.Label");
      Lit139 = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
      Lit138 = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
      Lit137 = new FString("com.google.appinventor.components.runtime.Label");
      Lit136 = (SimpleSymbol) new SimpleSymbol("chapter_5$Click").readResolve();
      Lit135 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 933968);
      Lit134 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter5TextColor = new int[2];
      chapter5TextColor[0] = -1;
      Lit133 = IntNum.make(chapter5TextColor);
      Lit132 = IntNum.make(-1080);
      int[] chapter5BackgroundColor = new int[2];
      chapter5BackgroundColor[0] = -16744448;
      Lit131 = IntNum.make(chapter5BackgroundColor);
      Lit130 = (SimpleSymbol) new SimpleSymbol("chapter_5").readResolve();
      Lit129 = new FString("com.google.appinventor.components.runtime.Button");
      Lit128 = new FString("com.google.appinventor.components.runtime.Label");
      Lit127 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      Lit126 = new FString("com.google.appinventor.components.runtime.Label");
      Lit125 = (SimpleSymbol) new SimpleSymbol("chapter_4$Click").readResolve();
      Lit124 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 819280);
      Lit123 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter4TextColor = new int[2];
      chapter4TextColor[0] = -1;
      Lit122 = IntNum.make(chapter4TextColor);
      Lit121 = IntNum.make(-1080);
      int[] chapter4BackgroundColor = new int[2];
      chapter4BackgroundColor[0] = -16744448;
      Lit120 = IntNum.make(chapter4BackgroundColor);
      Lit119 = (SimpleSymbol) new SimpleSymbol("chapter_4").readResolve();
      Lit118 = new FString("com.google.appinventor.components.runtime.Button");
      Lit117 = new FString("com.google.appinventor.components.runtime.Label");
      Lit116 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      Lit115 = new FString("com.google.appinventor.components.runtime.Label");
      Lit114 = (SimpleSymbol) new SimpleSymbol("chapter_3$Click").readResolve();
      Lit113 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 712784);
      Lit112 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter3TextColor = new int[2];
      chapter3TextColor[0] = -1;
      Lit111 = IntNum.make(chapter3TextColor);
      Lit110 = IntNum.make(-1080);
      int[] chapter3BackgroundColor = new int[2];
      chapter3BackgroundColor[0] = -16744448;
      Lit109 = IntNum.make(chapter3BackgroundColor);
      Lit108 = (SimpleSymbol) new SimpleSymbol("chapter_3").readResolve();
      Lit107 = new FString("com.google.appinventor.components.runtime.Button");
      Lit106 = new FString("com.google.appinventor.components.runtime.Label");
      Lit105 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      Lit104 = new FString("com.google.appinventor.components.runtime.Label");
      Lit103 = (SimpleSymbol) new SimpleSymbol("chapter_2$Click").readResolve();
      Lit102 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 606288);
      Lit101 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter2TextColor = new int[2];
      chapter2TextColor[0] = -1;
      Lit100 = IntNum.make(chapter2TextColor);
      Lit99 = IntNum.make(-1080);
      int[] chapter2BackgroundColor = new int[2];
      chapter2BackgroundColor[0] = -16744448;
      Lit98 = IntNum.make(chapter2BackgroundColor);
      Lit97 = (SimpleSymbol) new SimpleSymbol("chapter_2").readResolve();
      Lit96 = new FString("com.google.appinventor.components.runtime.Button");
      Lit95 = new FString("com.google.appinventor.components.runtime.Label");
      Lit94 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      Lit93 = new FString("com.google.appinventor.components.runtime.Label");
      Lit92 = (SimpleSymbol) new SimpleSymbol("chapter_1$Click").readResolve();
      Lit91 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 499792);
      Lit90 = new FString("com.google.appinventor.components.runtime.Button");
      int[] chapter1TextColor = new int[2];
      chapter1TextColor[0] = -1;
      Lit89 = IntNum.make(chapter1TextColor);
      Lit88 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit87 = IntNum.make(1);
      Lit86 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit85 = IntNum.make(-1080);
      Lit84 = IntNum.make(20);
      Lit83 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      int[] chapter1BackgroundColor = new int[2];
      chapter1BackgroundColor[0] = -16744448;
      Lit82 = IntNum.make(chapter1BackgroundColor);
      Lit81 = (SimpleSymbol) new SimpleSymbol("chapter_1").readResolve();
      Lit80 = new FString("com.google.appinventor.components.runtime.Button");
      Lit79 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      Lit78 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
      Lit77 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      Lit76 = new FString("com.google.appinventor.components.runtime.Label");
      Lit75 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Lit74 = new FString("com.google.appinventor.components.runtime.Label");
      Lit73 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit72 = IntNum.make(-1002);
      int[] arrangement3BackgroundColor = new int[2];
      arrangement3BackgroundColor[0] = -16744448;
      Lit71 = IntNum.make(arrangement3BackgroundColor);
      Lit70 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      Lit69 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit68 = new FString("com.google.appinventor.components.runtime.Label");
      Lit67 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("Label18").readResolve();
      Lit65 = new FString("com.google.appinventor.components.runtime.Label");
      Lit64 = new FString("com.google.appinventor.components.runtime.Label");
      Lit63 = IntNum.make(-1080);
      Lit62 = (SimpleSymbol) new SimpleSymbol("Label21").readResolve();
      Lit61 = new FString("com.google.appinventor.components.runtime.Label");
      Lit60 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit59 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      Lit58 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 237693);
      Lit57 = (SimpleSymbol) new SimpleSymbol("Show").readResolve();
      Lit56 = new FString("com.google.appinventor.components.runtime.Button");
      Lit55 = (SimpleSymbol) new SimpleSymbol("ShowFeedback").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit53 = IntNum.make(-1018);
      Lit52 = IntNum.make(-1010);
      Lit51 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit50 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Lit49 = new FString("com.google.appinventor.components.runtime.Button");
      Lit48 = new FString("com.google.appinventor.components.runtime.Label");
      Lit47 = IntNum.make(-1001);
      Lit46 = (SimpleSymbol) new SimpleSymbol("Label20").readResolve();
      Lit45 = new FString("com.google.appinventor.components.runtime.Label");
      Lit44 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit43 = IntNum.make(-2);
      Lit42 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit41 = IntNum.make(-1012);
      Lit40 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      int[] arrangement2BackgroundColor = new int[2];
      arrangement2BackgroundColor[0] = -921103;
      Lit39 = IntNum.make(arrangement2BackgroundColor);
      Lit38 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit37 = IntNum.make(2);
      Lit36 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit34 = IntNum.make(3);
      Lit33 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit31 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit30 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("Chapters$Initialize").readResolve();
      Lit28 = PairWithPosition.make(Lit282, PairWithPosition.make(Lit282, PairWithPosition.make(Lit282, PairWithPosition.make(Lit16, PairWithPosition.make(Lit16, PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78414), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78409), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78404), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78399), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78394), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78388);
      Lit27 = (SimpleSymbol) new SimpleSymbol("AccelerateDecelerateInterpolator").readResolve();
      Lit26 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78283), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78279), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78275), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78270);
      Lit25 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78149), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78145), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78141), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78136);
      Lit24 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78010), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78006), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 78002), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 77997);
      Lit23 = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("Sidebar1").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("Chapters$BackPressed").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit14 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33226);
      Lit13 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33104), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33099);
      Lit12 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32979);
      Lit11 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32886), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32881);
      Lit10 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33226);
      Lit9 = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      Lit7 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33104), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 33099);
      Lit6 = PairWithPosition.make(Lit16, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32979);
      Lit5 = PairWithPosition.make(Lit283, PairWithPosition.make(Lit283, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32886), "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleauthor/class9science/Chapters.yail", 32881);
      Lit4 = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Chapters").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public Chapters() {
    ModuleInfo.register(this);
    Chapters$frame chapters$frame = new Chapters$frame();
    chapters$frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(chapters$frame, 1, Lit270, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(chapters$frame, 2, Lit271, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(chapters$frame, 3, Lit272, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(chapters$frame, 5, Lit273, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(chapters$frame, 6, Lit274, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(chapters$frame, 7, Lit275, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(chapters$frame, 8, Lit276, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(chapters$frame, 9, Lit277, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(chapters$frame, 10, Lit278, 4097);
    this.send$Mnerror = new ModuleMethod(chapters$frame, 11, Lit279, 4097);
    this.process$Mnexception = new ModuleMethod(chapters$frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(chapters$frame, 13, Lit280, 16388);
    this.lookup$Mnhandler = new ModuleMethod(chapters$frame, 14, Lit281, 8194);
    ModuleMethod moduleMethod = new ModuleMethod(chapters$frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    lambda$Fn1 = moduleMethod;
    this.$define = new ModuleMethod(chapters$frame, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod(chapters$frame, 17, null, 4097);
    lambda$Fn4 = new ModuleMethod(chapters$frame, 18, null, 4097);
    lambda$Fn3 = new ModuleMethod(chapters$frame, 19, null, 0);
    lambda$Fn5 = new ModuleMethod(chapters$frame, 20, null, 0);
    this.Chapters$BackPressed = new ModuleMethod(chapters$frame, 21, Lit20, 0);
    this.Chapters$Initialize = new ModuleMethod(chapters$frame, 22, Lit29, 0);
    lambda$Fn6 = new ModuleMethod(chapters$frame, 23, null, 0);
    lambda$Fn7 = new ModuleMethod(chapters$frame, 24, null, 0);
    lambda$Fn8 = new ModuleMethod(chapters$frame, 25, null, 0);
    lambda$Fn9 = new ModuleMethod(chapters$frame, 26, null, 0);
    lambda$Fn10 = new ModuleMethod(chapters$frame, 27, null, 0);
    lambda$Fn11 = new ModuleMethod(chapters$frame, 28, null, 0);
    this.Button1$Click = new ModuleMethod(chapters$frame, 29, Lit59, 0);
    lambda$Fn12 = new ModuleMethod(chapters$frame, 30, null, 0);
    lambda$Fn13 = new ModuleMethod(chapters$frame, 31, null, 0);
    lambda$Fn14 = new ModuleMethod(chapters$frame, 32, null, 0);
    lambda$Fn15 = new ModuleMethod(chapters$frame, 33, null, 0);
    lambda$Fn16 = new ModuleMethod(chapters$frame, 34, null, 0);
    lambda$Fn17 = new ModuleMethod(chapters$frame, 35, null, 0);
    lambda$Fn18 = new ModuleMethod(chapters$frame, 36, null, 0);
    lambda$Fn19 = new ModuleMethod(chapters$frame, 37, null, 0);
    lambda$Fn20 = new ModuleMethod(chapters$frame, 38, null, 0);
    lambda$Fn21 = new ModuleMethod(chapters$frame, 39, null, 0);
    lambda$Fn22 = new ModuleMethod(chapters$frame, 40, null, 0);
    lambda$Fn23 = new ModuleMethod(chapters$frame, 41, null, 0);
    this.chapter_1$Click = new ModuleMethod(chapters$frame, 42, Lit92, 0);
    lambda$Fn24 = new ModuleMethod(chapters$frame, 43, null, 0);
    lambda$Fn25 = new ModuleMethod(chapters$frame, 44, null, 0);
    lambda$Fn26 = new ModuleMethod(chapters$frame, 45, null, 0);
    lambda$Fn27 = new ModuleMethod(chapters$frame, 46, null, 0);
    this.chapter_2$Click = new ModuleMethod(chapters$frame, 47, Lit103, 0);
    lambda$Fn28 = new ModuleMethod(chapters$frame, 48, null, 0);
    lambda$Fn29 = new ModuleMethod(chapters$frame, 49, null, 0);
    lambda$Fn30 = new ModuleMethod(chapters$frame, 50, null, 0);
    lambda$Fn31 = new ModuleMethod(chapters$frame, 51, null, 0);
    this.chapter_3$Click = new ModuleMethod(chapters$frame, 52, Lit114, 0);
    lambda$Fn32 = new ModuleMethod(chapters$frame, 53, null, 0);
    lambda$Fn33 = new ModuleMethod(chapters$frame, 54, null, 0);
    lambda$Fn34 = new ModuleMethod(chapters$frame, 55, null, 0);
    lambda$Fn35 = new ModuleMethod(chapters$frame, 56, null, 0);
    this.chapter_4$Click = new ModuleMethod(chapters$frame, 57, Lit125, 0);
    lambda$Fn36 = new ModuleMethod(chapters$frame, 58, null, 0);
    lambda$Fn37 = new ModuleMethod(chapters$frame, 59, null, 0);
    lambda$Fn38 = new ModuleMethod(chapters$frame, 60, null, 0);
    lambda$Fn39 = new ModuleMethod(chapters$frame, 61, null, 0);
    this.chapter_5$Click = new ModuleMethod(chapters$frame, 62, Lit136, 0);
    lambda$Fn40 = new ModuleMethod(chapters$frame, 63, null, 0);
    lambda$Fn41 = new ModuleMethod(chapters$frame, 64, null, 0);
    lambda$Fn42 = new ModuleMethod(chapters$frame, 65, null, 0);
    lambda$Fn43 = new ModuleMethod(chapters$frame, 66, null, 0);
    this.chapter_6$Click = new ModuleMethod(chapters$frame, 67, Lit148, 0);
    lambda$Fn44 = new ModuleMethod(chapters$frame, 68, null, 0);
    lambda$Fn45 = new ModuleMethod(chapters$frame, 69, null, 0);
    lambda$Fn46 = new ModuleMethod(chapters$frame, 70, null, 0);
    lambda$Fn47 = new ModuleMethod(chapters$frame, 71, null, 0);
    this.chapter_7$Click = new ModuleMethod(chapters$frame, 72, Lit159, 0);
    lambda$Fn48 = new ModuleMethod(chapters$frame, 73, null, 0);
    lambda$Fn49 = new ModuleMethod(chapters$frame, 74, null, 0);
    lambda$Fn50 = new ModuleMethod(chapters$frame, 75, null, 0);
    lambda$Fn51 = new ModuleMethod(chapters$frame, 76, null, 0);
    this.chapter_8$Click = new ModuleMethod(chapters$frame, 77, Lit170, 0);
    lambda$Fn52 = new ModuleMethod(chapters$frame, 78, null, 0);
    lambda$Fn53 = new ModuleMethod(chapters$frame, 79, null, 0);
    lambda$Fn54 = new ModuleMethod(chapters$frame, 80, null, 0);
    lambda$Fn55 = new ModuleMethod(chapters$frame, 81, null, 0);
    this.chapter_9$Click = new ModuleMethod(chapters$frame, 82, Lit181, 0);
    lambda$Fn56 = new ModuleMethod(chapters$frame, 83, null, 0);
    lambda$Fn57 = new ModuleMethod(chapters$frame, 84, null, 0);
    lambda$Fn58 = new ModuleMethod(chapters$frame, 85, null, 0);
    lambda$Fn59 = new ModuleMethod(chapters$frame, 86, null, 0);
    this.chapter_10$Click = new ModuleMethod(chapters$frame, 87, Lit192, 0);
    lambda$Fn60 = new ModuleMethod(chapters$frame, 88, null, 0);
    lambda$Fn61 = new ModuleMethod(chapters$frame, 89, null, 0);
    lambda$Fn62 = new ModuleMethod(chapters$frame, 90, null, 0);
    lambda$Fn63 = new ModuleMethod(chapters$frame, 91, null, 0);
    this.chapter_11$Click = new ModuleMethod(chapters$frame, 92, Lit203, 0);
    lambda$Fn64 = new ModuleMethod(chapters$frame, 93, null, 0);
    lambda$Fn65 = new ModuleMethod(chapters$frame, 94, null, 0);
    lambda$Fn66 = new ModuleMethod(chapters$frame, 95, null, 0);
    lambda$Fn67 = new ModuleMethod(chapters$frame, 96, null, 0);
    this.chapter_12$Click = new ModuleMethod(chapters$frame, 97, Lit214, 0);
    lambda$Fn68 = new ModuleMethod(chapters$frame, 98, null, 0);
    lambda$Fn69 = new ModuleMethod(chapters$frame, 99, null, 0);
    lambda$Fn70 = new ModuleMethod(chapters$frame, 100, null, 0);
    lambda$Fn71 = new ModuleMethod(chapters$frame, 101, null, 0);
    this.chapter_13$Click = new ModuleMethod(chapters$frame, 102, Lit225, 0);
    lambda$Fn72 = new ModuleMethod(chapters$frame, 103, null, 0);
    lambda$Fn73 = new ModuleMethod(chapters$frame, 104, null, 0);
    lambda$Fn74 = new ModuleMethod(chapters$frame, 105, null, 0);
    lambda$Fn75 = new ModuleMethod(chapters$frame, 106, null, 0);
    this.chapter_14$Click = new ModuleMethod(chapters$frame, 107, Lit236, 0);
    lambda$Fn76 = new ModuleMethod(chapters$frame, 108, null, 0);
    lambda$Fn77 = new ModuleMethod(chapters$frame, 109, null, 0);
    lambda$Fn78 = new ModuleMethod(chapters$frame, 110, null, 0);
    lambda$Fn79 = new ModuleMethod(chapters$frame, 111, null, 0);
    this.chapter_15$Click = new ModuleMethod(chapters$frame, 112, Lit247, 0);
    lambda$Fn80 = new ModuleMethod(chapters$frame, 113, null, 0);
    lambda$Fn81 = new ModuleMethod(chapters$frame, 114, null, 0);
    lambda$Fn82 = new ModuleMethod(chapters$frame, 115, null, 0);
    lambda$Fn83 = new ModuleMethod(chapters$frame, 116, null, 0);
    this.Sidebar1$AfterSelecting = new ModuleMethod(chapters$frame, 117, Lit268, 8194);
  }

  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    Object listOfSymbols = LList.makeList(argsArray, 0);
    LList stringList = LList.Empty;
    while (listOfSymbols != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) listOfSymbols;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, listOfSymbols);
      }
      listOfSymbols = pair.getCdr();
      Object arg = pair.getCar();
      Symbol sym;
      try {
        sym = (Symbol) arg;
      } catch (ClassCastException classCastException2) {
        throw new WrongType(classCastException2, "symbol->string", 1, arg);
      }
      stringList = Pair.make(misc.symbol$To$String(sym), stringList);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException classCastException3) {
      throw new WrongType(classCastException3, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object lambda2() {
    return null;
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // the environment is only consulted once it has been created
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    Object eventClosure;
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } else if (lookupInFormEnvironment(componentSymbol) == componentObject) {
      eventClosure = lookupHandler(registeredComponentName, eventName);
      try {
        Scheme.apply.apply2(eventClosure, LList.makeList(args, 0));
        handled = true;
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Chapters = this;
      addToFormEnvironment(Lit0, this);
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        addToGlobalVars(Lit2, lambda$Fn1);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair2;
          try {
            pair2 = (Pair) varValPairs;
          } catch (ClassCastException classCastException3) {
            throw new WrongType(classCastException3, "arg0", -2, varValPairs);
          }
          Object varVal = pair2.getCar();
          Object var = lists.car.apply1(varVal);
          Object val = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException classCastException2) {
            throw new WrongType(classCastException2, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val));
          varValPairs = pair2.getCdr();
        }
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException classCastException4) {
            throw new WrongType(classCastException4, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
          thunks = thunkPair.getCdr();
        }
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair3;
          try {
            pair3 = (Pair) descriptors;
          } catch (ClassCastException classCastException7) {
            throw new WrongType(classCastException7, "arg0", -2, descriptors);
          }
          Object componentInfo2 = pair3.getCar();
          Object componentName2 = lists.caddr.apply1(componentInfo2);
          lists.cadddr.apply1(componentInfo2);
          Object componentType = lists.cadr.apply1(componentInfo2);
          Object l = lists.car.apply1(componentInfo2);
          Symbol sym;
          try {
            sym = (Symbol) l;
          } catch (ClassCastException classCastException6) {
            throw new WrongType(classCastException6, "lookup-in-form-environment", 0, l);
          }
          Object container = lookupInFormEnvironment(sym);
          Object component = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName2, component);
          Symbol sym2;
          try {
            sym2 = (Symbol) componentName2;
          } catch (ClassCastException classCastException5) {
            throw new WrongType(classCastException5, "add-to-form-environment", 0, componentName2);
          }
          addToFormEnvironment(sym2, component);
          descriptors = pair3.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair4;
          try {
            pair4 = (Pair) descriptors;
          } catch (ClassCastException classCastException8) {
            throw new WrongType(classCastException8, "arg0", -2, descriptors);
          }
          Object componentInfo3 = pair4.getCar();
          lists.caddr.apply1(componentInfo3);
          Object init = lists.cadddr.apply1(componentInfo3);
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
          descriptors = pair4.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair5;
          try {
            pair5 = (Pair) descriptors;
          } catch (ClassCastException classCastException9) {
            throw new WrongType(classCastException9, "arg0", -2, descriptors);
          }
          Object componentInfo4 = pair5.getCar();
          Object componentName3 = lists.caddr.apply1(componentInfo4);
          lists.cadddr.apply1(componentInfo4);
          callInitialize(SlotGet.field.apply2(this, componentName3));
          descriptors = pair5.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer savedConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable th;
    try {
      run($ctx);
      th = null;
    } catch (Throwable th2) {
      th = th2;
    }
    ModuleBody.runCleanup($ctx, th, savedConsumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString append = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(append == null ? null : append.toString());
    Chapters = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "class9science", Lit16);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "Chapters", Lit16);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Boolean.FALSE, Lit19), $result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn5));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit20, this.Chapters$BackPressed);
    } else {
      addToFormEnvironment(Lit20, this.Chapters$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapters", "BackPressed");
    } else {
      addToEvents(Lit0, Lit21);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit29, this.Chapters$Initialize);
    } else {
      addToFormEnvironment(Lit29, this.Chapters$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapters", "Initialize");
    } else {
      addToEvents(Lit0, Lit30);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit32, lambda$Fn6), $result);
    } else {
      addToComponents(Lit0, Lit44, Lit32, lambda$Fn7);
    }
    this.Label20 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit45, Lit46, lambda$Fn8), $result);
    } else {
      addToComponents(Lit32, Lit48, Lit46, lambda$Fn9);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit49, Lit50, lambda$Fn10), $result);
    } else {
      addToComponents(Lit32, Lit56, Lit50, lambda$Fn11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit59, this.Button1$Click);
    } else {
      addToFormEnvironment(Lit59, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(Lit50, Lit60);
    }
    this.Label21 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit61, Lit62, lambda$Fn12), $result);
    } else {
      addToComponents(Lit32, Lit64, Lit62, lambda$Fn13);
    }
    this.Label18 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit65, Lit66, lambda$Fn14), $result);
    } else {
      addToComponents(Lit32, Lit68, Lit66, lambda$Fn15);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit69, Lit70, lambda$Fn16), $result);
    } else {
      addToComponents(Lit0, Lit73, Lit70, lambda$Fn17);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit74, Lit75, lambda$Fn18), $result);
    } else {
      addToComponents(Lit0, Lit76, Lit75, lambda$Fn19);
    }
    this.VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit77, Lit78, lambda$Fn20), $result);
    } else {
      addToComponents(Lit0, Lit79, Lit78, lambda$Fn21);
    }
    this.chapter_1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit80, Lit81, lambda$Fn22), $result);
    } else {
      addToComponents(Lit78, Lit90, Lit81, lambda$Fn23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit92, this.chapter_1$Click);
    } else {
      addToFormEnvironment(Lit92, this.chapter_1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_1", "Click");
    } else {
      addToEvents(Lit81, Lit60);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit93, Lit94, lambda$Fn24), $result);
    } else {
      addToComponents(Lit78, Lit95, Lit94, lambda$Fn25);
    }
    this.chapter_2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit96, Lit97, lambda$Fn26), $result);
    } else {
      addToComponents(Lit78, Lit101, Lit97, lambda$Fn27);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit103, this.chapter_2$Click);
    } else {
      addToFormEnvironment(Lit103, this.chapter_2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_2", "Click");
    } else {
      addToEvents(Lit97, Lit60);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit104, Lit105, lambda$Fn28), $result);
    } else {
      addToComponents(Lit78, Lit106, Lit105, lambda$Fn29);
    }
    this.chapter_3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit107, Lit108, lambda$Fn30), $result);
    } else {
      addToComponents(Lit78, Lit112, Lit108, lambda$Fn31);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit114, this.chapter_3$Click);
    } else {
      addToFormEnvironment(Lit114, this.chapter_3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_3", "Click");
    } else {
      addToEvents(Lit108, Lit60);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit115, Lit116, lambda$Fn32), $result);
    } else {
      addToComponents(Lit78, Lit117, Lit116, lambda$Fn33);
    }
    this.chapter_4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit118, Lit119, lambda$Fn34), $result);
    } else {
      addToComponents(Lit78, Lit123, Lit119, lambda$Fn35);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit125, this.chapter_4$Click);
    } else {
      addToFormEnvironment(Lit125, this.chapter_4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_4", "Click");
    } else {
      addToEvents(Lit119, Lit60);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit126, Lit127, lambda$Fn36), $result);
    } else {
      addToComponents(Lit78, Lit128, Lit127, lambda$Fn37);
    }
    this.chapter_5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit129, Lit130, lambda$Fn38), $result);
    } else {
      addToComponents(Lit78, Lit134, Lit130, lambda$Fn39);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit136, this.chapter_5$Click);
    } else {
      addToFormEnvironment(Lit136, this.chapter_5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_5", "Click");
    } else {
      addToEvents(Lit130, Lit60);
    }
    this.Label9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit137, Lit138, lambda$Fn40), $result);
    } else {
      addToComponents(Lit78, Lit140, Lit138, lambda$Fn41);
    }
    this.chapter_6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit141, Lit142, lambda$Fn42), $result);
    } else {
      addToComponents(Lit78, Lit146, Lit142, lambda$Fn43);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit148, this.chapter_6$Click);
    } else {
      addToFormEnvironment(Lit148, this.chapter_6$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_6", "Click");
    } else {
      addToEvents(Lit142, Lit60);
    }
    this.Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit149, Lit150, lambda$Fn44), $result);
    } else {
      addToComponents(Lit78, Lit151, Lit150, lambda$Fn45);
    }
    this.chapter_7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit152, Lit153, lambda$Fn46), $result);
    } else {
      addToComponents(Lit78, Lit157, Lit153, lambda$Fn47);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit159, this.chapter_7$Click);
    } else {
      addToFormEnvironment(Lit159, this.chapter_7$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_7", "Click");
    } else {
      addToEvents(Lit153, Lit60);
    }
    this.Label8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit160, Lit161, lambda$Fn48), $result);
    } else {
      addToComponents(Lit78, Lit162, Lit161, lambda$Fn49);
    }
    this.chapter_8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit163, Lit164, lambda$Fn50), $result);
    } else {
      addToComponents(Lit78, Lit168, Lit164, lambda$Fn51);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit170, this.chapter_8$Click);
    } else {
      addToFormEnvironment(Lit170, this.chapter_8$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_8", "Click");
    } else {
      addToEvents(Lit164, Lit60);
    }
    this.Label10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit171, Lit172, lambda$Fn52), $result);
    } else {
      addToComponents(Lit78, Lit173, Lit172, lambda$Fn53);
    }
    this.chapter_9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit174, Lit175, lambda$Fn54), $result);
    } else {
      addToComponents(Lit78, Lit179, Lit175, lambda$Fn55);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit181, this.chapter_9$Click);
    } else {
      addToFormEnvironment(Lit181, this.chapter_9$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_9", "Click");
    } else {
      addToEvents(Lit175, Lit60);
    }
    this.Label13 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit182, Lit183, lambda$Fn56), $result);
    } else {
      addToComponents(Lit78, Lit184, Lit183, lambda$Fn57);
    }
    this.chapter_10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit185, Lit186, lambda$Fn58), $result);
    } else {
      addToComponents(Lit78, Lit190, Lit186, lambda$Fn59);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit192, this.chapter_10$Click);
    } else {
      addToFormEnvironment(Lit192, this.chapter_10$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_10", "Click");
    } else {
      addToEvents(Lit186, Lit60);
    }
    this.Label12 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit193, Lit194, lambda$Fn60), $result);
    } else {
      addToComponents(Lit78, Lit195, Lit194, lambda$Fn61);
    }
    this.chapter_11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit196, Lit197, lambda$Fn62), $result);
    } else {
      addToComponents(Lit78, Lit201, Lit197, lambda$Fn63);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit203, this.chapter_11$Click);
    } else {
      addToFormEnvironment(Lit203, this.chapter_11$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_11", "Click");
    } else {
      addToEvents(Lit197, Lit60);
    }
    this.Label11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit204, Lit205, lambda$Fn64), $result);
    } else {
      addToComponents(Lit78, Lit206, Lit205, lambda$Fn65);
    }
    this.chapter_12 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit207, Lit208, lambda$Fn66), $result);
    } else {
      addToComponents(Lit78, Lit212, Lit208, lambda$Fn67);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit214, this.chapter_12$Click);
    } else {
      addToFormEnvironment(Lit214, this.chapter_12$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_12", "Click");
    } else {
      addToEvents(Lit208, Lit60);
    }
    this.Label14 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit215, Lit216, lambda$Fn68), $result);
    } else {
      addToComponents(Lit78, Lit217, Lit216, lambda$Fn69);
    }
    this.chapter_13 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit218, Lit219, lambda$Fn70), $result);
    } else {
      addToComponents(Lit78, Lit223, Lit219, lambda$Fn71);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit225, this.chapter_13$Click);
    } else {
      addToFormEnvironment(Lit225, this.chapter_13$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_13", "Click");
    } else {
      addToEvents(Lit219, Lit60);
    }
    this.Label15 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit226, Lit227, lambda$Fn72), $result);
    } else {
      addToComponents(Lit78, Lit228, Lit227, lambda$Fn73);
    }
    this.chapter_14 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit229, Lit230, lambda$Fn74), $result);
    } else {
      addToComponents(Lit78, Lit234, Lit230, lambda$Fn75);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit236, this.chapter_14$Click);
    } else {
      addToFormEnvironment(Lit236, this.chapter_14$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_14", "Click");
    } else {
      addToEvents(Lit230, Lit60);
    }
    this.Label16 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit237, Lit238, lambda$Fn76), $result);
    } else {
      addToComponents(Lit78, Lit239, Lit238, lambda$Fn77);
    }
    this.chapter_15 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit240, Lit241, lambda$Fn78), $result);
    } else {
      addToComponents(Lit78, Lit245, Lit241, lambda$Fn79);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit247, this.chapter_15$Click);
    } else {
      addToFormEnvironment(Lit247, this.chapter_15$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_15", "Click");
    } else {
      addToEvents(Lit241, Lit60);
    }
    this.Label17 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit248, Lit249, lambda$Fn80), $result);
    } else {
      addToComponents(Lit78, Lit250, Lit249, lambda$Fn81);
    }
    this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit251, Lit8, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit252, Lit8, Boolean.FALSE);
    }
    this.Sidebar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit253, Lit22, lambda$Fn82), $result);
    } else {
      addToComponents(Lit0, Lit264, Lit22, lambda$Fn83);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit268, this.Sidebar1$AfterSelecting);
    } else {
      addToFormEnvironment(Lit268, this.Sidebar1$AfterSelecting);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Sidebar1", "AfterSelecting");
    } else {
      addToEvents(Lit22, Lit269);
    }
    runtime.initRuntime();
  }

  static Object lambda3(Object x) throws Throwable {
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable") : x, "Chapters"), Lit5, "=") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), Lit6, "open another screen");
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable") : x, "Share Us"), Lit7, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    return runtime.callComponentMethod(Lit8, Lit9, LList.list1("Class 9th Science Toppers Notes"), Lit10);
  }

  static Procedure lambda4() {
    return lambda$Fn4;
  }

  static Object lambda5(Object x) throws Throwable {
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable") : x, "Chapters"), Lit11, "=") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), Lit12, "open another screen");
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable") : x, "Share Us"), Lit13, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    return runtime.callComponentMethod(Lit8, Lit9, LList.list1("Class 9th Science Toppers Notes"), Lit14);
  }

  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "class9science", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "Chapters", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Boolean.FALSE, Lit19);
  }

  public Object Chapters$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  public Object Chapters$Initialize() throws Throwable {
    runtime.setThisForm();
    Pair arguments = LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4("Chapters", "More Learning App", "Share Us", "Rate"), Lit24, "make a list"));
    // the remaining Start arguments are chained onto the argument list in place
    LList.chain1(LList.chain4(arguments, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4("library_books", "add_circle", "share", "stars"), Lit25, "make a list"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4("#008000", "#008000", "#008000", "#008000"), Lit26, "make a list"), "class9.png", "#eee"), runtime.get$Mnproperty.apply2(Lit22, Lit27));
    return runtime.callComponentMethod(Lit22, Lit23, arguments, Lit28);
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit32, Lit33, Lit34, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit36, Lit37, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit38, Lit39, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit40, Lit41, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit32, Lit42, Lit43, Lit35);
  }

  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit32, Lit33, Lit34, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit36, Lit37, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit38, Lit39, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit32, Lit40, Lit41, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit32, Lit42, Lit43, Lit35);
  }

  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit42, Lit47, Lit35);
  }

  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit42, Lit47, Lit35);
  }

  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit51, Boolean.TRUE, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit40, Lit52, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit42, Lit53, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit54, "menu.png", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit55, Boolean.FALSE, Lit19);
  }

  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit51, Boolean.TRUE, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit40, Lit52, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit42, Lit53, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit54, "menu.png", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit55, Boolean.FALSE, Lit19);
  }

  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit22, Lit57, LList.list1(runtime.get$Mnproperty.apply2(Lit22, Lit27)), Lit58);
  }

  static Object lambda13() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit62, Lit42, Lit63, Lit35);
  }

  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit62, Lit42, Lit63, Lit35);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit66, Lit67, " ", Lit16);
  }

  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit66, Lit67, " ", Lit16);
  }

  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit70, Lit38, Lit71, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit70, Lit40, Lit72, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit70, Lit42, Lit43, Lit35);
  }

  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit70, Lit38, Lit71, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit70, Lit40, Lit72, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit70, Lit42, Lit43, Lit35);
  }

  static Object lambda19() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit40, Lit34, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit67, " ", Lit16);
  }

  static Object lambda20() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit40, Lit34, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit67, " ", Lit16);
  }

  static Object lambda21() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit78, Lit33, Lit34, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit78, Lit40, Lit43, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit42, Lit43, Lit35);
  }

  static Object lambda22() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit78, Lit33, Lit34, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit78, Lit40, Lit43, Lit35);
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit42, Lit43, Lit35);
  }

  static Object lambda23() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit81, Lit38, Lit82, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit42, Lit85, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit67, "Matter In Our Surroundings", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit81, Lit88, Lit89, Lit35);
  }

  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit81, Lit38, Lit82, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit42, Lit85, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit81, Lit67, "Matter In Our Surroundings", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit81, Lit88, Lit89, Lit35);
  }

  public Object chapter_1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("chapter_1"), Lit91, "open another screen");
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit94, Lit67, " ", Lit16);
  }

  static Object lambda26() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit94, Lit67, " ", Lit16);
  }

  static Object lambda27() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit97, Lit38, Lit98, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit42, Lit99, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit67, "Is Matter Around Us Pure\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit97, Lit88, Lit100, Lit35);
  }

  static Object lambda28() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit97, Lit38, Lit98, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit42, Lit99, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit97, Lit67, "Is Matter Around Us Pure\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit97, Lit88, Lit100, Lit35);
  }

  public Object chapter_2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("chapter_2"), Lit102, "open another screen");
  }

  static Object lambda29() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit105, Lit67, " ", Lit16);
  }

  static Object lambda30() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit105, Lit67, " ", Lit16);
  }

  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit108, Lit38, Lit109, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit42, Lit110, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit67, "Atoms and Molecules\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit108, Lit88, Lit111, Lit35);
  }

  static Object lambda32() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit108, Lit38, Lit109, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit42, Lit110, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit108, Lit67, "Atoms and Molecules\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit108, Lit88, Lit111, Lit35);
  }

  public Object chapter_3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("chapter_3"), Lit113, "open another screen");
  }

  static Object lambda33() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit116, Lit67, " ", Lit16);
  }

  static Object lambda34() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit116, Lit67, " ", Lit16);
  }

  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit119, Lit38, Lit120, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit42, Lit121, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit67, "Structure of the Atom\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit119, Lit88, Lit122, Lit35);
  }

  static Object lambda36() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit119, Lit38, Lit120, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit42, Lit121, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit119, Lit67, "Structure of the Atom\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit119, Lit88, Lit122, Lit35);
  }

  public Object chapter_4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_4"), Lit124, "open another screen");
  }

  static Object lambda37() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit127, Lit67, " ", Lit16);
  }

  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit127, Lit67, " ", Lit16);
  }

  static Object lambda39() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit130, Lit38, Lit131, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit42, Lit132, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit55, Boolean.FALSE, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit67, "Cell- Fundamental Unit of Life\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit130, Lit88, Lit133, Lit35);
  }

  static Object lambda40() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit130, Lit38, Lit131, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit42, Lit132, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit55, Boolean.FALSE, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit130, Lit67, "Cell- Fundamental Unit of Life\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit130, Lit88, Lit133, Lit35);
  }

  public Object chapter_5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_5"), Lit135, "open another screen");
  }

  static Object lambda41() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit138, Lit139, Boolean.FALSE, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit138, Lit67, " ", Lit16);
  }

  static Object lambda42() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit138, Lit139, Boolean.FALSE, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit138, Lit67, " ", Lit16);
  }

  static Object lambda43() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit142, Lit38, Lit143, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit42, Lit144, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit67, "Tissues", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit142, Lit88, Lit145, Lit35);
  }

  static Object lambda44() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit142, Lit38, Lit143, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit42, Lit144, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit67, "Tissues", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit142, Lit88, Lit145, Lit35);
  }

  public Object chapter_6$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_6"), Lit147, "open another screen");
  }

  static Object lambda45() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit150, Lit67, " ", Lit16);
  }

  static Object lambda46() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit150, Lit67, " ", Lit16);
  }

  static Object lambda47() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit153, Lit38, Lit154, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit42, Lit155, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit67, "Diversity in Living Organism\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit153, Lit88, Lit156, Lit35);
  }

  static Object lambda48() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit153, Lit38, Lit154, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit42, Lit155, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit153, Lit67, "Diversity in Living Organism\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit153, Lit88, Lit156, Lit35);
  }

  public Object chapter_7$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_7"), Lit158, "open another screen");
  }

  static Object lambda49() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit161, Lit67, " ", Lit16);
  }

  static Object lambda50() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit161, Lit67, " ", Lit16);
  }

  static Object lambda51() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit164, Lit38, Lit165, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit42, Lit166, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit67, "Motion", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit164, Lit88, Lit167, Lit35);
  }

  static Object lambda52() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit164, Lit38, Lit165, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit42, Lit166, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit164, Lit67, "Motion", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit164, Lit88, Lit167, Lit35);
  }

  public Object chapter_8$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_8"), Lit169, "open another screen");
  }

  static Object lambda53() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit172, Lit67, " ", Lit16);
  }

  static Object lambda54() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit172, Lit67, " ", Lit16);
  }

  static Object lambda55() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit175, Lit38, Lit176, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit42, Lit177, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit67, "Force and Laws of Motion\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit175, Lit88, Lit178, Lit35);
  }

  static Object lambda56() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit175, Lit38, Lit176, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit42, Lit177, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit175, Lit67, "Force and Laws of Motion\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit175, Lit88, Lit178, Lit35);
  }

  public Object chapter_9$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_9"), Lit180, "open another screen");
  }

  static Object lambda57() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit183, Lit67, " ", Lit16);
  }

  static Object lambda58() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit183, Lit67, " ", Lit16);
  }

  static Object lambda59() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit186, Lit38, Lit187, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit42, Lit188, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit67, "Gravitation\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit186, Lit88, Lit189, Lit35);
  }

  static Object lambda60() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit186, Lit38, Lit187, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit42, Lit188, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit186, Lit67, "Gravitation\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit186, Lit88, Lit189, Lit35);
  }

  public Object chapter_10$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_10"), Lit191, "open another screen");
  }

  static Object lambda61() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit194, Lit67, " ", Lit16);
  }

  static Object lambda62() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit194, Lit67, " ", Lit16);
  }

  static Object lambda63() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit197, Lit38, Lit198, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit42, Lit199, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit67, "Work and Energy\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit197, Lit88, Lit200, Lit35);
  }

  static Object lambda64() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit197, Lit38, Lit198, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit42, Lit199, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit197, Lit67, "Work and Energy\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit197, Lit88, Lit200, Lit35);
  }

  public Object chapter_11$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_11"), Lit202, "open another screen");
  }

  static Object lambda65() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit205, Lit67, " ", Lit16);
  }

  static Object lambda66() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit205, Lit67, " ", Lit16);
  }

  static Object lambda67() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit208, Lit38, Lit209, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit42, Lit210, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit67, "Sound", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit208, Lit88, Lit211, Lit35);
  }

  static Object lambda68() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit208, Lit38, Lit209, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit42, Lit210, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit208, Lit67, "Sound", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit208, Lit88, Lit211, Lit35);
  }

  public Object chapter_12$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_12"), Lit213, "open another screen");
  }

  static Object lambda69() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit216, Lit67, " ", Lit16);
  }

  static Object lambda70() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit216, Lit67, " ", Lit16);
  }

  static Object lambda71() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit219, Lit38, Lit220, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit42, Lit221, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit67, "Why Do We Fall Ill\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit219, Lit88, Lit222, Lit35);
  }

  static Object lambda72() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit219, Lit38, Lit220, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit42, Lit221, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit219, Lit67, "Why Do We Fall Ill\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit219, Lit88, Lit222, Lit35);
  }

  public Object chapter_13$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_13"), Lit224, "open another screen");
  }

  static Object lambda73() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit227, Lit67, " ", Lit16);
  }

  static Object lambda74() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit227, Lit67, " ", Lit16);
  }

  static Object lambda75() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit230, Lit38, Lit231, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit42, Lit232, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit67, "Natural Resources\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit230, Lit88, Lit233, Lit35);
  }

  static Object lambda76() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit230, Lit38, Lit231, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit42, Lit232, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit230, Lit67, "Natural Resources\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit230, Lit88, Lit233, Lit35);
  }

  public Object chapter_14$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_14"), Lit235, "open another screen");
  }

  static Object lambda77() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit238, Lit67, " ", Lit16);
  }

  static Object lambda78() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit238, Lit67, " ", Lit16);
  }

  static Object lambda79() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit241, Lit38, Lit242, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit42, Lit243, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit67, "Improvement in Food Resources\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit241, Lit88, Lit244, Lit35);
  }

  static Object lambda80() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit241, Lit38, Lit242, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit83, Lit84, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit42, Lit243, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit86, Lit87, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit241, Lit67, "Improvement in Food Resources\u0009", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit241, Lit88, Lit244, Lit35);
  }

  public Object chapter_15$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapter_15"), Lit246, "open another screen");
  }

  static Object lambda81() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit249, Lit67, " ", Lit16);
  }

  static Object lambda82() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit249, Lit67, " ", Lit16);
  }

  static Object lambda83() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit254, Lit255, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit256, Lit257, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit258, "#f1f1f1", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit259, "#FFFFF", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit88, "#008000", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit260, "MaterialIcons-Regular.ttf", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit261, "Roboto-Medium.ttf", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit262, Lit263, Lit35);
  }

  static Object lambda84() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit254, Lit255, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit256, Lit257, Lit35);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit258, "#f1f1f1", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit259, "#FFFFF", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit88, "#008000", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit260, "MaterialIcons-Regular.ttf", Lit16);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit261, "Roboto-Medium.ttf", Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit262, Lit263, Lit35);
  }

  public Object Sidebar1$AfterSelecting(Object arg_itemPosition, Object arg_itemValue) throws Throwable {
    runtime.sanitizeComponentData(arg_itemPosition);
    Object sanitizedItemValue = runtime.sanitizeComponentData(arg_itemValue);
    runtime.setThisForm();
    runtime.callComponentMethod(Lit22, Lit265, LList.list1(runtime.get$Mnproperty.apply2(Lit22, Lit27)), Lit266);
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), sanitizedItemValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit267), " is not bound in the current context"), "Unbound Variable") : sanitizedItemValue);
  }
}
