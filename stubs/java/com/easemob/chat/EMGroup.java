/*
 * Plain stand-in for the Easemob chat SDK's EMGroup, written for this app from its callers:
 * a chat group's id, owner and member user names.
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    final String groupId;
    private final String owner;
    private final List<String> members;

    public EMGroup(String groupId, String owner, List<String> members) {
        this.groupId = groupId;
        this.owner = owner;
        this.members = new ArrayList<>(members);
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
