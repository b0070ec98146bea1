/*
 * Swing ActionListener that runs a sequence action's doAction with a fixed PluginListener on each
 * event. Any exception is printed to standard error and is not passed back to the caller of
 * actionPerformed.
 */
package com.solvovia.genecoder.plugin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PluginActionListenerWrapper implements ActionListener {

    private final ISequenceActionPlugin action;
    private final PluginListener listener;

    public PluginActionListenerWrapper(ISequenceActionPlugin plugin,
	    PluginListener list) {
	this.action = plugin;
	this.listener = list;
    }

    public void actionPerformed(ActionEvent e) {
	try {
	    this.action.doAction(this.listener);
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
    }
}
