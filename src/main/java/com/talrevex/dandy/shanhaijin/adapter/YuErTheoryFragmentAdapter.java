/*
 * Builds rows of a post list from YuErTheoryBean entries. getXView inflates tiezi_list_item or
 * reuses a recycled row through the holder kept in its tag. It then fills the avatar, name, title,
 * content, time and like count. Zero to three image thumbnails are shown from getImages, and the
 * like icon follows getCanLike. A click listener on llZan is set on every call. When a click
 * allows a like, it passes the row position to the hosting YuErForumActivity; otherwise it shows a
 * toast. The list, mContext, inflater and ShowToast come from MBaseAdapter.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.YuErForumActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.YuErTheoryBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

public class YuErTheoryFragmentAdapter extends MBaseAdapter<YuErTheoryBean> {

    public YuErTheoryFragmentAdapter(List list, Context mContext) {
        super(list, mContext);
    }


    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated through the inherited inflater with no parent, and its holder
            // goes into the tag so that later calls with this recycled convertView can fetch it.
            convertView = inflater.inflate(R.layout.tiezi_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The avatar is reloaded on every call, including into recycled rows, so it always matches
        // the current position.
        Glide.with(mContext).load(
                Constants.setImagUrl(list.get(position).getUserHeadPortrait()))
                .centerCrop().into(viewHolder.iv1);
        viewHolder.tvName.setText(list.get(position).getUserNickName());
        // replaceAll takes a regex, and this pattern has no special characters, so it removes each
        // occurrence of the literal letters u000du000a from the title, and the next line does the
        // same for the short content. A null title or content throws NullPointerException.
        viewHolder.tvTitle.setText(list.get(position).getTitle().replaceAll("u000du000a", ""));
        viewHolder.tvContent.setText(list.get(position).getShortContent().replaceAll("u000du000a", ""));
        viewHolder.tvTime.setText(list.get(position).getDT());
        // Concatenating with an empty string passes text to setText; a bare int would be treated
        // as a resource id.
        viewHolder.dianzhanNumber.setText("" + list.get(position).getLikeCount());
        int imgNum;
        // Caps the number of thumbnails at three: five images give imgNum 3, and two images give
        // 2.
        if (list.get(position).getImages().size() > 3) {
            imgNum = 3;
        } else {
            imgNum = list.get(position).getImages().size();
        }

        // Visibility is set in both directions on every call because a recycled row may still show
        // a previous post's slots. With zero images the whole strip is hidden, and pic1 to pic3
        // keep whatever state they had.
        if (imgNum == 0) {
            viewHolder.layoutIamgBg.setVisibility(View.GONE);
        } else {
            viewHolder.layoutIamgBg.setVisibility(View.VISIBLE);
            if (imgNum == 1) {
                viewHolder.pic1.setVisibility(View.VISIBLE);
                viewHolder.pic2.setVisibility(View.GONE);
                viewHolder.pic3.setVisibility(View.GONE);
            } else if (imgNum == 2) {
                viewHolder.pic1.setVisibility(View.VISIBLE);
                viewHolder.pic2.setVisibility(View.VISIBLE);
                viewHolder.pic3.setVisibility(View.GONE);
            } else if (imgNum == 3) {
                viewHolder.pic1.setVisibility(View.VISIBLE);
                viewHolder.pic2.setVisibility(View.VISIBLE);
                viewHolder.pic3.setVisibility(View.VISIBLE);
            }
        }
        // Each slot i loads getImages().get(i) only when imgNum is greater than i, so get never
        // runs past the list. With imgNum 2, pic1 and pic2 receive the first two images and pic3
        // stays hidden.
        if(imgNum>0) {
            Glide.with(mContext).load(
                    Constants.setImagUrl(list.get(position).getImages().get(0)))
                    .centerCrop().into(viewHolder.pic1);
        }
        if(imgNum>1){
            Glide.with(mContext).load(
                    Constants.setImagUrl(list.get(position).getImages().get(1)))
                    .centerCrop().into(viewHolder.pic2);
        }
        if(imgNum>2){
            Glide.with(mContext).load(
                    Constants.setImagUrl(list.get(position).getImages().get(2)))
                    .centerCrop().into(viewHolder.pic3);
        }

        // dianzan is shown while a like is still possible, and dianzan2 once it is not.
        if (list.get(position).getCanLike()) {
            viewHolder.pic5.setImageResource(R.drawable.dianzan);
        } else {
            viewHolder.pic5.setImageResource(R.drawable.dianzan2);
        }
        // A fresh listener replaces the one left from the row's previous position, and it captures
        // the final position for use at click time.
        viewHolder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCanLike is read again at click time, so a bean changed after binding is
                // honoured. SelectedPage requires mContext to be a YuErForumActivity, or the cast
                // throws ClassCastException.
                if (list.get(position).getCanLike()) {
                    ((YuErForumActivity) mContext).SelectedPage(position);
                }else{
                    // When the post cannot be liked, a toast says it was already liked.
                    ShowToast("已经点过赞了");
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.layout_iamg_bg)
        LinearLayout layoutIamgBg;
        @BindView(R.id.iv1)
        RoundImageView iv1;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.pic1)
        ImageView pic1;
        @BindView(R.id.pic2)
        ImageView pic2;
        @BindView(R.id.pic3)
        ImageView pic3;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.pic5)
        ImageView pic5;
        @BindView(R.id.dianzhan_number)
        TextView dianzhanNumber;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
