/*
 * Uses each grid cell only as a selection mark: the check shows when the item's ID appears in the
 * static idcount string of WonderfulDetailsEditActivity. Tapping the icon adds or removes that ID
 * and then redraws the grid. That string holds the whole selection state and is shared by every
 * instance. This adapter never sets a picture in ivIcon.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.WonderfulDetailsEditActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.test720.auxiliary.Utils.L;

import java.util.List;

public class WonderfulDetailsItemEdit1Adapter extends MBaseAdapter<WonderfulDetailsBean.DataBean> {

    public WonderfulDetailsItemEdit1Adapter(List<WonderfulDetailsBean.DataBean> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_details_item_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
      // idcount is a comma-terminated ID list such as "3,12,". Adding a leading comma puts commas
      // around every ID so the match is exact: ",3,12," contains ",12," but not ",2,".
      if(!(","+WonderfulDetailsEditActivity.idcount).contains(","+list.get(position).getID()+",")){
          holderView.ivCheck.setVisibility(View.GONE);
      }else{
          holderView.ivCheck.setVisibility(View.VISIBLE);
      }
        L.e(WonderfulDetailsEditActivity.idcount);
        // Each call sets a new listener in place of the old one, so a recycled cell acts on the
        // position it now shows.
        holderView.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(","+WonderfulDetailsEditActivity.idcount).contains(","+list.get(position).getID()+",")){
                    // Adding appends the ID and a trailing comma, so "3," becomes "3,12,".
                    WonderfulDetailsEditActivity.idcount = WonderfulDetailsEditActivity.idcount+ list.get(position).getID()+",";
                }else{
                    // Removing swaps ",ID," for a single comma and then drops the added leading
                    // comma: ",3,12," with ID 3 becomes ",12," and then "12,".
                    WonderfulDetailsEditActivity.idcount = (","+WonderfulDetailsEditActivity.idcount).replace(","+list.get(position).getID()+",",",").substring(1);
                }
                // Rebinding every cell makes each check mark read idcount again.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
