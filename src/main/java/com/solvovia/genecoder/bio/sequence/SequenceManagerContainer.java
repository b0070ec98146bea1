/*
 * Collects sequence managers and takes new sequences singly, as a list or as a whole manager,
 * sharing one index selection model and two kinds of selection listener: one for sequences and one
 * for managers.
 */
package com.solvovia.genecoder.bio.sequence;

import com.solvovia.common.event.IndexSelectionModel;

import java.util.List;

public interface SequenceManagerContainer
{
	void addSequence( Sequence seq );
	void addSequences( List<Sequence> seqs );
	void addSequence( SequenceManager seqMan );
	IndexSelectionModel getSelectionModel();
	void setSelectionModel( IndexSelectionModel selectionModel );
	List<SequenceManager> getSequenceManagers();

	void addSequenceSelectionListener( SequenceSelectionListener l );
	void removeSequenceSelectionListener( SequenceSelectionListener l );

	void addSequenceManagerSelectionListener( SequenceManagerSelectionListener l );
	void removeSequenceManagerSelectionListener( SequenceManagerSelectionListener l );
}
