/*
 * Runs the login screen. It checks the typed account and password, posts them with the JPush
 * registration ID, and on success copies user, parent, teacher, school and photo-album data from
 * the response into static fields of Constants. It then opens the home or role-selection screen.
 * initData first resets that shared state with init(), fills in the remembered account, and logs
 * in by itself after half a second when saved credentials exist. Replies reach Getsuccess, which
 * hands successful ones to Carding. A drop-down lists recent accounts, kept as one comma-separated
 * string under "phone" in the "login1" preferences.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.talrevex.dandy.shanhaijin.App;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.PhoneHistorydapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.TeacherClassMappedBean;
import com.talrevex.dandy.shanhaijin.toolclass.controller.HXSDKHelper;
import com.talrevex.dandy.shanhaijin.toolclass.db.DemoHXSDKHelper;
import com.talrevex.dandy.shanhaijin.toolclass.db.UserDao;
import com.talrevex.dandy.shanhaijin.toolclass.domain.User;
import com.talrevex.dandy.shanhaijin.toolclass.utils.CommonUtils;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.NetUtil;
import com.test720.auxiliary.Utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_pass)
    EditText loginPass;
    @BindView(R.id.login_forget)
    TextView loginForget;
    @BindView(R.id.login_ok)
    Button loginOk;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.layout_list)
    RelativeLayout layoutList;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.iv_xia)
    ImageView ivXia;
    /**
     * 0 while the account history list is hidden and 1 while it is shown; the layout_list click,
     * an item pick and remove() each change it together with the arrow icon and the list
     * visibility.
     */
    private int phoneHistoryCount = 0;
    /**
     * Parent ID and student name from the Patriarch section of the login response; they are passed
     * as the "id" and "name" extras when RoleSelsectActivity is opened.
     */
    String id = "";
    String name = "";
    /**
     * Request code handed to Post for the login call; the reply comes back to Getsuccess.
     */
    private int LOAGIN_URl = 101;
    /**
     * Relation of the parent to the student from the response; an empty value, or one not found in
     * the family-terms string, sends category 7 users to role selection.
     */
    private String relationship = "";
    /**
     * Gate for the chat login callbacks, which return without doing anything unless it is true;
     * initLogIn sets it to true before calling login.
     */
    private boolean progressShow;

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    /**
     * Order matters here: init() clears the shared session state before getLogin runs, and the
     * account history and saved credentials are read only afterwards. Splitting an empty history
     * string yields one empty element, so the account field is then set to empty text.
     */
    @Override
    protected void initData() {
        init();
        Constants.Babyint = 1;
        Constants.babyPhotoAlbumBean = null;
        Constants.getLogin(mContext);
        String phones = SPUtils.get("login1", "phone", "").toString();
        if (phones.split(",").length > 0) {
            loginAccount.setText(phones.split(",")[0]);
        }

        // With a "type" extra the saved credentials are only filled in. Without it, and when both
        // saved values are non-empty, the screen shows the loading dialog and logs in by itself.
        if (getIntent().getStringExtra("type") != null) {
            loginAccount.setText(Constants.UserPhone);
            loginPass.setText(Constants.UserPassword);
        } else if (!Constants.UserPhone.equals("") && !Constants.UserPassword.equals("")) {
            loginAccount.setText(Constants.UserPhone);
            loginPass.setText(Constants.UserPassword);
            ShowDialong("Loading");
            // Counts down 500 ms with a 1000 ms tick interval, so onFinish fires once after half a
            // second and the tick callback has nothing to do.
            CountDownTimer countDownTimer = new CountDownTimer(500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Login();
                }
            };
            countDownTimer.start();
        }
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Re-reads the stored history and takes the entry at the clicked position from the
                // same comma split that the adapter was built from in onClick.
                String phones = SPUtils.get("login1", "phone", "").toString();
                loginAccount.setText(phones.split(",")[position]);
                ivXia.setImageDrawable(getResources().getDrawable(R.drawable.xiala));
                lvView.setVisibility(View.GONE);
                phoneHistoryCount = 0;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * Forwards the resume event to JPush before the base class handles it; onPause does the same
     * for pausing.
     */
    @Override
    protected void onResume() {
        JPushInterface.onResume(mContext);
        super.onResume();
    }

    @Override
    protected void onPause() {
        JPushInterface.onPause(mContext);
        super.onPause();
    }

    /**
     * Handles the four bound views: the history toggle, registration, password recovery (opened
     * with "type" = "1") and the login button.
     */
    @Override
    @OnClick({R.id.login_ok, R.id.login_forget, R.id.login_register, R.id.layout_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_list:
                // The first click builds the adapter from the comma-separated history, or from an
                // empty list when nothing is stored, and shows it with the up arrow. The next
                // click hides it again.
                if (phoneHistoryCount == 0) {
                    String phones = SPUtils.get("login1", "phone", "").toString();
                    Log.e("===","aaaaaaaaaaaa"+phones );
                    PhoneHistorydapter phoneHistorydapter;
                    if (!phones.equals("")) {
                        List<String> strings = Arrays.asList(phones.split(","));
                        phoneHistorydapter = new PhoneHistorydapter(strings, mContext);
                    } else {
                        phoneHistorydapter = new PhoneHistorydapter(new ArrayList<String>(), mContext);
                    }
                    lvView.setAdapter(phoneHistorydapter);
                    lvView.setVisibility(View.VISIBLE);
                    phoneHistoryCount = 1;
                    ivXia.setImageDrawable(getResources().getDrawable(R.drawable.shangla));
                } else {
                    ivXia.setImageDrawable(getResources().getDrawable(R.drawable.xiala));
                    lvView.setVisibility(View.GONE);
                    phoneHistoryCount = 0;
                }
                break;
            case R.id.login_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.login_forget:
                startActivity(new Intent(mContext, PassLostActivity.class).putExtra("type", "1"));
                break;
            case R.id.login_ok:
                // Checks run in order (empty account, empty password, no network), and each
                // failure shows its toast and stops before the dialog or the request.
                if ("".equals(loginAccount.getText().toString())) {
                    ShowToast("请填写账号");
                    break;
                }
                if ("".equals(loginPass.getText().toString())) {
                    ShowToast("请填写密码");
                    break;
                }
                if (!NetUtil.isNetworkAvailable(mContext)) {
                    ShowToast("请检查网络状况");
                    break;
                }
                SetViewfocus(view);
                ShowDialong("Loading");
                Login();
                break;
        }
    }


    /**
     * Collapses the history drop-down to the same state that picking an item leaves it in.
     */
    public void remove() {
        ivXia.setImageDrawable(getResources().getDrawable(R.drawable.xiala));
        lvView.setVisibility(View.GONE);
        phoneHistoryCount = 0;
    }

    //登陆接口
    private void Login() {
        // Sends UserName, Password and the JPush registration ID as a JSON body to
        // Constants.login, tagged with LOAGIN_URl as the request code.
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", loginAccount.getText().toString());
        map.put("Password", loginPass.getText().toString());
        map.put("JPushID", JPushInterface.getRegistrationID(mContext));
        Post(Constants.login, simpleMapToJsonStr(map), LOAGIN_URl, false, false, "");
    }

    //初始化存储内容
    private void init() {
        // Resets every session value in Constants to its logged-out default, with PageSize 20 and
        // the four school permission flags at 1. It also empties the kindergarten picture list and
        // the teacher class list so that Carding can append to them.
        Constants.CategoryID = 0;
        Constants.StudentID = 0;
        Constants.StudentName = "";
        Constants.UserID = 0;
        Constants.ClassID = 0;
        Constants.TeacherID = 0;
        Constants.SchoolID = 0;
        Constants.PageSize = 20;
        Constants.SchoolName = "";
        Constants.MarvellousCount = 0;
        Constants.HeadPortraitName = "";
        Constants.NickName = "";
        Constants.UserName = "";
        Constants.GroupID = "";
        Constants.GroupName = "";
        Constants.GroupHeadPortrait = "";
        Constants.CSurveillanceStatus = 1;
        Constants.AllowComment = 1;
        Constants.AllowPrivateChat = 1;
        Constants.AllowGroupChat = 1;
        Constants.kindergartenArr.clear();
        Constants.teacherClassMappedBeen.clear();
    }

    /**
     * Dispatches on the response's Result field. 1 parses the session through Carding, 2 reports
     * an unknown user, 3 a wrong password, and any other value a generic failure. The loading
     * dialog is dismissed here only for the failures.
     */
    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == LOAGIN_URl) {
            int status = jsonObject.getIntValue("Result");
            if (1 == status) {
                Carding(jsonObject);
            } else if (2 == status) {
                DismissDialong();
                ShowToast("无此用户");
            } else if (3 == status) {
                DismissDialong();
                ShowToast("输入密码错误");
            } else {
                DismissDialong();
                ShowToast("登录失败");
            }
        }
    }

    //登录时解析
    private void Carding(JSONObject jsonObject) {
        //用户信息
        Constants.CategoryID = jsonObject.getJSONObject("User").getIntValue("CategoryID");
        // User is read without a null check, so a successful response must contain it. The
        // optional text fields fall back to empty strings, and the head portrait goes through
        // Constants.setImagUrl.
        Constants.UserID = jsonObject.getJSONObject("User").getIntValue("ID");
        if (jsonObject.getJSONObject("User").getString("HeadPortraitName") != null) {
            Constants.HeadPortraitName = Constants.setImagUrl(jsonObject.getJSONObject("User").getString("HeadPortraitName"));
        } else {
            Constants.HeadPortraitName = "";
        }
        if (jsonObject.getJSONObject("User").getString("NickName") != null) {
            Constants.NickName = jsonObject.getJSONObject("User").getString("NickName");
        } else {
            Constants.NickName = "";
        }
        Constants.UserName = jsonObject.getJSONObject("User").getString("UserName");
        int CategoryID = Constants.CategoryID;
        // Parent accounts: the class ID, student ID and student name are copied only when present,
        // otherwise the values reset by init() remain. relationship, id and name feed the routing
        // at the end of this method.
        if (jsonObject.getJSONObject("Patriarch") != null) {
            //家长的班级id
            relationship = jsonObject.getJSONObject("Patriarch").getString("Relation");
            if (jsonObject.getJSONObject("Patriarch").getString("ClassID") != null) {
                Constants.ClassID = jsonObject.getJSONObject("Patriarch").getIntValue("ClassID");
            }
            //家长的学生ID
            if (jsonObject.getJSONObject("Patriarch").getString("StudentID") != null) {
                Constants.StudentID = jsonObject.getJSONObject("Patriarch").getIntValue("StudentID");
            }
            //家长ID
            id = jsonObject.getJSONObject("Patriarch").getString("ID");
            //家长的学生姓名
            if (jsonObject.getJSONObject("Patriarch").getString("Name") != null) {
                Constants.StudentName = jsonObject.getJSONObject("Patriarch").getString("Name");
                name = jsonObject.getJSONObject("Patriarch").getString("Name");
            }
            //家长的班级信息
            if (jsonObject.getJSONObject("Patriarch").getJSONObject("ClassObject") != null) {
                Constants.GroupID = jsonObject.getJSONObject("Patriarch").getJSONObject("ClassObject").getString("GroupID");
                Constants.GroupName = jsonObject.getJSONObject("Patriarch").getJSONObject("ClassObject").getString("ClassName");
                Constants.GroupHeadPortrait = jsonObject.getJSONObject("Patriarch").getJSONObject("ClassObject").getString("HeadPortrait");
            }
        }

        // For teachers, the first mapped class overwrites any group fields set by the parent
        // section above, and the whole mapped list replaces Constants.teacherClassMappedBeen.
        if (jsonObject.getJSONObject("Teacher") != null) {
            //教师信息
            //获取教师id
            if (jsonObject.getJSONObject("Teacher").getString("ID") != null) {
                Constants.TeacherID = jsonObject.getJSONObject("Teacher").getIntValue("ID");
            }
            if (jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped") != null) {
                if (jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped").size() > 0) {
                    Constants.GroupID = jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped").getJSONObject(0).getString("GroupID");
                    Constants.GroupName = jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped").getJSONObject(0).getString("ClassName");
                    Constants.GroupHeadPortrait = jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped").getJSONObject(0).getString("HeadPortrait");
                }
            }
            Constants.teacherClassMappedBeen.clear();
            if (jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped") != null) {
                Constants.teacherClassMappedBeen.addAll(JSONObject.parseArray(jsonObject.getJSONObject("Teacher").getJSONArray("TeacherClassMapped").toJSONString(), TeacherClassMappedBean.class));
            }

        }
        // RP is converted into a BabyPhotoAlbumBean; initData set this field to null, so it stays
        // null when the section is absent.
        if (jsonObject.getJSONObject("RP") != null) {
            Constants.babyPhotoAlbumBean = JSONObject.parseObject(jsonObject.getJSONObject("RP").toJSONString(), BabyPhotoAlbumBean.class);
        }
        // The school permission flags overwrite the defaults of 1 from init(). Each of Pic1 to
        // Pic3 that is present is appended to kindergartenArr after passing through setImagUrl.
        if (jsonObject.getJSONObject("SchoolConfig") != null) {
            //学校信息
            Constants.CSurveillanceStatus = jsonObject.getJSONObject("SchoolConfig").getIntValue("CSurveillanceStatus");
            Constants.AllowComment = jsonObject.getJSONObject("SchoolConfig").getIntValue("AllowComment");
            Constants.AllowPrivateChat = jsonObject.getJSONObject("SchoolConfig").getIntValue("AllowPrivateChat");
            Constants.AllowGroupChat = jsonObject.getJSONObject("SchoolConfig").getIntValue("AllowGroupChat");
            if (jsonObject.getJSONObject("SchoolConfig").getString("Pic1") != null) {
                Constants.kindergartenArr.add(Constants.setImagUrl(jsonObject.getJSONObject("SchoolConfig").getString("Pic1")));
            }
            if (jsonObject.getJSONObject("SchoolConfig").getString("Pic2") != null) {
                Constants.kindergartenArr.add(Constants.setImagUrl(jsonObject.getJSONObject("SchoolConfig").getString("Pic2")));
            }
            if (jsonObject.getJSONObject("SchoolConfig").getString("Pic3") != null) {
                Constants.kindergartenArr.add(Constants.setImagUrl(jsonObject.getJSONObject("SchoolConfig").getString("Pic3")));
            }

        }
        if (jsonObject.getJSONObject("School") != null) {
            //学校信息ID
            if (jsonObject.getJSONObject("School").getString("ID") != null) {
                Constants.SchoolID = jsonObject.getJSONObject("School").getIntValue("ID");
            }
            if (jsonObject.getJSONObject("School").getString("SchoolName") != null) {
                Constants.SchoolName = jsonObject.getJSONObject("School").getString("SchoolName");
            }
        }

        // Keeps at most five accounts, newest first, each followed by a comma; an account already
        // in the list leaves the list unchanged. Trace: "d,c,b,a," plus e splits into four entries
        // and becomes "e,d,c,b,a,". With those five entries, f keeps the first three and gives
        // "f,e,d,c,".
        String phones = SPUtils.get("login1", "phone", "").toString();
        L.e("====" + !phones.contains(loginAccount.getText().toString()));
        if (!Arrays.asList(phones.split(",")).contains(loginAccount.getText().toString())) {
            String phone = "";
            if (phones.split(",").length == 5) {
                for (int i = 0; i < 3; i++) {
                    phone = phone + phones.split(",")[i] + ",";
                }
                SPUtils.put("login1", "phone", loginAccount.getText().toString() + "," + phone);
            } else {
                SPUtils.put("login1", "phone", loginAccount.getText().toString() + "," + phones);
            }
        }


        // Category 5 goes straight to HomeActivity without a toast. Categories 6, 7 and 8 save the
        // typed credentials the same way, show a success toast and then route. For any other
        // category the method ends after storing the history.
        if (5 == CategoryID) {
            DismissDialong();
            Constants.UserPhone = loginAccount.getText().toString();
            Constants.UserPassword = loginPass.getText().toString();
            Constants.setLogin(mContext);
            startActivity(new Intent(mContext, HomeActivity.class));
            finish();
        } else if (6 == CategoryID || 8 == CategoryID || 7 == CategoryID) {
            DismissDialong();
            Constants.UserPhone = loginAccount.getText().toString();
            Constants.UserPassword = loginPass.getText().toString();
            Constants.setLogin(mContext);
            ShowToast("登录成功");
            // A category 7 user whose relationship appears in the family-terms string goes home;
            // an empty or unmatched one opens RoleSelsectActivity with the parent ID and student
            // name. String.contains matches any substring of that string.
            if (Constants.CategoryID == 7) {
                if (!TextUtils.isEmpty(relationship)) {
                    if (!"爸爸妈妈爷爷奶奶外公外婆".contains(relationship)) {
                        startActivity(new Intent(mContext, RoleSelsectActivity.class).putExtra("id", id).putExtra("name", name));
                    } else {
                        startActivity(new Intent(mContext, HomeActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, RoleSelsectActivity.class).putExtra("id", id).putExtra("name", name));
                }
            } else {
                Intent intent = new Intent(mContext, HomeActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }


    /**
     * 登录
     */
    public void initLogIn() {
        // Logs into the EaseMob chat server with the trimmed account and a fixed password. On
        // success it loads local groups and conversations, seeds the contact list, updates the
        // nickname, saves the credentials and routes the same way Carding does, then marks the SDK
        // app as initialised.
        if (!CommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, "网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        final String currentUsername = loginAccount.getText()
                .toString().trim();
        progressShow = true;
        // 调用sdk登陆方法登陆聊天服务器
        EMChatManager.getInstance().login(currentUsername, "123456", new EMCallBack() {

            @Override
            public void onSuccess() {
                if (!progressShow) {
                    return;
                }
                // 登陆成功，保存用户名密码
                App.getInstance().setUserName(currentUsername);
                App.getInstance().setPassword("123456");

                // If loading groups, conversations or contacts throws, the chat session is logged
                // out on the UI thread and the callback returns before any credentials are saved
                // or any screen is opened.
                try {
                    // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                    EMGroupManager.getInstance().loadAllGroups();
                    EMChatManager.getInstance().loadAllConversations();
                    // 处理好友和群组
                    initializeContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 取好友或者群聊失败，不让进入主页面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DismissDialong();
                            DemoHXSDKHelper.getInstance().logout(true, null);
                            Toast.makeText(getApplicationContext(), "登录失败：未能检索联系人或组", Toast.LENGTH_LONG).show();
                        }
                    });
                    return;
                }
                // 更新当前用户的nickname
                boolean updatenick = EMChatManager.getInstance().updateCurrentUserNick(
                        App.currentUserNick.trim());
                // A failed nickname update is only logged and does not stop the login.
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                DismissDialong();
                Constants.UserPhone = loginAccount.getText().toString();
                Constants.UserPassword = loginPass.getText().toString();
                Constants.setLogin(mContext);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ShowToast("登录成功");
                    }
                });
                if (Constants.CategoryID == 7) {
                    if (!TextUtils.isEmpty(relationship)) {
                        if (!"爸爸妈妈爷爷奶奶外公外婆".contains(relationship)) {
                            startActivity(new Intent(mContext, RoleSelsectActivity.class).putExtra("id", id).putExtra("name", name));
                        } else {
                            startActivity(new Intent(mContext, HomeActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, RoleSelsectActivity.class).putExtra("id", id).putExtra("name", name));
                    }
                } else {
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    startActivity(intent);
                }
                EMChat.getInstance().setAppInited();
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // Errors are shown only while progressShow is true, and the toast appends the
                // SDK's message to the failure text.
                if (!progressShow) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        DismissDialong();
                        L.e(message);
                        Toast.makeText(getApplicationContext(), "登录失败" + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 获取群组和联系人，并存入内存和数据库中
     */
    private void initializeContacts() {
        // Builds three fixed entries (invitations and notifications, group chat, robot chat),
        // keyed by their usernames. They go into the chat helper's in-memory contact list, and the
        // same set is then written to the database through UserDao.
        Map<String, User> userlist = new HashMap<String, User>();
        User newFriends = new User();
        newFriends.setUsername("item_new_friends");
        String strChat = "邀请和通知";
        newFriends.setNick(strChat);

        userlist.put("item_new_friends", newFriends);
        // 添加"群聊"
        User groupUser = new User();
        String strGroup = "群聊";
        groupUser.setUsername("item_groups");
        groupUser.setNick(strGroup);
        groupUser.setHeader("");
        userlist.put("item_groups", groupUser);

        // 添加"Robot"
        User robotUser = new User();
        String strRobot = "机器人聊天";
        robotUser.setUsername("item_robots");
        robotUser.setNick(strRobot);
        robotUser.setHeader("");
        userlist.put("item_robots", robotUser);

        // 存入内存
        ((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
        // 存入db
        UserDao dao = new UserDao(mContext);
        List<User> users = new ArrayList<User>(userlist.values());
        dao.saveContactList(users);
    }
}
