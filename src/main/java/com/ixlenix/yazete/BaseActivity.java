/*
 * Shared base for the plain screens. Subclasses override getData and writeData and then call
 * startProcess. It shows a loading dialog, and downloadTask runs getData on a background thread
 * and writeData back on the UI thread. writeData is then responsible for closing the dialog with
 * toggleLoadingDialog(0) or notConnectedAlert. The open helpers start other screens, each passing
 * its arguments in a Bundle under the "bndl" extra.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.ixlenix.yazete.utils.Utils;

public class BaseActivity extends Activity {
	private ProgressDialog myProgressDialog = null;
	private downloadTask task;
	private DialogInterface.OnCancelListener dialogCancelListener;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// If the loading dialog is cancelled, any running task is stopped and the screen closes.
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

	public void openNews(String newsId) {
		Bundle b = new Bundle();
		b.putString("newsId", newsId);
		Intent i = new Intent(this, NewsActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	/**
	 * Numeric ids become their decimal string, for example 42 becomes "42", so both overloads put
	 * the same string extra.
	 */
	public void openNews(int newsId) {
		openNews(Integer.toString(newsId));
	}
	
	public void openVideoPartList(String videoId) {
		Bundle b = new Bundle();
		b.putString("videoId", videoId);
		Intent i = new Intent(this, VideoPartListActivity.class);
		i.putExtra("bndl", b);
		startActivity(i);
	}

	public void getData() {}

	public void writeData() {}

	public void startProcess() {
		// The previous task is cancelled first, so AsyncTask skips its onPostExecute. On a
		// repeated call, such as the retry button below, only the newest writeData runs.
		if (task != null) {
			task.cancel(true);
		}
		toggleLoadingDialog(1);
		task = new downloadTask();
		task.execute();
	}

	public void finishClicked(View v) {
		finish();
	}

	public void notConnectedAlert() {
		// The loading dialog is hidden before the alert appears. Retry restarts the whole cycle
		// and shows the dialog again, while cancel closes the screen.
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
			if (myProgressDialog.isShowing())
				try {
					myProgressDialog.dismiss();
				} catch (Exception e) {}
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
