/*
 * Downloads an RSS document and pull-parses it into a list of JSON objects, one per item element.
 * Parsing is a single forward pass: a current item object is created at each item start tag,
 * filled from its title and link children, and appended at its end tag.
 */
package com.dalvevan.bluecrew;

import android.util.Xml;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the fan club's RSS feed. The system property bluecrew.feed, when set, gives another address.
 */
public class RssReader 
{
	static final String FEED_URL = "http://www.fanclub.example/feed";

	/**
	 * Returns one object per feed item, in feed order, with its "title" and "link".
	 */
	public static List<JSONObject> getLatestRssFeed() throws Exception
	{
		List<JSONObject> items = new ArrayList<JSONObject>();
		// The system property overrides the built-in address when set, which lets a test point the
		// reader at a local server.
		InputStream in = new URL(System.getProperty("bluecrew.feed", FEED_URL)).openStream();
		try
		{
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			// Stays null outside an item, so channel-level title and link tags are skipped by the
			// null check below.
			JSONObject item = null;
			for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next())
			{
				// getName is null for text events; every test below checks the event type first,
				// so equals is only reached for tags.
				String name = parser.getName();
				if (type == XmlPullParser.START_TAG && name.equals("item"))
					item = new JSONObject();
				else if (type == XmlPullParser.START_TAG && item != null && (name.equals("title") || name.equals("link")))
					item.put(name, parser.nextText());
				else if (type == XmlPullParser.END_TAG && name.equals("item"))
				{
					items.add(item);
					item = null;
				}
			}
		}
		finally
		{
			// Closed even when parsing throws; the exception still reaches the caller.
			in.close();
		}
		return items;
	}
}
