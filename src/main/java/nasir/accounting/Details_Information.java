/*
 * Fills details_text from the launching intent's "Text" extra after inflating the layout; a
 * missing extra gives null, which TextView shows as empty.
 */
package nasir.accounting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text of the topic tapped in Accounting_Menu, passed as the "Text" extra.
 */
public class Details_Information extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_information);
		((TextView) findViewById(R.id.details_text)).setText(getIntent().getStringExtra("Text"));
	}
}
