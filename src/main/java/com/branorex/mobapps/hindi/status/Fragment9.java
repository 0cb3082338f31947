/*
 * Lists category 9 titles and sends the tapped one to BasicActivity. onCreateView opens the
 * database through TestAdapter, reads the tbl9 titles filtered by cat9 and the tbl9 ids, closes
 * the database, and binds the arrays with PraCusAdapter. Each tap builds an intent carrying the
 * table name, category number, zero-based position and the number of titles read earlier.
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

public class Fragment9 extends Fragment
{
	private String myTitle, myBhajan;
	private ListView listV9;
	private int myId;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV9 = (ListView)rootView.findViewById(R.id.titleListView);
		// The helper is a local variable, so the database stays open only during these calls and
		// is not held by the fragment.
		final TestAdapter myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
		myTestAdapter.createDatabase();
        myTestAdapter.open();
		ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no,GlobalConstants.tbl9,GlobalConstants.cat9);
		ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl9);
		myTestAdapter.close();
		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);
		PraCusAdapter cus = new PraCusAdapter(getActivity(),items,itemId);
		listV9.setAdapter(cus);
		listV9.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent (getActivity().getBaseContext(), BasicActivity.class);
                // For 40 titles, tapping the tenth row sends position 9 and listCount 40.
                Integer listCount = arrayList.size();
                String tablename = GlobalConstants.tbl9;
                intent.putExtra("tablename", tablename);
                Integer cat = GlobalConstants.cat9;
                intent.putExtra("cat", cat);
                intent.putExtra("position", position);
                intent.putExtra("listCount", listCount);
                getActivity().startActivity(intent);
            }
        });

		return rootView;
	}

}
