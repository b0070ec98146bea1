/*
 * Each test starts with a fresh Region named "promoter" spanning 10 to 40, whose listener appends
 * every RegionEvent to events. Counting events shows which setters fire, and getPrevious and
 * getNext give the snapshots from before and after each change.
 */
package com.solvovia.genecoder.bio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solvovia.common.util.UIUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class RegionTest
{
	private Region region;
	private final List<RegionEvent> events = new ArrayList<RegionEvent>();

	@Before
	public void setUp()
	{
		region = new Region( "promoter", 10, 40 );
		region.addListener( events::add );
	}

	@Test
	public void typeSetsColourWithOpacityAndFiresEvent()
	{
		Region.RegionType cds = Region.getRegionTypeByName( "CDS" );
		region.setType( cds );
		assertEquals( cds.getId(), region.getType() );
		assertEquals( "CDS", Region.getPossibleTypes()[ region.getType() ] );
		Color c = cds.getColor();
		// The region's colour is its type's colour with the alpha set to UIUtils.opacity.
		assertEquals( new Color( c.getRed(), c.getGreen(), c.getBlue(), UIUtils.opacity ), region.getColor() );
		assertEquals( 1, events.size() );
		assertSame( region, events.get( 0 ).getSource() );
		// A new Region reports type id 11 before setType is called.
		assertEquals( 11, events.get( 0 ).getPrevious().getType() );
		assertEquals( cds.getId(), events.get( 0 ).getNext().getType() );
		// "primer" and "Oligo" return the same type object. An unknown name gives null, and an id
		// one past the end of REGION_TYPES gives null.
		assertSame( Region.getRegionTypeByName( "primer" ), Region.getRegionTypeByName( "Oligo" ) );
		assertNull( Region.getRegionTypeByName( "no_such_type" ) );
		assertNull( Region.getRetionTypeById( Region.REGION_TYPES.length ) );
	}

	@Test
	public void featuresFireFeatureEvents()
	{
		region.setFeature( "gene", "lacZ" );
		region.setFeature( "gene", "lacY" );
		assertEquals( "lacY", region.getFeatures().get( "gene" ) );
		region.removeFeature( "absent" );
		// Three events: setFeature fires even when it replaces a value, and removing an absent key
		// also fires.
		assertEquals( 3, events.size() );
		for( RegionEvent e : events )
			assertEquals( RegionEvent.REGION_EVENT_FEATURES_CHANGED, e.getType() );
		assertNull( events.get( 0 ).getPrevious().getFeatures().get( "gene" ) );
		try
		{
			// getFeatures is read-only.
			region.getFeatures().put( "x", "y" );
			fail();
		}
		catch( UnsupportedOperationException expected )
		{
		}
	}

	@Test
	public void unchangedVisibilityOrDirectionFiresNothing()
	{
		// A new region starts visible with direction NONE, and setting a value equal to the
		// current one fires nothing.
		region.setVisible( true );
		region.setDirection( Region.NONE );
		assertTrue( events.isEmpty() );
		region.setVisible( false );
		region.setDirection( Region.REVERSE );
		assertEquals( 2, events.size() );
		assertFalse( region.isVisible() );
		assertTrue( events.get( 0 ).getPrevious().isVisible() );
		assertEquals( Region.NONE, events.get( 1 ).getPrevious().getDirection() );
		try
		{
			// Direction 7 is rejected, and the direction and event count stay as they were.
			region.setDirection( 7 );
			fail();
		}
		catch( IllegalArgumentException expected )
		{
		}
		assertEquals( Region.REVERSE, region.getDirection() );
		assertEquals( 2, events.size() );
	}

	@Test
	public void boundsAndNameFireEachChange()
	{
		region.setStart( 5 );
		region.setEnd( 40 );
		// setEnd(40) and setName("promoter") repeat the current values yet still fire, which is
		// why there are three events. The length is 40 - 5 = 35.
		region.setName( "promoter" );
		assertEquals( 3, events.size() );
		assertEquals( 10, events.get( 0 ).getPrevious().getStart() );
		assertEquals( 5, events.get( 0 ).getNext().getStart() );
		assertEquals( 35, region.getLength() );
	}

	@Test
	public void setValuesFiresOnceAndCopiesHaveNoListeners()
	{
		Region other = new Region( region );
		// The copy constructor copies the values but not the listeners.
		assertTrue( other.getListeners().isEmpty() );
		other.setVisible( false );
		region.setValues( other );
		// When only visibility differs, setValues copies it but fires nothing.
		assertTrue( "visibility alone fires nothing", events.isEmpty() );
		assertFalse( region.isVisible() );
		other.setEnd( 50 );
		other.setFeature( "note", "x" );
		region.setValues( other );
		// Changing the end and a feature together through setValues fires one event, not one per
		// field.
		assertEquals( 1, events.size() );
		assertEquals( 40, events.get( 0 ).getPrevious().getEnd() );
		assertEquals( 50, region.getEnd() );
		assertEquals( "x", region.getFeatures().get( "note" ) );
	}
}
