/*
 * Receives JPush broadcasts and branches on the intent action, after first logging every extra
 * through printBundle. A custom message carries a fastjson payload: its Type sets "1" flags
 * through SPUtils and then triggers Constants.SetBreak, and its SwitchName and SwitchValue pair
 * updates the matching switch field in Constants, posting a CurrencyEvent for the two chat
 * switches. Opening a notification or a rich-push callback launches StartActivity as the launcher
 * would. Registration, plain notifications and connection changes are only logged.
 */
package com.talrevex.dandy.shanhaijin.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.activity.StartActivity;
import com.talrevex.dandy.shanhaijin.bean.CurrencyEvent;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.SPUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            JSONObject obj = null;
            try {
                // Any failure from here to the end of the switch, including a field read as null,
                // jumps to the empty catch and skips SetBreak.
                obj = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_MESSAGE));
                // A missing Type reads as 0, and a value outside 1 to 7 sets no flag, but SetBreak
                // still runs.
                switch (obj.getIntValue("Type")) {
                    case 1:
                        SPUtils.put("type","message","1");

                        SPUtils.put("type","yuer","1");
                        break;
                    case 2:
                        L.e("==="+Constants.SchoolID+"========="+obj.getJSONObject("Value").getIntValue("SchoolID")+"===推送");
                        // Flags are set only when the pushed Value.SchoolID equals
                        // Constants.SchoolID: with SchoolID 5,
                        // {"Type":2,"Value":{"SchoolID":5,"Category":"3"}} sets yuer and
                        // Category3, while SchoolID 6 sets nothing.
                        if (Constants.SchoolID == obj.getJSONObject("Value").getIntValue("SchoolID")) {
                            SPUtils.put("type","yuer","1");
                            L.e("==="+SPUtils.get("type","yuer","")+"===推送");
                            // Category is compared as a string; a value outside "1" to "4" sets no
                            // category flag, and a missing Category makes the switch throw after
                            // yuer is already stored, which skips SetBreak.
                            switch (obj.getJSONObject("Value").getString("Category")) {
                                case "1":
                                    SPUtils.put("type","Category1","1");
                                    break;
                                case "2":
                                    SPUtils.put("type","Category2","1");
                                    break;
                                case "3":
                                    SPUtils.put("type","Category3","1");
                                    break;
                                case "4":
                                    SPUtils.put("type","Category4","1");
                                    break;
                            }
                        }
                        break;
                    // Types 3 and 4 fall through to the same Release flag.
                    case 3:
                    case 4:
                        SPUtils.put("type","Release","1");
                        break;
                    case 5:
                        SPUtils.put("type","information","1");
                        SPUtils.put("type","notice","1");
                        break;
                    case 6:
                        SPUtils.put("type","information","1");
                        SPUtils.put("type","task","1");
                        break;
                    case 7:
                        SPUtils.put("type","information","1");
                        SPUtils.put("type","activity","1");
                        break;
                }
                // Runs after the flags are stored, so a listener that reads them sees the new
                // values.
                Constants.SetBreak();
            } catch (Exception e) {


            }

            // Switch handling ignores Type and runs even when the first block failed; if obj is
            // null or SwitchName is absent, the equals call throws and the empty catch drops the
            // message.
            try {
                if (obj.getString("SwitchName").equals("AllowComment")) {
                    // The field named by SwitchName takes SwitchValue as an int, e.g.
                    // {"SwitchName":"AllowComment","SwitchValue":0} sets Constants.AllowComment to
                    // 0.
                    Constants.AllowComment = obj.getIntValue("SwitchValue");
                } else if (obj.getString("SwitchName").equals("CSurveillanceStatus")) {
                    Constants.CSurveillanceStatus = obj.getIntValue("SwitchValue");
                } else if (obj.getString("SwitchName").equals("AllowPrivateChat")) {
                    Constants.AllowPrivateChat = obj.getIntValue("SwitchValue");
                    // Only the two chat switches post an event, so EventBus subscribers can react
                    // to the changed value.
                    EventBus.getDefault().post(new CurrencyEvent<>("", 1));
                } else if (obj.getString("SwitchName").equals("AllowGroupChat")) {
                    Constants.AllowGroupChat = obj.getIntValue("SwitchValue");
                    EventBus.getDefault().post(new CurrencyEvent<>("", 1));
                }
            } catch (Exception e) {


            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            //Open the app , open the activity
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn =new ComponentName(context, StartActivity.class);
            i.setComponent(cn);
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start one; RESET_TASK_IF_NEEDED with the MAIN and LAUNCHER intent brings the app up
            // as a launcher tap would.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            // Same launch as for an opened notification.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn =new ComponentName(context, StartActivity.class);
            i.setComponent(cn);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Reads as false when the extra is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra, reading each with the getter that
        // matches its known type so ints and booleans print as values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty EXTRA_EXTRA adds no line, while a non-empty one is parsed as JSON and
                // each inner key and value is printed next to the outer key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    org.json.JSONObject json = new org.json.JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is logged and skipped, and the remaining keys still print.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a string, so a non-string value under it prints as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }



}
