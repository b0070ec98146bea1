/*
 * Plugin that provides its user interface as one Swing panel.
 */
package com.solvovia.genecoder.plugin;

import javax.swing.JPanel;

public interface IViewPlugin extends IPlugin {
    public JPanel getView();
}
