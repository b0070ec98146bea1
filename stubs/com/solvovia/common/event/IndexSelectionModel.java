/* Stand-in for the shared com.solvovia.common library, which is not published: only what this project uses. */
package com.solvovia.common.event;

/**
 * Selection of one item in a list by its index.
 */
public interface IndexSelectionModel
{
	/** @return The selected index, or -1 when nothing is selected. */
	public int getSelectedIndex();
}
