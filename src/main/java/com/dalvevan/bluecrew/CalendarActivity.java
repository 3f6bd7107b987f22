/*
 * Shows the calendar menu screen: it sets the header text and wires three buttons that each start
 * another screen. The team and fan club buttons both open CalendarCrew with a "page" extra of TEAM
 * or CREW, which that screen reads to pick its web page, and the third button opens the Facebook
 * screen.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class CalendarActivity extends Activity 
{
	TextView txtTitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.calendar);  
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
/**** HEADER INFO ****/
        txtTitle = (TextView) findViewById(R.id.headertitle);
        txtTitle.setText("Calendar"); 
        
        // Both calendar buttons share this one Intent, and each click overwrites the "page" extra
        // before starting, so the value from the latest click is the one sent.
        final Intent intent = new Intent(this, CalendarCrew.class); 

/**** BUTTON CLICK EVENTS ****/
        Button btnTeam = (Button) findViewById(R.id.btnteamcal);
        btnTeam.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		intent.putExtra("page", "TEAM");
        		startActivity(intent);
        	}
        });
        
        Button btnCrew = (Button) findViewById(R.id.btncrewcal);
        btnCrew.setOnClickListener(new View.OnClickListener() 
        {
			public void onClick(View v) 
			{
        		intent.putExtra("page", "CREW");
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
