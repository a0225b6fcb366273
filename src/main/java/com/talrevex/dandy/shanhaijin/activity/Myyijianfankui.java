/*
 * First feedback screen: the activity itself listens for clicks on the xiayibu view, and a tap
 * there opens Myyijianfankui2 without passing any data.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

//意见反馈1
public class Myyijianfankui extends BarBaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myyijianfankui);

    setTitleString("意见反馈");

    initded();
  }

  public void initded(){
    // This registration is what makes onClick below receive the tap; no other view is registered.
    getView(R.id.xiayibu).setOnClickListener(this);
  }
  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.xiayibu:
        Intent intent=new Intent(Myyijianfankui.this,Myyijianfankui2.class);
       startActivity(intent);
        break;
    }
  }

}
