/*
 * Maps Android layout resource ids and tag strings to the data binding classes that bind them, for
 * the 83 layouts listed here. A static SparseIntArray turns a resource id into a dense internal id
 * from 1 to 83. getDataBinder checks that the root view carries a tag, picks one of two switch
 * methods by internal id, checks the tag string again and constructs the matching binding.
 * getLayoutId runs the reverse path, from tag string to resource id, through a HashMap in a nested
 * holder class. collectDependencies returns the mappers of four other modules, so their layouts
 * resolve alongside these.
 */
package com.garnolia.lego;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.databinding.AddTeacherWeChatViewImpl;
import com.garnolia.lego.databinding.AlbumItemPictureViewImpl;
import com.garnolia.lego.databinding.AlbumItemVideoViewImpl;
import com.garnolia.lego.databinding.AlbumPictureViewImpl;
import com.garnolia.lego.databinding.AlbumPreviewItemViewImpl;
import com.garnolia.lego.databinding.AlbumPreviewViewImpl;
import com.garnolia.lego.databinding.AlbumViewImpl;
import com.garnolia.lego.databinding.ChapterDetailItemViewImpl;
import com.garnolia.lego.databinding.ChapterDetailViewImpl;
import com.garnolia.lego.databinding.ChapterListItemNextViewImpl;
import com.garnolia.lego.databinding.ChapterListItemViewImpl;
import com.garnolia.lego.databinding.ChapterListViewImpl;
import com.garnolia.lego.databinding.CommentItemViewImpl;
import com.garnolia.lego.databinding.CommentsViewImpl;
import com.garnolia.lego.databinding.ConfirmExChangeDialogViewImpl;
import com.garnolia.lego.databinding.CourseImageSmallViewImpl;
import com.garnolia.lego.databinding.CourseListItemViewImpl;
import com.garnolia.lego.databinding.CourseNodeItemViewImpl;
import com.garnolia.lego.databinding.CourseStageItemViewImpl;
import com.garnolia.lego.databinding.CourseStageViewImpl;
import com.garnolia.lego.databinding.CourseVideoSmallViewImpl;
import com.garnolia.lego.databinding.CreateAccountViewImpl;
import com.garnolia.lego.databinding.ExChangeErrorDialogViewImpl;
import com.garnolia.lego.databinding.ExChangeSuccessDialogViewImpl;
import com.garnolia.lego.databinding.ForgetPasswordViewImpl;
import com.garnolia.lego.databinding.FullScreenVideoViewImpl;
import com.garnolia.lego.databinding.GetMagicCoinDialogViewImpl;
import com.garnolia.lego.databinding.HaveCourseImageItemViewImpl;
import com.garnolia.lego.databinding.HaveCourseQuizItemOptionsViewImpl;
import com.garnolia.lego.databinding.HaveCourseQuizItemViewImpl;
import com.garnolia.lego.databinding.HaveCourseQuizViewImpl;
import com.garnolia.lego.databinding.HaveCourseTextItemSmallViewImpl;
import com.garnolia.lego.databinding.HaveCourseTextItemViewImpl;
import com.garnolia.lego.databinding.HaveCourseVideoItemViewImpl;
import com.garnolia.lego.databinding.HaveCourseViewImpl;
import com.garnolia.lego.databinding.HaveCourseWebViewImpl;
import com.garnolia.lego.databinding.ImageGuideViewImpl;
import com.garnolia.lego.databinding.LoginViewImpl;
import com.garnolia.lego.databinding.MainExchangeCourseViewImpl;
import com.garnolia.lego.databinding.MainRewardGuideViewImpl;
import com.garnolia.lego.databinding.MainRewardPagerItemViewImpl;
import com.garnolia.lego.databinding.MainRewardPagerViewImpl;
import com.garnolia.lego.databinding.MainRewardViewImpl;
import com.garnolia.lego.databinding.MainViewImpl;
import com.garnolia.lego.databinding.MapDialogViewImpl;
import com.garnolia.lego.databinding.MediaBucketItemViewImpl;
import com.garnolia.lego.databinding.MoLiCourseViewImpl;
import com.garnolia.lego.databinding.MyWorkDetailBannerViewImpl;
import com.garnolia.lego.databinding.MyWorkEmptyViewImpl;
import com.garnolia.lego.databinding.MyWorkFragmentViewImpl;
import com.garnolia.lego.databinding.MyWorkItemViewImpl;
import com.garnolia.lego.databinding.MyWorkTabItemViewImpl;
import com.garnolia.lego.databinding.MyWorkViewImpl;
import com.garnolia.lego.databinding.NewVersionDialogViewImpl;
import com.garnolia.lego.databinding.RewardCourseListItemViewImpl;
import com.garnolia.lego.databinding.RewardWorkStatusItemViewImpl;
import com.garnolia.lego.databinding.RobotCourseListViewImpl;
import com.garnolia.lego.databinding.RobotDetailTagItemViewImpl;
import com.garnolia.lego.databinding.RobotDetailWorkItemViewImpl;
import com.garnolia.lego.databinding.RobotParkDetailBannerViewImpl;
import com.garnolia.lego.databinding.RobotParkDetailViewImpl;
import com.garnolia.lego.databinding.RobotParkDetailWorkViewImpl;
import com.garnolia.lego.databinding.RobotParkItemViewImpl;
import com.garnolia.lego.databinding.RobotParkViewImpl;
import com.garnolia.lego.databinding.SelectBucketViewImpl;
import com.garnolia.lego.databinding.ShareWorkViewImpl;
import com.garnolia.lego.databinding.SplashViewImpl;
import com.garnolia.lego.databinding.StudentDetailViewImpl;
import com.garnolia.lego.databinding.TagItemViewImpl;
import com.garnolia.lego.databinding.UpdateProfileSuccessViewImpl;
import com.garnolia.lego.databinding.UploadWorkPictureViewImpl;
import com.garnolia.lego.databinding.UploadWorkVideoViewImpl;
import com.garnolia.lego.databinding.UploadWorkViewImpl;
import com.garnolia.lego.databinding.UserAgreementViewImpl;
import com.garnolia.lego.databinding.UserHomeTopViewImpl;
import com.garnolia.lego.databinding.UserHomeViewImpl;
import com.garnolia.lego.databinding.VideoGuideViewImpl;
import com.garnolia.lego.databinding.VideoPlayerViewImpl;
import com.garnolia.lego.databinding.WebViewViewImpl;
import com.garnolia.lego.databinding.WorkDetailBannerItemViewImpl;
import com.garnolia.lego.databinding.WorkDetailDescViewImpl;
import com.garnolia.lego.databinding.WorkDetailTeacherCommentViewImpl;
import com.garnolia.lego.databinding.WorkDetailViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls into this subclass of DataBinderMapper. Apart from the two static
 * tables, no method keeps state; the tables are filled once during class initialization and only
 * read afterward. Four pieces must stay in step for each layout: its internal id constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in one of the two internalGetViewDataBinding
 * methods, and its key in sKeys. Leaving out any one of them makes that layout yield null or an
 * exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 83, in the same order as the lookup table entries and the
   * switch cases. The value 0 is kept free because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats anything not above 0 as a layout this mapper does not own. The value
   * also picks the switch method: ids 1 to 50 go to the first method and 51 to 83 to the second.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYCHAPTERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 4;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 8;

  private static final int LAYOUT_ACTIVITYHAVECOURSE = 9;

  private static final int LAYOUT_ACTIVITYHAVECOURSEWEB = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMOLICOURSE = 13;

  private static final int LAYOUT_ACTIVITYMYWORK = 14;

  private static final int LAYOUT_ACTIVITYROBOTPARK = 15;

  private static final int LAYOUT_ACTIVITYROBOTPARKDETAIL = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYUPLOADWORK = 18;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 19;

  private static final int LAYOUT_ACTIVITYUSERHOME = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 22;

  /**
   * Dialog layouts occupy internal ids 23 through 28. Like every id here, the number matters only
   * for lookup and for choosing the switch method.
   */
  private static final int LAYOUT_DIALOGCONFIRMEXCHANGE = 23;

  private static final int LAYOUT_DIALOGEXCHANGEERROR = 24;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 25;

  private static final int LAYOUT_DIALOGGETMAGICCOIN = 26;

  private static final int LAYOUT_DIALOGMAP = 27;

  private static final int LAYOUT_DIALOGNEWVERSION = 28;

  /**
   * Fragment layouts take 29 and 30, and item layouts follow from 31. The item ids straddle the
   * boundary at 50, so item layouts are split across both switch methods: item_my_work at 50 is in
   * the first and item_my_work_tab at 51 is in the second.
   */
  private static final int LAYOUT_FRAGMENTALBUMPICTURE = 29;

  private static final int LAYOUT_FRAGMENTMYWORK = 30;

  private static final int LAYOUT_ITEMALBUMPICTURE = 31;

  private static final int LAYOUT_ITEMALBUMPREVIEW = 32;

  private static final int LAYOUT_ITEMALBUMVIDEO = 33;

  private static final int LAYOUT_ITEMCHAPTERDETAIL = 34;

  private static final int LAYOUT_ITEMCHAPTERLIST = 35;

  private static final int LAYOUT_ITEMCHAPTERLISTNEXT = 36;

  private static final int LAYOUT_ITEMCOMMENT = 37;

  private static final int LAYOUT_ITEMCOURSELIST = 38;

  private static final int LAYOUT_ITEMCOURSENODE = 39;

  private static final int LAYOUT_ITEMCOURSESMALLIMAGE = 40;

  private static final int LAYOUT_ITEMCOURSESMALLVIDEO = 41;

  private static final int LAYOUT_ITEMCOURSESTAGE = 42;

  private static final int LAYOUT_ITEMHAVECOURSEIMAGE = 43;

  private static final int LAYOUT_ITEMHAVECOURSEQUIZ = 44;

  private static final int LAYOUT_ITEMHAVECOURSETEXT = 45;

  private static final int LAYOUT_ITEMHAVECOURSETEXTSMALL = 46;

  private static final int LAYOUT_ITEMHAVECOURSEVIDEO = 47;

  private static final int LAYOUT_ITEMMAINREWARDPAGER = 48;

  private static final int LAYOUT_ITEMMEDIABUCKET = 49;

  /**
   * At 50 this is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMMYWORK = 50;

  /**
   * At 51 this is the first id served by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ITEMMYWORKTAB = 51;

  private static final int LAYOUT_ITEMQUIZOPTIONS = 52;

  private static final int LAYOUT_ITEMREWARDCOURSELIST = 53;

  private static final int LAYOUT_ITEMREWARDWORKSTATUS = 54;

  private static final int LAYOUT_ITEMROBOTDETAILWORK = 55;

  private static final int LAYOUT_ITEMROBOTPARK = 56;

  private static final int LAYOUT_ITEMROBOTPARKDETAILTAG = 57;

  private static final int LAYOUT_ITEMROBOTPARKTAG = 58;

  private static final int LAYOUT_ITEMUPLOADWORKPICTURE = 59;

  private static final int LAYOUT_ITEMUPLOADWORKVIDEO = 60;

  private static final int LAYOUT_ITEMWORKDETAILBANNER = 61;

  /**
   * View layouts fill ids 62 to 83, all inside the second group.
   */
  private static final int LAYOUT_VIEWADDTEACHERWECHAT = 62;

  private static final int LAYOUT_VIEWCOMMENTS = 63;

  private static final int LAYOUT_VIEWCOURSESTAGE = 64;

  private static final int LAYOUT_VIEWHAVECOURSEQUIZ = 65;

  private static final int LAYOUT_VIEWHAVELESSONGUIDEIMAGE = 66;

  private static final int LAYOUT_VIEWHAVELESSONGUIDEVIDEO = 67;

  private static final int LAYOUT_VIEWMAINEXCHANGECOURSE = 68;

  private static final int LAYOUT_VIEWMAINREWARD = 69;

  private static final int LAYOUT_VIEWMAINREWARDGUIDE = 70;

  private static final int LAYOUT_VIEWMAINREWARDPAGER = 71;

  private static final int LAYOUT_VIEWMYWORKEMPTY = 72;

  private static final int LAYOUT_VIEWROBOTPARKDETAILBANNER = 73;

  private static final int LAYOUT_VIEWROBOTPARKDETAILWORK = 74;

  private static final int LAYOUT_VIEWSELECTBUCKET = 75;

  private static final int LAYOUT_VIEWSHAREWORK = 76;

  private static final int LAYOUT_VIEWSTUDENTDETAIL = 77;

  private static final int LAYOUT_VIEWUPDATESTUDENTSUCCESS = 78;

  private static final int LAYOUT_VIEWUSERHOMETOP = 79;

  private static final int LAYOUT_VIEWVIDEOPLAYER = 80;

  private static final int LAYOUT_VIEWWORKDETAILBANNER = 81;

  private static final int LAYOUT_VIEWWORKDETAILDESC = 82;

  /**
   * 83 is the highest id and equals the number of layouts. A new layout given 84 would still land
   * in the second group, because (84 - 1) / 50 is 1. An id of 101 or more gives method index 2,
   * which getDataBinder has no case for, so that layout would return null until a third switch
   * method is added.
   */
  private static final int LAYOUT_VIEWWORKDETAILTEACHERCOMMENT = 83;

  /**
   * Keyed by resource id and valued by internal id. The capacity of 83 matches the number of
   * entries put below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs a resource id from R with its dense internal id, because the switch methods
    // below work on the 1 to 83 range, not on resource ids. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of entries here does not affect lookups. A
    // duplicate key would let the later put overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_album_preview, LAYOUT_ACTIVITYALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_chapter_detail, LAYOUT_ACTIVITYCHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_have_course, LAYOUT_ACTIVITYHAVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_have_course_web, LAYOUT_ACTIVITYHAVECOURSEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_mo_li_course, LAYOUT_ACTIVITYMOLICOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_robot_park, LAYOUT_ACTIVITYROBOTPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_robot_park_detail, LAYOUT_ACTIVITYROBOTPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_upload_work, LAYOUT_ACTIVITYUPLOADWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_confirm_exchange, LAYOUT_DIALOGCONFIRMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_exchange_error, LAYOUT_DIALOGEXCHANGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_get_magic_coin, LAYOUT_DIALOGGETMAGICCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_map, LAYOUT_DIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.dialog_new_version, LAYOUT_DIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.fragment_album_picture, LAYOUT_FRAGMENTALBUMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_album_picture, LAYOUT_ITEMALBUMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_album_preview, LAYOUT_ITEMALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_album_video, LAYOUT_ITEMALBUMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_chapter_detail, LAYOUT_ITEMCHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_chapter_list, LAYOUT_ITEMCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_chapter_list_next, LAYOUT_ITEMCHAPTERLISTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_course_node, LAYOUT_ITEMCOURSENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_course_small_image, LAYOUT_ITEMCOURSESMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_course_small_video, LAYOUT_ITEMCOURSESMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_course_stage, LAYOUT_ITEMCOURSESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_have_course_image, LAYOUT_ITEMHAVECOURSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_have_course_quiz, LAYOUT_ITEMHAVECOURSEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_have_course_text, LAYOUT_ITEMHAVECOURSETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_have_course_text_small, LAYOUT_ITEMHAVECOURSETEXTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_have_course_video, LAYOUT_ITEMHAVECOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_main_reward_pager, LAYOUT_ITEMMAINREWARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_media_bucket, LAYOUT_ITEMMEDIABUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_my_work, LAYOUT_ITEMMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_my_work_tab, LAYOUT_ITEMMYWORKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_quiz_options, LAYOUT_ITEMQUIZOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_reward_course_list, LAYOUT_ITEMREWARDCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_reward_work_status, LAYOUT_ITEMREWARDWORKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_robot_detail_work, LAYOUT_ITEMROBOTDETAILWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_robot_park, LAYOUT_ITEMROBOTPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_robot_park_detail_tag, LAYOUT_ITEMROBOTPARKDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_robot_park_tag, LAYOUT_ITEMROBOTPARKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_upload_work_picture, LAYOUT_ITEMUPLOADWORKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_upload_work_video, LAYOUT_ITEMUPLOADWORKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.item_work_detail_banner, LAYOUT_ITEMWORKDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_add_teacher_we_chat, LAYOUT_VIEWADDTEACHERWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_comments, LAYOUT_VIEWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_course_stage, LAYOUT_VIEWCOURSESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_have_course_quiz, LAYOUT_VIEWHAVECOURSEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_have_lesson_guide_image, LAYOUT_VIEWHAVELESSONGUIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_have_lesson_guide_video, LAYOUT_VIEWHAVELESSONGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_main_exchange_course, LAYOUT_VIEWMAINEXCHANGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_main_reward, LAYOUT_VIEWMAINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_main_reward_guide, LAYOUT_VIEWMAINREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_main_reward_pager, LAYOUT_VIEWMAINREWARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_my_work_empty, LAYOUT_VIEWMYWORKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_robot_park_detail_banner, LAYOUT_VIEWROBOTPARKDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_robot_park_detail_work, LAYOUT_VIEWROBOTPARKDETAILWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_select_bucket, LAYOUT_VIEWSELECTBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_share_work, LAYOUT_VIEWSHAREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_student_detail, LAYOUT_VIEWSTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_update_student_success, LAYOUT_VIEWUPDATESTUDENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_user_home_top, LAYOUT_VIEWUSERHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_work_detail_banner, LAYOUT_VIEWWORKDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_work_detail_desc, LAYOUT_VIEWWORKDETAILDESC);
    // This entry closes the set of 83. A layout missing from this block is unknown to
    // getDataBinder, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnolia.lego.R.layout.view_work_detail_teacher_comment, LAYOUT_VIEWWORKDETAILTEACHERCOMMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id it compares the tag with the exact
   * string expected for that layout. On a match it constructs the binding class with the component
   * and the root view; on a mismatch it throws, naming the layout and echoing the received tag.
   * Ids outside this group fall through the switch and yield null, which getDataBinder passes on
   * to its own caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, so the
    // cases compare against the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYALBUM: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // match and reaches the throw, with no cast error. getDataBinder has already ruled out a
        // null tag. Example: a root view tagged layout/activity_album_0 under internal id 1 gets
        // an AlbumViewImpl.
        if ("layout/activity_album_0".equals(tag)) {
          return new AlbumViewImpl(component, view);
        }
        // Reached when the root tag does not match the layout the caller named, for example when
        // the view came from a different layout. Throwing here stops a binding from being built
        // over views of another layout.
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMPREVIEW: {
        if ("layout/activity_album_preview_0".equals(tag)) {
          return new AlbumPreviewViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERDETAIL: {
        if ("layout/activity_chapter_detail_0".equals(tag)) {
          return new ChapterDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERLIST: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return new ChapterListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      // The binding class is fixed by this mapping and need not share the layout's name:
      // activity_course_list yields RobotCourseListViewImpl. Look up a layout's binding class
      // here, not by guessing from its name.
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new RobotCourseListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEACCOUNT: {
        if ("layout/activity_create_account_0".equals(tag)) {
          return new CreateAccountViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
        if ("layout/activity_full_screen_video_0".equals(tag)) {
          return new FullScreenVideoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVECOURSE: {
        if ("layout/activity_have_course_0".equals(tag)) {
          return new HaveCourseViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVECOURSEWEB: {
        if ("layout/activity_have_course_web_0".equals(tag)) {
          return new HaveCourseWebViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_course_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Internal id 12. A root view tagged layout/activity_main_0 gets a MainViewImpl. The same id
      // with the tag layout/activity_login_0 throws here, even though that tag is valid for id 11.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOLICOURSE: {
        if ("layout/activity_mo_li_course_0".equals(tag)) {
          return new MoLiCourseViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mo_li_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORK: {
        if ("layout/activity_my_work_0".equals(tag)) {
          return new MyWorkViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROBOTPARK: {
        if ("layout/activity_robot_park_0".equals(tag)) {
          return new RobotParkViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_park is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROBOTPARKDETAIL: {
        if ("layout/activity_robot_park_detail_0".equals(tag)) {
          return new RobotParkDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_park_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWORK: {
        if ("layout/activity_upload_work_0".equals(tag)) {
          return new UploadWorkViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new UserAgreementViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new UserHomeViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKDETAIL: {
        if ("layout/activity_work_detail_0".equals(tag)) {
          return new WorkDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
      }
      // Each dialog_ layout builds a binding whose class name reorders the layout's words, as
      // dialog_confirm_exchange gives ConfirmExChangeDialogViewImpl. Renaming either side means
      // changing this case and both lookup tables together.
      case  LAYOUT_DIALOGCONFIRMEXCHANGE: {
        if ("layout/dialog_confirm_exchange_0".equals(tag)) {
          return new ConfirmExChangeDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEERROR: {
        if ("layout/dialog_exchange_error_0".equals(tag)) {
          return new ExChangeErrorDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGESUCCESS: {
        if ("layout/dialog_exchange_success_0".equals(tag)) {
          return new ExChangeSuccessDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETMAGICCOIN: {
        if ("layout/dialog_get_magic_coin_0".equals(tag)) {
          return new GetMagicCoinDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_magic_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAP: {
        if ("layout/dialog_map_0".equals(tag)) {
          return new MapDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWVERSION: {
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new NewVersionDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      }
      // fragment_album_picture is bound by AlbumPictureViewImpl and fragment_my_work by
      // MyWorkFragmentViewImpl. The same tag rule applies as for every other layout.
      case  LAYOUT_FRAGMENTALBUMPICTURE: {
        if ("layout/fragment_album_picture_0".equals(tag)) {
          return new AlbumPictureViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORK: {
        if ("layout/fragment_my_work_0".equals(tag)) {
          return new MyWorkFragmentViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
      }
      // From here the item_ layouts run up to internal id 50, where this method's group ends. The
      // remaining item_ cases, from item_my_work_tab onward, are in internalGetViewDataBinding1.
      case  LAYOUT_ITEMALBUMPICTURE: {
        if ("layout/item_album_picture_0".equals(tag)) {
          return new AlbumItemPictureViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMPREVIEW: {
        if ("layout/item_album_preview_0".equals(tag)) {
          return new AlbumPreviewItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMVIDEO: {
        if ("layout/item_album_video_0".equals(tag)) {
          return new AlbumItemVideoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERDETAIL: {
        if ("layout/item_chapter_detail_0".equals(tag)) {
          return new ChapterDetailItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERLIST: {
        if ("layout/item_chapter_list_0".equals(tag)) {
          return new ChapterListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERLISTNEXT: {
        if ("layout/item_chapter_list_next_0".equals(tag)) {
          return new ChapterListItemNextViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_list_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new CourseListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSENODE: {
        if ("layout/item_course_node_0".equals(tag)) {
          return new CourseNodeItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESMALLIMAGE: {
        if ("layout/item_course_small_image_0".equals(tag)) {
          return new CourseImageSmallViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_small_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESMALLVIDEO: {
        if ("layout/item_course_small_video_0".equals(tag)) {
          return new CourseVideoSmallViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESTAGE: {
        if ("layout/item_course_stage_0".equals(tag)) {
          return new CourseStageItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAVECOURSEIMAGE: {
        if ("layout/item_have_course_image_0".equals(tag)) {
          return new HaveCourseImageItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_have_course_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAVECOURSEQUIZ: {
        if ("layout/item_have_course_quiz_0".equals(tag)) {
          return new HaveCourseQuizItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_have_course_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAVECOURSETEXT: {
        if ("layout/item_have_course_text_0".equals(tag)) {
          return new HaveCourseTextItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_have_course_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAVECOURSETEXTSMALL: {
        if ("layout/item_have_course_text_small_0".equals(tag)) {
          return new HaveCourseTextItemSmallViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_have_course_text_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAVECOURSEVIDEO: {
        if ("layout/item_have_course_video_0".equals(tag)) {
          return new HaveCourseVideoItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_have_course_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINREWARDPAGER: {
        if ("layout/item_main_reward_pager_0".equals(tag)) {
          return new MainRewardPagerItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_reward_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIABUCKET: {
        if ("layout/item_media_bucket_0".equals(tag)) {
          return new MediaBucketItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_bucket is invalid. Received: " + tag);
      }
      // Last case of this group. Moving a layout past it means moving its case into
      // internalGetViewDataBinding1 as well; otherwise getDataBinder routes it there, finds no
      // case and returns null.
      case  LAYOUT_ITEMMYWORK: {
        if ("layout/item_my_work_0".equals(tag)) {
          return new MyWorkItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_work is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch. getDataBinder routes only ids 1
    // to 50 here, and each of them has a case, so this line returns null as a fallback instead of
    // throwing.
    return null;
  }

  /**
   * Follows the same rules as internalGetViewDataBinding0, for internal ids 51 to 83. An exact tag
   * match builds the binding, a wrong tag throws IllegalArgumentException naming the layout, and
   * an id without a case returns null. Nothing else differs between the two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first case of the second group, sent here because (51 - 1) / 50 is 1.
      // item_my_work_tab builds MyWorkTabItemViewImpl.
      case  LAYOUT_ITEMMYWORKTAB: {
        if ("layout/item_my_work_tab_0".equals(tag)) {
          return new MyWorkTabItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_work_tab is invalid. Received: " + tag);
      }
      // item_quiz_options is bound by HaveCourseQuizItemOptionsViewImpl, another case where the
      // class name and the layout name differ.
      case  LAYOUT_ITEMQUIZOPTIONS: {
        if ("layout/item_quiz_options_0".equals(tag)) {
          return new HaveCourseQuizItemOptionsViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDCOURSELIST: {
        if ("layout/item_reward_course_list_0".equals(tag)) {
          return new RewardCourseListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDWORKSTATUS: {
        if ("layout/item_reward_work_status_0".equals(tag)) {
          return new RewardWorkStatusItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_work_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTDETAILWORK: {
        if ("layout/item_robot_detail_work_0".equals(tag)) {
          return new RobotDetailWorkItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_detail_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTPARK: {
        if ("layout/item_robot_park_0".equals(tag)) {
          return new RobotParkItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_park is invalid. Received: " + tag);
      }
      // Two tag layouts sit side by side. item_robot_park_detail_tag builds
      // RobotDetailTagItemViewImpl, while item_robot_park_tag builds TagItemViewImpl. Their tag
      // strings differ only by the detail_ part, and the exact equals check keeps them apart.
      case  LAYOUT_ITEMROBOTPARKDETAILTAG: {
        if ("layout/item_robot_park_detail_tag_0".equals(tag)) {
          return new RobotDetailTagItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_park_detail_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTPARKTAG: {
        if ("layout/item_robot_park_tag_0".equals(tag)) {
          return new TagItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_park_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADWORKPICTURE: {
        if ("layout/item_upload_work_picture_0".equals(tag)) {
          return new UploadWorkPictureViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_work_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADWORKVIDEO: {
        if ("layout/item_upload_work_video_0".equals(tag)) {
          return new UploadWorkVideoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_work_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKDETAILBANNER: {
        if ("layout/item_work_detail_banner_0".equals(tag)) {
          return new WorkDetailBannerItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDTEACHERWECHAT: {
        if ("layout/view_add_teacher_we_chat_0".equals(tag)) {
          return new AddTeacherWeChatViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_teacher_we_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTS: {
        if ("layout/view_comments_0".equals(tag)) {
          return new CommentsViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSESTAGE: {
        if ("layout/view_course_stage_0".equals(tag)) {
          return new CourseStageViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAVECOURSEQUIZ: {
        if ("layout/view_have_course_quiz_0".equals(tag)) {
          return new HaveCourseQuizViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_have_course_quiz is invalid. Received: " + tag);
      }
      // The lesson guide layouts map to ImageGuideViewImpl and VideoGuideViewImpl, whose names
      // drop the have_lesson part of the layout names.
      case  LAYOUT_VIEWHAVELESSONGUIDEIMAGE: {
        if ("layout/view_have_lesson_guide_image_0".equals(tag)) {
          return new ImageGuideViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_have_lesson_guide_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAVELESSONGUIDEVIDEO: {
        if ("layout/view_have_lesson_guide_video_0".equals(tag)) {
          return new VideoGuideViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_have_lesson_guide_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINEXCHANGECOURSE: {
        if ("layout/view_main_exchange_course_0".equals(tag)) {
          return new MainExchangeCourseViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_exchange_course is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINREWARD: {
        if ("layout/view_main_reward_0".equals(tag)) {
          return new MainRewardViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINREWARDGUIDE: {
        if ("layout/view_main_reward_guide_0".equals(tag)) {
          return new MainRewardGuideViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_reward_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINREWARDPAGER: {
        if ("layout/view_main_reward_pager_0".equals(tag)) {
          return new MainRewardPagerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_reward_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYWORKEMPTY: {
        if ("layout/view_my_work_empty_0".equals(tag)) {
          return new MyWorkEmptyViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_work_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROBOTPARKDETAILBANNER: {
        if ("layout/view_robot_park_detail_banner_0".equals(tag)) {
          return new RobotParkDetailBannerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_robot_park_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROBOTPARKDETAILWORK: {
        if ("layout/view_robot_park_detail_work_0".equals(tag)) {
          return new RobotParkDetailWorkViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_robot_park_detail_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTBUCKET: {
        if ("layout/view_select_bucket_0".equals(tag)) {
          return new SelectBucketViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_bucket is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREWORK: {
        if ("layout/view_share_work_0".equals(tag)) {
          return new ShareWorkViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUDENTDETAIL: {
        if ("layout/view_student_detail_0".equals(tag)) {
          return new StudentDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_student_detail is invalid. Received: " + tag);
      }
      // view_update_student_success is bound by UpdateProfileSuccessViewImpl, so search this
      // mapping rather than the class names when tracing that layout.
      case  LAYOUT_VIEWUPDATESTUDENTSUCCESS: {
        if ("layout/view_update_student_success_0".equals(tag)) {
          return new UpdateProfileSuccessViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_update_student_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERHOMETOP: {
        if ("layout/view_user_home_top_0".equals(tag)) {
          return new UserHomeTopViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOPLAYER: {
        if ("layout/view_video_player_0".equals(tag)) {
          return new VideoPlayerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
      }
      // view_work_detail_banner is bound by MyWorkDetailBannerViewImpl, while
      // item_work_detail_banner in this same method is bound by WorkDetailBannerItemViewImpl. The
      // two banner layouts are separate entries with separate tag strings.
      case  LAYOUT_VIEWWORKDETAILBANNER: {
        if ("layout/view_work_detail_banner_0".equals(tag)) {
          return new MyWorkDetailBannerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWORKDETAILDESC: {
        if ("layout/view_work_detail_desc_0".equals(tag)) {
          return new WorkDetailDescViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_desc is invalid. Received: " + tag);
      }
      // Internal id 83, the last case, reached because (83 - 1) / 50 is 1. It is the highest
      // internal id in use.
      case  LAYOUT_VIEWWORKDETAILTEACHERCOMMENT: {
        if ("layout/view_work_detail_teacher_comment_0".equals(tag)) {
          return new WorkDetailTeacherCommentViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_work_detail_teacher_comment is invalid. Received: " + tag);
      }
    }
    // Reached for an id with no case here. Ids 84 to 100 would be routed to this method, fall
    // through and return null.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to an internal id, requires a
   * non-null tag on the root view, then hands off to one of the two switch methods by group. It
   * returns null when the resource id belongs to no layout in this mapper, which lets a merged
   * mapper try its other mappers. It throws when the layout is known but the view's tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module, or
    // any unknown id, comes back as 0. Example: the resource id of activity_main gives 12.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means this mapper owns the layout; 0 skips straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so views of layouts this mapper does
      // not own are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so it
      // fails with a RuntimeException instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one internal method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: internal id 12 gives (12 - 1) / 50 = 0 and goes to the first method; 83
      // gives 82 / 50 = 1 and goes to the second. Any other index has no case and drops to return
      // null.
      switch(methodIndex) {
        case 0: {
          // The tag already fetched is passed along, so the root view's tag is read once per call.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id or an unmatched method index, so callers must handle null.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, then looks up the internal id the same way as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Because this check returns before any lookup, views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form: an unknown resource id gives 0 and skips to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. For a layout this mapper owns, that tag must
      // be non-null, as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The null result tells the caller that this mapper built no binding for the given views.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_login_0, to the R.layout id of
   * activity_login. It returns 0 for a null or unknown tag, matching the 0 that SparseIntArray
   * uses for missing keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching InnerLayoutIdLookup, so that class stays uninitialized
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 83-entry map is built on the first non-null call, not when this mapper is loaded. The JVM
    // runs that initializer once, under its class-initialization lock, so concurrent first calls
    // all see a fully filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer on a hit. The null check avoids an unboxing NullPointerException when
    // the tag is not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on. The data binding library adds them to
   * the set it consults, so layouts declared in those modules resolve without entries here. Each
   * call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's own base adapters mapper comes first. The other three come from dependency
    // modules, identified by their packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talrelin.fastandroiddev.qrcode.DataBinderMapperImpl());
    result.add(new top.talrator.ibase.DataBinderMapperImpl());
    result.add(new top.talrator.igallery.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and this method keeps no reference to it.
    return result;
  }

  /**
   * Holds the tag-to-resource-id map in its own nested class. Its static block therefore runs only
   * when getLayoutId first reaches for the map, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 83 rounds up to a table of 128 buckets. With the default load factor of 0.75
     * the resize threshold is 96, so the 83 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is the same tag string that the switch methods compare against, and each value is
      // the same resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP. So for a listed layout, passing
      // the id from getLayoutId(tag) to getDataBinder reaches the case that accepts that tag. A
      // duplicate key would silently replace the earlier value.
      sKeys.put("layout/activity_album_0", com.garnolia.lego.R.layout.activity_album);
      sKeys.put("layout/activity_album_preview_0", com.garnolia.lego.R.layout.activity_album_preview);
      sKeys.put("layout/activity_chapter_detail_0", com.garnolia.lego.R.layout.activity_chapter_detail);
      sKeys.put("layout/activity_chapter_list_0", com.garnolia.lego.R.layout.activity_chapter_list);
      sKeys.put("layout/activity_course_list_0", com.garnolia.lego.R.layout.activity_course_list);
      sKeys.put("layout/activity_create_account_0", com.garnolia.lego.R.layout.activity_create_account);
      sKeys.put("layout/activity_forget_password_0", com.garnolia.lego.R.layout.activity_forget_password);
      sKeys.put("layout/activity_full_screen_video_0", com.garnolia.lego.R.layout.activity_full_screen_video);
      sKeys.put("layout/activity_have_course_0", com.garnolia.lego.R.layout.activity_have_course);
      sKeys.put("layout/activity_have_course_web_0", com.garnolia.lego.R.layout.activity_have_course_web);
      sKeys.put("layout/activity_login_0", com.garnolia.lego.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.garnolia.lego.R.layout.activity_main);
      sKeys.put("layout/activity_mo_li_course_0", com.garnolia.lego.R.layout.activity_mo_li_course);
      sKeys.put("layout/activity_my_work_0", com.garnolia.lego.R.layout.activity_my_work);
      sKeys.put("layout/activity_robot_park_0", com.garnolia.lego.R.layout.activity_robot_park);
      sKeys.put("layout/activity_robot_park_detail_0", com.garnolia.lego.R.layout.activity_robot_park_detail);
      sKeys.put("layout/activity_splash_0", com.garnolia.lego.R.layout.activity_splash);
      sKeys.put("layout/activity_upload_work_0", com.garnolia.lego.R.layout.activity_upload_work);
      sKeys.put("layout/activity_user_agreement_0", com.garnolia.lego.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_home_0", com.garnolia.lego.R.layout.activity_user_home);
      sKeys.put("layout/activity_web_view_0", com.garnolia.lego.R.layout.activity_web_view);
      sKeys.put("layout/activity_work_detail_0", com.garnolia.lego.R.layout.activity_work_detail);
      sKeys.put("layout/dialog_confirm_exchange_0", com.garnolia.lego.R.layout.dialog_confirm_exchange);
      sKeys.put("layout/dialog_exchange_error_0", com.garnolia.lego.R.layout.dialog_exchange_error);
      sKeys.put("layout/dialog_exchange_success_0", com.garnolia.lego.R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_get_magic_coin_0", com.garnolia.lego.R.layout.dialog_get_magic_coin);
      sKeys.put("layout/dialog_map_0", com.garnolia.lego.R.layout.dialog_map);
      sKeys.put("layout/dialog_new_version_0", com.garnolia.lego.R.layout.dialog_new_version);
      sKeys.put("layout/fragment_album_picture_0", com.garnolia.lego.R.layout.fragment_album_picture);
      sKeys.put("layout/fragment_my_work_0", com.garnolia.lego.R.layout.fragment_my_work);
      sKeys.put("layout/item_album_picture_0", com.garnolia.lego.R.layout.item_album_picture);
      sKeys.put("layout/item_album_preview_0", com.garnolia.lego.R.layout.item_album_preview);
      sKeys.put("layout/item_album_video_0", com.garnolia.lego.R.layout.item_album_video);
      sKeys.put("layout/item_chapter_detail_0", com.garnolia.lego.R.layout.item_chapter_detail);
      sKeys.put("layout/item_chapter_list_0", com.garnolia.lego.R.layout.item_chapter_list);
      sKeys.put("layout/item_chapter_list_next_0", com.garnolia.lego.R.layout.item_chapter_list_next);
      sKeys.put("layout/item_comment_0", com.garnolia.lego.R.layout.item_comment);
      sKeys.put("layout/item_course_list_0", com.garnolia.lego.R.layout.item_course_list);
      sKeys.put("layout/item_course_node_0", com.garnolia.lego.R.layout.item_course_node);
      sKeys.put("layout/item_course_small_image_0", com.garnolia.lego.R.layout.item_course_small_image);
      sKeys.put("layout/item_course_small_video_0", com.garnolia.lego.R.layout.item_course_small_video);
      sKeys.put("layout/item_course_stage_0", com.garnolia.lego.R.layout.item_course_stage);
      sKeys.put("layout/item_have_course_image_0", com.garnolia.lego.R.layout.item_have_course_image);
      sKeys.put("layout/item_have_course_quiz_0", com.garnolia.lego.R.layout.item_have_course_quiz);
      sKeys.put("layout/item_have_course_text_0", com.garnolia.lego.R.layout.item_have_course_text);
      sKeys.put("layout/item_have_course_text_small_0", com.garnolia.lego.R.layout.item_have_course_text_small);
      sKeys.put("layout/item_have_course_video_0", com.garnolia.lego.R.layout.item_have_course_video);
      sKeys.put("layout/item_main_reward_pager_0", com.garnolia.lego.R.layout.item_main_reward_pager);
      sKeys.put("layout/item_media_bucket_0", com.garnolia.lego.R.layout.item_media_bucket);
      sKeys.put("layout/item_my_work_0", com.garnolia.lego.R.layout.item_my_work);
      sKeys.put("layout/item_my_work_tab_0", com.garnolia.lego.R.layout.item_my_work_tab);
      sKeys.put("layout/item_quiz_options_0", com.garnolia.lego.R.layout.item_quiz_options);
      sKeys.put("layout/item_reward_course_list_0", com.garnolia.lego.R.layout.item_reward_course_list);
      sKeys.put("layout/item_reward_work_status_0", com.garnolia.lego.R.layout.item_reward_work_status);
      sKeys.put("layout/item_robot_detail_work_0", com.garnolia.lego.R.layout.item_robot_detail_work);
      sKeys.put("layout/item_robot_park_0", com.garnolia.lego.R.layout.item_robot_park);
      sKeys.put("layout/item_robot_park_detail_tag_0", com.garnolia.lego.R.layout.item_robot_park_detail_tag);
      sKeys.put("layout/item_robot_park_tag_0", com.garnolia.lego.R.layout.item_robot_park_tag);
      sKeys.put("layout/item_upload_work_picture_0", com.garnolia.lego.R.layout.item_upload_work_picture);
      sKeys.put("layout/item_upload_work_video_0", com.garnolia.lego.R.layout.item_upload_work_video);
      sKeys.put("layout/item_work_detail_banner_0", com.garnolia.lego.R.layout.item_work_detail_banner);
      sKeys.put("layout/view_add_teacher_we_chat_0", com.garnolia.lego.R.layout.view_add_teacher_we_chat);
      sKeys.put("layout/view_comments_0", com.garnolia.lego.R.layout.view_comments);
      sKeys.put("layout/view_course_stage_0", com.garnolia.lego.R.layout.view_course_stage);
      sKeys.put("layout/view_have_course_quiz_0", com.garnolia.lego.R.layout.view_have_course_quiz);
      sKeys.put("layout/view_have_lesson_guide_image_0", com.garnolia.lego.R.layout.view_have_lesson_guide_image);
      sKeys.put("layout/view_have_lesson_guide_video_0", com.garnolia.lego.R.layout.view_have_lesson_guide_video);
      sKeys.put("layout/view_main_exchange_course_0", com.garnolia.lego.R.layout.view_main_exchange_course);
      sKeys.put("layout/view_main_reward_0", com.garnolia.lego.R.layout.view_main_reward);
      sKeys.put("layout/view_main_reward_guide_0", com.garnolia.lego.R.layout.view_main_reward_guide);
      sKeys.put("layout/view_main_reward_pager_0", com.garnolia.lego.R.layout.view_main_reward_pager);
      sKeys.put("layout/view_my_work_empty_0", com.garnolia.lego.R.layout.view_my_work_empty);
      sKeys.put("layout/view_robot_park_detail_banner_0", com.garnolia.lego.R.layout.view_robot_park_detail_banner);
      sKeys.put("layout/view_robot_park_detail_work_0", com.garnolia.lego.R.layout.view_robot_park_detail_work);
      sKeys.put("layout/view_select_bucket_0", com.garnolia.lego.R.layout.view_select_bucket);
      sKeys.put("layout/view_share_work_0", com.garnolia.lego.R.layout.view_share_work);
      sKeys.put("layout/view_student_detail_0", com.garnolia.lego.R.layout.view_student_detail);
      sKeys.put("layout/view_update_student_success_0", com.garnolia.lego.R.layout.view_update_student_success);
      sKeys.put("layout/view_user_home_top_0", com.garnolia.lego.R.layout.view_user_home_top);
      sKeys.put("layout/view_video_player_0", com.garnolia.lego.R.layout.view_video_player);
      sKeys.put("layout/view_work_detail_banner_0", com.garnolia.lego.R.layout.view_work_detail_banner);
      sKeys.put("layout/view_work_detail_desc_0", com.garnolia.lego.R.layout.view_work_detail_desc);
      // Last of the 83 entries. Adding a layout means adding one more put here, alongside its
      // constant, its lookup entry and its switch case.
      sKeys.put("layout/view_work_detail_teacher_comment_0", com.garnolia.lego.R.layout.view_work_detail_teacher_comment);
    }
  }
}
