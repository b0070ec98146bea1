/*
 * Receives SequenceEvent objects describing changes to a sequence.
 */
package com.solvovia.genecoder.bio.sequence.event;

public interface SequenceListener
{
	void sequenceChanged(SequenceEvent e);
}
