package com.solvovia.genecoder.bio.sequence;

/**
 * This class is for sequences that are not circular: 
 * Sequences that have a 5' and 3' end.  Proteins or DNA
 * 
 */
public interface LinearSequence
{
	/**
	 * DNA and PROTEIN share their values with Sequence.SEQUENCE_TYPE_DNA and
	 * SEQUENCE_TYPE_PROTEIN.
	 */
	int DNA = 1;
	int PROTEIN = 2;
	int RNA = 3;
	
	String getSequence();
	void setSequence(String seq);
	String getSequenceName();

}
