/*
 * Plain stand-in for the Easemob chat SDK's EMGroupManager, written for this app from its callers
 * (ClassCircleActivity, GagActivity, LoginActivity): holds the chat groups and each group's
 * blocked users in this process. There is no chat server: the groups are those put here with
 * createOrUpdateLocalGroup, and getGroupFromServer reads them.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();

    private final Map<String, EMGroup> groups = new HashMap<>();
    private final Map<String, List<String>> blockedUsers = new HashMap<>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** The groups are held in memory already. */
    public void loadAllGroups() {
    }

    /** The group held under this id, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public synchronized EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new EaseMobException("group not found: " + groupId);
        }
        return group;
    }

    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        groups.put(group.groupId, group);
    }

    public synchronized void blockUser(String groupId, String userName) {
        List<String> blocked = blockedUsers.get(groupId);
        if (blocked == null) {
            blocked = new ArrayList<>();
            blockedUsers.put(groupId, blocked);
        }
        if (!blocked.contains(userName)) {
            blocked.add(userName);
        }
    }

    public synchronized void unblockUser(String groupId, String userName) {
        List<String> blocked = blockedUsers.get(groupId);
        if (blocked != null) {
            blocked.remove(userName);
        }
    }

    /** The users blocked in the group, in the order they were blocked. */
    public synchronized List<String> getBlockedUsers(String groupId) throws EaseMobException {
        if (!groups.containsKey(groupId)) {
            throw new EaseMobException("group not found: " + groupId);
        }
        List<String> blocked = blockedUsers.get(groupId);
        return blocked == null ? new ArrayList<String>() : new ArrayList<>(blocked);
    }
}
