package com.solvovia.genecoder.bio.restriction;

//TODO, should have more events, however this event is all that is required to 
// trigger the finder to introspect its collection and implement the rest of 
// the interface for its purpose

/** An interface for getting alerted to changes to a RestrictionEnzymeLibrary. */
public interface LibraryListener
{
	/**
	 * Carries no change details, so the listener must re-read the whole library.
	 */
	public void libraryChanged( final RestrictionEnzymeLibrary lib );
}
