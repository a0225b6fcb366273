// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a screen without a title bar.
package com.test720.auxiliary.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class NoBarBaseActivity extends AppCompatActivity implements View.OnClickListener {
    public Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E getView(int id) {
        return (E) findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
