/*
 * Shows comments from Yazete.getTmpComments for one news item and leads to the compose screen. The
 * id arrives as a string and is parsed to an int here, so a non-numeric value throws
 * NumberFormatException during onCreate.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlenix.yazete.adapters.CommentListAdapter;
import com.ixlenix.yazete.models.Comment;

import java.util.List;

public class CommentListActivity extends BaseListActivity {
	private Activity activity;

	private int newsId;
	private List<Comment> comments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_list);
		newsId = Integer.parseInt(getIntent().getBundleExtra("bndl").getString("newsId"));
		startProcess();
	}

	public void newCommentClicked(View v) {
		Intent i = new Intent(this, AddCommentActivity.class);
		Bundle b = new Bundle();
		b.putString("newsId", Integer.toString(newsId));
		i.putExtra("bndl", b);
		startActivity(i);

		// This screen finishes after starting the compose screen, so going back from there does
		// not land on this list.
		finish();
	}

	@Override
	public void getData() {
		comments = Yazete.getTmpComments();
	}

	@Override
	public void writeData() {
		if (comments == null)
			notConnectedAlert();
		else {
			CommentListAdapter adapter = new CommentListAdapter(this, comments);
			setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/yorumlar/" + newsId);
			Yazete.analyticsTracker.dispatch();
			toggleLoadingDialog(0);
		}
	}
}
