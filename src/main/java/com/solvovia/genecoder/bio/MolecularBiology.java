/*
 * Builds one shared lookup object that maps DNA codons to amino acid letters and translates DNA
 * strings into protein strings. The constructor fills a 64-entry codon table and then derives
 * three maps from it, so every lookup method depends on setUpCodons having run first. translate
 * reads the sequence three bases at a time and looks each triplet up in the codon-to-single-letter
 * map. The same instance also hands out a restriction enzyme library created alongside the maps.
 */
package com.solvovia.genecoder.bio;

import com.solvovia.genecoder.bio.restriction.RestrictionEnzymeLibrary;
import com.solvovia.genecoder.bio.restriction.RestrictionEnzymeLibraryImpl;

import java.util.HashMap;
import java.util.Map;

public class MolecularBiology {
	private final Codon gTheCodon[] = new Codon[64]; // 4 bases, 3 at a time is 4^3 or 64
	/**
	 * Keyed by upper-case codon such as "TTT"; values are one-letter strings, with every stop
	 * codon mapped to "Z".
	 */
	private Map<String,String> codonToSingleAminoAcid;
	private Map<String, String> codonToTripleAminoAcid;
    /**
     * Keyed by the lower-case three-letter names from the table, so "stop" and "phe" are keys but
     * "PHE" is not; lookups must lower-case first.
     */
    private Map<String, String> tripleToSingle;
    /**
     * Shared instance, created on the first call to getMolecularBiology and returned again on
     * later calls.
     */
    private static MolecularBiology mb;
    private RestrictionEnzymeLibrary reLibrary;

    private MolecularBiology() {
        codonToSingleAminoAcid = new HashMap<String, String>();
        codonToTripleAminoAcid = new HashMap<String,String>();
        tripleToSingle = new HashMap<String,String>();
        reLibrary = new RestrictionEnzymeLibraryImpl();

        // Must come after the three maps are created, since setUpCodons writes into them.
        setUpCodons();
    }

    public RestrictionEnzymeLibrary getRestrictionEnzymeLibrary() {
        return reLibrary;
    }

    public static MolecularBiology getMolecularBiology() {
        if (mb == null)
            mb = new MolecularBiology();
        return mb;
    }

