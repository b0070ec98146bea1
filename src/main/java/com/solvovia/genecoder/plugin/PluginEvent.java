/*
 * Holds a final reference to a single Sequence that is passed along with a plugin event.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.Sequence;

public final class PluginEvent {

    private final Sequence seq;

    public PluginEvent(Sequence seq) {
	this.seq = seq;
    }

    public Sequence getSequence() {
	return this.seq;
    }
}
