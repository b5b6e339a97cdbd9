package com.IxdeRex.ICD9CodeSearch.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.IxdeRex.ICD9CodeSearch.util.Logger;

public class DatabaseAccess {
	/**
	 * Fetched once at class load; used only when external storage is not mounted, and in close.
	 */
	private static DatabaseHelper helper = DatabaseHelper.getInstance();
	protected static SQLiteDatabase database;
	/**
	 * Private constructor: the class is only used through its static members.
	 */
	private DatabaseAccess() {}
	public static int update(String table, ContentValues values, String whereClause, String[] whereArgs){
		return database.update(table, 
								values, 
								whereClause, 
								whereArgs);
	}
	public static long insert(String table, String args, ContentValues values){
		// With CONFLICT_ROLLBACK, a constraint conflict rolls back the current transaction and the
		// call returns -1.
		return database.insertWithOnConflict(table, args, values, SQLiteDatabase.CONFLICT_ROLLBACK);
	}
	public static Cursor rawQuery(String sql, String[] selectionArgs){
		return database.rawQuery(sql, selectionArgs);
	}
	public static void initialize(){
		try {
			if(!isOpen()){
		      if (Environment.getExternalStorageState().equals(
		          Environment.MEDIA_MOUNTED)) {
		          // OPEN_READWRITE without a create flag means the file must already exist in the
		          // directory AssetDatabaseHelper copies to.
		          database = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/CodeSearch.rdb", null, SQLiteDatabase.OPEN_READWRITE);
		      }else{
		    	  database = helper.getWritableDatabase();
		      }
		    }
			// cache_size is counted in pages. automatic_index = 0 stops SQLite from building
			// temporary indexes. temp_store = MEMORY keeps the temp tables below in RAM.
			execSql("PRAGMA cache_size = 10000", null);
			execSql("PRAGMA automatic_index = 0", null);
			execSql("PRAGMA temp_store = MEMORY", null);
			// Temp tables belong to this connection and vanish when it closes. The nocase
			// collation makes word comparisons case-insensitive.
			execSql("CREATE TEMP TABLE WORDS (word VARCHAR(50) DEFAULT NULL collate nocase)", null);
			execSql("CREATE TEMP TABLE STEM_WORDS (word VARCHAR(50) DEFAULT NULL collate nocase)", null);
			execSql("CREATE TEMP TABLE MATCH_WORD_COUNT (code VARCHAR(50) DEFAULT NULL collate nocase,[aid] INTEGER DEFAULT NULL,"
					+ "[bid] INTEGER DEFAULT NULL,[word_count] INTEGER DEFAULT NULL)", null);
			execSql("CREATE TEMP TABLE WORD_TOTAL (code VARCHAR(50) DEFAULT NULL collate nocase,[aid] INTEGER DEFAULT NULL,"
					+ "[bid] INTEGER DEFAULT NULL,[rank] INTEGER DEFAULT NULL,[word_relevance] REAL DEFAULT NULL)", null);
			execSql("CREATE TEMP TABLE WORD_WEIGHT (code VARCHAR(50) DEFAULT NULL collate nocase,[aid] INTEGER DEFAULT NULL,"
					+ "[bid] INTEGER DEFAULT NULL,[rank] INTEGER DEFAULT NULL,[relevance] REAL DEFAULT NULL)", null);
			execSql("CREATE TEMP TABLE DIRECT_MATCH (code VARCHAR(50) DEFAULT NULL collate nocase,[rank] INTEGER DEFAULT NULL,"
					+ "[relevance] REAL DEFAULT NULL)", null);
			execSql("CREATE TEMP TABLE RELATIVE_MATCH (code VARCHAR(50) DEFAULT NULL collate nocase,[rank] INTEGER DEFAULT NULL,"
					+ "[relevance] REAL DEFAULT NULL)", null);
		}catch(Exception ex) {
		    Logger.logError(ex.getMessage());
	
		}
	}
	public static void delete(String table, String whereClause, String[] whereArgs){
		database.delete(table, whereClause, whereArgs);
	}
	public static void execSql(String sql, Object[] args){
		// A separate branch avoids passing null bind arguments to execSQL.
		if (args == null) database.execSQL(sql);
		else database.execSQL(sql, args);
	}
	public static void beginTransaction(){
		database.beginTransaction();
	}
	public static void commitTransaction(){
		// Marking success before endTransaction commits the work. endTransaction on its own rolls
		// back unless success was marked earlier.
		database.setTransactionSuccessful();
		database.endTransaction();
	}
	public static void endTransaction(){
		database.endTransaction();
	}
	public static boolean inTransaction(){
		return database.inTransaction();
	}
	 public static boolean isOpen() {
		    boolean isOpen = false;
		    try {
		      if (database != null) {
		        isOpen = database.isOpen();
		      }
		    }
		    catch (Exception ex) {
		        // Errors are logged and reported as not open.
		        Logger.logError(ex.getMessage());
		    }
		    return isOpen;
		  }
	  public static void close() {
		  if(database != null){
		    database.close();
		  }
		  // The helper is closed too, which matters when the connection came from
		  // helper.getWritableDatabase.
		  if(helper != null){
			  helper.close();  
		  }
		  
	  }
}
