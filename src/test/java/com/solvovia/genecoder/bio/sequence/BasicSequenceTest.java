/*
 * Exercises sequences built through SequenceFactoryBridge: copies, change events, range
 * replacement and statistics. A copy carries the content, type, name, notes, circular flag, region
 * visibility and regions, but no listeners. Later edits to the original or to its Region objects
 * do not reach the copy. Events are checked in the exact order the edits are made, and silencing
 * is shown to drop events rather than delay them.
 */
package com.solvovia.genecoder.bio.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solvovia.genecoder.bio.Region;
import com.solvovia.genecoder.bio.sequence.event.SequenceEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BasicSequenceTest
{
	private final SequenceFactoryBridge factory = SequenceFactoryBridge.getInstance();

	@Test
	public void makesSequencesAndIndependentCopies()
	{
		// The no-argument form gives an unknown type, and the type-only form starts with an empty
		// string.
		assertEquals( Sequence.SEQUENCE_TYPE_UNKNOWN, factory.constructSequence().getType() );
		Sequence protein = factory.constructSequence( Sequence.SEQUENCE_TYPE_PROTEIN );
		assertEquals( Sequence.SEQUENCE_TYPE_PROTEIN, protein.getType() );
		assertEquals( "", protein.getSequence() );

		Sequence seq = factory.constructSequence( "ATGC", Sequence.SEQUENCE_TYPE_DNA );
		seq.setName( "pX" );
		seq.setNotes( "a plasmid" );
		seq.setCircular( true );
		seq.setRegionVisibility( false );
		Region region = new Region( "ori", 0, 2 );
		seq.addRegion( region );
		// A listener is attached only to show that the copy does not inherit it.
		seq.addSequenceListener( e -> {} );

		Sequence copy = factory.constructSequence( seq );
		assertEquals( "ATGC", copy.getSequence() );
		assertEquals( Sequence.SEQUENCE_TYPE_DNA, copy.getType() );
		assertEquals( "pX", copy.getSequenceName() );
		assertEquals( "a plasmid", copy.getNotes() );
		assertTrue( copy.isCircular() );
		assertFalse( copy.getRegionVisibility() );
		assertTrue( copy.getSequenceListeners().isEmpty() );
		assertEquals( 1, copy.getRegions().size() );

		// Changing the original's text and its Region after copying leaves the copy's text and
		// region end untouched, so the copy holds its own Region objects.
		seq.setSequence( "GG" );
		region.setEnd( 4 );
		assertEquals( "ATGC", copy.getSequence() );
		assertEquals( 2, copy.getRegions().get( 0 ).getEnd() );
		assertEquals( "ori", copy.getRegions().get( 0 ).getName() );
	}

	@Test
	public void editsTellListenersUnlessSilenced() throws SequenceException
	{
		Sequence seq = factory.constructSequence( "AAAA", Sequence.SEQUENCE_TYPE_DNA );
		List<Integer> types = new ArrayList<Integer>();
		seq.addSequenceListener( e -> {
			assertSame( seq, e.getSequence() );
			types.add( e.getType() );
		} );
		// The region is created before it is added, so its later renames show which changes the
		// sequence reports.
		Region region = new Region( "r", 0, 1 );
		// Setting the same text again still fires SEQUENCE_CHANGED.
		seq.setSequence( "AAAA" );
		// The empty range 2..2 inserts without removing anything: "AA" + "GG" + "AA" gives
		// "AAGGAA".
		seq.insertSequence( "GG", 2, 2 );
		seq.setNotes( "n" );
		seq.setName( "s" );
		seq.setCircular( true );
		seq.addRegion( region );
		// Renaming a region that the sequence holds fires REGIONS_CHANGED.
		region.setName( "renamed" );
		seq.setRegionVisibility( false );
		seq.removeRegion( region );
		// This rename comes after removal, so it fires nothing and the list ends at
		// REGION_REMOVED.
		region.setName( "gone" );
		assertEquals( Arrays.asList( SequenceEvent.SEQUENCE_CHANGED, SequenceEvent.SEQUENCE_CHANGED,
			SequenceEvent.NOTES_CHANGED, SequenceEvent.NAME_CHANGED, SequenceEvent.CIRCULAR_CHANGED,
			SequenceEvent.REGION_ADDED, SequenceEvent.REGIONS_CHANGED,
			SequenceEvent.REGION_VISIBILITY_CHANGED, SequenceEvent.REGION_REMOVED ), types );
		assertEquals( "AAGGAA", seq.getSequence() );

		types.clear();
		// Events raised while silenced are dropped, not queued: after unsilencing, only the new
		// name change arrives.
		seq.setSilenceListeners( true );
		seq.setSequence( "C" );
		seq.setSilenceListeners( false );
		assertTrue( types.isEmpty() );
		seq.setName( "t" );
		assertEquals( Arrays.asList( SequenceEvent.NAME_CHANGED ), types );
	}

	@Test
	public void insertReplacesRangeAndRejectsOneOutside() throws SequenceException
	{
		Sequence seq = factory.constructSequence( "AACCTT", Sequence.SEQUENCE_TYPE_DNA );
		// The end index is exclusive: 2..4 covers "CC" in "AACCTT", so replacing that range with
		// "G" gives "AAGTT".
		seq.insertSequence( "G", 2, 4 );
		assertEquals( "AAGTT", seq.getSequence() );
		// A start and end both equal to the length append at the end.
		seq.insertSequence( "C", 5, 5 );
		assertEquals( "AAGTTC", seq.getSequence() );
		// The rejected ranges are a negative start, an end past length 6, and a start after the
		// end; the check after the loop shows that failed calls leave the text unchanged.
		int[][] bad = { { -1, 2 }, { 3, 7 }, { 4, 2 } };
		for( int[] range : bad )
		{
			try
			{
				seq.insertSequence( "A", range[0], range[1] );
				fail( Arrays.toString( range ) );
			}
			catch( SequenceException expected )
			{
			}
		}
		assertEquals( "AAGTTC", seq.getSequence() );
	}

	@Test
	public void statsForDnaAndProtein()
	{
		// Case is ignored: G, G, c and c are 4 of 6 bases, which is 66.67 percent.
		Sequence dna = factory.constructSequence( "GGccAT", Sequence.SEQUENCE_TYPE_DNA );
		dna.addRegion( new Region( "r", 0, 2 ) );
		Map<String, Object> stats = dna.getSequenceStats().getSequenceStats();
		assertEquals( 66.7, (Double) stats.get( SequenceStats.GC_CONTENT ), 0.05 );
		assertEquals( 6, stats.get( SequenceStats.LENGTH ) );
		assertEquals( 1, stats.get( SequenceStats.NUM_REGIONS ) );
		assertEquals( false, stats.get( SequenceStats.IS_CIRCULAR ) );
		// Molecular weight is reported only for proteins, and GC content only for DNA.
		assertFalse( stats.containsKey( SequenceStats.MW ) );
		// A zero-length DNA sequence reports 0.0 GC content.
		assertEquals( 0.0, factory.constructSequence( "", Sequence.SEQUENCE_TYPE_DNA )
			.getSequenceStats().getSequenceStats().get( SequenceStats.GC_CONTENT ) );

		stats = factory.constructSequence( "GA", Sequence.SEQUENCE_TYPE_PROTEIN ).getSequenceStats().getSequenceStats();
		assertEquals( 128.0, (Double) stats.get( SequenceStats.MW ), 0.001 );
		assertFalse( stats.containsKey( SequenceStats.GC_CONTENT ) );
		// Acidic residues put the isoelectric point below 4, basic ones put it above 10, and the
		// two-residue peptide GA falls between 5 and 7.
		assertTrue( pI( "DDEE" ) < 4 );
		assertTrue( pI( "KKRR" ) > 10 );
		assertTrue( pI( "GA" ) > 5 && pI( "GA" ) < 7 );
	}

	/**
	 * Reads the PI statistic of a protein built from the given residues.
	 */
	private double pI( String protein )
	{
		return (Double) factory.constructSequence( protein, Sequence.SEQUENCE_TYPE_PROTEIN )
			.getSequenceStats().getSequenceStats().get( SequenceStats.PI );
	}
}
