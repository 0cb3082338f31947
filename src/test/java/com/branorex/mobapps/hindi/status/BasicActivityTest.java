/*
 * Checks BasicActivity, the status reader, under Robolectric. Each reader intent is produced by
 * tapping through MainActivity and its first category, so the extras come from the app's own code.
 * What the reader shows is compared with category 1 read straight from the database. Ads are
 * checked through the lines the ad classes log under the tag Ads. The main looper is idled after
 * each step so that posted work and pager updates run before the asserts.
 */
package com.branorex.mobapps.hindi.status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BasicActivityTest
{
	/**
	 * Category 1's statuses in id order, the list the reader is expected to page through.
	 */
	private ArrayList<String> love;

	@Before
	public void readCategoryOne()
	{
		TestAdapter db = new TestAdapter(RuntimeEnvironment.getApplication());
		db.createDatabase();
		db.open();
		// Category 1 belongs to the first start-screen label, the one readerIntent taps.
		love = db.GetTitle("sStatus", "tbl_status", 1);
		db.close();
	}

	@Test
	public void opensAtTheTappedRowAndSwipesThroughTheCategory()
	{
		BasicActivity reader = openReader(readerIntent(2));
		ViewPager pager = (ViewPager) reader.findViewById(R.id.reviewpager);
		assertEquals(2, pager.getCurrentItem());
		// The pager also holds neighbouring pages as children, so assertPage finds the page by its
		// number text rather than by child index.
		assertPage(pager, 2);

		pager.setCurrentItem(3);
		shadowOf(getMainLooper()).idle();
		assertPage(pager, 3);

		// A position far past the category's end makes the reader open at item 0.
		Intent outOfRange = readerIntent(2).putExtra("position", 615);
		assertEquals(0, ((ViewPager) openReader(outOfRange).findViewById(R.id.reviewpager)).getCurrentItem());
	}

	@Test
	public void copyAndSharePassOnTheShownStatus()
	{
		BasicActivity reader = openReader(readerIntent(4));

		// clickMenuItem runs the activity's menu handler for that item without showing a menu.
		shadowOf(reader).clickMenuItem(R.id.menu_copytoclipboard);
		ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
		// Item 4 is the row that readerIntent(4) tapped, which is the status on screen.
		assertEquals(love.get(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to Clipboard...", ShadowToast.getTextOfLatestToast());

		shadowOf(reader).clickMenuItem(R.id.menu_sendsms);
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(reader.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is the status preceded by a newline.
		assertEquals("\n" + love.get(4), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void theBannerIsRequestedOnlyWithANetwork()
	{
		BasicActivity reader = openReader(readerIntent(0));
		assertEquals(View.VISIBLE, reader.findViewById(R.id.adView).getVisibility());
		// Robolectric's default connectivity reports an active network, so the banner is shown and
		// loaded.
		assertTrue(adLog().contains("banner loaded"));

		// Clearing the log keeps the first reader's banner line out of the second check.
		ShadowLog.clear();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the new reader must hide the banner and not call loadAd.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		reader = openReader(readerIntent(0));
		assertEquals(View.GONE, reader.findViewById(R.id.adView).getVisibility());
		assertFalse(adLog().contains("banner loaded"));
	}

	@Test
	public void anInterstitialShowsOnPageSevenAndANewOneIsRequestedWhenItCloses()
	{
		ViewPager pager = (ViewPager) openReader(readerIntent(5)).findViewById(R.id.reviewpager);
		// Opening the reader loads an interstitial straight away.
		assertTrue(adLog().contains("interstitial loaded"));

		ShadowLog.clear();
		pager.setCurrentItem(6);
		shadowOf(getMainLooper()).idle();
		// Moving to index 6 logs nothing, because no ad is shown there.
		assertTrue(adLog().isEmpty());

		pager.setCurrentItem(7);
		shadowOf(getMainLooper()).idle();
		// At index 7, show logs "interstitial shown" and at once calls onAdClosed, after which the
		// reader loads a new ad. The (?s) flag lets .* run across newlines.
		assertTrue(adLog().matches("(?s)interstitial shown.*\ninterstitial loaded.*"));
	}

	/**
	 * The intent that the start screen's first category starts the reader with, for a tap on a row.
	 */
	private Intent readerIntent(int row)
	{
		// Starts a fresh MainActivity on each call and taps the first label, which shows Fragment1
		// over the content.
		MainActivity start = Robolectric.setupActivity(MainActivity.class);
		start.getListView().performItemClick(null, 0, 0);
		shadowOf(getMainLooper()).idle();
		// The fragment's root view is its ListView of statuses.
		ListView rows = (ListView) start.getFragmentManager().findFragmentById(android.R.id.content).getView();
		rows.performItemClick(null, row, row);
		// Robolectric records the started activity instead of launching it, so the intent with the
		// fragment's extras can be returned.
		return shadowOf(start).getNextStartedActivity();
	}

	private BasicActivity openReader(Intent intent)
	{
		// setup takes the reader through creation until it is resumed and visible. Idling then
		// lets the pager lay out its pages.
		BasicActivity reader = Robolectric.buildActivity(BasicActivity.class, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return reader;
	}

	/**
	 * The page of the given index among those the pager holds shows that status, "i/n" and "i.".
	 */
	private void assertPage(ViewPager pager, int index)
	{
		// For index 2, the page numbered "3." must show love.get(2) and the counter "3/n", where n
		// is love.size().
		String number = (index + 1) + ".";
		for (int i = 0; i < pager.getChildCount(); i++)
		{
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			if (number.equals(((TextView) page.findViewById(R.id.qes_no_textView)).getText().toString()))
			{
				assertEquals(love.get(index), ((TextView) page.findViewById(R.id.question_textView)).getText().toString());
				assertEquals((index + 1) + "/" + love.size(), ((TextView) page.findViewById(R.id.textNo)).getText().toString());
				return;
			}
		}
		// Reached only when no held page carries that number.
		throw new AssertionError("no page " + number);
	}

	private String adLog()
	{
		StringBuilder log = new StringBuilder();
		// Joins the messages logged under Ads, one per line, so tests can search them and check
		// their order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			log.append(item.msg).append('\n');
		return log.toString();
	}
}
