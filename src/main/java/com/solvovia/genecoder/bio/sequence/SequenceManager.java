package com.solvovia.genecoder.bio.sequence;

import com.solvovia.common.event.IndexSelectionModel;
import com.solvovia.common.io.Source;
import com.solvovia.common.io.SourceListener;
import com.solvovia.common.undoable.ChangeManager;
import com.solvovia.common.undoable.IChangeManager;
import com.solvovia.common.util.Callback;

import java.io.IOException;
import java.util.List;

/**
 * Provides uniform access to a set of <code>SequenceModel</code> objects
 * that are part of the same document or file.
 * 
 */
public interface SequenceManager extends IChangeManager, SequenceList
{
	String getName();
	void setName( String name );
	/**
	 * Redeclares methods of SequenceList with the same contract.
	 */
	List<SequenceModel> getSequences();
	
	Source getSource();
	void setSource( String source );

	void addSourceListener( SourceListener listener );

	void removeSourceListener( SourceListener listener );

	/**
	 * @return the hasChanged
	 */
	boolean hasChanged();
	
	/**
	 * @param hasChanged the hasChanged to set
	 */
	void setHasChanged( boolean hasChanged );

	/**
	 * Adds a callback to be executed after the document has changed.
	 */
	void addDocChangeCallback( Callback l );

	void removeDocChangeCallback( Callback l );

	/**
	 * Returns the callbacks registered through addDocChangeCallback.
	 */
	List<Callback> getDocChangeListeners();
	
	void saveSource() throws IOException;
	
	/**
	 * @return The <code>IndexSelectionModel</code> used for selecting
	 * sequences.
	 */
	IndexSelectionModel getSelectionModel();
	
	void setSelectionModel( IndexSelectionModel selectionModel );

	List<SequenceModel> getSelectedSequences();
	
	/**
	 * @return The <code>ChangeManager</code> for this sequence list.
	 */
	ChangeManager getChangeManager();
}
