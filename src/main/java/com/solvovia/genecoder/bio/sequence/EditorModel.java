package com.solvovia.genecoder.bio.sequence;

/**
 * Interface that should be implemented by sequence editing tabs
 * 
 */
public interface EditorModel 
{		
	void copy();
	void paste();
	void delete();
	void cut();
	/**
	 * Implementations may reject the given text or range by throwing IllegalArgumentException.
	 */
	void replaceRange(String seq, int start, int end) throws IllegalArgumentException;
}
