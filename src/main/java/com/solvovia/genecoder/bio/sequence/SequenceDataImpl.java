/*
 * Holds the sequence manager container given at construction and returns it as is; the field is
 * final, so it cannot be replaced.
 */
package com.solvovia.genecoder.bio.sequence;

public class SequenceDataImpl implements SequenceData
{
	private final SequenceManagerContainer sequenceManagerContainer;
	
	public SequenceDataImpl(SequenceManagerContainer sequenceManagerContainer)
	{
		this.sequenceManagerContainer = sequenceManagerContainer;
	}
	
	public SequenceManagerContainer getSequenceManagerContainer() 
	{
		return sequenceManagerContainer;
	}
}
