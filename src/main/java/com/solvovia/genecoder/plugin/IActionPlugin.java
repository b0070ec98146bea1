/*
 * Plugin that runs as a user action and reports to a PluginListener, and supplies its own icon and
 * shortcut.
 */
package com.solvovia.genecoder.plugin;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public interface IActionPlugin extends IPlugin {

    public void doAction(PluginListener listener) throws Exception;

    public void stopAction();

    public ImageIcon getImageIcon();

    public KeyStroke getShortcut();
}
