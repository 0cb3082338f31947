/*
 * Shows category 6 titles in a ListView and hands a tapped entry to BasicActivity. The database is
 * prepared with createDatabase, opened, read for titles of tbl6 in cat6 and the ids of tbl6, and
 * closed again. PraCusAdapter displays the arrays, and the click listener sends the table name,
 * category, position and total title count so the next screen can page through the same set.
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

public class Fragment6 extends Fragment
{
	private String myTitle, myBhajan;
	private ListView listV6;
	private int myId;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV6 = (ListView)rootView.findViewById(R.id.titleListView);
		final TestAdapter myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
		myTestAdapter.createDatabase();
        myTestAdapter.open();
		// Both lists are returned while the database is open; after close() only the in-memory
		// copies are used.
		ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no,GlobalConstants.tbl6,GlobalConstants.cat6);
		ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl6);
		myTestAdapter.close();
		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);
		PraCusAdapter cus = new PraCusAdapter(getActivity(),items,itemId);
		listV6.setAdapter(cus);
		listV6.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent (getActivity().getBaseContext(), BasicActivity.class);
                // With 30 titles, tapping the last row sends position 29 and listCount 30.
                Integer listCount = arrayList.size();
                String tablename = GlobalConstants.tbl6;
                intent.putExtra("tablename", tablename);
                Integer cat = GlobalConstants.cat6;
                intent.putExtra("cat", cat);
                intent.putExtra("position", position);
                intent.putExtra("listCount", listCount);
                getActivity().startActivity(intent);
            }
        });

		return rootView;
	}

}
