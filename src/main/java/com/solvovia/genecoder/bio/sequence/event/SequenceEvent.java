/*
 * Describes one change to a sequence: the object that raised it, which sequence, a type code and
 * the Changeable for the change. Type codes map to readable labels for display.
 */
package com.solvovia.genecoder.bio.sequence.event;

import com.solvovia.common.undoable.Changeable;
import com.solvovia.genecoder.bio.sequence.Sequence;

import java.util.HashMap;
import java.util.Map;

public class SequenceEvent
{
	public static final int SEQUENCE_CHANGED = 1;
	public static final int NOTES_CHANGED = 2;
	public static final int REGIONS_CHANGED = 3;
	public static final int NAME_CHANGED = 4;
	public static final int CIRCULAR_CHANGED = 5;
	public static final int REGION_VISIBILITY_CHANGED = 7;
	public static final int REGION_ADDED = 8;
	public static final int REGION_REMOVED = 9;
	
	private final Object source;
	private final Sequence sequence;
	private final int type;
	/**
	 * Shared by all events and filled once in the static block; only codes 1 to 5 and 7 to 9 have
	 * labels.
	 */
	private static final Map<Integer, String> TYPE_STRINGS = new HashMap<Integer, String>();
	/**
	 * The constructor stores it as given, with no null check.
	 */
	private final Changeable undoable;
	
	static
	{
		TYPE_STRINGS.put( SEQUENCE_CHANGED, "Sequence edit" );
		TYPE_STRINGS.put( NOTES_CHANGED, "Notes edit" );
		TYPE_STRINGS.put( REGIONS_CHANGED, "Region Edit" );
		TYPE_STRINGS.put( NAME_CHANGED, "Name edit" );
		TYPE_STRINGS.put( CIRCULAR_CHANGED, "Circular" );
		TYPE_STRINGS.put( REGION_VISIBILITY_CHANGED, "Region visibility edit" );
		TYPE_STRINGS.put( REGION_ADDED, "Region added" );
		TYPE_STRINGS.put( REGION_REMOVED, "Region removed" );
	}

	public SequenceEvent( Object source, Sequence sequence, int type, 
			Changeable undoable )
	{
		this.source = source;
		this.sequence = sequence;
		this.type = type;
		this.undoable = undoable;
	}
	
	public Changeable getChangeable()
	{
		return this.undoable;
	}
	
	public Object getSource()
	{
		return source;
	}
	
	public Sequence getSequence()
	{
		return this.sequence;
	}
	
	public int getType()
	{
		return this.type;
	}
	
	public String getTypeAsString()
	{
		// Looks up the label for this event's type; a type with no entry, such as 6 or 0, yields
		// null, as HashMap.get does for missing keys.
		return TYPE_STRINGS.get( this.getType() );
	}
}
