/*
 * Shows a fixed list of eight behaviour categories, each with a title, an icon and a status image.
 * The count given at construction picks the mode. A value of 1 shows a checked or unchecked mark
 * for each category, based on the selection string kept in HairSafflower.count; any other value
 * shows the same right-arrow image on every row. Row views are inflated once and their three child
 * views are cached in a HolderView stored in the tag, so marks only change when rows are bound
 * again.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.HairSafflower;

public class SafflowerAdapter extends BaseAdapter {
    /**
     * The title and icon arrays run in parallel with eight entries each; getView indexes both by
     * position, so they must stay as long as the count getCount returns.
     */
    private String[] title = {"学习表现","卫生习惯","动作体能","语言表达","人际交往","自我服务","行为习惯","情绪感情"};
    private int[] icon = {R.drawable.fahonhhua1,R.drawable.fhh2,R.drawable.fhh3,R.drawable.fhh4,R.drawable.fhh5,R.drawable.fhh6,R.drawable.fhh7,R.drawable.fhh8};
    private Context mContext;
    /**
     * Not an item count: it is used only as a mode flag in getView.
     */
    private int count;

    public SafflowerAdapter(Context context, int count) {
        this.mContext = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        // Always eight rows, whatever count holds, matching the two arrays.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        return 8;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HolderView holderView;
        if (view == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(mContext).inflate(R.layout.safflower_item, null);
            holderView.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holderView.iv_icon = (ImageView) view.findViewById( R.id.image_iocn);
            holderView.iv_check= (ImageView) view.findViewById(R.id.iv_check);
            view.setTag(holderView);
        } else {
            holderView = (HolderView) view.getTag();
        }
        // count == 1 is selection mode: show checked state from the selected item list
        if (count == 1) {
            // Selections are stored as 1-based positions, each followed by a comma. position + 1
            // is added as an int before the comma is appended, so position 2 looks for "3,".
            if (!HairSafflower.count.contains(position + 1 + ",") ) {
                holderView.iv_check.setImageResource(R.drawable.quanxuan1);
            } else {
                holderView.iv_check.setImageResource(R.drawable.quanxuan2);
            }
        } else {
            holderView.iv_check.setImageResource(R.drawable.right);
        }
        holderView.tv_title.setText(title[position]);
        holderView.iv_icon.setImageResource(icon[position]);
        return view;
    }

    public class HolderView {
        private TextView tv_title;
        private ImageView iv_icon;
        private ImageView iv_check;
    }
}
