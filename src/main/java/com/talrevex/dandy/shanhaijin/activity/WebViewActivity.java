/*
 * Shows a web page in a WebView, taking the page address from the intent extra "url" and the
 * screen title from the extra "title". The page is scaled to fit the screen with zoom controls,
 * local file access is turned off, and a custom client keeps http and https navigation inside the
 * view while passing every other link scheme to another app.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wb_recipes_company)
    WebView wbRecipesCompany;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Scripts stay enabled so pages that build their content with JavaScript render; file
        // access through file URLs is turned off in every form.
        wbRecipesCompany.getSettings().setJavaScriptEnabled(true);
        //支持插件
        wbRecipesCompany.getSettings().setAllowFileAccess(false);
        wbRecipesCompany.getSettings().setAllowFileAccessFromFileURLs(false);
        wbRecipesCompany.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wbRecipesCompany.getSettings().setPluginState(WebSettings.PluginState.ON);
        wbRecipesCompany.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = wbRecipesCompany.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Overview mode together with the wide viewport shows the whole page width on the screen
        // at first, and the built-in controls let the user zoom in.
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);//设置webview自适应手机屏幕
        webSettings.setAllowFileAccess(false);//设置不允许访问文件数据
        webSettings.setBuiltInZoomControls(true); //添加缩放工具
        // A null "url" extra is passed straight to loadUrl.
        wbRecipesCompany.loadUrl(getIntent().getStringExtra("url"));
        wbRecipesCompany.setWebViewClient(new XWebView());
    }

    @Override
    protected void setListener() {

    }

    public class XWebView extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links open in this same WebView; other schemes (tel:, mailto:, app links) are
            // handed to the matching app.
            String scheme = Uri.parse(url).getScheme();
            // Links with no scheme fall through to the in-view load below; for example "tel:123"
            // has scheme "tel" and is sent to an external app.
            if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true keeps the WebView from also trying to load the non-web link.
                return true;
            }
            // The page is loaded explicitly because returning true below stops the WebView's own
            // handling of the link.
            view.loadUrl(url);

            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            return true;
        }
    }
}
