/*
 * Handles a tap on a procedure row's favorite icon. If the row has been slid right past the icon's
 * width, the tap toggles the procedure's code in the favorites preference, updates the icon, its
 * tag and the star to match, and slides the row back. Otherwise the tap opens the row's content in
 * CodeSearchActivity, unless the adapter is showing descriptions. The icon's tag holds the current
 * favorite state, which ProcedureAdapter.getView sets on each bind.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.view.View;

import com.IxdeRex.ICD9CodeSearch.CodeSearchActivity;
import com.IxdeRex.ICD9CodeSearch.R;
import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

class FavoriteClickListener implements View.OnClickListener {
    final ProcedureAdapter adapter;
    private final ViewHolder holder;
    private final DiagnosisResult procedure;
    private final int position;

    /**
     * Holds the holder, entry and position from one bind; getView makes a new listener every time,
     * so a recycled row gets the current entry.
     */
    FavoriteClickListener(ProcedureAdapter procedureAdapter, ViewHolder holder, DiagnosisResult procedure, int position) {
        this.adapter = procedureAdapter;
        this.holder = holder;
        this.procedure = procedure;
        this.position = position;
    }

    public void onClick(View v) {
        String favoriteCodes;
        String newFavorites;
        // Only toggle the favorite when the row is slid open far enough to show the icon
        if (this.holder.layoutParams.leftMargin > this.holder.favoriteIcon.getWidth()) {
            favoriteCodes = AppUtils.getPreference(this.adapter.context, AppConstants.prefKeyFavorites, "").toString();
            // Favorites are stored as a comma-terminated list of codes
            if (!Boolean.valueOf(this.holder.favoriteIcon.getTag().toString())) {
                newFavorites = favoriteCodes + this.procedure.getCode() + ",";
                this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_add_on);
                this.holder.favoriteIcon.setTag(true);
                this.holder.starIcon.setVisibility(View.VISIBLE);
            } else {
                // Matched with the comma before it too, so a code that ends another stays whole
                newFavorites = ("," + favoriteCodes).replace("," + this.procedure.getCode() + ",", ",").substring(1);
                this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_add_off);
                this.holder.favoriteIcon.setTag(false);
                this.holder.starIcon.setVisibility(View.INVISIBLE);
            }
            AppUtils.setPreference(this.adapter.context, AppConstants.prefKeyFavorites, newFavorites);
            // The swipe listener gets the margin the row is slid to at the moment the preference
            // is written.
            this.holder.touchListener.resetSlide(this.holder.layoutParams.leftMargin);
            return;
        }

        // A tap on a row that is not slid open falls through to here and uses the position
        // captured at bind time.
        if (!this.adapter.showDescription) {
            ((CodeSearchActivity) this.adapter.context).loadContent(this.position);
        }
    }
}
