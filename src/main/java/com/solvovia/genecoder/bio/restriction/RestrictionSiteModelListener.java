package com.solvovia.genecoder.bio.restriction;

/**
 * Receives a RestrictionSiteModelEvent each time a RestrictionSiteModel reports a change.
 */
public interface RestrictionSiteModelListener
{
	/** Interface for responding to changes to the restriction model */
	public void modelChanged( final RestrictionSiteModelEvent rde );
}
