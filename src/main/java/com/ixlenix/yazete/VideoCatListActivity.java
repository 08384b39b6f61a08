/*
 * Lists the video categories. getData fetches them, and writeData shows them through a
 * CatListAdapter, or a not-connected alert when the fetch returned null. A tap opens the videos of
 * that category.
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

public class VideoCatListActivity extends BaseListActivity{
	
	private List<Category> categories;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_list);
        startProcess();
    }
	
	@Override
	public void getData() {
		categories=DataHelper.getVideoCatList();
	}

	@Override
	public void writeData() {						
		if(categories==null){
			notConnectedAlert();			
		}else{							
			CatListAdapter adapter=new CatListAdapter(this,categories);			
			this.setListAdapter(adapter);
			Yazete.analyticsTracker.trackPageView("/android/video_kategori_listesi/");
			Yazete.analyticsTracker.dispatch();	
			toggleLoadingDialog(0);							
		}	
	}
	
	 @Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
			super.onListItemClick(l, v, position, id);
			// The bundle goes under "bndl" with the keys catId and catName that VideoListActivity
			// reads. The position indexes categories directly, so the adapter must keep the list's
			// order.
			Bundle b=new Bundle();
			b.putInt("catId", categories.get(position).getId());
			b.putString("catName", categories.get(position).getTitle());			
			Intent i=new Intent(this,VideoListActivity.class);
			i.putExtra("bndl", b);
			startActivity(i);
		}	
}
