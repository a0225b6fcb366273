/*
 * Job-seeking form screen that gathers personal, education and work details, then publishes them
 * to a server in a chain of up to three POST requests. Text inputs, pop-up choice dialogs,
 * two-date pickers and a three-column region picker fill the form. Each choice is stored as an
 * index or a region code, and that value is what gets sent. PublishJobWanted validates the form
 * and sends request 101. Getsuccess then either attaches an empty image list (request 103), or
 * compresses and Base64-encodes each path in the static Images list one after another, uploads
 * them together (request 102) and attaches the returned paths (request 103). Images and count are
 * public static, so code outside this class can fill them; onResume rebuilds the image banner only
 * when count equals 1.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.EducationAdapter;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.CityBean;
import com.talrevex.dandy.shanhaijin.bean.ImageBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.utils.UploadImagUtil;
import com.talrevex.dandy.shanhaijin.view.DoubleDatePickerDialog;
import com.test720.auxiliary.Utils.DateUtils;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.RegularUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The TextViews only display the chosen labels and serve as the "was anything chosen" checks in
 * PublishJobWanted. The values actually sent are the index fields setl, workCount, educationCount,
 * officeCount and ageCount, plus the three region codes.
 */
public class ShiZiqiuzhifabu extends BaseActivity {

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "发布求职";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_ziqiuzhifabu;
    }

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_height)
    EditText edHeight;
    @BindView(R.id.ed_nation)
    EditText edNation;
    @BindView(R.id.ed_origin)
    EditText edOrigin;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_school)
    EditText edSchool;
    @BindView(R.id.ed_major)
    EditText edMajor;
    @BindView(R.id.ed_specialty)
    EditText edSpecialty;
    @BindView(R.id.ed_train)
    EditText edTrain;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.layout_not_exist)
    RelativeLayout layoutNotExist;
    @BindView(R.id.layout_existence)
    RelativeLayout layoutExistence;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectmg;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.ed_work)
    EditText edWork;
    @BindView(R.id.ed_describe)
    EditText edDescribe;
    @BindView(R.id.ed_evaluate)
    EditText edEvaluate;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ed_certificate)
    EditText edCertificate;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Region codes sent with the form; "0" stays in place until the picker is confirmed, and is
     * written back for any level the chosen province or city has no entries for.
     */
    private String PlaceOfWorkProvinceCode = "0";
    private String PlaceOfWorkCityCode = "0";
    private String PlaceOfWorkDistrictCode = "0";
    /**
     * Paths of the images picked for the post, in upload order; the banner pages, the
     * file-extension lookup and the upload chain all read this one shared list.
     */
    public static List<String> Images;
    /**
     * Refresh flag read by onResume: only the value 1 triggers a banner rebuild, after which it is
     * set back to 0. Nothing in this class sets it to 1.
     */
    public static int count = 0;


    @Override
    protected void initView() {
        // The region popup and its data are built here so that the popup already exists before the
        // city field can be tapped.
        Initpop();
    }

    @Override
    protected void initData() {
        // A fresh empty list replaces any previous static Images list, so this screen starts with
        // no images picked.
        Images = new ArrayList<>();
        setTime();
    }

    @Override
    protected void setListener() {

    }


    /**
     * Today's date as year, month and day strings; updateDate uses it as the cutoff that rejects
     * future birth dates.
     */
    private String[] times;

    /**
     * Captures today's date once, as ints for the birth date dialog's starting position and as
     * strings for the cutoff check.
     */
    private void setTime() {
        long time = System.currentTimeMillis();
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = new Date(time);
        String t1 = format.format(d1);
        times = t1.split("-");
        years = Integer.parseInt(times[0]);
        // Stored zero-based because DatePickerDialog counts months from 0.
        months = Integer.parseInt(times[1]) - 1;
        // Stored one higher than today; ShowDatePickDailog passes days - 1, so the dialog still
        // opens on today's day.
        days = Integer.parseInt(times[2]) + 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only once per raised flag; resetting count first stops later resumes from
        // rebuilding the banner again.
        if (count == 1) {
            count = 0;
            // With at least one image, the banner layout is shown and the "no image" placeholder
            // is hidden; with none, the reverse.
            if (Images.size() > 0) {
                layoutNotExist.setVisibility(View.GONE);
                layoutExistence.setVisibility(View.VISIBLE);
            } else {

                layoutNotExist.setVisibility(View.VISIBLE);
                layoutExistence.setVisibility(View.GONE);
            }

            // The banner is handed the Images list itself, with one NetworkImageHolderView per
            // page.
            convenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, Images)
                    //设置指示器
                    .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Pages advance every 5000 ms; onPause stops the turning.
            convenientBanner.startTurning(5000);
        }
    }

    /**
     * Routes every bound click by view id; both image views open the same album screen with the
     * extra type "999".
     */
    @OnClick({R.id.tv_time, R.id.tv_sex, R.id.tv_education, R.id.tv_position, R.id.tv_type, R.id.tv_city,
            R.id.iv_select_img, R.id.iv_upload, R.id.tv_age, R.id.tv_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                ShowDatePickDailog();
                break;
            case R.id.tv_sex:
                GenderSelect();
                break;
            case R.id.tv_education:
                showEducationDialog();
                break;
            case R.id.tv_position:
                showOfficeDialog();
                break;
            case R.id.tv_type:
                workType();
                break;
            case R.id.tv_city:
                // Shows the region popup filled in by Initpop and setCity; the pickers keep their
                // last positions between showings.
                provinceWindow.showAtLocation(provinceRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_select_img:
                startActivity(new Intent(mContext, UploadPhotoAlbum.class).putExtra("type", "999"));
                break;
            case R.id.iv_upload:
                startActivity(new Intent(mContext, UploadPhotoAlbum.class).putExtra("type", "999"));
                break;
            case R.id.tv_age:
                showageDialog();
                break;
            case R.id.tv_ok:
                PublishJobWanted();
                break;
        }
    }

    /**
     * Region tree parsed from the asset file; a province picker value is an index into this list,
     * and the city and district values index into its nested sub-lists.
     */
    private ArrayList<CityBean> cityBeen;
    private View provinceRoot;
    private PopupWindow provinceWindow;
    private NumberPicker numberPicker1, numberPicker2, numberPicker3;
    private int months;
    private int years;
    private int days;

    /**
     * Builds the full-screen region popup. All three pickers start with the single-value range
     * 0..0, then setCity replaces their ranges and labels with real data.
     */
    private void Initpop() {
        provinceRoot = LayoutInflater.from(mContext).inflate(R.layout.activity_city_selector, null);
        provinceWindow = new PopupWindow(provinceRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        numberPicker1 = (NumberPicker) provinceRoot.findViewById(R.id.id_province);
        numberPicker2 = (NumberPicker) provinceRoot.findViewById(R.id.id_city);
        numberPicker3 = (NumberPicker) provinceRoot.findViewById(R.id.id_district);
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(0);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(0);
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(0);

        // Tapping rl_detail_jubao or the cancel button closes the popup without changing the codes
        // or the label.
        provinceRoot.findViewById(R.id.rl_detail_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provinceWindow.dismiss();
            }
        });
        provinceRoot.findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provinceWindow.dismiss();
            }
        });
        // Reads the three picker values as indexes into cityBeen and concatenates the names into
        // one label. A level's code is taken only when the level above it has a non-empty
        // sub-list; otherwise that code and every code below it is reset to "0". For example, a
        // province whose chosen city has no districts yields a label of province name plus city
        // name, with the district code set to "0".
        provinceRoot.findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provinceWindow.dismiss();
                String city = cityBeen.get(numberPicker1.getValue()).getName();
                PlaceOfWorkProvinceCode = cityBeen.get(numberPicker1.getValue()).getCode();
                if (cityBeen.get(numberPicker1.getValue()).getSubList() != null && cityBeen.get(numberPicker1.getValue()).getSubList().size() > 0) {
                    city += cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getName();
                    PlaceOfWorkCityCode = cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getCode();
                    if (cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList() != null && cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().size() > 0) {
                        city += cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().get(numberPicker3.getValue()).getName();
                        PlaceOfWorkDistrictCode = cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().get(numberPicker3.getValue()).getCode();
                    } else {
                        PlaceOfWorkDistrictCode = "0";
                    }
                } else {
                    PlaceOfWorkCityCode = "0";
                    PlaceOfWorkDistrictCode = "0";
                }
                tvCity.setText(city);
            }
        });
        // A background drawable, together with focus and outside-touchable set, lets a tap outside
        // the popup dismiss it.
        provinceWindow.setBackgroundDrawable(new BitmapDrawable());
        provinceWindow.setFocusable(true);
        provinceWindow.setOutsideTouchable(true);
        setCity();
    }

    /**
     * Reads the asset city.txt into a string, parses its "PCB" array into CityBean objects, and
     * fills the first columns. The city and district columns start with the first province's
     * cities and that province's first city's districts, which matches the initial picker values
     * of 0. Finally it installs the change listeners through setListen.
     */
    private void setCity() {
        JSONObject jsonObject = null;
        String json = "";
        try {
            InputStream is = getAssets().open("city.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        jsonObject = JSON.parseObject(json);
        cityBeen = new ArrayList<>();
        cityBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("PCB").toJSONString(), CityBean.class));
        int provincecount = cityBeen.size();
        int citycount = cityBeen.get(0).getSubList().size();
        int areacount = cityBeen.get(0).getSubList().get(0).getSubList().size();
//        定义三个数组，长度分别取决于省市区的个数
        String provinces[] = new String[provincecount];
        String citys[] = new String[citycount];
        String areas[] = new String[areacount];
//        循环读取省市区的名称赋给定义好的数组
        for (int i = 0; i < provincecount; i++) {
            provinces[i] = cityBeen.get(i).getName();
        }
        for (int i = 0; i < citycount; i++) {
            citys[i] = cityBeen.get(0).getSubList().get(i).getName();
        }
        for (int i = 0; i < areacount; i++) {
            areas[i] = cityBeen.get(0).getSubList().get(0).getSubList().get(i).getName();
        }

        // Each column is filled inside its own try, so an exception in one column is logged
        // without stopping the others or the listener setup.
        try {
            StringCity(provinces, numberPicker1);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(Log.getStackTraceString(e));
        }
        try {
            StringCity(citys, numberPicker2);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(Log.getStackTraceString(e));
        }
        try {
            StringCity(areas, numberPicker3);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(Log.getStackTraceString(e));
        }
        try {
            setListen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets a picker to show exactly the given labels. The displayed values are cleared first, so
     * the old array is never applied against the new range while the maximum changes. The new
     * labels are set only after the range 0..length-1 matches them. An empty array would make the
     * maximum -1; the listeners avoid this by substituting a one-entry array when a level is
     * empty.
     */
    private void StringCity(String[] s, NumberPicker numberPicker) {
        try {
            numberPicker.setDisplayedValues(null);
//      将numberPicker的最大值设置为数组长度减一
            numberPicker.setMaxValue(s.length - 1);
//      设置最小值
            numberPicker.setMinValue(0);
//      给numberPicker设置显示的值
            numberPicker.setDisplayedValues(s);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(Log.getStackTraceString(e));
        }
    }

    // 一位数前补零
    private String from(int number) {
        // Pads a single digit with a leading zero: 3 becomes "03", while 12 stays "12".
        String text = "" + number;
        if (text.length() == 1)
            text = "0" + text;
        return text;
    }

    /**
     * Province index last chosen in numberPicker1; the city listener needs it to find which
     * province's cities it is showing. It starts at 0, matching the initial province value.
     */
    private int index = 0;

    /**
     * Installs the two date-range pickers on the training and work fields, and the province and
     * city change listeners that keep the lower region columns consistent with the choice above
     * them.
     */
    private void setListen() {
        // Opens a start/end month dialog that starts on today's date, and writes the accepted
        // range into the training field as "year-month到year-month".
        edTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                new DoubleDatePickerDialog(mContext, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                          int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear,
                                          int endDayOfMonth) {
                        // Both ends are turned into "year年month月" text, converted by
                        // DateUtils.getTime and parsed as longs so they can be compared
                        // numerically. A start after the end is rejected with a toast; equal
                        // months are accepted.
                        Long star = Long.parseLong(DateUtils.getTime(startYear + "年" + from(startMonthOfYear + 1) + "月"));
                        Long end = Long.parseLong(DateUtils.getTime(endYear + "年" + (endMonthOfYear + 1) + "月"));
                        if (star > end) {
                            ShowToast("截止时间必须大于起始时间");
                        } else {
                            // 更新activity界面的开始时间和结束时间。
                            String textString = String.format("%d-%d到%d-%d", startYear, startMonthOfYear + 1, endYear,
                                    endMonthOfYear + 1);
                            edTrain.setText(textString);
                        }

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                        false).show();
            }
        });
        // Same start/end month dialog and check as the training field, writing into the
        // work-history field.
        edWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                new DoubleDatePickerDialog(mContext, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                          int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear,
                                          int endDayOfMonth) {
                        Long star = Long.parseLong(DateUtils.getTime(startYear + "年" + from(startMonthOfYear + 1) + "月"));
                        Long end = Long.parseLong(DateUtils.getTime(endYear + "年" + (endMonthOfYear + 1) + "月"));
                        if (star > end) {
                            ShowToast("截止时间必须大于起始时间");
                        } else {
                            // 更新activity界面的开始时间和结束时间。
                            String textString = String.format("%d-%d到%d-%d", startYear, startMonthOfYear + 1, endYear,
                                    endMonthOfYear + 1);
                            edWork.setText(textString);
                        }

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                        false).show();
            }
        });
        // When the province changes, the city column is rebuilt from the new province and the
        // district column from that province's first city. A single "无" entry stands in when a
        // level is empty.
        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldi, int newi) {
                index = newi;
                L.e("index=" + index);
                String[] citys;
                String[] areas;
                int citycount = 0;
                int areacount = 0;
                // The district count is taken only when the province has cities and its first city
                // has districts; otherwise both counts stay 0 and the placeholders are used.
                if (cityBeen.get(newi).getSubList() != null && cityBeen.get(newi).getSubList().size() > 0) {
                    citycount = cityBeen.get(newi).getSubList().size();
                    L.e("citycount=" + citycount);
                    if (cityBeen.get(newi).getSubList().get(0).getSubList() != null && cityBeen.get(newi).getSubList().get(0).getSubList().size() > 0) {
                        areacount = cityBeen.get(newi).getSubList().get(0).getSubList().size();
                        L.e("citycount=" + citycount);
                    }
                }
                if (citycount == 0) {
                    citys = new String[]{"无"};
                } else {
                    citys = new String[citycount];
                    for (int i = 0; i < citycount; i++) {
                        citys[i] = cityBeen.get(newi).getSubList().get(i).getName();
                    }
                }
                if (areacount == 0) {
                    areas = new String[]{"无"};
                } else {
                    areas = new String[areacount];
                    for (int i = 0; i < areacount; i++) {
                        areas[i] = cityBeen.get(newi).getSubList().get(0).getSubList().get(i).getName();
                    }
                }
                StringCity(citys, numberPicker2);
                StringCity(areas, numberPicker3);
                // Both lower columns go back to 0 so their values stay valid indexes into the new,
                // possibly shorter, lists.
                numberPicker2.setValue(0);
                numberPicker3.setValue(0);
            }
        });
        // When the city changes, only the district column is rebuilt, using the stored province
        // index together with the new city position.
        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldi, int newi) {
                String[] areas;
                int areacount = 0;
                if (cityBeen.get(index).getSubList().get(newi).getSubList() != null && cityBeen.get(index).getSubList().get(newi).getSubList().size() > 0) {
                    areacount = cityBeen.get(index).getSubList().get(newi).getSubList().size();
                }
                if (areacount == 0) {
                    areas = new String[]{"无"};
                } else {
                    areas = new String[areacount];
                    for (int i = 0; i < areacount; i++) {
                        areas[i] = cityBeen.get(index).getSubList().get(newi).getSubList().get(i).getName();
                    }
                }
                StringCity(areas, numberPicker3);
            }
        });

    }

    /**
     * Gender index sent as Sex: a tap on maleLayout stores 0 and a tap on femaleLayout stores 1.
     * It starts at 1, so the dialog first marks ck2.
     */
    int setl = 1;

    /**
     * Shows a centered gender dialog whose custom layout is set after show(). The dialog installs
     * its own content when first shown, which would otherwise replace the custom view. Either
     * option stores the index, writes the label and cancels the dialog.
     */
    private void GenderSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        picDialog.show();
        Window window = picDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View dialogView = View.inflate(mContext, R.layout.gender_dialog_layout, null);
        RelativeLayout femaleLayout = (RelativeLayout) dialogView.findViewById(R.id.femaleLayout);
        RelativeLayout maleLayout = (RelativeLayout) dialogView.findViewById(R.id.maleLayout);
        ImageView ck1 = (ImageView) dialogView.findViewById(R.id.ck1);
        ImageView ck2 = (ImageView) dialogView.findViewById(R.id.ck2);
        // The check marks mirror the stored gender: ck1 is marked when setl is 0, and ck2
        // otherwise.
        if (setl == 0) {
            ck1.setImageResource(R.mipmap.xuanzhong);
            ck2.setImageResource(R.mipmap.weixuanzhong);
        } else {
            ck1.setImageResource(R.mipmap.weixuanzhong);
            ck2.setImageResource(R.mipmap.xuanzhong);
        }

        maleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setl = 0;
                tvSex.setText("男");
                picDialog.cancel();
            }
        });
        femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setl = 1;
                tvSex.setText("女");
                picDialog.cancel();
            }
        });
        picDialog.setCanceledOnTouchOutside(true);
        window.setContentView(dialogView);
    }

    /**
     * picDialog is reused by the gender, education, position and age dialogs; each call replaces
     * it, and their click handlers close whichever dialog is the latest.
     */
    AlertDialog picDialog;
    AlertDialog picDialog1;
    TextView full;
    TextView part;

    /**
     * Work type index sent as JobType: 0 after the full-time option, 1 after the part-time option,
     * and 1 by default.
     */
    private int workCount = 1;

    /**
     * Bottom-anchored work type dialog with a white background. Its width is set to the display
     * width so it spans the screen; tapping an option stores the index and writes the label.
     */
    private void workType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog1 = builder.create();
        picDialog1.show();
        Window window = picDialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        View v = View.inflate(this, R.layout.shizizhiyeleixing, null);
        full = (TextView) v.findViewById(R.id.xuanz1);
        part = (TextView) v.findViewById(R.id.xuanz2);
        full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workCount = 0;
                tvType.setText("全职");
                picDialog1.cancel();
            }
        });
        part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workCount = 1;
                tvType.setText("兼职");
                picDialog1.cancel();
            }
        });
        picDialog1.setCanceledOnTouchOutside(true);
        // 获取窗体的布局
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        window.setContentView(v);
    }

    private ListView lvView;
    private EducationAdapter educationAdapter;
    /**
     * The position of the tapped label is sent as Education; the label itself is shown in
     * tvEducation.
     */
    private String[] educationData = new String[]{"不限", "初中", "高中", "专科", "本科"};
    private int educationCount = 0;

    /**
     * Bottom-anchored list dialog titled for education. Tapping a row stores the row position as
     * educationCount and shows the matching label; the finish button only closes the dialog.
     */
    private void showEducationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        picDialog.show();
        Window window = picDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.white);
        View v = View.inflate(this, R.layout.add_class, null);
        lvView = (ListView) v.findViewById(R.id.lv_view);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("学历选择");
        educationAdapter = new EducationAdapter(mContext, educationData.length, 5);
        lvView.setAdapter(educationAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes educationData directly, so the adapter's rows must follow
                // the array's order.
                picDialog.dismiss();
                educationCount = i;
                tvEducation.setText(educationData[i]);
            }
        });
        picDialog.setCanceledOnTouchOutside(true);
        // 获取窗体的布局
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        v.findViewById(R.id.tv_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });


        window.setContentView(v);
    }

    /**
     * Pairs with startTurning in onResume so the banner does not keep turning while the screen is
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    private TextView tv_title;
    /**
     * The position of the tapped label is sent as Position.
     */
    private String[] officeData = new String[]{"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};
    private int officeCount = 0;

    /**
     * Same list dialog as for education, titled for the position held; the tapped row's position
     * is stored in officeCount and its label shown in tvPosition.
     */
    private void showOfficeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        picDialog.show();
        Window window = picDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.white);
        View v = View.inflate(this, R.layout.add_class, null);
        lvView = (ListView) v.findViewById(R.id.lv_view);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("任职位置");
        educationAdapter = new EducationAdapter(mContext, officeData.length, 2);
        lvView.setAdapter(educationAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                picDialog.dismiss();
                officeCount = i;
                tvPosition.setText(officeData[i]);
            }
        });
        picDialog.setCanceledOnTouchOutside(true);
        // 获取窗体的布局
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        v.findViewById(R.id.tv_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });

        window.setContentView(v);
    }

    /**
     * The position of the tapped label is sent as Age; updateDate also sets this index from the
     * birth date.
     */
    private String[] ageData = new String[]{"全部", "20-30", "30-40", "40+"};
    private int ageCount = 0;

    /**
     * Same list dialog, titled for age; the tapped row's position becomes ageCount and its label
     * is shown in tvAge.
     */
    private void showageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        picDialog.show();
        Window window = picDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        View v = View.inflate(this, R.layout.add_class, null);
        lvView = (ListView) v.findViewById(R.id.lv_view);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("年龄");
        educationAdapter = new EducationAdapter(mContext, ageData.length, 3);
        lvView.setAdapter(educationAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                picDialog.dismiss();
                ageCount = i;
                tvAge.setText(ageData[i]);
            }
        });
        picDialog.setCanceledOnTouchOutside(true);
        // 获取窗体的布局
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        v.findViewById(R.id.tv_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });

        window.setContentView(v);
    }

    private void ShowDatePickDailog() {
        // Opens on today because days holds today plus one.
        DatePickerDialog dpd = new DatePickerDialog(mContext, Datelistener, years, months, days - 1);

        dpd.show();
    }

    /**
     * Handles the birth date dialog by passing the chosen values to updateDate.
     */
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            int year = myyear;
            int month = monthOfYear;
            int day = dayOfMonth;
            updateDate(year, month, day);
        }

        // Rejects dates after today by comparing the DateUtils.getTimeday values of today and of
        // the chosen day. Otherwise it derives the age bucket from the difference in calendar
        // years only; month and day are ignored. A difference of 25 gives ageCount 1 ("20-30"), 40
        // or more gives 3, and under 20 gives 0 ("全部").
        private void updateDate(int year, int month, int day) {
            Long star = Long.parseLong(DateUtils.getTimeday(Integer.parseInt(times[0]) + "年" + Integer.parseInt(times[1]) + "月" + Integer.parseInt(times[2]) + "日"));
            Long end = Long.parseLong(DateUtils.getTimeday(year + "年" + (month + 1) + "月" + day + "日"));
            if (star < end) {
                ShowToast("选择时间不能大于今天");
            } else {
                int age = years - year;
                L.e(age + "==");
                if (age < 20) {
                    ageCount = 0;
                } else if (age >= 20 && age < 30) {
                    ageCount = 1;
                } else if (age >= 30 && age < 40) {
                    ageCount = 2;
                } else if (age >= 40) {
                    ageCount = 3;
                }
                // Shown with a one-based month and no zero padding.
                tvTime.setText(year + "-" + (month + 1) + "-" + day);
            }

        }
    };

    /**
     * Compresses the image at cameraPath with Luban at gear 3. On success it Base64-encodes the
     * result and stores it with an extension taken from the original path in Images, not from the
     * compressed file. It then advances countIndex and calls itself for the next path from inside
     * the callback, so images are processed one at a time in list order. Once the list is
     * exhausted, or the next entry is null, the collected entries are joined and uploaded.
     */
    private void setSaveImag(String cameraPath) {
        L.e("" + cameraPath);
        Luban.get(this)
                .load(new File(cameraPath))                     //传人要压缩的图片
                .putGear(3)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String imagBase64 = null;
                        try {
                            // If encoding fails, GetFail dismisses the loading dialog and the
                            // chain stops, so nothing is uploaded.
                            imagBase64 = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            GetFail();
                            return;
                        }
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageName(imagBase64);
                        String filename = Images.get(countIndex);
                        // The extension is the text after the last dot: "a.jpg" gives "jpg", and a
                        // path with no dot yields the whole string, because lastIndexOf returns -1
                        // and adding one gives index 0.
                        String prefix = filename.substring(filename.lastIndexOf(".") + 1);
                        imageBean.setFormat(prefix);
                        files.add(imageBean);
                        countIndex++;
                        if (Images.size() > countIndex) {
                            if (Images.get(countIndex) != null) {
                                try {
                                    setSaveImag(Images.get(countIndex));
                                } catch (Exception e) {
                                    L.e("===" + e);
                                }
                            } else {
                                String json = "";
                                for (int i = 0; i < files.size(); i++) {
                                    // Builds comma-separated {"Data","Extensions"} objects with no
                                    // comma after the last one; two files give "{...},{...}",
                                    // which UploadPlatformFile then wraps in square brackets.
                                    json += (files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},");
                                }
                                UploadPlatformFile(json);
                            }
                        } else {
                            String json = "";
                            L.e("===" + files.size());
                            for (int i = 0; i < files.size(); i++) {
                                json += (files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},");
                            }
                            UploadPlatformFile(json);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the chain with a toast; the partly filled files
                        // list is cleared by the next publish attempt.
                        DismissDialong();
                        ShowToast("图片上传失败");
                    }
                }).launch();
    }

    /**
     * Id returned by request 101; it is inserted into the request 103 body without quotes, so it
     * is sent as a raw JSON value.
     */
    private String JobWantedID = "";

    /**
     * Sends request 103, pairing the published post's id with the image path array. filst must
     * already be JSON array text, such as "[]" or the array taken from the 102 response.
     */
    private void UpdateJobWantedImage(String filst) {
        String json = "{\"Image\":" + filst + ",\"JobWantedID\":" + JobWantedID + "}";

        L.e(json);
        json = Base64.encode(json.getBytes());
        Post(Constants.UpdateJobWantedImage, json, 103, false, false, "");
    }

    /**
     * Sends request 102 with every encoded image inside one FileArray, and resets countIndex to 0
     * for any later run.
     */
    private void UploadPlatformFile(String filst) {
        countIndex = 0;
        String json = "{\"FileArray\":[" + filst + "]}";
        L.e(json);
        json = Base64.encode(json.getBytes());

        Post(Constants.UploadPlatformFile, json, 102, false, false, "");
    }

    /**
     * Checks the required fields in a fixed order and toasts only the first problem; phone and
     * e-mail formats are also checked through RegularUtil. Certificates, company, work dates,
     * duty, evaluation and age are never required. Once everything passes, the form is sent as
     * request 101.
     */
    private void PublishJobWanted() {
        if (edName.getText().toString().equals("")) {
            ShowToast("请输入姓名");
        } else if (tvSex.getText().toString().equals("")) {
            ShowToast("请选择性别");
        } else if (tvTime.getText().toString().equals("")) {
            ShowToast("请选择出生日期");
        } else if (edHeight.getText().toString().equals("")) {
            ShowToast("请输入身高");
        } else if (edNation.getText().toString().equals("")) {
            ShowToast("请输入民族");
        } else if (edOrigin.getText().toString().equals("")) {
            ShowToast("请输入籍贯");
        } else if (edPhone.getText().toString().equals("")) {
            ShowToast("请输入手机号码");
        } else if (!RegularUtil.isMobileNO(edPhone.getText().toString())) {
            ShowToast("请输入正确的手机号码");
        } else if (edEmail.getText().toString().equals("")) {
            ShowToast("请输入你的电子邮箱");
        } else if (!RegularUtil.isEmail(edEmail.getText().toString().replaceAll("\n", "<br>"))) {
            ShowToast("请输入正确的邮箱账号");
        } else if (edSchool.getText().toString().equals("")) {
            ShowToast("请输入毕业学院");
        } else if (edMajor.getText().toString().equals("")) {
            ShowToast("请输入专业");
        } else if (tvEducation.getText().toString().equals("")) {
            ShowToast("请输入学历");
        } else if (edTrain.getText().toString().equals("")) {
            ShowToast("请输入（教育/培训经历）起止时间");
        } else if (edSpecialty.getText().toString().equals("")) {
            ShowToast("请输入特长");
        } else if (tvCity.getText().toString().equals("")) {
            ShowToast("请选择期望工作地点");
        } else if (tvPosition.getText().toString().equals("")) {
            ShowToast("请选择期望职位");
        } else if (tvType.getText().toString().equals("")) {
            ShowToast("请选择工作类型");
        } else {
            // The loading dialog stays up through all three requests; it is closed by the request
            // 103 result, by a rejected 101 result, or by any failure path.
            ShowDialong("Loading");
            // Resetting the image progress here makes a retry start from the first image with an
            // empty result list.
            files.clear();
            countIndex = 0;
            HashMap<String, String> map = new HashMap<>();
            // Line breaks in free-text fields are turned into "<br>" before sending.
            map.put("Name", edName.getText().toString().replaceAll("\n", "<br>"));
            // Sex, Age, Education, Position and JobType carry the stored indexes, not the visible
            // labels.
            map.put("Sex", setl + "");
            map.put("Age", ageCount + "");
            map.put("Birthdate", tvTime.getText().toString());
            map.put("Stature", edHeight.getText().toString().replaceAll("\n", "<br>"));
            map.put("Nation", edNation.getText().toString().replaceAll("\n", "<br>"));
            map.put("NativePlace", edOrigin.getText().toString().replaceAll("\n", "<br>"));
            map.put("MobilePhone", edPhone.getText().toString().replaceAll("\n", "<br>"));
            map.put("EMail", edEmail.getText().toString().replaceAll("\n", "<br>"));
            map.put("GraduateSchool", edSchool.getText().toString().replaceAll("\n", "<br>"));
            map.put("Major", edMajor.getText().toString().replaceAll("\n", "<br>"));
            map.put("Education", educationCount + "");
            map.put("Position", officeCount + "");
            map.put("EducationDate", edTrain.getText().toString().replaceAll("\n", "<br>"));
            map.put("Certifications", edCertificate.getText().toString().replaceAll("\n", "<br>"));
            map.put("Organization", edCompany.getText().toString().replaceAll("\n", "<br>"));
            map.put("WorkDate", edWork.getText().toString().replaceAll("\n", "<br>"));
            map.put("Duty", edDescribe.getText().toString().replaceAll("\n", "<br>"));
            map.put("JobType", workCount + "");
            map.put("Evaluation", edEvaluate.getText().toString().replaceAll("\n", "<br>"));
            map.put("Speciality", edSpecialty.getText().toString().replaceAll("\n", "<br>"));
            map.put("PlaceOfWorkProvinceCode", PlaceOfWorkProvinceCode);
            map.put("PlaceOfWorkCityCode", PlaceOfWorkCityCode);
            map.put("PlaceOfWorkDistrictCode", PlaceOfWorkDistrictCode);
            map.put("UserID", Constants.UserID + "");
            // The field map is nested under a JobWanted key, and the whole JSON text is
            // Base64-encoded before posting.
            String json = "{\"JobWanted\":" + simpleMap1ToJsonStr(map) + "}";
            L.e(json);
            String base64 = Base64.encode(json.getBytes());
            Post(Constants.PublishJobWanted, base64, 101, false, false, "");

        }
    }

    /**
     * Encoded images in the same order as Images, filled by setSaveImag and cleared at each
     * publish.
     */
    private List<ImageBean> files = new ArrayList<>();

    /**
     * Dispatches server replies by request number: 101 publishes the form, 102 uploads the images,
     * and 103 attaches the images and finishes the screen.
     */
    @Override
    public void Getsuccess(JSONObject data, int requestnum) {
        super.Getsuccess(data, requestnum);
        if (101 == requestnum) {
            JobWantedID = data.getString("JobWantedID");
            // A JobWantedID of "-1" marks a rejected publish. With no images, request 102 is
            // skipped and an empty array goes straight to request 103.
            if ("-1".equals(JobWantedID)) {
                DismissDialong();
                ShowToast("发布失败");
            } else {
                if (Images.size() <= 0) {
                    UpdateJobWantedImage("[]");
                } else {
                    try {
                        // Starts the compression chain at index 0; countIndex was reset to 0 in
                        // PublishJobWanted.
                        setSaveImag(Images.get(0));
                    } catch (Exception e) {
                        L.e("===" + e);
                    }
                }
            }
        } else if (102 == requestnum) {
            // Strips the wrapper from the reply text to leave only the array:
            // {"FilePathArray":["a","b"]} becomes ["a","b"], which is then passed on as the Image
            // value.
            String arr = data.toString();
            arr = arr.replace("{\"FilePathArray\":", "");
            arr = arr.replace("}", "");
            UpdateJobWantedImage(arr);
        } else if (103 == requestnum) {
            DismissDialong();
            // Only a Result of 1 counts as success, and only success closes the screen.
            if (data.getIntValue("Result") == 1) {
                ShowToast("发布成功");
                finish();
            } else {
                ShowToast("发布失败");
            }
        }
    }

    /**
     * Any request failure reported here closes the loading dialog in addition to the base
     * handling.
     */
    @Override
    public void GetFail() {
        super.GetFail();
        DismissDialong();

    }

    /**
     * Empties the shared image list and clears the refresh flag, so no picked images and no
     * pending banner rebuild carry over into the next time this screen opens.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Images.clear();
        ShiZiqiuzhifabu.count = 0;
    }

    /**
     * Position in Images of the image being compressed; it also picks which path supplies the
     * extension.
     */
    private int countIndex = 0;
}
