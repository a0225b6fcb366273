/*
 * Gives fragments the same request and JSON helpers as BaseActivity. onCreateView inflates the
 * subclass layout and binds it with ButterKnife. Once the host activity exists, onActivityCreated
 * stores it as mContext and runs initView, initData and setListener in that order. Post and Get
 * check connectivity, optionally show a static loading view and wait a second, then send through
 * the fragment's own AsyncHttpClient and report to Getsuccess with the what code or to GetFail.
 */
package com.talrevex.dandy.shanhaijin.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.NetUtil;
import com.test720.auxiliary.Utils.StringUtils;
import com.test720.auxiliary.Utils.T;
import com.test720.auxiliary.View.GifLoadingView;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Set;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected abstract int setlayoutResID();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();

    public View rootView = null;
    /**
     * Stays null until onActivityCreated stores the host activity; toasts and connectivity checks
     * use it.
     */
    Activity mContext;
    /**
     * Replaced with the host activity's local class name in onActivityCreated.
     */
    private String TAG = "aseFragment.";
    /**
     * A separate static field from BaseActivity's, shared by all BaseFragment instances.
     */
    public static GifLoadingView gifLoadingView;
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TAG = getActivity().getLocalClassName();
        mContext = getActivity();

        // These hooks run after onCreateView, so bound views and getView(int) can be used in them.
        initView();
        initData();
        setListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(setlayoutResID(), null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void ShowToast(String str) {
        T.showToast(mContext, str);
    }

    /**
     * Shows a loading view only when none exists; an existing one is left as it is and the new
     * message is ignored. It is shown through the activity's framework fragment manager.
     */
    public void ShowDialong(String str) {
        if (gifLoadingView == null) {
            gifLoadingView = new GifLoadingView();
            gifLoadingView.setImageResource(R.drawable.num1, str);
            gifLoadingView.show(getActivity().getFragmentManager(), "");
        }
    }

    /**
     * Clearing the field lets the next ShowDialong create a new view.
     */
    public void DismissDialong() {
        if (gifLoadingView != null) {
            gifLoadingView.dismiss();
            gifLoadingView = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressWarnings("unchecked")
    public final <E extends View> E getView(int id) {
        try {
            return (E) getView().findViewById(id);
        } catch (ClassCastException ex) {
            Log.e("FindViewById-----log", "Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    //Post请求
    public void Post(final String url, final String json, final int what, Boolean isdelay, final Boolean isLoad, String content) {
        // With no network connection nothing is sent: the loading view is closed, a toast shows
        // and GetFail runs.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            DismissDialong();
            ShowToast("请检查网络状况");
            GetFail();
        } else {
            if (isLoad) {
                // An empty content string shows "Loading" instead.
                ShowDialong(content.equals("") ? "Loading" : content);
            }
            if (isdelay) {
                // Total and interval are both 1000 ms, so the request starts once, one second
                // later.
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
     * An empty json string sends no parameters; otherwise it is sent in a JSON body as the json
     * field.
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
                // A parse failure or an exception from Getsuccess shows a toast and calls GetFail.
                try {
                    // Drops everything through the first quote and the last two characters, then
                    // removes every backslash, so "{\"a\":1}" plus a newline becomes {"a":1}.
                    int i = StringUtils.findFirstPositionOfSubString(response, "\"");
                    String jsonresult = response.substring(i + 1, response.length() - 2).replace("\\", "");
                    L.e(TAG + "\n请求数据\n" + jsonresult);
                    L.json(jsonresult);

                    JSONObject jsonObject = JSON.parseObject(jsonresult);
                    Getsuccess(jsonObject, what);
                } catch (Exception e) {
                    ShowToast("服务器返回异常");
                    GetFail();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] arg1, String response, Throwable e) {
                //请求错误回调
                DismissDialong();
                // The view is closed for every failure; status 0 and status 400 or above also get
                // their own toasts.
                if (statuscode == 0) {
                    ShowToast("请求超时请检查网络状况再进行尝试");
                } else if (statuscode >= 400) {
                    ShowToast("服务器异常");
                }
                L.e(TAG + "\n请求异常\n" + e + "异常Code编码:" + statuscode);
                GetFail();

            }
        });
    }

    /**
     * Same checks and optional delay as Post, but the three-argument Get takes no isLoad flag.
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
                        Get(url, json, what);
                    }
                };
                intervalTimer.start();
            } else {
                Get(url, json, what);
            }
        }

    }

    //Get请求
    public void Get(String url, String json, final int what) {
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
                DismissDialong();
                // The loading view is closed before parsing, whether or not one was shown.
                try {
                    // Unwraps in a different order from Post: backslashes are removed first, then
                    // the first and last characters are dropped. "{\"a\":1}" becomes "{"a":1}" and
                    // then {"a":1}.
                    String jsonresult = response.replace("\\", "");
                    jsonresult = jsonresult.substring(1, jsonresult.length());
                    jsonresult = jsonresult.substring(0, jsonresult.length() - 1);
                    L.e(TAG + "\n请求数据\n" + jsonresult);
                    L.json(jsonresult);
                    JSONObject jsonObject = JSON.parseObject(jsonresult);
                    Getsuccess(jsonObject, what);
                } catch (Exception e) {
                    ShowToast("服务器返回异常");
                    GetFail();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] arg1, String response, Throwable e) {
                //请求错误回调
                DismissDialong();
                if (statuscode == 0) {
                    ShowToast("请求超时请检查网络状况再进行尝试");
                } else if (statuscode >= 400) {
                    ShowToast("服务器异常");
                }
                L.e(TAG + "\n请求异常\n" + e + "异常Code编码:" + statuscode);
                GetFail();
            }
        });
    }

    //Map转JSON并Base64编码
    public static String simpleMapToJsonStr(HashMap<String, String> map) {
        // Same JSON building and Base64 encoding as BaseActivity's version, using its jsonEscape
        // for values; a null or empty map gives the text null.
        String result = "null";
        if (map != null && !map.isEmpty()) {
            String jsonStr = "{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                jsonStr += "\"" + key + "\":\"" + BaseActivity.jsonEscape(map.get(key)) + "\",";
            }
            jsonStr = jsonStr.substring(0, jsonStr.length() - 2);
            jsonStr += "\"}";
            L.e(jsonStr);
            result = Base64.encode(jsonStr.getBytes());
        }
        return result;
    }

    //加上JSON头
    public static String simpleMapToJsonStr(String head, HashMap<String, String> map) {
        String result = "null";
        if (map != null && !map.isEmpty()) {
            // Wraps the pairs in an object under head before encoding, as BaseActivity's version
            // does.
            String jsonStr = "{\"" + head + "\":{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                jsonStr += "\"" + key + "\":\"" + BaseActivity.jsonEscape(map.get(key)) + "\",";
            }
            jsonStr = jsonStr.substring(0, jsonStr.length() - 2);
            jsonStr += "\"}}";
            L.e(jsonStr);
            result = Base64.encode(jsonStr.getBytes());
        }
        return result;
    }

    /**
     * Subclass hook that receives the parsed reply and the request's what code.
     */
    public void Getsuccess(JSONObject result, int what) {

    }

    /**
     * Subclass hook for no connection, a failed request, or a reply that could not be used.
     */
    public void GetFail() {

    }

}
