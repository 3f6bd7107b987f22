/*
 * Shows a fixed Facebook group page in a WebView inside the app, behind a progress dialog.
 * onCreate loads the page only when a starting intent exists, then calls checkStatus, which shows
 * a toast and stops the load when neither Wi-Fi nor mobile data is available. The WebView
 * callbacks close the dialog once progress passes 80 or on a load error, and the back button
 * simply finishes the activity.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Facebook extends Activity 
{
	static Intent intent = new Intent();
	WebView wv;
	TextView headTitle;
	Button btnBack;
	ProgressDialog dialog;
	Activity activity;

	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		setContentView(R.layout.facebook);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		headTitle = (TextView) findViewById(R.id.headertitle);
		headTitle.setText("Fan Club on Facebook"); 
		
		dialog = ProgressDialog.show(Facebook.this, "", "Loading. Please wait...", true);    

		Button btnBack = (Button) findViewById(R.id.backbutton);
		btnBack.setBackgroundResource(R.drawable.backbutton);
		btnBack.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				finish();
			}
		});

		activity = this;

		Intent startingIntent = getIntent();
		if (startingIntent != null)
		{
			// The URL is fixed; the starting intent carries nothing that this screen reads.
			String url = "http://m.facebook.com/group.php?gid=000000000000&ref=ts";
			wv = (WebView)findViewById(R.id.webview);
			wv.loadUrl(url);
		}
		else
		{
			Toast.makeText(Facebook.this, "Sorry, cannot find the page you were looking for.", Toast.LENGTH_LONG).show();
		}

		// Runs after the load starts, so that it can stop it.
		checkStatus();  

		wv.setWebChromeClient(new WebChromeClient() 
		{
			public void onProgressChanged(WebView view, int progress) 
			{
				// Activities and WebViews measure progress with different scales.
				Facebook.this.activity.setProgress(progress * 100);
				// Progress runs from 0 to 100, so 81 is the first value that closes the dialog,
				// which can happen before the page has finished.
				if (progress > 80) 
				{
					dialog.dismiss();
				}
			}
		});

		// Links followed inside the page also load in this view through BCWebViewClient; this
		// subclass adds a toast with the error text and closes the dialog so it does not stay on
		// screen after a failed load.
		wv.setWebViewClient(new BCWebViewClient()
		{
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
			{
				Toast.makeText(activity, "Error: " + description, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});


	}

	private class BCWebViewClient extends WebViewClient 
	{
		/**
		 * Reloads the followed URL in the same view, which keeps navigation inside this screen.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);		
			return false;
		}
	}

	/**
	 * Check connectivity to see if there's a network.
	 * If no network, stop loading website.
	 */
	void checkStatus() 
	{
		ConnectivityManager connMgr = (ConnectivityManager)
		getSystemService(Context.CONNECTIVITY_SERVICE);    
		NetworkInfo wifi = 
			connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);    
		NetworkInfo mobile = 
			connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (!wifi.isAvailable() && (mobile == null || !mobile.isAvailable())) 
		{        
			Toast.makeText(this, "No Network", Toast.LENGTH_LONG).show();        
			// The web view is not set up when no intent started this activity
			if (wv != null)
				wv.stopLoading();    
		} 
	}
}
