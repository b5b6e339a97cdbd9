/*
 * Makes sure a copy of the bundled Dictionary.txt asset exists on disk, doing all its work in the
 * constructor. It uses external storage when mounted and the app's data directory otherwise. It
 * checks for the file with hasDictionary and, only when it is absent, creates the folder and
 * streams the asset there with copyAsset. An IOException from the copy is logged and not rethrown,
 * so callers cannot tell whether the copy succeeded.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.content.res.AssetManager;
import android.os.Environment;

import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DictionaryCopier {
	
	private String dictionaryName = "Dictionary.txt";

	//If the dictionary is missing, create its directory and copy it there from the assets
	public DictionaryCopier() {
		try {
			// The external folder is made with mkdir, while the internal one uses mkdirs, which
			// also creates missing parent folders.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				if(!hasDictionary(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/")) {
					File toDictionary = new File(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/");
					toDictionary.mkdir();
					copyAsset(dictionaryName, Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/");
				}
			} else {
				if(!hasDictionary("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/")) {
					File toDictionary = new File("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/");
					toDictionary.mkdirs();
					copyAsset(dictionaryName, "/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/");
				}
			}
		} catch (IOException e) {
			Logger.logError("CopyDictionary.java - " + e.getMessage());
		}

	}
	
	private void copyAsset(String filename, String toLocation) throws IOException {
        AssetManager assetManager = CodeSearchApplication.appContext.getAssets();
        InputStream in = null;
        OutputStream out = null;
        in = assetManager.open(filename);
        // toLocation must end with a path separator, as every caller's folder path does, or the
        // name is glued onto the folder name.
        String newFileName = toLocation + filename;
        out = new FileOutputStream(newFileName);

        byte[] buffer = new byte[1024];
        int read;
        try {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while((read = in.read(buffer)) > 0){
                    out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            // A partial copy is removed, so hasDictionary does not take it for the whole file.
            new File(newFileName).delete();
            throw e;
        } finally {
            out.close();
            in.close();
        }
	}
	
	//Checks whether the dictionary file exists in the given directory
	private boolean hasDictionary(String path) {
		// Returns true when anything exists at the folder path plus Dictionary.txt; like
		// copyAsset, it expects the path to end with a separator.
		File checkFile = null;
        try {
           String myPath = path + dictionaryName;
           checkFile = new File(myPath);
        } catch (Exception e) {}
        return checkFile.exists();
	}
}
