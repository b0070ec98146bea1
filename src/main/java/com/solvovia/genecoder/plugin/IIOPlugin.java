/*
 * Plugin that contributes a named reader for one sequence file format.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.io.SequenceFileFormatReader;

public interface IIOPlugin {

	public String getName();

	public SequenceFileFormatReader getFileFormatReader();

}
