/*
 * Keeps at most one RadioButton checked among all RadioButtons nested anywhere below this
 * LinearLayout. Each child passed to addView is walked by listenTo, which gives every RadioButton
 * inside it the one shared childListener. When a button becomes checked, the listener runs
 * uncheckOthers over the whole tree while protectFromCheckedChange is set. Only buttons present in
 * a child at the moment it is added are hooked; buttons added later into a nested layout get no
 * listener.
 */
package com.talrevex.dandy.shanhaijin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：和RadioGroup一样一次只选中一个RadioButton，但RadioButton可以放在嵌套的布局里
 */
public class ChildRadioGroup extends LinearLayout {
    /**
     * True only while uncheckOthers runs inside childListener.
     */
    private boolean protectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the others fires this listener again; the flag stops that recursion.
            if (!isChecked || protectFromCheckedChange) {
                return;
            }
            protectFromCheckedChange = true;
            // Starts from this group, not from the button's parent, so buttons in sibling layouts
            // are unchecked too.
            uncheckOthers(ChildRadioGroup.this, buttonView);
            protectFromCheckedChange = false;
        }
    };

    public ChildRadioGroup(Context context) {
        super(context);
    }

    public ChildRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup routes its other addView overloads, including those used by layout inflation,
        // to this one, so hooking here covers every child.
        super.addView(child, index, params);
        listenTo(child);
    }

    /** Hooks every RadioButton at any depth below the added child. */
    private void listenTo(View child) {
        // setOnCheckedChangeListener replaces any listener the button already had, so callers
        // cannot keep their own listener on these buttons.
        if (child instanceof RadioButton) {
            ((RadioButton) child).setOnCheckedChangeListener(childListener);
        } else if (child instanceof ViewGroup) {
            // Descends into nested layouts, so a button at any depth gets the listener.
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                listenTo(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A RadioButton is not a ViewGroup, so the else branch only descends into layouts, and
            // the newly checked button is skipped.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }

    /**
     * Lets layouts refer to ChildRadioGroup.LayoutParams; it adds nothing to LinearLayout's.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
