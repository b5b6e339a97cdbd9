package com.IxdeRex.ICD9CodeSearch.menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.IxdeRex.ICD9CodeSearch.R;

import java.util.ArrayList;

/**
 * The single-pane popup menu. Each action item is a row with its icon and title, laid out in the
 * given LinearLayout orientation; handleClick drops the rows below the anchor, and a tapped row
 * closes the popup and is reported with its position and action id. The selected row is drawn
 * light with bold black text, the others gray.
 */
public class NavigationMenu implements View.OnClickListener {
	private final Context context;
	private final LinearLayout container;
	private final PopupWindow popup;
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	private ItemActionListener listener;
	private int selectedItem;

	public NavigationMenu(Context context, int orientation) {
		this.context = context;
		container = new LinearLayout(context);
		container.setOrientation(orientation);
		popup = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	public void addActionItem(ActionItem item) {
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(16, 12, 32, 12);
		row.setTag(items.size());
		row.setOnClickListener(this);

		ImageView icon = new ImageView(context);
		icon.setImageDrawable(item.icon);
		row.addView(icon);

		TextView title = new TextView(context);
		title.setText(item.title);
		title.setPadding(16, 0, 0, 0);
		row.addView(title);

		items.add(item);
		container.addView(row);
		markSelectedRow();
	}

	public void setOnActionItemClickListener(ItemActionListener listener) {
		this.listener = listener;
	}

	public void handleClick(View anchor) {
		popup.showAsDropDown(anchor);
	}

	public void setSelectedItem(int position) {
		selectedItem = position;
		markSelectedRow();
	}

	public void handleConfigurationChange() {
		if (popup.isShowing())
			popup.dismiss();
	}

	@Override
	public void onClick(View row) {
		int position = (Integer) row.getTag();
		popup.dismiss();
		if (listener != null)
			listener.onItemAction(this, position, items.get(position).actionId);
	}

	private void markSelectedRow() {
		for (int position = 0; position < container.getChildCount(); position++) {
			View row = container.getChildAt(position);
			TextView title = (TextView) ((ViewGroup) row).getChildAt(1);
			boolean selected = position == selectedItem;
			row.setBackgroundResource(selected ? R.drawable.background_menu_light_gray
					: R.drawable.background_menu_gray);
			title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
			title.setTextColor(context.getResources().getColor(R.color.black));
		}
	}
}
