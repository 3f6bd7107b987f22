/*
 * Robolectric tests for the tabbed launcher screen and the screens it hosts. Static helpers launch
 * Tabs with an optional "page" extra, read the header title and the last URL a WebView loaded,
 * click a button and collect the started intent, and fake a device without network. The tests
 * check tab labels, icons and selection, which tab each page opens, the asset and web addresses
 * each screen loads, and the toasts shown on load errors or with no connection. NewsTest and Start
 * reuse these helpers.
 */
package com.dalvevan.bluecrew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/** Starts Tabs as the launcher does, with the "page" extra when page is not null. */
	static Tabs launch(String page)
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (page != null)
			intent.putExtra("page", page);
		// setup drives the activity through create, start and resume so the tab content activities
		// exist before the test looks at them.
		return Robolectric.buildActivity(Tabs.class, intent).setup().get();
	}

	static String header(Activity activity)
	{
		return ((TextView) activity.findViewById(R.id.headertitle)).getText().toString();
	}

	static String loadedUrl(Activity activity, int webViewId)
	{
		// Reports the URL last passed to the WebView's load call, not a page that actually
		// finished loading.
		return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
	}

	static Intent clickAndGetStarted(Activity activity, int buttonId)
	{
		activity.findViewById(buttonId).performClick();
		// Returns the intent the click tried to start; Robolectric records it instead of launching
		// anything.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Makes wifi and mobile both unavailable. */
	static ShadowConnectivityManager noNetwork()
	{
		// The connectivity service shadow is shared for the test, so the disconnected state set
		// here affects every screen built afterwards.
		ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
			RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE })
			connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, false, NetworkInfo.State.DISCONNECTED));
		// Returned so a caller can change the state further, as the wifi-only test does.
		return connectivity;
	}

	private static int iconResId(TabWidget tabs, int index)
	{
		// Each tab indicator holds the icon at child 0 and the label at child 1, which the label
		// loop below relies on too.
		ImageView icon = (ImageView) ((ViewGroup) tabs.getChildTabViewAt(index)).getChildAt(0);
		// getCurrent picks the drawable for the indicator's present state, so the resource id
		// changes with tab selection, as the assertions after setCurrentTab expect.
		return shadowOf(icon.getDrawable().getCurrent()).getCreatedFromResId();
	}

	@Test
	public void launchShowsFiveTabsWithInformationCurrent()
	{
		Tabs tabs = launch(null);
		TabWidget widget = tabs.getTabWidget();
		String[] labels = { "Information", "Membership", "Perks", "Calendar", "News" };
		assertEquals(labels.length, widget.getTabCount());
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], ((TextView) ((ViewGroup) widget.getChildTabViewAt(i)).getChildAt(1)).getText());
		assertEquals(R.drawable.infoactive, iconResId(widget, 0));
		assertEquals(R.drawable.memberbutton, iconResId(widget, 1));

		tabs.getTabHost().setCurrentTab(1);
		assertEquals(R.drawable.infobutton, iconResId(widget, 0));
		assertEquals(R.drawable.memberactive, iconResId(widget, 1));
		// The selected and unselected tab backgrounds must resolve to different colors.
		assertNotEquals(((ColorDrawable) widget.getChildTabViewAt(0).getBackground().getCurrent()).getColor(),
			((ColorDrawable) widget.getChildTabViewAt(1).getBackground().getCurrent()).getColor());
	}

	@Test
	public void pageExtraOpensThatTab()
	{
		// The extra is a string holding the tab index, so "3" opens the fourth tab.
		Tabs tabs = launch("3");
		assertEquals(3, tabs.getTabHost().getCurrentTab());
		assertTrue(tabs.getCurrentActivity() instanceof CalendarActivity);
	}

	@Test
	public void assetScreensShowTheirHeaderAndPage()
	{
		String[][] screens = { { "0", "Information", "info" }, { "1", "Membership", "member" }, { "2", "Perks", "perks" } };
		for (String[] screen : screens)
		{
			Activity activity = launch(screen[0]).getCurrentActivity();
			assertEquals(screen[1], header(activity));
			assertEquals("file:///android_asset/" + screen[2] + ".html", loadedUrl(activity, R.id.webview));
		}
	}

	@Test
	public void perksMapButtonViewsTheMap()
	{
		Intent map = clickAndGetStarted(launch("2").getCurrentActivity(), R.id.btnmap);
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("http://maps.google.com/maps?q=401+South+Pennsylvania+Street+46225", map.getDataString());
	}

	@Test
	public void calendarButtonsOpenTeamAndFanClubCalendars()
	{
		Activity calendar = launch("3").getCurrentActivity();
		assertEquals("Calendar", header(calendar));
		Intent team = clickAndGetStarted(calendar, R.id.btnteamcal);
		assertEquals(CalendarCrew.class.getName(), team.getComponent().getClassName());
		// Both calendar buttons start CalendarCrew; only the "page" extra tells the team calendar
		// from the fan club calendar.
		assertEquals("TEAM", team.getStringExtra("page"));
		assertEquals("CREW", clickAndGetStarted(calendar, R.id.btncrewcal).getStringExtra("page"));
	}

	private static CalendarCrew calendarCrew(String page)
	{
		return Robolectric.buildActivity(CalendarCrew.class, new Intent().putExtra("page", page)).setup().get();
	}

	@Test
	public void webCalendarLoadsTheChosenCalendarAndGoesBack()
	{
		CalendarCrew team = calendarCrew("TEAM");
		assertEquals("Team Calendar", header(team));
		assertEquals("http://www.team.example/mobile/schedule.cfm", loadedUrl(team, R.id.web_engine));
		CalendarCrew crew = calendarCrew("CREW");
		assertEquals("Fan Club Calendar", header(crew));
		assertEquals("http://www.fanclub.example/calendar", loadedUrl(crew, R.id.web_engine));

		crew.findViewById(R.id.backbutton).performClick();
		assertTrue(crew.isFinishing());
	}

	@Test
	public void webCalendarReportsLoadErrorsAndMissingNetwork()
	{
		CalendarCrew team = calendarCrew("TEAM");
		WebView engine = (WebView) team.findViewById(R.id.web_engine);
		// The WebView client's error callback is invoked directly with a made-up error, and its
		// description must appear in the toast.
		shadowOf(engine).getWebViewClient().onReceivedError(engine, -2, "host not found", "http://x");
		assertEquals("Error: host not found", ShadowToast.getTextOfLatestToast());

		// Set after the first screen is built, so only the second CalendarCrew sees no network.
		noNetwork();
		calendarCrew("CREW");
		assertEquals("No Network", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wifiOnlyDeviceWithoutWifiSaysNoNetworkOnEachWebScreen()
	{
		// A null mobile entry models a device with no mobile radio, while wifi stays disconnected.
		noNetwork().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With no network the News screen never sets a list adapter.
		assertNull(((NewsActivity) launch("4").getCurrentActivity()).getListAdapter());
		calendarCrew("TEAM");
		Robolectric.buildActivity(Facebook.class).setup();
		// Three toasts, one each from the News, team calendar and Facebook screens.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("No Network", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookButtonOpensTheGroupPage()
	{
		Intent intent = clickAndGetStarted(launch(null).getCurrentActivity(), R.id.facebook);
		assertEquals(Facebook.class.getName(), intent.getComponent().getClassName());
		Facebook facebook = Robolectric.buildActivity(Facebook.class, intent).setup().get();
		assertEquals("Fan Club on Facebook", header(facebook));
		assertEquals("http://m.facebook.com/group.php?gid=000000000000&ref=ts", loadedUrl(facebook, R.id.webview));

		facebook.findViewById(R.id.backbutton).performClick();
		assertTrue(facebook.isFinishing());
	}
}
