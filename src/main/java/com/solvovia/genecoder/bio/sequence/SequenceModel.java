package com.solvovia.genecoder.bio.sequence;

import com.solvovia.common.event.Selectable;
import com.solvovia.genecoder.bio.RegionModel;
import com.solvovia.genecoder.bio.restriction.RestrictionSiteModel;

/**
 * Primary model class for a sequence, giving access to the sequence and
 * its selection, restriction site, region, editor and UI models.
 *
 */
public interface SequenceModel
{
	/**
	 * Returns the related sequence
	 */
	Sequence getSequence();
	
	/**
	 * Returns selectable model for selecting text in the current sequence.  
	 * <code>Selectable</code> allows Listeners to subscribe to changes in
	 * the selection model.  
	 * 
	 * @return The <code>Selectable</code>
	 */
	Selectable getSelectionModel();
	
	 /**
	  * Returns the Restriction site models.  Allows the retrieval of restriction
	  * sites and subscribing to restriction enzyme events
	  */
	 RestrictionSiteModel getRestrictionSiteModel();
	 
	 /**
	  * @return The <code>RegionModel</code> for this sequencing model.
	  */
	 RegionModel getRegionModel();
	 
	 /**
	  * Replaces the selection text with another piece.
	  * 
	  * @param replaceText
	  * @throws SequenceException If the sequence cannot be replaced
	  */
	 void replaceSelection( String replaceText ) throws SequenceException; 
	 
	 /**
	  * @return The underlying model for editing.
	  */
	 EditorModel getEditorModel();
	 
	 /**
	  * Gives the UI actions, such as the region overview and search dialog, for this sequence.
	  */
	 SequenceUIModel getUIModel();
}
