/*
 * Sample sequence action that finds the sequence selected in the current manager and prints its
 * name. It then builds a fixed DNA sequence and prints it, first as raw text and then as Genbank
 * text from GeneCoderIOBridge. The host must pass in SequenceData through setSequenceData before
 * doAction runs. The other hooks are empty or return null.
 */
package com.solvovia.genecoder.io;

import com.solvovia.common.event.IndexSelectionModel;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceData;
import com.solvovia.genecoder.bio.sequence.SequenceFactoryBridge;
import com.solvovia.genecoder.bio.sequence.SequenceManager;
import com.solvovia.genecoder.bio.sequence.SequenceModel;
import com.solvovia.genecoder.plugin.DefinedTypes;
import com.solvovia.genecoder.plugin.ISequenceActionPlugin;
import com.solvovia.genecoder.plugin.PluginListener;
import com.solvovia.genecoder.plugin.SequenceCount;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Sample action. With DNA type and a count of ONE, ActionDoValidator enables it only when every
 * sequence in the selected manager is of SEQUENCE_TYPE_DNA and exactly one is selected.
 */
public class ExamplePlugin implements ISequenceActionPlugin {

  /**
   * Stays null until setSequenceData is called, and doAction dereferences it without a check.
   */
  private SequenceData sequenceData = null;

  public SequenceCount getRequiredSequenceCount() {
    return SequenceCount.ONE;
  }
  
  public void setSequenceData(SequenceData seq) {
    this.sequenceData = seq;
  }

  public void breakDown() {
  }

  public void doStart() {
  }

  public String getDescription() {
    return "An example plugin";
  }

  public String getName() {
    return "Example Action";
  }

  public DefinedTypes.Option getType() {
    return DefinedTypes.Option.DNA;
  }

  public void doAction(PluginListener listener) throws Exception {

    // Examine selection model to determine what sequence is in view:
    IndexSelectionModel model = this.sequenceData.getSequenceManagerContainer()
        .getSelectionModel();
    
    // This is an index into the container's list of sequence managers. The assert runs only when
    // the JVM has assertions enabled, so without them a -1 is passed on to the get call.
    int selection = model.getSelectedIndex();
    assert selection != -1 : "The selection should NOT be -1";

    SequenceManager sequenceManager = this.sequenceData
        .getSequenceManagerContainer().getSequenceManagers().get(selection);

    // Get selected sequence:
    IndexSelectionModel smModel = sequenceManager.getSelectionModel();
    // This is the second level of selection: which sequence within the chosen manager.
    int selectedSequenceIndex = smModel.getSelectedIndex();
    assert selectedSequenceIndex != -1 : "The selection should NOT be -1";

    SequenceModel sequenceModel = sequenceManager
        .getSequences().get(selectedSequenceIndex);

    // Print out name of sequence:
    System.out.println(sequenceModel.getSequence().getSequenceName());

    // Create a new sequence:
    System.out.println("Constructing sequence");
    // Built from a literal and not from the selected sequence, so every run prints the same
    // sequence and the same Genbank text.
    Sequence seq = SequenceFactoryBridge.getInstance().constructSequence(
        "AGCTAAAAGGGGACCCTA", Sequence.SEQUENCE_TYPE_DNA);

    System.out.println(seq.getSequence());

    // Reflective call into GenbankIO, so any failure comes back as a GeneCoderException and leaves
    // doAction.
    String genbank = GeneCoderIOBridge.getGeneCoderIOBridge()
        .convertToGenbank(seq);

    System.out.println(genbank);
  }

  /**
   * No icon and no shortcut, so the host gets null for both.
   */
  public ImageIcon getImageIcon() {
    return null;
  }

  public KeyStroke getShortcut() {
    return null;
  }

  public void stopAction() {
  }
  
  

}
