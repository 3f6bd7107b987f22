/*
 * Shows the membership screen from a page bundled in the app's assets, drawn in a transparent
 * WebView, under a Membership header, with a button that opens the Facebook screen.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class MemberActivity extends Activity 
{
	TextView txtTitle;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.member);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		WebView wv = (WebView) findViewById(R.id.webview);
		// Transparent, so the layout background shows through the page.
		wv.setBackgroundColor(Color.TRANSPARENT);
		// Read from the app's assets folder, so the page shows without a network connection.
		wv.loadUrl("file:///android_asset/member.html");          
        
/**** HEADER INFO ****/
        txtTitle = (TextView)findViewById(R.id.headertitle);
        txtTitle.setText("Membership");   
        
        // Built once in onCreate and reused on every tap of the Facebook button.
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
