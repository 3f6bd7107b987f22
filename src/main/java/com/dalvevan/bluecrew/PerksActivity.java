/*
 * Shows the perks screen: a page bundled in the app's assets in a transparent WebView under a
 * Perks header, with a map button and a Facebook button. The map button hands a maps web URL to
 * the system in a view intent, so another app or the browser shows the location. The Facebook
 * button opens the Facebook screen.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class PerksActivity extends Activity 
{
	TextView txtTitle;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.perks);	
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		WebView wv = (WebView) findViewById(R.id.webview);
		// Transparent, so the layout background shows through the page.
		wv.setBackgroundColor(Color.TRANSPARENT);
		wv.loadUrl("file:///android_asset/perks.html");		        
			
        txtTitle = (TextView) findViewById(R.id.headertitle);
        txtTitle.setText("Perks");  
        
        Button btnPark = (Button) findViewById(R.id.btnmap);
        btnPark.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		Log.i(this.getClass().getSimpleName(), "Map button");
        		String url = "http://maps.google.com/maps?q=401+South+Pennsylvania+Street+46225";
        		// ACTION_VIEW with a web URI lets the system choose any app that can open it, and
        		// startActivity throws ActivityNotFoundException if no app can.
        		Intent intent = new Intent(Intent.ACTION_VIEW);
        		intent.setData(Uri.parse(url));
        		startActivity(intent); 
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
      
	}
}
