package com.solvovia.genecoder.bio;

import com.solvovia.common.util.UIUtils;
import com.solvovia.genecoder.bio.sequence.Subsequence;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Representation of a region on a Sequence .  Theoretically, 
 *  any reference to a sequence could be a Region, however, this 
 *  object adds some additional flexibility for display purposes, 
 *  which may make it more practical to use in comparison to 
 *  Subsequence or Locatable.
 */
public class Region
    extends Subsequence
{
    /** Used with settings to set the ordientation of the sequence as forward. */
    public static final int FORWARD = 0;
    /** Used with settings to set the ordientation of the sequence as reverse. */
    public static final int REVERSE = 1;
    /** Used with settings to uset the ordientation of the sequence. */
    public static final int NONE = 2;

    /** The display name for the region, it does not have to be unique. */
    private String definition;

    /** The color of the region. */
    private Color color;

    /** The ordientation of the region in the traditional 
        sense for a SequenceFeature.
    */
    private int direction = NONE;

    /** Flag for visibility. */
    private boolean show = true;

    /** The class of feature the region represents.  See 
        getPossibleTypes and REGION_TYPES for information.
    */
    private int type = 13;

    /** A list of objects listening for events. */
    private final List<RegionListener> listeners = new ArrayList<RegionListener>();

    /**
     * Insertion order is kept, so features list in the order they were first set; every snapshot
     * Region copies this map.
     */
    private final Map<String,String> features = new LinkedHashMap<String,String>();

    /** tuple of name to color, name is a legal region name, name to color mapping, default color pallette */
    public static RegionType[] REGION_TYPES = {
	new RegionType( "allele", new Color(195, 151, 130) ),
	new RegionType( "attenuator", new Color(94, 123, 156) ),
	new RegionType( "C_region", new Color(88, 108, 65) ),
	new RegionType( "CAAT_signal", new Color(130, 129, 177) ),
	new RegionType( "CDS", new Color(100, 190, 171) ),
	new RegionType( "conflict", new Color(217, 122, 37) ),
	new RegionType( "D-loop", new Color(72, 91, 165) ),
	new RegionType( "D_segment", new Color(194, 84, 98) ),
	new RegionType( "Enhancer", new Color(91, 59, 107) ),
	new RegionType( "exon", new Color(160, 188, 60) ),
	new RegionType( "gene", new Color(51, 51, 255) ),
	new RegionType( "GC_signal", new Color(230, 163, 42) ),
	new RegionType( "iDNA", new Color(46, 60, 153) ),
	new RegionType( "intron", new Color(71, 150, 69) ),
	new RegionType( "J_region", new Color(177, 44, 56) ),
	new RegionType( "LTR", new Color(238, 200, 27) ),
	new RegionType( "mat_peptide", new Color(167, 82, 148) ),
	new RegionType( "misc_binding", new Color(0, 135, 166) ),
	new RegionType( "misc_RNA", new Color(122, 122, 121) ),
	new RegionType( "misc_signal", new Color(50, 49, 50) ),
	new RegionType( "misc_structure", new Color(255, 0, 0) ),
	new RegionType( "mRNA", new Color(0, 255, 0) ),
	new RegionType( "mutation", new Color(255, 0, 255) ),
	new RegionType( "N_region", new Color(255, 255, 0) ),
	new RegionType( "old_sequence", new Color(255, 0, 255) ),
	new RegionType( "polyA_signal", new Color(0, 255, 255)),
	new RegionType( "polyA_site", new Color(100, 0, 0) ),
	new RegionType( "precursor_RNA", new Color(0, 100, 0) ),
	new RegionType( "prim_transcript", new Color(0, 100, 100) ),
	new RegionType( "primer", new Color(0, 0, 100) ),
	new RegionType( "primer_bind", new Color(100, 100, 0) ),
	new RegionType( "promoter", new Color(100, 0, 100) ),
	new RegionType( "protein_bind", new Color(0, 100, 100) ),
	new RegionType( "RBS", new Color(50, 200, 50) ),
	new RegionType( "rep_origin", new Color(200, 50, 50) ),
	new RegionType( "repeat_region", new Color(50, 50, 200) ),
	new RegionType( "repeat_unit", new Color(200, 50, 200) ),
	new RegionType( "rRNA", new Color(50, 200, 200) ),
	new RegionType( "S_region", new Color(10, 83, 155) ),
	new RegionType( "satellite", new Color(20, 100, 255) ),
	new RegionType( "scRNA", new Color(200, 100, 0) ),
	new RegionType( "sig_peptide", new Color(77, 208, 99) ),
	new RegionType( "snRNA", new Color(50, 100, 155) ),
	new RegionType( "source", new Color(155, 0, 200) ),
	new RegionType( "stem_loop", new Color(30, 255, 99) ),
	new RegionType( "STS", new Color(244, 100, 150) ),
	new RegionType( "TATA_signal", new Color(55, 55, 55) ),
	new RegionType( "terminator", new Color(200, 100, 200) ),
	new RegionType( "transit_peptide", new Color(100, 50, 200) ),
	new RegionType( "transposon", new Color(200, 200, 50) ),
	new RegionType( "tRNA", new Color(20, 200, 100) ),
	new RegionType( "unsure", new Color(255, 0, 0) ),
	new RegionType( "V_region", new Color(20, 200, 100) ),
	new RegionType( "variation", new Color(20, 200, 100) ),
	new RegionType( "-", new Color(20, 200, 100) ),
	new RegionType( "-10_signal", new Color(20, 200, 100) ),
	new RegionType( "-35_signal", new Color(55, 0, 51) ),
	new RegionType( "3-UTR", new Color(0, 250, 0) ),
	new RegionType( "5-UTR", new Color(255, 153, 0) )
    };
    
    /**
     * Both lookups are filled once in the static block below; names or ids not found there return
     * null.
     */
    private static final Map<String,RegionType> nameToType = new HashMap<String,RegionType>();
    private static final Map<Integer,RegionType> idToType = new HashMap<Integer,RegionType>();

    static {
	// Ids are array positions, and setType(int) indexes REGION_TYPES directly, so reordering the
	// array changes the meaning of every stored type number, including the defaults 13 and 11.
	for (int i = 0; i < REGION_TYPES.length; i++) {
	    REGION_TYPES[i].id = i;
	    nameToType.put(REGION_TYPES[i].getName(),REGION_TYPES[i]);
	    idToType.put(REGION_TYPES[i].getId(),REGION_TYPES[i]);
	}
	// "Oligo" is an alias for "primer", without an entry of its own in REGION_TYPES.
	nameToType.put("Oligo", nameToType.get("primer"));
    }

    /** Constructor, uses a translucent red as the default color. */
    public Region( final String name, final int start, final int end ) {
	super(start,end);
	definition = name;
	color = new Color( 255, 0, 0, 100 );
	// Only the type index is set here; the color passed or defaulted is kept, unlike setType,
	// which also takes over the type's color.
	type = 11;
    }
    
    /** Constructor, display properties mimic default parameters. */
    public Region( final String name, final int start, final int end, final Color c) {
	super(start,end);
	definition = name;
	color = c;
	type = 11;
    }

    /** Constructor, the region is hidden when showOrNot is 0. */
    public Region( final String name, final int start, final int end, final Color color, final int showOrNot ) {
	this(name,start,end,color);

	// Any value other than 0 leaves the region visible.
	if ( showOrNot == 0 )
	    show = false;
	else
	    show = true;

	type = 11;
    }

    /** Constructor, by creating a new copy*/
    public Region( final Region reg ) {
	// Listeners are not copied, so the copy fires no events; this is what makes it usable as a
	// before/after snapshot. Type is reset to 11 by the delegated constructor and then
	// overwritten.
	this(reg.definition,reg.getStart(),reg.getEnd(),reg.getColor());
	this.direction = reg.direction;
	this.show = reg.show;
	this.type = reg.getType();
	this.features.putAll(reg.getFeatures());
    }

    /** A method to set everything at once. */
    public void setValues( Region reg ) {
	// Taken before any field changes so the event's previous state is the old one.
	Region previous = new Region(this);

	boolean fireListeners = false;
	if ( !this.color.equals( reg.color ) ) {
	    fireListeners = true;
	}
	this.color = reg.color;

	if ( !this.definition.equals( reg.definition ) ) {
	    fireListeners = true;
	}
	this.definition = reg.definition;

	if ( this.direction != reg.direction ) {
	    fireListeners = true;
	}
	this.direction = reg.direction;

	// Type and visibility are copied, but a change to only these does not raise an event.
	this.type = reg.type;
	this.show = reg.show;

	if ( this.getStart() != reg.getStart() ) {
	    fireListeners = true;
	}
	// Fields are written directly instead of through setStart/setEnd so that one event covers the
	// whole update rather than one per field.
	this.start = reg.start;

	if ( this.getEnd() != reg.getEnd() ) {
	    fireListeners = true;
	}
	this.end = reg.end;

	if ( !this.features.equals(reg.features) ) {
	    fireListeners = true;
	}
	this.features.clear();
	this.features.putAll(reg.features);


	// Fired once, after every field holds the new values.
	if ( fireListeners ) {
	    fireListeners(new RegionEvent(this,previous,new Region(this)));
	}

    }

    /** Sets the type by its index in REGION_TYPES and takes over that type's color. */
    public void setType( final int type ) {
	// Snapshots are built only when someone listens, to avoid copying the region on every call.
	Region prev = null;
	
	if ( listeners.size() > 0 ) 
	    prev = new Region(this);
	
	this.type = type;
	// type must be a valid index into REGION_TYPES; the type's RGB is kept and the alpha comes
	// from UIUtils.opacity.
	this.color = new Color( REGION_TYPES[ type ].color.getRed(),
				REGION_TYPES[ type ].color.getGreen(),
				REGION_TYPES[ type ].color.getBlue(),
				UIUtils.opacity );
	
	if ( listeners.size() > 0 ) {
	    final Region next = new Region(this);
	    fireListeners( new RegionEvent( this, prev, next ) );
	}
    }
    
    /**
     * Uses the id assigned in the static block; a RegionType built elsewhere keeps id 0 and so
     * maps to the first entry.
     */
    public void setType( final RegionType type ) {
	setType(type.id);
    }
    
    public int getType() {
	return type;
    }

   /** Set the start value of this region. */
    @Override public void setStart( final int s ) {
	// Always fires an event, even when the start is unchanged.
	Region prev = new Region( this );
	super.setStart( s );
	Region next = new Region(this );
	fireListeners( new RegionEvent( this, prev, next ) );
    }

    /** Set the end value of this region. */
    @Override public void setEnd( final int e ) {
	Region prev = new Region( this );
	super.setEnd( e );
	Region next = new Region(this );
	fireListeners( new RegionEvent( this, prev, next ) );
    }
   
    /** Set name. */
    public void setName ( final String name ) {
	// Always fires an event, even when the name is unchanged.
	Region prev = new Region( this );
	definition = name;
	Region next = new Region(this );
	fireListeners( new RegionEvent( this, prev, next ) );
    }
    
    /** Returns the length. */
    @Override public int getLength() { return this.end - this.start; }
    
    /** Returns the name. */
    public String getName() { return definition; } 

    /** Returns the color object. */
    public Color getColor() { return color; }

    /** Returns the color's red value. */
    public int getColorRed() { return color.getRed(); }
    /** Returns the color's green value. */
    public int getColorGreen() { return color.getGreen(); }
    /** Returns the color's blue value. */
    public int getColorBlue() { return color.getBlue(); }

    /** Set the visibility of this region. */
    public void setVisible( final boolean _show ) { 
	// The event is raised only when visibility actually changes.
	final Region prev = new Region( this );
	show = _show;
	final Region next = new Region( this );
	if ( prev.isVisible() != _show )
	    fireListeners( new RegionEvent( this, prev, next ) );
    }

    /** Returns boolean "is visible?" */
    public boolean isVisible() { return show; }

    /** Sets the direction, if the direction has changed, an event is triggered. */
    public void setDirection( final int dir ) throws IllegalArgumentException {

	// Setting the current direction again is a no-op and fires nothing.
	if ( dir == direction )
	    return;

	// Only FORWARD, REVERSE and NONE are accepted; any other value throws and leaves the region
	// unchanged.
	if ( dir == FORWARD || dir == REVERSE || dir == NONE ) {
	    Region prev = new Region(this);
	    this.direction = dir;
	    Region next = new Region(this);

	    fireListeners( new RegionEvent( this, prev, next ) );
	} else {
	    throw new IllegalArgumentException("Invalid Region direction.");
	}
    }

    /** Returns direction. */
    public int getDirection() { return this.direction; }

    /** Set a feaure for the sequence. */
    public void setFeature( final String feature, final String value ) {
	Region prev = null;
	if ( listeners.size() > 0 ) {
	    prev = new Region(this);
	}
	// An existing key has its value replaced.
	features.put(feature,value);

	if ( listeners.size() > 0 ) {
	    Region next = new Region(this);

	    fireListeners( new RegionEvent( this, prev, next, RegionEvent.REGION_EVENT_FEATURES_CHANGED ) );
	}
    }

    /** Returns an unmodifiable map of the features on a sequence object. */
    public Map<String,String> getFeatures() { 
	// A read-only live view: later feature changes show through it.
	return Collections.unmodifiableMap(features);
    }
    
    /**
     * Fires a FEATURES_CHANGED event even when the key was not present.
     */
    public void removeFeature( final String feature ) {
	Region prev = new Region(this);
	features.remove(feature);

	Region next = new Region(this);
	
	fireListeners( new RegionEvent( this, prev, next, RegionEvent.REGION_EVENT_FEATURES_CHANGED ) );
    }

    /** Returns the names of all region types, in the order of REGION_TYPES. */
    public static final String[] getPossibleTypes() { 
	// Index i of the result equals the id of that type, so it can be passed straight to
	// setType(int).
	final String[] names = new String[ REGION_TYPES.length ];

	for ( int i = 0; i < REGION_TYPES.length; i++ )
	    names[i] = REGION_TYPES[i].name;

	return names;
    }
    /**
     * Name and color are mutable; a new color affects later setType calls, but a rename does not
     * update the name lookup.
     */
    public static final class RegionType {
	private Color color;
	private String name;
	private int id;
	
	public RegionType(final String name, final Color color) { 
	    this.name = name;
	    this.color = color;
	}

	public String getName() { return name; }
	public Color getColor() { return color; }
	public void setName(final String n) { name = n; }
	public void setColor(final Color c) { this.color = c; }
	public int getId() { return id; }
    }
    
    /**
     * Also resolves the alias "Oligo"; returns null for names not registered.
     */
    public static RegionType getRegionTypeByName(final String name) {
	return nameToType.get(name);
    }
    
    /**
     * Returns null for ids outside the range of REGION_TYPES.
     */
    public static RegionType getRetionTypeById(final int id) {
	return idToType.get(id);
    }

    /** Local convenience function to trigger events if applicable. */
    private void fireListeners( final RegionEvent reg ) {
	// Listeners run in registration order on the caller's thread; adding or removing listeners
	// from inside regionChanged breaks this iteration.
	for ( final RegionListener list : listeners ) 
	    list.regionChanged( reg );
    }
    
    /** Adds a listener to the list. */
    public void addListener( final RegionListener list ) { listeners.add( list ); }
    /** Removes listener from the list. */
    public void removeListener( final RegionListener list ) { listeners.remove( list ); }
    /** Get listeners. */
    public List<RegionListener> getListeners() { return Collections.unmodifiableList( listeners );
    }
}
