/*
 * Holds the app's process-wide shared state as mutable static fields: web-service endpoint URLs,
 * the signed-in user's and school's identifiers and profile values, server-driven feature
 * switches, and cached lists. Every endpoint URL is composed once at class initialisation from
 * server and head, so each is the service base path plus a method name and a trailing slash. Small
 * helpers sit beside the state: saving and restoring the login phone and password through
 * SharedPreferences, checking a file or a running service, converting dp to pixels, and one
 * replaceable OnBreaker listener that SetBreak notifies. Any code may read or overwrite these
 * fields, and MyReceiver rewrites the switch fields from pushed messages.
 */
package com.talrevex.dandy.shanhaijin.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.GroupBean;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.bean.TeacherClassMappedBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    // The web service's host; the JVM property shanhaijin.server points it elsewhere, e.g. at the
    // replacement server on this machine.
    public static String server = System.getProperty("shanhaijin.server", "http://203.0.113.10");
    /**
     * Static initialisers run in textual order, so head captures server's value at class load;
     * assigning server afterwards changes neither head, ImageUrl nor any endpoint below, since
     * they all concatenate eagerly.
     */
    public static String head = server + "/ServiceALDPublish/ServiceALD.svc/";
    /**
     * Base for image paths used by setImagUrl; it stops at the publish folder rather than the .svc
     * service path that head adds.
     */
    public static String ImageUrl = server + "/ServiceALDPublish/";
    /**
     * Each endpoint is head plus the method name plus a slash, e.g. login is server +
     * "/ServiceALDPublish/ServiceALD.svc/Login/".
     */
    public static String login = head + "Login/";
    public static String AddVister = head + "AddVister/";
    public static String SMSResetPassword = head + "SMSResetPassword/";
    public static String SendVerification = head + "SendVerification/";
    public static String GetSHJConfig = head + "GetSHJConfig/";
    public static String UpdatePatriarch = head + "UpdatePatriarch/";
    public static String GetSchool = head + "GetSchool/";
    public static String GetSchoolConfig = head + "GetSchoolConfig/";
    public static String GetAllTeacher = head + "GetAllTeacher/";
    public static String GetTeacher = head + "GetTeacher/";
    public static String GetKindergartenLeaderBySchool = head + "GetKindergartenLeaderBySchool/";
    public static String GetJobWanted = head + "GetJobWanted/";
    public static String UploadPlatformFile = head + "UploadPlatformFile/";
    public static String GetSchoolAlbumT0 = head + "GetSchoolAlbumT0/";
    public static String GetSchoolAlbumT1 = head + "GetSchoolAlbumT1/";
    public static String GetSchoolAlbumT2 = head + "GetSchoolAlbumT2/";
    public static String GetAlbumLike = head + "GetAlbumLike/";
    public static String GetAlbumComment = head + "GetAlbumComment/";
    public static String QueryArticle = head + "QueryArticle/";
    public static String GetTopArticle = head + "GetTopArticle/";
    public static String AddAlbum = head + "AddAlbum/";
    public static String UserDeleteAlbum = head + "UserDeleteAlbum/";
    public static String GetClassBySchoolID = head + "GetClassBySchoolID/";
    public static String GetStudentByClassID = head + "GetStudentByClassID/";
    public static String GetSchoolAlbumT2ByStudentID = head + "GetSchoolAlbumT2ByStudentID/";
    public static String AddAlbumComment = head + "AddAlbumComment/";
    public static String CheckAlbumUser = head + "CheckAlbumUser/";
    public static String AddAlbumLike = head + "AddAlbumLike/";
    public static String GetAlbumImage = head + "GetAlbumImage/";
    public static String DeleteAlbumImage = head + "DeleteAlbumImage/";
    public static String ModifylAlbum = head + "ModifylAlbum/";
    public static String GetArticleDetail = head + "GetArticleDetail/";
    public static String QueryKnowledge = head + "QueryKnowledge/";
    public static String GetKnowledge = head + "GetKnowledge/";
    public static String AddKnowledge = head + "AddKnowledge/";
    public static String AddArticleComment = head + "AddArticleComment/";
    public static String AddArticleLike = head + "AddArticleLike/";
    public static String AddArticle = head + "AddArticle/";
    public static String AddAlbumImage = head + "AddAlbumImage/";
    public static String WrapperAddPerformance = head + "WrapperAddPerformance/";
    public static String GetRedFlower = head + "GetRedFlower/";
    public static String AddWeeklyRecipes = head + "AddWeeklyRecipes/";
    public static String SaveWeeklyRecipes = head + "SaveWeeklyRecipes/";
    public static String GetWeeklyRecipesBySchoolID = head + "GetWeeklyRecipesBySchoolID/";
    public static String GetWeeklyRecipesV2 = head + "GetWeeklyRecipesV2/";
    public static String GetPrvWeeklyRecipes = head + "GetPrvWeeklyRecipes/";
    public static String GetNextWeeklyRecipes = head + "GetNextWeeklyRecipes/";
    public static String UpdateWeeklyRecipes = head + "UpdateWeeklyRecipes/";
    public static String PublishJobWanted = head + "PublishJobWanted/";
    public static String GetDrip = head + "GetDrip/";
    public static String GetTree = head + "GetTree/";
    public static String TreeGetStudentByClassID = head + "TreeGetStudentByClassID/";
    public static String SetUserHeadPortrait = head + "SetUserHeadPortrait/";
    public static String GetSchoolSignInCount = head + "GetSchoolSignInCount/";
    public static String GetClassSignInByClassID = head + "GetClassSignInByClassID/";
    public static String GetCSRegionA = head + "GetCSRegionA/";
    public static String GetCSRegionB = head + "GetCSRegionB/";
    public static String CSGetSurveillanceByUser = head + "CSGetSurveillanceByUser/";
    public static String AddNotice = head + "AddNotice/";
    public static String GetNoticeList = head + "GetNoticeList/";
    public static String TreeGetPerformance = head + "TreeGetPerformance/";
    public static String GetNoticeDetail = head + "GetNoticeDetail/";
    public static String GetHomeWorkByClassID = head + "GetHomeWorkByClassID/";
    public static String GetTeacherClass = head + "GetTeacherClass/";
    public static String AddHomeWork = head + "AddHomeWork/";

    public static String GetHomeWorkDetail = head + "GetHomeWorkDetail/";
    public static String QueryParadiseRiddle = head + "QueryParadiseRiddle/";
    public static String QueryParadiseImage = head + "QueryParadiseImage/";
    public static String QueryParadiseSwf = head + "QueryParadiseSwf/";
    public static String GetParadiseTBList = head + "GetParadiseTBList/";
    public static String GetWeek = head + "GetWeek/";
    public static String GetWeeklyActivity = head + "GetWeeklyActivity/";
    public static String GetFriendlyLinkAll = head + "GetFriendlyLinkAll/";
    public static String UpdateWeeklyActivity = head + "UpdateWeeklyActivity/";
    public static String AddWeeklyActivity = head + "AddWeeklyActivity/";
    public static String AddAppReport = head + "AddAppReport/";
    public static String SetUserNickName = head + "SetUserNickName/";
    public static String GetTopKnowledge = head + "GetTopKnowledge/";
    public static String GetJobWantedDetail = head + "GetJobWantedDetail/";
    public static String GetJob = head + "GetJob/";
    public static String GetJobDetail = head + "GetJobDetail/";
    public static String GetPCB = head + "GetPCB/";
    public static String UpdateJobWantedImage = head + "UpdateJobWantedImage/";
    public static String UpdateJobImage = head + "UpdateJobImage/";
    public static String DeleteJob = head + "DeleteJob/";
    public static String UpdateJob = head + "UpdateJob/";
    public static String PublishJob = head + "PublishJob/";
    public static String DeleteNotice = head + "DeleteNotice/";
    public static String DeleteHomeWork = head + "DeleteHomeWork/";
    public static String ModifyHomeWork = head + "ModifyHomeWork/";
    public static String GetAllGroup = head + "GetAllGroup/";
    public static String GetAllGroupMember = head + "GetAllGroupMember/";
    public static String StudentIsSignInToday = head + "StudentIsSignInToday/";
    public static String GetAttendanceDataStudent = head + "GetAttendanceDataStudent/";
    public static String CSOpenClass = head + "CSOpenClass/";
    public static String CSCloseClass = head + "CSCloseClass/";
    public static String CSOpenStudent = head + "CSOpenStudent/";
    public static String CSCloseStudent = head + "CSCloseStudent/";
    public static String CSGetStudentState = head + "CSGetStudentState/";
    public static String CSOpenPatriarch = head + "CSOpenPatriarch/";
    public static String CSClosePatriarch = head + "CSClosePatriarch/";
    public static String GetUserJob = head + "GetUserJob/";
    public static String GetUserJobWanted = head + "GetUserJobWanted/";
    public static String QueryUserArticle = head + "QueryUserArticle/";
    public static String DeleteArticle = head + "DeleteArticle/";
    public static String ModifySchoolSwitcher = head + "ModifySchoolSwitcher/";
    public static String ModifyNotice = head + "ModifyNotice/";
    public static String WeeklyStar = head + "WeeklyStar/";
    public static String SetAlbumRPType0 = head + "SetAlbumRPType0/";
    public static String SetAlbumRPType1 = head + "SetAlbumRPType1/";
    public static String SetAlbumRPType2 = head + "SetAlbumRPType2/";
    public static String DeleteJobWanted = head + "DeleteJobWanted/";
    public static String GetBusDeviceList = head + "GetBusDeviceList/";
    public static String GetBusGpsByDevice = head + "GetBusGpsByDevice/";

    public static String EasemobAddBlocks = head + "EasemobAddBlocks/";
    public static String EasemobDeleteBlocks = head + "EasemobDeleteBlocks/";
    public static String GetWatchGpsByUserName = head + "GetWatchGpsByUserName/";


    /**
     * Ids default to 0 and strings to empty until assigned elsewhere; MyReceiver compares SchoolID
     * with a pushed school id, so an unassigned 0 matches only a pushed 0 or a missing id, which
     * fastjson's getIntValue reads as 0.
     */
    public static int CategoryID = 0;
    public static int StudentID = 0;
    public static String StudentName = "";
    public static int UserID = 0;
    public static int ClassID = 0;
    public static int TeacherID = 0;
    public static int SchoolID = 0;
    public static int PageSize = 20;
    public static String SchoolName = "";
    public static int MarvellousCount = 0;  //宝宝每周之星数
    public static String HeadPortraitName = "";
    public static String NickName = "";
    public static String UserName = "";
    public static String GroupID = "";//预留的 群聊ID
    public static String GroupName = "";//预留的 群名称
    public static String GroupHeadPortrait = "";//预留的 群头像

    /**
     * Feature switches start at 1; MyReceiver overwrites CSurveillanceStatus and AllowComment with
     * SwitchValue when a pushed SwitchName equals the field's name.
     */
    public static int CSurveillanceStatus = 1;

    public static int AllowComment = 1;  //是否禁止评论相册
    public static String UserPhone = "";
    public static String UserPassword = "";
    public static int TreeBabyCount = 0;

    /**
     * Shared lists created once at class load; replacing or clearing one affects every reader, and
     * ArrayList gives no thread safety.
     */
    public static List<String> Pictures = new ArrayList<>();
    public static List<MembersBean> membersBeanList = new ArrayList<>();
    public static List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Kept as a String starting at "0", not as an int.
     */
    public static String MeassageCount = "0";


    public static int EditRecipes = 0;

    public static List<TeacherClassMappedBean> teacherClassMappedBeen = new ArrayList<>();
    /**
     * Stays null until something assigns it, so readers have to allow for null.
     */
    public static BabyPhotoAlbumBean babyPhotoAlbumBean = null;

    /**
     * Returns true only when a File built from the path reports that it exists; a missing path or
     * any exception while building or checking it, such as the NullPointerException new File
     * throws for a null path, gives false.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Appends content to ImageUrl with no separator handling: "a/b.jpg" yields server +
     * "/ServiceALDPublish/a/b.jpg", while a leading slash in content would produce a double slash.
     */
    public static String setImagUrl(String content) {

        return ImageUrl + content;
    }

    /**
     * Matches on the component's class name with exact equality, so serviceClassName must be the
     * fully qualified name.
     */
    public static boolean isServiceAlive(Context context, String serviceClassName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        // Only the first 30 services the system reports are examined, so a match past that limit
        // returns false; on newer Android versions getRunningServices reports only the caller's
        // own services.
        final List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(30);
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (serviceClassName.equals(runningServiceInfos.get(i).service.getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Persists the current UserPhone and UserPassword in the private "login" preferences file so
     * getLogin can restore them on a later launch; call it only after those fields hold the values
     * to keep.
     */
    public static void setLogin(Context context) {
        SharedPreferences sharedPre = context.getSharedPreferences("login", 0);
        SharedPreferences.Editor editor;
        editor = sharedPre.edit();
        editor.putString("phone", UserPhone);
        editor.putString("password", UserPassword);
        // commit writes synchronously and blocks until the write finishes, unlike apply.
        editor.commit();
    }

    /**
     * Overwrites UserPhone and UserPassword from the "login" file; when nothing was saved, both
     * become empty strings, not null.
     */
    public static void getLogin(Context context) {
        SharedPreferences sharedPre = context.getSharedPreferences("login", 0);

        UserPhone = sharedPre.getString("phone", "");
        UserPassword = sharedPre.getString("password", "");
    }

    public static int Babyint = 0;

    /**
     * Holds at most one listener: setOnBreaker replaces any earlier one, and passing null removes
     * it.
     */
    public static OnBreaker onBreaker = null;


    public interface OnBreaker {
        void GetBreak();
    }

    public static void setOnBreaker(OnBreaker onBreaker) {
        Constants.onBreaker = onBreaker;
    }

    /**
     * Calls GetBreak on the caller's thread, or does nothing when no listener is set; MyReceiver
     * calls this after storing a pushed message's Type flags.
     */
    public static void SetBreak() {
        if (onBreaker != null)
            onBreaker.GetBreak();
    }


    /**
     * Chat switches start at 1; MyReceiver overwrites each one from a matching pushed SwitchName
     * and then posts a CurrencyEvent on EventBus's default bus.
     */
    public static int AllowPrivateChat = 1;
    public static int AllowGroupChat = 1;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
        // truncating: density 1.5 and 11 dp give 16.5 + 0.5 = 17.0, so 17 px.
        return (int) (dpValue * scale + 0.5f);
    }

        /**
         * Another shared list created at class load, empty until filled elsewhere.
         */
        public static List<String> kindergartenArr = new ArrayList<>();


}
