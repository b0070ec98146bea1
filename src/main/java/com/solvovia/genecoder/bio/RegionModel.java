/*
 * Declares a contract for holding a list of Regions plus one visibility setting, read and written
 * as a boolean.
 */
package com.solvovia.genecoder.bio;

import java.util.List;

public interface RegionModel {
    public void addRegion( final Region region );
    public void removeRegion( final Region region );
    
    public List<Region> getRegions();
    
    public void setRegionVisibility( final boolean show );
    public boolean getRegionVisibility();
}
