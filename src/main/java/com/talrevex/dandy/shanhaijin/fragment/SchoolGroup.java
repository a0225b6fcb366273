/*
 * Shows two lists: the school's groups, loaded once into the shared Constants.groupBeanList, and
 * the user's chat conversations from the EMChatManager chat client. initData attaches the adapters
 * and requests the groups only when the shared list is empty. Getsuccess appends the server's
 * groups to that list, and GetFail marks the request for a retry on the next onResume. Each
 * onResume rebuilds the conversation list, logging in to the chat client first if its current user
 * is not Constants.UserPhone. Tapping a row in either list starts ChatActivity with a chat type,
 * an id and a title.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ChatMessgeAdapter;
import com.talrevex.dandy.shanhaijin.adapter.SchoolGroupAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.ChatMesssageBean;
import com.talrevex.dandy.shanhaijin.bean.GroupBean;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Lists school groups from the shared Constants.groupBeanList. Tapping a row opens the chat screen
 * for that group. Below them, the user's conversations (ChatMessgeAdapter): tapping one opens its
 * chat, swiping it uncovers 删除.
 */
public class SchoolGroup extends BaseFragment {
    @BindView(R.id.lv_view)
    ListView lvView;
    SchoolGroupAdapter schoolGroupAdapter;
    ListView lvMessage;
    /**
     * Filled in place by GetConversations and read by chatMessgeAdapter and the row click handler.
     * A row position is therefore an index into this list.
     */
    List<ChatMesssageBean> chatMesssageBeanList = new ArrayList<>();
    ChatMessgeAdapter chatMessgeAdapter;
    /**
     * Set by GetFail and checked and reset in onResume, so a failed group request is sent again
     * once.
     */
    boolean groupFetchFailed = false;
    @Override
    protected void initView() {
        // lv_message is looked up by hand here rather than bound with @BindView like lvView.
        lvMessage = getView(R.id.lv_message);
    }

    @Override
    protected void initData() {
        schoolGroupAdapter = new SchoolGroupAdapter(Constants.groupBeanList, getActivity());
        lvView.setAdapter(schoolGroupAdapter);
        chatMessgeAdapter = new ChatMessgeAdapter(chatMesssageBeanList, getActivity());
        lvMessage.setAdapter(chatMessgeAdapter);
        // A non-empty list left by an earlier load is reused without a request. The groups stay in
        // Constants across instances of this fragment.
        if (Constants.groupBeanList.size() == 0) {
            GetAllGroup();
        }
    }

    @Override
    protected void setListener() {

        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType", 2);
                // The tapped position indexes Constants.groupBeanList directly, the same list the
                // adapter was built from.
                intent.putExtra("groupId", Constants.groupBeanList.get(position).getGroupID());
                intent.putExtra("title", Constants.groupBeanList.get(position).getClassName());
                startActivity(intent);
            }
        });
        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid in chatMesssageBeanList because the adapter shows that
                // same list.
                EMConversation conversation = chatMesssageBeanList.get(position).getEmMessage();
                // The chat type is 2 when the conversation's last message is a group chat and 1
                // otherwise. The groupId extra carries the conversation's user name, which may be
                // a group id or a peer's name. getLastMessage is non-null here because
                // GetConversations skips conversations without one.
                startActivity(new Intent(getActivity(), ChatActivity.class)
                        .putExtra("chatType", conversation.getLastMessage().getChatType() == EMMessage.ChatType.GroupChat ? 2 : 1)
                        .putExtra("groupId", conversation.getUserName())
                        .putExtra("title", chatMesssageBeanList.get(position).getName()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before the request goes out, so a new failure sets it again for the
        // next resume.
        if (groupFetchFailed) {
            groupFetchFailed = false;
            GetAllGroup();
        }
        // The conversations are the chat service's for the app's user, logged in first if not yet.
        if (Constants.UserPhone.equals(EMChatManager.getInstance().getCurrentUser())) {
            GetConversations();
        } else {
            EMChatManager.getInstance().login(Constants.UserPhone, "123456", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // The callback result is posted to the view, which runs GetConversations on
                    // the main thread where the adapter can be notified.
                    lvMessage.post(new Runnable() {
                        @Override
                        public void run() {
                            GetConversations();
                        }
                    });
                }

                @Override
                public void onError(int code, final String error) {
                    // The toast is posted to the main thread for the same reason as the success
                    // case.
                    lvMessage.post(new Runnable() {
                        @Override
                        public void run() {
                            ShowToast("登录失败" + error);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * 会话列表: the conversations that hold messages, newest first; a group's name and picture from
     * Constants.groupBeanList, a member's from Constants.membersBeanList (by phone).
     */
    private void GetConversations() {
        // Rebuilds the list from scratch on every call, so repeated resumes do not duplicate rows.
        chatMesssageBeanList.clear();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            // A conversation without messages gets no row. This also keeps the sort below from
            // dereferencing a null last message.
            if (conversation.getLastMessage() == null) {
                continue;
            }
            ChatMesssageBean bean = new ChatMesssageBean();
            bean.setEmMessage(conversation);
            // The unread count is stored as text, for example 3 becomes "3".
            bean.setCount("" + conversation.getUnreadMsgCount());
            bean.setPhone(conversation.getUserName());
            // The raw user name is the fallback label when neither loop below finds a match.
            bean.setName(conversation.getUserName());
            for (GroupBean group : Constants.groupBeanList) {
                if (conversation.getUserName().equals(group.getGroupID())) {
                    bean.setName(group.getClassName());
                    bean.setIcon(group.getHeadPortrait());
                }
            }
            // This loop runs after the group loop. When a name matches both a group id and a
            // member's phone, the member's nickname and picture win.
            for (MembersBean member : Constants.membersBeanList) {
                if (conversation.getUserName().equals(member.getPhone())) {
                    bean.setName(member.getNickName());
                    bean.setIcon(member.getHeadPortrait());
                }
            }
            chatMesssageBeanList.add(bean);
        }
        Collections.sort(chatMesssageBeanList, new Comparator<ChatMesssageBean>() {
            @Override
            public int compare(ChatMesssageBean a, ChatMesssageBean b) {
                // Arguments are compared as (b, a), giving descending time order. For last-message
                // times 100 and 200, the comparison is Long.compare(200, 100) = 1, so the 200 row
                // comes first.
                return Long.compare(b.getEmMessage().getLastMessage().getMsgTime(), a.getEmMessage().getLastMessage().getMsgTime());
            }
        });
        chatMessgeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.school_group;
    }

    private void GetAllGroup() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        // 101 is the request code that is passed on to Getsuccess.
        Post(Constants.GetAllGroup, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Appends rather than replaces. The rows reach the screen because schoolGroupAdapter was
        // built from this same list and is notified next.
        Constants.groupBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Group").toJSONString(), GroupBean.class));
        schoolGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // On failure the same request is sent again when the fragment next resumes.
        groupFetchFailed = true;
    }
}
