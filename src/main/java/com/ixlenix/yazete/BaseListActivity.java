/*
 * Gives list screens the same load cycle as the plain base screen. startProcess shows a loading
 * dialog, then downloadTask runs getData in the background and writeData on the UI thread.
 * writeData should fill the list and hide the dialog, or call notConnectedAlert. The open helpers
 * start the news, gallery, video and video-part screens, each passing its arguments in a Bundle
 * under the "bndl" extra.
 */
package com.ixlenix.yazete;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.ixlenix.yazete.utils.Utils;

public class BaseListActivity extends ListActivity {
	private ProgressDialog myProgressDialog = null;
	private downloadTask task;
	private DialogInterface.OnCancelListener dialogCancelListener;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// If the loading dialog is cancelled, any running task is cancelled and then this screen
		// finishes.
		dialogCancelListener = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (task != null) {
					task.cancel(true);
				}
				finish();
			}
		};

		return true;
	}

	public void finishClicked(View v) {
		finish();
	}

	public void openNews(String newsId) {
		Bundle b = new Bundle();
		b.putString("newsId", newsId);
		Intent i = new Intent(this, NewsActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	public void openGallery(String galId, String galTitle) {
		Bundle b = new Bundle();
		b.putString("galId", galId);
		b.putString("galTitle", galTitle);
		Intent i = new Intent(this, GalleryActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	/**
	 * galId is stored under the "videoId" key. openVideoWithUrl builds the same extras but with a
	 * "videoUrl" key, so the two differ only in which key carries the first argument.
	 */
	public void openVideo(String galId, String videoTitle) {
		Bundle b = new Bundle();
		b.putString("videoId", galId);
		b.putString("videoTitle", videoTitle);
		Intent i = new Intent(this, VideoActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}
	
	public void openVideoWithUrl(String videoUrl, String videoTitle) {
		Bundle b = new Bundle();
		b.putString("videoUrl", videoUrl);
		b.putString("videoTitle", videoTitle);
		Intent i = new Intent(this, VideoActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	
	public void openVideoPartList(String videoId) {
		Bundle b = new Bundle();
		b.putString("videoId", videoId);
		Intent i = new Intent(this, VideoPartListActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	public void openNews(int newsId) {
		openNews(Integer.toString(newsId));
	}

	public void getData() {}

	public void writeData() {}

	public void startProcess() {
		// An older task is cancelled before a new one starts. AsyncTask then skips its
		// onPostExecute, so only the latest writeData fills the list.
		if (task != null) {
			task.cancel(true);
		}
		toggleLoadingDialog(1);
		task = new downloadTask();
		task.execute();
	}

	public void notConnectedAlert() {
		// The dialog is hidden before the offline alert appears. The retry button calls
		// startProcess, which shows the dialog again and fetches anew, while the cancel button
		// closes the screen.
		toggleLoadingDialog(0);
		AlertDialog.Builder builder = Utils.getNotConnectedAlertBuilder(this);
		builder.setPositiveButton(getResources().getString(R.string.lbl_try_again), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				startProcess();
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.lbl_cancel) + "...", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	// 1 shows the loading dialog, any other value hides it.
	public void toggleLoadingDialog(int mode) {
		if (mode == 1) {
			myProgressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.lbl_loading) + "...", true, false, dialogCancelListener);
		} else {
			// Unlike the plain base class, dismiss is not wrapped in a try here, so an exception
			// from it propagates to the caller.
			if (myProgressDialog.isShowing())
				myProgressDialog.dismiss();
		}
	}

	// Runs getData in the background, then writeData on the UI thread.
	public class downloadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... arg0) {
			getData();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			writeData();

			super.onPostExecute(result);
		}
	}
}
