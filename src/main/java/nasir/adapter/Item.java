/*
 * Marks a list row as either a section header or a selectable entry.
 */
package nasir.adapter;

public interface Item {	
	public boolean isSection();
}
