// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: puts a layout under a support Toolbar whose centred text is the title
// and whose navigation icon is the back button.
// The views are built in code.
package com.test720.auxiliary.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToolBarHelper {
    private final LinearLayout contentView;
    private final Toolbar toolbar;
    private final TextView titleView;

    /** context is unused for the views: they take the activity's theme. */
    public ToolBarHelper(Context context, int layoutResId, AppCompatActivity activity) {
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);

        toolbar = new Toolbar(activity);
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorPrimary});
        toolbar.setBackgroundColor(a.getColor(0, Color.DKGRAY));
        a.recycle();
        a = activity.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, activity.getResources().getDisplayMetrics()));
        a.recycle();

        // The back (up) button closes the screen. A screen that makes the toolbar its action bar
        // (setSupportActionBar, as BaseActivity does) gets AppCompat's listener instead, which
        // hands android.R.id.home to its onOptionsItemSelected.
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(v -> activity.finish());

        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        toolbar.addView(titleView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        contentView.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        View user = LayoutInflater.from(activity).inflate(layoutResId, contentView, false);
        contentView.addView(user, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public View getContentView() {
        return contentView;
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
