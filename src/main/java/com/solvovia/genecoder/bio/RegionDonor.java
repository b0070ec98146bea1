package com.solvovia.genecoder.bio;

/** Objects that implement this interface are capable of returning a Region 
 * object that represents some potentially larger and more complex collection 
 * of sequence information.  This interface is currently meant just to 
 * convert a specific sequence element to a simpler class of Region, in order 
 * to increase interoperability.
 */
public interface RegionDonor
{
    /**
     * Returns the Region form of this object, for code that only handles Regions.
     */
    public Region getRegion();
}
