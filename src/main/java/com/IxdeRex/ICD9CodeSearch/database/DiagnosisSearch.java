/*
 * Searches the Diagnosis table in three ways and turns the rows into DiagnosisResult objects. A
 * numeric query is a code-prefix lookup. A word query fills scratch tables inside one transaction,
 * requires every non-noise word or stem to match, scores direct name matches and concept-word
 * matches, and merges them into one ranked result set. A field query counts the matching rows
 * first, then reads them in pages of 1200. Favorites come from a stored preference, and the
 * favorites string passed to the searches sets each result's favorite flag through a substring
 * test on the code.
 */
package com.IxdeRex.ICD9CodeSearch.database;

import android.database.Cursor;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

public class DiagnosisSearch {
  public DiagnosisSearch() {
  }

  /**
   * Empties all seven scratch tables so rows left by an earlier search cannot join into this one.
   * The word search calls it inside its transaction, before any inserts.
   */
  public static void clearWordTables(){
    DatabaseAccess.execSql("DELETE FROM WORDS", null);
    DatabaseAccess.execSql("DELETE FROM STEM_WORDS", null);
    DatabaseAccess.execSql("DELETE FROM MATCH_WORD_COUNT", null);
    DatabaseAccess.execSql("DELETE FROM WORD_TOTAL", null);
    DatabaseAccess.execSql("DELETE FROM WORD_WEIGHT", null);
    DatabaseAccess.execSql("DELETE FROM DIRECT_MATCH", null);
    DatabaseAccess.execSql("DELETE FROM RELATIVE_MATCH", null);

  }

