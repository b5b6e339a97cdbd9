/*
 * Supplies one shared SQLiteOpenHelper for the app's database. It opens the database with the
 * application context, the file name from AppConstants and the app's version code as its schema
 * version. onCreate and onUpgrade are both empty, so this helper creates no tables and runs no
 * migrations.
 */
package com.IxdeRex.ICD9CodeSearch.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

public class DatabaseHelper extends SQLiteOpenHelper {

  private DatabaseHelper() {
    super(CodeSearchApplication.appContext, "CodeSearch", null, CodeSearchApplication.versionCode);
  }

  private DatabaseHelper(String fileName, int version) {
    super(CodeSearchApplication.appContext, fileName, null, version);
  }

  private static DatabaseHelper instance;

  public static DatabaseHelper getInstance() {
    if (instance == null) {instance = new DatabaseHelper(AppConstants.databaseFileName, CodeSearchApplication.versionCode);}
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {

  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}
