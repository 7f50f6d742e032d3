/*
 * Builds the main screen in code as a vertical layout: an ad banner on top when the free version
 * is active, then the inflated main layout, whose gallery gets an ImageAdapter. The banner is
 * created only under the TypeVersion.bVerdsionPro check that also guards showFullscreen and
 * destroy. The save and share menu actions are handed to the gallery's adapter.
 */
package com.welritia.coches;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.welritia.coches.admob.Banner;
import com.welritia.coches.version.TypeVersion;

public class MainActivity extends Activity {
	
	private Activity context;
	private LayoutInflater inflaterContenido;
	private View childLayoutContenido;
	private LinearLayout lLayoutPrincipal;
	private Banner banner;
	private Gallery gallery;
	private Resources res;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.res = this.getResources();
		this.context = this;
		lLayoutPrincipal = new LinearLayout(this);
        lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);	
        
        // The banner is added before the content so it sits at the top of the vertical layout.
        if (!TypeVersion.bVerdsionPro) {
			banner = new Banner(); 
			lLayoutPrincipal.addView(banner.cargarBanner(this));
        }
		
        inflaterContenido = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		childLayoutContenido = inflaterContenido.inflate(R.layout.activity_main,  (ViewGroup) findViewById(R.layout.activity_main));
		// The inflated view gets MATCH_PARENT in both directions so it fills the layout beneath
		// the banner.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
		childLayoutContenido.setLayoutParams(layoutParams);

        lLayoutPrincipal.addView(childLayoutContenido);
        new TypeVersion();
        if (!TypeVersion.bVerdsionPro) {
        	banner.showFullscreen(this.context);
        }
		setContentView(lLayoutPrincipal);
		
		
 
		// This lookup must come after setContentView, because findViewById searches the content
		// view set just above.
		gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this));
 
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) {
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		new TypeVersion();
		if (!TypeVersion.bVerdsionPro) {
			banner.destroy();
        }
		super.onDestroy();
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    
		// Menu ids are resolved by resource name at run time; getIdentifier returns 0 when no such
		// name exists.
		if (item.getItemId() == res.getIdentifier("menu_savesd", "id", this.getPackageName())) {
	    	 
			// The adapter holds the images, so the save and share actions go to it.
			ImageAdapter imagenSel = (ImageAdapter) gallery.getAdapter();
			imagenSel.saveOnSd(this.context, this.res);
			
			return true;
	    
		} 
		else if (item.getItemId() == res.getIdentifier("menu_share", "id", this.getPackageName())) {
			 
			ImageAdapter imagenSel = (ImageAdapter) gallery.getAdapter();
			imagenSel.sendImage(this.context, this.res);
			
			return true;
	    
		}
		
		else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	
    
    
}