  /**
   * Returns null when the final query yields no rows or an exception is caught and logged.
   * favorites only sets the flag for codes that contain it.
   */
  public ArrayList searchDiagnosesByWords(String favorites, String stemWords, String words, boolean isNumeric) {
    Cursor cursor = null;
    ArrayList diagnosisList = null;
    try {
      int noOfWords = 0;
      int noOfStemWords = 0;

      // The input is bound as a code prefix, so "250" matches every code LIKE '250%'. In this row,
      // column 1 is the name and column 2 is the long description, and there is no id column; that
      // is why the mapping below passes a null UUID and reads different indices.
      if(isNumeric){
        String whereEqualsSQL = "SELECT distinct code, [name], long_desc, null,null,null FROM DIAGNOSIS WHERE code like ? || '%' ORDER BY code";
        cursor = DatabaseAccess.rawQuery(whereEqualsSQL, new String[]{words});
      }
      else {
        // The transaction covers every scratch-table write and is committed only after the final
        // ranked SELECT has been issued.
        DatabaseAccess.beginTransaction();

        boolean foundWord = false;

        clearWordTables();

        //Save words into a table
        ArrayList splitWords = new ArrayList();
        // StringTokenizer skips runs of spaces, so repeated spaces never produce empty tokens.
        StringTokenizer st = new StringTokenizer(words, " ");
        while (st.hasMoreTokens())
          splitWords.add(st.nextElement());

        for (Object o : splitWords) {
          String word = (String) o;
          foundWord = false;
          // A token found in NOISE_WORD is dropped, so it never raises the required word count. A
          // duplicated token is inserted twice, but the counts below use count(distinct word).
          String noise = "SELECT noise_word from NOISE_WORD WHERE noise_word = ?";
          cursor = DatabaseAccess.rawQuery(noise, new String[]{word});
          if (cursor != null && cursor.getCount() > 0) {
            foundWord = true;
          }
          if (!foundWord) {
            String insStatement = "INSERT INTO WORDS (word) VALUES (?)";
            DatabaseAccess.execSql(insStatement, new Object[]{word});
          }
          // The cursor is closed on each pass because the next iteration reuses the same variable
          // for a new query.
          if (cursor != null) {
            if (!cursor.isClosed()) {
              cursor.close();
            }
            cursor = null;
          }
        }

        //Save stemWords into a table
        ArrayList splitStemWords = new ArrayList();
        // Stems feed the concept-word match, while the plain words above feed the direct name
        // match.
        st = new StringTokenizer(stemWords, " ");
        while (st.hasMoreTokens())
          splitStemWords.add(st.nextElement());

        for (Object o : splitStemWords) {
          String word = (String) o;
          foundWord = false;
          String noise = "SELECT noise_word from NOISE_WORD WHERE noise_word = ?";
          cursor = DatabaseAccess.rawQuery(noise, new String[]{word});
          if (cursor != null && cursor.getCount() > 0) {
            foundWord = true;
          }
          if (!foundWord) {
            String insStatement = "INSERT INTO STEM_WORDS (word) VALUES (?)";
            DatabaseAccess.execSql(insStatement, new Object[]{word});
          }

          if (cursor != null) {
            if (!cursor.isClosed()) {
              cursor.close();
            }
            cursor = null;
          }
        }

        String sql = "select count(distinct word) AS cnt from WORDS";
        cursor = DatabaseAccess.rawQuery(sql, null);

        // count(distinct) always returns one row. The count is 0 when every token was a noise word
        // or the input was empty.
        if (cursor != null && cursor.getCount() > 0) {
          cursor.moveToFirst();
          noOfWords = Integer.parseInt(cursor.getString(0));
        }

        if (cursor != null) {
          if (!cursor.isClosed()) {
            cursor.close();
          }
          cursor = null;
        }

        sql = "select count(distinct word) AS cnt from STEM_WORDS";
        cursor = DatabaseAccess.rawQuery(sql, null);

        if (cursor != null && cursor.getCount() > 0) {
          cursor.moveToFirst();
          noOfStemWords = Integer.parseInt(cursor.getString(0));
        }


        if (cursor != null) {
          if (!cursor.isClosed()) {
            cursor.close();
          }
          cursor = null;
        }


        // Keeps only the (code, aid, bid) groups whose concept words include every distinct search
        // stem. With the stems "renal fail", noOfStemWords is 2, so a group must match both stems
        // to be kept.
        sql = "INSERT INTO MATCH_WORD_COUNT (code, aid, bid, word_count) select cw.code, cw.aid, cw.bid, count(distinct cw.stem) as word_count from CODE_CONCEPT_WORD cw inner join stem_words w on cw.stem = w.word group by cw.code, cw.aid, cw.bid having count(distinct cw.stem) = %d ";
        sql = String.format(sql, noOfStemWords);
        DatabaseAccess.execSql(sql, null);


        // Each qualifying group's relevance is its matched stem count divided by count_stem from
        // CODE_CONCEPT_WORD_GROUPED.
        String totalSQL = "INSERT INTO WORD_TOTAL (code, aid, bid, rank, word_relevance) select cw.code, cw.aid, cw.bid, cw.[rank], mwc.word_count/count_stem as word_relevance from CODE_CONCEPT_WORD_GROUPED cw inner join match_word_count mwc on cw.code = mwc.code AND cw.aid = mwc.aid AND cw.bid = mwc.bid  group by cw.code, cw.aid, cw.bid, cw.[rank], mwc.word_count";
        DatabaseAccess.execSql(totalSQL, null);


        // Averages word_relevance for each code, aid, bid and rank combination.
        String avgRelevanceSQL = "INSERT INTO WORD_WEIGHT (code, aid, bid, rank, relevance) Select wt.code, wt.aid, wt.bid, wt.[rank], avg(wt.word_relevance) as relevance FROM word_total wt group by wt.code, wt.aid, wt.bid, wt.[rank]";
        DatabaseAccess.execSql(avgRelevanceSQL, null);

        // insert the direct matches

        String dmSQL = "Select d.code, 1000 as [rank], d.[name] as relevance FROM diagnosis d inner join words w ON (d.[name] LIKE w.word ||'%%'OR d.[name] LIKE '%% '||w.word||'%%' OR d.[name] = w.word) "
                       +   "GROUP BY d.code, d.[name] having count(distinct w.word) = %d order by count(distinct w.word) desc";
        // After String.format, each %% becomes a literal %. A name matches a word when it starts
        // with the word, contains it after a space, or equals it, and the having clause requires
        // all noOfWords distinct words to match. The rank is fixed at 1000, and the name is
        // returned in the relevance column, which is why the loop reads it as column 2.
        String formattedDMSQL = String.format(dmSQL, noOfWords);
        cursor = DatabaseAccess.rawQuery(formattedDMSQL, null);
        if (cursor != null && cursor.moveToFirst()) {
          do {
            // number of words in the diagnosis name
            float nameWordCount = AppUtils.countSpaces(cursor.getString(2).trim()) + 1.0F;
            // Relevance favours short names: 2 search words against "Acute renal failure" (3
            // words) gives 2 / 3 = 0.667. nameWordCount is a float, so the division is not
            // integer division.
            float rel = noOfWords / nameWordCount;
            String sqlStmt;
            // A row whose code is null still gets a DIRECT_MATCH row, with only rank and relevance
            // set.
            if(cursor.getString(0) != null)
              sqlStmt = "INSERT INTO DIRECT_MATCH (code, rank, relevance) VALUES ('%s',%d,%f)";
            else
              sqlStmt = "INSERT INTO DIRECT_MATCH (rank, relevance) VALUES (%d,%f)";
            // Locale.US keeps the decimal point that SQL needs, whatever the device's locale.
            String formattedSQL = (cursor.getString(0) != null) ? String.format(Locale.US, sqlStmt, cursor.getString(0),Integer.parseInt(cursor.getString(1)),rel) : String.format(Locale.US, sqlStmt, Integer.parseInt(cursor.getString(1)),rel);
            DatabaseAccess.execSql(formattedSQL, null);
          } while (cursor.moveToNext());
        }

        if (cursor != null) {
          if (!cursor.isClosed()) {
            cursor.close();
          }
          cursor = null;
        }


        // insert the relative matches

        String rmSQL = "INSERT INTO RELATIVE_MATCH (code, rank, relevance) SELECT d.code, max(ww.[rank]) as [rank], avg(ww.relevance) as relevance FROM diagnosis d inner join word_weight ww ON d.code = ww.code group by d.code, d.name, d.long_desc ";
        // For each diagnosis code, takes the highest rank and the average relevance across its
        // weighted concept groups.
        DatabaseAccess.execSql(rmSQL, null);

        // Relative rows are dropped for any code already in DIRECT_MATCH, so a direct match wins.
        // The filter keeps rows with rank above 1, which every direct row passes at 1000, or with
        // relevance above 0.5. The left join keeps codes that have no CODE_STATISTICS row. In the
        // result, column 0 is the code, 1 the diagnosis_id, 2 the name and 3 the long description.
        String SQLQuery = "SELECT distinct d.code, d.diagnosis_id, d.[name], d.long_desc, d.is_favorite, x.[rank], round(x.relevance,14) as relevance, cs.diag1_count as usage FROM (SELECT * from direct_match UNION all SELECT * from relative_match WHERE code NOT IN (SELECT code FROM direct_match)) x inner join diagnosis d on d.code = x.code left outer join CODE_STATISTICS cs on cs.code = d.code WHERE (x.[rank] > 1 OR (x.relevance > 0.5)) order by	x.[rank] desc, relevance desc, cs.diag1_count desc, d.code asc";
        cursor = DatabaseAccess.rawQuery(SQLQuery, null);

        // The commit comes before the result cursor is read, and the cursor stays open for the
        // loop below.
        DatabaseAccess.commitTransaction();
      }

      // Both paths share this mapping loop, but their column positions differ, as noted above.
      if (cursor != null){
        if (!cursor.moveToFirst()) {
          return null;
        }
        diagnosisList = new ArrayList();
        do{
          // Substituting an empty string for a null code lets contains run without a null code.
          String tmpCode = cursor.getString(0) == null ? "" : cursor.getString(0);
          DiagnosisResult diagnosisResult;
          if (isNumeric)
            diagnosisResult = new DiagnosisResult(null, null, null, cursor.getString(0), cursor.getString(1), cursor.getString(2), tmpCode.contains(favorites));
          else
            diagnosisResult = new DiagnosisResult(AppUtils.parseUuid(cursor.getString(1)), null, null, cursor.getString(0), cursor.getString(2), cursor.getString(3), tmpCode.contains(favorites));
          diagnosisList.add(diagnosisResult);
        } while (cursor.moveToNext());
      }
    }catch (Exception e) {
      Logger.logError(e.getMessage());
      // A failure inside the word search ends its transaction, which rolls the scratch tables back.
      if (DatabaseAccess.isOpen() && DatabaseAccess.inTransaction())
        DatabaseAccess.endTransaction();
    } finally {
      if (cursor != null) {
        if (!cursor.isClosed()) {
          cursor.close();
        }
        cursor = null;
      }
    }
    return diagnosisList;
  }

