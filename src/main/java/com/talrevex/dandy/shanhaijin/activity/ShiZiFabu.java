/*
 * Collects the fields of a job posting, creates a new posting or edits an existing one, and then
 * uploads the pictures attached to it. When the "type" extra is "修改", setTypeData fills the form
 * from a serialized bean, and the ok button calls UpdateJob; otherwise it calls PublishJobWanted.
 * Server replies arrive in Getsuccess, keyed by request code: 101 sends the images one at a time
 * through setSaveImag and the handler, 102 sends the uploaded file paths on to UpdateJobImage, and
 * 103 ends the flow. The static Images list and the countIndex cursor are shared state for that
 * image chain. The activity also runs a three-column province, city and district picker, filled
 * from the "city.txt" asset.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.EducationAdapter;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.CityBean;
import com.talrevex.dandy.shanhaijin.bean.ImageBean;
import com.talrevex.dandy.shanhaijin.bean.ShiZhizhaopxiangqingBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.utils.UploadImagUtil;
import com.test720.auxiliary.Utils.ActivityUtil;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.NetUtil;
import com.test720.auxiliary.Utils.RegularUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The base class supplies the title, the layout, the mContext field, the toast and loading-dialog
 * helpers, and Post. Post's integer argument comes back as the "what" code in Getsuccess, and that
 * code is how the three upload steps are told apart.
 */
