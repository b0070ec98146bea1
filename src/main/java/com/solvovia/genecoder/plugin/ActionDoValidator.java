/*
 * Decides whether an action plugin may run against the current selection in a
 * SequenceManagerContainer. With no manager selected, non-sequence actions pass, and sequence
 * actions pass only if they need ZERO sequences. Otherwise, DNA and PROTEIN plugins also need
 * every sequence in the selected manager to have the matching type. Any sequence action that needs
 * ONE sequence needs exactly one selected sequence.
 */
package com.solvovia.genecoder.plugin;

import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceManager;
import com.solvovia.genecoder.bio.sequence.SequenceManagerContainer;
import com.solvovia.genecoder.bio.sequence.SequenceModel;

import java.util.Iterator;

public class ActionDoValidator {
    private final SequenceManagerContainer con;

    public ActionDoValidator(SequenceManagerContainer container) {
	this.con = container;
    }

    public boolean canDo(IActionPlugin plugin) {
	// A value of -1 means no manager is selected in the container.
	int sel = this.con.getSelectionModel().getSelectedIndex();
	if (sel == -1) {
	    if (plugin instanceof ISequenceActionPlugin) {
		ISequenceActionPlugin sp = (ISequenceActionPlugin) plugin;
		if (sp.getRequiredSequenceCount() == SequenceCount.ZERO) {
		    return true;
		}
		return false;
	    }
	    return true;
	}

	SequenceManager sm = this.con.getSequenceManagers().get(sel);

	// This null check comes after the manager lookup. A null plugin is refused only when a manager
	// is selected; with none selected, it reaches the return true in the branch above.
	if (plugin == null) {
	    return false;
	}

	// Switching on a null enum throws NullPointerException. The assert only reports the problem
	// earlier, and only when assertions are enabled.
	assert (plugin.getType() != null) : "Null plugin type for "
		+ plugin.getName()
		+ " - implement getType() with a DefinedTypes.Option object.";

	// DNA requires SEQUENCE_TYPE_DNA and PROTEIN SEQUENCE_TYPE_PROTEIN for every sequence in the
	// manager, not only the selected ones. Any other type skips this check.
	switch (plugin.getType()) {
	case DNA:
	    Iterator<SequenceModel> iterator = sm.getSequences().iterator();

	    while (iterator.hasNext()) {
		SequenceModel seq = iterator.next();

		if (seq.getSequence().getType() != Sequence.SEQUENCE_TYPE_DNA) {
		    return false;
		}
	    }

	    // Example: a DNA sequence action with count ONE and two selected sequences returns false.
	    // Counts TWO and MANY are not checked here and return true.
	    if (plugin instanceof ISequenceActionPlugin) {
		ISequenceActionPlugin sp = (ISequenceActionPlugin) plugin;
		if ((sp.getRequiredSequenceCount() == SequenceCount.ONE)
			&& (sm.getSelectedSequences().size() != 1)) {
		    return false;
		}
		return true;
	    }
	    return true;

	case PROTEIN:
	    iterator = sm.getSequences().iterator();

	    while (iterator.hasNext()) {
		SequenceModel seq = iterator.next();

		if (seq.getSequence().getType() != Sequence.SEQUENCE_TYPE_PROTEIN) {
		    return false;
		}
	    }

	    if (plugin instanceof ISequenceActionPlugin) {
		ISequenceActionPlugin sp = (ISequenceActionPlugin) plugin;
		if ((sp.getRequiredSequenceCount() == SequenceCount.ONE)
			&& (sm.getSelectedSequences().size() != 1)) {
		    return false;
		}
		return true;
	    }
	    return true;
	}

	// Reached for every type other than DNA and PROTEIN, such as OTHER from ActionPluginAdapter,
	// so the sequence-type scan is skipped.
	if (plugin instanceof ISequenceActionPlugin) {
	    ISequenceActionPlugin sp = (ISequenceActionPlugin) plugin;
	    if ((sp.getRequiredSequenceCount() == SequenceCount.ONE)
		    && (sm.getSelectedSequences().size() != 1)) {
		return false;
	    }
	    return true;
	}

	return true;
    }
}
