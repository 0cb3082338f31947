/*
 * Holds the fixed names and numbers that select status data and label its categories. Every tblN
 * names the same table, so what sets one category apart is its catN number, which the fragments
 * pass to the title query. The Hindi strings are the category labels; like the other constants
 * they are compile-time values that cannot be changed at run time.
 */
package com.branorex.mobapps.hindi.status;

public final class GlobalConstants 
{
	/**
	 * All sixteen table constants hold the same string, so changing the table name means changing
	 * every one of them or the fragments will read different tables.
	 */
	public static final String tbl1 = "tbl_status";
	public static final String tbl2 = "tbl_status";
	public static final String tbl3 = "tbl_status";
	public static final String tbl4 = "tbl_status";
	public static final String tbl5 = "tbl_status";
	public static final String tbl6 = "tbl_status";
	public static final String tbl7 = "tbl_status";
	public static final String tbl8 = "tbl_status";
	public static final String tbl9 = "tbl_status";
	public static final String tbl10 = "tbl_status";
	public static final String tbl11 = "tbl_status";
	public static final String tbl12 = "tbl_status";
	public static final String tbl13 = "tbl_status";
	public static final String tbl14 = "tbl_status";
	public static final String tbl15 = "tbl_status";
	public static final String tbl16 = "tbl_status";

	/**
	 * Each catN equals its suffix, from 1 to 16; Fragment3 passes cat3, which is 3, as the
	 * category filter.
	 */
	public static final int cat1 = 1;
	public static final int cat2 = 2;
	public static final int cat3 = 3;
	public static final int cat4 = 4;
	public static final int cat5 = 5;
	public static final int cat6 = 6;
	public static final int cat7 = 7;
	public static final int cat8 = 8;
	public static final int cat9 = 9;
	public static final int cat10 = 10;
	public static final int cat11 = 11;
	public static final int cat12 = 12;
	public static final int cat13 = 13;
	public static final int cat14 = 14;
	public static final int cat15 = 15;
	public static final int cat16 = 16;

	/**
	 * The status column, which the fragments and ViewPagerAdapter read.
	 */
	public static final String col_no = "sStatus";

	/**
	 * Several labels end in one or more spaces, which stay part of the string wherever it is shown
	 * or compared.
	 */
	public static final String LIST_S1 = "प्यार ";
	public static final String LIST_S2 = "दोस्ती ";
	public static final String LIST_S3 = "जिंदगी ";
	public static final String LIST_S4 = "भावुक";
	public static final String LIST_S5 = "हास्य";
	public static final String LIST_S6 = "अनुभव ";
	public static final String LIST_S7 = "प्रेरणादायी ";
	public static final String LIST_S8 = "मनोभाव ";
	public static final String LIST_S9 = "\u0959\u0941\u0936\u0940 ";
	public static final String LIST_S10 = "माता-पिता ";
	public static final String LIST_S11 = "उपहास  ";
	public static final String LIST_S12 = "सत्य";
	public static final String LIST_S13 = "आशा";
	public static final String LIST_S14 = "सफलता";
	public static final String LIST_S15 = "वक्त";
	public static final String LIST_S16 = "अन्य";



}
