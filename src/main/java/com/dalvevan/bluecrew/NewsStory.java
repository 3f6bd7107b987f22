/*
 * Shows one news article in a WebView, taking its URL from the "link" entry of a Bundle stored
 * under the android.intent.extra.INTENT extra, which NewsActivity sets. A progress dialog appears
 * before the intent is read. When the intent or the bundle is missing, the dialog is closed at
 * once and a toast is shown. Otherwise the page loads with JavaScript and zoom enabled, and the
 * WebView callbacks close the dialog. Back finishes the activity, and a second button opens the
 * Facebook screen.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class NewsStory extends Activity 
{
	TextView headTitle, txtTitle, txtDate, txtBody;
	String body, url;
	Button btnBack;
	static Intent intent = new Intent();
	ProgressDialog dialog;
	Activity activity;

	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		setContentView(R.layout.newsarticle);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		headTitle = (TextView) findViewById(R.id.headertitle);
		headTitle.setText("News"); 
		
		Button btnBack = (Button) findViewById(R.id.backbutton);
		btnBack.setBackgroundResource(R.drawable.backbutton);
		btnBack.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				finish();
			}
		});
		
        final Intent intentFB = new Intent(this, Facebook.class); 
        
        Button btnFB = (Button) findViewById(R.id.facebook);
        btnFB.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		startActivity(intentFB);
        	}
        });		

		// Dismissed by the web view callbacks below (progress past 80 or a load error), or when there is
		// no article to load.
		dialog = ProgressDialog.show(NewsStory.this, "", "Loading. Please wait...", true);
		
		Intent startingIntent = getIntent();
		if (startingIntent != null)
		{
			Bundle b = startingIntent.getBundleExtra("android.intent.extra.INTENT");
			if (b == null)
			{
				dialog.dismiss();
				Toast.makeText(NewsStory.this, "Sorry, cannot find the article you were looking for.", Toast.LENGTH_LONG).show();
			}
			else
			{
				// Null when the bundle has no link entry, as happens when NewsActivity could not
				// read one from the row.
				url = b.getString("link");
					
				WebView wv = (WebView) findViewById(R.id.webview);
				WebSettings webSettings = wv.getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setBuiltInZoomControls(true);
				webSettings.setSupportZoom(true);
				webSettings.setLoadWithOverviewMode(true);
				wv.setPadding(0,0,0,0);
				// The initial scale is a percentage, so 50 opens the article at half size, and
				// overview mode above also zooms the content out to fit the view width.
				wv.setInitialScale(50);
				
				// Set before the callbacks are attached, since both use it: one for setProgress
				// and the other for the error toast.
				activity = this;
				
				wv.loadUrl(url);
				
					wv.setWebChromeClient(new WebChromeClient() 
					{
							
							public void onProgressChanged(WebView view, int progress) 
							{
								// Activities and WebViews measure progress with different scales.
								NewsStory.this.activity.setProgress(progress * 100);
								if (progress > 80) 
								{
									dialog.dismiss();
								}
									
							}		
					});
					
					// Keeps BCWebViewClient's in-view link loading and adds an error toast and a
					// dialog close.
					wv.setWebViewClient(new BCWebViewClient()
					{
							public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
							{
								Toast.makeText(activity, "Error: " + description, Toast.LENGTH_SHORT).show();
								dialog.dismiss();
							}		
					});
			
			}
		}
		else
		{
			dialog.dismiss();
			Toast.makeText(NewsStory.this, "Sorry, cannot find the article you were looking for.", Toast.LENGTH_LONG).show();
		}
		
	}
	
	private class BCWebViewClient extends WebViewClient 
	{
		/**
		 * Followed links load in this same view instead of leaving the screen.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);		
			return false;
		}
	}
}
