/*
 * Plugin that is handed the SequenceData it reads sequences and selections from.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.SequenceData;

public interface ISequencePlugin extends IPlugin {
    public void setSequenceData(SequenceData seq);
}
