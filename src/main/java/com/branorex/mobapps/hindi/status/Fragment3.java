/*
 * Shows the status titles of category 3 as a list and opens the reading screen for the tapped row.
 * onCreateView opens the bundled database through TestAdapter, reads the titles for tbl3 and cat3
 * and the ids of tbl3, closes it, and gives both arrays to PraCusAdapter. A tap starts
 * BasicActivity with the table, category, tapped position and title count as extras.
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

public class Fragment3 extends Fragment
{
	private ListView listV3;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV3 = (ListView)rootView.findViewById(R.id.titleListView);
		final TestAdapter myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
		myTestAdapter.createDatabase();
        myTestAdapter.open();
		// Both queries have to run between open() and close(); the returned lists stay in memory,
		// so the click handler never needs the database.
		ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no,GlobalConstants.tbl3,GlobalConstants.cat3);
		ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl3);
		myTestAdapter.close();
		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);
		PraCusAdapter cus = new PraCusAdapter(getActivity(),items,itemId);
		listV3.setAdapter(cus);
		listV3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent (getActivity().getBaseContext(), BasicActivity.class);
                // listCount is the title count and position is zero-based: with 20 titles, tapping
                // the first row sends position 0 and listCount 20.
                Integer listCount = arrayList.size();
                String tablename = GlobalConstants.tbl3;
                intent.putExtra("tablename", tablename);
                Integer cat = GlobalConstants.cat3;
                intent.putExtra("cat", cat);
                intent.putExtra("position", position);
                intent.putExtra("listCount", listCount);
                getActivity().startActivity(intent);
            }
        });

		return rootView;
	}

}
