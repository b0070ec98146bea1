/*
 * Event carrying the object that raised it and a sequence manager container, both fixed at
 * construction.
 */
package com.solvovia.genecoder.bio.sequence;

public class SequenceManagerSelectionEvent
{
	private final SequenceManagerContainer container;
	private final Object source;
	
	public SequenceManagerSelectionEvent(
		Object source, SequenceManagerContainer container)
	{
		this.source = source;
		this.container = container;
	}
	
	/**
	 * Returns the container passed to the constructor.
	 */
	public SequenceManagerContainer getSelectedSequences()
	{
		return this.container;
	}
	
	public Object getSource()
	{
		return this.source;
	}
}
