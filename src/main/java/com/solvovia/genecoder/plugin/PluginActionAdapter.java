/*
 * Do-nothing PluginListener whose thread, event and sequence-adding callbacks all discard their
 * argument. It can be passed to doAction when nobody needs the callbacks, or subclassed to
 * override only a few of them.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceManager;

public class PluginActionAdapter implements PluginListener {

    @Override
    public void threadStarted(Runnable runnable) {
	// Ignored.
    }

    @Override
    public void threadFinished(Runnable runnable) {
	// Ignored.
    }

    @Override
    public void notifyOfEvent(Object event) {
	// Ignored.
    }

    @Override
    public void addSequence(Sequence seq) {
	// Ignored.
    }

    @Override
    public void addSourceSequence(SequenceManager sequenceManager) {
	// Ignored.
    }
}
