/*
 * Callbacks a running plugin receives: the thread and event callbacks inherited from
 * ThreadListener, plus ways to hand back a new sequence or a source sequence manager.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.common.util.ThreadListener;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceManager;

public interface PluginListener extends ThreadListener {
	public void addSequence(Sequence seq);
	public void addSourceSequence(SequenceManager sequenceManager);
}
