/*
 * Action plugin with sequence data that declares how many selected sequences ActionDoValidator
 * requires.
 */
package com.solvovia.genecoder.plugin;

public interface ISequenceActionPlugin extends ISequencePlugin, IActionPlugin {

    public SequenceCount getRequiredSequenceCount();
}
