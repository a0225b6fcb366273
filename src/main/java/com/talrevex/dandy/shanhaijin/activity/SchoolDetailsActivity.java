/*
 * Shows the live map position of one device, whose id, name and number arrive as intent extras,
 * and refreshes it every ten seconds. A Handler-driven runnable calls GetBusGpsByDevice, which
 * Base64-encodes a one-entry JSON map and posts it. The response's wrapper text is stripped and
 * the parsed object goes to Getsuccess, which redraws a single marker and recentres the map.
 * Polling is gated by isPlay: start() runs from onCreate and onResume, and stop() runs from
 * onPause and when the server reports Result 0. Tapping the marker opens an info window showing
 * the name and number extras.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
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

public class SchoolDetailsActivity extends AppCompatActivity {

    MapView bmapView;

    public LocationClient mLocationClient = null;// 定位相关
    /**
     * Last received coordinates, rounded to six decimals; they stay 0.0 until the first successful
     * response.
     */
    private double lat = 0.0;
    private double lon = 0.0;
    /**
     * Zoom used when recentring. The first fix uses 20; later fixes overwrite it with the map's
     * current zoom.
     */
    private float zoom = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised before setContentView because the layout inflates the
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_school_details);
        bmapView = (MapView) findViewById(R.id.bmapView);
        setListener();
        // Fetches once directly; start() below then also runs the runnable immediately, which
        // issues another request.
        GetBusGpsByDevice();
        start();
    }

    /**
     * True while the ten-second poll chain is active; it keeps start() from launching a second
     * chain when onResume follows onCreate.
     */
    private boolean isPlay;

    /**
     * Runs the runnable synchronously, so the first fetch happens at once and the next one is
     * queued ten seconds later.
     */
    public void start() {
        if (!isPlay) {
            isPlay = true;
            runnable.run();
        }
    }

    public void stop() {
        // Clears the flag and removes any callback already posted, so no old chain survives a
        // later start().
        isPlay = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * Each run re-posts itself before fetching, so the interval does not depend on how long the
     * request takes. Once stop() clears isPlay, a run that has already been dequeued does nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isPlay) {
                handler.postDelayed(this, 10 * 1000);
                GetBusGpsByDevice();
            }
        }
    };

    private Handler handler = new Handler();

    private void setListener() {
        findViewById(R.id.layout_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(final Marker marker) {
                //创建InfoWindow展示的view
                TextView button = new TextView(getApplicationContext());
                button.setBackgroundResource(R.drawable.popup);
                button.setPadding(20, 20, 20, 20);
                button.setTextColor(getResources().getColor(R.color.text_color));
                // The window text comes from the intent extras, not from the marker, so every
                // marker shows the same name and number.
                button.setText(getIntent().getStringExtra("name") + "\n" + getIntent().getStringExtra("no"));
                //定义用于显示该InfoWindow的坐标点

                //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                LatLng ll = marker.getPosition();
                // Moves the anchor 47 screen pixels up and converts it back to a map coordinate.
                // Together with the -47 y offset below, this lifts the popup above the marker
                // icon.
                Point p = bmapView.getMap().getProjection().toScreenLocation(ll);
                p.y -= 47;
                LatLng llInfo = bmapView.getMap().getProjection().fromScreenLocation(p);

                InfoWindow mInfoWindow = new InfoWindow(button, llInfo, -47);
                //显示InfoWindow
                bmapView.getMap().showInfoWindow(mInfoWindow);
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    private void GetBusGpsByDevice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("DeviceID", getIntent().getStringExtra("id"));
        // The device id extra is sent as DeviceID; SchoolListActivity puts it as a string, so
        // getStringExtra finds it.
        Post(Constants.GetBusGpsByDevice, simpleMapToJsonStr(map));
    }

    /**
     * Builds a flat JSON object by hand and returns it Base64-encoded. For example, {DeviceID=5}
     * becomes {"DeviceID":"5", after the loop; the substring step drops the trailing quote and
     * comma, and "\"}" restores them, giving {"DeviceID":"5"}.
     */
    public static String simpleMapToJsonStr(HashMap<String, String> map) {
        // A null or empty map yields the literal text "null", which Post still sends because it is
        // not the empty string.
        String mapJsonStr = "null";
        if (map != null && !map.isEmpty()) {
            String source = "{";
            for (Object key : map.keySet()) {
                source += "\"" + key + "\":\"" + map.get(key) + "\",";
            }
            source = source.substring(0, source.length() - 2);
            source += "\"}";
            L.e(source);
            mapJsonStr = Base64.encode(source.getBytes());
        }
        return mapJsonStr;
    }

    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    /**
     * 以json参数发送POST请求，成功后解析返回的数据
     *
     * @param url  url
     * @param json json
     */
    public void Post(String url, String json) {
        // Only the empty string skips the parameters; otherwise the encoded text goes out as the
        // single "json" field in a JSON-streamed body.
        RequestParams params = null;
        if (!"".equals(json)) {
            params = new RequestParams();
            params.put("json", json);
            params.setUseJsonStreamer(true);
        }
        asyncHttpClient.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A status of 0 means no HTTP response was received; failures below 400 produce no
                // toast.
                if (statusCode == 0)//请求超时连接不上服务器
                {
                    T.showToast(SchoolDetailsActivity.this, "请求超时请检查网络状况再进行尝试");
                } else if (statusCode >= 400)//访问出错，服务器异常
                {
                    T.showToast(SchoolDetailsActivity.this, "服务器异常");
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // Keeps the text after the first double quote up to, but not including, the
                    // last two characters, then removes every backslash before parsing. Any
                    // exception on the way, including a parse failure, ends in the same toast.
                    int index = StringUtils.findFirstPositionOfSubString(responseString, "\"");
                    String msg = responseString.substring(index + 1, responseString.length() - 2).replace("\\", "");
                    L.e("\n请求数据\n" + msg);
                    L.json(msg);
                    JSONObject jsonObject = JSON.parseObject(msg);
                    Getsuccess(jsonObject);
                } catch (Exception e) {
                    T.showToast(SchoolDetailsActivity.this, "服务器返回异常");
                }
            }
        });
    }

    /**
     * Counts successful fixes so the first one applies the preset zoom and later ones preserve the
     * user's zoom.
     */
    int successCount = 0;

    public void Getsuccess(JSONObject jsonObject) {
        if (jsonObject.getIntValue("Result") == 1) {
            // Clearing removes the previous marker and any open info window, so at most one marker
            // is shown.
            bmapView.getMap().clear();
            // Formatting with Locale.US guarantees a '.' decimal separator that parseDouble
            // accepts; for example 39.9087654321 becomes "39.908765" and then 39.908765.
            lat = Double.parseDouble(String.format(Locale.US, "%.6f", jsonObject.getJSONObject("Gps").getDouble("Latitude")));
            lon = Double.parseDouble(String.format(Locale.US, "%.6f", jsonObject.getJSONObject("Gps").getDouble("Longitude")));
            LatLng point = new LatLng(lat, lon);//定义Ponit坐标点
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_school_location);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            bmapView.getMap().addOverlay(option);
            successCount++;
            if (successCount > 1) {
                if (bmapView.getMap() != null && bmapView.getMap().getMapStatus() != null) {
                    MapStatus ms = bmapView.getMap().getMapStatus();
                    zoom = ms.zoom;
                }
            }
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(point)
                    .zoom(zoom)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            bmapView.getMap().setMapStatus(mMapStatusUpdate);
        } else if (jsonObject.getIntValue("Result") == 0) {
            // Result 0 ends polling until the next onResume calls start() again.
            stop();
            T.showToast(SchoolDetailsActivity.this, "暂时没有GPS定位信息");
        } else {
            // Any other Result value only shows a toast; polling continues.
            T.showToast(SchoolDetailsActivity.this, "请求失败");
        }

    }


    @Override
    protected void onPause() {
        bmapView.onPause();
        // Stopping here removes the pending callback so no requests are made while the activity is
        // paused.
        stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
        // Restarts polling after the map view resumes; the isPlay guard makes this harmless right
        // after onCreate.
        start();
    }

    @Override
    protected void onDestroy() {
        bmapView.onDestroy();
        super.onDestroy();
    }
}
