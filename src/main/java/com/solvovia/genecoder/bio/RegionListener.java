package com.solvovia.genecoder.bio;

/** Interface for classes that respond to Region events. */
public interface RegionListener
{
    /**
     * Called synchronously, after the Region's new state is in place.
     */
    public void regionChanged( final RegionEvent reg );
}
