/*
 * Shows a paged, pull-to-refresh list of entries from a JobWantedArray response, filtered by
 * region, age band and position, with three tab buttons that open and close the matching filter
 * panels. Filter choices are kept as list positions in static fields. Each pick closes its panel
 * and calls Refresh, which schedules an auto refresh; that refresh's handler resets paging and
 * calls GetJobWanted. GetJobWanted turns the positions into request parameters and posts them, and
 * Getsuccess or GetFail then update the list, the load-more state and the page counters. The
 * region lists stay empty until RefreshCity is given JSON text containing a PCB array.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.PostDetailsActivity;
import com.talrevex.dandy.shanhaijin.adapter.AgeAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityAreaAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityCityAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityProvinceAdapter;
import com.talrevex.dandy.shanhaijin.adapter.FunctionAdapter;
import com.talrevex.dandy.shanhaijin.adapter.JobWatedAdpter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.CityBean;
import com.talrevex.dandy.shanhaijin.bean.TeacherLibraryBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 求职中心
 */
public class JobWanted extends BaseFragment {
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;
    @BindView(R.id.tv_position_content)
    TextView tvPositionContent;
    @BindView(R.id.layout_integration)
    LinearLayout layoutIntegration;
    @BindView(R.id.layout_city_bg)
    LinearLayout layoutCityBg;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_screen)
    RelativeLayout layoutScreen;
    @BindView(R.id.lv_province)
    ListView lvProvince;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.lv_area)
    ListView lvArea;
    @BindView(R.id.layout_age)
    RelativeLayout layoutAge;
    @BindView(R.id.lv_age)
    ListView lvAge;
    @BindView(R.id.layout_function)
    RelativeLayout layoutFunction;
    @BindView(R.id.lv_function)
    ListView lvFunction;
    @BindView(R.id.iv_teacher_bg)
    ImageView ivTeacherBg;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;

    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.lv_jobwanted)
    ListView lvJobwanted;
    List<CityBean> cityBeen;
    List<CityBean.subList> subLists;
    List<CityBean.subList.sublist> sublistList;
    CityProvinceAdapter cityProvinceAdapter;
    CityCityAdapter cityCityAdapter;
    CityAreaAdapter cityAreaAdapter;
    FunctionAdapter functionAdapter;
    AgeAdapter ageAdapter;
    /**
     * The chosen position doubles as the value sent to the server: picking "30-40岁" at position 2
     * sends Age "2", and position 0, "全部", sends "0". officeData works the same way for Position.
     */
    private String[] AgeData = {"全部", "20-30岁", "30-40岁", "40岁以上"};
    private String[] officeData = {"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};
    /**
     * Current filter picks as list positions, shared by every instance of the class and cleared
     * only in onDestroy. Province 0 is the placeholder entry and means no region, while city and
     * district positions index straight into the chosen province's and city's sublists.
     */
    public static int PlaceOfWorkProvince = 0;
    public static int PlaceOfWorkCity = 0;
    public static int PlaceOfWorkDistrict = 0;
    public static int Age = 0;
    public static int Position = 0;
    /**
     * Request code passed to Post and matched against what in Getsuccess, so other responses
     * reaching Getsuccess are ignored here.
     */
    private int GetJobWanted_URL = 101;
    /**
     * PageIndex is the page being requested. maxCount counts the pages loaded since the last
     * refresh, and GetFail rolls PageIndex back to it.
     */
    private int PageIndex = 1;
    private int maxCount = 1;
    private List<TeacherLibraryBean> teacherLibraryBeen;
    private JobWatedAdpter jobWatedAdpter;

    @Override
    protected void initView() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static filters outlive the instance, so they are zeroed here and the next instance
        // starts with no region, age or position filter.
        PlaceOfWorkProvince = 0;
        PlaceOfWorkCity = 0;
        PlaceOfWorkDistrict = 0;
        Age = 0;
        Position = 0;
    }

    @Override
    protected void initData() {
        // When CategoryID is 5, only the background image is shown. No list, adapter or tab
        // listener is created here and no load starts.
        if (Constants.CategoryID == 5) {
            ivTeacherBg.setVisibility(View.VISIBLE);
            return;
        }
        // The adapters wrap these exact list objects, so later code changes them in place with
        // clear and addAll and then notifies the adapter. Replacing a list would leave its adapter
        // showing stale data.
        cityBeen = new ArrayList<>();
        subLists = new ArrayList<>();
        sublistList = new ArrayList<>();
        cityProvinceAdapter = new CityProvinceAdapter(cityBeen, getActivity(), 1);
        lvProvince.setAdapter(cityProvinceAdapter);
        cityCityAdapter = new CityCityAdapter(subLists, getActivity(), 1);
        lvCity.setAdapter(cityCityAdapter);
        cityAreaAdapter = new CityAreaAdapter(sublistList, getActivity(), 1);
        lvArea.setAdapter(cityAreaAdapter);
        ageAdapter = new AgeAdapter(getActivity(), AgeData);
        lvAge.setAdapter(ageAdapter);
        functionAdapter = new FunctionAdapter(getActivity(), officeData);
        lvFunction.setAdapter(functionAdapter);
        // Each child gets a listener keyed by its index. TabHostClickListener treats 0 as region,
        // 1 as age and any other index as position.
        for (int i = 0; i < layoutIntegration.getChildCount(); i++) {
            layoutIntegration.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        teacherLibraryBeen = new ArrayList<>();
        jobWatedAdpter = new JobWatedAdpter(teacherLibraryBeen, getActivity());
        lvJobwanted.setAdapter(jobWatedAdpter);
        // Starts the first load through the same auto-refresh path that later filter changes use.
        Refresh();
    }

    /**
     * Every message this handler receives just redraws the province list. RefreshCity uses it to
     * get back from its worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cityProvinceAdapter.notifyDataSetChanged();
        }
    };

    public void RefreshCity(final String txt) {
        // Runs only while the province list is empty, so later calls do nothing once the
        // placeholder has been added.
        if (cityBeen.size() == 0) {
            // The empty placeholder takes position 0, which the province click handler and
            // GetJobWanted read as "全部". Parsed provinces therefore start at position 1.
            CityBean cityBean = new CityBean();
            cityBeen.add(cityBean);
            cityProvinceAdapter.notifyDataSetChanged();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = JSON.parseObject(txt);
                    final List<CityBean> parsed = JSONArray.parseArray(jsonObject.getJSONArray("PCB").toJSONString(), CityBean.class);
                    // Both the list update and the message go to the same handler queue in order.
                    // The addAll therefore runs before handleMessage calls notifyDataSetChanged,
                    // and the adapter's list is only changed on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cityBeen.addAll(parsed);
                        }
                    });
                    handler.sendMessage(new Message());
                }
            }).start();
        }
    }

    public void Refresh() {
        // Refresh is public and can be called while these views are unbound, in which case it does
        // nothing.
        if (testListViewFrame == null || layoutIntegration == null) {
            return;
        }
        testListViewFrame.refreshComplete();
        // Clears the highlight on all three tabs because every filter panel is closed when a
        // reload starts.
        layoutIntegration.getChildAt(0).setSelected(false);
        layoutIntegration.getChildAt(1).setSelected(false);
        layoutIntegration.getChildAt(2).setSelected(false);
        testListViewFrame.refreshComplete();
        // After 150 ms, autoRefresh makes the frame call onRefreshBegin, which resets paging and
        // fetches page 1.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.jobwanted_fragment;
    }

    @Override
    @OnClick({R.id.layout_city_bg, R.id.layout_age, R.id.layout_function, R.id.text_loagding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_city_bg:
                layoutCityBg.setVisibility(View.GONE);
                break;
            case R.id.layout_age:
                layoutAge.setVisibility(View.GONE);
                break;
            case R.id.layout_function:
                layoutFunction.setVisibility(View.GONE);
                break;
            case R.id.text_loagding:
                Refresh();
                break;
        }
    }

    @Override
    protected void setListener() {
        lvJobwanted.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the details screen with the tapped row's ID as a string extra named "id".
                // The row position indexes teacherLibraryBeen directly.
                startActivity(new Intent(getActivity(), PostDetailsActivity.class).putExtra("id", "" + teacherLibraryBeen.get(position).getID()));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1 with one page counted, and Getsuccess then
                // replaces the list instead of appending to it.
                PageIndex = 1;
                maxCount = 1;
                GetJobWanted();
            }
        });

        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // After a 1 s delay, the next page number is requested. If the request fails,
                // GetFail rolls PageIndex back to maxCount.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageIndex++;
                        GetJobWanted();
                    }
                }, 1000);
            }
        });
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. It clears all three region levels, hides the city
                // and district lists, closes the panel and reloads.
                if (0 == position) {
                    tvRegion.setText("全部");
                    PlaceOfWorkProvince = 0;
                    PlaceOfWorkCity = 0;
                    PlaceOfWorkDistrict = 0;
                    layoutCityBg.setVisibility(View.GONE);
                    lvCity.setVisibility(View.INVISIBLE);
                    lvArea.setVisibility(View.INVISIBLE);
                    cityProvinceAdapter.notifyDataSetChanged();
                    Refresh();
                } else {
                    // Choosing a province resets city and district to their first entries. If the
                    // province has cities, the city list opens and no reload happens yet. If it
                    // has none, the panel closes and the list reloads at once.
                    PlaceOfWorkProvince = position;
                    PlaceOfWorkCity = 0;
                    PlaceOfWorkDistrict = 0;
                    tvRegion.setText(cityBeen.get(position).getName());
                    if (cityBeen.get(position).getSubList() != null && cityBeen.get(position).getSubList().size() > 0) {
                        subLists.clear();
                        subLists.addAll(cityBeen.get(position).getSubList());
                        cityCityAdapter.notifyDataSetChanged();
                        lvCity.setVisibility(View.VISIBLE);
                        lvArea.setVisibility(View.INVISIBLE);
                    } else {
                        lvCity.setVisibility(View.INVISIBLE);
                        lvArea.setVisibility(View.INVISIBLE);
                        layoutCityBg.setVisibility(View.GONE);
                        Refresh();
                    }
                    cityProvinceAdapter.notifyDataSetChanged();
                }

            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The province's city list is read without a null check. This only holds because
                // lvCity is shown only after a province with a non-empty city list was chosen.
                PlaceOfWorkCity = position;
                PlaceOfWorkDistrict = 0;
                if (cityBeen.get(PlaceOfWorkProvince).getSubList().get(position).getSubList() != null && cityBeen.get(PlaceOfWorkProvince).getSubList().get(position).getSubList().size() > 0) {
                    sublistList.clear();
                    sublistList.addAll(cityBeen.get(PlaceOfWorkProvince).getSubList().get(position).getSubList());
                    cityAreaAdapter.notifyDataSetChanged();
                    lvArea.setVisibility(View.VISIBLE);
                } else {
                    lvArea.setVisibility(View.INVISIBLE);
                    layoutCityBg.setVisibility(View.GONE);
                    Refresh();
                }
                cityCityAdapter.notifyDataSetChanged();
            }
        });

        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A district is the last level, so choosing one always closes the panel and
                // reloads.
                PlaceOfWorkDistrict = position;
                cityAreaAdapter.notifyDataSetChanged();
                layoutCityBg.setVisibility(View.GONE);
                Refresh();
            }
        });
        lvAge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Age stores the position, and GetJobWanted sends that number as the age filter.
                tvAgeContent.setText(AgeData[position]);
                Age = position;
                ageAdapter.notifyDataSetChanged();
                layoutAge.setVisibility(View.GONE);
                Refresh();
            }
        });
        lvFunction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvPositionContent.setText(officeData[position]);
                Position = position;
                functionAdapter.notifyDataSetChanged();
                layoutFunction.setVisibility(View.GONE);
                Refresh();
            }
        });
        textLoagding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Refresh();
            }
        });
    }

    Handler handler1 = new Handler();

    class TabHostClickListener implements View.OnClickListener {
        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while an auto refresh runs, so panels cannot open over a reload in
            // progress.
            if (testListViewFrame.isAutoRefresh()) {
                return;
            }
            // The tapped tab is highlighted only when its panel was closed before the tap and is
            // now opening, and the other two panels are closed. For example, tapping region while
            // its panel is GONE selects the tab and shows the panel. Tapping it again deselects it
            // and hides the panel.
            if (index == 0) {
                layoutIntegration.getChildAt(0).setSelected(layoutCityBg.getVisibility() == View.GONE);
                layoutIntegration.getChildAt(1).setSelected(index == 1);
                layoutIntegration.getChildAt(2).setSelected(index == 2);
                layoutCityBg.setVisibility(layoutCityBg.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                layoutAge.setVisibility(View.GONE);
                layoutFunction.setVisibility(View.GONE);
            } else if (index == 1) {
                layoutIntegration.getChildAt(0).setSelected(index == 0);
                layoutIntegration.getChildAt(1).setSelected(layoutAge.getVisibility() == View.GONE);
                layoutIntegration.getChildAt(2).setSelected(index == 2);
                layoutCityBg.setVisibility(View.GONE);
                layoutFunction.setVisibility(View.GONE);
                layoutAge.setVisibility(layoutAge.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

            } else {
                layoutIntegration.getChildAt(0).setSelected(index == 0);
                layoutIntegration.getChildAt(1).setSelected(index == 1);
                layoutIntegration.getChildAt(2).setSelected(layoutFunction.getVisibility() == View.GONE);
                layoutCityBg.setVisibility(View.GONE);
                layoutAge.setVisibility(View.GONE);
                layoutFunction.setVisibility(layoutFunction.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void GetJobWanted() {
        L.e("===");
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // With no province chosen, all three region codes are sent as "0".
        if (PlaceOfWorkProvince == 0) {
            map.put("PlaceOfWorkProvince", "0");
            map.put("PlaceOfWorkCity", "0");
            map.put("PlaceOfWorkDistrict", "0");
        } else {
            // Positions are turned into codes by walking the CityBean tree. For example, with
            // province 3, city 0 and district 2, the request gets the codes of province 3, its
            // first city and that city's third district. A missing lower level sends "0".
            map.put("PlaceOfWorkProvince", cityBeen.get(PlaceOfWorkProvince).getCode());
            if (cityBeen.get(PlaceOfWorkProvince).getSubList() != null && cityBeen.get(PlaceOfWorkProvince).getSubList().size() > 0) {
                map.put("PlaceOfWorkCity", cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getCode());
                if (cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList() != null && cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList().size() > 0) {
                    map.put("PlaceOfWorkDistrict", cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList().get(PlaceOfWorkDistrict).getCode());
                } else {
                    map.put("PlaceOfWorkDistrict", "0");
                }
            } else {
                map.put("PlaceOfWorkCity", "0");
                map.put("PlaceOfWorkDistrict", "0");
            }
        }

        // Age and Position are sent as raw list positions. PageIndex was set by onRefreshBegin or
        // loadMore.
        map.put("Age", "" + Age);
        map.put("Position", "" + Position);
        map.put("PageSize", "" + Constants.PageSize);
        map.put("PageIndex", "" + PageIndex);
        Post(Constants.GetJobWanted, simpleMapToJsonStr(map), GetJobWanted_URL, false, false, "");
    }

    @Override
    public void Getsuccess(com.alibaba.fastjson.JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetJobWanted_URL == what) {
            testListViewFrame.refreshComplete();
            // Load more is enabled only when the page came back with exactly 20 entries. A shorter
            // page is taken to be the last one.
            if (jsonObject.getJSONArray("JobWantedArray").size() == 20) {
                testListViewFrame.setLoadMoreEnable(true);
            } else {
                testListViewFrame.setLoadMoreEnable(false);
            }
            // Page 1 replaces the shown entries. A later page is appended and counted in maxCount,
            // so a successful page 2 leaves maxCount at 2.
            if (PageIndex == 1) {
                teacherLibraryBeen.clear();
            } else {
                testListViewFrame.loadMoreComplete(true);
                maxCount++;
            }
            // Rows are parsed from the same JobWantedArray as TeacherLibraryBean items, and the
            // filter bar is shown once any response arrives.
            teacherLibraryBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("JobWantedArray").toJSONString(), TeacherLibraryBean.class));
            jobWatedAdpter.notifyDataSetChanged();
            layoutScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // The network-error layout is shown only when nothing is listed. A failed load-more keeps
        // the existing rows visible.
        if (teacherLibraryBeen.size() == 0) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
        }
        // Rolls PageIndex back to the last page that loaded. For example, if page 3 fails after
        // pages 1 and 2 succeeded, maxCount is 2, so PageIndex returns to 2. The next loadMore
        // then increments it and asks for page 3 again.
        PageIndex = maxCount;
    }
}
