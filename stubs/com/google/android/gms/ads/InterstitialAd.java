// Stand-in for the ads service, which is not rebuilt here: loadAd makes a blank ad ready, show uses
// it up and, as there is no ad screen to close, tells the listener onAdClosed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		// Ready at once with no listener callback, whereas the real load is asynchronous.
		loaded = true;
		Log.i("Ads", "interstitial loaded " + adUnitId);
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		loaded = false;
		Log.i("Ads", "interstitial shown " + adUnitId);
		if (listener != null)
			listener.onAdClosed();
	}
}
