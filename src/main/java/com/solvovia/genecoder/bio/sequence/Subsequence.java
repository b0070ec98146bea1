/*
 * Holds a start and end index into a sequence plus its text; length is end minus start, so start 3
 * and end 10 give 7.
 */
package com.solvovia.genecoder.bio.sequence;

/**
 * Contains a subsequence of a larger sequence.
 * 
 */
public class Subsequence
{
	protected int start = 0;
	protected int end = 0;
	protected String sequence = ""; 
	
	public Subsequence()
	{
	}
	
	public Subsequence( int start, int end )
	{
		this();
		this.start = start;
		this.end = end;
	}
	
	public Subsequence( int start, int end, LinearSequence sequence )
	{
		this( start, end );
		// Only the text is kept, not the LinearSequence itself.
		this.sequence = sequence.getSequence();
	}
	
	public Subsequence( int start, int end, String sequence )
	{
		this( start, end );
		this.sequence = sequence;
	}
	
	public int getStart()
	{
		return start;
	}

	public int getEnd()
	{
		return end;
	}

	public int getLength()
	{
		return end-start;
	}

	public void setStart(int i)
	{
		start = i;
	}

	public void setEnd(int i)
	{
		end = i;
	}

	public String getSequence()
	{
		return sequence;
	}
	
	/**
	 * Compares only start and end and ignores the text, so equal bounds on different sequences
	 * count as equal.
	 */
	public boolean isEqualTo(Subsequence reg)
	{
		if ((reg.getStart() == this.start) && (reg.getEnd() == this.end))
		{
			return true;
		}    
		return false;
	}

}
