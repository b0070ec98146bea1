/*
 * Defines a list of sequence models tied to a source, with listeners for list changes and a save
 * that may throw IOException.
 */
package com.solvovia.genecoder.bio.sequence;

import com.solvovia.common.io.Source;
import com.solvovia.genecoder.bio.sequence.event.SequenceListListener;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public interface SequenceList
{
	List<SequenceModel> getSequences();

	void addSequence( SequenceModel seq );

	void removeSequence( SequenceModel seq );
	
	void addSequenceListListener( SequenceListListener l );

	void removeSequenceListListener( SequenceListListener l );

	Collection<SequenceListListener> getSequenceListListeners();

	/**
	 * The source is set from a string but read back as a Source object.
	 */
	void setSource( String source );

	Source getSource();

	void saveSource() throws IOException;

}
