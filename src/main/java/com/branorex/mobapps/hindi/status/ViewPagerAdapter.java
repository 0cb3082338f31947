/*
 * Pages through the statuses of one table and category, one full-screen page per status. The
 * constructor loads every title into ArrMsgs with a single open–query–close pass, and
 * instantiateItem inflates main_page for each position, filling in the text, an "n/total"
 * indicator and a number. getCount reports the size passed by the caller, and ViewPager then adds
 * and removes page views through instantiateItem and destroyItem.
 */
package com.branorex.mobapps.hindi.status;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter
{

	View layout;
	Button click;
	TextView txt_msgs, txt_indicator, txt_qno;
    CheckBox chkFav;
	int size,pos,currentPage, isFaves = 0,myId, cat;
	Activity act;
	public String tblName,strSelectedContent;
    public int nSrNo;
    ArrayList<String> ArrMsgs,ArrId;
    TestAdapter adapter;




	/**
	 * noofsize must not exceed the number of titles loaded here, because instantiateItem calls
	 * ArrMsgs.get(position) for every position below getCount().
	 */
	public ViewPagerAdapter(BasicActivity mainActivity, int noofsize, String tablename, int iPosition, int icat) {
		size = noofsize;
		pos = iPosition;
		tblName = tablename;
		cat = icat;
		act = mainActivity;
        adapter = new TestAdapter(act);
         adapter.createDatabase();
        adapter.open();
         ArrMsgs = adapter.GetTitle(GlobalConstants.col_no,tblName,cat);
        adapter.close();

	}

	@Override
	public int getCount() {
		return size;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}



	@Override
	public Object instantiateItem(View container, int position) {
		LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// currentPage, layout and strSelectedContent hold whichever page was built last, and
		// ViewPager also builds neighbouring pages, so they may not belong to the page on screen.
		currentPage = position;
		layout = inflater.inflate(R.layout.main_page, null);

		txt_msgs = (TextView) layout.findViewById(R.id.question_textView);
		txt_msgs.setText(ArrMsgs.get(position));
        strSelectedContent = txt_msgs.getText().toString();
		txt_indicator = (TextView) layout.findViewById(R.id.textNo);
		// For position 0 with 12 loaded titles the indicator reads "1/12" and the number label
		// reads "1.".
		txt_indicator.setText((position + 1) + "/" + ArrMsgs.size());
		txt_qno = (TextView) layout.findViewById(R.id.qes_no_textView);
		txt_qno.setText((position + 1) + ".");
		((ViewPager) container).addView(layout, 0);

		return layout;
	}

    /**
     * Reads by index from the loaded list, so it does not depend on which page was instantiated
     * last; posn must lie between 0 and ArrMsgs.size() - 1.
     */
    public String GetSelectedContent(int posn)
    {
        return ArrMsgs.get(posn);
    }

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

}
