/*
 * Declares the contract for a sequence that is also a region model: its residue string, name,
 * notes, circularity, regions, type code and statistics, and the listeners told of changes.
 */
package com.solvovia.genecoder.bio.sequence;

import com.solvovia.genecoder.bio.Region;
import com.solvovia.genecoder.bio.RegionModel;
import com.solvovia.genecoder.bio.sequence.event.SequenceListener;

import java.util.Collection;
import java.util.List;

public interface Sequence extends RegionModel
{	
	int        SEQUENCE_TYPE_UNKNOWN 	 = 0;
	int        SEQUENCE_TYPE_DNA  		 = 1;
	int        SEQUENCE_TYPE_PROTEIN   		 = 2;
	int        SEQUENCE_TYPE_TRACE      = 4;
	int        SEQUENCE_TYPE_STRUCTURE  = 5;

	/**
	 * These creation type codes pair by index with ALLOWED_CREATION_TYPES_STRINGS, so index 0 is
	 * DNA and index 1 is Protein; keep both arrays the same length and order.
	 */
	int[]	  ALLOWED_CREATION_TYPES = 
	{
		SEQUENCE_TYPE_DNA, 
		SEQUENCE_TYPE_PROTEIN, 
	};
	
	String[]	  ALLOWED_CREATION_TYPES_STRINGS = {"DNA", "Protein"};

	String getSequence();
	void setSequence(String seq);
	
	void insertSequence(String seq, int start, int end) throws SequenceException;
	void setNotes(String notes);
	void setName(String name);
	List<Region> getRegions();
	boolean isCircular();
	void setCircular(boolean isCircular);
	String getSequenceName();
	String getNotes();

	
	int getType();

	void addSequenceListener(SequenceListener l);
	void removeSequenceListener(SequenceListener l);
	Collection<SequenceListener> getSequenceListeners();
	void setSilenceListeners(boolean b);
	SequenceStats getSequenceStats();
}
