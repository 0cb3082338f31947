/*
 * Shows database-backed text entries one per page in a swipeable ViewPager, starting at the entry
 * tapped in a list, with banner and interstitial ads and menu actions that copy or share the
 * current page. onCreate opens a TestAdapter database and reads the position, list count, table
 * name and category from the launching Intent. It passes them to a ViewPagerAdapter, and onDestroy
 * closes the database. The interstitial is loaded up front and reloaded each time it closes, and
 * page changes decide when it is shown.
 */
package com.branorex.mobapps.hindi.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BasicActivity  extends Activity
{

	int listCount, position;
	String tablename;
	TestAdapter myTestAdapter;
	Integer intCat;
	Integer intPosition;
	Integer intListCount;
	/**
	 * Upper bound for the starting page: onCreate resets any position outside 0..614 to 0.
	 */
	int noofsize = 615;


	private ViewPagerAdapter adapter;
	InterstitialAd mInterstitialAd;
	private String packageName = "com.branorex.mobapps.hindi.status";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic_activity);

		// The database is created and opened before the pager adapter is built and stays open
		// until onDestroy.
		myTestAdapter = new TestAdapter(getApplicationContext());
		myTestAdapter.createDatabase();
		myTestAdapter.open();

		Intent intF = getIntent();
		// These keys match the extras the list fragments put; a missing position becomes 0,
		// listCount and cat become 1, and tablename becomes null.
		intPosition = intF.getIntExtra("position", 0);
		intListCount = intF.getIntExtra("listCount", 1);
		tablename = intF.getStringExtra("tablename");
		intCat = intF.getIntExtra("cat", 1);

		MobileAds.initialize(this, getResources().getString(R.string.app_id));
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A banner is requested only when a usable network is reported; otherwise GONE hides the
		// view and frees its layout space.
		if (isInternetConnected())
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		else
		{
			mAdView.setVisibility(View.GONE);
		}

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		mInterstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{
				// Loading a new ad as soon as one closes lets the next ShowInterstitial find one
				// ready.
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		// Example: position 700 becomes 0, while 614 is kept.
		if (intPosition < 0 || intPosition > noofsize-1)
			intPosition = 0;

		adapter = new ViewPagerAdapter(BasicActivity.this, intListCount, tablename, intPosition, intCat);

		myPager = (ViewPager) findViewById(R.id.reviewpager);

		myPager.setPageTransformer(true, new DepthPageTransform());
		myPager.setAdapter(adapter);
		// This is set after the adapter, so the first visible page is the entry tapped in the
		// list.
		myPager.setCurrentItem(intPosition);
		myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			// This method will be invoked when a new page becomes selected.
			public void onPageSelected(int position)
			{
				// An interstitial is tried on pages 7, 27, 47 and so on, one in every 20 page
				// indexes.
				if ((position % 20) == 7)
					ShowInterstitial();
			}
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override public void onPageScrollStateChanged(int state) {}
		});
	}

	/**
	 * This is assigned in onCreate; ShareMessage and CopyToClipBoard read its current item.
	 */
	private ViewPager myPager;

	@Override
	protected void onDestroy()
	{
		myTestAdapter.close();
		super.onDestroy();
	}

	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void ShowInterstitial()
	{
		// Nothing is shown while the ad is still loading or has failed, so paging never waits on
		// an ad.
		if (mInterstitialAd.isLoaded())
			mInterstitialAd.show();
	}

	/**
	 * Returns true only when a ConnectivityManager exists and its active network is non-null,
	 * connected and available.
	 */
	public boolean isInternetConnected()
	{
		boolean                ret    = true;
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr != null)
		{
			NetworkInfo i = conMgr.getActiveNetworkInfo();
			if (i != null)
			{
				if (!i.isConnected()) ret = false;
				if (!i.isAvailable()) ret = false;
			}
			if (i == null) ret = false;
		}
		else
			ret = false;
		return ret;
	}

	private void ShareMessage()
	{
		int intPosition = myPager.getCurrentItem();

		// A newline goes before the page text, and the app name serves as both subject and chooser
		// title.
		String shareBody = "\n" + adapter.GetSelectedContent(intPosition);
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

		startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
	}

	@SuppressWarnings("deprecation")
	private void CopyToClipBoard()
	{
		int intPosition = myPager.getCurrentItem();
		// The older text ClipboardManager is used, hence the deprecation suppression; setText
		// replaces the clipboard contents.
		android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(adapter.GetSelectedContent(intPosition));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}


	/**
	 * Stores the value under the last_viewed key in a private preferences file; commit writes it
	 * synchronously.
	 */
	public void SaveLastViewed(int lastView)
	{
		String MyPreferences = "com.marathi.mob";
		SharedPreferences sharedpreferences = getSharedPreferences(MyPreferences, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putInt(getString(R.string.last_viewed), lastView);
		editor.commit();
	}

	/**
	 * Reads the same file and key, returning 0 when nothing was saved or the read throws.
	 */
	public int GetLastViewed()
	{
		String MyPreferences = "com.marathi.mob";
		SharedPreferences sharedpreferences = getSharedPreferences(MyPreferences, Context.MODE_PRIVATE);
		int intLastViewed = 0;
		try
		{
			intLastViewed = sharedpreferences.getInt(getString(R.string.last_viewed), 0);
		}
		catch (Exception ex)
		{

		}
		return intLastViewed;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		boolean status = false;

		// Copy and share count as handled; any other item goes to the superclass, whose result is
		// returned.
		switch (item.getItemId())
		{


			case R.id.menu_copytoclipboard:
				CopyToClipBoard();
				showToastMessage("Copied to Clipboard...");
				status = true;
				break;

			case R.id.menu_sendsms:
				ShareMessage();
				status = true;
				break;
			default:
				status = super.onOptionsItemSelected(item);
				break;
		}

		return status;
	}


	public void showToastMessage(String text)
	{
		Toast msgToast = Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG);
		msgToast.show();
	}
}
