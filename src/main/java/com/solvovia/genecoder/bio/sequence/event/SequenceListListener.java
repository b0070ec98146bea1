/*
 * Is told of sequence list events through one callback.
 */
package com.solvovia.genecoder.bio.sequence.event;

public interface SequenceListListener
{
	void sequenceListChanged( SequenceListEvent e );
}
