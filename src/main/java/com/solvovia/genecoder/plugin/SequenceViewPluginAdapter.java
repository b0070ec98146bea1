/*
 * Empty ISequenceViewPlugin base: it returns no component for any property, its update and
 * lifecycle hooks do nothing, and its name, description and type are null. Subclasses override
 * whatever the host reads.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.SequenceData;

import javax.swing.JComponent;

public class SequenceViewPluginAdapter implements ISequenceViewPlugin {

    @Override
    public JComponent getViewComponent(int property) {
	return null;
    }

    @Override
    public void updateComponents() {
	// Unimplemented.
    }

    @Override
    public void setSequenceData(SequenceData seq) {
	// Unimplemented.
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

    /**
     * A null type places the plugin in no DefinedTypes category until a subclass overrides this
     * method.
     */
    @Override
    public DefinedTypes.Option getType() {
	return null;
    }

    @Override
    public void breakDown() {
	// Unimplemented.
    }
}
