/*
 * Binds DiagnosisResult entries to rows of the code search list. Each row shows a name and either
 * a folder icon (no code) or the code. It can also show a description, plus a favorite icon and a
 * star driven by the comma-terminated favorites preference that FavoriteClickListener edits.
 * getView gives each row a fresh FavoriteClickListener and SwipeTouchListener bound to its
 * position. ProcedureFilter replaces items under lock to narrow the list. Rows are reused through
 * a ViewHolder kept in the view's tag.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.IxdeRex.ICD9CodeSearch.CodeSearchActivity;
import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.R;
import com.IxdeRex.ICD9CodeSearch.SwipeTouchListener;
import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.util.ArrayList;

public class ProcedureAdapter extends ArrayAdapter {

    /**
     * Set to true by ProcedureFilter.publishResults; setItems leaves it unchanged.
     */
    public boolean filtered = false;
    /**
     * When true, every row shows its description, and a tap on the favorite icon does not open
     * content.
     */
    boolean showDescription;
    Context context;
    private int itemLayout;
    private LayoutInflater inflater;
    private ProcedureFilter filter;
    /**
     * The list that is actually shown: getCount and getView read it instead of ArrayAdapter's own
     * storage, and ProcedureFilter swaps it for filtered results. Its elements must be
     * DiagnosisResult.
     */
    ArrayList items;
    /**
     * Shared with ProcedureFilter so that reading and replacing items happen under the same
     * monitor.
     */
    Object lock = new Object();

    public ProcedureAdapter(Context c, int textViewResourceId, ArrayList items,
                            boolean showDescription) {
        super(c, textViewResourceId);
        this.items = items;
        itemLayout = textViewResourceId;
        inflater = LayoutInflater.from(c);
        context = c;
        this.showDescription = showDescription;
    }

    /**
     * Replaces the shown list by reference, without copying it and without touching filtered.
     */
    public void setItems(ArrayList items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so every filter request on this adapter goes
        // through the same ProcedureFilter.
        if(filter == null) {
            filter = new ProcedureFilter(this);
        }

        return filter;
    }

	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;

        try {
            if (view == null) {
                view = inflater.inflate(itemLayout, null);
                holder = new ViewHolder();
                holder.procedureName = (TextView) view
                        .findViewById(R.id.code_search_item_tvProcedureName);
                holder.procedureCode = (TextView) view
                        .findViewById(R.id.code_search_item_tvProcedureCode);
                holder.description = (TextView) view
                        .findViewById(R.id.code_search_item_tvDescription);
                holder.folderIcon = (ImageView) view
                        .findViewById(R.id.code_search_item_ivFolder);
                holder.favoriteIcon = (ImageView) view
                        .findViewById(R.id.code_search_item_ivFavorite);
                holder.starIcon = (ImageView) view
                        .findViewById(R.id.code_search_item_ivRightStar);
                holder.mainLayout = (LinearLayout) view
                        .findViewById(R.id.code_search_item_main_Layout);

                // The typeface is loaded from assets only when a row is first inflated. Recycled
                // rows keep the typeface, gold color and font size set here.
                Typeface type = Typeface.createFromAsset(
                        CodeSearchApplication.appContext.getAssets(),
                        AppConstants.fontFileName);

                holder.description.setTypeface(type, Typeface.NORMAL);
                holder.description.setTextColor(CodeSearchApplication.appContext.getResources().getColor(R.color.gold));
                holder.description.setTextSize(AppConstants.fontSize);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            DiagnosisResult de = (DiagnosisResult) items.get(position);

            holder.procedureName.setText(de.getName());

            // Clears any slide offset left from a recycled row so the row starts flush left.
            // FavoriteClickListener compares this leftMargin with the icon width.
            holder.layoutParams = (RelativeLayout.LayoutParams) holder.mainLayout.getLayoutParams();
            holder.layoutParams.leftMargin = 0;
            holder.mainLayout.setLayoutParams(holder.layoutParams);

            // Entries without a code are folders
            if(AppUtils.isBlank(de.getCode())) {
                holder.folderIcon.setVisibility(View.VISIBLE);
                holder.folderIcon.setTag(true);
                holder.procedureCode.setVisibility(View.GONE);

                // The name fills the space right of the folder icon; fresh params drop the LEFT_OF
                // rule a code row may have left.
                RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                nameParams.addRule(RelativeLayout.RIGHT_OF, R.id.code_search_item_ivFolder);

                holder.procedureName.setLayoutParams(nameParams);
            }else {
                holder.folderIcon.setVisibility(View.GONE);
                holder.folderIcon.setTag(false);
                holder.procedureCode.setVisibility(View.VISIBLE);
                holder.procedureCode.setText(de.getCode());
                // On code rows the name sits between the code and the star, so a long name does
                // not run under either.
                RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                nameParams.addRule(RelativeLayout.RIGHT_OF, R.id.code_search_item_tvProcedureCode);
                nameParams.addRule(RelativeLayout.LEFT_OF, R.id.code_search_item_ivRightStar);

                holder.procedureName.setLayoutParams(nameParams);
            }

            // The description shows if the entry is expanded or the adapter is in description
            // mode. When hidden, its old text stays set but is not visible.
            if(!de.isExpanded() && !showDescription) {
                holder.description.setVisibility(View.GONE);
            } else {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(de.getDescription());
            }

            // The preference is read on every bind, so rows reflect favorites changed after the
            // list was built.
            String favoriteCodes = AppUtils.getPreference(context, AppConstants.prefKeyFavorites, "").toString();

            // A whole-entry test: the code between commas.
            if(de.getCode() != null && !favoriteCodes.isEmpty() && ("," + favoriteCodes).contains("," + de.getCode() + ",")) {
                // Example: favorites "4019,401," with code 401 gives ",4019,401,", which contains
                // ",401,", so the row is a favorite; code 40 would not match.
                holder.favoriteIcon.setTag(true);
                holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_add_on);
                holder.starIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setTag(false);
                holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_add_off);
                holder.starIcon.setVisibility(View.INVISIBLE);
            }

            holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, holder, de, position));
            // Needed after setOnClickListener, because setting a listener makes the view
            // clickable.
            holder.favoriteIcon.setClickable(false);

            // Each bind builds a new swipe listener for this position; FavoriteClickListener
            // reaches it through the holder to reset the slide.
            holder.touchListener = new SwipeTouchListener((CodeSearchActivity) context, showDescription, position);
            view.setOnTouchListener(holder.touchListener);
        } catch (Exception ex) {
            // Any binding failure is only logged, and the view is returned as far as it was bound.
            Logger.logError(ex.getMessage());
        }

        return view;
    }
}
