/*
 * Exposes the sequencing trace data held by the implementing object.
 */
package com.solvovia.genecoder.bio.sequence;

public interface SequenceTraceContainer
{
	SequencingTraceData getTraceData();
}
