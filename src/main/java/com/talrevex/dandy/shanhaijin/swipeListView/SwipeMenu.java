/*
 * Holds the menu item views in the order they were added; getMenuItems returns the live list, so
 * changing that list changes the menu.
 */
package com.talrevex.dandy.shanhaijin.swipeListView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单：SwipeMenuCreator.create往里添加菜单项（每项一个View），按添加顺序排列
 */
public class SwipeMenu {
    private final List<View> menuItems = new ArrayList<>();

    public void addMenuItem(View item) {
        menuItems.add(item);
    }

    public List<View> getMenuItems() {
        return menuItems;
    }
}
