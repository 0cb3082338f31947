/*
 * Lists the status titles of category 4 and opens BasicActivity on the chosen one. The database is
 * created if needed, opened, queried for titles of tbl4 in cat4 and for the ids of tbl4, then
 * closed before the view is returned. PraCusAdapter receives the two arrays, and each tap passes
 * the table name, category, row position and number of titles as intent extras.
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

public class Fragment4 extends Fragment
{
	private String myTitle, myBhajan;
	private ListView listV4;
	private int myId;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV4 = (ListView)rootView.findViewById(R.id.titleListView);
		// The application context is used for the database helper, so it is not tied to this
		// fragment's activity.
		final TestAdapter myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
		myTestAdapter.createDatabase();
        myTestAdapter.open();
		ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no,GlobalConstants.tbl4,GlobalConstants.cat4);
		ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl4);
		myTestAdapter.close();
		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);
		PraCusAdapter cus = new PraCusAdapter(getActivity(),items,itemId);
		listV4.setAdapter(cus);
		listV4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent (getActivity().getBaseContext(), BasicActivity.class);
                // Read from the list captured at creation: for 15 titles and a tap on the fourth
                // row, position is 3 and listCount is 15.
                Integer listCount = arrayList.size();
                String tablename = GlobalConstants.tbl4;
                intent.putExtra("tablename", tablename);
                Integer cat = GlobalConstants.cat4;
                intent.putExtra("cat", cat);
                intent.putExtra("position", position);
                intent.putExtra("listCount", listCount);
                getActivity().startActivity(intent);
            }
        });

		return rootView;
	}

}
