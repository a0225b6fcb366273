/*
 * Plain stand-in for the Easemob chat SDK's EMGroupManager, written for this app from its callers
 * (ClassCircleActivity, GagActivity, LoginActivity): holds the chat groups and each group's
 * blocked (muted) users in this process. The groups are made and kept by the app's web service,
 * which also mutes and unmutes (EasemobAddBlocks, EasemobDeleteBlocks). The calls "from server"
 * (getGroupFromServer, getBlockedUsers, a group message's sending, and the chat login) first take
 * the groups and the blocked lists from it, and once the chat history it seeds, when it runs in
 * this process, as the start and the tests run the web service's replacement (stubserver.Chat,
 * reached by reflection: the app's build does not hold it). Without it, the groups are those put
 * here with createOrUpdateLocalGroup.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.lang.reflect.Method;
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

    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        fromService();
        synchronized (this) {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                throw new EaseMobException("group not found: " + groupId);
            }
            return group;
        }
    }

    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        groups.put(group.groupId, group);
    }

    /** Sets the users blocked in the group, as the web service keeps them. */
    public synchronized void setBlockedUsers(String groupId, List<String> userNames) {
        blockedUsers.put(groupId, new ArrayList<>(userNames));
    }

    /** The users blocked in the group, in the order they were blocked. */
    public List<String> getBlockedUsers(String groupId) throws EaseMobException {
        fromService();
        synchronized (this) {
            if (!groups.containsKey(groupId)) {
                throw new EaseMobException("group not found: " + groupId);
            }
            List<String> blocked = blockedUsers.get(groupId);
            return blocked == null ? new ArrayList<String>() : new ArrayList<>(blocked);
        }
    }

    synchronized boolean isBlocked(String groupId, String userName) {
        List<String> blocked = blockedUsers.get(groupId);
        return blocked != null && blocked.contains(userName);
    }

    /** Takes the groups and blocked lists (and, once, the seeded history) from the web service if it runs in this process. */
    static void fromService() {
        try {
            Method toChatService = Class.forName("stubserver.Chat").getDeclaredMethod("toChatService");
            toChatService.setAccessible(true);
            toChatService.invoke(null);
        } catch (ReflectiveOperationException e) {
            // no web service in this process (or it has not started): the groups stay as they are
        }
    }
}
