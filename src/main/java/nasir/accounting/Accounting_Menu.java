/*
 * Builds a sectioned list of chapter headers and topic rows, where each topic pairs a title with
 * text read from a string resource, and shows it through EntryAdapter. Tapping a topic opens
 * Details_Information with that text under the "Text" extra. If an interstitial ad has loaded, the
 * ad is shown first, and the details open only when it is closed, after which the next ad starts
 * loading. A banner ad follows the activity lifecycle, and the options menu opens the store page,
 * shares a store link, or searches the publisher's apps.
 */
package nasir.accounting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.adapter.EntryAdapter;
import nasir.adapter.EntryItem;
import nasir.adapter.Item;
import nasir.adapter.SectionItem;

public class Accounting_Menu extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * The same list is handed to EntryAdapter and indexed by the click position in onItemClick, so
	 * its order must match the rows on screen one to one, headers included.
	 */
	ArrayList<Item> items = new ArrayList<Item>();
	ListView listview = null;
	AdView mAdView;
	/**
	 * Loaded in onCreate and again after each close, and onItemClick checks isLoaded to decide
	 * whether to show it before opening the details.
	 */
	InterstitialAd mInterstitialAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.accounting_menu);
		listview = findViewById(R.id.listView_main);

		// SectionItem rows are chapter headers with empty second and third strings, and EntryItem
		// rows pair a visible title with text resolved once here from a string resource.
		items.add(new SectionItem("প্রথম অধ্যায়", "", ""));
		
		items.add(new EntryItem("লেনদেন", getString(R.string.Trasnaction)));
		items.add(new EntryItem("হিসাব", getString(R.string.Account)));
		items.add(new EntryItem("হিসাব চক্র", getString(R.string.Account_Circle)));
		items.add(new EntryItem("হিসাব সমীকরণ", getString(R.string.Accounting_Equation)));
		items.add(new SectionItem("দ্বিতীয় অধ্যায়", "", ""));
		
		items.add(new EntryItem("সম্পত্তি, দায় ও মূলধন", getString(R.string.Capital_Liability)));
		items.add(new EntryItem("হিসাব বিজ্ঞানের ধারণা সংক্রান্ত কাঠামো",getString(R.string.Accounting_Concept)));
		items.add(new EntryItem("মূলধন ও মুনাফা জাতীয় আয় – ব্যয় ", getString(R.string.Capitla_Profit)));
		items.add(new SectionItem("তৃতীয় অধ্যায়", "", ""));
		
		items.add(new EntryItem("জাবেদা" ,getString(R.string.Journal)));
		items.add(new EntryItem("খতিয়ান" ,getString(R.string.Ledger)));
		items.add(new EntryItem("রেওয়ামিল" ,getString(R.string.Reoamil)));
		items.add(new EntryItem("নগদান বই" ,getString(R.string.Cash_Book)));
			
		items.add(new SectionItem("চতুর্থ অধ্যায়", "", ""));
		items.add(new EntryItem("অংশীদারী ব্যবসায়",getString(R.string.Partnarship)));
		items.add(new EntryItem("অনুপাত",getString(R.string.Anupat)));
		items.add(new EntryItem("অবচয়",getString(R.string.Depreciation)));
		items.add(new EntryItem("অব্যবসায়ী প্রতিষ্ঠান",getString(R.string.Non_Profit_Company)));
				
		items.add(new SectionItem("পঞ্চম অধ্যায়", "", ""));
		items.add(new EntryItem("উৎপাদন ব্যয় হিসাব",getString(R.string.Cost_Accounting)));
		items.add(new EntryItem("একতরফা দাখিলা পদ্ধতি",getString(R.string.Single_Entry)));
		items.add(new EntryItem("বিনিময় বিল",getString(R.string.Binimoy_Bill)));
		items.add(new EntryItem("ব্যাংক সমন্বয় বিবরণী",getString(R.string.Bank_Account)));
		items.add(new EntryItem("শেয়ার ও শেয়ার ইস্যু",getString(R.string.Share_Issue)));
		items.add(new EntryItem("সঞ্চিতি",getString(R.string.Sonchiti)));
		items.add(new EntryItem("",""));

		EntryAdapter adapter = new EntryAdapter(this, items);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		
		
		
		mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    // Loading starts at once, so an ad may already be ready by the first tap.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));
	    requestNewInterstitial();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position counts header rows too: position 0 is the first header and position 1 is
		// the entry carrying R.string.Trasnaction.
		EntryItem item = (EntryItem) items.get(position);		
		
		// When an ad is ready it is shown and opening the details is left to onAdClosed below, and
		// otherwise the details open at once with no ad.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			} 
		else {
			Intent intent = new Intent(this, Details_Information.class);
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);			
			// Both launch paths use the "Text" key, so keep them the same.
			intent.putExtra("Text", item.Text);
			startActivity(intent);
			}
		
		// A new listener replaces the old one on every tap, so the item it captures is always the
		// one from the latest tap.
		mInterstitialAd.setAdListener(new AdListener() {
	           public void onAdClosed() {
	        	   // Requesting the next ad before opening the details lets one load while the
	        	   // user reads, ready for a later tap.
	        	   requestNewInterstitial();
	        	   Intent intent = new Intent(Accounting_Menu.this, Details_Information.class);
	        		Bundle bundle = new Bundle();
	        		intent.putExtras(bundle);			
	        		intent.putExtra("Text", item.Text);
	        		startActivity(intent);

	           }
	         });
	}  
	    
	
		    
	/**
	 * Builds a default request and loads it into the single InterstitialAd created in onCreate,
	 * which is reused rather than replaced.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	  }
	
@Override
public void onPause() {
  // Pausing the banner here and resuming it in onResume ties its activity to the screen being
  // visible, and mAdView is set in onCreate before either runs.
  if (mAdView != null) {
    mAdView.pause();
  }
  super.onPause();
}

@Override
public void onResume() {
  super.onResume();
  if (mAdView != null) {
    mAdView.resume();
  }
}

@Override
public void onDestroy() {
  // The banner is destroyed before super so its resources are released while the activity is torn
  // down.
  if (mAdView != null) {
    mAdView.destroy();
  }
  super.onDestroy();
}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {	       
	        // Opens the store page for the app id given in the URI.
	        case R.id.update_app:
	            try {
	            	startActivity(new Intent(Intent.ACTION_VIEW, 
	    	    			Uri.parse("market://details?id=com.example.accounting")));
	    	    		  } catch (ActivityNotFoundException anfe) {
	    	    			    // No market app available, open the store in a browser instead
	    	    			  startActivity(new Intent(Intent.ACTION_VIEW, 
	    		    	    			Uri.parse("http://play.google.com/store/apps/details?id=com.example.accounting")));
	    	    			  }	
	            // Each handled case returns true to mark the selection as consumed.
	            return true;
	        case R.id.share_app:
	        	// Plain-text share with a subject and a message ending in the store link, offered
	        	// through a chooser so the user picks the target app.
	        	Intent i = new Intent(Intent.ACTION_SEND);
	    	      i.setType("text/plain");
	    	      i.putExtra(Intent.EXTRA_SUBJECT, "My application");
	    	      String sAux = "\nLet me recommend you this application\n\n";
	    	      sAux = sAux + "https://play.google.com/store/apps/details?id=" +
	    	    		  "com.example.accounting" +" \n\n";
	    	      i.putExtra(Intent.EXTRA_TEXT, sAux);
	    	      startActivity(Intent.createChooser(i, "Share Application Via"));
	    	      return true;
	    	      
	    	    // Same store-then-browser pattern as update_app, but with a publisher search query
	    	    // instead of a single app page.
	    	    case R.id.install_more:
	    	      try {
	    	    	  startActivity(new Intent(Intent.ACTION_VIEW, 
	    	    			Uri.parse("market://search?q=pub:Example Publisher")));
	    	    		  } catch (ActivityNotFoundException anfe) {
	    	    			    // No market app available, open the store in a browser instead
	    	    			  startActivity(new Intent(Intent.ACTION_VIEW, 
		    	    				Uri.parse("http://play.google.com/store/search?q=pub:Example Publisher")));
	    	    			}
	    	      return true;
	    	      
	        default:
	            // Ids not handled above get the default handling.
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	
	
}
