/*
 * Empty ISequenceActionPlugin base in which every method does nothing or returns null, including
 * getType and getRequiredSequenceCount. Subclasses must override getType, because once a manager
 * is selected ActionDoValidator.canDo asserts a non-null type and then switches on it.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.SequenceData;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class SequenceActionPluginAdapter implements ISequenceActionPlugin {

    @Override
    public ImageIcon getImageIcon() {
	return null;
    }

    /**
     * A null count matches neither ZERO nor ONE in canDo, so with no manager selected the action
     * stays disabled until this is overridden.
     */
    @Override
    public SequenceCount getRequiredSequenceCount() {
	return null;
    }

    @Override
    public void setSequenceData(SequenceData seq) {
	// Unimplemented
    }

    @Override
    public void doStart() {
	// Unimplemented.
    }

    @Override
    public String getDescription() {
	return null;
    }

    @Override
    public String getName() {
	return null;
    }

    @Override
    public DefinedTypes.Option getType() {
	return null;
    }

    @Override
    public void doAction(PluginListener listener) throws PluginException {
	// Unimplemented.
    }

    @Override
    public void stopAction() {
	// Unimplemented.
    }

    @Override
    public void breakDown() {
	// Unimplemented.
    }

    @Override
    public KeyStroke getShortcut() {
	return null;
    }
}
