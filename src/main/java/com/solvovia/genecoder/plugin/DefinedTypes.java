/*
 * Holds the Option enum of plugin categories. Each constant carries a display label from getName
 * that can differ from the constant's name; for example, SEQUENCE_LIST gives "Sequence List". The
 * enclosing class has no state and is handed out as a single instance created on first request.
 */
package com.solvovia.genecoder.plugin;

public class DefinedTypes {

    public static enum Option {
	DNA("DNA"), PROTEIN("Protein"), NCBI("NCBI"), SEQUENCE_LIST(
		"Sequence List"), NONE("None"), OTHER("Other"), LIBRARY(
		"Library"), STRUCTURE("Structure"), ANALYSIS("Analysis"), EDIT(
		"Edit"), TRACE("Trace"), FILES("Files");

	private final String name;

	private Option(String name) {
	    this.name = name;
	}

	public String getName() {
	    return this.name;
	}
    }

    private static DefinedTypes defined = null;

    private DefinedTypes() {
	// Private constructor; use getDefinedTypes().
    }

    public static DefinedTypes getDefinedTypes() {
	if (defined == null) {
	    defined = new DefinedTypes();
	}

	return defined;
    }
}
