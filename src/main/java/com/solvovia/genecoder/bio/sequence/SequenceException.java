package com.solvovia.genecoder.bio.sequence;

/**
 * An exception that can be thrown when dealing with DnaSequences.  Eg, a
 * Genbank File has a Subsequence that is outside the bounds of the 
 * actual sequence.
 * 
 */
public class SequenceException extends Exception
{
	/**
	 * Fixed serialization id; changing it stops previously serialized instances from being read.
	 */
	static final long serialVersionUID = -78475151L;
	
	public SequenceException(String s) 
	{
		super(s);
	}
	
	public SequenceException(Throwable t) 
	{
		super(t);
	}
}
