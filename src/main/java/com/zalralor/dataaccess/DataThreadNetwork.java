/*
 * Fetches one kind of feed on a worker thread. run picks a data-row model class by the type
 * string, builds it from the url, writes it to a file named after the key, and then reports to the
 * listener. Several types can share one model class, as list and detail screens do. The listener
 * hears onCacheReady only when a model exists and either has data or is forced ready. Every other
 * outcome, including thrown exceptions, goes to onCacheError, and key, url, type and arg are
 * passed back unchanged on this worker thread, not the caller's.
 */
package com.zalralor.dataaccess;

import android.util.Log;

import com.zalralor.app_33821.attendees.AttendeesModel;
import com.zalralor.app_33821.badges.BadgesModel;
import com.zalralor.app_33821.badges.BadgesPreviewModel;
import com.zalralor.app_33821.categories.CategoriesModel;
import com.zalralor.app_33821.fanwall.CommentsModel;
import com.zalralor.app_33821.features.FeaturesModel;
import com.zalralor.app_33821.geofencing.GeoFencingModel;
import com.zalralor.app_33821.goldenticket.GoldenTicketModel;
import com.zalralor.app_33821.home.HomeModel;
import com.zalralor.app_33821.interactivemap.InteractiveMapModel;
import com.zalralor.app_33821.items.ExtrasModel;
import com.zalralor.app_33821.items.ItemsModel;
import com.zalralor.app_33821.locations.LocationsModel;
import com.zalralor.app_33821.menus.MenusItemModel;
import com.zalralor.app_33821.menus.MenusModel;
import com.zalralor.app_33821.menus.MenusSectionModel;
import com.zalralor.app_33821.music.DiscographyModel;
import com.zalralor.app_33821.music.MusicModel;
import com.zalralor.app_33821.news.NewsModel;
import com.zalralor.app_33821.photos.PhotocardsModel;
import com.zalralor.app_33821.photos.PhotosModel;
import com.zalralor.app_33821.polls.PollsModel;
import com.zalralor.app_33821.recentactivity.RecentActivityModel;
import com.zalralor.app_33821.sports.AthleteModel;
import com.zalralor.app_33821.topusers.TopUsersModel;
import com.zalralor.app_33821.tour.TourDetailModel;
import com.zalralor.app_33821.tour.TourGoingUsersModel;
import com.zalralor.app_33821.tour.TourModel;
import com.zalralor.app_33821.tour.TourPhotosModel;
import com.zalralor.app_33821.user.FriendsModel;
import com.zalralor.app_33821.user.MessagesModel;
import com.zalralor.app_33821.user.UserProfileModel;
import com.zalralor.app_33821.videos.LivestreamModel;
import com.zalralor.app_33821.videos.PlaylistModel;
import com.zalralor.app_33821.videos.UstreamModel;
import com.zalralor.app_33821.videos.VideosModel;
import com.zalralor.events.OnNetworkDataListener;
import com.zalralor.framework.AbstractDataRowModel;
import com.zalralor.helpers.FileSystemAccessor;
import com.zalralor.helpers.Strings;
import com.zalralor.helpers.Utils;
import com.zalralor.models.FavoritesModel;
import com.zalralor.models.InAppPurchaseListModel;
import com.zalralor.models.LinksModel;
import com.zalralor.models.SearchModel;
import com.zalralor.models.StoreModel;
import com.zalralor.models.UpdatesModel;

public class DataThreadNetwork extends Thread 
{	
	public static final String TAG = DataThreadNetwork.class.getName();
	
	/**
	 * May be null; run then still builds and stores the model but reports nothing, not even
	 * errors.
	 */
	private OnNetworkDataListener callback;
	/**
	 * Stays null when type matches none of the branches in run, and the later steps check for
	 * that.
	 */
	private AbstractDataRowModel dataModel;
	private String url;
	private String type;
	/**
	 * Turned into the cache filename with String.valueOf(Object), so a null key gives the name
	 * "null".
	 */
	private Integer key;
	/**
	 * Opaque to this class; it is handed back to the listener untouched in every callback.
	 */
	private Object arg;
	
