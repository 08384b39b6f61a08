/*
 * Lists the news of one category whose id and display name arrive in the "bndl" bundle, the same
 * way MainActivity sends them. getData asks DataHelper for 25 items of that category. writeData
 * binds them to the list through NewsListAdapter, or shows the offline alert when the list is
 * null, and a tap opens the tapped item's detail.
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

/**
 * Kategori haberlerini listeleyen sınıf
 */
public class NewsListActivity extends BaseListActivity {

  // UI
  private TextView topTitle;

  // Fields
  private int catId;
  private String catName;
  private List<NewsItem> news;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cat_list);

    this.topTitle = (TextView) findViewById(R.id.basicHeaderTxt);

    // Parse bundle and set values
    Bundle b = this.getIntent().getBundleExtra("bndl");
    // getInt yields 0 when catId is absent from the bundle.
    this.catId = b.getInt("catId");
    this.catName = b.getString("catName");
    this.topTitle.setText(this.catName);

    // Start process
    this.startProcess();
  }

  /**
   * Yüklenmesini istediği verileri getirir
   */
  @Override
  public void getData() {
    this.news = DataHelper.getNewsList(this.catId, 25);
  }

  /**
   * getData() ile getirilen kategori haberlerini ekrana yazar
   */
  @Override
  public void writeData() {
    if (this.news == null) {
      this.notConnectedAlert();
    } else {
      NewsListAdapter adapter = new NewsListAdapter(this, this.news);
      setListAdapter(adapter);

      Yazete.analyticsTracker.trackPageView("/android/kategori_haberleri/" + this.catId + "/");
      Yazete.analyticsTracker.dispatch();

      this.toggleLoadingDialog(0);
    }
  }

  /**
   * Haberin detay sayfasını açmakta kullanılır
   */
  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);

    // position indexes the same list the adapter was built from, so the tapped row and the item
    // line up.
    this.openNews(this.news.get(position).getId());
  }

}
