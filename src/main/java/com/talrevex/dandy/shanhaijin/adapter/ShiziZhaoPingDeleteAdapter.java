/*
 * Shows the user's RecruitBean entries in rows that can be swiped open to reveal a delete area;
 * the visible content matches ShiziZhaoPingAdapter. BaseSwipeAdapter calls generateView to inflate
 * a row and fillValues to fill it, and fillValues attaches the click handlers and sets the texts
 * on each call. Deleting is handed to the hosting MyReleaseActivity, so the context passed in must
 * be that activity.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.MyReleaseActivity;
import com.talrevex.dandy.shanhaijin.bean.RecruitBean;
import com.talrevex.dandy.shanhaijin.swipe.SwipeLayout;
import com.talrevex.dandy.shanhaijin.swipe.adapters.BaseSwipeAdapter;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class ShiziZhaoPingDeleteAdapter extends BaseSwipeAdapter {
    /**
     * The list passed to the constructor is stored as is, without copying, and every lookup below
     * indexes into it by position.
     */
    Context mContext;
    List<RecruitBean> list;
    private String[] experienceData = new String[]{"不限", "1年以内", "1-3年", "3年以上"};
    private String[] educationData = new String[]{"不限", "初中", "高中", "专科", "本科"};
    private String[] moneyData = new String[]{"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上"};

    public ShiziZhaoPingDeleteAdapter(List<RecruitBean> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // The row is inflated against parent with attachToRoot false, so it takes its layout
        // params from parent but is not added to it here.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.shizizhaopingitem_delete,
                parent, false);
        return convertView;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        // Tapping the layout_ll area closes the swipe and asks MyReleaseActivity to delete the
        // entry, passing the row position and the bean's ID as a string. The cast throws
        // ClassCastException if mContext is any other context.
        convertView.findViewById(R.id.layout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                swipeLayout.close();
                ((MyReleaseActivity) mContext).deleteRecruit(position, "" + list.get(position).getID());
            }
        });
        // Tapping the swipe layout itself only closes it.
        swipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close();
            }
        });

        // A new holder is bound on every fillValues call instead of being cached as a tag, so each
        // call repeats all the view lookups.
        ViewHolder viewHolder = new ViewHolder(convertView);
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait())).error(R.drawable.babygallery).placeholder(R.drawable.babygallery).
                centerCrop().into(viewHolder.ivIcon);
        viewHolder.tvCity.setText(list.get(position).getPlaceOfWorkProvince());
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        viewHolder.tvTime.setText(list.get(position).getDT());
        // Labels come from the arrays by code, as in ShiziZhaoPingAdapter. Codes outside 0 to 3
        // for experience, or outside 0 to 4 for education and salary, throw
        // ArrayIndexOutOfBoundsException.
        viewHolder.tvExperience.setText(experienceData[list.get(position).getWorkExperience()]);
        viewHolder.tvEducation.setText(educationData[list.get(position).getEducation()]);
        viewHolder.tvMoney.setText("￥" + moneyData[list.get(position).getSalary()]);

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when an entry before them is removed.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
