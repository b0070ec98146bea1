package com.solvovia.genecoder.bio;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines an amino acid. Main queries are the single letter representation and the three letter representation. Acceptable input formats are the name, the single letter, and the three letters.
 * <br>
 */

public final class AminoAcid {

	/**
	 * Each acid is stored under three keys: its single letter, its upper-cased three-letter symbol
	 * and its upper-cased name, so every lookup must upper-case the query.
	 */
	private static HashMap<String,AminoAcid> AMINO_ACIDS_MAP = new HashMap<String,AminoAcid>(36);
	
	private static final AminoAcid[] AMINO_ACIDS = new AminoAcid[22];

	private static final Map<String, String> CODON_TO_AMINO_ACID = new HashMap<String, String>();

	static {
		CODON_TO_AMINO_ACID.put("TTT", "F");
		CODON_TO_AMINO_ACID.put("TTC", "F");
		CODON_TO_AMINO_ACID.put("TTA", "L");
		CODON_TO_AMINO_ACID.put("TTG", "L");
		// The array index is what getAminoAcid(int) uses, so entries must keep their positions 0
		// to 21.
		AMINO_ACIDS[0] = new AminoAcid("K", "lys", 128.1f, "-(CH2)4-NH2",	3.0f, -3.9f, -1.1f , "lysine");
		AMINO_ACIDS[1] = new AminoAcid("R", "arg", 156.1f, "-(CH2)3-NH-CNH-NH2",3.0f, -4.5f, -1.8f, "arginine");
		AMINO_ACIDS[2] = new AminoAcid("H", "his", 137.1f, "-CH2-imidazole", -0.5f, -3.2f, -0.4f, "histidine");
		AMINO_ACIDS[3] = new AminoAcid("S", "ser", 87.0f,	"-CH2-OH",		0.3f, -0.8f, -0.3f, "serine");
		AMINO_ACIDS[4] = new AminoAcid("T", "thr", 101.1f,	"-CH(CH3)-OH",	-0.4f, -0.7f, -0.2f, "threonine");
		AMINO_ACIDS[5] = new AminoAcid("N", "asn", 114.0f,	"-CH2-CONH2",	0.2f, -3.5f, -0.6f, "asparagine");
		AMINO_ACIDS[6] = new AminoAcid("Q", "gln", 128.1f,	"-CH2-CH2-CONH2",0.2f, -3.5f, -0.7f, "glutamine");
		AMINO_ACIDS[7] = new AminoAcid("D", "asp", 115.0f,	"-(CH2)-COOH",	3.0f, -3.5f, -0.7f, "aspartic acid");
		AMINO_ACIDS[8] = new AminoAcid("E", "glu", 129.0f,	"-CH2-CH2_COOH",3.0f, -3.5f, -0.6f, "glutamic acid");
		AMINO_ACIDS[9] = new AminoAcid("A", "ala",  71.0f,	"-CH3",		-0.5f, 1.8f, 0.2f, "alanine");
		AMINO_ACIDS[10]= new AminoAcid("V", "val",  99.1f,	"-CH-(CH3)2",	-1.5f, 4.2f, 0.5f, "valine");
		AMINO_ACIDS[11]= new AminoAcid("I", "ile", 113.1f,	"-CH(CH3)2-CH2-CH3",-1.8f, 4.5f, 0.7f, "isoleucine");
		AMINO_ACIDS[12]= new AminoAcid("L", "leu", 113.1f,	"-CH2-CH(CH3)2",-1.8f, 3.8f, 0.5f, "leucine");
		AMINO_ACIDS[13]= new AminoAcid("M", "met", 131.0f,	"-CH2-CH2-S-CH3",-1.3f, 1.9f, 0.3f, "methionine");
		AMINO_ACIDS[14]= new AminoAcid("F", "phe", 147.1f,	"-CH2-phi",	-2.5f, 2.8f, 0.6f, "phenylalanine");
		AMINO_ACIDS[15]= new AminoAcid("Y", "tyr", 163.1f,	"-CH2-phi-OH",	-2.3f, -1.3f, 0.0f, "tyrosine");
		AMINO_ACIDS[16]= new AminoAcid("W", "trp", 186.1f,	"-CH2-indole",	-3.4f, -0.9f, 0.4f, "tryptophan");
		AMINO_ACIDS[17]= new AminoAcid("C", "cys", 103.0f,	"-CH2-SH",	-1.0f, 2.5f, 0.0f, "cysteine");
		AMINO_ACIDS[18]= new AminoAcid("G", "gly",  57.0f,	"-H",		0.0f, -0.4f, 0.2f, "glycine");
		AMINO_ACIDS[19]= new AminoAcid("P", "pro",  97.1f,	"-[N]-(CH2)3-[CH]",0.0f, -1.6f, -0.1f, "proline");
		// X is the entry returned for any unknown name or letter; X and Z carry zero weight and
		// zero indices.
		AMINO_ACIDS[20]= new AminoAcid("X", "x", 0, "---", 0, 0, 0, "---");
		// Z is the letter MolecularBiology gives to stop codons.
		AMINO_ACIDS[21]= new AminoAcid("Z", "z", 0, "---", 0, 0, 0, "--");
		
		// For X and Z the single letter and the upper-cased three-letter symbol are the same key, so
		// the second put rewrites the same object.
		for (int i=0; i < AMINO_ACIDS.length; i++) {
			AMINO_ACIDS_MAP.put(AMINO_ACIDS[i].getSingleLetterSymbol(), AMINO_ACIDS[i]);
			AMINO_ACIDS_MAP.put(AMINO_ACIDS[i].getThreeLetterSymbol().toUpperCase(), AMINO_ACIDS[i]);
			AMINO_ACIDS_MAP.put(AMINO_ACIDS[i].getName().toUpperCase(), AMINO_ACIDS[i]);
		}
	}
	
