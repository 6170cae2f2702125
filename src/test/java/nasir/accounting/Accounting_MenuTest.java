/*
 * Robolectric tests that drive Accounting_Menu through its list and options menu, then read back
 * the Intents it started from its shadow. The fields are set up in field initializers, and JUnit
 * makes a new instance for each test method, so every test gets its own freshly created activity
 * with a loaded ad.
 */
package nasir.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Accounting_MenuTest {
	/**
	 * setup() runs create, start and resume, so the list is filled and the ad is loaded before any
	 * test body runs.
	 */
	private final Accounting_Menu menu = Robolectric.buildActivity(Accounting_Menu.class).setup().get();
	private final ListView list = menu.findViewById(R.id.listView_main);

	private String row(int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	private Intent tap(int position) {
		// No row view is passed; the position doubles as the id.
		list.performItemClick(null, position, position);
		// Returns null when nothing was started, and takes the intent off the queue, so each call
		// sees the next launch.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void listsChapterHeadersAndTopicsInOrder() {
		// The count includes the chapter headers, and the last row is blank: 27 rows in all. Row
		// 19 is a header and is disabled, while row 20 is a topic.
		assertEquals(27, list.getAdapter().getCount());
		assertEquals("প্রথম অধ্যায়", row(0));
		assertEquals("লেনদেন", row(1));
		assertEquals("সঞ্চিতি", row(25));
		assertEquals("", row(26));
		assertFalse(list.getAdapter().isEnabled(19));
		assertTrue(list.getAdapter().isEnabled(20));
	}

	@Test
	public void tapWithoutAdOpensDetailsWithTopicText() {
		// A new ad that was never loaded, so a tap starts Details_Information at once instead of
		// showing an ad first.
		menu.mInterstitialAd = new InterstitialAd(menu);
		Intent intent = tap(2);
		assertEquals(Details_Information.class.getName(), intent.getComponent().getClassName());
		Details_Information details = Robolectric.buildActivity(Details_Information.class, intent).setup().get();
		assertEquals(menu.getString(R.string.Account), ((TextView) details.findViewById(R.id.details_text)).getText().toString());
	}

	@Test
	public void tapWithAdOpensDetailsOnceAdIsClosed() {
		assertTrue(menu.mInterstitialAd.isLoaded());
		// A loaded ad is shown first, so nothing is started yet, and showing the ad uses it up.
		assertNull(tap(10));
		assertFalse(menu.mInterstitialAd.isLoaded());
		// Runs the ad-closed callback posted by show(). It starts the details screen for row 10
		// and loads a new ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(menu.getString(R.string.Journal), shadowOf(menu).getNextStartedActivity().getStringExtra("Text"));
		assertTrue(menu.mInterstitialAd.isLoaded());
	}

	private String opened(int item) {
		shadowOf(menu).clickMenuItem(item);
		return shadowOf(menu).getNextStartedActivity().getDataString();
	}

	@Test
	public void storeLinksFallBackToWebWithoutStoreApp() {
		// Robolectric accepts any intent until activity checking is on, so the market: links count
		// as started.
		assertEquals("market://details?id=com.example.accounting", opened(R.id.update_app));
		assertEquals("market://search?q=pub:Example Publisher", opened(R.id.install_more));
		// From here on, an intent that no activity resolves makes startActivity throw. The
		// assertions below show that the menu then falls back to the http store URLs.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("web", "web.Browser");
		// A fake browser that handles only ACTION_VIEW with the http scheme and the DEFAULT
		// category, so market: still fails to resolve while http succeeds.
		shadowOf(menu.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("http");
		web.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(menu.getPackageManager()).addIntentFilterForActivity(browser, web);
		assertEquals("http://play.google.com/store/apps/details?id=com.example.accounting", opened(R.id.update_app));
		assertEquals("http://play.google.com/store/search?q=pub:Example Publisher", opened(R.id.install_more));
	}

	@Test
	public void shareOffersChooserWithStoreLink() {
		shadowOf(menu).clickMenuItem(R.id.share_app);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real SEND intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.accounting"));
	}
}
