package com.solvovia.genecoder.bio.restriction;

import java.util.Collection;
import java.util.List;

// Note, regarding the abstraction of data models simplifies the programming
// however, it may make implementing low level structures for optimizing
// the runtime of algorithms, i.e. RestrictionSiteFinding more 
// difficult, in particular with alerting the listener to potentially more 
// drastic changes that stem from user interface.


/** An interface for handling additions, removal and alterations 
    to a collection of restriction enzymes. 
*/
public interface RestrictionEnzymeLibrary 
{

	public void addLibraryListener( final LibraryListener ll );
	
	public void removeLibraryListener( final LibraryListener ll );
	
	public Collection<LibraryListener> getLibraryListeners();
	
	/**
	 * Turns an enzyme's use on or off.
	 */
	public void setEnymeUsage( final RestrictionEnz enz, final boolean val );

	public RestrictionEnz getEnzymeByName( final String name );
	
	public void addEnzyme( final RestrictionEnz enz );
	
	public void removeEnzyme( final RestrictionEnz enz );
		
	/**
	 * index follows the order of getEnzymes.
	 */
	public void setEnzyme( final int index, final RestrictionEnz enz );
	
	public void silenceListener( final boolean val );
	
	public List<RestrictionEnz> getEnzymes();

}
