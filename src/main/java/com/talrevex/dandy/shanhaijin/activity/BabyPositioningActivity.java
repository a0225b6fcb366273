/*
 * Shows a child watch's last reported position on a Baidu map and polls the server every 10
 * seconds while the screen is in the foreground. Each poll builds a Base64-encoded JSON body
 * holding the user name and posts it. The text reply is unwrapped into a JSON object and passed to
 * Getsuccess, which shows signal and battery and redraws a single marker centred on the fix. The
 * isPlay flag and the handler together own the polling loop, which start and stop switch from
 * onCreate, onResume, onPause and a reply with no GPS data.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.StringUtils;
import com.test720.auxiliary.Utils.T;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * 宝宝定位的地图
 */
public class BabyPositioningActivity extends AppCompatActivity {
    @BindView(R.id.tv_signal)
    TextView tvSignal;
    @BindView(R.id.tv_electricity)
    TextView tvElectricity;
    public LocationClient mLocationClient = null;
    MapView bmapView;
    private double lat = 0;
    private double lon = 0;
    /**
     * Starting zoom level; from the second fix on it is replaced by whatever zoom the user has set
     * on the map.
     */
    private float zoom = 18;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    private boolean isPlay;
    //控制轮询的开始与结束
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isPlay) {
                handler.postDelayed(this, 10000);
                GetWatchGpsByUserName();
            }
        }
    };
    private Handler handler = new Handler();

    //开始
    public void start() {
        // The guard keeps a second start from queuing a parallel polling chain; run() executes at
        // once, so starting also sends one request immediately.
        if (!isPlay) {
            isPlay = true;
            runnable.run();
        }
    }

    //结束
    public void stop() {
        // Both steps are needed: removeCallbacks drops a queued run, and the cleared flag keeps a
        // run already executing from queuing another.
        isPlay = false;
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK is initialised before setContentView inflates the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_baby_positioning);
        ButterKnife.bind(this);
        bmapView = (MapView) findViewById(R.id.bmapView);
        findViewById(R.id.layout_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GetWatchGpsByUserName();         //请求数据
        //开启轮询
        start();
    }

    private void GetWatchGpsByUserName() {         //请求数据
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", Constants.UserName);
        Post(Constants.GetWatchGpsByUserName, simpleMapToJsonStr(map));
    }


    /**
     * map转json 字符串 并进行Base64编码
     */

    public static String simpleMapToJsonStr(HashMap<String, String> map) {
        // A null or empty map yields the plain text "null", which is not Base64-encoded.
        String result = "null";
        if (null != map && !map.isEmpty()) {
            result = "{";
            Set<?> keySet = map.keySet();
            for (Object key : keySet) {
                // Every key and value is written as a quoted string followed by a comma.
                result += "\"" + key + "\"" + ":" + "\""
                        + (String) map.get(key) + "\"" + ",";
            }
            // Cuts the final quote and comma, then adds the quote back with the closing brace: for
            // UserName=abc the text goes from {"UserName":"abc", to {"UserName":"abc to
            // {"UserName":"abc"}.
            result = result.substring(0, result.length() - 2);
            result += "\"}";
            L.e(result);
            //字符串拼接并进行Base64编码
            result = Base64.encode(result.getBytes());
        }
        return result;
    }

    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    public void Post(String url, String jsonStr) {
        RequestParams requestParams = null;
        // Any non-empty string, including "null", is sent as the json field with the JSON
        // streamer; only an empty string sends no parameters.
        if (!"".equals(jsonStr)) {
            requestParams = new RequestParams();
            requestParams.put("json", jsonStr);
            requestParams.setUseJsonStreamer(true);
        }
        asyncHttpClient.post(url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                // Status 0 means no HTTP response arrived; failures with a status from 1 to 399
                // show no toast.
                if (statusCode == 0) {
                    T.showToast(BabyPositioningActivity.this, "请求超时请检查网络状况再进行尝试");
                } else if (statusCode >= 400) {
                    T.showToast(BabyPositioningActivity.this, "服务器异常");
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The reply is read as a quoted string around escaped JSON: everything up to
                    // and including the first quote and the last two characters are cut, then
                    // every backslash is removed before parsing.
                    int postionSub = StringUtils.findFirstPositionOfSubString(responseString, "\"");
                    String message = responseString.substring(postionSub + 1, responseString.length() - 2);
                    message = message.replace("\\", "");
                    L.e("\n请求数据\n" + message);
                    L.json(message);
                    JSONObject jsonObject = JSON.parseObject(message);
                    Getsuccess(jsonObject);
                } catch (Exception e) {
                    T.showToast(BabyPositioningActivity.this, "服务器返回异常");
                }
            }
        });
    }


    public void Getsuccess(JSONObject jsonObject) {

        // A successful reply carries the fix under WGps as BD09 coordinates, the coordinate system
        // the Baidu map itself uses.
        if (jsonObject.getIntValue("WResult") == 1) {
            tvSignal.setText("宝宝手表信号:" + jsonObject.getJSONObject("WGps").getString("GSMSignal"));
            tvElectricity.setText("宝宝手表电量:" + jsonObject.getJSONObject("WGps").getString("Power"));
            layoutBg.setVisibility(View.VISIBLE);
            // Clears earlier overlays so only the newest marker is shown.
            bmapView.getMap().clear();

            // Rounding through a Locale.US format keeps a dot as the decimal separator, which
            // Double.parseDouble needs; 31.2304161 becomes 31.230416.
            lat = Double.parseDouble(String.format(Locale.US, "%.6f", jsonObject.getJSONObject("WGps").getDouble("BD09Latitude")));
            lon = Double.parseDouble(String.format(Locale.US, "%.6f", jsonObject.getJSONObject("WGps").getDouble("BD09Longitude")));
            LatLng point = new LatLng(lat, lon);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.baobao);
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            bmapView.getMap().addOverlay(option);
            updateCount ++;
            // On the first fix updateCount is 1 and the preset zoom of 18 is used; from the second
            // fix on, the map's current zoom is kept so recentring does not undo the user's zoom.
            if (updateCount > 1 && bmapView.getMap() != null && bmapView.getMap().getMapStatus() != null) {
                zoom = bmapView.getMap().getMapStatus().zoom;
            }
            MapStatus mMapStatus = new MapStatus.Builder().target(point)
                    .zoom(zoom).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                    .newMapStatus(mMapStatus);
            bmapView.getMap().setMapStatus(mMapStatusUpdate);
        } else if (jsonObject.getIntValue("Result") == 0) {
            stop();
            T.showToast(this, "暂时没有GPS定位信息");
        } else {
            T.showToast(this, "请求失败");
        }

    }

    @Override
    protected void onPause() {
        // Each activity lifecycle callback is forwarded to the MapView, and polling stops once the
        // screen leaves the foreground.
        bmapView.onPause();
        stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
        // onResume also runs right after onCreate, where start finds isPlay already true and does
        // nothing.
        start();
    }

    /**
     * Counts successful fixes; it is read only in Getsuccess to choose the zoom.
     */
    int updateCount = 0;
    @Override
    protected void onDestroy() {
        bmapView.onDestroy();
        super.onDestroy();
    }

}
