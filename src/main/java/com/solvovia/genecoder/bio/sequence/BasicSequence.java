package com.solvovia.genecoder.bio.sequence;

import com.solvovia.genecoder.bio.AminoAcid;
import com.solvovia.genecoder.bio.Region;
import com.solvovia.genecoder.bio.RegionListener;
import com.solvovia.genecoder.bio.sequence.event.SequenceEvent;
import com.solvovia.genecoder.bio.sequence.event.SequenceListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Sequence implementation that SequenceFactoryBridge loads by name.  It
 * holds the text, its regions and its listeners, and tells the listeners of
 * every change unless they are silenced.
 * 
 */
public class BasicSequence implements Sequence
{
	/**
	 * pKa values of the termini and the charged side chains, the EMBOSS set,
	 * for the isoelectric point.
	 */
	private static final double PKA_N_TERMINUS = 8.6;
	private static final double PKA_C_TERMINUS = 3.6;
	private static final String POSITIVE_RESIDUES = "HKR";
	private static final double[] PKA_POSITIVE = { 6.5, 10.8, 12.5 };
	private static final String NEGATIVE_RESIDUES = "DECY";
	private static final double[] PKA_NEGATIVE = { 3.9, 4.1, 8.5, 10.1 };
	
	private String sequence = "";
	private int type = SEQUENCE_TYPE_UNKNOWN;
	private String name = "";
	private String notes = "";
	private boolean circular = false;
	private boolean regionVisibility = true;
	private boolean silenced = false;
	private final List<Region> regions = new ArrayList<Region>();
	private final List<SequenceListener> listeners = new ArrayList<SequenceListener>();
	
	/**
	 * Tells the listeners when a region that this sequence holds changes.
	 */
	private final RegionListener regionListener = 
		reg -> fireSequenceEvent( SequenceEvent.REGIONS_CHANGED );
	
	public BasicSequence()
	{
	}
	
	public BasicSequence( Integer type )
	{
		this.type = type;
	}
	
	public BasicSequence( String sequence, Integer type )
	{
		this( type );
		this.sequence = sequence;
	}
	
	/**
	 * Copies the text, type, name, notes, circular flag, region visibility
	 * and each region, but not the listeners.
	 */
	public BasicSequence( Sequence seq )
	{
		this( seq.getSequence(), seq.getType() );
		this.name = seq.getSequenceName();
		this.notes = seq.getNotes();
		this.circular = seq.isCircular();
		this.regionVisibility = seq.getRegionVisibility();
		for( Region r : seq.getRegions() )
		{
			Region copy = new Region( r );
			copy.addListener( regionListener );
			regions.add( copy );
		}
	}
	
	public String getSequence()
	{
		return sequence;
	}
	
	public void setSequence( String seq )
	{
		this.sequence = seq;
		fireSequenceEvent( SequenceEvent.SEQUENCE_CHANGED );
	}
	
	/**
	 * Puts seq in place of the bases from start to end; start == end inserts.
	 * 
	 * @throws SequenceException If the range lies outside the sequence or
	 * start is past end.
	 */
	public void insertSequence( String seq, int start, int end ) 
		throws SequenceException
	{
		if( start < 0 || end > sequence.length() || start > end )
		{
			throw new SequenceException( "Range " + start + " to " + end + 
				" is outside the sequence of length " + sequence.length() );
		}
		setSequence( sequence.substring( 0, start ) + seq + sequence.substring( end ) );
	}
	
	public void setNotes( String notes )
	{
		this.notes = notes;
		fireSequenceEvent( SequenceEvent.NOTES_CHANGED );
	}
	
	public String getNotes()
	{
		return notes;
	}
	
	public void setName( String name )
	{
		this.name = name;
		fireSequenceEvent( SequenceEvent.NAME_CHANGED );
	}
	
	public String getSequenceName()
	{
		return name;
	}
	
	public boolean isCircular()
	{
		return circular;
	}
	
	public void setCircular( boolean isCircular )
	{
		this.circular = isCircular;
		fireSequenceEvent( SequenceEvent.CIRCULAR_CHANGED );
	}
	
	public int getType()
	{
		return type;
	}
	
	public void addRegion( Region region )
	{
		regions.add( region );
		region.addListener( regionListener );
		fireSequenceEvent( SequenceEvent.REGION_ADDED );
	}
	
