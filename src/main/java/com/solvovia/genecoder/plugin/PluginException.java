/*
 * Checked exception for plugin failures that keeps the exception it wraps. The message-only
 * constructor wraps a new plain Exception with the same message, so getWrappedException has a
 * value for either constructor.
 */
package com.solvovia.genecoder.plugin;

public class PluginException extends Exception {

    static final long serialVersionUID = -2574897532L;

    private Exception wrappedException = null;

    public PluginException(String message) {
	super(message);
	this.wrappedException = new Exception(message);
    }

    public PluginException(Exception e) {
	super(e.getMessage());
	this.wrappedException = e;
    }
    
    public Exception getWrappedException() {
	return wrappedException;
    }
}
