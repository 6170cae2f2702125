package nasir.adapter;

/**
 * Tappable row: a title plus the text passed on as the "Text" extra.
 */
public class EntryItem implements Item {
	public final String Designation;
	public final String Text;
	
	public EntryItem(String Designation, String Text) {		
		this.Designation = Designation;		
		this.Text = Text;
	}
	
	@Override
	public boolean isSection() {
		return false;
	}

}
