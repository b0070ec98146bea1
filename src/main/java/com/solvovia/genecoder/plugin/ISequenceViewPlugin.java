/*
 * Sequence plugin that supplies Swing components chosen by an integer property, and refreshes them
 * on request.
 */
package com.solvovia.genecoder.plugin;

import javax.swing.JComponent;

public interface ISequenceViewPlugin extends ISequencePlugin {

    public JComponent getViewComponent(int property);

    public void updateComponents();
}