    public DataThreadNetwork(String url, String type, OnNetworkDataListener callback, Integer key, Object arg) 
    {
        // The thread name is built from TAG and type, so each fetch thread can be told apart while
        // debugging.
        super(Strings.build(TAG, "->", type));
        this.url = url;
        this.type = type;
        this.callback = callback;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public void run() 
    {   	
    	try
    	{     		
    		// Matches type exactly and case-sensitively, and the first matching branch wins. Any
    		// exception a model constructor throws skips the rest of run and lands in the catch
    		// blocks below.
    		if(type.equals("Roster")) 					dataModel = new AthleteModel(url);
    		else if(type.equals("Attendees")) 			dataModel = new AttendeesModel(url);
    		else if(type.equals("Badges")) 				dataModel = new BadgesModel(url);
    		else if(type.equals("BadgesDetail")) 		dataModel = new BadgesPreviewModel(url);
    		else if(type.equals("Categories")) 			dataModel = new CategoriesModel(url);
    		
    		// these types share the comments model
    		else if(type.equals("FanWall") || 
    				type.equals("Comments") || 
    				type.equals("CommentsReplies"))		dataModel = new CommentsModel(url);
    		
    		else if(type.equals("Discography") || 
    				type.equals("DiscographyDetail"))	dataModel = new DiscographyModel(url);
    		else if(type.equals("Extras"))				dataModel = new ExtrasModel(url);
    		else if(type.equals("Favorites"))			dataModel = new FavoritesModel(url);
    		else if(type.equals("Features") || 
    				type.equals("FeaturesCategories"))	dataModel = new FeaturesModel(url);
    		else if(type.equals("Friends"))				dataModel = new FriendsModel(url);
    		else if(type.equals("GeoFencing"))			dataModel = new GeoFencingModel(url);
    		else if(type.equals("GoldenTicketDialog"))	dataModel = new GoldenTicketModel(url);
    		else if(type.equals("Home"))				dataModel = new HomeModel(url);
    		
    		else if(type.equals("Items") || 
    				type.equals("ItemsDetail") || 
    				type.equals("Speakers") ||
    				type.equals("Directory"))			dataModel = new ItemsModel(url);
    		
    		else if(type.equals("InAppPurchaseList")) 	dataModel = new InAppPurchaseListModel(url);
    		else if(type.equals("Links"))				dataModel = new LinksModel(url);
    		else if(type.equals("Livestream"))			dataModel = new LivestreamModel(url);
    		else if(type.equals("Locations") || 
    				type.equals("LocationsDetail"))		dataModel = new LocationsModel(url);
    		else if(type.equals("Menus"))				dataModel = new MenusModel(url);
    		else if(type.equals("MenusItemDetail"))		dataModel = new MenusItemModel(url);
    		else if(type.equals("MenusSection"))		dataModel = new MenusSectionModel(url);
    		else if(type.equals("Messages") || 	
    				type.equals("MessagesReplies"))		dataModel = new MessagesModel(url);
    		else if(type.equals("Music") || 
    				type.equals("MusicDetail"))			dataModel = new MusicModel(url);
    		else if(type.equals("News") || 
    				type.equals("NewsDetail") || 
    				type.equals("Twitter") || 
    				type.equals("TwitterDetail"))		dataModel = new NewsModel(url);
    		else if(type.equals("PhotocardsGallery"))	dataModel = new PhotocardsModel(url);
    		else if(type.equals("Photos"))				dataModel = new PhotosModel(url);
    		else if(type.equals("Playlist"))			dataModel = new PlaylistModel(url);
    		else if(type.equals("Polls") || 
    				type.equals("PollsDetail"))			dataModel = new PollsModel(url);
    		else if(type.equals("RecentActivity"))		dataModel = new RecentActivityModel(url);
    		else if(type.equals("SearchResults"))		dataModel = new SearchModel(url);
    		else if(type.equals("Store"))				dataModel = new StoreModel(url);
    		else if(type.equals("TopUsers"))			dataModel = new TopUsersModel(url);
    		else if(type.equals("Tour")||
    				type.equals("Sessions"))			dataModel = new TourModel(url);
    		else if(type.equals("TourGoingUsers"))		dataModel = new TourGoingUsersModel(url);
    		else if(type.equals("TourPhotos"))			dataModel = new TourPhotosModel(url);
    		else if(type.equals("TourDetail"))			dataModel = new TourDetailModel(url);
    		else if(type.equals("Updates"))				dataModel = new UpdatesModel(url);
    		else if(type.equals("InteractiveMapPreload"))dataModel = new InteractiveMapModel(url);
    		else if (type.equals("UserProfile") || 
    				type.equals("UserAccount"))			dataModel = new UserProfileModel(url);
    		else if(type.equals("Ustream"))				dataModel = new UstreamModel(url);
    		else if(type.equals("Videos") || 
    				type.equals("VideosDetail"))		dataModel = new VideosModel(url);
    		
    		// Example: key 12345 gives the file "12345". loadData passes url.hashCode(), which can
    		// be negative and then gives a name like "-12345".
    		String filename = String.valueOf(key);
   			FileSystemAccessor files = FileSystemAccessor.get();
    		
    		// Nothing is written to disk for an unknown type.
    		if(dataModel != null)
    		{
    			boolean success = files.putObjectToFile(filename, dataModel);
    			
    			if(!success)
    			{
    				Log.e(TAG, Strings.build( "FAILURE PUT TO DISK. retrying for type -> ", dataModel.getClass().getName() ) );
    				
    				// Only one retry is made. A second failure is only logged, and the model is
    				// still reported to the listener below, so a screen can show data that was not
    				// cached.
    				success = files.putObjectToFile(filename, dataModel);
    				
    				if(!success)
    				{
    					Log.e(TAG, Strings.build( "aborting for type -> ", dataModel.getClass().getName() ) );
    				}
    			}
    		}
    		
    		if(callback != null)
    		{
    			// Checked before getData so that an unknown type gets a named error instead of a
    			// NullPointerException.
    			if(dataModel == null)
    			{
    				Log.e(TAG, Strings.build("DataModel is Null", 
    						", make sure the right model type (", type ,") was set.") );
    				
    				callback.onCacheError(new Exception("DataModel is Null"), key, url, type, arg);
    			}
    			else if(Utils.isEmpty(dataModel.getData()) && !dataModel.isDataReadyForced())
    			{
    				// Reached when getData is empty and isDataReadyForced is false; a forced model
    				// with no rows goes to onCacheReady instead.
    				callback.onCacheError(new Exception("Zero Records"), key, url, type, arg);
    			}
    			else
    			{
    				callback.onCacheReady(dataModel, key, url, type, arg);
    			}
    		}
    	}
    	catch (ClassCastException cce)
    	{
    		// Must come before the general catch because ClassCastException is a subclass of
    		// Exception. Its message names the type to point at the model that failed.
    		onException(Strings.build("CLASS CAST EXCEPTION for type->",type), cce);
    	}
    	catch(Exception e) 
    	{
    		onException("General Exception caught in DataThreadNetwork", e);
    	}
    }
	
    
    /**
     * Shared by both catch blocks: it logs with the stack trace, then forwards the same exception
     * to the listener if one is set.
     */
    private void onException(String msg, Exception e)
    {
    	Log.e(TAG, msg, e);
    	
    	if(callback != null)
		callback.onCacheError(e, key, url, type, arg);
    }
}
