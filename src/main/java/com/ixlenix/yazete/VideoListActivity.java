/*
 * Shows the videos of one category, with the category name in the header, using the catId and
 * catName carried in the "bndl" bundle. getData fetches the videos, and writeData fills the list
 * or shows a not-connected alert when the result is null. A tap opens the part list of the chosen
 * video.
 */
package com.ixlenix.yazete;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlenix.yazete.adapters.VideoListAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.VideoItem;

import java.util.List;

public class VideoListActivity extends BaseListActivity{
	
	private List<VideoItem>videos;
	private TextView topTitle;
	private String catName;
	private int catId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.cat_list);
		topTitle=(TextView)findViewById(R.id.basicHeaderTxt);
		Bundle b=getIntent().getBundleExtra("bndl");
		// Bundle.getInt returns 0 when catId is missing, so a launch without it fetches category
		// "0" rather than failing here.
		catId=b.getInt("catId");
		catName=b.getString("catName");		
		topTitle.setText(catName);		
		startProcess();
	}
	
	@Override
	public void getData() {						
		videos=DataHelper.getVideoList(Integer.toString(catId),25);		
	}
	
	@Override
	public void writeData() {		
		if(videos==null){
			notConnectedAlert();			
		}else{							
			VideoListAdapter adapter=new VideoListAdapter(this,videos);			
			this.setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/kategori_videolari/" + catId + "/");
			Yazete.analyticsTracker.dispatch();	
			toggleLoadingDialog(0);							
		}	
	}
	 @Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
			super.onListItemClick(l, v, position, id);
			// The position indexes videos directly, matching the adapter built from the same list.
			VideoItem vi=videos.get(position);
			openVideoPartList(vi.getId());
			
			
		}
	

}
