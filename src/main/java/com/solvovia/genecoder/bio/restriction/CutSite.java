/*
 * Holds an immutable record of an enzyme name, its cut sequence and a cut position, with its
 * display label built once at construction.
 */
package com.solvovia.genecoder.bio.restriction;

/** A position at which a named enzyme cuts a sequence. */
public final class CutSite {
	private final String enzyme, cutSequence;
	private final int position;

	private final String stringVal;

	public CutSite( final String enzymeName, final String cutSequence, final int position ) {
		this.enzyme = enzymeName;
		this.cutSequence = cutSequence;
		this.position = position;

		// The label is the enzyme name followed by the position in parentheses, e.g. "EcoRI" at 5
		// gives "EcoRI (5)"; String.valueOf turns a null name into "null".
		stringVal = new StringBuilder( String.valueOf( enzyme ) ).append( " (" ).
		append( Integer.toString( position ) ).append( ")" ).toString();
	}

	public CutSite( final CutSite site ) {
		this.enzyme = site.enzyme;
		this.cutSequence = site.cutSequence;
		this.position = site.position;

		stringVal = new StringBuilder( String.valueOf( enzyme ) ).append( " (" ).
		append( Integer.toString( position ) ).append( ")" ).toString();
	}

	public String toString() {
		return stringVal;
	}

	public String getName() { return enzyme; }
	public int getPosition() { return position; }
	public String cutSequence() { return cutSequence; }
}
