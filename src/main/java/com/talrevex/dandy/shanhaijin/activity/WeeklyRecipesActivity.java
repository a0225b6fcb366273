/*
 * Shows one week's recipe for Monday to Friday as five pager pages, with a tab row kept in step
 * with the pager. It lets users whose Constants.CategoryID is 6 or 8 edit and save the recipe, and
 * moves to other weeks. initData builds five Recipes fragments, each paired with one of the day
 * lists held here, then requests the week that contains timeString. Getsuccess dispatches on the
 * request code. AddData refills the five day lists from the response, and InitializeList then
 * pushes them into every attached fragment together with releasestats. The edit button first turns
 * on editing and, when pressed again, posts the content that GenerateData collects from the
 * fragments.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerWeekAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.Recipes;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.DateUtils;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**

 * 每周食谱界面

 */

public class WeeklyRecipesActivity extends BaseActivity {



    @BindView(R.id.title)

    TextView title;

    @BindView(R.id.rl_fanhui)

    RelativeLayout rlFanhui;

    @BindView(R.id.tv_edit)

    TextView tvEdit;

    @BindView(R.id.date)

    TextView date;

    @BindView(R.id.layout_last)

    RelativeLayout layoutLast;

    @BindView(R.id.layout_next)

    RelativeLayout layoutNext;

    /**
     * Not bound by annotation: initView looks this up by ID, so it is non-null only after initView
     * has run.
     */
    ViewPager mPager;

    /**
     * Its first five children are the day tabs, and tab i matches pager page i. The selection code
     * calls getChildAt(0) through getChildAt(4), so it needs at least five children.
     */
    public ViewGroup tabHost;



    /**
     * After AddData, each day list holds exactly five entries, one per FoodN key. These list
     * instances are passed in the fragment arguments and later to Refresh, so AddData clears and
     * refills them in place instead of creating new lists.
     */
    private ArrayList<String> Mondays;//周一的食谱

    private ArrayList<String> Tuesdays;//周二的食谱

    private ArrayList<String> Wednesdays;//周三的食谱

    private ArrayList<String> Thursdays;//周四的食谱

    private ArrayList<String> Fridays;//周五的食谱



    private ArrayList<Fragment> fragmentList;

    private MyFragmentPagerWeekAdapter myFragmentPagerAdapter;

    private Recipes recipes1;

    private Recipes recipes2;

    private Recipes recipes3;

    private Recipes recipes4;

    private Recipes recipes5;



    @BindView(R.id.text_loagding)

    TextView textLoagding;

    @BindView(R.id.layout_network)

    RelativeLayout layoutNetwork;



    @BindView(R.id.layout_bg)

    LinearLayout layoutBg;



    /**
     * Passed to each fragment through Refresh and SetEnabled. It changes to 1 on the first edit
     * press and back to 0 when a save succeeds.
     */
    private int releasestats = 0;//编辑发布状态  0:编辑状态  1:发布状态



    /**
     * Incremented when a previous-week response succeeds and decremented when a next-week response
     * succeeds.
     */
    private int RecordCount = 0;//记录当前获取的是否是下一次或者上一次



    private int WeeklyRecipesID = 0;



    /**
     * GetFail shows the network error layout only while this is 0. After one successful load,
     * later failures leave the displayed week in place.
     */
    private int OneCount = 0;//成功加载的次数



    /**
     * These request codes go to Post and come back as `what` in Getsuccess, so each must stay
     * distinct.
     */
    private int AddWeeklyRecipes_URL = 101;

    private int GetWeeklyRecipesBySchoolID_URL = 102;

    private int GetPrvWeeklyRecipes_URL = 103;

    private int GetNextWeeklyRecipes_URL = 104;

    private int UpdateWeeklyRecipes_URL = 105;



    /**
     * When positive, the next InitializeList resets it to 0 and returns the pager to the Monday
     * page.
     */
    private int initCount = 0;//初始化食谱次数



    /**
     * Set to 1 when a load by school returns no WeeklyRecipes object.
     */
    private int ifReleaseCount = 0;



    private Boolean Previous = false;



    /**
     * Millisecond timestamp that selects the week. It starts at the current time, moves by one
     * week per navigation press, and is sent as StrDT in yyyy/MM/dd format.
     */
    private long timeString = 0;



