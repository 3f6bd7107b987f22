/*
 * Builds a portrait-locked screen of five tabs (information, membership, perks, calendar, news),
 * each hosting its own activity under a custom indicator view. onCreate reads an optional "page"
 * extra, adds the tabs in a fixed order, selects the tab whose index that extra names, and then
 * lets each indicator take the height of its content. The inner MyView draws each indicator as a
 * vertical stack: a state-dependent icon above a small white label.
 */
package com.dalvevan.bluecrew;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

public class Tabs extends TabActivity {
	/**
	 * Holds the "page" extra as text. It stays null when the extra is absent or cannot be read,
	 * and then the tab host keeps its default selection.
	 */
	String strPage;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.tabs);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//Retrieve the initial page number being passed in
		try {
		// getExtras() returns null when the intent carries no extras. The resulting
		// NullPointerException is caught below, so a plain launch only logs an error and leaves
		// strPage null.
		strPage = getIntent().getExtras().getString("page");
		} catch (Exception e) {
			Log.e(toString(), "problem getting intent extras, page #", e);
		}
		Log.i(getClass().getSimpleName(), "strPage = " + strPage);
		
		TabHost tabHost = getTabHost();

		// Tab for INFO
		Intent aboutIntent = new Intent().setClass(this, InfoActivity.class);
		MyView myAboutView = new MyView(this, R.drawable.infobutton, R.drawable.infoactive, "Information");
		myAboutView.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));	
		// The order of the addTab calls fixes the tab indices, from info at 0 through news at 4.
		// Both the "page" extra and the getChildAt calls below depend on that order.
		TabSpec aboutspec = tabHost.newTabSpec("info")
		.setIndicator(myAboutView)
		.setContent(aboutIntent);
		tabHost.addTab(aboutspec); // Adding "Info" tab

		// Tab for MEMBER DETAIL
		Intent memberIntent = new Intent().setClass(this, MemberActivity.class);
		MyView myMemberView = new MyView(this, R.drawable.memberbutton, R.drawable.memberactive, "Membership");
		myMemberView.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));	
		TabSpec memberspec = tabHost.newTabSpec("member")
		.setIndicator(myMemberView)
		.setContent(memberIntent);
		tabHost.addTab(memberspec); // Adding "Member" tab

		// Tab for Perks
		Intent perksIntent = new Intent().setClass(this, PerksActivity.class);
		MyView myPerksView = new MyView(this, R.drawable.perksbutton, R.drawable.perksactive, "Perks");
		myPerksView.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));	
		TabSpec perksspec = tabHost.newTabSpec("perks")
		.setIndicator(myPerksView)
		.setContent(perksIntent);
		tabHost.addTab(perksspec); // Adding "Membership Perks" tab

		// Tab for Calendar
		Intent calendarIntent = new Intent().setClass(this, CalendarActivity.class);
		MyView myCalendarView = new MyView(this, R.drawable.calbutton, R.drawable.calactive, "Calendar");
		myCalendarView.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));	
		TabSpec calendarspec = tabHost.newTabSpec("calendar")
		.setIndicator(myCalendarView)
		.setContent(calendarIntent);
		tabHost.addTab(calendarspec); // Adding "Calendar" tab

		// Tab for News
		Intent newsIntent = new Intent().setClass(this, NewsActivity.class);
		MyView myNewsView = new MyView(this, R.drawable.newsbutton, R.drawable.newsactive, "News");
		myNewsView.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));	
		TabSpec newsspec = tabHost.newTabSpec("news")
		.setIndicator(myNewsView)
		.setContent(newsIntent);
		tabHost.addTab(newsspec); // Adding "News" tab

	    // Set The Initial Page if passed in !!!!!!!!!!!!!!!!!!!!
	        if (strPage != null) {
	        	// The extra is read as a zero-based tab index, so "2" selects Perks, the third tab
	        	// added. A non-numeric value makes parseInt throw NumberFormatException, and
	        	// nothing here catches it.
	        	tabHost.setCurrentTab(Integer.parseInt(strPage));
	        }
	        // Change Height of Tab Bar
	        tabHost.getTabWidget().getChildAt(0).getLayoutParams().height = LayoutParams.WRAP_CONTENT;
	        tabHost.getTabWidget().getChildAt(1).getLayoutParams().height = LayoutParams.WRAP_CONTENT;
	        tabHost.getTabWidget().getChildAt(2).getLayoutParams().height = LayoutParams.WRAP_CONTENT;
	        tabHost.getTabWidget().getChildAt(3).getLayoutParams().height = LayoutParams.WRAP_CONTENT;
	        tabHost.getTabWidget().getChildAt(4).getLayoutParams().height = LayoutParams.WRAP_CONTENT;

	}
	

    /**
     * Each tab gets its own instance. The icon and label are kept as fields, and both are added to
     * this vertical layout.
     */
    private class MyView extends LinearLayout { 
        ImageView imageView; 
        TextView textView; 
 
        public MyView(Context context, int inactive, int active, String labelTxt) { 
            super(context); 
            
            // Layout the Image to display 
            imageView = new ImageView(context); 
            
            // Set the Drawable on the ImageView with different states
            StateListDrawable sld = new StateListDrawable();
        	// StateListDrawable uses the first entry whose state set matches. The selected state
        	// must therefore come before the enabled state; otherwise a selected tab, which is
        	// also enabled, would match the enabled entry and show the inactive icon.
        	sld.addState(TabWidget.SELECTED_STATE_SET, getResources().getDrawable(active));
        	sld.addState(TabWidget.ENABLED_STATE_SET, getResources().getDrawable(inactive));
        	imageView.setImageDrawable(sld);
        	imageView.setBackgroundColor(Color.TRANSPARENT);                              
            
            // The icon has a fixed 32 by 32 size and weight 0, so any spare height in the
            // indicator goes to the label, which has weight 1.
            imageView.setLayoutParams(new LayoutParams(32, 32, 0));
            this.setGravity(Gravity.CENTER);
 
            // Layout the label to display 
            textView = new TextView(context); 
            textView.setText(labelTxt);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setTextColor(Color.WHITE);
            // The size is in scaled pixels, so the label follows the user's font size setting.
            textView.setTextSize(10);
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
 
            // Configure the layout vertical
            this.setOrientation(VERTICAL); 
            
            // Put both the label and image Views in this layout 
            addView(imageView); 
            addView(textView);
            // Set the background drawable
            this.setBackgroundDrawable(getResources().getDrawable(R.layout.selecttabbackground));
            
        } 
    } 
}
