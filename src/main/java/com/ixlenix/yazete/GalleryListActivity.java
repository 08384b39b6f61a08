/*
 * Lists galleries using the news list layout and adapter, and opens the tapped gallery. getData
 * calls DataHelper.getGalleryList with 25 as its only argument. A null result brings up the
 * offline alert; otherwise the list is filled, the page path is tracked and the loading dialog
 * hidden.
 */
package com.ixlenix.yazete;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlenix.yazete.adapters.NewsListAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.NewsItem;

import java.util.List;

public class GalleryListActivity extends BaseListActivity {
	private List<NewsItem> news;
	private TextView topTitle;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_list);
		topTitle = (TextView) findViewById(R.id.basicHeaderTxt);
		topTitle.setText("Galeriler");
		startProcess();
	}
	
	@Override
	public void getData() {
		news = DataHelper.getGalleryList(25);
	}

	@Override
	public void writeData() {
		if (news == null)
			notConnectedAlert();
		else {
			NewsListAdapter adapter = new NewsListAdapter(this, news);
			setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/galeriler/");
			Yazete.analyticsTracker.dispatch();
			toggleLoadingDialog(0);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Both id and title are passed, so the gallery screen can show its heading before its
		// images load.
		openGallery(news.get(position).getId(), news.get(position).getTitle());
	}
}