    @Override

    protected int setlayoutResID() {

        return R.layout.activity_weekly_recipes;

    }



    @Override

    protected void initView() {

        tabHost = (ViewGroup) getView(R.id.main_tabhost);

        mPager = (ViewPager) getView(R.id.vpagerxqing);

    }



    @Override

    protected void setListener() {



    }



    @Override

    protected void initData() {

        // Only categories 6 and 8 have the edit button made visible here.
        if (Constants.CategoryID == 6 || Constants.CategoryID == 8) {

            tvEdit.setVisibility(View.VISIBLE);

        }



        timeString = System.currentTimeMillis();



        Mondays = new ArrayList<>();

        Tuesdays = new ArrayList<>();

        Wednesdays = new ArrayList<>();

        Thursdays = new ArrayList<>();

        Fridays = new ArrayList<>();





        // Each tab listener stores its child index, and that index is used directly as the pager
        // page.
        for (int i = 0; i < tabHost.getChildCount(); i++) {

            tabHost.getChildAt(i).setOnClickListener(new TabHostClickListener(i));

        }



        fragmentList = new ArrayList<Fragment>();

        recipes1 = new Recipes();

        // Each fragment receives its day number (1 to 5) together with that day's list.
        recipes1.setArguments(setBundleType(1, Mondays));

        recipes2 = new Recipes();

        recipes2.setArguments(setBundleType(2, Tuesdays));

        recipes3 = new Recipes();

        recipes3.setArguments(setBundleType(3, Wednesdays));

        recipes4 = new Recipes();

        recipes4.setArguments(setBundleType(4, Thursdays));

        recipes5 = new Recipes();

        recipes5.setArguments(setBundleType(5, Fridays));



        fragmentList.add(recipes1);

        fragmentList.add(recipes2);

        fragmentList.add(recipes3);

        fragmentList.add(recipes4);

        fragmentList.add(recipes5);

        myFragmentPagerAdapter = new MyFragmentPagerWeekAdapter(getSupportFragmentManager(), fragmentList);

        mPager.setAdapter(myFragmentPagerAdapter);

        // With a limit of 5 on five pages, the pager keeps every day's fragment alive once it has
        // been created. The isAdded checks in InitializeList and GenerateData depend on this.
        mPager.setOffscreenPageLimit(5);

        mPager.setCurrentItem(0);

        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());

        tabHost.getChildAt(0).setSelected(true);