	/* BEGIN STATIC METHODS FOR GETTING INFORMATION ON AMINO ACIDS */
	public static final AminoAcid getAminoAcid (String name) {
		// Case-insensitive; a name not in the map yields the X entry rather than null. A null name
		// throws NullPointerException.
		AminoAcid aa = AMINO_ACIDS_MAP.get(name.toUpperCase());
		if (aa == null)
			return AMINO_ACIDS_MAP.get("X");
		else
			return aa;
	}
	
	public static final AminoAcid getAminoAcid (char name) {
		// Same case-insensitive lookup and X fallback as the String version.
		AminoAcid aa = AMINO_ACIDS_MAP.get(Character.toString(name).toUpperCase());
		if (aa == null) {
			return AMINO_ACIDS_MAP.get("X");
		} else
			return aa;
	}
	
	public static final AminoAcid getAminoAcid (int name) {
		// No fallback here: an index outside 0 to 21 throws ArrayIndexOutOfBoundsException.
		return AMINO_ACIDS[name];
	}
	
	// Return the number of amino acids.
	public static final int numberOfAminoAcids () {
		return AMINO_ACIDS.length;
	}
	/* END STATIC METHODS FOR GETTING AMINO ACID INFORMATION */
	
	/* MAIN INFORMATION FIELDS */
	private final String theSingleLetterAA;
	private final String theThreeLetterAA;
	private final float    theMolecularWeight;
	private final String sideChain;
	private final float    hw;				// Hopp & Woods index
	private final float	kd;				// Kyte & Doolittle index
	private final String theAAName;			// confusing: this is the full text name
	
	
	/** Creates a new instance of AminoAcid */
	private AminoAcid(String singleLetter, String threeLetter, float molecularWeight, String sideChain, float hoppWoods, float kyteDoolittle, float extraValue, String name) {
		theSingleLetterAA = new String(singleLetter);
		theThreeLetterAA = new String(threeLetter);
		theMolecularWeight = molecularWeight;
		this.sideChain = new String(sideChain);
		this.hw = hoppWoods;
		this.kd = kyteDoolittle;
		this.theAAName = new String(name);
	}
	
	/* BEGIN GETTERS */
	/* ----------------------------------------------
	 * getSingleLetterSymbol
	 * Returns the singleLetterAA attribute.  Not a copy but a reference.  Careful.
	 * ---------------------------------------------- */
	public String getSingleLetterSymbol () {
		return theSingleLetterAA;
	}
	
	/* ----------------------------------------------
	 * getThreeLetterSymbol
	 * Returns the threeLetterAA attribute.  Not a copy but a reference.  Careful.
	 * ---------------------------------------------- */
	public String getThreeLetterSymbol () {
		return theThreeLetterAA;
	}
	
	/* ----------------------------------------------
	 * getMolecularWeight
	 * ---------------------------------------------- */
	public float getMolecularWeight () {
		return this.theMolecularWeight;	
	}
	
	/* ----------------------------------------------
	 * getSideChain
	 * Returns the sideChain attribute.  Not a copy but a reference.  Careful.
	 * ---------------------------------------------- */
	public String getSideChain () {
		return this.sideChain; // Not a copy, careful
	}
	
	/* ----------------------------------------------
	 * getName
	 *  Returns the full text name for this AA
	 * ---------------------------------------------- */
	public String getName () {
		return this.theAAName;
	}
	
	/* ----------------------------------------------
	 * getHoppWoods
	 *  Hopp & Woods index
	 * ---------------------------------------------- */
	public float getHoppWoods ()
	{ return this.hw; }
	
	/* ----------------------------------------------
	 * getKyteDoolittle
	 *  Kyte & Doolittle index
	 * ---------------------------------------------- */
	public float getKyteDoolittle () {
		return this.kd;
	}
	/* END GETTERS */
	
	/* BEGIN STATIC METHODS */
	public static final double getMolecularWeight (String s)
	// Assumes an unmodified peptide
	{
		// Plain sum of residue weights with nothing added for the chain as a whole; unknown
		// letters resolve to X and add 0, and an empty string gives 0. Example: "GA" gives 57.0 +
		// 71.0 = 128.0.
		double weight = 0;
		for (int i = 0; i < s.length(); i++) {
			AminoAcid aa = getAminoAcid(s.charAt(i));
			weight += aa.getMolecularWeight();
		}
		return weight;
	}
	/* END STATIC METHODS */
}