public class ShiZiFabu extends BaseActivity {

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // The same "type" extra equal to "修改" also selects edit mode in setTypeData, in onClick
        // and in Getsuccess, so the title always matches the mode.
        return getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改") ? "修改招聘" : "发布招聘";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_zi_fabu;
    }

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_description)
    EditText edDescription;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectmg;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.layout_existence)
    RelativeLayout layoutExistence;
    @BindView(R.id.layout_not_exist)
    RelativeLayout layoutNotExist;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ed_mail)
    EditText edMail;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * A static flag. onResume rebuilds the image banner only when it equals 1 and then resets it
     * to 0. onDestroy also resets it.
     */
    public static int count = 0;
    /**
     * This is set only in edit mode. UpdateJob reads its ID, and Getsuccess reads it for the
     * JobID.
     */
    private ShiZhizhaopxiangqingBean bean;
    private PopupWindow POProvince;
    private View provinceRoot;
    private ListView lvView;
    private NumberPicker numberPicker1, numberPicker2, numberPicker3;
    private TextView tv_title;
    /**
     * These three codes are sent as-is in the Job JSON. They stay "0" until an edit bean or the
     * picker's confirm button replaces them.
     */
    private String PlaceOfWorkProvinceCode = "0";
    private String PlaceOfWorkCityCode = "0";
    private String PlaceOfWorkDistrictCode = "0";
    private String PlaceOfWorkProvinceCount = "0";
    private String PlaceOfWorkCityCount = "0";
    private String PlaceOfWorkDistrictCount = "0";
    /**
     * Holds the province position last chosen on numberPicker1. The city picker's listener needs
     * it to find which province's cities it is showing. It starts at 0, which matches the first
     * province shown by setCity.
     */
    private int index = 0;
    /**
     * Empty until the 101 reply arrives. Getsuccess then sets it from the edit bean or from the
     * server's "JobID", and UpdateJobImage puts it into the image request.
     */
    private String JobID = "";
    /**
     * Position in Images of the picture being encoded. The compress callback or the handler
     * advances it after each picture, and it is reset to 0 before every new submit.
     */
    private int countIndex = 0;
    /**
     * Shared, static list of picture paths or URLs. initData replaces it with an empty list, edit
     * mode fills it with server URLs, onResume shows it in the banner, and onDestroy clears it.
     */
    public static List<String> Images;
    /**
     * Holds the Base64 data and extension of each picture, in the same order as Images. The list
     * is joined into the FileArray payload once every picture is encoded.
     */
    private List<ImageBean> files = new ArrayList<>();

    @Override
    protected void initView() {
        // The picker popup is inflated once and reused. Every column starts with the range 0..0
        // until setCity loads the real names.
        provinceRoot = LayoutInflater.from(mContext).inflate(R.layout.activity_city_selector, null);
        POProvince = new PopupWindow(provinceRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        numberPicker1 = (NumberPicker) provinceRoot.findViewById(R.id.id_province);
        numberPicker2 = (NumberPicker) provinceRoot.findViewById(R.id.id_city);
        numberPicker3 = (NumberPicker) provinceRoot.findViewById(R.id.id_district);

        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(0);

        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(0);

        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(0);

        // With a background drawable, focus and outside touch all set, a tap outside the popup or
        // the back key dismisses it.
        POProvince.setBackgroundDrawable(new BitmapDrawable());
        POProvince.setFocusable(true);
        POProvince.setOutsideTouchable(true);

    }

    @Override
    protected void initData() {
        // Images must exist before setTypeData adds edit-mode URLs to it. setCity then fills the
        // pickers, whatever the mode.
        Images = new ArrayList<>();
        setTypeData();
        setCity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the banner is rebuilt, so later resumes do not rebuild it
        // again unless the flag is set back to 1.
        if (count == 1) {
            count = 0;
            if (Images.size() > 0) {
                layoutNotExist.setVisibility(View.GONE);
                layoutExistence.setVisibility(View.VISIBLE);
            } else {
                layoutNotExist.setVisibility(View.VISIBLE);
                layoutExistence.setVisibility(View.GONE);
            }
            // Rebuilds the banner from the current Images. It shows dot indicators, centred, and a
            // page tap opens the carousel at that position.
            convenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, Images)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                    //设置指示器的方向居中
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Copies the list into Constants.Pictures before starting
                            // PictureCarouselActivity, so the carousel gets the same order and the
                            // tapped index lines up.
                            Constants.Pictures.clear();
                            Constants.Pictures.addAll(Images);
                            startActivity(new Intent(mContext, PictureCarouselActivity.class).putExtra("index", "" + position));
                        }
                    });//设置点击监听事件
            //设置自动翻页
            convenientBanner.startTurning(5000);
        }

    }

    @Override
    protected void setListener() {
        // Both the backdrop view and the cancel button only close the popup. The codes and the
        // city text stay as they were.
        provinceRoot.findViewById(R.id.rl_detail_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                POProvince.dismiss();
            }
        });
        provinceRoot.findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                POProvince.dismiss();
            }
        });
        provinceRoot.findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the place codes and the label from the three picker positions. For
                // example, with province 2 chosen and that province's city 0 having districts, the
                // label becomes the province name, then the city name, then the district name, and
                // all three codes are filled.
                POProvince.dismiss();//关闭对话框

                PlaceOfWorkProvinceCount = "";
                PlaceOfWorkCityCount = "";
                PlaceOfWorkDistrictCount = "";
                // Each picker value is used as an index into the nested CityBean lists, so the
                // three pickers must still hold arrays built from the same province.
                String city = cityBeen.get(numberPicker1.getValue()).getName();
                PlaceOfWorkProvinceCode=cityBeen.get(numberPicker1.getValue()).getCode();
                // A province with no cities sets both lower codes to "0". A city with no districts
                // sets only the district code to "0". The "无" placeholder shown in those columns
                // is never added to the label.
                if (cityBeen.get(numberPicker1.getValue()).getSubList() != null && cityBeen.get(numberPicker1.getValue()).getSubList().size() > 0) {
                    city = city + cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getName();
                    PlaceOfWorkCityCode=cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getCode();
                    if (cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList() != null && cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().size() > 0) {
                        city = city + cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().get(numberPicker3.getValue()).getName();
                        PlaceOfWorkDistrictCode=cityBeen.get(numberPicker1.getValue()).getSubList().get(numberPicker2.getValue()).getSubList().get(numberPicker3.getValue()).getCode();
                    }else {
                        PlaceOfWorkDistrictCode="0";
                    }
                } else {
                    PlaceOfWorkCityCode="0";
                    PlaceOfWorkDistrictCode="0";

                }
                tvCity.setText(city);

            }
        });
    }

    private void setTypeData() {
        // Only in edit mode: the bean passed in the "bean" extra fills the images, place codes,
        // text fields and the five choice indexes.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改")) {
            tvOk.setText("修改招聘");
            bean = (ShiZhizhaopxiangqingBean) getIntent().getSerializableExtra("bean");
            for (int i = 0; i < bean.getImages().size(); i++) {
                // Server image paths get the Constants.ImageUrl prefix. These entries are URLs
                // rather than local files, so they normally go through the Glide branch of
                // setSaveImag when the job is resubmitted.
                Images.add(Constants.ImageUrl + bean.getImages().get(i));

            }

            // The bean's numeric codes become strings here, because the submit maps send every
            // value as a String.
            PlaceOfWorkProvinceCode = "" + bean.getPlaceOfWorkProvinceCode();
            PlaceOfWorkCityCode = "" + bean.getPlaceOfWorkCityCode();
            PlaceOfWorkDistrictCode = "" + bean.getPlaceOfWorkDistrictCode();


            // With at least one image the banner is shown and auto-scrolls every 5000 ms; with
            // none, the empty-state layout is shown. Unlike onResume, this banner has no click
            // listener.
            if (Images.size() > 0) {
                layoutNotExist.setVisibility(View.GONE);
                layoutExistence.setVisibility(View.VISIBLE);
                convenientBanner.setPages(
                        new CBViewHolderCreator<NetworkImageHolderView>() {
                            @Override
                            public NetworkImageHolderView createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, Images)
                        //设置两个点图片作为翻页指示器
                        .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                        //设置指示器的方向居中
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                //设置自动翻页
                convenientBanner.startTurning(5000);
            } else {
                layoutNotExist.setVisibility(View.VISIBLE);
                layoutExistence.setVisibility(View.GONE);
            }
            // Each occurrence of the literal text "u000du000a" in the stored value is turned back
            // into a line break before it is shown for editing.
            edTitle.setText(bean.getTitle().replaceAll("u000du000a", "\n"));
            edName.setText(bean.getSchoolName().replaceAll("u000du000a", "\n"));
            edAddress.setText(bean.getAddress().replaceAll("u000du000a", "\n"));
            edPhone.setText(bean.getPhone().replaceAll("u000du000a", "\n"));
            edMail.setText(bean.getEMail());

            // Missing parts of the place name are replaced by empty strings, so a posting with
            // only a province shows just the province name.
            String city = replaceString(bean.getPlaceOfWorkProvince()) + replaceString(bean.getPlaceOfWorkCity()) + replaceString(bean.getPlaceOfWorkDistrict());
            tvCity.setText(city);
            PlaceOfWorkProvinceCount = "" + bean.getPlaceOfWorkProvinceCode();
            PlaceOfWorkCityCount = "" + bean.getPlaceOfWorkCityCode();
            PlaceOfWorkDistrictCount = "" + bean.getPlaceOfWorkDistrictCode();
            // The bean's integers are used directly as indexes into the label arrays, so they must
            // lie within each array's range. For example, a Salary of 0 to 4 fits the five
            // moneyData entries. The matching *Count fields are set so that resubmitting sends the
            // same codes.
            tvExperience.setText(experienceData[bean.getWorkExperience()]);
            experienceCount = bean.getWorkExperience();
            tvAge.setText(ageData[bean.getAge()]);
            ageCount = bean.getAge();
            tvEducation.setText(educationData[bean.getEducation()]);
            educationCount = bean.getEducation();

            tvMoney.setText(moneyData[bean.getSalary()]);
            moneyCount = bean.getSalary();
            tvOccupation.setText(officeData[bean.getPosition()]);
            officeCount = bean.getPosition();

            edDescription.setText(bean.getDescription().replaceAll("u000du000a", "\n"));


        }
    }

    /**
     * Turns null into an empty string and returns any other text unchanged.
     */
    private String replaceString(String txt) {
        return txt == null ? "" : txt;
    }

    @OnClick({R.id.tv_experience, R.id.tv_education, R.id.tv_occupation, R.id.tv_money, R.id.iv_select_img, R.id.iv_upload, R.id.tv_ok, R.id.tv_age, R.id.tv_city})
    @Override
    public void onClick(View v) {
        // One handler serves every view in the @OnClick list. Both image views open the same album
        // screen with type "998".
        switch (v.getId()) {
            case R.id.tv_education:
                showEducationDialog();
                break;
            case R.id.tv_money:
                showMoneyDialog();
                break;
            case R.id.tv_city:
                // Shows the picker popup over the whole screen. Its contents keep the positions
                // from the last time it was opened.
                POProvince.showAtLocation(provinceRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_experience:
                showExperienceDialog();
                break;
            case R.id.iv_select_img:
                startActivity(new Intent(mContext, UploadPhotoAlbum.class).putExtra("type", "998"));
                break;
            case R.id.iv_upload:
                startActivity(new Intent(mContext, UploadPhotoAlbum.class).putExtra("type", "998"));
                break;
            case R.id.tv_age:
                showageDialog();
                break;
            case R.id.tv_occupation:
                showOfficeDialog();
                break;
            case R.id.tv_ok:
                // The same mode test as setTitle decides which request the submit sends.
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改")) {
                    UpdateJob();
                } else {
                    PublishJobWanted();
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner's auto-scroll while the activity is paused. onResume starts it again
        // only when it rebuilds the banner.
        convenientBanner.stopTurning();
    }

    /**
     * Province list parsed from the asset. Each entry's sub list holds cities, and each city's sub
     * list holds districts.
     */
    private List<CityBean> cityBeen;

    /**
     * Reads the whole "city.txt" asset as UTF-8 JSON, takes its "PCB" array, and fills the three
     * columns from the first province and that province's first city.
     */
    private void setCity() {
        String text = "";
        try {
            InputStream is = getAssets().open("city.txt");
            // available() gives the size of the asset stream here. The whole file is read into one
            // buffer of that size.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException e) {

            e.printStackTrace();
        }
        JSONObject jsonObject = JSON.parseObject(text);
        cityBeen = new ArrayList<>();
        cityBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("PCB").toJSONString(), CityBean.class));
        int provincecount = cityBeen.size();
        // The initial city and district columns describe province 0 and its first city. This fits
        // index starting at 0 and the pickers starting on position 0.
        int citycount = cityBeen.get(0).getSubList().size();
        int areacount = cityBeen.get(0).getSubList().get(0).getSubList().size();
        String[] provinces = new String[provincecount];
        String[] citys = new String[citycount];
        String[] areas = new String[areacount];
        for (int i = 0; i < provincecount; i++) {
            provinces[i] = cityBeen.get(i).getName();
        }
        for (int i = 0; i < citycount; i++) {
            citys[i] = cityBeen.get(0).getSubList().get(i).getName();
        }
        for (int i = 0; i < areacount; i++) {
            areas[i] = cityBeen.get(0).getSubList().get(0).getSubList().get(i).getName();
        }
        // Each column is filled in its own try block, so a failure in one column still lets the
        // others and the listeners be set up.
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
     * Swaps a picker's labels for a new array and sets the range to 0..length-1. For example,
     * three names give max 2.
     */
    private void StringCity(String[] data, NumberPicker numberPicker) {
        try {
            // The old labels are cleared before the range changes. This stops the picker from
            // pairing the new range with a label array of a different length.
            numberPicker.setDisplayedValues(null);
            numberPicker.setMaxValue(data.length - 1);
            numberPicker.setMinValue(0);
            numberPicker.setDisplayedValues(data);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(Log.getStackTraceString(e));
        }

    }

    /**
     * Makes the columns cascade. A change of province rebuilds the city and district columns, and
     * a change of city rebuilds only the district column.
     */
    private void setListen() {
        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The chosen province is saved so the city listener can look up cities under it
                // later.
                index = newVal;
                L.e("index=" + index);
                int citycount = 0;
                int areacount = 0;
                if (cityBeen.get(newVal).getSubList() != null && cityBeen.get(newVal).getSubList().size() > 0) {
                    citycount = cityBeen.get(newVal).getSubList().size();
                    L.e("citycount=" + citycount);
                    // The district count comes from the province's first city, because the city
                    // column is reset to position 0 right after this.
                    if (cityBeen.get(newVal).getSubList().get(0).getSubList() != null && cityBeen.get(newVal).getSubList().get(0).getSubList().size() > 0) {
                        areacount = cityBeen.get(newVal).getSubList().get(0).getSubList().size();
                        L.e("citycount=" + citycount);
                    }

                }
                String[] citys;
                // An empty level shows a single "无" entry, so the column still has a valid range
                // of 0..0.
                if (citycount == 0) {
                    citys = new String[]{"无"};
                } else {
                    citys = new String[citycount];
                    for (int i = 0; i < citycount; i++) {
                        citys[i] = cityBeen.get(newVal).getSubList().get(i).getName();
                    }
                }

                String[] areas;
                if (areacount == 0) {
                    areas = new String[]{"无"};
                } else {
                    areas = new String[areacount];
                    for (int i = 0; i < areacount; i++) {
                        areas[i] = cityBeen.get(newVal).getSubList().get(0).getSubList().get(i).getName();
                    }
                }

                StringCity(citys, numberPicker2);
                // City position 0 is set so that it matches the districts just built from city 0.
                numberPicker2.setValue(0);
                StringCity(areas, numberPicker3);
            }
        });

        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int areacount = 0;
                // Uses the saved province index together with the new city position to find the
                // districts.
                if (cityBeen.get(index).getSubList().get(newVal).getSubList() != null && cityBeen.get(index).getSubList().get(newVal).getSubList().size() > 0) {
                    areacount = cityBeen.get(index).getSubList().get(newVal).getSubList().size();
                }

                String[] areas;
                if (areacount == 0) {
                    areas = new String[]{"无"};
                } else {
                    areas = new String[areacount];
                    for (int i = 0; i < areacount; i++) {
                        areas[i] = cityBeen.get(index).getSubList().get(newVal).getSubList().get(i).getName();
                    }
                }

                StringCity(areas, numberPicker3);
            }
        });
    }

    /**
     * Label arrays for the five choice dialogs. The position picked in a list becomes the *Count
     * value that is sent as the numeric field, for example moneyCount 2 for "2000-4000".
     */
    private String[] educationData = new String[]{"不限", "初中", "高中","专科","本科",};
    private int educationCount = 0;
    private String[] officeData = new String[]{"全部", "园长", "老师", "司机", "保洁员","保育员","营养师","校医","保安"};
    private int officeCount = 0;
    private String[] moneyData = new String[]{"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上",};
    private int moneyCount = 0;
    private String[] experienceData = new String[]{"不限", "1年以内", "1-3年", "3年以上"};
    private int experienceCount = 0;
    private String[] ageData = new String[]{"全部", "20-30岁", "30-40岁", "40以上"};
    private int ageCount = 0;
    /**
     * Shared by all five choice dialogs. Each show method overwrites it, and each item click
     * dismisses whichever dialog is current.
     */
    private AlertDialog picDialog;

    /**
     * Builds a bottom-aligned dialog as wide as the screen, with a titled list. Picking a row
     * stores its position in experienceCount, shows the matching label, and closes the dialog. The
     * other four dialog methods work the same way and differ only in title, adapter arguments and
     * target field.
     */
    private void showExperienceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        // The dialog is shown before its window is set up. The custom view is then put in with
        // window.setContentView, which replaces the default dialog content.
        picDialog.show();

        Window window = picDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.white);

        View v = View.inflate(this, R.layout.add_class, null);
        lvView = (ListView) v.findViewById(R.id.lv_view);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("任职经验");
        // The row count 4 matches the four entries of experienceData. The third constructor
        // argument is different in each dialog.
        educationAdapter = new EducationAdapter(mContext, 4, 1);
        lvView.setAdapter(educationAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picDialog.dismiss();
                experienceCount = position;
                tvExperience.setText(experienceData[position]);

            }
        });

        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        // Sets the dialog width to the full display width, so the bottom sheet spans the screen.
        lParams.width = (int) (display.getWidth());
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
     * Same bottom list dialog, over the nine officeData entries. The chosen position is stored in
     * officeCount and sent as "Position".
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picDialog.dismiss();
                officeCount = position;
                tvOccupation.setText(officeData[position]);

            }
        });

        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = (int) (display.getWidth());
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
     * Same bottom list dialog, over moneyData. The chosen position is stored in moneyCount and
     * sent as "Salary".
     */
    private void showMoneyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialog = builder.create();
        picDialog.show();

        Window window = picDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.white);

        View v = View.inflate(this, R.layout.add_class, null);
        lvView = (ListView) v.findViewById(R.id.lv_view);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("薪资水准");
        educationAdapter = new EducationAdapter(mContext, moneyData.length, 4);
        lvView.setAdapter(educationAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picDialog.dismiss();
                moneyCount = position;
                tvMoney.setText(moneyData[position]);

            }
        });

        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = (int) (display.getWidth());
        window.setAttributes(lParams);

        v.findViewById(R.id.tv_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });
        window.setContentView(v);
    }

    private EducationAdapter educationAdapter;

    /**
     * Same bottom list dialog, over educationData. The chosen position is stored in educationCount
     * and sent as "Education".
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picDialog.dismiss();
                educationCount = position;
                tvEducation.setText(educationData[position]);

            }
        });

        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = (int) (display.getWidth());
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
     * Same bottom list dialog, over ageData. The chosen position is stored in ageCount and sent as
     * "Age".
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picDialog.dismiss();
                ageCount = position;
                tvAge.setText(ageData[position]);

            }
        });

        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = (int) (display.getWidth());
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
     * 上传平台路径
     */
    private void UpdateJobImage(String content) {
        L.e(content);
        // Links the uploaded file paths to the job. content is a JSON array text, such as
        // ["a","b"] or "[]" when there are no pictures, and JobID is put in unquoted. The result
        // is Base64-encoded and posted with code 103.
        String map = "{\"Image\":" + content + ",\"JobID\":" + JobID + "}";
        L.e(map);
        map = Base64.encode(map.getBytes());
        Post(Constants.UpdateJobImage, map, 103, false, false, "");
    }

    private void UploadPlatformFile(String content) {
        // Resets the cursor once the FileArray is built, so a later submit starts again from the
        // first image.
        countIndex = 0;
        // content is a series of {"Data","Extensions"} objects joined by commas, and this call
        // wraps them in brackets. The request is posted with code 102.
        String map = "{\"FileArray\":[" + content + "]}";
        L.e(map);
        map = Base64.encode(map.getBytes());
        Post(Constants.UploadPlatformFile, map, 102, false, false, "");
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one that fails. If all
     * pass, it sends the job with code 101. The images are not part of this request; Getsuccess
     * uploads them after the job ID comes back.
     */
    private void PublishJobWanted() {
        if (edTitle.getText().toString().equals("")) {
            ShowToast("请输入招聘标题");
        } else if (edName.getText().toString().equals("")) {
            ShowToast("请输入幼儿园名称");
        } else if (edAddress.getText().toString().equals("")) {
            ShowToast("请输入详细地址");
        } else if (edPhone.getText().toString().equals("")) {
            ShowToast("请输入手机号码");
        } else if (!RegularUtil.isMobileNO(edPhone.getText().toString())) {
            ShowToast("请输入正确的手机号码");
        } else if (!RegularUtil.isMobileNO(edPhone.getText().toString())) {
            ShowToast("请输入正确的手机号码");
        } else if (edMail.getText().toString().equals("")) {
            ShowToast("请输入电子邮箱");
        } else if (!RegularUtil.isEmail(edMail.getText().toString().replaceAll("\n", "<br>"))) {
            ShowToast("请输入正确的邮箱账号");
        } else if (tvCity.getText().toString().equals("")) {
            ShowToast("请选择期望工作地点");
        } else if (tvExperience.getText().toString().equals("")) {
            ShowToast("请选择工作经验");
        } else if (tvAge.getText().toString().equals("")) {
            ShowToast("请选择年龄");
        } else if (tvEducation.getText().toString().equals("")) {
            ShowToast("请选择学历");
        } else if (tvMoney.getText().toString().equals("")) {
            ShowToast("请选择薪资");
        } else if (tvOccupation.getText().toString().equals("")) {
            ShowToast("请选择职位");
        } else {
            // The loading dialog stays up through the whole 101, 102 and 103 chain. It is closed
            // only by the 103 reply or by GetFail.
            ShowDialong("Loading");
            // Clears the list and the cursor from any earlier attempt, so the images are encoded
            // again from the first one.
            files.clear();
            countIndex = 0;
            HashMap<String, String> map = new HashMap<>();
            // Line breaks in free text become "<br>" before sending.
            map.put("Title", edTitle.getText().toString().replaceAll("\n", "<br>"));
            map.put("SchoolName", edName.getText().toString().replaceAll("\n", "<br>"));
            map.put("Address", edAddress.getText().toString().replaceAll("\n", "<br>"));
            map.put("Phone", edPhone.getText().toString().replaceAll("\n", "<br>"));
            map.put("EMail", edMail.getText().toString().replaceAll("\n", "<br>"));
            map.put("WorkExperience", experienceCount + "");
            map.put("PlaceOfWorkProvinceCode", PlaceOfWorkProvinceCode);
            map.put("PlaceOfWorkCityCode", PlaceOfWorkCityCode);
            map.put("PlaceOfWorkDistrictCode", PlaceOfWorkDistrictCode);
            map.put("QQ", "");
            map.put("Age", ageCount + "");
            map.put("Education", educationCount + "");
            map.put("Salary", moneyCount + "");
            map.put("Education", educationCount + "");
            map.put("Position", officeCount + "");
            map.put("Description", edDescription.getText().toString().replaceAll("\n", "<br>"));
            map.put("KindergartenLeaderUserID", Constants.UserID + "");

            // The map is serialized by simpleMap1ToJsonStr, wrapped as {"Job":{...}}, and
            // Base64-encoded for Post.
            String json = "{\"Job\":" + simpleMap1ToJsonStr(map) + "}";
            L.e(json);
            String base64 = Base64.encode(json.getBytes());
            Post(Constants.PublishJob, base64, 101, false, false, "");
        }
    }

    /**
     * Runs the same checks as PublishJobWanted and sends the same fields plus the existing ID. It
     * posts to the update endpoint but still uses code 101, so the image upload that follows is
     * the same as for a new posting.
     */
    private void UpdateJob() {
        if (edTitle.getText().toString().equals("")) {
            ShowToast("请输入招聘标题");
        } else if (edName.getText().toString().equals("")) {
            ShowToast("请输入幼儿园名称");
        } else if (edAddress.getText().toString().equals("")) {
            ShowToast("请输入详细地址");
        } else if (edPhone.getText().toString().equals("")) {
            ShowToast("请输入手机号码");
        } else if (!RegularUtil.isMobileNO(edPhone.getText().toString())) {
            ShowToast("请输入正确的手机号码");
        } else if (edMail.getText().toString().equals("")) {
            ShowToast("请输入电子邮箱");
        } else if (!RegularUtil.isEmail(edMail.getText().toString().replaceAll("\n", "<br>"))) {
            ShowToast("请输入正确的邮箱账号");
        } else if (tvCity.getText().toString().equals("")) {
            ShowToast("请选择期望工作地点");
        } else if (tvExperience.getText().toString().equals("")) {
            ShowToast("请选择工作经验");
        } else if (tvAge.getText().toString().equals("")) {
            ShowToast("请选择年龄");
        } else if (tvEducation.getText().toString().equals("")) {
            ShowToast("请选择学历");
        } else if (tvMoney.getText().toString().equals("")) {
            ShowToast("请选择薪资");
        } else if (tvOccupation.getText().toString().equals("")) {
            ShowToast("请选择职位");
        } else {
            ShowDialong("Loading");

            files.clear();
            countIndex = 0;

            HashMap<String, String> map = new HashMap<>();
            map.put("Title", edTitle.getText().toString().replaceAll("\n", "<br>"));
            map.put("SchoolName", edName.getText().toString().replaceAll("\n", "<br>"));
            map.put("Address", edAddress.getText().toString().replaceAll("\n", "<br>"));
            map.put("Phone", edPhone.getText().toString().replaceAll("\n", "<br>"));
            map.put("EMail", edMail.getText().toString().replaceAll("\n", "<br>"));
            map.put("WorkExperience", experienceCount + "");
            map.put("PlaceOfWorkProvinceCode", PlaceOfWorkProvinceCode);
            map.put("PlaceOfWorkCityCode", PlaceOfWorkCityCode);
            map.put("PlaceOfWorkDistrictCode", PlaceOfWorkDistrictCode);
            map.put("QQ", "");
            // bean is not null here, because this method is reached only in edit mode, where
            // setTypeData has set it.
            map.put("ID", bean.getID() + "");
            map.put("Age", ageCount + "");
            map.put("Education", educationCount + "");
            map.put("Salary", moneyCount + "");
            map.put("Education", educationCount + "");
            map.put("Position", officeCount + "");
            map.put("Description", edDescription.getText().toString().replaceAll("\n", "<br>"));
            map.put("KindergartenLeaderUserID", Constants.UserID + "");

            String json = "{\"Job\":" + simpleMap1ToJsonStr(map) + "}";
            L.e(json);
            String base64 = Base64.encode(json.getBytes());
            Post(Constants.UpdateJob, base64, 101, false, false, "");
        }
    }

    /**
     * 压缩
     */
    private void setSaveImag(String cameraPath) {

        // Encodes one picture, then moves to the next through the callbacks. The chain stops
        // quietly if ActivityUtil.isExistMainActivity returns false.
        if (ActivityUtil.isExistMainActivity(mContext)) {

            // A path that is an existing file is compressed with Luban. Any other path, such as an
            // edit-mode URL, is loaded through Glide.
            if (Constants.fileIsExists(cameraPath)) {

                // After compression, the picture is encoded and added to files, and the callback
                // moves on to the next picture or starts the upload.
                Luban.get(this).load(new File(cameraPath)).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String imagBase64 = null;
                        try {
                            // If encoding fails, GetFail closes the loading dialog and the chain
                            // stops without uploading anything.
                            imagBase64 = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            GetFail();
                            return;
                        }
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageName(imagBase64);
                        // The extension is whatever follows the last dot of the entry in Images.
                        // For example, "/sdcard/a.jpg" gives "jpg". A name with no dot gives back
                        // the whole name, because lastIndexOf returns -1.
                        String fileName = Images.get(countIndex);
                        String Format = fileName.substring(fileName.lastIndexOf(".") + 1);
                        imageBean.setFormat(Format);
                        files.add(imageBean);
                        countIndex++;
                        // If more pictures remain, the next one is encoded, but only when the
                        // network is available; otherwise the chain stops with a toast. A null
                        // entry ends the loop early, and only the pictures encoded so far are
                        // uploaded.
                        if (Images.size() > countIndex) {
                            if (Images.get(countIndex) != null) {
                                if (!NetUtil.isNetworkAvailable(mContext)) {
                                    DismissDialong();
                                    ShowToast("请检查网络状况");
                                    GetFail();
                                } else {
                                    setSaveImag(Images.get(countIndex));
                                }
                            } else {
                                if (ActivityUtil.isExistMainActivity(mContext)) {
                                    String path = "";
                                    for (int i = 0; i < files.size(); i++) {
                                        // Joins the entries with commas but puts none after the
                                        // last one. For example, two files give
                                        // {"Data":"…","Extensions":"jpg"},{"Data":"…","Extensions":"png"}.
                                        path += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                                    }

                                    UploadPlatformFile(path);
                                }
                            }
                        } else {
                            // This is the path after the last picture: every entry in files is
                            // joined and sent in a single FileArray request.
                            if (ActivityUtil.isExistMainActivity(mContext)) {
                                String path = "";
                                L.e("===" + files.size());
                                for (int i = 0; i < files.size(); i++) {
                                    path += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                                }
                                UploadPlatformFile(path);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("===" + e);
                        GetFail();
                    }
                }).launch();
            } else {
                // Glide delivers the decoded bitmap on the main thread. The PNG encoding is then
                // done on a new thread so the UI is not blocked.
                Glide.with(mContext).load(cameraPath).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // The bitmap is scaled by UploadImagUtil.ratio and written as PNG
                                // at quality 100, but the extension recorded is still the one
                                // taken from the source path.
                                UploadImagUtil.ratio(resource).compress(Bitmap.CompressFormat.PNG, 100, stream);
                                byte[] byteArray = stream.toByteArray();
                                try {
                                    stream.close();
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                                // NO_WRAP keeps the Base64 text on one line, so it can go straight
                                // into the JSON string without line breaks.
                                String imagBase64 = android.util.Base64.encodeToString(byteArray, android.util.Base64.NO_WRAP);
                                ImageBean imageBean = new ImageBean();
                                imageBean.setImageName(imagBase64);
                                String fileName = Images.get(countIndex);
                                String Format = fileName.substring(fileName.lastIndexOf(".") + 1);
                                imageBean.setFormat(Format);
                                files.add(imageBean);
                                // Goes back to the main thread through the handler, which advances
                                // the cursor and continues the chain there.
                                handler.sendMessage(new Message());
                            }
                        }).start();
                    }
                });
            }
        }
    }

    /**
     * 循环上传图片
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Does for the Glide branch what the Luban success callback does: move the cursor
            // forward, then encode the next picture or send the whole FileArray once none remain.
            countIndex++;
            if (Images.size() > countIndex) {
                if (Images.get(countIndex) != null) {
                    if (!NetUtil.isNetworkAvailable(mContext)) {
                        DismissDialong();
                        ShowToast("请检查网络状况");
                        GetFail();
                    } else {
                        setSaveImag(Images.get(countIndex));
                    }
                } else {
                    if (ActivityUtil.isExistMainActivity(mContext)) {
                        String path = "";
                        for (int i = 0; i < files.size(); i++) {
                            path += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                        }
                        UploadPlatformFile(path);
                    }

                }

            } else {
                if (ActivityUtil.isExistMainActivity(mContext)) {
                    String path = "";
                    L.e("===" + files.size());
                    for (int i = 0; i < files.size(); i++) {
                        path += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                    }

                    UploadPlatformFile(path);
                }

            }

        }
    };

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Code 101 means the job itself was saved. In edit mode the JobID comes from the bean; for
        // a new posting it comes from the reply's "JobID" field.
        if (101 == (what)) {
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改")) {
                JobID = bean.getID() + "";
            } else {
                JobID = jsonObject.getString("JobID");
            }
            // With no pictures, the file upload is skipped and an empty image array is linked to
            // the job straight away.
            if (Images.size() > 0) {
                setSaveImag(Images.get(0));
            } else {
                UpdateJobImage("[]");
            }
        } else if (102 == (what)) {
            // Takes the array out of the 102 reply by removing the "{\"FilePathArray\":" prefix
            // and every "}". For example, {"FilePathArray":["x","y"]} becomes ["x","y"].
            String content = jsonObject.toString().replace("{\"FilePathArray\":", "").replace("}", "");
            UpdateJobImage(content);
        } else if (103 == (what)) {
            // Code 103 is the last step, so the loading dialog is closed here whether or not the
            // result is 1.
            DismissDialong();
            // Only a Result of 1 counts as success. In edit mode, success also closes the open
            // ShiZhizhaopxiangqing screen. For a new posting, TeacherLibraryActivity.count is set
            // to 2 before the toast.
            if (jsonObject.getIntValue("Result") == 1) {
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改")) {
                    ActivityUtil.finishActivity(ShiZhizhaopxiangqing.class);
                    ShowToast("修改成功");
                } else {
                    TeacherLibraryActivity.count = 2;
                    ShowToast("发布成功");
                }
                // Closes the form only on success. On failure the activity stays open, so the user
                // can submit again.
                finish();
            } else {
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("修改")) {
                    ShowToast("修改失败");
                } else {
                    ShowToast("发布失败");
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static list and resets the flag, so the next instance does not start
        // with this form's pictures.
        Images.clear();
        count = 0;
    }

    @Override
    public void GetFail() {
        // Every failure path, including network and encoding errors in the image chain, ends here
        // and closes the loading dialog.
        super.GetFail();
        DismissDialong();
    }
}
