/*
 * Exercises the story screens against NewsPortal. It covers a category's news list, a story's
 * title, date, image and body links, font size steps, sharing, both states of the comments button,
 * a short story that redirects to its gallery, and sending comments. Stories are reached through
 * AppRunner.story, which taps a home news row and starts the screen it asked for. The comment
 * tests post to the portal and then reload the story to read the comment back.
 */
package com.ixlenix.yazete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends AppRunner {

	@Test
	public void categoriesOpenTheirNewsAndTheirStories() {
		Activity categories = fromHome("categories");
		assertEquals(5, list(categories).getAdapter().getCount());
		// Row 3 is the sport category, whose list holds two stories.
		Activity sport = next(tapRow(categories, 3));
		assertEquals("Spor", text(sport, R.id.basicHeaderTxt));
		assertEquals(2, list(sport).getAdapter().getCount());
		assertEquals("Derbide kazanan çıkmadı", rowText(sport, 0, R.id.item_title));
		assertEquals("Teknik direktör hazırlık maçları için 26 oyuncuyu açıkladı.", rowText(sport, 1, R.id.item_desc));
		tapRow(sport, 1);
		// Tapping the second sport row opens story 104.
		assertEquals("104", opened(sport, NewsActivity.class).getString("newsId"));
	}

	@Test
	public void storyShowsItsTitleDateImageAndBodyWithVideoLinks() {
		NewsActivity news = story(2);
		assertEquals("Derbide kazanan çıkmadı", text(news, R.id.news_title));
		assertEquals("15.12.2026 22:10", text(news, R.id.news_date));
		String body = shadowOf((WebView) news.findViewById(R.id.news_text)).getLastLoadDataWithBaseURL().data;
		// The body's video links use the yztp scheme, which MediaTest shows resolving to the app's
		// own screens.
		assertTrue(body.contains("href=\"yztp://video.newsportal.example/izle/?vid=201\""));
		assertTrue(body.contains("href=\"yztp://diziizle.newsportal.example/bolumler/?videoid=202\""));
		waitFor(() -> ((ImageView) news.findViewById(R.id.news_image)).getDrawable() != null);
	}

	@Test
	public void fontSizeStepsAndStopsAtBothEnds() {
		NewsActivity news = story(1);
		WebView web = (WebView) news.findViewById(R.id.news_text);
		// Each tap moves one step between NORMAL, LARGER and LARGEST, and a step past either end
		// keeps the size. For example, the first minus stays at NORMAL and the third plus stays at
		// LARGEST.
		String[] taps = { "font_minus", "font_plus", "font_plus", "font_plus", "font_minus", "font_minus", "font_minus" };
		TextSize[] sizes = { TextSize.NORMAL, TextSize.LARGER, TextSize.LARGEST, TextSize.LARGEST, TextSize.LARGER, TextSize.NORMAL, TextSize.NORMAL };
		for (int i = 0; i < taps.length; i++) {
			click(news, taps[i]);
			assertEquals(sizes[i], web.getSettings().getTextSize());
		}
	}

	@Test
	public void shareOffersTheTitle() {
		NewsActivity news = story(0);
		click(news, "share");
		Intent chooser = shadowOf(news).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the story title, then a space, then the image path.
		assertEquals("Kar yağışı İstanbul'da etkili oldu store/resim/mavi.png", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void commentsButtonOpensTheListWhenThereAreCommentsAndItsNewCommentGoesToTheStory() {
		NewsActivity news = story(0);
		ImageButton button = (ImageButton) news.findViewById(R.id.btnComments);
		// Story 0 has comments, so the button shows the dark icon and opens the list. Story 1, in
		// the next test, has none, so it shows the light icon and opens AddCommentActivity
		// directly.
		assertEquals(R.drawable.ic_action_comments_dark, shadowOf(button.getDrawable()).getCreatedFromResId());
		click(news, "comments");
		CommentListActivity comments = (CommentListActivity) next(news);
		assertEquals(2, list(comments).getAdapter().getCount());
		assertEquals("16.12.2026", rowText(comments, 0, R.id.item_date));
		assertEquals("08:40", rowText(comments, 0, R.id.item_hour));
		assertEquals("Bizim mahallede yollar kapandı.", rowText(comments, 0, R.id.item_text));
		comments.newCommentClicked(null);
		// The list's new-comment handler passes the same story id on to the form.
		assertEquals("101", opened(comments, AddCommentActivity.class).getString("newsId"));
	}

	@Test
	public void commentsButtonOpensAddCommentWithoutComments() {
		NewsActivity news = story(1);
		assertEquals(R.drawable.ic_action_comments_light,
				shadowOf(((ImageButton) news.findViewById(R.id.btnComments)).getDrawable()).getCreatedFromResId());
		click(news, "comments");
		assertEquals("102", opened(news, AddCommentActivity.class).getString("newsId"));
	}

	@Test
	public void shortStoryLinkingAGalleryOpensTheGallery() {
		// Home row 6 is a short story that links a gallery. Its screen opens GalleryActivity with
		// the gallery's id and title and then closes itself.
		NewsActivity news = story(6);
		Intent gallery = shadowOf(news).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals("301", gallery.getBundleExtra("bndl").getString("galId"));
		assertEquals("Kış manzaraları", gallery.getBundleExtra("bndl").getString("galTitle"));
		assertTrue(news.isFinishing());
	}

	/**
	 * Opens the comment form from the story, types the text, taps send and waits until the send's
	 * loading dialog has gone.
	 */
	private AddCommentActivity addComment(NewsActivity news, String text) {
		click(news, "comments");
		AddCommentActivity add = (AddCommentActivity) next(news);
		((EditText) add.findViewById(R.id.txtComment)).setText(text);
		add.findViewById(R.id.btnSendComment).performClick();
		settle(add);
		return add;
	}

	@Test
	public void sentCommentShowsInTheStory() {
		NewsActivity news = story(1);
		AddCommentActivity add = addComment(news, "Faiz indirimi gelmeli.");
		// The expected toast strings are compared character for character with the app's own text,
		// escapes included, so they must stay as written.
		assertEquals("Yorumunuz g\u02c6nderildi!", ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		// Restarting the story from its own intent fetches it again, so the new comment has to
		// come back from the portal.
		NewsActivity again = (NewsActivity) start(news.getIntent());
		click(again, "comments");
		CommentListActivity comments = (CommentListActivity) next(again);
		assertEquals("Faiz indirimi gelmeli.", rowText(comments, 0, R.id.item_text));
	}

	@Test
	public void blankCommentIsNotSent() {
		AddCommentActivity add = addComment(story(1), "   ");
		// Text made only of spaces counts as blank: a warning toast appears and the form stays
		// open.
		assertEquals("L\u00b8tfen bir yorum yaz\u02ddn\u02ddz!", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
	}

	@Test
	public void failedSendKeepsTheTextAndTheScreen() {
		NewsActivity news = story(1);
		// The portal stops after the story has loaded, so only the send fails.
		portal.stop();
		AddCommentActivity add = addComment(news, "Bağlantı yok.");
		assertEquals("Bir hata olu\u02dbtu!", ShadowToast.getTextOfLatestToast());
		assertEquals("Bağlantı yok.", text(add, R.id.txtComment));
		assertFalse(add.isFinishing());
		// No loading dialog is left on screen after the failure.
		assertNull(shownDialog());
	}
}
