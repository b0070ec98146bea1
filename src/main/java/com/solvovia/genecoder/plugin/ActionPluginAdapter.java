/*
 * No-op base implementation of IActionPlugin, so subclasses override only what they need. The
 * defaults give an empty name and description, type OTHER, and no icon or shortcut. Because the
 * type is OTHER, ActionDoValidator skips its sequence-type check for these plugins.
 */
package com.solvovia.genecoder.plugin;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class ActionPluginAdapter implements IActionPlugin {

    @Override
    public void doAction(PluginListener listener) throws PluginException {
    }

    public void breakDown() {
    }

    @Override
    public void doStart() {
    }

    @Override
    public String getDescription() {
	return "";
    }

    public String getName() {
	return "";
    }

    public DefinedTypes.Option getType() {
	return DefinedTypes.Option.OTHER;
    }

    @Override
    public void stopAction() {
    }

    @Override
    public ImageIcon getImageIcon() {
	return null;
    }

    @Override
    public KeyStroke getShortcut() {
	return null;
    }
}
