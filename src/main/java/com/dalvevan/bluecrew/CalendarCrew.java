/*
 * Shows one of two web calendars in a WebView inside the app, chosen by the "page" extra of the
 * starting intent. onCreate sets up the header, the buttons and the WebView settings. setWebPage
 * then turns TEAM or CREW into a URL and title, the page starts loading, and checkStatus stops the
 * load when neither Wi-Fi nor mobile data is available. A progress dialog shown at the start is
 * closed by the WebView callbacks once progress passes 80 or a load error arrives.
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class CalendarCrew extends Activity 
{
	TextView txtTitle;
	WebView engine;	
	String strWebpage;
	/**
	 * Static, so every instance shares it; setWebPage writes it only for TEAM or CREW, so any
	 * other page value leaves the URL an earlier instance stored, or null.
	 */
	static String url;
	static Intent intent = new Intent();
	Button btnBack;
	ProgressDialog dialog;
	Activity activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.calendarcrew);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		txtTitle = (TextView) findViewById(R.id.headertitle);
		dialog = ProgressDialog.show(CalendarCrew.this, "", "Loading. Please wait...", true);    

		Button btnBack = (Button) findViewById(R.id.backbutton);
		btnBack.setBackgroundResource(R.drawable.backbutton);
		btnBack.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				// A down event followed by an up event for the Back key goes through the
				// activity's normal Back handling, as if the device key were pressed.
				dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
              
		engine = (WebView) findViewById(R.id.web_engine);
		WebSettings webSettings = engine.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setLoadWithOverviewMode(true);
		engine.setPadding(0,0,0,0);
		
		Bundle extras = getIntent().getExtras();
		activity = this;
		// Needs extras holding a "page" string, which both CalendarActivity buttons set.
		strWebpage = extras.getString("page");
		
		// Must run before loadUrl below, because it is what sets url.
		setWebPage();
		
		engine.loadUrl(url); 
		// Runs after loadUrl so that, with no network, stopLoading can halt the load that has
		// already begun.
		checkStatus();    
		
		engine.setWebChromeClient(new WebChromeClient() 
		{
			public void onProgressChanged(WebView view, int progress) 
			{
				// Activities and WebViews measure progress with different scales.
				CalendarCrew.this.activity.setProgress(progress * 100);
				// The dialog closes once the page passes 80 of 100, before loading fully finishes.
				// For example, progress 85 becomes 8500 for setProgress.
				if (progress > 80) 
				{
					dialog.dismiss();
				}				
			}
		});
		
		engine.setWebViewClient(new BCWebViewClient() 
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
		 * Loads each followed link in this same view; the anonymous subclass in onCreate keeps
		 * this behaviour and only adds error handling.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);		
			return false;
		}
	}
	
	public void setWebPage()
	{
		if (strWebpage.equals("TEAM"))
		{
			url = "http://www.team.example/mobile/schedule.cfm";
			// The initial scale is a percentage, so 50 opens the page at half size and more of it
			// fits across the screen.
			engine.setInitialScale(50);
			txtTitle.setText("Team Calendar");
		}
		else if(strWebpage.equals("CREW"))
		{
			url = "http://www.fanclub.example/calendar";
			engine.setInitialScale(50);
			txtTitle.setText("Fan Club Calendar");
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
			engine.stopLoading();    
		} 
	}
}
