// Stand-in for the ads service, which is not rebuilt here: only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds
{
	public static void initialize(Context context, String appId)
	{
		// Only logs, unlike the real call, which starts the SDK.
		Log.i("Ads", "initialize " + appId);
	}
}
