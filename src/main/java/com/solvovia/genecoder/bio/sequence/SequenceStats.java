package com.solvovia.genecoder.bio.sequence;

import java.util.Map;

/**
 * Contains basic information that should be provided about a sequence.
 * 
 */
public interface SequenceStats
{
	/**
	 * Keys into the map returned by getSequenceStats; the values are Objects, so callers cast
	 * them.
	 */
	String NUM_REGIONS = "NUM_REGIONS";
	String IS_CIRCULAR = "IS_CIRCULAR";
	String GC_CONTENT = "GC_CONTENT";
	String LENGTH = "LENGTH";
	String PI = "PI";
	String MW = "MW";
	
	Map<String, Object> getSequenceStats();
}
