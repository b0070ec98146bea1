/*
 * Reports a change to a sequence list, carrying the list and a code for an added, removed, saved
 * or renamed sequence; unlike SequenceEvent it carries no Changeable.
 */
package com.solvovia.genecoder.bio.sequence.event;

import com.solvovia.genecoder.bio.sequence.SequenceList;

public class SequenceListEvent
{
	public static final int SEQUENCE_ADDED = 1;
	public static final int SEQUENCE_REMOVED = 2;
	public static final int SEQUENCE_LIST_SAVED = 3;
	public static final int SEQUENCE_NAME_CHANGED = 4;
	
	private final SequenceList source;
	private final int type;
	
	public SequenceListEvent( SequenceList source, int type )
	{
		this.source = source;
		this.type = type;
	}
	
	public SequenceList getSource()
	{
		return this.source;
	}
	
	public int getType()
	{
		return this.type;
	}
}
