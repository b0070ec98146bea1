/*
 * ErrorHandler that shows a modal error dialog naming the plugin. The event it receives is not
 * used, and the dialog has no parent window.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.common.event.ErrorHandler;

import javax.swing.JOptionPane;

public class PluginErrorHandler implements ErrorHandler {

    private final IPlugin plugin;

    public PluginErrorHandler(IPlugin p) {
	this.plugin = p;
    }

    public void errorOccurred(Object event) {
	JOptionPane.showMessageDialog(null,
		"An error occurred with " + this.plugin.getName(), "Error",
		JOptionPane.ERROR_MESSAGE);
    }
}
