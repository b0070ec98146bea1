/*
 * Receives sequence manager selection events through one callback.
 */
package com.solvovia.genecoder.bio.sequence;

public interface SequenceManagerSelectionListener
{
	void sequenceSelectionChanged( SequenceManagerSelectionEvent e );
}
