/*
 * Base plugin contract: start and tear-down hooks, a name, a description and a type category.
 */
package com.solvovia.genecoder.plugin;

public interface IPlugin {
    public void doStart();

    public String getName();

    public String getDescription();

    public DefinedTypes.Option getType();

    public void breakDown();
}
