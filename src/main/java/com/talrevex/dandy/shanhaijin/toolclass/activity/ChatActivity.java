/*
 * Shows one chat-service conversation and sends text and picture messages into it. initView fixes
 * chatType and toChatUsername from the intent. initData attaches the adapter to the shared
 * messages list and logs in if needed. Each onResume and each successful callback reloads the
 * whole conversation through refresh. Sending goes through send, which checks the chat switches in
 * Constants before handing the message to the chat manager, along with the same callback that
 * serves the login.
 */
package com.talrevex.dandy.shanhaijin.toolclass.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ClassCircleActivity;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面: extras "chatType" (2 = a class group, SchoolGroup; absent = one member, ClassCircleActivity),
 * "groupId" (the group id or the member's phone) and "title". Shows the conversation's messages
 * and sends texts and pictures (picked from the device's images). A group's 成员 opens its
 * ClassCircleActivity. Logs in to the chat service as the app's user if it has not been.
 */
public class ChatActivity extends BaseActivity {
    private ListView lvChat;
    private EditText etMessage;
    private int chatType;
    private String toChatUsername;
    private EMConversation conversation;
    /**
     * A single list owned by the activity and given to ChatAdapter; refresh empties and refills it
     * in place, so the adapter keeps seeing the same list.
     */
    private List<EMMessage> messages = new ArrayList<>();
    private ChatAdapter chatAdapter;

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // The default 1 means a private chat; only 2 changes behaviour, by showing the members
        // button and sending group messages.
        chatType = getIntent().getIntExtra("chatType", 1);
        toChatUsername = getIntent().getStringExtra("groupId");
        lvChat = getView(R.id.lv_chat);
        etMessage = getView(R.id.et_message);
        ((TextView) getView(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        if (chatType == 2) {
            getView(R.id.layout_members).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Created before the login starts, because a login success calls refresh, which notifies
        // this adapter.
        chatAdapter = new ChatAdapter(messages, mContext);
        lvChat.setAdapter(chatAdapter);
        // Logs in only when the chat manager's current user differs from the app's user phone; the
        // result arrives at callback, and a success reloads the conversation.
        if (!Constants.UserPhone.equals(EMChatManager.getInstance().getCurrentUser())) {
            EMChatManager.getInstance().login(Constants.UserPhone, "123456", callback);
        }
    }

    @Override
    protected void setListener() {
        getView(R.id.layout_fanhui).setOnClickListener(this);
        getView(R.id.layout_members).setOnClickListener(this);
        getView(R.id.bt_send).setOnClickListener(this);
        getView(R.id.bt_picture).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows messages that arrived while the screen was away and
        // clears the unread count each time it appears.
        refresh();
    }

    private void refresh() {
        // The conversation is looked up again on every refresh rather than kept, and it is marked
        // read before its messages are copied.
        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        conversation.resetUnreadMsgCount();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_fanhui:
                finish();
                break;
            case R.id.layout_members:
                startActivity(new Intent(mContext, ClassCircleActivity.class).putExtra("id", toChatUsername));
                break;
            case R.id.bt_send:
                sendText(etMessage.getText().toString());
                break;
            case R.id.bt_picture:
                // Opens the image picker; the chosen image is handled in onActivityResult, which
                // accepts only request code 66.
                ImageSelectorActivity.start(this, 1, 2, false, false, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked path is sent, as one image message.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            ArrayList<String> paths = (ArrayList<String>) data.getSerializableExtra("outputList");
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
            message.addBody(new ImageMessageBody(new File(paths.get(0))));
            send(message);
        }
    }

    /**
     * 发送文字消息.
     */
    private void sendText(String content) {
        // Only an exactly empty string is refused; whitespace is sent as it is.
        if ("".equals(content)) {
            ShowToast("请输入内容");
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(content));
        // The input is cleared only when send accepts the message, so a closed chat keeps the
        // typed text.
        if (send(message)) {
            etMessage.setText("");
        }
    }

    /**
     * 发送消息 to the group or member; false if the school's switches (MySheactivity) close group or
     * private chat. A refusal of the chat service (e.g. the sender is muted in the group) shows 发送失败.
     */
    private boolean send(EMMessage message) {
        // Sending is blocked when the matching switch is 0: AllowGroupChat for chatType 2,
        // AllowPrivateChat otherwise.
        if (chatType == 2 ? Constants.AllowGroupChat == 0 : Constants.AllowPrivateChat == 0) {
            ShowToast(chatType == 2 ? "群聊已关闭" : "私聊已关闭");
            return false;
        }
        // The recipient is the group id or the member's phone; without the GroupChat setting the
        // message keeps its default chat type.
        message.setReceipt(toChatUsername);
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // true only means the message was handed over; the outcome reaches callback later.
        EMChatManager.getInstance().sendMessage(message, callback);
        return true;
    }

    /**
     * The chat service's answer to the login and to a sent message.
     */
    private final EMCallBack callback = new EMCallBack() {
        @Override
        public void onSuccess() {
            // Results may arrive off the UI thread, so the list and the toasts are touched only
            // inside runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }

        @Override
        public void onError(int code, String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A failed login shows this same toast, because the login and sending share
                    // one callback.
                    ShowToast("发送失败");
                }
            });
        }

        @Override
        public void onProgress(int progress, String status) {

        }
    };

    /**
     * One row per message: the sender's nickname (the school's members, by phone) and the text or
     * the picture.
     */
    static class ChatAdapter extends MBaseAdapter<EMMessage> {

        ChatAdapter(List<EMMessage> list, Context context) {
            super(list, context);
        }

        @Override
        public View getXView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_chat_message, null);
            }
            EMMessage message = list.get(position);
            // Sent messages show the user's own nickname; received ones start out as the sender
            // id.
            String from = message.direct == EMMessage.Direct.SEND ? Constants.NickName : message.getFrom();
            // Each member whose phone equals the sender id replaces the name with their nickname,
            // so the last match wins and an unknown sender keeps the raw id.
            for (MembersBean member : Constants.membersBeanList) {
                from = message.direct == EMMessage.Direct.RECEIVE && message.getFrom().equals(member.getPhone()) ? member.getNickName() : from;
            }
            ((TextView) convertView.findViewById(R.id.tv_from)).setText(from);
            boolean picture = message.getType() == EMMessage.Type.IMAGE;
            TextView text = (TextView) convertView.findViewById(R.id.tv_message);
            ImageView image = (ImageView) convertView.findViewById(R.id.iv_picture);
            // Both visibilities are set on every bind, because a recycled row may switch between a
            // text message and a picture.
            text.setVisibility(picture ? View.GONE : View.VISIBLE);
            image.setVisibility(picture ? View.VISIBLE : View.GONE);
            if (picture) {
                // The picture loads from the image body's local file path, with the placeholder
                // shown until it is ready.
                Glide.with(mContext).load(new File(((ImageMessageBody) message.getBody()).getLocalUrl()))
                        .placeholder(R.drawable.ban).centerCrop().into(image);
            } else {
                // Messages of any other type show empty text.
                text.setText(message.getType() == EMMessage.Type.TXT ? ((TextMessageBody) message.getBody()).getMessage() : "");
            }
            return convertView;
        }
    }
}