        // The first fetch uses the current time, so it loads the current week.
        GetWeeklyRecipesBySchoolID();



    }



    /**
     * Packs the day number under "type" and the day's list under "list" into the fragment
     * arguments.
     */
    private Bundle setBundleType(int i, ArrayList<String> list) {

        Bundle bundle = new Bundle();

        bundle.putInt("type", i);

        bundle.putSerializable("list", list);

        return bundle;

    }



    /**
     * Called after each load and on page changes to bring the fragments in step with the lists and
     * edit state. Any fragment that is not yet attached is skipped.
     */
    private void InitializeList() {

        // initCount is positive only after a previous-week or next-week response. In that case the
        // view jumps back to Monday and its tab before refreshing.
        if (initCount > 0) {

            initCount = 0;

            mPager.setCurrentItem(0);

            tabHost.getChildAt(0).setSelected(true);

        }



        if (recipes1.isAdded()) {

            recipes1.Refresh(Mondays, releasestats);

        }

        if (recipes2.isAdded()) {

            recipes2.Refresh(Tuesdays, releasestats);

        }

        if (recipes3.isAdded()) {

            recipes3.Refresh(Wednesdays, releasestats);

        }

        if (recipes4.isAdded()) {

            recipes4.Refresh(Thursdays, releasestats);

        }

        if (recipes5.isAdded()) {

            recipes5.Refresh(Fridays, releasestats);

        }

    }





    /**

     * 从服务器返回的数据中分组添加数据到列表

     */

    private void AddData(JSONObject jsonObject) {

        // Clearing first means that both branches below leave every day with exactly five entries,
        // whatever the earlier content was.
        Mondays.clear();

        Tuesdays.clear();

        Wednesdays.clear();

        Thursdays.clear();

        Fridays.clear();



        // fastjson returns null for a missing key, so a week with no WeeklyRecipes object takes
        // the all-blank branch.
        if (jsonObject.getJSONObject("WeeklyRecipes") != null) {

            JSONObject jsonObject1 = jsonObject.getJSONObject("WeeklyRecipes");

            for (int i = 0; i < 5; i++) {

                // A missing FoodN value becomes "" so that positions stay aligned. For example, if
                // MondayFood3 is absent, Mondays becomes [a, b, "", d, e].
                if (jsonObject1.getString("MondayFood" + (i + 1)) != null) {

                    Mondays.add(jsonObject1.getString("MondayFood" + (i + 1)));

                } else {

                    Mondays.add("");

                }

            }

            for (int i = 0; i < 5; i++) {

                if (jsonObject1.getString("TuesdayFood" + (i + 1)) != null) {

                    Tuesdays.add(jsonObject1.getString("TuesdayFood" + (i + 1)));

                } else {

                    Tuesdays.add("");

                }

            }

            for (int i = 0; i < 5; i++) {

                if (jsonObject1.getString("WednesdayFood" + (i + 1)) != null) {

                    Wednesdays.add(jsonObject1.getString("WednesdayFood" + (i + 1)));

                } else {

                    Wednesdays.add("");

                }

            }

            for (int i = 0; i < 5; i++) {

                if (jsonObject1.getString("ThursdayFood" + (i + 1)) != null) {

                    Thursdays.add(jsonObject1.getString("ThursdayFood" + (i + 1)));

                } else {

                    Thursdays.add("");

                }

            }

            for (int i = 0; i < 5; i++) {

                if (jsonObject1.getString("FridayFood" + (i + 1)) != null) {

                    Fridays.add(jsonObject1.getString("FridayFood" + (i + 1)));

                } else {

                    Fridays.add("");

                }

            }



            date.setText(jsonObject.getString("UIDateStr"));

            InitializeList();

        } else {

            // A week with no recipe still shows its date, and every day gets five blank slots.
            date.setText(jsonObject.getString("UIDateStr"));

            for (int i = 0; i < 5; i++) {

                Mondays.add("");

            }

            for (int i = 0; i < 5; i++) {

                Tuesdays.add("");

            }

            for (int i = 0; i < 5; i++) {

                Wednesdays.add("");

            }

            for (int i = 0; i < 5; i++) {

                Thursdays.add("");

            }

            for (int i = 0; i < 5; i++) {

                Fridays.add("");

            }

            date.setText(jsonObject.getString("UIDateStr"));

            InitializeList();

        }

    }



    /**
     * Turns the exact marker string compared here into an empty string and returns any other value
     * unchanged. str must not be null.
     */
    private String setContentempty(String str) {

        return str.equals("ぃ") ? "" : str;

    }



    /**

     * 生成每周数据

     */

    private String GenerateData() {

        // Builds all 25 DayFoodN keys. Each fragment's SetEditContent string is split on the
        // separator character, and each of pieces 0 to 4 has the marker mapped to "" and newlines
        // replaced by "<br>". For example, "riceぁsoup\nbreadぁぃぁぃぁfish" gives "rice",
        // "soup<br>bread", "", "", "fish". String.split drops trailing empty pieces, so the
        // content must yield at least five pieces, or the index 4 access throws.
        HashMap<String, String> GeneratHashMap = new HashMap<>();



        // Monday is read without an isAdded check, so this relies on the page 0 fragment being
        // attached.
        String mondySrt = recipes1.SetEditContent();

        String[] mondyStrings = mondySrt.split("ぁ");

        GeneratHashMap.put("MondayFood1", setContentempty(mondyStrings[0]).replaceAll("\n", "<br>"));

        GeneratHashMap.put("MondayFood2", setContentempty(mondyStrings[1]).replaceAll("\n", "<br>"));

        GeneratHashMap.put("MondayFood3", setContentempty(mondyStrings[2]).replaceAll("\n", "<br>"));

        GeneratHashMap.put("MondayFood4", setContentempty(mondyStrings[3]).replaceAll("\n", "<br>"));

        GeneratHashMap.put("MondayFood5", setContentempty(mondyStrings[4]).replaceAll("\n", "<br>"));





        // If this fragment is not attached, its five keys are sent as empty strings instead of any
        // stored content.
        if (recipes2.isAdded()) {

            String tuesdaySrt = recipes2.SetEditContent();

            String[] mondyStrings1 = tuesdaySrt.split("ぁ");

            GeneratHashMap.put("TuesdayFood1", setContentempty(mondyStrings1[0]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("TuesdayFood2", setContentempty(mondyStrings1[1]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("TuesdayFood3", setContentempty(mondyStrings1[2]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("TuesdayFood4", setContentempty(mondyStrings1[3]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("TuesdayFood5", setContentempty(mondyStrings1[4]).replaceAll("\n", "<br>"));

        } else {

            GeneratHashMap.put("TuesdayFood1", "");

            GeneratHashMap.put("TuesdayFood2", "");

            GeneratHashMap.put("TuesdayFood3", "");

            GeneratHashMap.put("TuesdayFood4", "");

            GeneratHashMap.put("TuesdayFood5", "");

        }



        if (recipes3.isAdded()) {

            String wendsdaySrt = recipes3.SetEditContent();

            String[] mondyStrings2 = wendsdaySrt.split("ぁ");

            GeneratHashMap.put("WednesdayFood1", setContentempty(mondyStrings2[0]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("WednesdayFood2", setContentempty(mondyStrings2[1]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("WednesdayFood3", setContentempty(mondyStrings2[2]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("WednesdayFood4", setContentempty(mondyStrings2[3]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("WednesdayFood5", setContentempty(mondyStrings2[4]).replaceAll("\n", "<br>"));

        } else {

            GeneratHashMap.put("WednesdayFood1", "");

            GeneratHashMap.put("WednesdayFood2", "");

            GeneratHashMap.put("WednesdayFood3", "");

            GeneratHashMap.put("WednesdayFood4", "");

            GeneratHashMap.put("WednesdayFood5", "");

        }



        if (recipes4.isAdded()) {

            String thursdaySrt = recipes4.SetEditContent();

            String[] mondyStrings3 = thursdaySrt.split("ぁ");

            GeneratHashMap.put("ThursdayFood1", setContentempty(mondyStrings3[0]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("ThursdayFood2", setContentempty(mondyStrings3[1]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("ThursdayFood3", setContentempty(mondyStrings3[2]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("ThursdayFood4", setContentempty(mondyStrings3[3]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("ThursdayFood5", setContentempty(mondyStrings3[4]).replaceAll("\n", "<br>"));

        } else {

            GeneratHashMap.put("ThursdayFood1", "");

            GeneratHashMap.put("ThursdayFood2", "");

            GeneratHashMap.put("ThursdayFood3", "");

            GeneratHashMap.put("ThursdayFood4", "");

            GeneratHashMap.put("ThursdayFood5", "");

        }



        if (recipes5.isAdded()) {

            String fridaySrt = recipes5.SetEditContent();

            String[] mondyStrings4 = fridaySrt.split("ぁ");

            GeneratHashMap.put("FridayFood1", setContentempty(mondyStrings4[0]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("FridayFood2", setContentempty(mondyStrings4[1]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("FridayFood3", setContentempty(mondyStrings4[2]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("FridayFood4", setContentempty(mondyStrings4[3]).replaceAll("\n", "<br>"));

            GeneratHashMap.put("FridayFood5", setContentempty(mondyStrings4[4]).replaceAll("\n", "<br>"));

        } else {

            GeneratHashMap.put("FridayFood1", "");

            GeneratHashMap.put("FridayFood2", "");

            GeneratHashMap.put("FridayFood3", "");

            GeneratHashMap.put("FridayFood4", "");

            GeneratHashMap.put("FridayFood5", "");

        }



        return simpleMap1ToJsonStr(GeneratHashMap);

    }





    /**
     * Applies releasestats only to the fragment at the given page index, and indexes outside 0 to
     * 4 do nothing. The other pages pick up the state when onPageSelected calls this for them.
     */
    private void setContentEdit(int i) {

        switch (i) {

            case 0:

                recipes1.SetEnabled(releasestats);

                break;

            case 1:

                recipes2.SetEnabled(releasestats);

                break;

            case 2:

                recipes3.SetEnabled(releasestats);

                break;

            case 3:

                recipes4.SetEnabled(releasestats);

                break;

            case 4:

                recipes5.SetEnabled(releasestats);

                break;

        }

    }



    @Override

    protected String setTitle() {

        return null;

    }



    @Override

    protected boolean setBarIsChoice() {

        return false;

    }



    @Override

    @OnClick({R.id.rl_fanhui, R.id.tv_edit, R.id.layout_last, R.id.layout_next, R.id.text_loagding})

    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_fanhui:

                finish();

                break;

            case R.id.tv_edit:

                // Ignored while the network error layout is showing, that is, while no week has
                // loaded since the last request.
                if (layoutNetwork.getVisibility() != View.VISIBLE) {

                    SetViewfocus(view);

                    // The first press enables editing on the current page. The second press posts
                    // the content, and releasestats stays 1 until the save response resets it.
                    if (releasestats == 0) {

                        releasestats = 1;

                        tvEdit.setText("发布");

                        setContentEdit(mPager.getCurrentItem());

                    } else {

                        AddWeeklyRecipes();

                    }

                    // Runs after both branches, so the fragments are refreshed with the state that
                    // was just set.
                    InitializeList();

                }

                break;

            case R.id.layout_last:

                SetViewfocus(view);



                // 604800000 ms is 7 × 24 × 3600 × 1000, which is exactly one week. The
                // previous-week button steps back by this amount and the next-week button steps
                // forward.
                timeString = timeString - 604800000;



                GetWeeklyRecipesBySchoolID();



                break;

            case R.id.layout_next:

                timeString = timeString + 604800000;



                SetViewfocus(view);

                GetWeeklyRecipesBySchoolID();



                break;

            case R.id.text_loagding:

                // Retry from the network error layout, using the same timeString.
                GetWeeklyRecipesBySchoolID();

                break;

        }

    }



    /**

     * 保存编辑的食谱

     */

    private void AddWeeklyRecipes() {

        // Builds the body by string concatenation: {"WeeklyRecipes":<day map
        // JSON>,"SchoolID":"…","StrDT":"yyyy/MM/dd"}. The body is encoded with Base64 from bytes
        // in the platform default charset, and is tagged so that its success goes to the
        // AddWeeklyRecipes_URL branch.
        String datastr = "{\"WeeklyRecipes\":" + GenerateData() + ",\"SchoolID\":\"" + Constants.SchoolID + "\",\"StrDT\":\"" + DateUtils.formatDate(timeString, "yyyy/MM/dd") + "\"}";

        L.e(datastr);

        Post(Constants.SaveWeeklyRecipes, Base64.encode(datastr.getBytes()), AddWeeklyRecipes_URL, true, true, "");



    }



    /**

     * 更改已经编辑的食谱

     */

    private void UpdateWeeklyRecipes() {

        // Sends the same body, endpoint and request code as AddWeeklyRecipes, so its response
        // takes the AddWeeklyRecipes_URL branch as well.
        String datastr = "{\"WeeklyRecipes\":" + GenerateData() + ",\"SchoolID\":\"" + Constants.SchoolID + "\",\"StrDT\":\"" + DateUtils.formatDate(timeString, "yyyy/MM/dd") + "\"}";

        L.e(datastr);

        Post(Constants.SaveWeeklyRecipes, Base64.encode(datastr.getBytes()), AddWeeklyRecipes_URL, true, true, "");

    }



    /**

     * 根据日期获取每周食谱

     */

    private void GetWeeklyRecipesBySchoolID() {

        // The error layout is hidden before every load. If the load fails, GetFail shows it again
        // only when OneCount is still 0.
        layoutNetwork.setVisibility(View.GONE);

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("SchoolID", Constants.SchoolID + "");

        hashMap.put("StrDT", DateUtils.formatDate(timeString, "yyyy/MM/dd"));

        Post(Constants.GetWeeklyRecipesV2, simpleMapToJsonStr(hashMap), GetWeeklyRecipesBySchoolID_URL, true, true, "");

    }



    /**

     * 获取上一周的每周食谱

     */

    private void GetPrvWeeklyRecipes() {

        HashMap<String, String> hashMap = new HashMap<>();

        // Identifies the week by WeeklyRecipesID instead of by date. The response is handled in
        // the GetPrvWeeklyRecipes_URL branch.
        hashMap.put("WeeklyRecipesID", WeeklyRecipesID + "");

        Post(Constants.GetPrvWeeklyRecipes, simpleMapToJsonStr(hashMap), GetPrvWeeklyRecipes_URL, true, true, "");

    }





    /**

     * 获取当前周的下一周的每周食谱

     */

    private void GetNextWeeklyRecipes() {

        HashMap<String, String> hashMap = new HashMap<>();

        // Identifies the week by WeeklyRecipesID. The response is handled in the
        // GetNextWeeklyRecipes_URL branch.
        hashMap.put("WeeklyRecipesID", WeeklyRecipesID + "");

        Post(Constants.GetNextWeeklyRecipes, simpleMapToJsonStr(hashMap), GetNextWeeklyRecipes_URL, true, true, "");

    }



    @Override

    public void Getsuccess(JSONObject jsonObject, int what) {

        // The base handler runs before any branch below.
        super.Getsuccess(jsonObject, what);

        // A successful save leaves edit mode, disables the current page, and reloads the lists
        // from the nested "GWRV2" object. That object is read with the same WeeklyRecipes and
        // UIDateStr keys as a plain load.
        if (AddWeeklyRecipes_URL == what) {

            releasestats = 0;

            tvEdit.setText("编辑");

            setContentEdit(mPager.getCurrentItem());

            AddData(jsonObject.getJSONObject("GWRV2"));

        } else if (GetWeeklyRecipesBySchoolID_URL == what) {

            // Counting successful loads here is what GetFail relies on. The content background
            // appears only once a load succeeds.
            OneCount++;

            if (jsonObject.getJSONObject("WeeklyRecipes") == null) {

                ifReleaseCount = 1;

            }

            AddData(jsonObject);

            layoutBg.setVisibility(View.VISIBLE);

        } else if (GetPrvWeeklyRecipes_URL == what) {

            // initCount makes the next InitializeList return to Monday. RecordCount goes up by one
            // for the previous week and down by one for the next week.
            initCount++;

            RecordCount++;

            AddData(jsonObject);

        } else if (GetNextWeeklyRecipes_URL == what) {

            initCount++;

            RecordCount--;

            AddData(jsonObject);

        } else if (UpdateWeeklyRecipes_URL == what) {

            // The same reset as a save, except that the lists are read from the top-level
            // response.
            releasestats = 0;

            tvEdit.setText("编辑");

            setContentEdit(mPager.getCurrentItem());



            AddData(jsonObject);

        }

    }



    @Override

    public void GetFail() {

        super.GetFail();

        // After the first successful load, failures keep the current content visible and do not
        // show the retry layout.
        if (OneCount == 0) {

            layoutNetwork.setVisibility(View.VISIBLE);

        }

    }



    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {



        @Override

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }



        @Override

        public void onPageSelected(int position) {

            // Switching pages refreshes every attached fragment and then applies the edit state to
            // the newly shown page.
            InitializeList();



            setContentEdit(position);



            // Exactly one of the first five tabs is marked selected: the one whose index equals
            // the page position.
            tabHost.getChildAt(0).setSelected(position == 0);

            tabHost.getChildAt(1).setSelected(position == 1);

            tabHost.getChildAt(2).setSelected(position == 2);

            tabHost.getChildAt(3).setSelected(position == 3);

            tabHost.getChildAt(4).setSelected(position == 4);

        }



        @Override

        public void onPageScrollStateChanged(int state) {

        }





    }



    class TabHostClickListener implements View.OnClickListener {

        int index;



        /**
         * index is both the tab's child position and the pager page it selects.
         */
        TabHostClickListener(int i) {

            index = i;

        }



        @Override

        public void onClick(View view) {

            tabHost.getChildAt(0).setSelected(index == 0);

            tabHost.getChildAt(1).setSelected(index == 1);

            tabHost.getChildAt(2).setSelected(index == 2);

            tabHost.getChildAt(3).setSelected(index == 3);

            tabHost.getChildAt(4).setSelected(index == 4);

            // Moving the pager triggers onPageSelected when the page actually changes, and that
            // call refreshes the lists and edit state.
            mPager.setCurrentItem(index);



        }

    }

}
