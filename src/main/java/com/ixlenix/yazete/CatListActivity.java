/*
 * Lists news categories and opens the news list for the tapped one. getData loads the categories
 * in the background. writeData treats a null result as no connection and shows the retry alert;
 * otherwise it fills the list, passes the page path to the analytics tracker and hides the loading
 * dialog.
 */
package com.ixlenix.yazete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixlenix.yazete.adapters.CatListAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.Category;

import java.util.List;

public class CatListActivity extends BaseListActivity {
	private List<Category> categories;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_list);
		startProcess();
	}

	@Override
	public void getData() {
		categories = DataHelper.getCategories();
	}

	@Override
	public void writeData() {
		if (categories == null)
			notConnectedAlert();
		else {
			CatListAdapter adapter = new CatListAdapter(this, categories);
			setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/kategori_listesi/");
			Yazete.analyticsTracker.dispatch();
			toggleLoadingDialog(0);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		Bundle b = new Bundle();
		// The position indexes the same categories list the adapter was built from, so the id and
		// title match the tapped row.
		b.putInt("catId", categories.get(position).getId());
		b.putString("catName", categories.get(position).getTitle());
		Intent i = new Intent(this, NewsListActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}
}
