/*
 * Builds the home screen from several remote lists: two headline pagers with page-indicator dots,
 * a row of video entries, a news list and an optional HTML advert. onCreate binds the views and
 * click listeners and then calls the inherited startProcess. getData fills the list and advert
 * fields through DataHelper, and writeData turns those fields into views, so writeData works only
 * from what getData left behind. Each pager keeps the index of its white dot in a field that both
 * its page-change listener and writeData update. Row views carry their item id as a String tag,
 * which the shared click listeners pass to openNews or openVideoPartList.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlenix.yazete.adapters.HeadLinePagerAdapter;
import com.ixlenix.yazete.adapters.NewsItemPagerAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.loaders.ImageLoader;
import com.ixlenix.yazete.models.ForecastList;
import com.ixlenix.yazete.models.HeadLine;
import com.ixlenix.yazete.models.NewsItem;
import com.ixlenix.yazete.models.VideoItem;
import com.ixlenix.yazete.utils.Constants;
import com.flurry.android.FlurryAgent;

import java.util.List;

/**
 * Ana sayfayı richmedia öğeleri ile birlikte görüntüler
 */
public class MainActivity extends BaseActivity {

	private LinearLayout videosLinear;
	private LinearLayout pointsLinear;
	private LinearLayout pointsLinear2;
	private LinearLayout newsListLinear;
	private ViewPager headLinePager;
	private ViewPager headLine2Pager;
	private WebView advWebView;

	/**
	 * These four lists and advText are set by getData and only read by writeData; when a fetch
	 * throws, the fields not yet assigned keep whatever an earlier run left, null on the first
	 * run.
	 */
	private List<NewsItem> news;
	private List<VideoItem> videos;
	private List<HeadLine> headLines;
	private List<NewsItem> headLines2;

	/**
	 * Index of the headline dot currently drawn white; onPageSelected greys the dot at this index
	 * after whitening the new one, so it has to match the dot that is really white, which is why
	 * writeData resets it whenever it rebuilds the dots.
	 */
	private int whitePoint;
	/**
	 * Same role as whitePoint, for headLine2Pager and pointsLinear2.
	 */
	private int whitePoint2;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private Activity act;
	private View.OnClickListener listOnClick;
	private View.OnClickListener videosOnClick;
	private String advText;
	private ForecastList forecast;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		this.act = this;
		this.imageLoader = ImageLoader.getLoader(act);
		this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Layout componentlerini set ediyoruz
		this.headLinePager = (ViewPager) this.findViewById(R.id.headLinePager);
		this.headLine2Pager = (ViewPager) this.findViewById(R.id.headLine2Pager);
		this.videosLinear = (LinearLayout) this.findViewById(R.id.videosLinear);
		this.pointsLinear = (LinearLayout) this.findViewById(R.id.headLinePoints);
		this.pointsLinear2 = (LinearLayout) this.findViewById(R.id.headLine2Points);
		this.newsListLinear = (LinearLayout) this.findViewById(R.id.mainListLinear);
		this.advWebView = (WebView) this.findViewById(R.id.advWebView);

