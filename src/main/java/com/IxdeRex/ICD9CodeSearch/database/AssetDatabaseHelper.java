/*
 * Makes sure a copy of the bundled SQLite database is on the device before anything opens it. The
 * constructor calls ensureDatabase, which trusts an existing file only when a version string in
 * shared preferences matches and the file is present; otherwise it unzips the database from the
 * app's assets over an empty one. The target directory is chosen again at each check and copy: a
 * folder on external storage when it is mounted, else the app's databases directory. onCreate and
 * onUpgrade do nothing because the schema comes from the bundled file.
 */
package com.IxdeRex.ICD9CodeSearch.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper{

	   /**
	    * One name serves three roles: the helper's database name, the asset base name (name +
	    * ".zip"), and the entry name looked for inside the zip.
	    */
	   private static String databaseName = AppConstants.databaseFileName;
	   /**
	    * Static and rewritten by both databaseExists and copyDatabaseFromAssets, so the last
	    * caller's storage choice is what it holds.
	    */
	   private static String databaseDir = "";
	   private final Context context;
	   private SQLiteDatabase database;

	   public AssetDatabaseHelper(Context context) {
	     // Version is fixed at 1 and onUpgrade is empty, so content updates are tracked by the
	     // "DbVersion" preference instead.
	     super(context, databaseName, null, 1);

	     this.context = context;

	     // Running in the constructor puts the file in place before any caller can open the
	     // database.
	     ensureDatabase();
	   } 
	   private boolean databaseExists() {
	       boolean doesExist = false;

	       // A stored version that differs, including the empty default on first run, returns
	       // false without checking the file, which forces a fresh copy.
	       if(isDatabaseVersionCurrent()){
		       File file = null;
		       try {
		         // This directory choice must stay the same as in copyDatabaseFromAssets and
		         // DatabaseAccess.initialize, or the copy and the open would use different files.
		         if (Environment.getExternalStorageState().equals(
		             Environment.MEDIA_MOUNTED)) {
		        	 databaseDir =  Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/";
		          }
		          else {
		        	  databaseDir =  "/data/data/" +
				      	      CodeSearchApplication.appContext.getPackageName() +  "/databases/";
		          }
		          String databasePath = databaseDir+databaseName;
		          file = new File(databasePath);
		       }
		       catch (SQLiteException e) {
					Logger.logError(e.getMessage());
		       }
		       
		       doesExist = file.exists();
	       }

	       return doesExist;

	  }
	  private void copyDatabaseFromAssets() throws IOException {
	  	try {

		          InputStream assetsDB =context.getAssets().open(databaseName + ".zip");
		          ZipInputStream zin = new ZipInputStream(assetsDB);
	          
         	      OutputStream dbOut = null;
	
			      if (Environment.getExternalStorageState().equals(
			          Environment.MEDIA_MOUNTED)) {
			    	  databaseDir = Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/";
			       }
			       else {
			    	   databaseDir = "/data/data/" + CodeSearchApplication.appContext.getPackageName()
			          +  "/databases/";
			       }
			       String databasePath = databaseDir+databaseName;
			       // FileOutputStream creates or truncates the file, overwriting the empty
			       // database made by getReadableDatabase.
			       dbOut = new FileOutputStream(databasePath);  
			   
			       BufferedOutputStream bufout = new BufferedOutputStream(dbOut, 8096);
			       ZipEntry ze;
			       // Only the entry named exactly databaseName is written; getNextEntry skips the
			       // unread rest of any other entry.
			       while ((ze = zin.getNextEntry()) != null)
			       {
			             if( ze.getName().equals(databaseName) ) {
			                   byte[] buffer = new byte[8096];
			                   int read = 0;
			                   // read returns -1 at the end of the current entry, not the end of
			                   // the archive.
			                   while ((read = zin.read(buffer, 0, buffer.length)) != -1) {
			                    bufout.write(buffer, 0, read);
			                   } 
			             }
			       }
			       // Close the streams
			       bufout.flush();
			       dbOut.flush();
			       bufout.close();
			       dbOut.close();
			       zin.close();
			       assetsDB.close();
			       
			       // The version is stored only after the copy finishes. An IOException skips
			       // this, so the copy runs again on the next construction, and reaches
			       // ensureDatabase, which turns it into an Error.
			       SharedPreferences prefs = context.getSharedPreferences(AppConstants.prefsFileName, Context.MODE_PRIVATE);
			       SharedPreferences.Editor ed = prefs.edit();
			       ed.putString("DbVersion", "1.2");
			       ed.commit();
	      }catch(IOException e) {
	    	  // Rethrown after printing so ensureDatabase can turn it into an Error.
	    	  e.printStackTrace();
	    	  throw e;
	      }
    }
    private boolean isDatabaseVersionCurrent(){
    	SharedPreferences prefs =context.getSharedPreferences(AppConstants.prefsFileName, Context.MODE_PRIVATE);
    	String currentVersion = "1.2";
    	// A missing key yields "", which never matches "1.2"; the comparison ignores case.
    	String version = prefs.getString("DbVersion", "");
    	if(version.equalsIgnoreCase(currentVersion)){
    		return true;
    	}else{
    		return false;
    	}
    }
    // Creates an empty database on the system and overwrites it with the bundled database.
    public void ensureDatabase() {

       if (!databaseExists()) {
          // Opening the helper creates an empty database that the copy then overwrites.
          this.getReadableDatabase();
          try {
             copyDatabaseFromAssets();
             // Releases the connection that getReadableDatabase opened, so later opens see the
             // copied file.
             close();
          }
          catch (IOException e) {
            // An unchecked Error makes construction fail outright instead of leaving the app with
            // an empty database.
            throw new Error("Error copying database");
          }
       }
	}
	  @Override
	  public synchronized void close() {
	      if(database != null) {
	          database.close();
	      }
	      super.close();
	   }
	    @Override
	    public void onCreate(SQLiteDatabase db) {
	 
	    }
	 
	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	 
	    }

}
