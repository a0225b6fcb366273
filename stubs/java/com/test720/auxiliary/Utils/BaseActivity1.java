// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a screen that sets its layout itself; once the layout is set it is put
// under a title bar when setBarIsChoice() says so (title from setTitle()), then initData() and
// setListener() run.
package com.test720.auxiliary.Utils;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public abstract class BaseActivity1 extends AppCompatActivity {
    protected abstract void initData();

    protected abstract void setListener();

    protected abstract boolean setBarIsChoice();

    protected abstract String setTitle();

    @Override
    public void setContentView(int layoutResID) {
        if (setBarIsChoice()) {
            ToolBarHelper helper = new ToolBarHelper(this, layoutResID, this);
            super.setContentView(helper.getContentView());
            helper.setTitle(setTitle());
        } else {
            super.setContentView(layoutResID);
        }
        initData();
        setListener();
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E getView(int id) {
        return (E) findViewById(id);
    }
}
