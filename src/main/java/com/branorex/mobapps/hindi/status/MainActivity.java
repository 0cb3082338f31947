/*
 * Fills the start list from the sixteen GlobalConstants labels. A tap adds the fragment with the
 * same index over the activity's content and records it on the back stack. The back stack listener
 * hides the list while any entry exists and shows it again once the stack is empty.
 */
package com.branorex.mobapps.hindi.status;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start screen: the sixteen category labels. Tapping the Nth shows FragmentN in place of the
 * labels, and Back returns to them.
 */
public class MainActivity extends ListActivity implements FragmentManager.OnBackStackChangedListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String[] labels = { GlobalConstants.LIST_S1, GlobalConstants.LIST_S2, GlobalConstants.LIST_S3,
				GlobalConstants.LIST_S4, GlobalConstants.LIST_S5, GlobalConstants.LIST_S6, GlobalConstants.LIST_S7,
				GlobalConstants.LIST_S8, GlobalConstants.LIST_S9, GlobalConstants.LIST_S10, GlobalConstants.LIST_S11,
				GlobalConstants.LIST_S12, GlobalConstants.LIST_S13, GlobalConstants.LIST_S14, GlobalConstants.LIST_S15,
				GlobalConstants.LIST_S16 };
		// simple_list_item_1 shows each label as a single TextView row.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
		getFragmentManager().addOnBackStackChangedListener(this);
		// Called once by hand so that the list's visibility matches the back stack at start, which
		// is not empty when the activity is recreated with a fragment still shown.
		onBackStackChanged();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		// The position indexes both this array and the labels, so the two orders must match. All
		// sixteen fragments are built on each tap.
		Fragment[] fragments = { new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4(),
				new Fragment5(), new Fragment6(), new Fragment7(), new Fragment8(), new Fragment9(),
				new Fragment10(), new Fragment11(), new Fragment12(), new Fragment13(), new Fragment14(),
				new Fragment15(), new Fragment16() };
		// Uses add, not replace, to put the fragment into android.R.id.content, which also holds
		// the list. addToBackStack lets Back remove it, and the resulting stack change shows the
		// list again.
		getFragmentManager().beginTransaction().add(android.R.id.content, fragments[position])
				.addToBackStack(null).commit();
	}

	/**
	 * The labels are hidden while a category is shown.
	 */
	@Override
	public void onBackStackChanged()
	{
		getListView().setVisibility(getFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
	}
}
