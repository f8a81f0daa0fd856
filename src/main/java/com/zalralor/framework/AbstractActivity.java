/*
 * Base screen for the app's activities. On create it sets the window format, config and menu
 * helpers and reads intent extras, and it ties an optional ad network and a usage session to the
 * lifecycle. loadData fetches a feed on a DataThreadNetwork and posts the result through handler
 * back to this activity's thread, where subclasses override the three-argument onDataReady or
 * onDataError. Subclasses set serviceUrl before onStart to get a session, call initAdNetwork to
 * get ads, and override getBackgroundImageUrl to get a background.
 */
package com.zalralor.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.zalralor.adnetwork.AdNetworkHelper;
import com.zalralor.adnetwork.IAdNetwork;
import com.zalralor.app_33821.R;
import com.zalralor.config.ConfigManager;
import com.zalralor.constants.IntentExtras;
import com.zalralor.dataaccess.DataThreadNetwork;
import com.zalralor.events.OnDataReadyListener;
import com.zalralor.events.OnNetworkDataListener;
import com.zalralor.helpers.App;
import com.zalralor.helpers.MenuHelper;
import com.zalralor.helpers.Strings;
import com.zalralor.helpers.Utils;
import com.zalralor.helpers.ViewBuilder;
import com.zalralor.session.Session;
import com.zalralor.session.SessionTracker;

public abstract class AbstractActivity extends Activity implements OnDataReadyListener 
{


    public static final String TAG_ABS_ACTIVITY = AbstractActivity.class.getName();
    
    /**
     * Read once in onCreate; onConfigurationChanged does not refresh it.
     */
    protected int currentOrientation;
    
    protected ConfigManager confMan;
    
    /**
     * Must be non-empty by the time onStart runs for a session to be opened.
     */
    protected String serviceUrl;
    
    protected boolean initialized;
  
    protected Context context;

    protected Bundle extras;
    
    /**
     * True from onPause until the next onResume.
     */
    protected boolean isPaused;
    
    /**
     * Created with the activity, so it is bound to the thread that builds the activity; loadData
     * posts its results through it.
     */
    protected Handler handler = new Handler();

    /* AD NETWORKS */
    protected IAdNetwork adNetwork;
    
    /* Data */
	protected String categoryId;
	
	private MenuHelper menuHelper;
	
	/**
	 * Opened in onStart only when serviceUrl is set, and stopped in onStop.
	 */
	private Session session;

	protected  ImageView backgroundImageView;
	
	
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        
        Log.i(TAG_ABS_ACTIVITY, Strings.build("onCreate() for ",getClass().getSimpleName()) );
        
        getWindow().setFormat(PixelFormat.RGBA_8888);

        // This is the application context, not this activity.
        context = App.get();
        
        currentOrientation = Utils.getScreenOrientation();
        
        String concreteClass = this.getClass().getSimpleName();
        
        // Must run before any menu item is handled, because it is what sets menuHelper.
        initConfigManager();
        
        // the notification popup keeps its own window flags
        if (!concreteClass.equals("NotificationServicePopup")) { 
       		ViewBuilder.setWindowFlags(this);
        }
        
