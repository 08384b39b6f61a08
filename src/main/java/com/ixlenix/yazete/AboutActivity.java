/*
 * Shows a title and an HTML-formatted body under a header set from a string resource. onCreate
 * binds the views and calls startProcess, so getData fetches the text off the UI thread and
 * writeData then fills both views and hides the loading dialog.
 */
package com.ixlenix.yazete;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.AboutYazete;

public class AboutActivity extends BaseActivity {
	private AboutYazete about;
	private TextView title, content;
	private TextView topTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		topTitle = (TextView) findViewById(R.id.basicHeaderTxt);
		title = (TextView) findViewById(R.id.title);
		content = (TextView) findViewById(R.id.content);
		topTitle.setText(getResources().getString(R.string.lbl_about));
		startProcess();
	}

	/**
	 * Click handler that hands a fixed web address to whatever app handles ACTION_VIEW.
	 */
	public void ixleNixClicked(View v) {
		String url = "http://studio.example";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	@Override
	public void getData() {
		about = DataHelper.getAboutText();
	}

	@Override
	public void writeData() {
		title.setText(about.getTitle());
		content.setText(Html.fromHtml(about.getContent()));
		toggleLoadingDialog(0);
	}
}
