package com.solvovia.genecoder.bio;

/**
 * Codon is a 3 base gene letter - amino acid letter match
 */

final public class Codon {
	/**
	 * Immutable triple: the three bases, the one-letter amino acid ('Z' for stop) and the
	 * three-letter name.
	 */
	public final String theCodon;
	public final char   theAminoAcid;
	public final String theThreeLetterAA;
	
	/**
	 * Creates a new instance of Codon
	 */
	public Codon(String codon, char aminoAcid, String threeLetter) {
		theCodon = new String(codon);
		this.theAminoAcid = aminoAcid;
		theThreeLetterAA = new String(threeLetter);
	}
}
