/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap those
 * layouts, filling in the androidx DataBinderMapper contract. A static SparseIntArray turns each
 * R.layout id into a small internal id in one of two runs, 1 to 111 and 151 to 217. The
 * single-view getDataBinder splits that internal id into bands of fifty to pick one of four bind
 * methods. Each case in those methods checks that the root view's tag is the exact string for its
 * layout before constructing the binding, and throws if it is not. Two nested tables serve the
 * reverse lookups, tag string to layout id and variable id to variable name, while
 * collectDependencies lists three further mappers.
 */
package com.lorririx.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.databinding.ActWorkActivityBindingImpl;
import com.lorririx.app.databinding.ActWorkFuItemBinding;
import com.lorririx.app.databinding.ActWorkZiItemBinding;
import com.lorririx.app.databinding.CartoonFragmentBinding;
import com.lorririx.app.databinding.GoodsSearchActivityBinding;
import com.lorririx.app.databinding.RecordVideoBinding;
import com.lorririx.app.databinding.AddressListBinding;
import com.lorririx.app.databinding.ActiveIntroductionBinding2;
import com.lorririx.app.databinding.PictureBooksBinding2;
import com.lorririx.app.databinding.ConfirmDialogBinding;
import com.lorririx.app.databinding.ShortsSearchBindingImpl;
import com.lorririx.app.databinding.AccountSaveBindingImpl;
import com.lorririx.app.databinding.ColumnMoreBindingImpl;
import com.lorririx.app.databinding.HudongjuBindingImpl;
import com.lorririx.app.databinding.RedemptionCodeBindingImpl;
import com.lorririx.app.databinding.AddressEditBinding2;
import com.lorririx.app.databinding.CancellationAccountBinding2;
import com.lorririx.app.databinding.RecommendBinding;
import com.lorririx.app.databinding.ReasonSubmitBinding;
import com.lorririx.app.databinding.TimeSettingBinding2;
import com.lorririx.app.databinding.SubmitLayoutBindingImpl;
import com.lorririx.app.databinding.CommonProblemBindingImpl;
import com.lorririx.app.databinding.IPContentBindingImpl;
import com.lorririx.app.databinding.ShopBindingImpl;
import com.lorririx.app.databinding.ConfigOrderBindingImpl;
import com.lorririx.app.databinding.CancellationAccountBindingImpl;
import com.lorririx.app.databinding.ShopFragmentBindingImpl;
import com.lorririx.app.databinding.MineFragmentBinding;
import com.lorririx.app.databinding.VoiceActivityBinding;
import com.lorririx.app.databinding.ActUp2Binding2;
import com.lorririx.app.databinding.CommonProblemDetailBinding2;
import com.lorririx.app.databinding.MainActivityBinding;
import com.lorririx.app.databinding.ShopCartBinding;
import com.lorririx.app.databinding.TitleItemBinding;
import com.lorririx.app.databinding.CancellationAccountBinding4;
import com.lorririx.app.databinding.OrderListBinding2;
import com.lorririx.app.databinding.ShopOrderBinding;
import com.lorririx.app.databinding.WebViewBinding2;
import com.lorririx.app.databinding.ActMoreBinding2;
import com.lorririx.app.databinding.DrawingMoreBinding2;
import com.lorririx.app.databinding.MainSearchBinding;
import com.lorririx.app.databinding.ShortVideoBinding2;
import com.lorririx.app.databinding.FlatBinding;
import com.lorririx.app.databinding.DailyTaskBinding2;
import com.lorririx.app.databinding.ShortKnowledgeBinding2;
import com.lorririx.app.databinding.ActivityOrderDetailBindingImpl;
import com.lorririx.app.databinding.ActiveCommentDetailBindingImpl;
import com.lorririx.app.databinding.EvaluatingAnswerBinding;
import com.lorririx.app.databinding.MemberCenterBinding;
import com.lorririx.app.databinding.SignInBinding2;
import com.lorririx.app.databinding.CommentBinding;
import com.lorririx.app.databinding.DiscussBinding2;
import com.lorririx.app.databinding.VideoBinding2;
import com.lorririx.app.databinding.OrderMoneyBinding2;
import com.lorririx.app.databinding.ActiveDetailBindingImpl;
import com.lorririx.app.databinding.EvaluatingCompleteBindingImpl;
import com.lorririx.app.databinding.MemberOrderBindingImpl;
import com.lorririx.app.databinding.SpecialDetailBindingImpl;
import com.lorririx.app.databinding.ActivityDrawDetailBinding;
import com.lorririx.app.databinding.FragmentFindBinding;
import com.lorririx.app.databinding.VideoPlayCommentBinding2;
import com.lorririx.app.databinding.ActivityPayBinding2;
import com.lorririx.app.databinding.AllClassifyBinding;
import com.lorririx.app.databinding.EvaluatingStartBinding2;
import com.lorririx.app.databinding.ModifyPasswordBinding2;
import com.lorririx.app.databinding.SubjectSearchBinding2;
import com.lorririx.app.databinding.DrawingBinding2;
import com.lorririx.app.databinding.GoldDetailFragmentBinding2;
import com.lorririx.app.databinding.VideoPlayDescBinding;
import com.lorririx.app.databinding.LayRecordBinding;
import com.lorririx.app.databinding.ARGameBindingImpl;
import com.lorririx.app.databinding.ForgetPasswordBindingImpl;
import com.lorririx.app.databinding.MyActBindingImpl;
import com.lorririx.app.databinding.SystemMessageBindingImpl;
import com.lorririx.app.databinding.EditPhoneBindingImpl;
import com.lorririx.app.databinding.GrowUpBindingImpl;
import com.lorririx.app.databinding.VoiceListBindingImpl;
import com.lorririx.app.databinding.SearchTagItemBindingImpl;
import com.lorririx.app.databinding.BrowsingRecordsBindingImpl;
import com.lorririx.app.databinding.MainFragmentBinding;
import com.lorririx.app.databinding.CollectFragmentBinding;
import com.lorririx.app.databinding.VideoDetailFragmentBinding;
import com.lorririx.app.databinding.FeedbackActivityBinding;
import com.lorririx.app.databinding.HighlightsFragmentBinding;
import com.lorririx.app.databinding.VipPurchaseBinding;
import com.lorririx.app.databinding.SearchTagBinding3;
import com.lorririx.app.databinding.ActivitySettingBinding;
import com.lorririx.app.databinding.ShopDetailBinding;
import com.lorririx.app.databinding.GoodsBuySuccessBinding2;
import com.lorririx.app.databinding.ActivityAboutBinding;
import com.lorririx.app.databinding.BuyMemberBindingImpl;
import com.lorririx.app.databinding.BuyMemberSuccessBinding;
import com.lorririx.app.databinding.CancellationAccountBinding5;
import com.lorririx.app.databinding.GameWebBindingImpl;
import com.lorririx.app.databinding.GoldDetailBinding;
import com.lorririx.app.databinding.PayGoodsBinding2;
import com.lorririx.app.databinding.PasswordLoginBindingImpl;
import com.lorririx.app.databinding.PhotoCameraBinding;
import com.lorririx.app.databinding.PictureBookReadBinding;
import com.lorririx.app.databinding.VideoPorBindingImpl;
import com.lorririx.app.databinding.VoiceDetailBinding;
import com.lorririx.app.databinding.VoiceDetailBinding3;
import com.lorririx.app.databinding.ActivityFeedbackRecordBinding;
import com.lorririx.app.databinding.ActMoreFragmentBinding;
import com.lorririx.app.databinding.ActiveDynamicBinding2;
import com.lorririx.app.databinding.FragmentHomeBinding;
import com.lorririx.app.databinding.NewbieTaskBinding;
import com.lorririx.app.databinding.OrderMoneyListBinding2;
import com.lorririx.app.databinding.ActivityInitInfoBinding;
import com.lorririx.app.databinding.ToolbarMenuBinding;
import com.lorririx.app.databinding.LoginAuthBinding;
import com.lorririx.app.databinding.SearchItemVoiceBindingImpl;
import com.lorririx.app.databinding.CoverViewMenuBindingImpl;
import com.lorririx.app.databinding.FirstActivityBindingImpl;
import com.lorririx.app.databinding.ShareDialogBindingImpl;
import com.lorririx.app.databinding.DrawReadActivityBindingImpl;
import com.lorririx.app.databinding.ShopActivityBindingImpl;
import com.lorririx.app.databinding.ShopMenuItemBindingImpl;
import com.lorririx.app.databinding.ShopFragmentItemBindingImpl;
import com.lorririx.app.databinding.ShopItemBindingImpl;
import com.lorririx.app.databinding.OrderItemBindingImpl;
import com.lorririx.app.databinding.OrderItemChildBindingImpl;
import com.lorririx.app.databinding.EditPasswordActivityBindingImpl;
import com.lorririx.app.databinding.DialogLockBindingImpl;
import com.lorririx.app.databinding.CoverViewBooksBindingImpl;
import com.lorririx.app.databinding.CoverViewBooks2BindingImpl;
import com.lorririx.app.databinding.CoverViewCartoonBindingImpl;
import com.lorririx.app.databinding.CoverViewMusicBindingImpl;
import com.lorririx.app.databinding.CoverViewMusic2BindingImpl;
import com.lorririx.app.databinding.CoverViewMusic3BindingImpl;
import com.lorririx.app.databinding.CoverViewMusicerBindingImpl;
import com.lorririx.app.databinding.CoverViewPicBindingImpl;
import com.lorririx.app.databinding.CoverViewSubjectBindingImpl;
import com.lorririx.app.databinding.CoverViewSuggestBindingImpl;
import com.lorririx.app.databinding.CoverViewVideoBindingImpl;
import com.lorririx.app.databinding.CoverViewLockBindingImpl;
import com.lorririx.app.databinding.ActActivityBindingImpl;
import com.lorririx.app.databinding.ActItemBindingImpl;
import com.lorririx.app.databinding.ActItemDecBindingImpl;
import com.lorririx.app.databinding.ActMyActivityBindingImpl;
import com.lorririx.app.databinding.ActMyItemBindingImpl;
import com.lorririx.app.databinding.ActUpActivityBindingImpl;
import com.lorririx.app.databinding.AudioActivityBindingImpl;
import com.lorririx.app.databinding.CartoonPlayActivityBindingImpl;
import com.lorririx.app.databinding.CartoonItemBindingImpl;
import com.lorririx.app.databinding.CollectActivityBindingImpl;
import com.lorririx.app.databinding.EditAddressActivityBindingImpl;
import com.lorririx.app.databinding.LotteryActivityBindingImpl;
import com.lorririx.app.databinding.LotteryItemDecBindingImpl;
import com.lorririx.app.databinding.LotteryItemStrBindingImpl;
import com.lorririx.app.databinding.MainFragmentInteractBindingImpl;
import com.lorririx.app.databinding.MainItemInteractLatelyBindingImpl;
import com.lorririx.app.databinding.MainFragmentSpecialBindingImpl;
import com.lorririx.app.databinding.MusciListActivityBindingImpl;
import com.lorririx.app.databinding.MusciListItemBindingImpl;
import com.lorririx.app.databinding.MusicActivityBindingImpl;
import com.lorririx.app.databinding.MusicDetailActivityBindingImpl;
import com.lorririx.app.databinding.OrderFragmentBlankBindingImpl;
import com.lorririx.app.databinding.PdfActivityBindingImpl;
import com.lorririx.app.databinding.PdfItemBindingImpl;
import com.lorririx.app.databinding.PhotoScaleActivityBindingImpl;
import com.lorririx.app.databinding.RegisActivityBindingImpl;
import com.lorririx.app.databinding.SearchActivityBindingImpl;
import com.lorririx.app.databinding.SearchFragmentMusicBindingImpl;
import com.lorririx.app.databinding.SearchFragmentPicBindingImpl;
import com.lorririx.app.databinding.SearchFragmentSortBindingImpl;
import com.lorririx.app.databinding.SearchFragmentSubjectBindingImpl;
import com.lorririx.app.databinding.SearchFragmentVideoBindingImpl;
import com.lorririx.app.databinding.SearchFragmentVoiceBindingImpl;
import com.lorririx.app.databinding.SearchItemMusicBindingImpl;
import com.lorririx.app.databinding.SearchItemPicBindingImpl;
import com.lorririx.app.databinding.SearchItemSortBindingImpl;
import com.lorririx.app.databinding.SearchItemSubjectBindingImpl;
import com.lorririx.app.databinding.SearchItemVideoBindingImpl;
import com.lorririx.app.databinding.ShortPlayActivityBindingImpl;
import com.lorririx.app.databinding.ShortPlayItemBindingImpl;
import com.lorririx.app.databinding.SignActivityBindingImpl;
import com.lorririx.app.databinding.SignHintDialogBindingImpl;
import com.lorririx.inquistive.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: all three tables are static and filled once when their class is
 * initialised, so separate instances answer every lookup the same way, and no method here writes
 * to the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because 0 is what the layout table returns for an unknown layout; ids
   * 1 to 50 make up the first band, which getDataBinder hands to bindFirstGroup because (1 - 1) /
   * 50 through (50 - 1) / 50 all give 0.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Each constant here is used twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label; its number also fixes which bind method that case has to sit in.
   */
  private static final int LAYOUT_ACCOUNTSAVEACTIVITY = 2;

  /**
   * Id 3 belongs to act2_dialog_lock; it is a different layout from dialog_lock, which has id 203
   * in the second run, and the two are built by different binding classes.
   */
  private static final int LAYOUT_ACT2DIALOGLOCK = 3;

  private static final int LAYOUT_ACTUP2ACTIVITY = 4;

  private static final int LAYOUT_ACTIVITYACTMORE = 5;

  private static final int LAYOUT_ACTIVITYACTIVECOMMENTDETAIL2 = 6;

  private static final int LAYOUT_ACTIVITYACTIVEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYALLCLASSIFY = 8;

  private static final int LAYOUT_ACTIVITYARGAME = 9;

  private static final int LAYOUT_ACTIVITYBROWSINGRECORDS = 10;

  private static final int LAYOUT_ACTIVITYBUYMEMBER = 11;

  private static final int LAYOUT_ACTIVITYBUYMEMBERSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYCANCELLATIONACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCARTOON = 14;

  private static final int LAYOUT_ACTIVITYCOLUMNMORE = 15;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 16;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS = 17;

  private static final int LAYOUT_ACTIVITYDRAWINGMORE = 18;

  private static final int LAYOUT_ACTIVITYEVALUATINGANSWER = 19;

  private static final int LAYOUT_ACTIVITYEVALUATINGCOMPLETE2 = 20;

  private static final int LAYOUT_ACTIVITYEVALUATINGSTART = 21;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 22;

  /**
   * Id 23, for activity_game; its case builds MainFragmentBinding, so trace this layout by its
   * layout name rather than by class name.
   */
  private static final int LAYOUT_ACTIVITYGAME = 23;

  private static final int LAYOUT_ACTIVITYGAMEWEB = 24;

  private static final int LAYOUT_ACTIVITYGOLDDETAIL = 25;

  private static final int LAYOUT_ACTIVITYGOODSPAY = 26;

  private static final int LAYOUT_ACTIVITYGOODSSEARCH = 27;

  private static final int LAYOUT_ACTIVITYHUDONGJU = 28;

  private static final int LAYOUT_ACTIVITYIPCONTENT = 29;

  /**
   * Id 30 for activity_main2: (30 - 1) / 50 = 0, so getDataBinder sends it to bindFirstGroup,
   * which builds MainActivityBinding after the tag check.
   */
  private static final int LAYOUT_ACTIVITYMAIN2 = 30;

  private static final int LAYOUT_ACTIVITYMAINSEARCH = 31;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER2 = 32;

  private static final int LAYOUT_ACTIVITYMEMBERORDER = 33;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYMYACT = 35;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 36;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 37;

  private static final int LAYOUT_ACTIVITYPHOTO = 38;

  private static final int LAYOUT_ACTIVITYPICTUREBOOKREAD = 39;

  private static final int LAYOUT_ACTIVITYRECODE2 = 40;

  private static final int LAYOUT_ACTIVITYREDEMPTIONCODE = 41;

  private static final int LAYOUT_ACTIVITYSHOP = 42;

  private static final int LAYOUT_ACTIVITYSHOPCART = 43;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO5 = 44;

  private static final int LAYOUT_ACTIVITYSIGNIN = 45;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL2 = 46;

  private static final int LAYOUT_ACTIVITYSUBJECTSEARCH = 47;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 48;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYLIST2 = 49;

  /**
   * 50 is the last id of the first band: (50 - 1) / 50 = 0 keeps it in bindFirstGroup, and its
   * case sits at the end of that method's switch.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPOR = 50;

  /**
   * 51 starts the second band, since (51 - 1) / 50 = 1; ids 51 to 100 reach bindSecondGroup, so
   * renumbering a constant across the 50/51 edge means moving its case into the other method too.
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL2 = 51;

  private static final int LAYOUT_ACTIVITYVOICEPLAY = 52;

  private static final int LAYOUT_ADDRESSACTIVITY = 53;

  private static final int LAYOUT_ADDRESSEDITACTIVITY = 54;

  private static final int LAYOUT_CONFIGORDERACTIVITY = 55;

  /**
   * Id 56 for cover_view_title lies in the second band, while the other cover_view_ layouts use
   * ids 190 to 201 and 205 in the second run; their cases live in different methods.
   */
  private static final int LAYOUT_COVERVIEWTITLE = 56;

  private static final int LAYOUT_DIALOGMUSIC = 57;

  private static final int LAYOUT_DIALOGSHORTVIDEOPLAYCOMMENT = 58;

  private static final int LAYOUT_DRAWDETAILACTIVITY = 59;

  private static final int LAYOUT_DRAWINGACTIVITY = 60;

  private static final int LAYOUT_EDITPHONEACTIVITY = 61;

  private static final int LAYOUT_FEEDBACKACTIVITY = 62;

  private static final int LAYOUT_FEEDBACKRECORDACTIVITY = 63;

  private static final int LAYOUT_FRAGMENTACTMORE = 64;

  private static final int LAYOUT_FRAGMENTACTIVEDYNAMIC = 65;

  private static final int LAYOUT_FRAGMENTACTIVEINTRODUCTION = 66;

  /**
   * Ids 67, 68 and 69 are three separate fragment layouts; their cases build
   * CancellationAccountBinding2, CancellationAccountBindingImpl and CancellationAccountBinding4 in
   * that order, and activity_cancellation_account at id 13 builds CancellationAccountBinding5.
   */
  private static final int LAYOUT_FRAGMENTCANCELLATIONACCOUNT1 = 67;

  private static final int LAYOUT_FRAGMENTCANCELLATIONACCOUNT2 = 68;

  private static final int LAYOUT_FRAGMENTCANCELLATIONACCOUNT3 = 69;

  private static final int LAYOUT_FRAGMENTDAILYTASK = 70;

  private static final int LAYOUT_FRAGMENTDISCUSS = 71;

  private static final int LAYOUT_FRAGMENTFIND = 72;

  private static final int LAYOUT_FRAGMENTGOLDDETAIL = 73;

  private static final int LAYOUT_FRAGMENTGROWUP = 74;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 75;

  private static final int LAYOUT_FRAGMENTHOME2 = 76;

  private static final int LAYOUT_FRAGMENTNEWBIETASK = 77;

  private static final int LAYOUT_FRAGMENTORDERMONEY = 78;

  private static final int LAYOUT_FRAGMENTPICTUREBOOKS = 79;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 80;

  private static final int LAYOUT_FRAGMENTSHOP = 81;

  private static final int LAYOUT_FRAGMENTSHOPORDER = 82;

  private static final int LAYOUT_FRAGMENTSHORTKNOWLEDGE = 83;

  private static final int LAYOUT_FRAGMENTVIDEO = 84;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYCOMMENT = 85;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYDESC = 86;

  private static final int LAYOUT_FRAGMENTVOICE = 87;

  /**
   * Id 88; its case builds VipPurchaseBinding, another layout whose class name differs from its
   * layout name, so the case is the only place that records the pairing.
   */
  private static final int LAYOUT_HEADERADAPTERLAYOUTSHOPPINGDETAIL = 88;

  private static final int LAYOUT_INITINFOACTIVITY = 89;

  private static final int LAYOUT_LAYOUTTOOLBAR = 90;

  private static final int LAYOUT_LOGINAUTHACTIVITY = 91;

  private static final int LAYOUT_MAINDIALOGINTERACTDEL = 92;

  private static final int LAYOUT_MAINDIALOGINTERACTVOTE = 93;

  private static final int LAYOUT_MAINFRAGMENTMINE2 = 94;

  private static final int LAYOUT_ORDERACTIVITY = 95;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 96;

  private static final int LAYOUT_ORDERMONEYACTIVITY = 97;

  private static final int LAYOUT_PAYACTIVITY = 98;

  private static final int LAYOUT_RECODEDIALOGSELECT = 99;

  /**
   * 100 closes the second band: (100 - 1) / 50 = 1, so search_item_tag is still handled by
   * bindSecondGroup, as the last case there.
   */
  private static final int LAYOUT_SEARCHITEMTAG = 100;

  /**
   * 101 opens the third band: (101 - 1) / 50 = 2 routes it to bindThirdGroup, which has cases only
   * for 101 to 111.
   */
  private static final int LAYOUT_SEARCHVIEW = 101;

  private static final int LAYOUT_SETTINGACTIVITY = 102;

  private static final int LAYOUT_SHOPDETAILACTIVITY = 103;

  private static final int LAYOUT_SHOPOVERACTIVITY = 104;

  private static final int LAYOUT_SHORTSACTIVITY = 105;

  private static final int LAYOUT_TIMESETTINGACTIVITY = 106;

  private static final int LAYOUT_VOICEACTIVITY = 107;

  private static final int LAYOUT_WEBACTIVITY = 108;

  /**
   * Ids 109 to 111 follow web_activity at 108 in the third band; their cases are the last three in
   * bindThirdGroup.
   */
  private static final int LAYOUT_ACTWORKACTIVITY = 109;

  private static final int LAYOUT_ACTWORKFUITEM = 110;

  /**
   * 111 is the top of the first run of ids. Nothing uses 112 to 150, so the third band is mostly
   * empty, and a new constant placed there would need its case added to bindThirdGroup to be
   * reachable.
   */
  private static final int LAYOUT_ACTWORKZIITEM = 111;

  /**
   * First id of the fourth band (151): the other version's layouts (model/), built in bindFourthGroup.
   */
  private static final int LAYOUT_ACTACTIVITY = 151;
  /**
   * Ids after 151 count up by one with no gaps to 217; (152 - 1) / 50 = 3 sends this one to
   * bindFourthGroup through case 3 of getDataBinder.
   */
  private static final int LAYOUT_ACTITEM = 152;
  private static final int LAYOUT_ACTITEMDEC = 153;
  private static final int LAYOUT_ACTMYACTIVITY = 154;
  private static final int LAYOUT_ACTMYITEM = 155;
  private static final int LAYOUT_ACTUPACTIVITY = 156;
  private static final int LAYOUT_AUDIOACTIVITY = 157;
  private static final int LAYOUT_CARTOONPLAYACTIVITY = 158;
  private static final int LAYOUT_CARTOONITEM = 159;
  private static final int LAYOUT_COLLECTACTIVITY = 160;
  private static final int LAYOUT_EDITADDRESSACTIVITY = 161;
  private static final int LAYOUT_LOTTERYACTIVITY = 162;
  private static final int LAYOUT_LOTTERYITEMDEC = 163;
  private static final int LAYOUT_LOTTERYITEMSTR = 164;
  private static final int LAYOUT_MAINFRAGMENTINTERACT = 165;
  private static final int LAYOUT_MAINITEMINTERACTLATELY = 166;
  private static final int LAYOUT_MAINFRAGMENTSPECIAL = 167;
  private static final int LAYOUT_MUSCILISTACTIVITY = 168;
  private static final int LAYOUT_MUSCILISTITEM = 169;
  private static final int LAYOUT_MUSICACTIVITY = 170;
  private static final int LAYOUT_MUSICDETAILACTIVITY = 171;
  private static final int LAYOUT_ORDERFRAGMENTBLANK = 172;
  private static final int LAYOUT_PHOTOSCALEACTIVITY = 173;
  private static final int LAYOUT_SEARCHACTIVITY = 174;
  private static final int LAYOUT_SEARCHFRAGMENTMUSIC = 175;
  private static final int LAYOUT_SEARCHFRAGMENTPIC = 176;
  private static final int LAYOUT_SEARCHFRAGMENTSORT = 177;
  private static final int LAYOUT_SEARCHFRAGMENTSUBJECT = 178;
  private static final int LAYOUT_SEARCHFRAGMENTVIDEO = 179;
  private static final int LAYOUT_SEARCHFRAGMENTVOICE = 180;
  private static final int LAYOUT_SEARCHITEMMUSIC = 181;
  private static final int LAYOUT_SEARCHITEMPIC = 182;
  private static final int LAYOUT_SEARCHITEMSORT = 183;
  private static final int LAYOUT_SEARCHITEMSUBJECT = 184;
  private static final int LAYOUT_SEARCHITEMVIDEO = 185;
  private static final int LAYOUT_SHORTPLAYACTIVITY = 186;
  private static final int LAYOUT_SHORTPLAYITEM = 187;
  private static final int LAYOUT_SIGNACTIVITY = 188;
  private static final int LAYOUT_SIGNHINTDIALOG = 189;
  /**
   * Id 190 for cover_view_lock; (190 - 1) / 50 = 3, the same band as the other cover_view_ ids up
   * to 200.
   */
  private static final int LAYOUT_COVERVIEWLOCK = 190;
  private static final int LAYOUT_COVERVIEWBOOKS = 191;
  private static final int LAYOUT_COVERVIEWBOOKS2 = 192;
  private static final int LAYOUT_COVERVIEWCARTOON = 193;
  private static final int LAYOUT_COVERVIEWMUSIC = 194;
  private static final int LAYOUT_COVERVIEWMUSIC2 = 195;
  private static final int LAYOUT_COVERVIEWMUSIC3 = 196;
  private static final int LAYOUT_COVERVIEWMUSICER = 197;
  private static final int LAYOUT_COVERVIEWPIC = 198;
  private static final int LAYOUT_COVERVIEWSUBJECT = 199;
  /**
   * 200 is the last id that falls into band 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_COVERVIEWSUGGEST = 200;
  /**
   * 201 gives (201 - 1) / 50 = 4; getDataBinder sends both band 3 and band 4 to bindFourthGroup,
   * so this run crosses the 200 edge without needing a further bind method.
   */
  private static final int LAYOUT_COVERVIEWVIDEO = 201;
  private static final int LAYOUT_EDITPASSWORDACTIVITY = 202;
  /**
   * Id 203 for dialog_lock, distinct from act2_dialog_lock at id 3; the two layouts have different
   * keys in both tables, and their cases sit in different methods.
   */
  private static final int LAYOUT_DIALOGLOCK = 203;
  private static final int LAYOUT_SEARCHITEMVOICE = 204;
  private static final int LAYOUT_COVERVIEWMENU = 205;
  private static final int LAYOUT_REGISACTIVITY = 206;
  private static final int LAYOUT_PDFACTIVITY = 207;
  private static final int LAYOUT_PDFITEM = 208;
  private static final int LAYOUT_FIRSTACTIVITY = 209;
  private static final int LAYOUT_SHAREDIALOG = 210;
  private static final int LAYOUT_DRAWREADACTIVITY = 211;
  private static final int LAYOUT_SHOPACTIVITY = 212;
  private static final int LAYOUT_SHOPMENUITEM = 213;
  private static final int LAYOUT_SHOPFRAGMENTITEM = 214;
  private static final int LAYOUT_SHOPITEM = 215;
  private static final int LAYOUT_ORDERITEM = 216;
  /**
   * 217 is the highest id in use. getDataBinder routes ids only up to 250 to bindFourthGroup: an
   * id of 251 would give (251 - 1) / 50 = 5, which matches no branch there, and the method would
   * return null for it.
   */
  private static final int LAYOUT_ORDERITEMCHILD = 217;

  /**
   * Maps each R.layout resource id to the internal id above. 108 is only the starting capacity:
   * the static block adds 178 pairs and the array grows to fit. Keys are kept sorted and found by
   * binary search, about 8 steps for 178 keys. The field is public and static, so every instance
   * shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Fills the table once during class initialisation, before any method here can run. A layout
    // with a case in a bind method but no put here is never bound by this class, because
    // getDataBinder reads 0 for it and returns null before any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_save_activity, LAYOUT_ACCOUNTSAVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act2_dialog_lock, LAYOUT_ACT2DIALOGLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_up2_activity, LAYOUT_ACTUP2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_more, LAYOUT_ACTIVITYACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_comment_detail2, LAYOUT_ACTIVITYACTIVECOMMENTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_detail, LAYOUT_ACTIVITYACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_classify, LAYOUT_ACTIVITYALLCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar_game, LAYOUT_ACTIVITYARGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browsing_records, LAYOUT_ACTIVITYBROWSINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_member, LAYOUT_ACTIVITYBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_member_success, LAYOUT_ACTIVITYBUYMEMBERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_account, LAYOUT_ACTIVITYCANCELLATIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon, LAYOUT_ACTIVITYCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_more, LAYOUT_ACTIVITYCOLUMNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem_details, LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing_more, LAYOUT_ACTIVITYDRAWINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluating_answer, LAYOUT_ACTIVITYEVALUATINGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluating_complete2, LAYOUT_ACTIVITYEVALUATINGCOMPLETE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluating_start, LAYOUT_ACTIVITYEVALUATINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_web, LAYOUT_ACTIVITYGAMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_detail, LAYOUT_ACTIVITYGOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_pay, LAYOUT_ACTIVITYGOODSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_search, LAYOUT_ACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hudongju, LAYOUT_ACTIVITYHUDONGJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip_content, LAYOUT_ACTIVITYIPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search, LAYOUT_ACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center2, LAYOUT_ACTIVITYMEMBERCENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_order, LAYOUT_ACTIVITYMEMBERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_act, LAYOUT_ACTIVITYMYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book_read, LAYOUT_ACTIVITYPICTUREBOOKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recode2, LAYOUT_ACTIVITYRECODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_code, LAYOUT_ACTIVITYREDEMPTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video5, LAYOUT_ACTIVITYSHORTVIDEO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_detail2, LAYOUT_ACTIVITYSPECIALDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_search, LAYOUT_ACTIVITYSUBJECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_list2, LAYOUT_ACTIVITYVIDEOPLAYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_por, LAYOUT_ACTIVITYVIDEOPOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_detail2, LAYOUT_ACTIVITYVOICEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_play, LAYOUT_ACTIVITYVOICEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity, LAYOUT_ADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_order_activity, LAYOUT_CONFIGORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_title, LAYOUT_COVERVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music, LAYOUT_DIALOGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_play_comment, LAYOUT_DIALOGSHORTVIDEOPLAYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_detail_activity, LAYOUT_DRAWDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawing_activity, LAYOUT_DRAWINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_phone_activity, LAYOUT_EDITPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_record_activity, LAYOUT_FEEDBACKRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_act_more, LAYOUT_FRAGMENTACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_dynamic, LAYOUT_FRAGMENTACTIVEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_introduction, LAYOUT_FRAGMENTACTIVEINTRODUCTION);
    // Puts follow the same order as the constants, which keeps each resource id beside its
    // internal id; order has no effect on lookups, since the array keeps its keys sorted as they
    // are added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_account1, LAYOUT_FRAGMENTCANCELLATIONACCOUNT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_account2, LAYOUT_FRAGMENTCANCELLATIONACCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_account3, LAYOUT_FRAGMENTCANCELLATIONACCOUNT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_task, LAYOUT_FRAGMENTDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_detail, LAYOUT_FRAGMENTGOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grow_up, LAYOUT_FRAGMENTGROWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newbie_task, LAYOUT_FRAGMENTNEWBIETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_money, LAYOUT_FRAGMENTORDERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_books, LAYOUT_FRAGMENTPICTUREBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_order, LAYOUT_FRAGMENTSHOPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_knowledge, LAYOUT_FRAGMENTSHORTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play_comment, LAYOUT_FRAGMENTVIDEOPLAYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play_desc, LAYOUT_FRAGMENTVIDEOPLAYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_adapter_layout_shopping_detail, LAYOUT_HEADERADAPTERLAYOUTSHOPPINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.init_info_activity, LAYOUT_INITINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_auth_activity, LAYOUT_LOGINAUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_interact_del, LAYOUT_MAINDIALOGINTERACTDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_interact_vote, LAYOUT_MAINDIALOGINTERACTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine2, LAYOUT_MAINFRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity, LAYOUT_ORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_money_activity, LAYOUT_ORDERMONEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recode_dialog_select, LAYOUT_RECODEDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_tag, LAYOUT_SEARCHITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_activity, LAYOUT_SHOPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_over_activity, LAYOUT_SHOPOVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shorts_activity, LAYOUT_SHORTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_setting_activity, LAYOUT_TIMESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_activity, LAYOUT_VOICEACTIVITY);
    // web_activity maps to 108, and the act_work layouts continue at 109 to 111; all four are
    // resolved by bindThirdGroup, because 107 / 50 through 110 / 50 all give 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_work_activity, LAYOUT_ACTWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_work_fu_item, LAYOUT_ACTWORKFUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_work_zi_item, LAYOUT_ACTWORKZIITEM);
    // The jump from 111 to 151 starts here; the lookup itself is unaffected by the gap, and
    // getDataBinder's banding puts 151 into bindFourthGroup since 150 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity, LAYOUT_ACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_item, LAYOUT_ACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_item_dec, LAYOUT_ACTITEMDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_activity, LAYOUT_ACTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_item, LAYOUT_ACTMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_up_activity, LAYOUT_ACTUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_activity, LAYOUT_AUDIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_play_activity, LAYOUT_CARTOONPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_item, LAYOUT_CARTOONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_activity, LAYOUT_COLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_address_activity, LAYOUT_EDITADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_activity, LAYOUT_LOTTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_item_dec, LAYOUT_LOTTERYITEMDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_item_str, LAYOUT_LOTTERYITEMSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_interact, LAYOUT_MAINFRAGMENTINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_interact_lately, LAYOUT_MAINITEMINTERACTLATELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_special, LAYOUT_MAINFRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.musci_list_activity, LAYOUT_MUSCILISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.musci_list_item, LAYOUT_MUSCILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_activity, LAYOUT_MUSICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_detail_activity, LAYOUT_MUSICDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_blank, LAYOUT_ORDERFRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_scale_activity, LAYOUT_PHOTOSCALEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_music, LAYOUT_SEARCHFRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_pic, LAYOUT_SEARCHFRAGMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_sort, LAYOUT_SEARCHFRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_subject, LAYOUT_SEARCHFRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_video, LAYOUT_SEARCHFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_voice, LAYOUT_SEARCHFRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_music, LAYOUT_SEARCHITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_pic, LAYOUT_SEARCHITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_sort, LAYOUT_SEARCHITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_subject, LAYOUT_SEARCHITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_video, LAYOUT_SEARCHITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_play_activity, LAYOUT_SHORTPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_play_item, LAYOUT_SHORTPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity, LAYOUT_SIGNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_hint_dialog, LAYOUT_SIGNHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_lock, LAYOUT_COVERVIEWLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_books, LAYOUT_COVERVIEWBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_books2, LAYOUT_COVERVIEWBOOKS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_cartoon, LAYOUT_COVERVIEWCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_music, LAYOUT_COVERVIEWMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_music2, LAYOUT_COVERVIEWMUSIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_music3, LAYOUT_COVERVIEWMUSIC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_musicer, LAYOUT_COVERVIEWMUSICER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_pic, LAYOUT_COVERVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_subject, LAYOUT_COVERVIEWSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_suggest, LAYOUT_COVERVIEWSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_video, LAYOUT_COVERVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_password_activity, LAYOUT_EDITPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock, LAYOUT_DIALOGLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_voice, LAYOUT_SEARCHITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_view_menu, LAYOUT_COVERVIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regis_activity, LAYOUT_REGISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_activity, LAYOUT_PDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_item, LAYOUT_PDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_activity, LAYOUT_FIRSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_read_activity, LAYOUT_DRAWREADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity, LAYOUT_SHOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_menu_item, LAYOUT_SHOPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_item, LAYOUT_SHOPFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item, LAYOUT_SHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    // Last put, order_item_child at 217; after this the table holds 178 entries, ids 1 to 111 and
    // 151 to 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_child, LAYOUT_ORDERITEMCHILD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. An id with no case here, such as 51, drops out of
   * the switch and returns null, so callers must route by band first, as getDataBinder does. Every
   * case either returns a new binding or throws; none returns null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 1. Each case has the same shape: the literal is on the left of equals, so a null or
      // non-String tag makes equals return false instead of throwing, and control falls to the
      // throw. String.equals needs a String with the same characters, so a StringBuilder holding
      // the same text is also rejected.
      case  LAYOUT_ABOUTACTIVITY: {
        if ("layout/about_activity_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // The message includes the received tag through string concatenation, which prints a null
        // tag as "null"; a null tag reaches this point only when the method is called directly,
        // because getDataBinder throws first on a null tag.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSAVEACTIVITY: {
        if ("layout/account_save_activity_0".equals(tag)) {
          return new AccountSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_save_activity is invalid. Received: " + tag);
      }
      // Id 3. Only this case decides which class act2_dialog_lock gets, so changing that class
      // means changing this case and nothing in the tables.
      case  LAYOUT_ACT2DIALOGLOCK: {
        if ("layout/act2_dialog_lock_0".equals(tag)) {
          return new SubmitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act2_dialog_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUP2ACTIVITY: {
        if ("layout/act_up2_activity_0".equals(tag)) {
          return new ActUp2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_up2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTMORE: {
        if ("layout/activity_act_more_0".equals(tag)) {
          return new ActMoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_act_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVECOMMENTDETAIL2: {
        if ("layout/activity_active_comment_detail2_0".equals(tag)) {
          return new ActiveCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_comment_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEDETAIL: {
        if ("layout/activity_active_detail_0".equals(tag)) {
          return new ActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCLASSIFY: {
        if ("layout/activity_all_classify_0".equals(tag)) {
          return new AllClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARGAME: {
        if ("layout/activity_ar_game_0".equals(tag)) {
          return new ARGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSINGRECORDS: {
        if ("layout/activity_browsing_records_0".equals(tag)) {
          return new BrowsingRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browsing_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYMEMBER: {
        if ("layout/activity_buy_member_0".equals(tag)) {
          return new BuyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYMEMBERSUCCESS: {
        if ("layout/activity_buy_member_success_0".equals(tag)) {
          return new BuyMemberSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_member_success is invalid. Received: " + tag);
      }
      // Id 13. The class here, CancellationAccountBinding5, is a different type from the three
      // built for the fragment_cancellation_account layouts in bindSecondGroup.
      case  LAYOUT_ACTIVITYCANCELLATIONACCOUNT: {
        if ("layout/activity_cancellation_account_0".equals(tag)) {
          return new CancellationAccountBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_account is invalid. Received: " + tag);
      }
      // Id 14, activity_cartoon; its case builds CartoonFragmentBinding, so the pairing for this
      // layout can only be read from this case.
      case  LAYOUT_ACTIVITYCARTOON: {
        if ("layout/activity_cartoon_0".equals(tag)) {
          return new CartoonFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNMORE: {
        if ("layout/activity_column_more_0".equals(tag)) {
          return new ColumnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
        if ("layout/activity_common_problem_0".equals(tag)) {
          return new CommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS: {
        if ("layout/activity_common_problem_details_0".equals(tag)) {
          return new CommonProblemDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWINGMORE: {
        if ("layout/activity_drawing_more_0".equals(tag)) {
          return new DrawingMoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drawing_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATINGANSWER: {
        if ("layout/activity_evaluating_answer_0".equals(tag)) {
          return new EvaluatingAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluating_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATINGCOMPLETE2: {
        if ("layout/activity_evaluating_complete2_0".equals(tag)) {
          return new EvaluatingCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluating_complete2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATINGSTART: {
        if ("layout/activity_evaluating_start_0".equals(tag)) {
          return new EvaluatingStartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluating_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new MainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEWEB: {
        if ("layout/activity_game_web_0".equals(tag)) {
          return new GameWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDDETAIL: {
        if ("layout/activity_gold_detail_0".equals(tag)) {
          return new GoldDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSPAY: {
        if ("layout/activity_goods_pay_0".equals(tag)) {
          return new PayGoodsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSSEARCH: {
        if ("layout/activity_goods_search_0".equals(tag)) {
          return new GoodsSearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUDONGJU: {
        if ("layout/activity_hudongju_0".equals(tag)) {
          return new HudongjuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hudongju is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPCONTENT: {
        if ("layout/activity_ip_content_0".equals(tag)) {
          return new IPContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ip_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSEARCH: {
        if ("layout/activity_main_search_0".equals(tag)) {
          return new MainSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER2: {
        if ("layout/activity_member_center2_0".equals(tag)) {
          return new MemberCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERORDER: {
        if ("layout/activity_member_order_0".equals(tag)) {
          return new MemberOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ModifyPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACT: {
        if ("layout/activity_my_act_0".equals(tag)) {
          return new MyActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_act is invalid. Received: " + tag);
      }
      // Id 36; activity_my_collect is bound with CollectFragmentBinding. A separate
      // collect_activity layout at id 160 is bound in bindFourthGroup by
      // CollectActivityBindingImpl.
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new CollectFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new PasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new PhotoCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREBOOKREAD: {
        if ("layout/activity_picture_book_read_0".equals(tag)) {
          return new PictureBookReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_book_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECODE2: {
        if ("layout/activity_recode2_0".equals(tag)) {
          return new RecordVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recode2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEMPTIONCODE: {
        if ("layout/activity_redemption_code_0".equals(tag)) {
          return new RedemptionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCART: {
        if ("layout/activity_shop_cart_0".equals(tag)) {
          return new ShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEO5: {
        if ("layout/activity_short_video5_0".equals(tag)) {
          return new ShortVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALDETAIL2: {
        if ("layout/activity_special_detail2_0".equals(tag)) {
          return new SpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECTSEARCH: {
        if ("layout/activity_subject_search_0".equals(tag)) {
          return new SubjectSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new SystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYLIST2: {
        if ("layout/activity_video_play_list2_0".equals(tag)) {
          return new VideoDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_list2 is invalid. Received: " + tag);
      }
      // Id 50, the last case here. A case for 51 or higher placed in this switch would never be
      // reached from getDataBinder, which sends 51 and up to the other methods.
      case  LAYOUT_ACTIVITYVIDEOPOR: {
        if ("layout/activity_video_por_0".equals(tag)) {
          return new VideoPorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_por is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, meaning any id outside 1 to 50. getDataBinder
    // never passes 0 or below, so a null from here means the id belongs to another band.
    return null;
  }

  /**
   * Builds bindings for ids 51 to 100, checking and throwing the same way as bindFirstGroup.
   * getDataBinder arrives here when (internalId - 1) / 50 equals 1; for activity_voice_detail2 at
   * 51 that is 50 / 50 = 1. Ids outside 51 to 100 drop through the switch to null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this band; it builds VoiceDetailBinding, while
      // activity_voice_play at 52 builds VoiceDetailBinding3, so these two neighbouring layouts
      // use different classes.
      case  LAYOUT_ACTIVITYVOICEDETAIL2: {
        if ("layout/activity_voice_detail2_0".equals(tag)) {
          return new VoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEPLAY: {
        if ("layout/activity_voice_play_0".equals(tag)) {
          return new VoiceDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSACTIVITY: {
        if ("layout/address_activity_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSEDITACTIVITY: {
        if ("layout/address_edit_activity_0".equals(tag)) {
          return new AddressEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGORDERACTIVITY: {
        if ("layout/config_order_activity_0".equals(tag)) {
          return new ConfigOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_order_activity is invalid. Received: " + tag);
      }
      // Id 56, cover_view_title; the only cover_view_ layout handled in this method, the others
      // are in bindFourthGroup.
      case  LAYOUT_COVERVIEWTITLE: {
        if ("layout/cover_view_title_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_title is invalid. Received: " + tag);
      }
      // Id 57, dialog_music, built as FlatBinding; the tag check compares against the layout name,
      // not the class name.
      case  LAYOUT_DIALOGMUSIC: {
        if ("layout/dialog_music_0".equals(tag)) {
          return new FlatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOPLAYCOMMENT: {
        if ("layout/dialog_short_video_play_comment_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_play_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWDETAILACTIVITY: {
        if ("layout/draw_detail_activity_0".equals(tag)) {
          return new ActivityDrawDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWINGACTIVITY: {
        if ("layout/drawing_activity_0".equals(tag)) {
          return new DrawingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drawing_activity is invalid. Received: " + tag);
      }
      // Id 61, edit_phone_activity; (61 - 1) / 50 = 1 is what places its case in this method.
      case  LAYOUT_EDITPHONEACTIVITY: {
        if ("layout/edit_phone_activity_0".equals(tag)) {
          return new EditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKRECORDACTIVITY: {
        if ("layout/feedback_record_activity_0".equals(tag)) {
          return new ActivityFeedbackRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTMORE: {
        if ("layout/fragment_act_more_0".equals(tag)) {
          return new ActMoreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_act_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEDYNAMIC: {
        if ("layout/fragment_active_dynamic_0".equals(tag)) {
          return new ActiveDynamicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEINTRODUCTION: {
        if ("layout/fragment_active_introduction_0".equals(tag)) {
          return new ActiveIntroductionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_introduction is invalid. Received: " + tag);
      }
      // Ids 67, 68 and 69 follow: fragment_cancellation_account1 builds
      // CancellationAccountBinding2, account2 builds CancellationAccountBindingImpl and account3
      // builds CancellationAccountBinding4, so the digits in layout and class names do not line
      // up.
      case  LAYOUT_FRAGMENTCANCELLATIONACCOUNT1: {
        if ("layout/fragment_cancellation_account1_0".equals(tag)) {
          return new CancellationAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_account1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONACCOUNT2: {
        if ("layout/fragment_cancellation_account2_0".equals(tag)) {
          return new CancellationAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_account2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONACCOUNT3: {
        if ("layout/fragment_cancellation_account3_0".equals(tag)) {
          return new CancellationAccountBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_account3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTASK: {
        if ("layout/fragment_daily_task_0".equals(tag)) {
          return new DailyTaskBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSS: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new DiscussBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDDETAIL: {
        if ("layout/fragment_gold_detail_0".equals(tag)) {
          return new GoldDetailFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROWUP: {
        if ("layout/fragment_grow_up_0".equals(tag)) {
          return new GrowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIGHLIGHTS: {
        if ("layout/fragment_highlights_0".equals(tag)) {
          return new HighlightsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME2: {
        if ("layout/fragment_home2_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBIETASK: {
        if ("layout/fragment_newbie_task_0".equals(tag)) {
          return new NewbieTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newbie_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMONEY: {
        if ("layout/fragment_order_money_0".equals(tag)) {
          return new OrderMoneyListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREBOOKS: {
        if ("layout/fragment_picture_books_0".equals(tag)) {
          return new PictureBooksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_books is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      // Id 81, fragment_shop; the shop_activity, shop_menu_item, shop_fragment_item and shop_item
      // layouts at 212 to 215 have their own ids and cases in bindFourthGroup, so each layout is
      // matched on its own tag.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPORDER: {
        if ("layout/fragment_shop_order_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTKNOWLEDGE: {
        if ("layout/fragment_short_knowledge_0".equals(tag)) {
          return new ShortKnowledgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new VideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYCOMMENT: {
        if ("layout/fragment_video_play_comment_0".equals(tag)) {
          return new VideoPlayCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYDESC: {
        if ("layout/fragment_video_play_desc_0".equals(tag)) {
          return new VideoPlayDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICE: {
        if ("layout/fragment_voice_0".equals(tag)) {
          return new VoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
      }
      // Id 88: header_adapter_layout_shopping_detail is bound with VipPurchaseBinding; a tag from
      // any other layout, even one with a similar name, fails the exact comparison and throws.
      case  LAYOUT_HEADERADAPTERLAYOUTSHOPPINGDETAIL: {
        if ("layout/header_adapter_layout_shopping_detail_0".equals(tag)) {
          return new VipPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_adapter_layout_shopping_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INITINFOACTIVITY: {
        if ("layout/init_info_activity_0".equals(tag)) {
          return new ActivityInitInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for init_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINAUTHACTIVITY: {
        if ("layout/login_auth_activity_0".equals(tag)) {
          return new LoginAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_auth_activity is invalid. Received: " + tag);
      }
      // Ids 92 and 93 are the two main_dialog_interact layouts; del builds ConfirmDialogBinding
      // and vote builds ReasonSubmitBinding.
      case  LAYOUT_MAINDIALOGINTERACTDEL: {
        if ("layout/main_dialog_interact_del_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_interact_del is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGINTERACTVOTE: {
        if ("layout/main_dialog_interact_vote_0".equals(tag)) {
          return new ReasonSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_interact_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMINE2: {
        if ("layout/main_fragment_mine2_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_mine2 is invalid. Received: " + tag);
      }
      // Id 95, order_activity, built as ShopOrderBinding; order_item and order_item_child at 216
      // and 217 are separate layouts handled in bindFourthGroup.
      case  LAYOUT_ORDERACTIVITY: {
        if ("layout/order_activity_0".equals(tag)) {
          return new ShopOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITY: {
        if ("layout/order_detail_activity_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMONEYACTIVITY: {
        if ("layout/order_money_activity_0".equals(tag)) {
          return new OrderMoneyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_money_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYACTIVITY: {
        if ("layout/pay_activity_0".equals(tag)) {
          return new ActivityPayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECODEDIALOGSELECT: {
        if ("layout/recode_dialog_select_0".equals(tag)) {
          return new LayRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recode_dialog_select is invalid. Received: " + tag);
      }
      // Id 100, the last case of the second band: (100 - 1) / 50 = 1 is why it lives here and not
      // in bindThirdGroup.
      case  LAYOUT_SEARCHITEMTAG: {
        if ("layout/search_item_tag_0".equals(tag)) {
          return new SearchTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_tag is invalid. Received: " + tag);
      }
    }
    // Null for any id this switch lacks, for example 101, which getDataBinder routes to
    // bindThirdGroup instead.
    return null;
  }

  /**
   * Builds bindings for the third band, where only ids 101 to 111 are in use. getDataBinder calls
   * it when (internalId - 1) / 50 equals 2; for search_view at 101 that is 100 / 50 = 2. Any id
   * from 112 to 150 would end at the final return null.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, search_view, built as SearchTagBinding3; search_item_tag at 100 in the previous
      // method uses SearchTagItemBindingImpl.
      case  LAYOUT_SEARCHVIEW: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchTagBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAILACTIVITY: {
        if ("layout/shop_detail_activity_0".equals(tag)) {
          return new ShopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPOVERACTIVITY: {
        if ("layout/shop_over_activity_0".equals(tag)) {
          return new GoodsBuySuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_over_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSACTIVITY: {
        if ("layout/shorts_activity_0".equals(tag)) {
          return new ShortsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shorts_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESETTINGACTIVITY: {
        if ("layout/time_setting_activity_0".equals(tag)) {
          return new TimeSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for time_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEACTIVITY: {
        if ("layout/voice_activity_0".equals(tag)) {
          return new VoiceActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      // Ids 109 to 111 are the act_work layouts: the activity builds ActWorkActivityBindingImpl,
      // and the fu and zi items build ActWorkFuItemBinding and ActWorkZiItemBinding.
      case  LAYOUT_ACTWORKACTIVITY: {
        if ("layout/act_work_activity_0".equals(tag)) {
          return new ActWorkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_work_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWORKFUITEM: {
        if ("layout/act_work_fu_item_0".equals(tag)) {
          return new ActWorkFuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_work_fu_item is invalid. Received: " + tag);
      }
      // Id 111, the highest id of the first run and the last case in this method.
      case  LAYOUT_ACTWORKZIITEM: {
        if ("layout/act_work_zi_item_0".equals(tag)) {
          return new ActWorkZiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_work_zi_item is invalid. Received: " + tag);
      }
    }
    // Null for ids this method has no case for; with the current tables getDataBinder only calls
    // it for ids 101 to 111, each of which has a case.
    return null;
  }

  /**
   * Handles internal ids 151 to 250, the other version's layouts. Same tag check and exception as
   * the other bands.
   */
  public final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run in declaration order from 151 to 217, but a Java switch selects by value, so case
    // order has no effect on which binding is built.
    switch(internalId) {
      // Id 151, first of the second run; getDataBinder reaches here through case 3, since (151 -
      // 1) / 50 = 3.
      case  LAYOUT_ACTACTIVITY: {
        if ("layout/act_activity_0".equals(tag)) {
          return new ActActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTITEM: {
        if ("layout/act_item_0".equals(tag)) {
          return new ActItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTITEMDEC: {
        if ("layout/act_item_dec_0".equals(tag)) {
          return new ActItemDecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_item_dec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYACTIVITY: {
        if ("layout/act_my_activity_0".equals(tag)) {
          return new ActMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYITEM: {
        if ("layout/act_my_item_0".equals(tag)) {
          return new ActMyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPACTIVITY: {
        if ("layout/act_up_activity_0".equals(tag)) {
          return new ActUpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_up_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOACTIVITY: {
        if ("layout/audio_activity_0".equals(tag)) {
          return new AudioActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONPLAYACTIVITY: {
        if ("layout/cartoon_play_activity_0".equals(tag)) {
          return new CartoonPlayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_play_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONITEM: {
        if ("layout/cartoon_item_0".equals(tag)) {
          return new CartoonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTACTIVITY: {
        if ("layout/collect_activity_0".equals(tag)) {
          return new CollectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_activity is invalid. Received: " + tag);
      }
      // Id 161, edit_address_activity, separate from address_edit_activity at id 54 in
      // bindSecondGroup; the two tags differ, so each view matches only its own case.
      case  LAYOUT_EDITADDRESSACTIVITY: {
        if ("layout/edit_address_activity_0".equals(tag)) {
          return new EditAddressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_address_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERYACTIVITY: {
        if ("layout/lottery_activity_0".equals(tag)) {
          return new LotteryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERYITEMDEC: {
        if ("layout/lottery_item_dec_0".equals(tag)) {
          return new LotteryItemDecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_item_dec is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERYITEMSTR: {
        if ("layout/lottery_item_str_0".equals(tag)) {
          return new LotteryItemStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_item_str is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTINTERACT: {
        if ("layout/main_fragment_interact_0".equals(tag)) {
          return new MainFragmentInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMINTERACTLATELY: {
        if ("layout/main_item_interact_lately_0".equals(tag)) {
          return new MainItemInteractLatelyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_interact_lately is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTSPECIAL: {
        if ("layout/main_fragment_special_0".equals(tag)) {
          return new MainFragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_special is invalid. Received: " + tag);
      }
      // Id 168. The layout name in the tag string must match the R.layout name and the key in
      // InnerLayoutIdLookup character for character; changing one without the others makes this
      // case throw.
      case  LAYOUT_MUSCILISTACTIVITY: {
        if ("layout/musci_list_activity_0".equals(tag)) {
          return new MusciListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for musci_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSCILISTITEM: {
        if ("layout/musci_list_item_0".equals(tag)) {
          return new MusciListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for musci_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICACTIVITY: {
        if ("layout/music_activity_0".equals(tag)) {
          return new MusicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for music_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICDETAILACTIVITY: {
        if ("layout/music_detail_activity_0".equals(tag)) {
          return new MusicDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for music_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFRAGMENTBLANK: {
        if ("layout/order_fragment_blank_0".equals(tag)) {
          return new OrderFragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSCALEACTIVITY: {
        if ("layout/photo_scale_activity_0".equals(tag)) {
          return new PhotoScaleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_scale_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTMUSIC: {
        if ("layout/search_fragment_music_0".equals(tag)) {
          return new SearchFragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_music is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTPIC: {
        if ("layout/search_fragment_pic_0".equals(tag)) {
          return new SearchFragmentPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTSORT: {
        if ("layout/search_fragment_sort_0".equals(tag)) {
          return new SearchFragmentSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTSUBJECT: {
        if ("layout/search_fragment_subject_0".equals(tag)) {
          return new SearchFragmentSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTVIDEO: {
        if ("layout/search_fragment_video_0".equals(tag)) {
          return new SearchFragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTVOICE: {
        if ("layout/search_fragment_voice_0".equals(tag)) {
          return new SearchFragmentVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMMUSIC: {
        if ("layout/search_item_music_0".equals(tag)) {
          return new SearchItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMPIC: {
        if ("layout/search_item_pic_0".equals(tag)) {
          return new SearchItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMSORT: {
        if ("layout/search_item_sort_0".equals(tag)) {
          return new SearchItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMSUBJECT: {
        if ("layout/search_item_subject_0".equals(tag)) {
          return new SearchItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMVIDEO: {
        if ("layout/search_item_video_0".equals(tag)) {
          return new SearchItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTPLAYACTIVITY: {
        if ("layout/short_play_activity_0".equals(tag)) {
          return new ShortPlayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_play_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTPLAYITEM: {
        if ("layout/short_play_item_0".equals(tag)) {
          return new ShortPlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_play_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNACTIVITY: {
        if ("layout/sign_activity_0".equals(tag)) {
          return new SignActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNHINTDIALOG: {
        if ("layout/sign_hint_dialog_0".equals(tag)) {
          return new SignHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_hint_dialog is invalid. Received: " + tag);
      }
      // Id 190, cover_view_lock, first of the cover_view_ cases in this method; ids 190 to 201 are
      // contiguous cover_view_ layouts, and cover_view_menu follows later at 205.
      case  LAYOUT_COVERVIEWLOCK: {
        if ("layout/cover_view_lock_0".equals(tag)) {
          return new CoverViewLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWBOOKS: {
        if ("layout/cover_view_books_0".equals(tag)) {
          return new CoverViewBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_books is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWBOOKS2: {
        if ("layout/cover_view_books2_0".equals(tag)) {
          return new CoverViewBooks2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_books2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWCARTOON: {
        if ("layout/cover_view_cartoon_0".equals(tag)) {
          return new CoverViewCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWMUSIC: {
        if ("layout/cover_view_music_0".equals(tag)) {
          return new CoverViewMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_music is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWMUSIC2: {
        if ("layout/cover_view_music2_0".equals(tag)) {
          return new CoverViewMusic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_music2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWMUSIC3: {
        if ("layout/cover_view_music3_0".equals(tag)) {
          return new CoverViewMusic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_music3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWMUSICER: {
        if ("layout/cover_view_musicer_0".equals(tag)) {
          return new CoverViewMusicerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_musicer is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWPIC: {
        if ("layout/cover_view_pic_0".equals(tag)) {
          return new CoverViewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWSUBJECT: {
        if ("layout/cover_view_subject_0".equals(tag)) {
          return new CoverViewSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWSUGGEST: {
        if ("layout/cover_view_suggest_0".equals(tag)) {
          return new CoverViewSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVIEWVIDEO: {
        if ("layout/cover_view_video_0".equals(tag)) {
          return new CoverViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_video is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPASSWORDACTIVITY: {
        if ("layout/edit_password_activity_0".equals(tag)) {
          return new EditPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password_activity is invalid. Received: " + tag);
      }
      // Id 203, dialog_lock. Its tag string differs from the one for act2_dialog_lock, so a view
      // from one of these layouts cannot pass the check for the other.
      case  LAYOUT_DIALOGLOCK: {
        if ("layout/dialog_lock_0".equals(tag)) {
          return new DialogLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMVOICE: {
        if ("layout/search_item_voice_0".equals(tag)) {
          return new SearchItemVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_voice is invalid. Received: " + tag);
      }
      // Id 205, cover_view_menu; it falls in band 4 since (205 - 1) / 50 = 4, like
      // cover_view_video at 201, while cover_view_lock through cover_view_suggest (190 to 200) sit
      // in band 3, yet all of them reach this same method.
      case  LAYOUT_COVERVIEWMENU: {
        if ("layout/cover_view_menu_0".equals(tag)) {
          return new CoverViewMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_view_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISACTIVITY: {
        if ("layout/regis_activity_0".equals(tag)) {
          return new RegisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regis_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFACTIVITY: {
        if ("layout/pdf_activity_0".equals(tag)) {
          return new PdfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFITEM: {
        if ("layout/pdf_item_0".equals(tag)) {
          return new PdfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTACTIVITY: {
        if ("layout/first_activity_0".equals(tag)) {
          return new FirstActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOG: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWREADACTIVITY: {
        if ("layout/draw_read_activity_0".equals(tag)) {
          return new DrawReadActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_read_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPACTIVITY: {
        if ("layout/shop_activity_0".equals(tag)) {
          return new ShopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPMENUITEM: {
        if ("layout/shop_menu_item_0".equals(tag)) {
          return new ShopMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPFRAGMENTITEM: {
        if ("layout/shop_fragment_item_0".equals(tag)) {
          return new ShopFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPITEM: {
        if ("layout/shop_item_0".equals(tag)) {
          return new ShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEM: {
        if ("layout/order_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      // Id 217, the last case; (217 - 1) / 50 = 4, so getDataBinder reaches it through case 4,
      // which shares this method with case 3.
      case  LAYOUT_ORDERITEMCHILD: {
        if ("layout/order_item_child_0".equals(tag)) {
          return new OrderItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_child is invalid. Received: " + tag);
      }
    }
    // Null for ids 151 to 250 that have no case; with the current tables only 151 to 217 are
    // passed here, and each of them has a case.
    return null;
  }

  /**
   * Entry point for one root view. It turns the resource id into an internal id through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, picks a bind method from the
   * id's band of fifty and returns that method's result. A layout missing from the table gives
   * null without the view being read, leaving that layout to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts as the resource id and is overwritten on the next line with the table's value; from
    // then on it holds the internal id, not a resource id.
    int internalId = layoutId;
    // SparseIntArray.get returns 0 for any layout id not put in the table by the static block.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Every listed layout maps to 1 or more, so this test is false only for unlisted layouts; the
    // method then skips the tag read and returns null at the end.
    if (internalId > 0) {
      // The tag is read only after the lookup succeeds, so a view without a tag passes silently
      // for unlisted layouts and is rejected only for listed ones. A null view would throw
      // NullPointerException here.
      Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here, unlike the IllegalArgumentException the bind methods throw for
        // a tag with the wrong value; both are unchecked, so callers see them only at run time.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division after subtracting 1 makes each band end on a multiple of 50: id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 111 gives 2 and id 217 gives 4. Without the minus
      // one, id 50 would land in band 1 and miss its case.
      switch ((internalId - 1) / 50) {
        // Band 0, ids 1 to 50; the bind method's result is passed straight through, including its
        // null and its exceptions.
        case 0: {
          return bindFirstGroup(component, view, internalId, tag);
        }
        // Band 1, ids 51 to 100; activity_voice_play at 52 gives 51 / 50 = 1.
        case 1: {
          return bindSecondGroup(component, view, internalId, tag);
        }
        // Band 2, ids 101 to 150, of which 101 to 111 are used; web_activity at 108 gives 107 / 50
        // = 2.
        case 2: {
          return bindThirdGroup(component, view, internalId, tag);
        }
        // Bands 3 and 4 share one method covering ids 151 to 250; 151 gives 3 and 201 gives 4, so
        // the whole second run, 151 to 217, is handled in one place.
        case 3:
        case 4: {
          return bindFourthGroup(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is not in the table, or when the band is outside 0 to 4, which no id
    // in the current table produces.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It applies a null-or-empty guard, the
   * same table lookup and a tag check on the first view, and then returns null for every layout;
   * no binding object is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same table as the single-view overload; an unlisted layout gives 0 and skips the tag check.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only listed layouts have their first view's tag checked; the other entries in the array are
    // not read.
    if (internalId > 0) {
      // check if the first view has a tag
      Object tag = views[0].getTag();
      // Throws for a listed layout whose first view has no tag; a null first element would already
      // have thrown NullPointerException on getTag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the checks ends here, so whenever this overload returns normally
    // its result is null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup; 0 stands for
   * "not known", matching the 0 the forward table uses for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; since no null key is ever stored,
    // HashMap.get(null) would also miss and the answer would be 0 either way.
    if (tag == null) {
      return 0;
      }
    // Keys are the same strings the bind methods compare against; an unknown string gives null
    // from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Maps a miss to 0 and unboxes a hit to its int layout id; unboxing happens only on the
    // non-null branch, so this line cannot throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a data binding variable id back into its name through InnerBrLookup; ids 0 to 5 have
   * names, and any other id gives null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example id 5 gives "viewModel", while id 6 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that are consulted alongside this one: the base adapters mapper, then
   * com.chad.library, then com.lorririx.module_base.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and three new mapper objects on each call, with nothing cached; the
    // capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written with its full name because each mapper in this list has the same simple name,
    // DataBinderMapperImpl, as this class; an unqualified name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second in the list; callers iterating the result see the mappers in the order of these adds.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Third and last entry, so the returned list holds exactly three mappers.
    result.add(new com.lorririx.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of data binding variable ids to names, read only by convertBrIdToString; as a static
   * nested class it is filled the first time it is used.
   */
  public static class InnerBrLookup {
    /**
     * Six entries, one per put below, so the starting capacity fits without growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all"; ids 1 to 5 that follow hold names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "src");
      sKeys.put(2, "title");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "view");
      // viewModel at 5 is the highest id, so convertBrIdToString returns null for 6 and above and
      // for any negative id.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. Its keys repeat the strings in the
   * bind methods' tag checks, so a layout renamed in one place must be renamed in both for
   * getLayoutId and getDataBinder to agree. Like InnerBrLookup, it is filled when first touched.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(108) rounds the table size up to 128 with a resize threshold of 96; the 178 puts
     * below pass that once, doubling it to 256, whose threshold of 192 covers them all.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Each put maps one tag to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its
      // key, so getLayoutId followed by that table's lookup yields the internal id; for this first
      // entry the result is 1.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/account_save_activity_0", R.layout.account_save_activity);
      sKeys.put("layout/act2_dialog_lock_0", R.layout.act2_dialog_lock);
      sKeys.put("layout/act_up2_activity_0", R.layout.act_up2_activity);
      sKeys.put("layout/activity_act_more_0", R.layout.activity_act_more);
      sKeys.put("layout/activity_active_comment_detail2_0", R.layout.activity_active_comment_detail2);
      sKeys.put("layout/activity_active_detail_0", R.layout.activity_active_detail);
      sKeys.put("layout/activity_all_classify_0", R.layout.activity_all_classify);
      sKeys.put("layout/activity_ar_game_0", R.layout.activity_ar_game);
      sKeys.put("layout/activity_browsing_records_0", R.layout.activity_browsing_records);
      sKeys.put("layout/activity_buy_member_0", R.layout.activity_buy_member);
      sKeys.put("layout/activity_buy_member_success_0", R.layout.activity_buy_member_success);
      sKeys.put("layout/activity_cancellation_account_0", R.layout.activity_cancellation_account);
      sKeys.put("layout/activity_cartoon_0", R.layout.activity_cartoon);
      sKeys.put("layout/activity_column_more_0", R.layout.activity_column_more);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_common_problem_details_0", R.layout.activity_common_problem_details);
      sKeys.put("layout/activity_drawing_more_0", R.layout.activity_drawing_more);
      sKeys.put("layout/activity_evaluating_answer_0", R.layout.activity_evaluating_answer);
      sKeys.put("layout/activity_evaluating_complete2_0", R.layout.activity_evaluating_complete2);
      sKeys.put("layout/activity_evaluating_start_0", R.layout.activity_evaluating_start);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_web_0", R.layout.activity_game_web);
      sKeys.put("layout/activity_gold_detail_0", R.layout.activity_gold_detail);
      sKeys.put("layout/activity_goods_pay_0", R.layout.activity_goods_pay);
      sKeys.put("layout/activity_goods_search_0", R.layout.activity_goods_search);
      sKeys.put("layout/activity_hudongju_0", R.layout.activity_hudongju);
      sKeys.put("layout/activity_ip_content_0", R.layout.activity_ip_content);
      // getLayoutId on this tag gives R.layout.activity_main2, and looking that up in
      // INTERNAL_LAYOUT_ID_LOOKUP gives 30, which getDataBinder routes to bindFirstGroup.
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
      sKeys.put("layout/activity_member_center2_0", R.layout.activity_member_center2);
      sKeys.put("layout/activity_member_order_0", R.layout.activity_member_order);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_act_0", R.layout.activity_my_act);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_picture_book_read_0", R.layout.activity_picture_book_read);
      sKeys.put("layout/activity_recode2_0", R.layout.activity_recode2);
      sKeys.put("layout/activity_redemption_code_0", R.layout.activity_redemption_code);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_shop_cart_0", R.layout.activity_shop_cart);
      sKeys.put("layout/activity_short_video5_0", R.layout.activity_short_video5);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_special_detail2_0", R.layout.activity_special_detail2);
      sKeys.put("layout/activity_subject_search_0", R.layout.activity_subject_search);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_video_play_list2_0", R.layout.activity_video_play_list2);
      sKeys.put("layout/activity_video_por_0", R.layout.activity_video_por);
      sKeys.put("layout/activity_voice_detail2_0", R.layout.activity_voice_detail2);
      sKeys.put("layout/activity_voice_play_0", R.layout.activity_voice_play);
      sKeys.put("layout/address_activity_0", R.layout.address_activity);
      sKeys.put("layout/address_edit_activity_0", R.layout.address_edit_activity);
      sKeys.put("layout/config_order_activity_0", R.layout.config_order_activity);
      sKeys.put("layout/cover_view_title_0", R.layout.cover_view_title);
      sKeys.put("layout/dialog_music_0", R.layout.dialog_music);
      sKeys.put("layout/dialog_short_video_play_comment_0", R.layout.dialog_short_video_play_comment);
      sKeys.put("layout/draw_detail_activity_0", R.layout.draw_detail_activity);
      sKeys.put("layout/drawing_activity_0", R.layout.drawing_activity);
      sKeys.put("layout/edit_phone_activity_0", R.layout.edit_phone_activity);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/feedback_record_activity_0", R.layout.feedback_record_activity);
      sKeys.put("layout/fragment_act_more_0", R.layout.fragment_act_more);
      sKeys.put("layout/fragment_active_dynamic_0", R.layout.fragment_active_dynamic);
      sKeys.put("layout/fragment_active_introduction_0", R.layout.fragment_active_introduction);
      sKeys.put("layout/fragment_cancellation_account1_0", R.layout.fragment_cancellation_account1);
      sKeys.put("layout/fragment_cancellation_account2_0", R.layout.fragment_cancellation_account2);
      sKeys.put("layout/fragment_cancellation_account3_0", R.layout.fragment_cancellation_account3);
      sKeys.put("layout/fragment_daily_task_0", R.layout.fragment_daily_task);
      sKeys.put("layout/fragment_discuss_0", R.layout.fragment_discuss);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_gold_detail_0", R.layout.fragment_gold_detail);
      sKeys.put("layout/fragment_grow_up_0", R.layout.fragment_grow_up);
      sKeys.put("layout/fragment_highlights_0", R.layout.fragment_highlights);
      sKeys.put("layout/fragment_home2_0", R.layout.fragment_home2);
      sKeys.put("layout/fragment_newbie_task_0", R.layout.fragment_newbie_task);
      sKeys.put("layout/fragment_order_money_0", R.layout.fragment_order_money);
      sKeys.put("layout/fragment_picture_books_0", R.layout.fragment_picture_books);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_order_0", R.layout.fragment_shop_order);
      sKeys.put("layout/fragment_short_knowledge_0", R.layout.fragment_short_knowledge);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_play_comment_0", R.layout.fragment_video_play_comment);
      sKeys.put("layout/fragment_video_play_desc_0", R.layout.fragment_video_play_desc);
      sKeys.put("layout/fragment_voice_0", R.layout.fragment_voice);
      sKeys.put("layout/header_adapter_layout_shopping_detail_0", R.layout.header_adapter_layout_shopping_detail);
      sKeys.put("layout/init_info_activity_0", R.layout.init_info_activity);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/login_auth_activity_0", R.layout.login_auth_activity);
      sKeys.put("layout/main_dialog_interact_del_0", R.layout.main_dialog_interact_del);
      sKeys.put("layout/main_dialog_interact_vote_0", R.layout.main_dialog_interact_vote);
      sKeys.put("layout/main_fragment_mine2_0", R.layout.main_fragment_mine2);
      sKeys.put("layout/order_activity_0", R.layout.order_activity);
      sKeys.put("layout/order_detail_activity_0", R.layout.order_detail_activity);
      sKeys.put("layout/order_money_activity_0", R.layout.order_money_activity);
      sKeys.put("layout/pay_activity_0", R.layout.pay_activity);
      sKeys.put("layout/recode_dialog_select_0", R.layout.recode_dialog_select);
      sKeys.put("layout/search_item_tag_0", R.layout.search_item_tag);
      sKeys.put("layout/search_view_0", R.layout.search_view);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/shop_detail_activity_0", R.layout.shop_detail_activity);
      sKeys.put("layout/shop_over_activity_0", R.layout.shop_over_activity);
      sKeys.put("layout/shorts_activity_0", R.layout.shorts_activity);
      sKeys.put("layout/time_setting_activity_0", R.layout.time_setting_activity);
      sKeys.put("layout/voice_activity_0", R.layout.voice_activity);
      sKeys.put("layout/web_activity_0", R.layout.web_activity);
      // The act_work tags lead to layouts with internal ids 109 to 111, the end of the first run.
      sKeys.put("layout/act_work_activity_0", R.layout.act_work_activity);
      sKeys.put("layout/act_work_fu_item_0", R.layout.act_work_fu_item);
      sKeys.put("layout/act_work_zi_item_0", R.layout.act_work_zi_item);
      // From here on the tags belong to layouts with internal ids 151 and up; this map has no
      // bands, so that numbering does not change how getLayoutId finds them.
      sKeys.put("layout/act_activity_0", R.layout.act_activity);
      sKeys.put("layout/act_item_0", R.layout.act_item);
      sKeys.put("layout/act_item_dec_0", R.layout.act_item_dec);
      sKeys.put("layout/act_my_activity_0", R.layout.act_my_activity);
      sKeys.put("layout/act_my_item_0", R.layout.act_my_item);
      sKeys.put("layout/act_up_activity_0", R.layout.act_up_activity);
      sKeys.put("layout/audio_activity_0", R.layout.audio_activity);
      sKeys.put("layout/cartoon_play_activity_0", R.layout.cartoon_play_activity);
      sKeys.put("layout/cartoon_item_0", R.layout.cartoon_item);
      sKeys.put("layout/collect_activity_0", R.layout.collect_activity);
      sKeys.put("layout/edit_address_activity_0", R.layout.edit_address_activity);
      sKeys.put("layout/lottery_activity_0", R.layout.lottery_activity);
      sKeys.put("layout/lottery_item_dec_0", R.layout.lottery_item_dec);
      sKeys.put("layout/lottery_item_str_0", R.layout.lottery_item_str);
      sKeys.put("layout/main_fragment_interact_0", R.layout.main_fragment_interact);
      sKeys.put("layout/main_item_interact_lately_0", R.layout.main_item_interact_lately);
      sKeys.put("layout/main_fragment_special_0", R.layout.main_fragment_special);
      sKeys.put("layout/musci_list_activity_0", R.layout.musci_list_activity);
      sKeys.put("layout/musci_list_item_0", R.layout.musci_list_item);
      sKeys.put("layout/music_activity_0", R.layout.music_activity);
      sKeys.put("layout/music_detail_activity_0", R.layout.music_detail_activity);
      sKeys.put("layout/order_fragment_blank_0", R.layout.order_fragment_blank);
      sKeys.put("layout/photo_scale_activity_0", R.layout.photo_scale_activity);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_fragment_music_0", R.layout.search_fragment_music);
      sKeys.put("layout/search_fragment_pic_0", R.layout.search_fragment_pic);
      sKeys.put("layout/search_fragment_sort_0", R.layout.search_fragment_sort);
      sKeys.put("layout/search_fragment_subject_0", R.layout.search_fragment_subject);
      sKeys.put("layout/search_fragment_video_0", R.layout.search_fragment_video);
      sKeys.put("layout/search_fragment_voice_0", R.layout.search_fragment_voice);
      sKeys.put("layout/search_item_music_0", R.layout.search_item_music);
      sKeys.put("layout/search_item_pic_0", R.layout.search_item_pic);
      sKeys.put("layout/search_item_sort_0", R.layout.search_item_sort);
      sKeys.put("layout/search_item_subject_0", R.layout.search_item_subject);
      sKeys.put("layout/search_item_video_0", R.layout.search_item_video);
      sKeys.put("layout/short_play_activity_0", R.layout.short_play_activity);
      sKeys.put("layout/short_play_item_0", R.layout.short_play_item);
      sKeys.put("layout/sign_activity_0", R.layout.sign_activity);
      sKeys.put("layout/sign_hint_dialog_0", R.layout.sign_hint_dialog);
      sKeys.put("layout/cover_view_lock_0", R.layout.cover_view_lock);
      sKeys.put("layout/cover_view_books_0", R.layout.cover_view_books);
      sKeys.put("layout/cover_view_books2_0", R.layout.cover_view_books2);
      sKeys.put("layout/cover_view_cartoon_0", R.layout.cover_view_cartoon);
      sKeys.put("layout/cover_view_music_0", R.layout.cover_view_music);
      sKeys.put("layout/cover_view_music2_0", R.layout.cover_view_music2);
      sKeys.put("layout/cover_view_music3_0", R.layout.cover_view_music3);
      sKeys.put("layout/cover_view_musicer_0", R.layout.cover_view_musicer);
      sKeys.put("layout/cover_view_pic_0", R.layout.cover_view_pic);
      sKeys.put("layout/cover_view_subject_0", R.layout.cover_view_subject);
      sKeys.put("layout/cover_view_suggest_0", R.layout.cover_view_suggest);
      sKeys.put("layout/cover_view_video_0", R.layout.cover_view_video);
      sKeys.put("layout/edit_password_activity_0", R.layout.edit_password_activity);
      // Tag for dialog_lock; act2_dialog_lock has its own separate key earlier in the map, so the
      // two never collide.
      sKeys.put("layout/dialog_lock_0", R.layout.dialog_lock);
      sKeys.put("layout/search_item_voice_0", R.layout.search_item_voice);
      sKeys.put("layout/cover_view_menu_0", R.layout.cover_view_menu);
      sKeys.put("layout/regis_activity_0", R.layout.regis_activity);
      sKeys.put("layout/pdf_activity_0", R.layout.pdf_activity);
      sKeys.put("layout/pdf_item_0", R.layout.pdf_item);
      sKeys.put("layout/first_activity_0", R.layout.first_activity);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/draw_read_activity_0", R.layout.draw_read_activity);
      sKeys.put("layout/shop_activity_0", R.layout.shop_activity);
      sKeys.put("layout/shop_menu_item_0", R.layout.shop_menu_item);
      sKeys.put("layout/shop_fragment_item_0", R.layout.shop_fragment_item);
      sKeys.put("layout/shop_item_0", R.layout.shop_item);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      // Last of 178 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one
      // table without the other makes getLayoutId and getDataBinder disagree about it.
      sKeys.put("layout/order_item_child_0", R.layout.order_item_child);
    }
  }
}
