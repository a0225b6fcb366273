/*
 * Backs a swipeable list of chat conversations in which each row shows an avatar, a name, an
 * unread badge and a one-line preview of the last message. The list of ChatMesssageBean items is
 * held by reference, so the delete handler removes entries from the caller's list directly and
 * then refreshes the adapter. The swipe base adapter calls getSwipeLayoutResourceId to find each
 * row's swipe container, generateView to inflate a row and fillValues to populate it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.bean.ChatMesssageBean;
import com.talrevex.dandy.shanhaijin.swipe.SwipeLayout;
import com.talrevex.dandy.shanhaijin.swipe.adapters.BaseSwipeAdapter;
import com.talrevex.dandy.shanhaijin.toolclass.controller.HXSDKHelper;
import com.talrevex.dandy.shanhaijin.toolclass.db.DemoHXSDKHelper;
import com.talrevex.dandy.shanhaijin.toolclass.utils.SmileUtils;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.makeramen.roundedimageview.RoundedImageView;
import com.test720.auxiliary.Utils.RegularUtil;

import java.util.List;

public class ChatMessgeAdapter extends BaseSwipeAdapter {
    List<ChatMesssageBean> list;
    Context mContext;

    public ChatMessgeAdapter(List<ChatMesssageBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every position uses the same id, because each row's swipe container has the id swipe.
        return R.id.swipe;
    }

    /**
     * Builds the preview text from the message type. Location, picture, voice, video and file
     * messages become a fixed string resource, and text messages show their body. Any type not
     * listed leaves the digest as an empty string.
     */
    private String getMessageDigest(EMMessage message, Context context) {
        String digest = "";
        switch (message.getType()) {
            case LOCATION: // 位置消息
                // A received location is formatted with the sender's id and returned at once,
                // while a sent one gets only the prefix string.
                if (message.direct == EMMessage.Direct.RECEIVE) {
                    digest = getStrng(context, R.string.location_recv);
                    digest = String.format(digest, message.getFrom());
                    return digest;
                } else {
                    digest = getStrng(context, R.string.location_prefix);
                }
                break;
            case IMAGE: // 图片消息
                ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
                digest = getStrng(context, R.string.picture);
                break;
            case VOICE:// 语音消息
                digest = getStrng(context, R.string.voice);
                break;
            case VIDEO: // 视频消息
                digest = getStrng(context, R.string.video);
                break;
            case TXT: // 文本消息
                // Robot menu messages take their digest from the SDK helper, and a text message
                // flagged is_voice_call gets the voice-call label put in front of its body.
                if (((DemoHXSDKHelper) HXSDKHelper.getInstance()).isRobotMenuMessage(message)) {
                    digest = ((DemoHXSDKHelper) HXSDKHelper.getInstance()).getRobotMenuMessageDigest(message);
                } else {
                    if (message.getBooleanAttribute("is_voice_call", false)) {
                        TextMessageBody txtBody2 = (TextMessageBody) message.getBody();
                        digest = getStrng(context, R.string.voice_call) + txtBody2.getMessage();
                    } else {
                        TextMessageBody txtBody = (TextMessageBody) message.getBody();
                        digest = txtBody.getMessage();
                    }
                }
                break;
            case FILE: // 一般文件消息
                digest = getStrng(context, R.string.file);
                break;
        }
        return digest;
    }

    String getStrng(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public View generateView(int position, ViewGroup viewGroup) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.commentmessge_list_item, viewGroup, false);
        return v;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        // Views are looked up and listeners are attached again on every fill, so a recycled row
        // gets handlers bound to the position it now shows.
        final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        convertView.findViewById(R.id.layout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the conversation for this row's user from the chat manager, removes the
                // item from the shared list and refreshes the adapter before closing the swipe.
                // The index used is the position captured the last time this row was filled.
                EMChatManager.getInstance().deleteConversation(list.get(position).getEmMessage().getUserName());
                list.remove(position);
                notifyDataSetChanged();
                swipeLayout.close();
            }
        });
        swipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close();
            }
        });
        ViewHolder viewHolder = new ViewHolder(convertView);
        // Rows whose phone value passes the mobile-number check use the default avatar as
        // placeholder and error image, and all other rows use the group icon. Both branches load
        // Constants.ImageUrl followed by the item's icon path.
        if (RegularUtil.isMobileNO(list.get(position).getPhone())) {
            Glide.with(mContext)
                    .load(Constants.ImageUrl + list.get(position).getIcon())
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
                    .centerCrop()
                    .into(viewHolder.ivMessageIcon);
        } else {
            Glide.with(mContext)
                    .load(Constants.ImageUrl + list.get(position).getIcon())
                    .error(R.mipmap.group_icon)
                    .placeholder(R.mipmap.group_icon)
                    .centerCrop()
                    .into(viewHolder.ivMessageIcon);
        }
        viewHolder.tvMessageName.setText(list.get(position).getName());
        // The count string is parsed as an int, so a non-numeric value throws. A count of zero
        // hides the badge, and anything above 99 is capped: count 150 shows 99, while count 7
        // shows 7.
        int count = Integer.parseInt(list.get(position).getCount());
        if (count == 0) {
            viewHolder.tvMessageMessage.setVisibility(View.GONE);
        } else {
            viewHolder.tvMessageMessage.setText(count > 99 ? "99" : list.get(position).getCount());
            viewHolder.tvMessageMessage.setVisibility(View.VISIBLE);
        }
        // The digest is set as spannable text, which keeps any spans that SmileUtils adds.
        viewHolder.tvMessageContent.setText(
                SmileUtils.getSmiledText(mContext, getMessageDigest(list.get(position).getEmMessage().getLastMessage(), mContext)),
                TextView.BufferType.SPANNABLE);
    }

    /**
     * Holds the four row views and binds them in the constructor. A new holder is built on every
     * fillValues call rather than cached in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_message_icon)
        RoundedImageView ivMessageIcon;
        @BindView(R.id.tv_message_message)
        TextView tvMessageMessage;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // With no list, this returns the Integer 0 rather than null.
        return list != null ? list.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift after a deletion.
        return i;
    }
}
