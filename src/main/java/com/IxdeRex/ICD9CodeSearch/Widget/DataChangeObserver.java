/*
 * Keeps a ViewScroll in step with its adapter. When the adapter reports new data, the observer
 * looks for the child at the scroll's currentIndex among the adapter's items, stores the first
 * matching position in selectedPosition, then has the scroll refresh its views; invalidation is
 * ignored.
 */
package com.IxdeRex.ICD9CodeSearch.Widget;

import android.database.DataSetObserver;
import android.view.View;

class DataChangeObserver extends DataSetObserver {
    final ViewScroll scroll;

    DataChangeObserver(ViewScroll viewScroll) {
        this.scroll = viewScroll;
    }

    public void onChanged() {
        // Find the adapter position of the child currently on screen
        View view = this.scroll.getChildAt(this.scroll.currentIndex);
        if (view != null) {
            for (int i = 0; i < this.scroll.adapter.getCount(); i += 1) {
                if (view.equals(this.scroll.adapter.getItem(i))) {
                    this.scroll.selectedPosition = i;
                    break;
                }
            }
        }
        // Runs even when nothing matched, so selectedPosition keeps its previous value in that
        // case.
        this.scroll.refreshViews();
    }

    public void onInvalidated() {
    }
}
