/*
 * Builds the list for category 5 and reacts to taps by starting BasicActivity. onCreateView reads
 * titles (tbl5, cat5) and ids (tbl5) from the bundled database in one open–close window and binds
 * them through PraCusAdapter. The click handler reuses the in-memory title list to report how many
 * entries exist, together with the table, category and zero-based position.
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

public class Fragment5 extends Fragment
{
	private ListView listV5;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_titles, container, false);
		listV5 = (ListView)rootView.findViewById(R.id.titleListView);
		final TestAdapter myTestAdapter = new TestAdapter(getActivity().getApplicationContext());
		myTestAdapter.createDatabase();
        myTestAdapter.open();
		// The title query is filtered by category, while the id query below receives only the
		// table name.
		ArrayList<String> arrayList = myTestAdapter.GetTitle(GlobalConstants.col_no,GlobalConstants.tbl5,GlobalConstants.cat5);
		ArrayList<String> arrayId = myTestAdapter.GetId(GlobalConstants.tbl5);
		myTestAdapter.close();
		String[] items = arrayList.toArray(new String[0]);
		String[] itemId = arrayId.toArray(new String[0]);
		PraCusAdapter cus = new PraCusAdapter(getActivity(),items,itemId);
		listV5.setAdapter(cus);
		listV5.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent (getActivity().getBaseContext(), BasicActivity.class);
                Integer listCount = arrayList.size();
                String tablename = GlobalConstants.tbl5;
                Integer cat = GlobalConstants.cat5;
                // Extras are looked up by key, so putting "cat" before "tablename" here makes no
                // difference to the receiver; the receiver must use these exact key strings.
                intent.putExtra("cat", cat);
                intent.putExtra("tablename", tablename);
                intent.putExtra("position", position);
                intent.putExtra("listCount", listCount);
                getActivity().startActivity(intent);
            }
        });

		return rootView;
	}
}
