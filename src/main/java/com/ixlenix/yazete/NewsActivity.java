/*
 * Shows one article's detail, fetched by the id passed in the "bndl" bundle. onCreate reads the id
 * and calls the inherited startProcess; getData loads the article through DataHelper. writeData
 * then either hands a short photo-gallery article to GalleryActivity and finishes, or renders the
 * title, date, image and HTML body. writeData also sets newsWeb and isCommentsAvailable, which
 * setTextSize and actionClicked rely on afterwards.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.helpers.UrlHelper;
import com.ixlenix.yazete.loaders.ImageLoader;
import com.ixlenix.yazete.models.News;
import com.ixlenix.yazete.utils.Constants;

/**
 * Haber detayını görüntüleyen sayfa
 */
public class NewsActivity extends BaseActivity {

	private TextView newsTitle;
	private TextView newsDate;
	private TextView newsText;
	private WebView newsWeb;
	private ImageView newsImage;
	private ImageLoader imageLoader;
	private Activity act;
	private String newsId;
	private News news;
	private ScrollView mainLayout;
	private int textSize;
	private ImageButton commentsButton;
	private boolean isCommentsAvailable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);
		this.commentsButton = (ImageButton) this.findViewById(R.id.btnComments);
		// A missing "bndl" extra makes this throw, so every caller must put newsId inside that
		// bundle.
		this.newsId = this.getIntent().getBundleExtra("bndl").getString("newsId");
		this.act = this;
		this.imageLoader = ImageLoader.getLoader(act);
		this.textSize = 15;
		this.startProcess();
	}

	/**
	 * Sayfanın yüklemek istediği verileri getirir
	 */
	@Override
	public void getData() {
		this.news = DataHelper.getNewsDetail(this.newsId);
	}

	/**
	 * getData() ile getirilen haber detayını ekrana yazar
	 */
	@Override
	public void writeData() {
		// A null detail counts as a failed load just like a null article.
		if ((this.news == null) || (this.news.getDetail() == null)) {
			this.notConnectedAlert();
		} else {
			try {
				// Kısa ve foto galeri bağlantısı içeren haberler galeri sayfasında açılır
				if ((news.getDetail().length() < 250) && (news.getDetail().indexOf("/foto-galeri/") > 0)) {
					String tmp = news.getDetail().replace("sayfa-1/", "").replaceAll("\\<.*?\\>","");
					// Tags were removed first, so the path must appear in the text itself.
					// Example: text ending .../foto-galeri/ornek/456/sayfa-1/ loses sayfa-1/,
					// skipping the 13 characters of /foto-galeri/ leaves ornek/456/, and the next
					// line keeps what lies between the first and last slash, 456.
					tmp = tmp.substring(tmp.lastIndexOf("/foto-galeri/") + 13, tmp.length());
					tmp = tmp.substring(tmp.indexOf("/") + 1, tmp.lastIndexOf("/"));
					Bundle bundle = new Bundle();
					bundle.putString("galId", tmp);
					bundle.putString("galTitle", this.news.getTitle());
					Intent intent = new Intent(this, GalleryActivity.class);
					intent.putExtra("bndl", bundle);
					startActivity(intent);
					// Finishing keeps this page out of the back stack, and it is not rendered.
					finish();
					this.toggleLoadingDialog(0);
					return;
				}
			} catch (Exception e) {
				// If the extraction throws, the alert appears but execution still continues into
				// the normal rendering below.
				this.notConnectedAlert();
			}
			try {
				this.newsTitle = (TextView) findViewById(R.id.news_title);
				this.newsDate = (TextView) findViewById(R.id.news_date);
				this.newsImage = (ImageView) findViewById(R.id.news_image);
				this.mainLayout = (ScrollView) findViewById(R.id.newsMainScroll);
				String data = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>" + this.news.getDetail() + "</body></html>";
				// Links to these two video hosts get the yztp scheme in place of http.
				data = data.replace("http://video.newsportal.example", "yztp://video.newsportal.example");
				data = data.replace("http://diziizle.newsportal.example", "yztp://diziizle.newsportal.example");
		        // The page has no base URL, so relative store image paths are made absolute.
		        data = data.replace("src=\"store","src=\"" + Constants.URL_PREFIX + "store");
				this.newsWeb = (WebView) findViewById(R.id.news_text);
				newsWeb.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

				this.newsTitle.setText(Html.fromHtml(this.news.getTitle()));
				this.newsDate.setText(this.news.getDate());

				newsImage.setTag(UrlHelper.returnUrlWithPrefix(this.news.getImgUrl()));
				imageLoader.DisplayImage(UrlHelper.returnUrlWithPrefix(this.news.getImgUrl()), act, newsImage);

				// The icon changes and the flag is set only when a comment list exists and its
				// count is non-zero; the flag later chooses between listing comments and writing a
				// new one.
				if ((this.news.getComments() != null) && (this.news.getCommentCount() != 0)) {
					this.commentsButton.setImageResource(R.drawable.ic_action_comments_dark);
					this.isCommentsAvailable = true;
				}

				Yazete.analyticsTracker.trackPageView("/android/haber_detay/" + newsId + "/");
				Yazete.analyticsTracker.dispatch();

				this.mainLayout.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				this.notConnectedAlert();
			}
			// Runs after the rendering try, whether it succeeded or not.
			this.toggleLoadingDialog(0);
		}
	}

	/**
	 * XML tasarımından ekranda tıklanan butonu karşılayan fonksiyon
	 * 
	 * @param callerItem
	 *            : Tıklanan view
	 */
	public void actionClicked(View callerItem) {
		String tag = (String) callerItem.getTag();
		if (tag.compareTo("font_plus") == 0) {
			this.setTextSize(1);
		} else if (tag.compareTo("font_minus") == 0) {
			this.setTextSize(0);
		} else if (tag.compareTo("share") == 0) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			// Shares the title and the image URL as plain text through the system chooser.
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Newsportal.example - " + news.getTitle());
			intent.putExtra(android.content.Intent.EXTRA_TEXT, news.getTitle() + " " + news.getImgUrl());
			startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.lbl_share_news)));
		} else if (tag.compareTo("comments") == 0) {
			Bundle bnl = new Bundle();
			bnl.putString("newsId", this.newsId);
			if (this.isCommentsAvailable) {
				// The comment list reaches CommentListActivity through a static holder on Yazete
				// rather than the intent; only the news id travels in the bundle.
				Yazete.setTmpComments(this.news.getComments());
				Intent newsIntent = new Intent(this, CommentListActivity.class);
				newsIntent.putExtra("bndl", bnl);
				startActivity(newsIntent);
			} else {
				Intent newsIntent = new Intent(this, AddCommentActivity.class);
				newsIntent.putExtra("bndl", bnl);
				startActivity(newsIntent);
			}

		}
	}

	/**
	 * Metnin font size ayarlama fonksiyonu
	 * 
	 * @param f
	 *            : 1 ise büyültür değilse küçültür
	 */
	public void setTextSize(int f) {
		// Moves one step among NORMAL, LARGER and LARGEST and stays put at either end; any other
		// starting size is left unchanged. Example: LARGER with f == 1 becomes LARGEST, and
		// LARGEST with f == 1 stays LARGEST. newsWeb is assigned in writeData, so this needs a
		// rendered article.
		WebSettings.TextSize ts = this.newsWeb.getSettings().getTextSize();
		if (f == 1) {
			if (ts == WebSettings.TextSize.NORMAL)
				ts = WebSettings.TextSize.LARGER;
			else if (ts == WebSettings.TextSize.LARGER)
				ts = WebSettings.TextSize.LARGEST;
		} else {
			if (ts == WebSettings.TextSize.LARGEST)
				ts = WebSettings.TextSize.LARGER;
			else if (ts == WebSettings.TextSize.LARGER)
				ts = WebSettings.TextSize.NORMAL;
		}
		this.newsWeb.getSettings().setTextSize(ts);
	}

}
