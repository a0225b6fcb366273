package com.talrevex.dandy.shanhaijin.toolclass.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ClassCircleActivity;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面: extras "chatType" (2 = a class group, SchoolGroup; absent = one member, ClassCircleActivity),
 * "groupId" (the group id or the member's phone) and "title". Shows the conversation's text
 * messages and sends new ones. A group's 成员 opens its ClassCircleActivity.
 */
public class ChatActivity extends BaseActivity {
    private ListView lvChat;
    private EditText etMessage;
    private int chatType;
    private String toChatUsername;
    private EMConversation conversation;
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
        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        chatAdapter = new ChatAdapter(messages, mContext);
        lvChat.setAdapter(chatAdapter);
    }

    @Override
    protected void setListener() {
        getView(R.id.layout_fanhui).setOnClickListener(this);
        getView(R.id.layout_members).setOnClickListener(this);
        getView(R.id.bt_send).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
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
        }
    }

    /**
     * 发送文字消息. The school's switches (MySheactivity) may close group or private chat.
     */
    private void sendText(String content) {
        if ("".equals(content)) {
            ShowToast("请输入内容");
            return;
        }
        if (chatType == 2 ? Constants.AllowGroupChat == 0 : Constants.AllowPrivateChat == 0) {
            ShowToast(chatType == 2 ? "群聊已关闭" : "私聊已关闭");
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(content));
        message.setReceipt(toChatUsername);
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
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
                        ShowToast("发送失败");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        etMessage.setText("");
    }

    /**
     * One row per message: the sender (the user's own nickname for sent ones) and the text.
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
            ((TextView) convertView.findViewById(R.id.tv_from)).setText(
                    message.direct == EMMessage.Direct.SEND ? Constants.NickName : message.getFrom());
            ((TextView) convertView.findViewById(R.id.tv_message)).setText(
                    message.getType() == EMMessage.Type.TXT ? ((TextMessageBody) message.getBody()).getMessage() : "");
            return convertView;
        }
    }
}
