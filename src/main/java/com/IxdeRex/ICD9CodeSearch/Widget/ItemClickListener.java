/*
 * Callback that receives a clicked view together with an int index.
 */
package com.IxdeRex.ICD9CodeSearch.Widget;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int i);
}
