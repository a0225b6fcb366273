/*
 * Shows a day's menu as five meal sections, each a layout holding a text field, in either editable
 * or read-only mode. initData reads the meals from the "list" argument and shows them read-only.
 * Refresh switches modes and SetEnabled toggles editing, and the two share the count of empty
 * meals. SetEditContent joins the five field texts into one string, marking empty fields and
 * ending each part with a separator character.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.BindViews;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日食谱
 */
public class Recipes extends BaseFragment {
    @BindView(R.id.layout_earlier)
    LinearLayout layoutEarlier;
    @BindView(R.id.layout_lunch)
    LinearLayout layoutLunch;
    @BindView(R.id.layout_afternoon)
    LinearLayout layoutAfternoon;
    @BindView(R.id.layout_dinner)
    LinearLayout layoutDinner;
    @BindView(R.id.layout_night)
    LinearLayout layoutNight;
    @BindView(R.id.ed_afternoon)
    EditText edAfternoon;
    @BindView(R.id.ed_night)
    EditText edNight;
    @BindView(R.id.ed_earlier)
    EditText edEarlier;
    @BindView(R.id.ed_lunch)
    EditText edLunch;
    @BindView(R.id.ed_dinner)
    EditText edDinner;
    @BindView(R.id.iv_icon_bg)
    ImageView ivIconBg;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    /**
     * Both lists run in the order earlier, lunch, afternoon, dinner, night, so index i in data,
     * layouts and fields always refers to the same meal.
     */
    @BindViews({R.id.layout_earlier, R.id.layout_lunch, R.id.layout_afternoon, R.id.layout_dinner, R.id.layout_night})
    List<LinearLayout> linearLayoutList;
    @BindViews({R.id.ed_earlier, R.id.ed_lunch, R.id.ed_afternoon, R.id.ed_dinner, R.id.ed_night})
    List<EditText> editTextList;
    private int type = 1;

    private ArrayList<String> data;



    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Arguments must be present and must carry the meal strings under "list"; a missing "type"
        // reads as 0.
        type = getArguments().getInt("type");
        data = (ArrayList<String>) getArguments().getSerializable("list");
        Refresh(data, 0);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_notice;
    }

    /**
     * Holds the number of empty meals found by the last read-only Refresh. SetEnabled does nothing
     * once this is above 4, which happens when all five meals are empty.
     */
    int count = 0;

    // stats=1 可编辑  其他不可编辑
    public void Refresh(List<String> data, int stats) {
        count = 0;
        if (stats == 1) {
            // In editable mode the texts stay as they are; only the hints change, and then all
            // five sections are shown whatever they contain.
            for (int i = 0; i < data.size(); i++) {
                editTextList.get(i).setHint("点击输入");
            }
            if (edAfternoon != null) {
                edAfternoon.setEnabled(stats == 1 ? true : false);
            }
            if (edDinner != null) {
                edDinner.setEnabled(stats == 1 ? true : false);
            }
            if (edEarlier != null) {
                edEarlier.setEnabled(stats == 1 ? true : false);
            }
            if (edLunch != null) {
                edLunch.setEnabled(stats == 1 ? true : false);
            }
            if (edNight != null) {
                edNight.setEnabled(stats == 1 ? true : false);
            }


            ivIconBg.setVisibility(View.GONE);
            scrollBg.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                linearLayoutList.get(i).setVisibility(View.VISIBLE);
            }
        } else {
            ivIconBg.setVisibility(View.GONE);
            scrollBg.setVisibility(View.GONE);
            // count was just reset to 0, so this call always disables the fields.
            SetEnabled(0);
            for (int i = 0; i < data.size(); i++) {
                editTextList.get(i).setHint("");
                // An empty meal is hidden and counted. For example, five strings with lunch and
                // night empty leave three sections visible and count at 2.
                if ("".equals(data.get(i))) {
                    count++;
                    editTextList.get(i).setText("");
                    linearLayoutList.get(i).setVisibility(View.GONE);
                } else {
                    // Each literal "u000du000a" in the stored text is shown as a line break.
                    editTextList.get(i).setText(data.get(i).replaceAll("u000du000a", "\n"));
                    linearLayoutList.get(i).setVisibility(View.VISIBLE);
                }
            }
            scrollBg.setVisibility(View.VISIBLE);
        }
    }

    //0不可编辑
    public void SetEnabled(int stats) {
        if (count > 4) return;
        if (edAfternoon != null) {
            edAfternoon.setEnabled(stats == 1 ? true : false);
        }
        if (edDinner != null) {
            edDinner.setEnabled(stats == 1 ? true : false);
        }
        if (edEarlier != null) {
            edEarlier.setEnabled(stats == 1 ? true : false);
        }
        if (edLunch != null) {
            edLunch.setEnabled(stats == 1 ? true : false);
        }
        if (edNight != null) {
            edNight.setEnabled(stats == 1 ? true : false);
        }

    }


    public String SetEditContent() {


        String earlier = Contentempty(edEarlier);
        String lunch = Contentempty(edLunch);
        String afternoon = Contentempty(edAfternoon);
        String dinner = Contentempty(edDinner);
        String night = Contentempty(edNight);

        // Example: with only earlier set to "rice", the result is "riceぁ" followed by "ぃぁ" four
        // times.
        String content = earlier + lunch + afternoon + dinner + night;
        return content;
    }

    private String Contentempty(EditText editText) {
        // An empty field becomes "ぃぁ" and any other text gets "ぁ" appended, so every meal adds a
        // part that ends in "ぁ".
        String str = editText.getText().toString().equals("") ? "ぃぁ" : editText.getText().toString() + "ぁ";
        return str;
    }


}
