/*
 * Provides a base for screens. onCreate registers the activity with ActivityUtil, installs the
 * layout (optionally wrapped with a toolbar by ToolBarHelper) and binds views with ButterKnife. It
 * then runs the subclass hooks initView, initData and setListener in that order. Requests use the
 * activity's own AsyncHttpClient: the six-argument Post and Get check connectivity, optionally
 * show a static loading view and wait a second, and the four-argument versions send the request,
 * unwrap the text reply into a fastjson object and pass it to Getsuccess with the caller's what
 * code, or call GetFail. Static helpers build JSON text from string maps, some of it
 * Base64-encoded.
 */
package com.talrevex.dandy.shanhaijin.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.test720.auxiliary.Utils.ActivityUtil;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.NetUtil;
import com.test720.auxiliary.Utils.StringUtils;
import com.test720.auxiliary.Utils.T;
import com.test720.auxiliary.Utils.ToolBarHelper;
import com.test720.auxiliary.View.GifLoadingView;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Layout resource that onCreate passes to setContentView.
     */
    protected abstract int setlayoutResID();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();

    /**
     * True makes setContentView wrap the layout with a ToolBarHelper toolbar; false installs the
     * layout directly.
     */
    protected abstract boolean setBarIsChoice();

    /**
     * Title handed to the toolbar helper; read only when setBarIsChoice returns true.
     */
    protected abstract String setTitle();

    /**
     * Replaced by the activity's local class name in onCreate and used as the prefix of request
     * logs.
     */
    public String TAG = "BarBaseActivity";
    public Activity mContext;
    public ToolBarHelper mToolBarHelper;
    public Toolbar toolbar;
    /**
     * Static, so one loading view is shared by every BaseActivity instance; ShowDialong creates it
     * and DismissDialong clears it.
     */
    public static GifLoadingView gifLoadingView;
    /**
     * Each activity owns its client, and onCreate sets its retry settings before any request can
     * start.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getLocalClassName();
        mContext = this;
        ActivityUtil.getAppManager();
        // Registers this activity with ActivityUtil; onDestroy hands the same instance to
        // finishActivity.
        ActivityUtil.addActivity(this);
        // Goes through the overridden setContentView below, so orientation, the system hook and
        // the optional toolbar are applied first; ButterKnife binding after it needs the views to
        // exist.
        setContentView(setlayoutResID());
        ButterKnife.bind(this);
        // One retry, with 5000 ms as the library's retry timeout, for every request this activity
        // sends.
        asyncHttpClient.setMaxRetriesAndTimeout(1, 5 * 1000);
        // The hooks run in this fixed order after binding, so initData can rely on views prepared
        // in initView.
        initView();
        initData();
        setListener();

    }

    //系统操作
    public void SetSystemOperation() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Re-decodes the string's default-charset bytes as UTF-8, then URL-encodes the result; for
     * example "a b" becomes "a+b". If the encoding exception is caught, the unchanged input is
     * returned.
     */
    public String Utf8(String txt) {
        try {
            txt = URLEncoder.encode(new String(txt.getBytes(), "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return txt;
    }


    @Override
    public void setContentView(int layoutResID) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        // Runs the SetSystemOperation hook, which subclasses may override, before any content is
        // set.
        SetSystemOperation();

        if (setBarIsChoice()) {
            //初始化ToolbarHelper类
            mToolBarHelper = new ToolBarHelper(getApplicationContext(), layoutResID, this);
            //得到toolbar，用于设置menu或者其他
            toolbar = mToolBarHelper.getToolBar();
            // Setting an empty title before setSupportActionBar keeps the bar from showing default
            // text; the title from setTitle() is handed to the helper afterwards.
            toolbar.setTitle("");
            //把toolBar设置到Activity中
            setContentView(mToolBarHelper.getContentView());
            //自定义的一些操作
            setSupportActionBar(toolbar);
            // Subclasses adjust the toolbar here after it becomes the support action bar.
            onCreateCustomToolBar(toolbar);
            mToolBarHelper.setTitle(setTitle());
        } else {
            // Without a toolbar the layout is installed as it is.
            super.setContentView(layoutResID);
        }
    }

    /**
     * 子类可以根据需要重写该自定义的方法
     *
     * @param toolbar toolbar
     */
    public void onCreateCustomToolBar(Toolbar toolbar) {
        // Zero start and end insets let custom toolbar content reach both edges.
        toolbar.setContentInsetsRelative(0, 0);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The toolbar's home/up button closes the activity; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public Resources getResources() {
        // On every call the configuration is reset to defaults and applied, so resources load with
        // default values such as a font scale of 1, whatever the system font-size setting is.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.e("========destroy");
        ActivityUtil.getAppManager();
        // Passes this activity to ActivityUtil.finishActivity, pairing the addActivity call in
        // onCreate.
        ActivityUtil.finishActivity(this);
    }

    public void ShowToast(String str) {
        T.showToast(mContext, str);
    }

    /**
     * Does nothing once the activity is finishing. The first call creates the view with the given
     * message. A later call while the view exists but is not attached shows it again without
     * applying the new message. If it is already attached, nothing happens.
     */
    public void ShowDialong(String str) {
        if (!mContext.isFinishing()) {
            if (gifLoadingView == null) {
                gifLoadingView = new GifLoadingView();
                gifLoadingView.setisShow(true);
                gifLoadingView.setImageResource(R.drawable.num1, str);
                gifLoadingView.show(getFragmentManager(), "");
            } else if (!gifLoadingView.isAdded()) {
                gifLoadingView.setisShow(true);
                gifLoadingView.show(getFragmentManager(), "");
            }
        }
    }
    /**
     * Dismisses and clears the shared view only while this activity is not finishing; clearing it
     * makes the next ShowDialong build a new view, and a call while the field is null does
     * nothing.
     */
    public void DismissDialong() {
        L.e("===="+ mContext.isFinishing());
        if (!mContext.isFinishing()) {
            if (gifLoadingView != null) {
                gifLoadingView.setisShow(false);
                gifLoadingView.dismiss();
                gifLoadingView = null;
            }
        }
    }


    /**
     * Makes the view unclickable for 500 ms to block repeated taps. The 1000 ms interval is longer
     * than the 500 ms total, so onTick never runs and only onFinish restores clickability.
     */
    public static void SetViewfocus(final View view) {
        view.setClickable(false);
        CountDownTimer intervalTimer1 = new CountDownTimer(500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                view.setClickable(true);
            }
        };
        intervalTimer1.start();
    }

    @SuppressWarnings("unchecked")
    public final <E extends View> E getView(int id) {
        try {
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            Log.e("FindViewById-----log", "Could not cast View to concrete class.", ex);
            throw ex;
        }
    }


    //Post请求
    public void Post(final String url, final String json, final int what, Boolean isdelay, final Boolean isLoad, String content) {
        // With no network connection nothing is sent: any loading view is closed, a toast shows
        // and GetFail runs. Otherwise the loading view appears first when isLoad is set, showing
        // "Loading" in place of an empty content string. The request then starts at once, or after
        // one second when isdelay is true.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            DismissDialong();
            ShowToast("请检查网络状况");
            GetFail();
        } else {
            if (isLoad) {
                ShowDialong(content.equals("") ? "Loading" : content);
            }
            if (isdelay) {
                // Total and interval are both 1000 ms, so onFinish fires once, one second later,
                // and starts the real request.
                CountDownTimer intervalTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Post(url, json, what, isLoad);
                    }
                };
                intervalTimer.start();
            } else {
                Post(url, json, what, isLoad);
            }
        }
    }

    /**
     * Sends the POST. An empty json string sends no parameters; otherwise the string goes in a
     * field named json and the params are sent as a JSON body.
     */
    public void Post(String url, String json, final int what, final Boolean isLoad) {
        L.e(TAG + "\n请求url:\n" + url, "");
        RequestParams params = null;
        if (!"".equals(json)) {
            params = new RequestParams();
            params.put("json", json);
            params.setUseJsonStreamer(true);
        }
        asyncHttpClient.post(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statuscode, Header[] arg1, String response) {
                //请求成功回调
                if (isLoad) {
                    DismissDialong();
                }
                try {
                    // Drops everything up to and including the first quote, drops the last two
                    // characters, then removes every backslash. A reply of "{\"a\":1}" plus a
                    // newline gives i = 0, keeps {\"a\":1} and leaves {"a":1}. Backslashes inside
                    // values are removed too.
                    int i = StringUtils.findFirstPositionOfSubString(response, "\"");
                    String jsonresult = response.substring(i + 1, response.length() - 2).replace("\\", "");
                    L.e(TAG + "\n请求数据\n" + jsonresult);
                    L.json(jsonresult);
                    JSONObject jsonObject = JSON.parseObject(jsonresult);
                    // Getsuccess runs inside the try, so an exception it throws is also reported
                    // as a server error and triggers GetFail.
                    Getsuccess(jsonObject, what);
                } catch (Exception e) {
                    ShowToast("服务器返回异常");
                    GetFail();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] arg1, String response, Throwable e) {
                //请求错误回调
                if (statuscode == 0) {
                    // Status 0 (no response, such as a timeout) and status 400 or above each close
                    // the loading view and show their own toast; other codes show no toast.
                    DismissDialong();
                    ShowToast("请求超时请检查网络状况再进行尝试");
                } else if (statuscode >= 400) {
                    DismissDialong();
                    ShowToast("服务器异常");
                }
                // Closes the view again when isLoad is set; a second DismissDialong finds the
                // field null and does nothing. For codes 1 to 399 this is the only place the view
                // is closed.
                if (isLoad) {
                    DismissDialong();
                }
                L.e(TAG + "\n请求异常\n" + e + "异常Code编码:" + statuscode);
                // GetFail runs for every failure, after any toast.
                GetFail();

            }
        });
    }
    /**
     * Same connectivity check, loading view and optional one-second delay as the six-argument
     * Post, ending in the four-argument Get.
     */
    public void Get(final String url, final String json, final int what, Boolean isdelay, final Boolean isLoad, String content) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            DismissDialong();
            ShowToast("请检查网络状况");
            GetFail();
        } else {
            if (isLoad) {
                ShowDialong(content.equals("") ? "Loading" : content);
            }
            if (isdelay) {
                CountDownTimer intervalTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Get(url, json, what, isLoad);
                    }
                };
                intervalTimer.start();
            } else {
                Get(url, json, what, isLoad);
            }
        }

    }
    //Get请求
    public void Get(String url, String json, final int what, final Boolean isLoad) {
        // Same parameter handling and reply unwrapping as the four-argument Post, sent as GET.
        L.e(TAG + "\n请求url:\n" + url, "");
        RequestParams params = null;
        if (!"".equals(json)) {
            params = new RequestParams();
            params.put("json", json);
            params.setUseJsonStreamer(true);
        }
        asyncHttpClient.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] arg1, String response) {
                //请求成功回调
                if (isLoad) {
                    DismissDialong();
                }
                try {
                    int i = StringUtils.findFirstPositionOfSubString(response, "\"");
                    String jsonresult = response.substring(i + 1, response.length() - 2).replace("\\", "");
                    L.e(TAG + "\n请求数据\n" + jsonresult);
                    L.json(jsonresult);
                    JSONObject jsonObject =JSON.parseObject(jsonresult);
                    Getsuccess(jsonObject, what);
                }catch (Exception e){
                    ShowToast("服务器返回异常");
                    GetFail();
                }

            }

            @Override
            public void onFailure(int statuscode, Header[] arg1, String response, Throwable e) {
                //请求错误回调
                if (statuscode == 0) {
                    ShowToast("请求超时请检查网络状况再进行尝试");
                } else if (statuscode >= 400) {
                    ShowToast("服务器异常");
                }
                // Unlike Post's failure path, the loading view is closed for every failure code,
                // whether isLoad was set or not.
                DismissDialong();
                L.e(TAG + "\n请求异常\n" + e + "异常Code编码:" + statuscode);
                GetFail();
            }
        });
    }

    //Map转JSON并Base64编码
    public static String simpleMapToJsonStr(Map<String, String> map) {
        // A null or empty map yields the four-character text null rather than encoded JSON.
        String result = "null";
        if (map != null && !map.isEmpty()) {
            String jsonStr = "{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                // Only values are escaped; keys are inserted as they are. Each pair ends with a
                // quote and a comma.
                jsonStr += "\"" + key + "\":\"" + jsonEscape(map.get(key)) + "\",";
            }
            // Drops the final quote and comma, then puts back the quote with the closing brace.
            // For a map a→1, {"a":"1", becomes {"a":"1 and then {"a":"1"}.
            jsonStr = jsonStr.substring(0, jsonStr.length() - 2);
            jsonStr += "\"}";
            L.e(jsonStr);
            // The JSON text's default-charset bytes are Base64-encoded to form the result.
            result = Base64.encode(jsonStr.getBytes());
        }
        return result;
    }

    /**
     * Escapes backslashes before quotes so the backslashes added for quotes are not doubled: a"b\c
     * becomes a\"b\\c. A null value becomes the text null.
     */
    static String jsonEscape(Object value) {
        String s = String.valueOf(value);
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    //Map转JSON，不编码
    public static String simpleMap1ToJsonStr(HashMap<String, String> map) {
        // Builds the same JSON as simpleMapToJsonStr but returns it without Base64 encoding.
        String result = "null";
        if (map != null && !map.isEmpty()) {
            String jsonStr = "{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                jsonStr += "\"" + key + "\":\"" + jsonEscape(map.get(key)) + "\",";
            }
            jsonStr = jsonStr.substring(0, jsonStr.length() - 2);
            jsonStr += "\"}";
            L.e(jsonStr);
            result = jsonStr;
        }
        return result;
    }

    //加上JSON头
    public static String simpleMapToJsonStr(String head, HashMap<String, String> map) {
        String result = "null";
        if (map != null && !map.isEmpty()) {
            // Nests the pairs under the head key, and the trim closes both objects: head h with
            // a→1 gives {"h":{"a":"1"}} before encoding.
            String jsonStr = "{\"" + head + "\":{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                jsonStr += "\"" + key + "\":\"" + jsonEscape(map.get(key)) + "\",";
            }
            jsonStr = jsonStr.substring(0, jsonStr.length() - 2);
            jsonStr += "\"}}";
            L.e(jsonStr);
            result = Base64.encode(jsonStr.getBytes());
        }
        return result;
    }

    /**
     * Hook for subclasses that receives the parsed reply and the what code given to Post or Get,
     * so one screen can tell its requests apart.
     */
    public void Getsuccess(JSONObject jsonObject, int what) {

    }

    /**
     * Hook for subclasses, called when there is no connection, when a request fails, or when a
     * reply could not be parsed or handled.
     */
    public void GetFail() {

    }


}
