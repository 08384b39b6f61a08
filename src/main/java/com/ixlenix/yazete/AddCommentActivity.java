/*
 * Collects a comment for one news item and submits it. The news id arrives as a string in the
 * "bndl" bundle extra. sendClicked starts the shared load cycle only for non-blank text, and
 * because getData is empty, the submission itself runs in writeData on the UI thread.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlenix.yazete.models.Comment;
import com.ixlenix.yazete.utils.Utils;

import java.util.List;

public class AddCommentActivity extends BaseActivity {
	private TextView topTitle;
	private EditText txtComment;
	private Activity activity;

	private String newsId;
	private List<Comment> comments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_add);
		topTitle = (TextView) findViewById(R.id.basicHeaderTxt);
		txtComment = (EditText) findViewById(R.id.txtComment);
		topTitle.setText("Yorum Yaz");
		newsId = getIntent().getBundleExtra("bndl").getString("newsId");
	}

	public void sendClicked(View v) {
		// Trimming first means input made only of whitespace counts as empty and gets the warning
		// toast.
		if (txtComment.getText().toString().trim().compareTo("") != 0)
			startProcess();
		else
			Toast.makeText(this, "L\u00b8tfen bir yorum yaz\u02ddn\u02ddz!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void getData() {

	}

	// The comment is sent from writeData, after the loading dialog has been shown.
	@Override
	public void writeData() {
		try {
			Utils.sendComment(newsId, txtComment.getText().toString());
			Toast.makeText(this, "Yorumunuz g\u02c6nderildi!", Toast.LENGTH_SHORT).show();
			// finish runs only when sendComment returns without throwing. On failure the screen
			// stays open with the typed text kept.
			finish();
		} catch (Exception e) {
			Toast.makeText(this, "Bir hata olu\u02dbtu!", Toast.LENGTH_SHORT).show();
		}
		toggleLoadingDialog(0);
	}
}
