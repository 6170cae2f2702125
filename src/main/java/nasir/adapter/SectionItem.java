/*
 * Header row holding a title and two other strings, fixed at construction and read back by
 * getters, whose isSection always returns true, setting it apart from EntryItem, which returns
 * false.
 */
package nasir.adapter;

public class SectionItem implements Item {
	
	private final String title;
	private final String Nasir_String;	
	private final String Nasir_Section;
	
	public SectionItem(String title , String Nasir_String, String Nasir_Section) {
		this.title = title;		
		this.Nasir_String = Nasir_String;		
		this.Nasir_Section = Nasir_Section;

	}

	public String getTitle() {
		return title;
	}
	
	public String getNasir_String() {
		return Nasir_String;
	}
	
	public String getNasir_Section() {
		return Nasir_Section;
	}

		
	@Override
	public boolean isSection() {
		return true;
	}

}
