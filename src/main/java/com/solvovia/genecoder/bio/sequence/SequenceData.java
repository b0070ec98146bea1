/*
 * Gives access to the sequence manager container behind a set of sequences.
 */
package com.solvovia.genecoder.bio.sequence;

public interface SequenceData
{
	SequenceManagerContainer getSequenceManagerContainer();
}
