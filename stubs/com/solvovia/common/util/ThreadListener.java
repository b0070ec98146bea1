/* Stand-in for the shared com.solvovia.common library, which is not published: only what this project uses. */
package com.solvovia.common.util;

/**
 * Told when a thread of work starts and finishes, and of other events along the way.
 */
public interface ThreadListener
{
	public void threadStarted( Runnable runnable );
	public void threadFinished( Runnable runnable );
	public void notifyOfEvent( Object event );
}