        processExtras();
    }
    
    
    @Override
    protected void onNewIntent(Intent newIntent)
    {
    	Log.i(TAG_ABS_ACTIVITY, Strings.build("Receiving new Intent via onNewIntent() in class: ",getClass().getSimpleName()) );
    	
    	// setIntent comes first so that processExtras reads the new intent's extras rather than
    	// those of the launching intent.
    	setIntent(newIntent);
    	processExtras();
    }
    
    /**
     * A missing or null extra becomes "0". When the intent carries no extras at all, categoryId
     * keeps the value it already had, which matters when this runs from onNewIntent.
     */
    private void processExtras()
    {
        extras = getIntent().getExtras();
        if(extras != null) {
        	categoryId = extras.getString(IntentExtras.get("categoryId"));
        }
        
        if (categoryId == null)
            categoryId = "0";
    }
    
    /**
     * Overrides must still set menuHelper, or the call in onOptionsItemSelected throws a
     * NullPointerException.
     */
    protected void initConfigManager() {
    	confMan = ConfigManager.get();
        
        menuHelper = MenuHelper.get();
    }

    
    /**
     * adNetwork stays null until a subclass calls this, and every lifecycle hook checks for null,
     * so screens without ads can skip it.
     */
    protected void initAdNetwork() {
        adNetwork = AdNetworkHelper.getAdNetwork(this);
    }

    
    protected void requestAd() {
        if (adNetwork != null)
            adNetwork.requestAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	Activity activity = getParent(); 
    	
    	// inside a tab host the parent builds the menu
    	if (activity instanceof AbstractTabActivityII) {
    		return ((AbstractTabActivityII) activity).onCreateOptionsMenu(menu);
    	}
    	
    	return super.onCreateOptionsMenu(menu); 
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuHelper.handleMenuOption(item, this);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
    	super.onConfigurationChanged(newConfig);
    	
    	// Core configurations stay in portrait whatever the device rotation.
    	if (confMan != null && confMan.isCore()) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
    }

    @Override
    protected void onPause() 
    {
        super.onPause();
       
        isPaused = true;

        if (adNetwork != null)
        {
            adNetwork.pause();
        }
    }
    
    @Override
    protected void onResume() 
    {
        super.onResume();
        
        Utils.accelerometerCheck(this);
        
        isPaused = false;
                    
        if(adNetwork != null)
            adNetwork.resume();

        // The foreground check here pairs with the background check in onStop, and both skip the
        // notification popup.
        if (!this.getClass().getSimpleName().equals("NotificationServicePopup")) {
            App.applicationToForegroundCheck();
        }
    }
    
    
    @Override 
	protected void onStart() 
	{
		super.onStart();
		
		if(!Utils.isEmpty(serviceUrl)) {
			session = SessionTracker.get().newSession(serviceUrl, getClass());
		}
	}
    
    
    @Override 
	protected void onStop() 
	{
		super.onStop();
		
		if (session != null) {
			SessionTracker.get().stopSession(session); 
		}
		
		if (!this.getClass().getSimpleName().equals("NotificationServicePopup")) {
		    App.applicationToBackgroundCheck();
		}
	}
    
    
    @Override 
    protected void onDestroy() 
    {
    	super.onDestroy();
    	    	
        if(adNetwork != null)
    		adNetwork.destroy();
    }
    
    
    /* Data */
    
    /**
     * Loads the feed at url as the model of the type on a DataThreadNetwork, cached under the
     * url's hash, and answers on this screen's thread with onDataReady(model, type, arg) or
     * onDataError(e, type, arg).
     */
    protected void loadData(String url, String type, Object arg)
    {
    	// The listener methods run on the worker thread, so each one re-posts to handler to reach
    	// the activity's thread before the subclass hook runs.
    	new DataThreadNetwork(url, type, new OnNetworkDataListener() {
    		public void onCacheReady(final Object dataModel, Integer key, String url, final String type, final Object arg) {
    			handler.post(new Runnable() {
    				public void run() { onDataReady(dataModel, type, arg); }
    			});
    		}
    		public void onCacheError(final Exception e, Integer key, String url, final String type, final Object arg) {
    			handler.post(new Runnable() {
    				public void run() { onDataError(e, type, arg); }
    			});
    		}
    	}, String.valueOf(url).hashCode(), arg).start();
    }
    
    
    /* OnDataReadyListener */
    
    public void onDataError(Exception e) {}
	/**
	 * Empty defaults for OnDataReadyListener. loadData calls only the three-argument forms, and
	 * subclasses override those to receive results.
	 */
	public void onDataError(Exception e, String type) {}
	public void onDataError(Exception e, String type, Object arg) {}
	public void onDataReady(Object dataModel) {}
	public void onDataReady(Object dataModel, String type) {}
	public void onDataReady(Object dataModel, String type, Object arg) {}

	
	/* Background Images */
	
	public boolean hasBackgroundImage() {
		// Subclasses turn the background on by overriding getBackgroundImageUrl to return a
		// non-empty url.
		return !Utils.isEmpty(getBackgroundImageUrl());
	}
		
	
	protected String getBackgroundImageUrl() {
		return "";
	}
	
	
	protected void initBackground() {
		
		// Check for background images
        if (hasBackgroundImage()) {
        	// Needs a layout containing background_image, so call this only after setContentView.
        	backgroundImageView= (ImageView) findViewById(R.id.background_image);
    		ViewBuilder.backgroundImage(getBackgroundImageUrl(), backgroundImageView);
        }
    }

}