	private void setUpCodons() {
        gTheCodon[0]    = new Codon("TTT", 'F', "phe");
        gTheCodon[1]    = new Codon("TTC", 'F', "phe");
        gTheCodon[2]    = new Codon("TTA", 'L', "leu");
        gTheCodon[3]    = new Codon("TTG", 'L', "leu");
        gTheCodon[4]    = new Codon("CTT", 'L', "leu");
        gTheCodon[5]    = new Codon("CTC", 'L', "leu");
        gTheCodon[6]    = new Codon("CTA", 'L', "leu");
        gTheCodon[7]    = new Codon("CTG", 'L', "leu");
        gTheCodon[8]    = new Codon("ATT", 'I', "ile");
        gTheCodon[9]    = new Codon("ATC", 'I', "ile");
        gTheCodon[10]   = new Codon("ATA", 'I', "ile");
        gTheCodon[11]   = new Codon("ATG", 'M', "met");
        gTheCodon[12]   = new Codon("GTT", 'V', "val");
        gTheCodon[13]   = new Codon("GTC", 'V', "val");
        gTheCodon[14]   = new Codon("GTA", 'V', "val");
        gTheCodon[15]   = new Codon("GTG", 'V', "val");
        gTheCodon[16]   = new Codon("TCT", 'S', "ser");
        gTheCodon[17]   = new Codon("TCC", 'S', "ser");
        gTheCodon[18]   = new Codon("TCA", 'S', "ser");
        gTheCodon[19]   = new Codon("TCG", 'S', "ser");
        gTheCodon[20]   = new Codon("CCT", 'P', "pro");
        gTheCodon[21]   = new Codon("CCC", 'P', "pro");
        gTheCodon[22]   = new Codon("CCA", 'P', "pro");
        gTheCodon[23]   = new Codon("CCG", 'P', "pro");
        gTheCodon[24]   = new Codon("ACT", 'T', "thr");
        gTheCodon[25]   = new Codon("ACC", 'T', "thr");
        gTheCodon[26]   = new Codon("ACA", 'T', "thr");
        gTheCodon[27]   = new Codon("ACG", 'T', "thr");
        gTheCodon[28]   = new Codon("GCT", 'A', "ala");
        gTheCodon[29]   = new Codon("GCC", 'A', "ala");
        gTheCodon[30]   = new Codon("GCA", 'A', "ala");
        gTheCodon[31]   = new Codon("GCG", 'A', "ala");
        gTheCodon[32]   = new Codon("TAT", 'Y', "tyr");
        gTheCodon[33]   = new Codon("TAC", 'Y', "tyr");
        gTheCodon[34]   = new Codon("TAA", 'Z', "stop");
        gTheCodon[35]   = new Codon("TAG", 'Z', "stop");
        gTheCodon[36]   = new Codon("CAT", 'H', "his");
        gTheCodon[37]   = new Codon("CAC", 'H', "his");
        gTheCodon[38]   = new Codon("CAA", 'Q', "gln");
        gTheCodon[39]   = new Codon("CAG", 'Q', "gln");
        gTheCodon[40]   = new Codon("AAT", 'N', "asn");
        gTheCodon[41]   = new Codon("AAC", 'N', "asn");
        gTheCodon[42]   = new Codon("AAA", 'K', "lys");
        gTheCodon[43]   = new Codon("AAG", 'K', "lys");
        gTheCodon[44]   = new Codon("GAT", 'D', "asp");
        gTheCodon[45]   = new Codon("GAC", 'D', "asp");
        gTheCodon[46]   = new Codon("GAA", 'E', "glu");
        gTheCodon[47]   = new Codon("GAG", 'E', "glu");
        gTheCodon[48]   = new Codon("TGT", 'C', "cys");
        gTheCodon[49]   = new Codon("TGC", 'C', "cys");
        gTheCodon[50]   = new Codon("TGA", 'Z', "stop");
        gTheCodon[51]   = new Codon("TGG", 'W', "trp");
        gTheCodon[52]   = new Codon("CGT", 'R', "arg");
        gTheCodon[53]   = new Codon("CGC", 'R', "arg");
        gTheCodon[54]   = new Codon("CGA", 'R', "arg");
        gTheCodon[55]   = new Codon("CGG", 'R', "arg");
        gTheCodon[56]   = new Codon("AGT", 'S', "ser");
        gTheCodon[57]   = new Codon("AGC", 'S', "ser");
        gTheCodon[58]   = new Codon("AGA", 'R', "arg");
        gTheCodon[59]   = new Codon("AGG", 'R', "arg");
        gTheCodon[60]   = new Codon("GGT", 'G', "gly");
        gTheCodon[61]   = new Codon("GGC", 'G', "gly");
        gTheCodon[62]   = new Codon("GGA", 'G', "gly");
        gTheCodon[63]   = new Codon("GGG", 'G', "gly");

        // Synonymous codons put the same value again into tripleToSingle, so the 64 rows leave 21
        // keys there: the 20 amino acid names plus "stop".
        for (int i = 0; i < gTheCodon.length; i++) {
            Codon c = gTheCodon[i];
            codonToSingleAminoAcid.put(c.theCodon, Character.toString(c.theAminoAcid));
            codonToTripleAminoAcid.put(c.theCodon, c.theThreeLetterAA);
            tripleToSingle.put(c.theThreeLetterAA, Character.toString(c.theAminoAcid));
        }
	}

    /**
     * Lower-cases the input to match the map keys, so "PHE" becomes "phe" and returns "F"; a name
     * not in the table gives null.
     */
    public String getSingleFromTriple( String triple ) {
        return tripleToSingle.get(triple.toLowerCase());
    }
	
	/**
	 * Exact, case-sensitive lookup: "ATG" gives "M", but "atg" or a triplet with other letters
	 * gives null.
	 */
	public String getAminoAcidSingleFromCodon (String codon) {
		return codonToSingleAminoAcid.get(codon);
	}
	
	public final String translate (String dnaSequence, int offset) {
		// remember that substring returns everything up to but not including the index of the end parameter
		// And, errrr, offset is not optional
		StringBuffer onePhase = new StringBuffer();
		// Upper-casing here lets lower-case input match the upper-case codon keys.
		dnaSequence = dnaSequence.toUpperCase();
		
		// Any trailing one or two bases are dropped: for "ATGTTTA" at offset 0, i takes 0 and 3,
		// giving "MF"; at offset 1 it reads "TGT" and "TTA", giving "CL". A negative offset makes
		// substring throw.
		for (int i=offset; i <= dnaSequence.length()-3; i+=3) { // Remember that dnaSequence.length() = last index + 1
			String codon = dnaSequence.substring(i,i+3);
			String aa = getAminoAcidSingleFromCodon(codon);
			onePhase.append(aa);
		}
	
		return onePhase.toString().toUpperCase();
	}

    /**
     * Returns the table array itself, so changing an element here changes the shared table, though
     * the maps keep the values they were built with.
     */
    public Codon[] getCodons() {
	    return gTheCodon;
    }
}
