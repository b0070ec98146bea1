/*
 * Gives trace arrays for A, G, C and T, the base calls as chars, base positions and size counts.
 */
package com.solvovia.genecoder.bio.sequence;

/**
 * Contains information about sequencing trace data.
 * 
 */
public interface SequencingTraceData
{
	short[] getTraceA();
	short[] getTraceG();
	short[] getTraceC();
	short[] getTraceT();
	char[] getTraceSequence();
	short[] getBasePositions();
	short getMaxTraceValue();
	int getNumberOfDataPoints();
	int getNumberOfBases();
}
