/*
 * Checks AminoAcid lookups, amino-acid properties and peptide weights, and MolecularBiology
 * translation and codon lookup, against fixed expected values.
 */
package com.solvovia.genecoder.bio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AminoAcidTest
{
	@Test
	public void looksUpByLetterSymbolOrNameInAnyCase()
	{
		AminoAcid lys = AminoAcid.getAminoAcid( "K" );
		assertSame( lys, AminoAcid.getAminoAcid( 'k' ) );
		assertSame( lys, AminoAcid.getAminoAcid( "Lys" ) );
		assertSame( lys, AminoAcid.getAminoAcid( "LYSINE" ) );
		// Index 0 gives the same object as lysine.
		assertSame( lys, AminoAcid.getAminoAcid( 0 ) );
		assertEquals( "lysine", lys.getName() );
		assertEquals( "lys", lys.getThreeLetterSymbol() );
		assertEquals( -3.9f, lys.getKyteDoolittle(), 0 );
		assertEquals( 3.0f, lys.getHoppWoods(), 0 );
		assertEquals( "F", AminoAcid.getAminoAcid( "phenylalanine" ).getSingleLetterSymbol() );
		// Unknown names and characters both fall back to X, while "z" looks up Z.
		assertEquals( "X", AminoAcid.getAminoAcid( "unknown" ).getSingleLetterSymbol() );
		assertEquals( "X", AminoAcid.getAminoAcid( '?' ).getSingleLetterSymbol() );
		assertEquals( "Z", AminoAcid.getAminoAcid( "z" ).getSingleLetterSymbol() );
	}

	@Test
	public void peptideWeightSumsResiduesAndSkipsUnknownLetters()
	{
		assertEquals( 128.0, AminoAcid.getMolecularWeight( "GA" ), 0.001 );
		// Same weight as "GA", so lower-case letters count and ? and Z add nothing.
		assertEquals( 128.0, AminoAcid.getMolecularWeight( "g?aZ" ), 0.001 );
		assertEquals( 101.1, AminoAcid.getMolecularWeight( "T" ), 0.001 );
		assertEquals( 0.0, AminoAcid.getMolecularWeight( "" ), 0 );
	}

	@Test
	public void translatesEachFrameWithStopsAsZ()
	{
		MolecularBiology mb = MolecularBiology.getMolecularBiology();
		assertSame( mb, MolecularBiology.getMolecularBiology() );
		// Lower-case input is translated, and the stop codon TAA comes out as Z.
		assertEquals( "MAZ", mb.translate( "atgGCCtaa", 0 ) );
		// The frame is a starting offset: frame 1 reads ATG GCC TAA, frame 2 reads TGG CCT AAG. A
		// trailing partial codon is dropped, so "AT" gives "".
		assertEquals( "MAZ", mb.translate( "CATGGCCTAAGT", 1 ) );
		assertEquals( "WPK", mb.translate( "CATGGCCTAAGT", 2 ) );
		assertEquals( "", mb.translate( "AT", 0 ) );
		assertEquals( "M", mb.getSingleFromTriple( "Met" ) );
		assertEquals( "Z", mb.getSingleFromTriple( "stop" ) );
		assertNull( mb.getSingleFromTriple( "xyz" ) );
		assertEquals( "Z", mb.getAminoAcidSingleFromCodon( "TGA" ) );
		// Codon lookup is case-sensitive, unlike translate.
		assertNull( mb.getAminoAcidSingleFromCodon( "tga" ) );
	}

	@Test
	public void codonTableAgreesWithItsMaps()
	{
		MolecularBiology mb = MolecularBiology.getMolecularBiology();
		assertEquals( 64, mb.getCodons().length );
		// Each of the 64 codons must agree with both translate and the triple lookup, and the
		// codon is used as the failure message.
		for( Codon c : mb.getCodons() )
		{
			String single = String.valueOf( c.theAminoAcid );
			assertEquals( c.theCodon, single, mb.translate( c.theCodon, 0 ) );
			assertEquals( c.theCodon, single, mb.getSingleFromTriple( c.theThreeLetterAA ) );
		}
	}
}
