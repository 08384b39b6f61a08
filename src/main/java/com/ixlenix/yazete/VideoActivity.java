/*
 * Plays one video full screen. onCreate works out either a direct URL or a video id, from an
 * opened link or from the "bndl" extras, and then hands off to the base class's startProcess.
 * getData turns an id into a URL or sends series links to the part list, and writeData plays the
 * URL or closes the screen.
 */
package com.ixlenix.yazete;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixlenix.yazete.helpers.DataHelper;

public class VideoActivity extends BaseActivity {
	String videoId;
	String videoUrl;
	String videoTitle;
	String link;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String action = intent.getAction();			
		// link stays empty unless the activity was opened from a link, so the "diziizle" check in
		// getData can only match links.
		link = "";
		if(Intent.ACTION_VIEW.equals(action)){				
			link = intent.getDataString();
			// the video id is everything after the id parameter of the opened link. A link without
			// it leaves videoId null, and the screen closes.
			if(link.contains("video.newsportal.example")){				
				// For example, a link ending in "vid=42" gives "42": indexOf finds where "vid="
				// starts, and the 4 skips its four characters.
				if(link.toLowerCase().contains("vid="))
					videoId=link.subSequence(link.toLowerCase().indexOf("vid=") + 4, link.length()).toString();			
			}else{				
				
				if(link.toLowerCase().contains("videoid="))
					videoId=link.subSequence(link.toLowerCase().indexOf("videoid=") + 8, link.length()).toString();
			}						
		}else{
			// Other launches must carry a bundle under "bndl". A direct videoUrl wins, and the id
			// is read only when it is absent.
			Bundle b=getIntent().getBundleExtra("bndl");				
			videoUrl=b.getString("videoUrl");				
			if(videoUrl==null){
				videoId=b.getString("videoId");
			}
			videoTitle=b.getString("videoTitle");			
		}
		startProcess();
	}
	
	@Override
	public void getData() {
		if((videoUrl==null||videoUrl.isEmpty())&&videoId!=null){	
			// Links containing "diziizle" open the part list for the id and close this screen
			// instead of resolving a single URL.
			if(link.contains("diziizle")){
				openVideoPartList(videoId);
				finish();
			}else{				
				videoUrl=DataHelper.getVideoUrl(videoId);
			}
		}
	}
	
	@Override
	public void writeData() {
		// Without a usable URL, whether the lookup gave none or no id was known, the screen just
		// closes.
		if(videoUrl!=null&&!videoUrl.isEmpty()){				
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.video);
			VideoView videoView = (VideoView) findViewById(R.id.VideoView);
			MediaController mediaController = new MediaController(this);
			mediaController.setAnchorView(videoView);
			Uri video = Uri.parse(videoUrl);
			videoView.setMediaController(mediaController);
			videoView.setVideoURI(video);
			videoView.start();
			Yazete.analyticsTracker.trackPageView("/android/video_detay/"	+ videoId);
			Yazete.analyticsTracker.dispatch();	
			toggleLoadingDialog(0);		
		}else{
			finish();
		}
	}

}
