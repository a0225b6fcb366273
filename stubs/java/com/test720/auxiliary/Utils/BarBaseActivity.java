// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a screen whose layout sits under a title bar (see ToolBarHelper).
package com.test720.auxiliary.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class BarBaseActivity extends AppCompatActivity implements View.OnClickListener {
    public Activity mContext;
    private ToolBarHelper toolBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        toolBarHelper = new ToolBarHelper(this, layoutResID, this);
        super.setContentView(toolBarHelper.getContentView());
    }

    /** The title bar's text; call after setContentView. */
    public void setTitleString(String title) {
        toolBarHelper.setTitle(title);
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E getView(int id) {
        return (E) findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
