/*
 * Keeps the open documents as an ordered list of SequenceManagers. Every call to addSequences
 * creates a fresh ExampleSequenceManager that wraps each Sequence in an ExampleSequenceModel, then
 * appends it. The selected document is read through an IndexSelectionModel that the host supplies;
 * by default it reports -1. Selection listeners are stored in two separate lists.
 */
package com.solvovia.genecoder.example;

import com.solvovia.common.event.IndexSelectionModel;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceManager;
import com.solvovia.genecoder.bio.sequence.SequenceManagerContainer;
import com.solvovia.genecoder.bio.sequence.SequenceManagerSelectionListener;
import com.solvovia.genecoder.bio.sequence.SequenceSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The example host's open documents, one SequenceManager each, and which one
 * is selected.  The host has no views, so nothing changes the selection
 * but the host itself.
 * 
 */
public class ExampleSequenceManagerContainer implements SequenceManagerContainer
{
	private IndexSelectionModel selectionModel = () -> -1;
	private final List<SequenceManager> managers = new ArrayList<SequenceManager>();
	private final List<SequenceSelectionListener> selectionListeners = 
		new ArrayList<SequenceSelectionListener>();
	private final List<SequenceManagerSelectionListener> managerSelectionListeners = 
		new ArrayList<SequenceManagerSelectionListener>();
	
	public void addSequence( Sequence seq )
	{
		// Even a single sequence gets a new manager of its own.
		addSequences( Collections.singletonList( seq ) );
	}
	
	/**
	 * Opens the sequences together in a new SequenceManager.
	 */
	public void addSequences( List<Sequence> seqs )
	{
		// The name counts the managers before this one is added: with two already open, the new
		// one is "Sequences 3". An empty list still adds a manager, with no sequences in it.
		SequenceManager manager = new ExampleSequenceManager( "Sequences " + ( managers.size() + 1 ) );
		for( Sequence seq : seqs )
		{
			manager.addSequence( new ExampleSequenceModel( seq ) );
		}
		// manager is declared as SequenceManager, so this call picks the overload that appends a
		// manager, not the one taking a Sequence.
		addSequence( manager );
	}
	
	public void addSequence( SequenceManager seqMan )
	{
		managers.add( seqMan );
	}
	
	public IndexSelectionModel getSelectionModel()
	{
		return selectionModel;
	}
	
	public void setSelectionModel( IndexSelectionModel selectionModel )
	{
		this.selectionModel = selectionModel;
	}
	
	public List<SequenceManager> getSequenceManagers()
	{
		// Returns the live list, so changes made by a caller change the container.
		return managers;
	}
	
	public void addSequenceSelectionListener( SequenceSelectionListener l )
	{
		selectionListeners.add( l );
	}
	
	public void removeSequenceSelectionListener( SequenceSelectionListener l )
	{
		selectionListeners.remove( l );
	}
	
	public void addSequenceManagerSelectionListener( SequenceManagerSelectionListener l )
	{
		managerSelectionListeners.add( l );
	}
	
	public void removeSequenceManagerSelectionListener( SequenceManagerSelectionListener l )
	{
		managerSelectionListeners.remove( l );
	}
}
