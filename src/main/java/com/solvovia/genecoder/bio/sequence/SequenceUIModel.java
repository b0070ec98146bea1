package com.solvovia.genecoder.bio.sequence;

import com.solvovia.genecoder.bio.Region;

/**
 * User interface actions that can be triggered for a sequence.
 * 
 */
public interface SequenceUIModel
{
	void showRegionOverview( Region r );
	void showSearchDialog();
}
