/*
 * Empty Robolectric shadows that replace the library's own shadows for the tab classes, so the
 * framework's real tab code runs. The ActivityGroup and TabActivity shadows extend ShadowActivity,
 * so tests can still use shadowOf on those activities.
 */
package com.dalvevan.bluecrew;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host configuration, registered in robolectric.properties: Robolectric's own shadows fake the tabs,
 * so these empty ones let the framework's real TabHost, TabSpec, TabActivity and ActivityGroup run.
 */
public class HostShadows
{
	/**
	 * Extending ShadowViewGroup keeps the usual view-group shadow behavior while leaving TabHost's
	 * own logic in place.
	 */
	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ActivityGroupShadow {}

	/** Tab content activities start through LocalActivityManager, which asks this without a system context. */
	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class SandboxShadow
	{
		/**
		 * Replaces the real check on every call, so no tab content intent is ever treated as a
		 * sandbox activity.
		 */
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
		{
			return false;
		}
	}
}