	public void removeRegion( Region region )
	{
		if( regions.remove( region ) )
		{
			region.removeListener( regionListener );
			fireSequenceEvent( SequenceEvent.REGION_REMOVED );
		}
	}
	
	/**
	 * @return The regions in the order they were added.
	 */
	public List<Region> getRegions()
	{
		return Collections.unmodifiableList( regions );
	}
	
	public void setRegionVisibility( boolean show )
	{
		this.regionVisibility = show;
		fireSequenceEvent( SequenceEvent.REGION_VISIBILITY_CHANGED );
	}
	
	public boolean getRegionVisibility()
	{
		return regionVisibility;
	}
	
	public void addSequenceListener( SequenceListener l )
	{
		listeners.add( l );
	}
	
	public void removeSequenceListener( SequenceListener l )
	{
		listeners.remove( l );
	}
	
	public Collection<SequenceListener> getSequenceListeners()
	{
		return Collections.unmodifiableList( listeners );
	}
	
	/**
	 * While true, changes are made without telling the listeners.
	 */
	public void setSilenceListeners( boolean b )
	{
		this.silenced = b;
	}
	
	/**
	 * The stats of the sequence as it is now.  GC_CONTENT is given for DNA, MW
	 * and PI for protein.
	 */
	public SequenceStats getSequenceStats()
	{
		final Map<String, Object> stats = new HashMap<String, Object>();
		stats.put( SequenceStats.LENGTH, sequence.length() );
		stats.put( SequenceStats.NUM_REGIONS, regions.size() );
		stats.put( SequenceStats.IS_CIRCULAR, circular );
		if( type == SEQUENCE_TYPE_DNA )
		{
			stats.put( SequenceStats.GC_CONTENT, getGCContent() );
		}
		else if( type == SEQUENCE_TYPE_PROTEIN )
		{
			stats.put( SequenceStats.MW, AminoAcid.getMolecularWeight( sequence ) );
			stats.put( SequenceStats.PI, getIsoelectricPoint() );
		}
		return () -> Collections.unmodifiableMap( stats );
	}
	
	/**
	 * @return The percent of G and C in the sequence, 0 when it is empty.
	 */
	private double getGCContent()
	{
		if( sequence.length() == 0 )
		{
			return 0;
		}
		int gc = 0;
		for( char c : sequence.toUpperCase().toCharArray() )
		{
			if( c == 'G' || c == 'C' )
			{
				gc++;
			}
		}
		return gc * 100.0 / sequence.length();
	}
	
	/**
	 * @return The pH at which the net charge of the protein is zero, found
	 * by halving the range 0 to 14.
	 */
	private double getIsoelectricPoint()
	{
		double low = 0, high = 14;
		while( high - low > 0.001 )
		{
			double pH = ( low + high ) / 2;
			if( getCharge( pH ) > 0 )
			{
				low = pH;
			}
			else
			{
				high = pH;
			}
		}
		return ( low + high ) / 2;
	}
	
	private double getCharge( double pH )
	{
		double charge = positiveCharge( pH, PKA_N_TERMINUS ) - negativeCharge( pH, PKA_C_TERMINUS );
		for( char c : sequence.toUpperCase().toCharArray() )
		{
			int i = POSITIVE_RESIDUES.indexOf( c );
			if( i >= 0 )
			{
				charge += positiveCharge( pH, PKA_POSITIVE[i] );
			}
			i = NEGATIVE_RESIDUES.indexOf( c );
			if( i >= 0 )
			{
				charge -= negativeCharge( pH, PKA_NEGATIVE[i] );
			}
		}
		return charge;
	}
	
	private static double positiveCharge( double pH, double pKa )
	{
		return 1 / ( 1 + Math.pow( 10, pH - pKa ) );
	}
	
	private static double negativeCharge( double pH, double pKa )
	{
		return 1 / ( 1 + Math.pow( 10, pKa - pH ) );
	}
	
	private void fireSequenceEvent( int eventType )
	{
		if( silenced )
		{
			return;
		}
		SequenceEvent e = new SequenceEvent( this, this, eventType, null );
		for( SequenceListener l : listeners )
		{
			l.sequenceChanged( e );
		}
	}
}
