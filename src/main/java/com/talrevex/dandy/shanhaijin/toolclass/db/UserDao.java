/*
 * Persists contacts in a private SharedPreferences file named contacts, one string entry per user,
 * with the username as key and the user serialized to JSON by fastjson as value.
 */
package com.talrevex.dandy.shanhaijin.toolclass.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.talrevex.dandy.shanhaijin.toolclass.domain.User;

import java.util.List;

/**
 * 联系人本地存储：每个联系人以用户名为键、JSON为值存在SharedPreferences "contacts"里
 */
public class UserDao {
    private final SharedPreferences sp;

    public UserDao(Context context) {
        sp = context.getSharedPreferences("contacts", Context.MODE_PRIVATE);
    }

    /**
     * 保存好友列表，替换掉之前存的
     */
    public void saveContactList(List<User> contactList) {
        // clear() on the editor removes every stored contact before the new ones are put, so after
        // apply the file holds exactly the given list.
        SharedPreferences.Editor editor = sp.edit().clear();
        for (User user : contactList) {
            // Users sharing a username collapse into one entry, and the later one in the list
            // wins.
            editor.putString(user.getUsername(), JSON.toJSONString(user));
        }
        // apply() writes in the background and reports no failure to the caller.
        editor.apply();
    }
}
