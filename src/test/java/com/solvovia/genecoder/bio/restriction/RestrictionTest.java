/*
 * Checks restriction enzymes against their recognition sites, the overhang and cut-site text they
 * produce, and the enzyme library's change notifications. The library test takes its library from
 * MolecularBiology.getMolecularBiology() and asserts its exact contents, so it relies on that
 * library starting empty, and it leaves the library empty again.
 */
package com.solvovia.genecoder.bio.restriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvovia.genecoder.bio.MolecularBiology;

import java.util.Arrays;
import java.util.regex.Matcher;

import org.junit.Test;

public class RestrictionTest
{
	@Test
	public void enzymeFindsItsSiteAndGivesOverhang()
	{
		// The site is given in upper case but stored in lower case, and each base becomes its own
		// bracketed class inside one group.
		RestrictionEnz ecoRI = new RestrictionEnz( "EcoRI", "GAATTC", 1 );
		ecoRI.addIsoschizmer( "FunII" );
		assertEquals( "gaattc", ecoRI.getSequence() );
		assertEquals( "([g][a][a][t][t][c])", ecoRI.getRegex() );
		Matcher m = ecoRI.getRegexPattern().matcher( "ccgGAATTCgg" );
		assertTrue( m.find() );
		// The prefix "ccg" is three bases long, so the match begins at index 3, and the upper-case
		// target still matches the lower-case pattern.
		assertEquals( 3, m.start() );
		// With a cut after base 1 of the six-base site, the mirrored cut on the other strand falls
		// after base 5 (6 - 1), so the bases between them, "aatt", are left single-stranded.
		assertEquals( "aatt", ecoRI.getOverhang() );
		assertEquals( Arrays.asList( "FunII" ), ecoRI.getIsoschizmers() );
		// cutter holds the site length, six here.
		assertEquals( 6, ecoRI.cutter );
		assertTrue( ecoRI.isActive() );
		CutSite site = new CutSite( ecoRI.getName(), ecoRI.cutSequence, 120 );
		assertEquals( "EcoRI (120)", site.toString() );
		assertEquals( "EcoRI (120)", new CutSite( site ).toString() );
		assertEquals( "null (5)", new CutSite( null, "", 5 ).toString() );
	}

	@Test
	public void iupacCodesMatchTheirBases()
	{
		RestrictionEnz rn = new RestrictionEnz( "Rn", "rn", 0 );
		// The IUPAC letter r expands to a and g, and n expands to all four bases; both lower-case
		// and upper-case input match.
		assertEquals( "([ag][agct])", rn.getRegex() );
		for( String s : new String[] { "AG", "gt", "AA", "GC" } )
			assertTrue( s, rn.getRegexPattern().matcher( s ).matches() );
		for( String s : new String[] { "CA", "TG" } )
			assertFalse( s, rn.getRegexPattern().matcher( s ).matches() );
		assertTrue( new RestrictionEnz( "BstYI", "rgatcy", 1 ).getRegexPattern().matcher( "AGATCT" ).matches() );
		assertNull( "cut past the middle leaves no overhang", new RestrictionEnz( "PstI", "ctgcag", 5 ).getOverhang() );
		// Unlike the three-argument form, this constructor takes cutSequence and cutter as given.
		// A cut at 3 in a six-base site sits exactly in the middle, which leaves an empty overhang
		// rather than null.
		RestrictionEnz full = new RestrictionEnz( "SmaI", "cccggg", false, "ccc", 3, false, 3 );
		assertFalse( full.isActive() );
		assertEquals( "ccc", full.cutSequence );
		assertEquals( 3, full.cutter );
		assertEquals( "", full.getOverhang() );
	}

	@Test
	public void libraryChangesTellListenersUnlessSilenced()
	{
		RestrictionEnzymeLibrary lib = MolecularBiology.getMolecularBiology().getRestrictionEnzymeLibrary();
		// A one-element array lets the lambda count its calls.
		int[] calls = { 0 };
		LibraryListener listener = l -> {
			assertSame( lib, l );
			calls[0]++;
		};
		lib.addLibraryListener( listener );
		RestrictionEnz ecoRI = new RestrictionEnz( "EcoRI", "gaattc", 1 );
		RestrictionEnz bamHI = new RestrictionEnz( "BamHI", "ggatcc", 1 );
		RestrictionEnz hindIII = new RestrictionEnz( "HindIII", "aagctt", 1 );
		lib.addEnzyme( ecoRI );
		lib.addEnzyme( bamHI );
		assertEquals( Arrays.asList( ecoRI, bamHI ), lib.getEnzymes() );
		lib.setEnzyme( 1, hindIII );
		assertSame( hindIII, lib.getEnzymeByName( "HindIII" ) );
		assertNull( lib.getEnzymeByName( "BamHI" ) );
		lib.setEnymeUsage( ecoRI, false );
		assertFalse( ecoRI.isActive() );
		// Two adds, one replace and one usage change give four notifications.
		assertEquals( 4, calls[0] );

		lib.silenceListener( true );
		lib.removeEnzyme( hindIII );
		lib.silenceListener( false );
		// The silenced removal adds none; the next removal, made after unsilencing, adds the
		// fifth.
		assertEquals( 4, calls[0] );
		lib.removeEnzyme( ecoRI );
		assertEquals( 5, calls[0] );
		assertTrue( lib.getEnzymes().isEmpty() );

		lib.removeLibraryListener( listener );
		assertTrue( lib.getLibraryListeners().isEmpty() );
	}
}
