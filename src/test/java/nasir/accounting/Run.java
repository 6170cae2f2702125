/*
 * A single Robolectric test used as a console runner. It prints every list row with its index,
 * marking disabled header rows with "==". It can then tap the row given by the "tap" system
 * property, or select the options item whose resource name is in the "menu" property, and prints
 * whatever activity was started. For a tap, it also opens that intent in Details_Information.
 */
package nasir.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Robolectric as the app's host; README tells how to start it. */
@RunWith(RobolectricTestRunner.class)
public class Run {
	@Test
	public void run() {
		Accounting_Menu menu = Robolectric.buildActivity(Accounting_Menu.class).setup().get();
		ListView list = menu.findViewById(R.id.listView_main);
		for (int i = 0; i < list.getCount(); i++) {
			String mark = list.getAdapter().isEnabled(i) ? "    " : " == ";
			System.out.println(i + mark + ((TextView) list.getAdapter().getView(i, null, list)).getText());
		}
		String tap = System.getProperty("tap"), item = System.getProperty("menu");
		// "tap" must be an integer or parseInt throws. Header rows are skipped, and an index past
		// the list end makes getItem throw.
		if (tap != null && list.getAdapter().isEnabled(Integer.parseInt(tap))) {
			list.performItemClick(null, Integer.parseInt(tap), 0);
			// Runs the stub ad's posted close callback, so a tap that first shows an ad still
			// starts its activity.
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (item != null) {
			// A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill outside a real
			// action bar.
			Menu options = new PopupMenu(menu, list).getMenu();
			menu.onCreateOptionsMenu(options);
			// An unknown resource name makes getIdentifier return 0.
			menu.onOptionsItemSelected(options.findItem(menu.getResources().getIdentifier(item, "id", menu.getPackageName())));
		}
		Intent started = shadowOf(menu).getNextStartedActivity();
		System.out.println("started: " + started);
		if (started == null) return;
		System.out.println(started.getDataString() + " " + started.getExtras());
		Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
		if (shared != null) System.out.println(shared.getExtras());
		if (tap != null) {
			Details_Information details = Robolectric.buildActivity(Details_Information.class, started).setup().get();
			System.out.println("Details_Information: " + ((TextView) details.findViewById(R.id.details_text)).getText());
		}
	}
}
