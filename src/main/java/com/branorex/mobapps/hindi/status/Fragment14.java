/*
 * Lists the titles of table tbl14 in category cat14 and opens BasicActivity at the tapped row.
 * onCreateView opens a TestAdapter, reads the titles and ids, and closes the database before
 * binding both arrays to a PraCusAdapter. The lists are read each time the view is created.
 */
package com.branorex.mobapps.hindi.status;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.marathistatus.titlelist.PraCusAdapter;

import java.util.ArrayList;

public class Fragment14 extends Fragment
{

	private ListView listV14;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV14 = (ListView) rootView.findViewById(R.id.titleListView);
		final TestAdapter myTestAdapter;
	myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
	myTestAdapter.createDatabase();
	myTestAdapter.open();



		// Titles are read through column col_no and filtered by cat14, while GetId is given only
		// the table name.
		final ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no, GlobalConstants.tbl14, GlobalConstants.cat14);
		final ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl14);
		// The database is closed right after both reads; the click handler uses the captured
		// lists.
		myTestAdapter.close();

		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);

	PraCusAdapter cus = new PraCusAdapter(getActivity(), items , itemId);

		listV14.setAdapter(cus);
		listV14.setOnItemClickListener(new ListView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id)
			{




				// The extras use the keys BasicActivity.onCreate reads; tapping the sixth row
				// sends position 5, which becomes the pager's starting page.
				Intent intF = new Intent(getActivity().getBaseContext(), BasicActivity.class);
				Integer listCount = arrayList.size();
				String tablename = GlobalConstants.tbl14;
				Integer cat = GlobalConstants.cat14;
				intF.putExtra("cat", cat);
				intF.putExtra("tablename", tablename);
				intF.putExtra("position", position);
				intF.putExtra("listCount", listCount);
				getActivity().startActivity(intF);

			}

		});
		return rootView;
	}


}