  /**
   * fieldValues is read at the same index as fieldNames, so it needs at least as many entries.
   * Field names are written into the SQL text as given, while non-blank values are bound as
   * arguments.
   */
  public ArrayList queryDiagnosesByFields(String favorites, String[] fieldNames, String... fieldValues) {
    ArrayList diagnosisList = null;
    Cursor cursor = null;
    Cursor pageCursor = null;


    try {
      StringBuffer query = new StringBuffer();
      int count = 0;
      query.append("Select ");
      query.append("count(diagnosis_id) ");
      query.append("From ");
      query.append("Diagnosis ");
      boolean whereFlag = false;
      for (int i = 0; i < fieldNames.length; i++) {
        if (!AppUtils.isBlank(fieldNames[i].toString())) {
          // whereFlag stays false until the first clause is added, and AppUtils.getWhereOrAnd
          // receives it before each clause.
          query.append(AppUtils.getWhereOrAnd(whereFlag));
          if (AppUtils.isBlank(fieldValues[i].toString())) {
            query.append(fieldNames[i] + " is null ");
          } else {
            query.append(fieldNames[i] + " = ? ");
          }
          whereFlag = true;
        }
      }

      // The filtered values are passed as bind arguments, and when AppUtils.removeBlanks returns
      // null the query runs with none.
      String[] fieldArray = AppUtils.removeBlanks(fieldValues);

      if (fieldArray == null) {
        cursor = DatabaseAccess.rawQuery(query.toString(), null);
      } else {
        cursor = DatabaseAccess.rawQuery(query.toString(), fieldArray);
      }
      if (cursor != null && cursor.moveToFirst()) {
        count = cursor.getInt(0);
        if (!cursor.isClosed()) {
          cursor.close();
        }
        cursor = null;
      }
      // Rows are read in pages of 1200, and the offset i advances by one for each row read. With
      // count 2500, for example, pages start at offsets 0, 1200 and 2400, and the loop ends once i
      // reaches 2500.
      if (count > 0) {

        diagnosisList = new ArrayList();
        int i = 0;
        boolean pageWhereFlag;
        do {
          query = new StringBuffer();
          query.append("Select ");
          query.append("Diagnosis.diagnosis_id, ");
          query.append("Diagnosis.code, ");
          query.append("Diagnosis.name, ");
          query.append("Diagnosis.parent_id, ");
          query.append("Diagnosis.long_desc, ");
          query.append("Diagnosis.diagnosis_related_group_id ");
          query.append("From ");
          query.append("Diagnosis ");

          pageWhereFlag = false;
          // Each page rebuilds the same WHERE clause as the count query, so the pages cover the
          // same rows that were counted.
          for (int g = 0; g < fieldNames.length; g++) {
            if (!AppUtils.isBlank(fieldNames[g].toString())) {
              query.append(AppUtils.getWhereOrAnd(pageWhereFlag));
              if (AppUtils.isBlank(fieldValues[g].toString())) {
                query.append(fieldNames[g] + " is null ");
              } else {
                query.append(fieldNames[g] + " = ? ");
              }
              pageWhereFlag = true;
            }
          }
          // SQLite's "LIMIT offset, count" form skips i rows and returns at most 1200.
          query.append(" Limit " + i + ", 1200");
          fieldArray = AppUtils.removeBlanks(fieldValues);
          if (fieldArray == null) {
            pageCursor = DatabaseAccess.rawQuery(query.toString(), null);
          } else {
            pageCursor = DatabaseAccess.rawQuery(query.toString(), fieldArray);
          }
          if (pageCursor != null && pageCursor.moveToFirst()) {
            do {
              String tmpCode = pageCursor.getString(1) == null ? "" : pageCursor.getString(1);
              // Column 0 (diagnosis_id), column 3 (parent_id) and column 5
              // (diagnosis_related_group_id) are parsed as UUIDs; columns 1, 2 and 4 are the code,
              // name and long description.
              DiagnosisResult diagnosisResult = new DiagnosisResult(AppUtils.parseUuid(pageCursor.getString(0)), AppUtils.parseUuid(pageCursor.getString(3)), AppUtils.parseUuid(pageCursor.getString(5)), pageCursor.getString(1), pageCursor.getString(2), pageCursor.getString(4), tmpCode.contains(favorites));
              diagnosisList.add(diagnosisResult);
              i++;
            } while (pageCursor.moveToNext());
          }
          // Each page's cursor is closed before the next page opens another.
          if (pageCursor != null)
            pageCursor.close();
        } while (count > i);

      }
    }catch (Exception e){Logger.logError(e.getMessage());}finally {
      if (cursor != null) {
        if (!cursor.isClosed()) {
          cursor.close();
        }
        cursor = null;
      }
      if (pageCursor != null) {
        if (!pageCursor.isClosed()) {
          pageCursor.close();
        }
        pageCursor = null;
      }
    }

    return diagnosisList;
  }

