/*
 * Declares a model that reports restriction cut sites grouped by enzyme, notifies its own
 * listeners, and supplies a LibraryListener for attaching to an enzyme library.
 */
package com.solvovia.genecoder.bio.restriction;

import java.util.List;
import java.util.Map;

public interface RestrictionSiteModel
{
	// A sophisticated structure that maps the enzyme to the CutSites on a sequence.
	public Map<RestrictionEnz,List<CutSite>> getAllRestrictionSites();

	/**
	 * Maps each enzyme to one CutSite, unlike the list-valued maps of the other getters.
	 */
	public Map<RestrictionEnz,CutSite> 
		getUniqueSites();
	public Map<RestrictionEnz,List<CutSite>> getActiveRestrictionSites();

	public void addRestrictionSiteModelListener( 
		final RestrictionSiteModelListener rdl );

	public void removeRestrictionSiteModelListener( 
		final RestrictionSiteModelListener rdl );

	public List<RestrictionSiteModelListener> 
		getRestrictionSiteModelListeners();

	public LibraryListener getRestrictionLibraryListener();

	public boolean isEnabled();
}
