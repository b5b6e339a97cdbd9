/*
 * Builds a Lucene spell-checker index from the dictionary text file in the background and then
 * sets the fragment's spellIndexReady to 1. It uses the same folder as DictionaryCopier: external
 * storage when mounted, otherwise the app's data directory. When that folder is missing, it runs
 * DictionaryCopier to create it and copy Dictionary.txt. It then opens the folder as an
 * FSDirectory and indexes the dictionary's words there with SpellChecker. On completion, it closes
 * the wait dialog whether or not indexing succeeded.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.os.AsyncTask;
import android.os.Environment;

import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.io.File;

import org.apache.lucene.search.spell.PlainTextDictionary;
import org.apache.lucene.search.spell.SpellChecker;
import org.apache.lucene.store.FSDirectory;

public class SpellIndexTask extends AsyncTask<String, String, Boolean> {
	final ContentFragment fragment;

    public SpellIndexTask(ContentFragment fragment) {
        this.fragment = fragment;
    }
	
	@Override
	protected void onPreExecute() {
		
	}
	
	@Override
	protected Boolean doInBackground(String... args) {
		return createSpellIndex(args);
	}
	
	protected Boolean createSpellIndex(String... args) {
    	try {
    		File spellIndex;
    		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
    			spellIndex = new File(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/");
    		else
    			spellIndex = new File("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/");
    		// Only the folder's existence is tested. If it exists from an earlier run, no indexing
    		// is done and the index is treated as ready.
    		if(!spellIndex.exists()) {
    			new DictionaryCopier();
    			FSDirectory indexDirectory = FSDirectory.open(spellIndex);
    			SpellChecker checker = new SpellChecker(indexDirectory);
    			// The index is written into the same folder that holds Dictionary.txt.
    			checker.indexDictionary(new PlainTextDictionary(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? new File(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/Dictionary.txt")
        		: new File("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/Dictionary.txt")));
    			checker.close();
    			indexDirectory.close();
    			fragment.spellIndexReady = 1;
    		} else
    			fragment.spellIndexReady = 1;
    	} catch(Exception e) {
    		// On an exception spellIndexReady keeps its previous value, yet the task still returns
    		// true.
    		Logger.logError("onCreate - " + e.getMessage());
    	}
    	return true;
	}
	
	@Override
	protected void onProgressUpdate(String... progress) {
		onUpdate(progress);
	}
	
	protected void onUpdate(String... args) {
		
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		onIndexReady(result);
	}
	
	/**
	 * Closes the wait dialog that SearchButtonListener may have opened.
	 */
	protected void onIndexReady(Boolean result) {
		if(fragment.spellIndexDialog != null && fragment.spellIndexDialog.isShowing())
			fragment.spellIndexDialog.dismiss();
	}
}
