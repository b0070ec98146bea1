/*
 * Carries only a reference to the RestrictionSiteModel that changed, returned by getSource.
 */
package com.solvovia.genecoder.bio.restriction;

public class RestrictionSiteModelEvent
{
	private final RestrictionSiteModel model;

	public RestrictionSiteModelEvent( final RestrictionSiteModel _model ) {
		model = _model;
	}

	public RestrictionSiteModel getSource() {
		return model;
	}
}
