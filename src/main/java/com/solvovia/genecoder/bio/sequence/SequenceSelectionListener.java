/*
 * Is told of a selection change, passed as an untyped Object.
 */
package com.solvovia.genecoder.bio.sequence;

public interface SequenceSelectionListener
{
	void selectionChanged( Object selection );
}
