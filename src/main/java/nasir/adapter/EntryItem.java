package nasir.adapter;

/**
 * Tappable row: a title plus the text passed on as the "Mobile_Number" extra.
 */
public class EntryItem implements Item {
	public final String Designation;
	public final String Mobile;
	
	public EntryItem(String Designation, String Mobile) {		
		this.Designation = Designation;		
		this.Mobile = Mobile;
	}
	
	@Override
	public boolean isSection() {
		return false;
	}

}
