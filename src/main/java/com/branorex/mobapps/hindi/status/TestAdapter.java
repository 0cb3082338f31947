/*
 * Wraps a SQLiteOpenHelper whose onCreate builds the database by running the asset script. Callers
 * use createDatabase, then open, then the Get methods, then close. open stores the readable
 * database in mDb, which every query reads, so a query before open fails on a null mDb.
 */
package com.branorex.mobapps.hindi.status;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the statuses from the app's database, which is created on first use from the SQL file
 * status.sql in the assets (one statement a line).
 */
public class TestAdapter
{
	private static final String DB_NAME = "status.db";
	private static final String DB_SCRIPT = "status.sql";

	private final SQLiteOpenHelper mDbHelper;
	private SQLiteDatabase mDb;

	public TestAdapter(final Context context)
	{
		// Version 1 with a null cursor factory. onCreate runs only when the database file has no
		// version yet, so the script is read once per install.
		mDbHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1)
		{
			@Override
			public void onCreate(SQLiteDatabase db)
			{
				// Each non-blank line goes to execSQL as one statement, so a statement split over
				// several lines would fail. The asset is decoded as UTF-8.
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DB_SCRIPT), "UTF-8")))
				{
					String line;
					while ((line = reader.readLine()) != null)
						if (!line.trim().isEmpty())
							db.execSQL(line);
				}
				catch (IOException e)
				{
					// An unreadable asset is rethrown as the unchecked SQLException, so the call
					// that opened the database throws instead of returning an empty one.
					throw new SQLException("Cannot read " + DB_SCRIPT, e);
				}
			}

			// Never called while the version stays 1.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
		};
	}

	/**
	 * Creates the database from the shipped data on first use; later calls keep it.
	 */
	public void createDatabase()
	{
		mDbHelper.getWritableDatabase();
	}

	public void open()
	{
		mDb = mDbHelper.getReadableDatabase();
	}

	public void close()
	{
		// Closes the helper's database, which is the one mDb refers to. mDb is not cleared, so
		// open must be called again before another query.
		mDbHelper.close();
	}

	/**
	 * The given column of the rows of category cat, in id order.
	 */
	public ArrayList<String> GetTitle(String column, String table, int cat)
	{
		// column and table go into the SQL text as given, and only cat is bound as an argument. A
		// category with no rows gives an empty list.
		return query("SELECT " + column + " FROM " + table + " WHERE cat = ? ORDER BY id", String.valueOf(cat));
	}

	/**
	 * The ids of every row of the table, in id order.
	 */
	public ArrayList<String> GetId(String table)
	{
		return query("SELECT id FROM " + table + " ORDER BY id");
	}

	/**
	 * Returns column 0 of each row as a string, in cursor order. The finally block closes the
	 * cursor even when reading throws.
	 */
	private ArrayList<String> query(String sql, String... args)
	{
		ArrayList<String> list = new ArrayList<String>();
		Cursor cursor = mDb.rawQuery(sql, args);
		try
		{
			while (cursor.moveToNext())
				list.add(cursor.getString(0));
		}
		finally
		{
			cursor.close();
		}
		return list;
	}
}