  /**
   * Returns null when no favorites preference is stored or no stored code matches a row. Every
   * returned result is flagged as a favorite.
   */
  public ArrayList loadFavorites() {
    String favorites;
    ArrayList diagnosisList = null;
    Cursor cursor = null;

    Object favoritesValue = AppUtils.getPreference(CodeSearchApplication.appContext, AppConstants.prefKeyFavorites, "");

    if(favoritesValue == null || favoritesValue.equals(""))
      return null;

    // Drops the last character of the stored value, passes the rest to AppUtils.quoteList, then
    // drops the last character of that result. The remaining text becomes the list inside IN
    // (...).
    favorites = AppUtils.quoteList(favoritesValue.toString().substring(0, favoritesValue.toString().length()-1));
    favorites = favorites.substring(0,favorites.length()-1);

    try {
      String query = "Select Diagnosis.diagnosis_id, Diagnosis.code, Diagnosis.name, Diagnosis.parent_id, Diagnosis.long_desc, Diagnosis.diagnosis_related_group_id From Diagnosis Where code in ("+ favorites +")";
      cursor = DatabaseAccess.rawQuery(query, null);

      if (cursor != null && cursor.moveToFirst()) {
        do {
          // The list is created only when the first row arrives, so a query with no rows returns
          // null rather than an empty list.
          if (diagnosisList == null) {
            diagnosisList = new ArrayList();
          }

          DiagnosisResult diagnosisResult = new DiagnosisResult(AppUtils.parseUuid(cursor.getString(0)), AppUtils.parseUuid(cursor.getString(3)), AppUtils.parseUuid(cursor.getString(5)), cursor.getString(1), cursor.getString(2), cursor.getString(4), true);
          diagnosisList.add(diagnosisResult);
        } while (cursor.moveToNext());
      }
    } catch (Exception e) {Logger.logError(e.getMessage());} finally {
      if (cursor != null) {
        if (!cursor.isClosed()) {
          cursor.close();
        }
        cursor = null;
      }
    }
    return diagnosisList;

  }



}
