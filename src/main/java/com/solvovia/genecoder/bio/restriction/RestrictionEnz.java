package com.solvovia.genecoder.bio.restriction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

//Need to have a redundancy system to correct if the data structures get corrupted?
//TODO, the user should be able to turn the Enzyme on or off, in which case
// it won't be used in scans yet is still visible, perhaps greyed out in the interface.
/* TODO, needs to work like this.
	- A Regular Enzyme
	- A Star Enzyme  (removed until later)
	- A Isoschizomer 
*/
public final class RestrictionEnz
	implements Serializable
{
	/**
	 * Changing this value makes previously serialized enzymes unreadable.
	 */
	static final long serialVersionUID = 100000000L;
	private final String theSite;
	private final String theSequence;
	private String regex = null;
	private String overhang = null;
	private final ArrayList<String> isoschizmers = new ArrayList<String>();
	private int adder = 0;
	private boolean useThisRE = true;
	public String cutSequence; // public field, no getters.
	public int cutter = 0;
	private Pattern p = null; // compiled regex for matching.

// Constructors
	public RestrictionEnz( String siteName, String siteSequence, int add ) {
		theSite = new String( siteName );
		// Lower-cased because createRegex only recognises lower-case codes.
		theSequence = new String( siteSequence.toLowerCase() ); // always a lower case sequence!
		cutSequence = new String( siteSequence.toLowerCase() );
		adder = add;
		
		useThisRE = true;
		
		// By default cutter is the length of the recognition sequence.
		cutter = siteSequence.length();

		createRegex();
		createOverhang();
	}
	
	public RestrictionEnz( String siteName, String siteSequence, boolean useEnzyme, String cutSeq, int cutterValue, boolean dummy, int add ) {
		this( siteName, siteSequence, add );
		
		// These override the defaults only after the regex and overhang were built from siteSequence.
		useThisRE = useEnzyme;
		cutSequence = new String( cutSeq );
		cutter = cutterValue;
	
	}

// Utility Class	
	public class CompareEnzymesNames
		implements Comparator
	{
		public int compare( Object enz1, Object enz2 ) {

			String first = ((RestrictionEnz)enz1).theSite;
			String second = ((RestrictionEnz)enz2).theSite;

			return first.compareTo( second );
		}
	}

// Utility function.
	private void createRegex() {
		// Each IUPAC code becomes one character class, e.g. "gaattc" gives "([g][a][a][t][t][c])"
		// and "rn" gives "([ag][agct])".
		StringBuffer regex = new StringBuffer("(");
	
		for ( int i = 0; i < theSequence.length(); i++ ) {
			switch( theSequence.charAt( i ) ) {
				case 'a':
					regex.append( "[a]" );
					break;
				case 'c':
					regex.append( "[c]" );
					break;
				case 'g':
					regex.append( "[g]" );
					break;
				case 't':
					regex.append( "[t]" );
					break;
				case 'r':
					regex.append( "[ag]" );
					break;
				case 'y':
					regex.append( "[ct]" );
					break;
				case 'm':
					regex.append( "[ac]" );
					break;
				case 'k':
					regex.append( "[gt]" );
					break;
				case 'w':
					regex.append( "[at]" );
					break;
				case 's':
					regex.append( "[cg]" );
					break;
				case 'b':
					regex.append( "[cgt]" );
					break;
				case 'd':
					regex.append( "[agt]" );
					break;
				case 'h':
					regex.append( "[act]" );
					break;
				case 'v':
					regex.append( "[acg]" );
					break;
				case 'n':
					regex.append( "[agct]" );
					break;
				// An unknown letter adds nothing to the pattern, so it matches a shorter sequence;
				// the dialog blocks the calling thread.
				default:
					JOptionPane.showMessageDialog(null, "Trouble Creating a Regex on the Sequence " +
						"for " + theSite + ".\n" +
						"This enzyme may perform erratically.", "Error", JOptionPane.ERROR_MESSAGE );
					break;
			}
		}
		
		regex.append( ")" );

		this.regex = regex.toString();

		// Case-insensitive, so upper- or mixed-case sequences still match the lower-case classes.
		p = Pattern.compile( this.regex, Pattern.CASE_INSENSITIVE );
	}
	
	/**
	 * Takes substring(adder, length - adder), e.g. "gaattc" with adder 1 gives "aatt"; when the
	 * end falls before the start the exception leaves overhang null.
	 */
	private void createOverhang() {
		try {
			overhang = theSequence.substring( this.adder, 
				theSequence.length() - this.adder );
		} catch ( StringIndexOutOfBoundsException e ) {
			// Should take care of this problem down the road, no sticky ends.
		}
	}

// Get/Set Functions
	public final String getRegex() { 
		return regex; 
	}
	
	public final int getAdder() { 
		return adder; 
	}
	
	/**
	 * Returns the same value as getAdder.
	 */
	public final int getOffset() { 
		return adder; 
	}
	
	public final String getOverhang() { 
		return overhang; 
	}
	
	public final void addIsoschizmer( final String iso ) {
		isoschizmers.add( iso );
	}
	
	/**
	 * Returns the internal list itself; changes made through it alter this enzyme.
	 */
	public final ArrayList getIsoschizmers() {
		return isoschizmers;
	}

	public final String getName() { 
		return theSite;
	}
	
	public final String getSequence() {
		return theSequence; 
	}
	
	public final Pattern getRegexPattern() { 
		return p; 
	}
	
	public final boolean isActive() { 
		return useThisRE; 
	}
	
	/** Sets whether this enzyme is used. */
	protected final void setActive( boolean val ) { 
		this.useThisRE = val; 
	}
}
