/*
 * List adapter for categories: RowAdapter inflates cat_item once per row, and bind writes each
 * category's title into the catName text view.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.view.View;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.Category;

import java.util.List;

public class CatListAdapter extends RowAdapter<Category> {

	public CatListAdapter(Activity activity, List<Category> items) {
		super(activity, items, R.layout.cat_item);
	}

	@Override
	protected void bind(View row, Category item) {
		setText(row, R.id.catName, item.getTitle());
	}
}
