/*
 * Runs the News tab against a feed served by an in-process HTTP server on 127.0.0.1. serve starts
 * the server and points the bluecrew.feed property at it, and stop clears both after each test.
 * The tests cover a readable feed with two items, an error status, a non-feed body, no network,
 * and a story screen opened without an article.
 */
package com.dalvevan.bluecrew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest
{
	/**
	 * Two items, so the adapter must show exactly two rows; the channel's own title is outside any
	 * item and must not become a row.
	 */
	static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Fan Club</title>"
		+ "<item><title>Season opener</title><link>http://127.0.0.1/opener</link></item>"
		+ "<item><title>Road trip</title><link>http://127.0.0.1/trip</link></item></channel></rss>";
	/**
	 * Only the most recent server is held; serve overwrites it, so stop must run before serving
	 * again.
	 */
	HttpServer server;

	/** Serves body on 127.0.0.1 with the given status and points the feed setting at it. */
	void serve(int status, String body) throws Exception
	{
		// Port 0 lets the system choose a free port; the actual port is read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/feed", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The exact body length is sent, so the client reads a fixed-length response.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.setProperty("bluecrew.feed", "http://127.0.0.1:" + server.getAddress().getPort() + "/feed");
	}

	@After
	public void stop()
	{
		// Cleared so later tests, and the default feed address, are not affected by this test's
		// server.
		System.clearProperty("bluecrew.feed");
		if (server != null)
			server.stop(0);
	}

	static NewsActivity news()
	{
		// Page "4" is the fifth tab, the News screen.
		return (NewsActivity) AppTest.launch("4").getCurrentActivity();
	}

	@Test
	public void newsTabListsTheFeedTitlesAndOpensAStory() throws Exception
	{
		serve(200, FEED);
		NewsActivity news = news();
		assertEquals("News", AppTest.header(news));
		ListView list = news.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("Season opener", ((TextView) adapter.getView(0, null, list).findViewById(R.id.label)).getText());
		assertEquals("Road trip", ((TextView) adapter.getView(1, null, list).findViewById(R.id.label)).getText());

		// Clicking position 1 must start NewsStory for the second item, "Road trip".
		list.performItemClick(adapter.getView(1, null, list), 1, 1);
		Intent story = shadowOf(news).getNextStartedActivity();
		assertEquals(NewsStory.class.getName(), story.getComponent().getClassName());
		// The item link travels inside a bundle stored under the extra key
		// android.intent.extra.INTENT, not as a plain string extra.
		assertEquals("http://127.0.0.1/trip", story.getBundleExtra("android.intent.extra.INTENT").getString("link"));
		NewsStory newsStory = Robolectric.buildActivity(NewsStory.class, story).setup().get();
		assertEquals("News", AppTest.header(newsStory));
		assertEquals("http://127.0.0.1/trip", AppTest.loadedUrl(newsStory, R.id.webview));
		newsStory.findViewById(R.id.backbutton).performClick();
		assertTrue(newsStory.isFinishing());
	}

	@Test
	public void feedThatCannotBeReadGivesAnEmptyList() throws Exception
	{
		serve(404, "missing");
		// An error status still leaves an adapter set, just with no rows.
		assertEquals(0, news().getListAdapter().getCount());
		// Stopped by hand so the second serve does not leave the first server running.
		stop();
		serve(200, "<html><body>not a feed");
		assertEquals(0, news().getListAdapter().getCount());
	}

	@Test
	public void noNetworkShowsNoNetworkAndNoList() throws Exception
	{
		serve(200, FEED);
		AppTest.noNetwork();
		// Unlike a failed read, no network means no adapter is set at all.
		assertNull(news().getListAdapter());
		assertEquals("No Network", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storyWithoutArticleSaysSo()
	{
		NewsStory story = Robolectric.buildActivity(NewsStory.class, new Intent()).setup().get();
		assertEquals("Sorry, cannot find the article you were looking for.", ShadowToast.getTextOfLatestToast());
		// The loading dialog must already be dismissed once the missing-article toast is shown.
		assertFalse(story.dialog.isShowing());
	}
}
