/*
 * Shows a web page in a WebView under a header bar. navigate puts the URL in the "_data" extra and
 * can add a "yaan" extra that selects the header style. When a URL is present, onCreate installs a
 * client that sends non-http(s) links to other apps, loads the page and shows a progress dialog
 * until a page finishes loading.
 */
package com.teltezo.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltezo.comm.R$id;
import com.teltezo.comm.R$layout;

public class WebViewActivity extends KBaseActivity {

	private FrameLayout header_container;
	private ImageView header_img_title;
	private TextView newtitle;
	private LayoutInflater inflater;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R$layout.main);
		
		inflater=getLayoutInflater();
		
		final View header_compent=inflater.inflate(R$layout.layout_headernewud, null);
		
		header_img_title = (ImageView)findViewById(R$id.header_img_title);
		header_container = (FrameLayout) findViewById(R$id.header_containers);
		newtitle = (TextView)findViewById(R$id.newtitle);
		
		
		final String isYaan= getIntent().getStringExtra("yaan");
		
		// Only the exact string "true" selects the red header with the title image. A null extra
		// or any other value gives the grey header with a fixed text title.
		if (isYaan!=null&&isYaan.equals("true")) {
			header_img_title.setVisibility(View.VISIBLE);
			header_container.setBackgroundColor(Color.parseColor("#D50606"));
		}else {
			header_img_title.setVisibility(View.GONE);
			header_container.setBackgroundColor(Color.GRAY);
			newtitle.setText("广元网络电视台");
			newtitle.setTextColor(Color.BLACK);
			newtitle.setVisibility(View.VISIBLE);
		}
		
		
		final WebView webview=(WebView) findViewById(R$id.webyan);
		
		ImageButton mBtnBack =(ImageButton)findViewById(R$id.header_btn_back);
		mBtnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				WebViewActivity.this.onBackPressed();
				
			}
		});
		
		final String url = getIntent().getStringExtra("_data");
		
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setBuiltInZoomControls(true);
		
		webview.getSettings().setJavaScriptEnabled(true);
		
		
		// Makes the WebView fill its parent in both directions.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		webview.setLayoutParams(params);
		
		
		// With no "_data" extra, the page stays blank and no progress dialog is shown.
		if(url != null){
			 webview.setWebViewClient(new WebViewClient(){
				 @Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Links other than http(s), such as tel: or mailto:, go to the matching app.
						String scheme = Uri.parse(url).getScheme();
						// A link with no scheme falls through to the in-view load below. Example:
						// "tel:123" has scheme "tel" and is handed to an ACTION_VIEW intent.
						if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
							// Returning true tells the WebView not to load the link itself,
							// whether or not an app was found for it.
							return true;
						}
					    // http and https links are loaded in this same WebView.
					    view.loadUrl(url);	
						return false;
					}
				 
				 @Override
				 public void onPageFinished(WebView view, String url) {
					 super.onPageFinished(view, url);
					 
					 // Closes the progress dialog each time any page, including a later one,
					 // finishes loading.
					 WebViewActivity.this.showProgressDlg(false, null, null);
				}
			}
			);
			 
			 webview.loadUrl(url);
			 // onPageFinished runs later on the UI thread, so it cannot close the dialog before
			 // this line has shown it.
			 WebViewActivity.this.showProgressDlg(true, "请稍候", "正在加载页面...");
		}
	}
	
	
	public static void navigate(Context context, String url ){
		if(url != null){
			Intent aIntent = new Intent(context, WebViewActivity.class);
			aIntent.putExtra("_data", url);
			
			context.startActivity(aIntent);
		}
	}
	
	
	/**
	 * The yaan value is stored exactly as given. Only "true" changes the header.
	 */
	public static void navigate(Context context, String url ,String yaan){
		if(url != null){
			Intent aIntent = new Intent(context, WebViewActivity.class);
			aIntent.putExtra("_data", url);
			
			aIntent.putExtra("yaan", yaan);
			
			context.startActivity(aIntent);
		}
	}
}
