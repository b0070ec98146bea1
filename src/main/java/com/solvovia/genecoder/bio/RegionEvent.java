package com.solvovia.genecoder.bio;

/** Wrapper for passing information concerning a Region's state. */
public class RegionEvent
{
    /** A type of event for region events that occur because of changes in features. */
    public static final int REGION_EVENT_FEATURES_CHANGED = 5;
    
    /** event types. */
    public static final int REGION_EVENT_UNDEFINED = 0;

    /** The reference object. */
    private final Region source;

    /** A variable for holding a pointer to a previous region state. */
    private final Region previous; 

    /** A variable for holding a pointer to the new or next region state. */
    private final Region next;

    /**
     * REGION_EVENT_UNDEFINED unless the four-argument constructor is used; Region passes
     * REGION_EVENT_FEATURES_CHANGED for feature edits.
     */
    private final int type;

    /** Constructor that associates the 2 regions with an event. */
    public RegionEvent( final Region source, final Region prev, final Region next ) {
	this.source = source;
	this.next = next;
	this.previous = prev;
	this.type = REGION_EVENT_UNDEFINED; 
    }
    
    /**
     * The type value is stored as given, without checking.
     */
    public RegionEvent( final Region source, final Region prev, final Region next, final int type ) {
	this.source = source;
	this.next = next;
	this.previous = prev;
	this.type = type;
    }

    /**
     * Lets listeners tell feature edits apart from other changes without comparing the two states.
     */
    public int getType() { return type; }

    /** Returns the source object/region.  Note: Source, Prev and Next 
     * may be the same object and therefore equivalent and parallel 
     * to each other.
     */
    public Region getSource() { return source; }

    /** Returns the region state before the event. */
    public Region getPrevious() { return previous; }

    /** Returns the current object state. */
    public Region getNext() { return next; }

}
