package com.solvovia.genecoder.example;

import com.solvovia.common.event.Selectable;
import com.solvovia.genecoder.bio.RegionModel;
import com.solvovia.genecoder.bio.restriction.RestrictionSiteModel;
import com.solvovia.genecoder.bio.sequence.EditorModel;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceModel;
import com.solvovia.genecoder.bio.sequence.SequenceUIModel;

/**
 * The example host's model of one open sequence.  The host has no views,
 * so it has no text selection, restriction sites, editor or UI actions.
 * 
 */
public class ExampleSequenceModel implements SequenceModel
{
	private final Sequence sequence;
	
	public ExampleSequenceModel( Sequence sequence )
	{
		this.sequence = sequence;
	}
	
	public Sequence getSequence()
	{
		return sequence;
	}
	
	public RegionModel getRegionModel()
	{
		return sequence;
	}
	
	public Selectable getSelectionModel()
	{
		return null;
	}
	
	public RestrictionSiteModel getRestrictionSiteModel()
	{
		return null;
	}
	
	public void replaceSelection( String replaceText )
	{
		throw new UnsupportedOperationException( "The example host has no text selection" );
	}
	
	public EditorModel getEditorModel()
	{
		return null;
	}
	
	public SequenceUIModel getUIModel()
	{
		return null;
	}
}
