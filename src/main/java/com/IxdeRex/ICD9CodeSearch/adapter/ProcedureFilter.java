/*
 * Narrows a ProcedureAdapter's list by text. performFiltering builds a result from the adapter's
 * current items, and publishResults installs that result as the items. Each search therefore
 * narrows whatever list is shown at that moment. An empty or null constraint returns the current
 * list object itself.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.widget.Filter;

import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

import java.util.ArrayList;

class ProcedureFilter extends Filter {
    final ProcedureAdapter adapter;

    ProcedureFilter(ProcedureAdapter procedureAdapter) {
        this.adapter = procedureAdapter;
    }

    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        if (constraint == null || constraint.length() == 0) {
            synchronized (this.adapter.lock) {
                filterResults.values = this.adapter.items;
                filterResults.count = this.adapter.items.size();
            }
        } else {
            synchronized (this.adapter.lock) {
                // Matching is a case-insensitive substring test over code, name and description
                // joined with no separator, so a match can span fields. Example: code "401" with
                // name "Abc" matches "1ab". A null code or description counts as empty; the name
                // must be non-null.
                String matchValue = constraint.toString().toLowerCase();
                ArrayList<DiagnosisResult> newItems = new ArrayList();
                ArrayList<DiagnosisResult> temp = new ArrayList();
                // The loop walks a copy of the items rather than the adapter's list.
                temp.addAll(this.adapter.items);
                int count = temp.size();
                for (int i = 0; i < count; i++) {
                    DiagnosisResult de = temp.get(i);
                    if (((de.getCode() == null ? "" : de.getCode().toLowerCase()) + de.getName().toLowerCase() + (de.getDescription() == null ? "" : de.getDescription().toLowerCase())).contains(matchValue)) {
                        // Folders (entries without a code) are left out of search results
                        if (!AppUtils.isBlank(de.getCode())) {
                            newItems.add(de);
                        }
                    }
                }
                filterResults.values = newItems;
                filterResults.count = newItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Runs on the UI thread. Under the adapter lock the results become the adapter's items, then
     * the flag is set and the list is notified.
     */
    protected void publishResults(CharSequence constraint, FilterResults results) {
        synchronized (this.adapter.lock) {
            this.adapter.items = (ArrayList) results.values;
            this.adapter.filtered = true;
            this.adapter.notifyDataSetChanged();
            this.adapter.clear();
        }
    }
}
