/*
 * Builds the database from the shipped script inside the Robolectric app and checks both queries
 * against its known contents.
 */
package com.branorex.mobapps.hindi.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TestAdapterTest
{
	@Test
	public void getTitleTakesOneCategoryInIdOrderAndGetIdTheWholeTable()
	{
		TestAdapter db = new TestAdapter(RuntimeEnvironment.getApplication());
		db.createDatabase();
		db.open();

		// The expected list is exact, so any change to the script's rows, their order or the
		// constants used here breaks it.
		assertEquals(Arrays.asList("सच्चा दोस्त वो है जो मुश्किल में सबसे पहले हाथ थामे।",
				"दोस्ती का रिश्ता खून का नहीं, दिल का होता है।",
				"पुराने दोस्तों की हँसी आज भी सबसे मीठी लगती है।"),
				db.GetTitle(GlobalConstants.col_no, GlobalConstants.tbl2, GlobalConstants.cat2));
		// A category with no rows gives an empty list.
		assertTrue(db.GetTitle(GlobalConstants.col_no, GlobalConstants.tbl1, 17).isEmpty());

		ArrayList<String> ids = db.GetId(GlobalConstants.tbl1);
		// The ids must run from 1 to 54 with no gaps, in ascending order.
		assertEquals(54, ids.size());
		for (int i = 0; i < ids.size(); i++)
			assertEquals(String.valueOf(i + 1), ids.get(i));
		db.close();
	}
}
