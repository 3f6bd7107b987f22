/*
 * Lists the latest news feed items and opens the article for a tapped item. onCreate first runs
 * checkStatus, which clears NETWORK and shows a toast when neither Wi-Fi nor mobile data is
 * available. Only when there is a network does it fetch the feed through RssReader into items and
 * bind an RssListAdapter over that list. onListItemClick reads the tapped row's link from items
 * and passes it to NewsStory in a Bundle.
 */
package com.dalvevan.bluecrew;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends ListActivity 
{
	/**
	 * Starts true and only checkStatus sets it false; onCreate reads it once to decide whether to
	 * load the feed.
	 */
	boolean NETWORK = true;
	List<JSONObject> items;
	private RssListAdapter adapter;
	public final String tag = "RSSReader";

	public void onCreate(Bundle icicle)
	{								
		Log.i(this.toString(), "onCreate");
		super.onCreate(icicle);
		setContentView(R.layout.news);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Has to run before the NETWORK test below, because it is what sets the flag.
		checkStatus();
		
/**** HEADER INFO ****/
        TextView txtTitle = (TextView) findViewById(R.id.headertitle);
        txtTitle.setText("News"); 
        
        final Intent intentFB = new Intent(this, Facebook.class); 
        
        Button btnFB = (Button) findViewById(R.id.facebook);
        btnFB.setOnClickListener(new View.OnClickListener() 
        {
			public void onClick(View v)
			{
				startActivity(intentFB);
			}
		});
		        			
        // With no network no adapter is set, so the list stays empty.
        if (NETWORK)
        {
			items = new ArrayList<JSONObject>();
	
			try
			{
				// If this throws, items keeps the empty list from above and the adapter shows no
				// rows.
				items = RssReader.getLatestRssFeed();
			}
			catch (Exception e)
			{
				Log.e("RSS ERROR", "Error loading RSS Feed Stream >> " + e.getMessage() + " //" + e.toString());
			}
	
			adapter = new RssListAdapter(this, items);
	
			setListAdapter(adapter);
        }
	}   

	public void onListItemClick(ListView l, View v, int position, long id) 
	{	   
		Log.i(this.toString(), "onListItemClick");
		
		Intent itemintent = new Intent(this, NewsStory.class);
		Bundle b = new Bundle();
		// position indexes items, the same list the adapter was built from.
		JSONObject jsonCurrentRow = items.get(position);
		
		try 
		{
			// JSONObject.get throws JSONException when the row has no "link", and in that case the
			// bundle is sent without one.
			b.putString("link", (String) jsonCurrentRow.get("link"));
			Log.i(this.toString(), "b = " + jsonCurrentRow.get("link"));
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		// NewsStory reads the bundle back with getBundleExtra under this same extra key.
		itemintent.putExtra("android.intent.extra.INTENT", b);
		startActivityForResult(itemintent, 0);
	}
	
	/**
	 * Check connectivity to see if there's a network.
	 * Display message to user.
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
			NETWORK = false;
			Toast.makeText(this, "No Network", Toast.LENGTH_LONG).show();	
		} 
	}
	
}
