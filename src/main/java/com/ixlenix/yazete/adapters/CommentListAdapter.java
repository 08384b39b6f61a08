/*
 * List adapter for comments: RowAdapter inflates comment_item once per row, and bind fills the
 * date, hour and text views from that row's comment. Each value goes through setText's HTML
 * parsing.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.view.View;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.Comment;

import java.util.List;

public class CommentListAdapter extends RowAdapter<Comment> {

	public CommentListAdapter(Activity activity, List<Comment> items) {
		super(activity, items, R.layout.comment_item);
	}

	@Override
	protected void bind(View row, Comment item) {
		setText(row, R.id.item_date, item.getDate());
		setText(row, R.id.item_hour, item.getHour());
		setText(row, R.id.item_text, item.getText());
	}
}
