package com.solvovia.genecoder.bio.restriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An ordered list of restriction enzymes, empty at the start, that tells its 
    listeners of every change unless they are silenced. 
*/
public class RestrictionEnzymeLibraryImpl
	implements RestrictionEnzymeLibrary
{
	private final List<RestrictionEnz> enzymes = new ArrayList<RestrictionEnz>();
	private final List<LibraryListener> listeners = new ArrayList<LibraryListener>();
	private boolean silenced = false;

	public void addLibraryListener( final LibraryListener ll ) {
		listeners.add( ll );
	}

	public void removeLibraryListener( final LibraryListener ll ) {
		listeners.remove( ll );
	}

	public Collection<LibraryListener> getLibraryListeners() {
		return Collections.unmodifiableList( listeners );
	}

	public void setEnymeUsage( final RestrictionEnz enz, final boolean val ) {
		enz.setActive( val );
		fireLibraryChanged();
	}

	/** Returns null when no enzyme has the name. */
	public RestrictionEnz getEnzymeByName( final String name ) {
		for ( final RestrictionEnz enz : enzymes )
			if ( enz.getName().equals( name ) )
				return enz;
		return null;
	}

	public void addEnzyme( final RestrictionEnz enz ) {
		enzymes.add( enz );
		fireLibraryChanged();
	}

	public void removeEnzyme( final RestrictionEnz enz ) {
		enzymes.remove( enz );
		fireLibraryChanged();
	}

	public void setEnzyme( final int index, final RestrictionEnz enz ) {
		enzymes.set( index, enz );
		fireLibraryChanged();
	}

	/** While true, changes are made without telling the listeners. */
	public void silenceListener( final boolean val ) {
		silenced = val;
	}

	public List<RestrictionEnz> getEnzymes() {
		return Collections.unmodifiableList( enzymes );
	}

	private void fireLibraryChanged() {
		if ( silenced )
			return;
		for ( final LibraryListener ll : listeners )
			ll.libraryChanged( this );
	}
}
