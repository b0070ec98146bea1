/*
 * Number of selected sequences an action needs. ActionDoValidator checks only ZERO, when no
 * manager is selected, and ONE, when one is.
 */
package com.solvovia.genecoder.plugin;

public enum SequenceCount {
	ZERO, ONE, TWO, MANY
}
