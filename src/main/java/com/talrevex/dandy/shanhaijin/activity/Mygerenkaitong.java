/*
 * Builds one row map for each relative in title, each with the fixed state 已开通. It hands the list
 * to a SimpleAdapter that copies the "title" and "state" values into tv_title and tv_state of each
 * row layout.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人开通 (static, from a class row of Myshipingfragment3): a fixed list of the parents of a child
 * and their state; nothing is requested.
 */
public class Mygerenkaitong extends BarBaseActivity {
    /**
     * The order of this array is the order of the rows. Adding a name adds a row that shows the
     * same fixed state.
     */
    private String[] title = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment);
        setTitleString("个人开通");
        List<Map<String, String>> data = new ArrayList<>();
        for (String name : title) {
            Map<String, String> row = new HashMap<>();
            row.put("title", name);
            row.put("state", "已开通");
            data.add(row);
        }
        ListView lvView = getView(R.id.lv_view);
        // The from keys and to ids pair up by position: "title" fills tv_title and "state" fills
        // tv_state, so the two arrays must stay the same length and order.
        lvView.setAdapter(new SimpleAdapter(mContext, data, R.layout.item_myquanxianadapter,
                new String[]{"title", "state"}, new int[]{R.id.tv_title, R.id.tv_state}));
    }
}
