/*
 * Drives MainActivity under Robolectric. The first test checks the sixteen labels, that a tap
 * shows the fragment with that index and hides the list, and that popping the back stack brings
 * the list back. The second opens every category in turn and compares its rows and the reader
 * intent's extras with the database.
 */
package com.branorex.mobapps.hindi.status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * A field initialiser, so each test method gets a new activity, because JUnit creates a new
	 * test instance for every method.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void startShowsTheSixteenLabelsAndATapShowsThatFragmentUntilBack()
	{
		// Checks that the application class named in the manifest is the one in use.
		assertTrue(activity.getApplication() instanceof MyApplication);
		String[] labels = { GlobalConstants.LIST_S1, GlobalConstants.LIST_S2, GlobalConstants.LIST_S3,
				GlobalConstants.LIST_S4, GlobalConstants.LIST_S5, GlobalConstants.LIST_S6, GlobalConstants.LIST_S7,
				GlobalConstants.LIST_S8, GlobalConstants.LIST_S9, GlobalConstants.LIST_S10, GlobalConstants.LIST_S11,
				GlobalConstants.LIST_S12, GlobalConstants.LIST_S13, GlobalConstants.LIST_S14, GlobalConstants.LIST_S15,
				GlobalConstants.LIST_S16 };
		ListView list = activity.getListView();
		assertEquals(16, list.getCount());
		for (int i = 0; i < 16; i++)
			assertEquals(labels[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());

		// Index 10 is the eleventh label, so Fragment11 is expected.
		Fragment shown = tapLabel(10);
		assertTrue(shown instanceof Fragment11);
		assertEquals(View.GONE, list.getVisibility());

		back();
		assertNull(activity.getFragmentManager().findFragmentById(android.R.id.content));
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void eachCategoryListsItsStatusesAndATapOpensTheReaderWithTheExtras()
	{
		TestAdapter db = new TestAdapter(activity);
		db.createDatabase();
		db.open();
		// The whole table's ids. In every category, row i must show the table's i-th id, not that
		// row's own id.
		ArrayList<String> ids = db.GetId("tbl_status");
		for (int cat = 1; cat <= 16; cat++)
		{
			ListView rows = (ListView) tapLabel(cat - 1).getView();
			ArrayList<String> statuses = db.GetTitle("sStatus", "tbl_status", cat);
			// At least three rows, so the tap on row 1 below lands on a real status.
			assertTrue(statuses.size() >= 3);
			assertEquals(statuses.size(), rows.getCount());
			for (int i = 0; i < statuses.size(); i++)
			{
				View row = rows.getAdapter().getView(i, null, rows);
				assertEquals(statuses.get(i), ((TextView) row.findViewById(R.id.rowText)).getText().toString());
				assertEquals(ids.get(i), ((TextView) row.findViewById(R.id.rowNo)).getText().toString());
			}

			// Row 1 is the category's second status, so the reader is asked to open at position 1.
			rows.performItemClick(null, 1, 1);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(BasicActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(cat, started.getIntExtra("cat", 0));
			assertEquals("tbl_status", started.getStringExtra("tablename"));
			assertEquals(1, started.getIntExtra("position", 0));
			// listCount carries the category's row count.
			assertEquals(statuses.size(), started.getIntExtra("listCount", 0));

			// Empties the back stack before the next category is tapped.
			back();
		}
		db.close();
	}

	/**
	 * What Back does on a device: Activity.onBackPressed pops the fragment back stack. Robolectric's
	 * shadow of onBackPressed only finishes the activity, so the pop is called here.
	 */
	private void back()
	{
		activity.getFragmentManager().popBackStack();
		// popBackStack is asynchronous. Idling lets the pop and the list's visibility change
		// finish before the asserts.
		shadowOf(getMainLooper()).idle();
	}

	private Fragment tapLabel(int position)
	{
		// The click reaches onListItemClick. Idling runs the committed transaction, which is
		// asynchronous, so that findFragmentById can see the new fragment.
		activity.getListView().performItemClick(null, position, position);
		shadowOf(getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(android.R.id.content);
	}
}