		// View Pager sayfa değiştiğinde çalışacak fonksiyon
		this.headLinePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Sekme değişince noktaları ayarla
				((ImageView) pointsLinear.getChildAt(position)).setImageResource(R.drawable.beyaz_nokta);
				((ImageView) pointsLinear.getChildAt(whitePoint)).setImageResource(R.drawable.gri_nokta);
				// Recording the position means the next page change greys out exactly the dot that
				// is white now.
				whitePoint = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// View Pager sayfa değiştiğinde çalışacak fonksiyon
		this.headLine2Pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Sekme değişince noktaları ayarla
				((ImageView) pointsLinear2.getChildAt(position)).setImageResource(R.drawable.beyaz_nokta);
				((ImageView) pointsLinear2.getChildAt(whitePoint2)).setImageResource(R.drawable.gri_nokta);
				whitePoint2 = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// Liste click eventleri
		listOnClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast to String holds because getNewsItemView sets each row's tag to its news
				// item id.
				openNews((String) v.getTag());
			}
		};

		// Liste click eventleri
		videosOnClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openVideoPartList((String) v.getTag());
			}
		};

		startProcess();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Clears the image loader's cache each time the activity stops, then asks the VM for a
		// garbage collection.
		this.imageLoader.clearCache();
		System.gc();
	}

	/**
	 * Sayfanın yüklemek istediği verileri getirir
	 */
	@Override
	public void getData() {
		try {
			// The fetches run in sequence inside one try: if, say, getNewsList throws, headLines
			// and headLines2 are already updated while news, videos and advText keep their
			// previous values; the exception is swallowed and writeData judges success by
			// headLines alone.
			this.headLines = DataHelper.getHeadLines(18);
			this.headLines2 = DataHelper.getHeadLine2List(15);
			this.news = DataHelper.getNewsList(0, 15);
			this.videos = DataHelper.getVideoList("1", 5);
			this.advText = DataHelper.getAdvMain();
		} catch (Exception e) {

		}
	}

	/**
	 * getData() ile getirilen haber öğesi için görünüm oluşturur
	 */
	public View getNewsItemView(NewsItem n) {

		// Create view
		LinearLayout v = (LinearLayout) inflater.inflate(R.layout.news_item, null);

		// Set values
		((TextView) v.findViewById(R.id.item_title)).setText(Html.fromHtml(n.getTitle()));
		((TextView) v.findViewById(R.id.item_desc)).setText(Html.fromHtml(n.getDescription()));
		((ImageView) v.findViewById(R.id.item_image)).setTag(n.getImgSmall());
		try {
			// Image loading errors are ignored so the row is still shown without its picture; the
			// image view's tag holds the same URL passed to the loader.
			this.imageLoader.DisplayImage(n.getImgSmall(), this, (ImageView) v.findViewById(R.id.item_image));
		} catch (Exception e) {
		}
		v.setBackgroundResource(R.drawable.main_news_item);
		v.setClickable(true);
		// The item id becomes the row's tag, which listOnClick reads back and hands to openNews.
		v.setTag(n.getId());
		v.setOnClickListener(listOnClick);

		return v;
	}

	/**
	 * getData() ile getirilen video öğesi için görünüm oluşturur
	 */
	public View getVideosItemView(VideoItem vi) {

		// Create view
		LinearLayout v = (LinearLayout) inflater.inflate(R.layout.video_pager_item, null);

		// Set values
		((TextView) v.findViewById(R.id.videoItemTitle)).setText(Html.fromHtml(vi.getTitle()));
		((ImageView) v.findViewById(R.id.videoItemImage)).setTag(vi.getImgUrl());
		try {
			this.imageLoader.DisplayImage(vi.getImgUrl(), this, (ImageView) v.findViewById(R.id.videoItemImage));
		} catch (Exception e) {
		}
		v.setBackgroundResource(R.drawable.main_news_item);
		v.setClickable(true);
		// The video id stored here is what videosOnClick passes to openVideoPartList.
		v.setTag(vi.getId());
		v.setOnClickListener(videosOnClick);

		return v;
	}

	/**
	 * getData() ile getirilen ana sayfa verilerini ekrana yazar
	 */
	@Override
	public void writeData() {
		// Only headLines decides between the offline alert and rendering; a null news or
		// headLines2 list instead throws inside the try and ends in the same alert through the
		// catch.
		if (this.headLines == null) {
			this.notConnectedAlert();
		} else {
			try {
				// videos
				this.videosLinear.removeAllViews();
				// Videos are optional: a null list just leaves the video row empty, unlike the
				// news list below.
				if (this.videos != null) {
					for (VideoItem vi : this.videos) {
						this.videosLinear.addView(this.getVideosItemView(vi));
					}
				}

				// list
				this.newsListLinear.removeAllViews();
				for (NewsItem n : this.news) {
					this.newsListLinear.addView(this.getNewsItemView(n));
				}

				// head lines
				this.headLinePager.setAdapter(new HeadLinePagerAdapter(act, this.headLines));
				this.headLine2Pager.setAdapter(new NewsItemPagerAdapter(act, this.headLines2));
				this.pointsLinear.removeAllViews();
				this.pointsLinear2.removeAllViews();

				// One dot is added per headline, the same count the pager adapter was built from,
				// so child k of pointsLinear is the dot for page k; a list of 18 headlines gives
				// 18 dots.
				int i = this.headLines.size();
				int pad = (int) this.getResources().getDimension(R.dimen.noktaPadding);

				// Points
				for (int k = 0; k < i; k++) {
					ImageView iv = new ImageView(this);
					iv.setTag(k);
					iv.setLayoutParams(new Gallery.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
					iv.setImageResource(R.drawable.gri_nokta);
					iv.setPadding(pad, 0, pad, 0);
					this.pointsLinear.addView(iv);
				}

				// The second row gets one dot per headLines2 item; if either list is empty,
				// getChildAt(0) below returns null and the resulting exception ends in
				// notConnectedAlert.
				i = this.headLines2.size();
				for (int k = 0; k < i; k++) {
					ImageView iv = new ImageView(this);
					iv.setTag(k);
					iv.setLayoutParams(new Gallery.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
					iv.setImageResource(R.drawable.gri_nokta);
					iv.setPadding(pad, 0, pad, 0);
					this.pointsLinear2.addView(iv);
				}

				((ImageView) this.pointsLinear.getChildAt(0)).setImageResource(R.drawable.beyaz_nokta);
				((ImageView) this.pointsLinear2.getChildAt(0)).setImageResource(R.drawable.beyaz_nokta);

				// The first dot of each row was just whitened, so both indices restart at 0 to
				// keep the page-change listeners in step with the new dots.
				this.whitePoint = 0;
				this.whitePoint2 = 0;

				// The page view is reported only after the lists, pagers and dots were built
				// without an exception.
				Yazete.analyticsTracker.trackPageView("/android/anasayfa/");
				Yazete.analyticsTracker.dispatch();

				// A Flurry session is started on every successful writeData, including each
				// refresh.
				FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

				// No advert is shown for a null or empty text or for the reklam_yok marker; in
				// those cases the WebView keeps its current visibility.
				if ((advText != null) && (advText.compareTo("") != 0) && (advText.compareTo("reklam_yok") != 0)) {
					// The page has no base URL, so relative store image paths must be made
					// absolute to load.
					advText = advText.replace("src=\"store/", "src=\"" + Constants.URL_PREFIX + "store/");
					// A fragment without an html tag is wrapped in a minimal page that centres it,
					// so a bare image tag ends up inside body and center elements.
					if (!advText.contains("<html>")) {
						advText = "<html><head></head><body><center>" + advText + "</center></body></html>";
					}
					advWebView.loadDataWithBaseURL(null, advText, "text/html", "UTF-8", null);
					advWebView.setVisibility(View.VISIBLE);
				}

				// Called with 0 only on the success path; both failure paths go through
				// notConnectedAlert instead.
				this.toggleLoadingDialog(0);

			} catch (Exception e) {
				this.notConnectedAlert();
			}
		}
	}

	/**
	 * XML tasarımından ekranda tıklanan butonu karşılayan fonksiyon
	 * 
	 * @param callerItem
	 *            : Tıklanan view
	 */
	public void actionClicked(View callerItem) {
		// Tags come from the XML layout; a clicked view without a tag makes compareTo throw, and
		// tags not listed here do nothing.
		String tag = (String) callerItem.getTag();
		if (tag.compareTo("categories") == 0) {
			Intent intent = new Intent(this, CatListActivity.class);
			startActivity(intent);
		} else if (tag.compareTo("celebrity") == 0) {
			Bundle bnd = new Bundle();
			// NewsListActivity reads catId and catName back from the bundle under the "bndl"
			// extra, so these keys must match its onCreate.
			bnd.putInt("catId", Constants.CELEBRITY_CAT_ID);
			bnd.putString("catName", "Magazin");
			Intent intent = new Intent(this, NewsListActivity.class);
			intent.putExtra("bndl", bnd);
			startActivity(intent);
		} else if (tag.compareTo("refresh") == 0) {
			// Refresh repeats the same startProcess call that onCreate makes, so writeData
			// rebuilds every list and replaces both pager adapters.
			startProcess();
		} else if (tag.compareTo("sport") == 0) {
			Bundle bnd = new Bundle();
			bnd.putInt("catId", Constants.SPORT_CAT_ID);
			bnd.putString("catName", "Spor");
			Intent intent = new Intent(this, NewsListActivity.class);
			intent.putExtra("bndl", bnd);
			startActivity(intent);
		} else if (tag.compareTo("photo") == 0) {
			Intent intent = new Intent(this, GalleryListActivity.class);
			startActivity(intent);
		} else if (tag.compareTo("video") == 0) {
			Intent intent = new Intent(this, VideoCatListActivity.class);
			startActivity(intent);
		} else if (tag.compareTo("info") == 0) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		}
	}

}
