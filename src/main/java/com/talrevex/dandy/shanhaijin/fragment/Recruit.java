/*
 * Shows a paged, pull-to-refresh list of recruitment entries, filtered by region, age and
 * position. initData sets up the adapters and starts a refresh. The refresh frame's handler resets
 * paging to page 1 and calls GetJob, which turns the static filter indexes into a request;
 * Getsuccess or GetFail then updates the list, the paging counters and the load-more state. Three
 * tabs in layoutIntegration toggle the region, age and position panels, and picking an item stores
 * its index, closes the panel and calls Refresh. Province data arrives as a JSON string through
 * RefreshCity, which parses it on a worker thread and fills the province list.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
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
import com.talrevex.dandy.shanhaijin.activity.ShiZhizhaopxiangqing;
import com.talrevex.dandy.shanhaijin.adapter.AgeAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityAreaAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityCityAdapter;
import com.talrevex.dandy.shanhaijin.adapter.CityProvinceAdapter;
import com.talrevex.dandy.shanhaijin.adapter.FunctionAdapter;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.CityBean;
import com.talrevex.dandy.shanhaijin.bean.RecruitBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Recruit extends BaseFragment {
    /**
     * Filter state is static, so every Recruit instance shares it and it outlives view recreation
     * until onDestroy zeroes it. The region values are indexes into cityBeen and its nested
     * sub-lists, with 0 meaning unset, and GetJob turns them into codes.
     */
    public static int PlaceOfWorkProvince = 0;
    public static int PlaceOfWorkCity = 0;
    public static int PlaceOfWorkDistrict = 0;
    /**
     * Age and Position are indexes into AgeData and officeData, and they are sent to the server as
     * those raw indexes. Index 0 is the first ("all") entry.
     */
    public static int Age = 0, Position = 0;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;

    @BindView(R.id.lv_province)
    ListView lvProvince;

    @BindView(R.id.lv_city)
    ListView lvCity;

    @BindView(R.id.lv_area)
    ListView lvArea;

    @BindView(R.id.lv_age)
    ListView lvAge;

    @BindView(R.id.lv_function)
    ListView lvFunction;

    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;

    @BindView(R.id.layout_age)
    RelativeLayout layoutAge;

    @BindView(R.id.layout_function)
    RelativeLayout layoutFunction;

    @BindView(R.id.layout_city_bg)
    LinearLayout layoutCityBg;

    @BindView(R.id.layout_integration)
    LinearLayout layoutIntegration;


    @BindView(R.id.text_loagding)
    TextView textLoagding;

    @BindView(R.id.lv_jobwanted)
    ListView lvJobwanted;

    @BindView(R.id.tv_region)
    TextView tvRegion;

    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;

    @BindView(R.id.tv_position_content)
    TextView tvPositionContent;

    @BindView(R.id.layout_screen)//筛选
            RelativeLayout layoutScreen;

    @BindView(R.id.layout_network)//网络异常
            RelativeLayout layoutNetwork;


    CityProvinceAdapter cityProvinceAdapter;
    CityCityAdapter cityCityAdapter;
    CityAreaAdapter cityAreaAdapter;

    AgeAdapter ageAdapter;
    FunctionAdapter functionAdapter;

    /**
     * These are the backing lists of the three region adapters. They are changed in place with
     * clear and addAll rather than replaced, and the matching adapter is notified after each
     * change.
     */
    List<CityBean> cityBeen;
    List<CityBean.subList> subLists;
    List<CityBean.subList.sublist> sublistList;

    /**
     * Labels for the age and position filters. A clicked row's position indexes straight into
     * these arrays, so the adapters built from them list the rows in this same order.
     */
    private String[] AgeData = {"全部", "20-30岁", "30-40岁", "40岁以上"};
    private String[] officeData = {"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};


    /**
     * Job rows shown by adapter. A page-1 response replaces its contents, and later pages append
     * to it.
     */
    private List<RecruitBean> recruitBeanList;
    ShiziZhaoPingAdapter adapter;

    @Override
    protected void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroing the static filters here means the next Recruit instance starts with no filter.
        PlaceOfWorkProvince = 0;
        PlaceOfWorkCity = 0;
        PlaceOfWorkDistrict = 0;
        Age = 0;
        Position = 0;
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        cityBeen = new ArrayList<>();
        subLists = new ArrayList<>();
        sublistList = new ArrayList<>();

        cityProvinceAdapter = new CityProvinceAdapter(cityBeen, getActivity(), 2);
        lvProvince.setAdapter(cityProvinceAdapter);

        cityCityAdapter = new CityCityAdapter(subLists, getActivity(), 2);
        lvCity.setAdapter(cityCityAdapter);

        cityAreaAdapter = new CityAreaAdapter(sublistList, getActivity(), 2);
        lvArea.setAdapter(cityAreaAdapter);

        ageAdapter = new AgeAdapter(getActivity(), AgeData);
        lvAge.setAdapter(ageAdapter);

        functionAdapter = new FunctionAdapter(getActivity(), officeData);
        lvFunction.setAdapter(functionAdapter);

        // Each child of layoutIntegration gets a listener that carries its index.
        // TabHostClickListener treats 0 as region, 1 as age and any other index as position.
        for (int x = 0; x < layoutIntegration.getChildCount(); x++) {
            layoutIntegration.getChildAt(x).setOnClickListener(new TabHostClickListener(x));
        }


        recruitBeanList = new ArrayList<>();
        adapter = new ShiziZhaoPingAdapter(recruitBeanList, getActivity());
        lvJobwanted.setAdapter(adapter);
        // The first page is loaded through Refresh, and so through the refresh frame, rather than
        // by calling GetJob directly.
        Refresh();


    }

    /**
     * Loads the province tree only once. The empty-list check, together with the placeholder added
     * at once, turns later calls into no-ops, even while parsing is still running. The placeholder
     * sits at index 0, which matches the province click handler treating position 0 as "all".
     */
    public void RefreshCity(String txt) {
        if (cityBeen.size() == 0) {
            cityBeen.add(new CityBean());
            cityProvinceAdapter.notifyDataSetChanged();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = JSON.parseObject(txt);
                    final List<CityBean> parsed = JSONArray.parseArray(jsonObject.getJSONArray("PCB").toJSONString(), CityBean.class);
                    // The post and the message go to the same handler queue, so addAll runs on the
                    // handler's thread before handleMessage notifies the province adapter. The
                    // worker thread never touches cityBeen itself.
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

    /**
     * Clears the three tab highlights, then asks the frame to auto-refresh 150 ms later. That
     * auto-refresh fires onRefreshBegin and so loads page 1. The null checks let this method run
     * while the views are not bound.
     */
    public void Refresh() {
        if (layoutIntegration != null) {
            layoutIntegration.getChildAt(0).setSelected(false);
            layoutIntegration.getChildAt(1).setSelected(false);
            layoutIntegration.getChildAt(2).setSelected(false);
        }
        if (testListViewFrame != null) {
            testListViewFrame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    testListViewFrame.autoRefresh(true);
                }
            }, 150);
        }
    }


    /**
     * Toggles one filter panel per tab and hides the other two panels. Clicks are ignored while an
     * auto-refresh is running.
     */
    class TabHostClickListener implements View.OnClickListener {
        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (!testListViewFrame.isAutoRefresh()) {
                if (index == 0) {
                    // The tab is highlighted only if its panel was hidden before this click, that
                    // is, when the click is about to show it. For example, if the region panel is
                    // visible, a click sets the tab unselected and hides the panel.
                    layoutIntegration.getChildAt(0).setSelected(layoutCityBg.getVisibility() == View.GONE);
                    layoutIntegration.getChildAt(1).setSelected(index == 1);
                    layoutIntegration.getChildAt(2).setSelected(index == 2);

                    layoutCityBg.setVisibility((layoutCityBg.getVisibility() != View.GONE ? View.GONE : View.VISIBLE));

                    layoutAge.setVisibility(View.GONE);
                    layoutFunction.setVisibility(View.GONE);
                } else if (index == 1) {
                    layoutIntegration.getChildAt(0).setSelected(index == 0);
                    layoutIntegration.getChildAt(1).setSelected(layoutAge.getVisibility() == View.GONE);
                    layoutIntegration.getChildAt(2).setSelected(index == 2);

                    layoutCityBg.setVisibility(View.GONE);
                    layoutFunction.setVisibility(View.GONE);

                    layoutAge.setVisibility((layoutAge.getVisibility() != View.GONE ? View.GONE : View.VISIBLE));
                } else {
                    layoutIntegration.getChildAt(0).setSelected(index == 0);
                    layoutIntegration.getChildAt(1).setSelected(index == 1);
                    layoutIntegration.getChildAt(2).setSelected(layoutFunction.getVisibility() == View.GONE);

                    layoutCityBg.setVisibility(View.GONE);
                    layoutAge.setVisibility(View.GONE);

                    layoutFunction.setVisibility((layoutFunction.getVisibility() != View.GONE ? View.GONE : View.VISIBLE));
                }

            }

        }
    }

    /**
     * Used only to delay load-more requests by one second.
     */
    Handler handler1 = new Handler();

    @Override
    protected void setListener() {
        lvJobwanted.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), ShiZhizhaopxiangqing.class).putExtra("id", recruitBeanList.get(position).getID() + "").putExtra("count", "1"));
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh always restarts from page 1 and resets maxCount, the last page
                // known to have loaded.
                PageIndex = 1;
                maxCount = 1;
                GetJob();
            }

        });
        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // After a one-second delay, requests the next page; its response or GetFail marks
                // load-more complete. PageIndex is advanced before the request, and GetFail rolls
                // it back.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageIndex++;
                        GetJob();
                    }
                }, 1000);
            }
        });

        //省
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder "all" entry. Picking it clears all three region
                // levels, closes the panel and reloads.
                if (position == 0) {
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
                    // Picking a real province resets city and district to 0. If the province has
                    // cities, the city column opens and the panel stays open; otherwise the region
                    // filter is complete and the list reloads.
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

        //城市
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cities are looked up under the stored province index. This relies on the
                // province click having set PlaceOfWorkProvince and filled subLists from that same
                // province.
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

        //县区
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a district completes the region filter, so the panel closes and the
                // list reloads.
                PlaceOfWorkDistrict = position;
                cityAreaAdapter.notifyDataSetChanged();
                layoutCityBg.setVisibility(View.GONE);
                Refresh();
            }
        });

        // 年龄
        lvAge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The row position serves both as the label index and as the Age value that GetJob
                // sends.
                tvAgeContent.setText(AgeData[position]);
                Age = position;
                ageAdapter.notifyDataSetChanged();
                layoutAge.setVisibility(View.GONE);
                Refresh();
            }
        });
        // 职位
        lvFunction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with age, the row position is both the label index and the Position value
                // that GetJob sends.
                tvPositionContent.setText(officeData[position]);
                Position = position;
                functionAdapter.notifyDataSetChanged();
                layoutFunction.setVisibility(View.GONE);
                Refresh();
            }
        });
    }


    @Override
    protected int setlayoutResID() {
        return R.layout.shizifragment2;
    }

    @Override
    @OnClick({R.id.layout_city_bg, R.id.text_loagding, R.id.layout_age, R.id.layout_function})
    public void onClick(View view) {
        // Clicking a panel's background view closes that panel without changing the filter.
        // text_loagding triggers a reload instead.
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
            default:
                break;
        }
    }

    /**
     * handleMessage only refreshes the province adapter. RefreshCity sends it one message after
     * queueing the list update.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cityProvinceAdapter.notifyDataSetChanged();
        }
    };
    /**
     * PageIndex is the page that GetJob requests. maxCount is the highest page confirmed as loaded
     * since the last refresh, and GetFail uses it to roll PageIndex back.
     */
    private int PageIndex = 1;
    private int maxCount = 1;

    /**
     * //求职列表
     */
    private void GetJob() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // Region codes come from the nested city lists at the stored indexes, and any level
        // without entries is sent as "0". For example, province 3 with cities and city 1 without
        // districts sends province 3's code, the code of its city 1, and "0" for district.
        if (PlaceOfWorkProvince == 0) {
            map.put("PlaceOfWorkProvince", 0 + "");
            map.put("PlaceOfWorkCity", 0 + "");
            map.put("PlaceOfWorkDistrict", 0 + "");
        } else {
            map.put("PlaceOfWorkProvince", cityBeen.get(PlaceOfWorkProvince).getCode());
            if (cityBeen.get(PlaceOfWorkProvince).getSubList() != null && cityBeen.get(PlaceOfWorkProvince).getSubList().size() > 0) {
                // City and district default to index 0. So a province that has cities, chosen
                // without picking a city, sends its first city's code, and its first district's
                // code if that city has districts.
                map.put("PlaceOfWorkCity", cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getCode());
                if (cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList() != null && cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList().size() > 0) {
                    map.put("PlaceOfWorkDistrict", cityBeen.get(PlaceOfWorkProvince).getSubList().get(PlaceOfWorkCity).getSubList().get(PlaceOfWorkDistrict).getCode());
                } else {
                    map.put("PlaceOfWorkDistrict", 0 + "");
                }
            } else {
                map.put("PlaceOfWorkCity", 0 + "");
                map.put("PlaceOfWorkDistrict", 0 + "");
            }
        }

        map.put("Age", Age + "");
        map.put("Position", Position + "");
        map.put("PageSize", Constants.PageSize + "");
        map.put("PageIndex", PageIndex + "");
        // 101 is the request code that Getsuccess matches.
        Post(Constants.GetJob, simpleMapToJsonStr(map), 101, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Load-more stays enabled only while a response holds exactly 20 items. Any shorter page
        // stops further load-more requests.
        if (101 == what) {
            testListViewFrame.refreshComplete();
            //如果下面有数据则启动上拉加载插件
            if (jsonObject.getJSONArray("JobArray").size() == 20) {
                testListViewFrame.setLoadMoreEnable(true);
            } else {
                testListViewFrame.setLoadMoreEnable(false);
            }

            // A page-1 response replaces the list. An empty later page ends load-more, and a
            // non-empty later page raises maxCount; for example, once pages 1 and 2 have loaded,
            // maxCount is 2.
            if (PageIndex == 1) {
                recruitBeanList.clear();
            } else if (jsonObject.getJSONArray("JobArray").size() == 0) {
                testListViewFrame.loadMoreComplete(true);
                testListViewFrame.setLoadMoreEnable(false);
            } else {
                testListViewFrame.loadMoreComplete(true);
                maxCount++;
            }

            // Parsed rows are appended in every case. For page 1 they go into the list that was
            // just cleared.
            recruitBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("JobArray").toJSONString(), RecruitBean.class));
            adapter.notifyDataSetChanged();
            // The filter bar appears only after a successful load.
            layoutScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // The network-error view appears only when no rows are on screen, so a failed later page
        // keeps the rows already shown. On a failed load-more, PageIndex drops back to maxCount.
        // For example, with pages 1 and 2 loaded, a failed page 3 sets PageIndex to 2, and the
        // next loadMore asks for page 3 again.
        testListViewFrame.refreshComplete();
        if (recruitBeanList.size() == 0) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
            PageIndex = maxCount;
        }
    }

}
