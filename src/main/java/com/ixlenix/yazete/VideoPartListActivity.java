/*
 * Lets the user pick one part of a multi-part video. getData fetches the video and either splits
 * its file name into numbered part URLs or, for a single file, opens it at once. writeData then
 * closes the screen, shows an alert, plays a lone part or lists the parts, and a tap plays the
 * chosen part.
 */
package com.ixlenix.yazete;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlenix.yazete.adapters.VideoPartItemListAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.Video;
import com.ixlenix.yazete.models.VideoPartItem;

import java.util.ArrayList;
import java.util.List;

public class VideoPartListActivity extends BaseListActivity{
	private String videoId;
	private TextView topTitle;
	private List<VideoPartItem>partList;
	private Video video;
	/**
	 * Starts true, so a failed fetch, which leaves partList null, shows a connection alert instead
	 * of silently closing the screen.
	 */
	private boolean multiPart=true;

	@Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);     
        setContentView(R.layout.cat_list);
		topTitle=(TextView)findViewById(R.id.basicHeaderTxt);
		Bundle b=getIntent().getBundleExtra("bndl");
		videoId=b.getString("videoId");
		topTitle.setText(getResources().getString(R.string.lbl_select_part));
		startProcess();
    }
	
	@Override
	public void getData() {
		video=DataHelper.getVideo(videoId);
		if(video!=null){
			// a comma separated file name lists the parts of a multi-part video
			if(video.getFileName().contains(",")){
				String[] parts = video.getFileName().split(",");
				partList=new ArrayList<VideoPartItem>();
				for (int i=0;i<parts.length;i++){										
					// Parts are numbered from 1, and each URL is the base URL plus one piece. For
					// example, "a.mp4,b.mp4" gives part 1 at base+"a.mp4" and part 2 at
					// base+"b.mp4".
					partList.add(new VideoPartItem(i+1,video.getBaseUrl()+parts[i]));			    
				   }
				return;
			}
			multiPart=false;		
			openVideoWithUrl(video.getBaseUrl()+video.getFileName(),video.getTitle());
		}				
	}

	@Override
	public void writeData() {
		if(partList==null){
			if(!multiPart){
				finish();
			}else{
				notConnectedAlert();	
			}						
									
		}else{
			// A single part occurs when split drops a trailing empty piece: "a.mp4," yields just
			// "a.mp4". That part is played directly.
			if(partList.size()==1){
				openVideoWithUrl(partList.get(0).getUrl(),"Part: "+partList.get(0).getPartNo());
				finish();
			}
			
			VideoPartItemListAdapter adapter=new VideoPartItemListAdapter(this,partList);			
			this.setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/video_part_listesi/" + videoId +"/");
			Yazete.analyticsTracker.dispatch();	
			toggleLoadingDialog(0);							
		}	
	}	
	 @Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
			super.onListItemClick(l, v, position, id);			
			String videoUrl=partList.get(position).getUrl();					
			openVideoWithUrl(videoUrl,"Part: "+partList.get(position).getPartNo());			
		}		
}
