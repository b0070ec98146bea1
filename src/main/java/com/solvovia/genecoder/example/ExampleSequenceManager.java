/*
 * Holds one document's SequenceModels in the order they were added, together with its own
 * ChangeManager, a changed flag and lists of list, source and doc-change listeners. The selected
 * sequence is worked out on demand from an IndexSelectionModel that the host supplies. Adding or
 * removing a sequence only changes the list. The source operations either return null or throw,
 * because this host has no file behind the document.
 */
package com.solvovia.genecoder.example;

import com.solvovia.common.event.IndexSelectionModel;
import com.solvovia.common.io.Source;
import com.solvovia.common.io.SourceListener;
import com.solvovia.common.undoable.ChangeManager;
import com.solvovia.common.util.Callback;
import com.solvovia.genecoder.bio.sequence.SequenceManager;
import com.solvovia.genecoder.bio.sequence.SequenceModel;
import com.solvovia.genecoder.bio.sequence.event.SequenceListListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The example host's list of open sequences and which one is selected.  The
 * host keeps no source file, so it has nothing to save.
 * 
 */
public class ExampleSequenceManager implements SequenceManager
{
	private String name;
	/**
	 * Starts false, and only setHasChanged changes it.
	 */
	private boolean hasChanged = false;
	/**
	 * The default model always reports -1, so getSelectedSequences returns an empty list until the
	 * host sets its own model.
	 */
	private IndexSelectionModel selectionModel = () -> -1;
	private final ChangeManager changeManager = new ChangeManager();
	private final List<SequenceModel> sequences = new ArrayList<SequenceModel>();
	private final List<SequenceListListener> listListeners = new ArrayList<SequenceListListener>();
	private final List<SourceListener> sourceListeners = new ArrayList<SourceListener>();
	private final List<Callback> docChangeCallbacks = new ArrayList<Callback>();
	
	public ExampleSequenceManager( String name )
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName( String name )
	{
		this.name = name;
	}
	
	public List<SequenceModel> getSequences()
	{
		// Returns the live list itself, so a caller that changes it changes this manager's
		// contents.
		return sequences;
	}
	
	public void addSequence( SequenceModel seq )
	{
		sequences.add( seq );
	}
	
	public void removeSequence( SequenceModel seq )
	{
		sequences.remove( seq );
	}
	
	public void addSequenceListListener( SequenceListListener l )
	{
		listListeners.add( l );
	}
	
	public void removeSequenceListListener( SequenceListListener l )
	{
		listListeners.remove( l );
	}
	
	public Collection<SequenceListListener> getSequenceListListeners()
	{
		return Collections.unmodifiableList( listListeners );
	}
	
	public Source getSource()
	{
		// Null stands for "no source", which fits setSource and saveSource throwing.
		return null;
	}
	
	public void setSource( String source )
	{
		throw new UnsupportedOperationException( "The example host keeps no source" );
	}
	
	public void saveSource()
	{
		throw new UnsupportedOperationException( "The example host keeps no source" );
	}
	
	public void addSourceListener( SourceListener listener )
	{
		sourceListeners.add( listener );
	}
	
	public void removeSourceListener( SourceListener listener )
	{
		sourceListeners.remove( listener );
	}
	
	public boolean hasChanged()
	{
		return hasChanged;
	}
	
	public void setHasChanged( boolean hasChanged )
	{
		this.hasChanged = hasChanged;
	}
	
	public void addDocChangeCallback( Callback l )
	{
		docChangeCallbacks.add( l );
	}
	
	public void removeDocChangeCallback( Callback l )
	{
		docChangeCallbacks.remove( l );
	}
	
	public List<Callback> getDocChangeListeners()
	{
		// The view is read-only, but it still shows callbacks added later.
		return Collections.unmodifiableList( docChangeCallbacks );
	}
	
	public IndexSelectionModel getSelectionModel()
	{
		return selectionModel;
	}
	
	public void setSelectionModel( IndexSelectionModel selectionModel )
	{
		this.selectionModel = selectionModel;
	}
	
	/**
	 * @return The selected sequence, or none when nothing is selected.
	 */
	public List<SequenceModel> getSelectedSequences()
	{
		// Any index other than -1 must fall within sequences. For example, a model that returns 0
		// while the list is empty makes List.get throw IndexOutOfBoundsException.
		int index = selectionModel.getSelectedIndex();
		if( index == -1 )
		{
			return Collections.emptyList();
		}
		// At most one sequence is ever reported as selected.
		return Collections.singletonList( sequences.get( index ) );
	}
	
	public ChangeManager getChangeManager()
	{
		// Each manager creates and keeps its own ChangeManager.
		return changeManager;
	}
}
