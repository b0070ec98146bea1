/*
 * Looks up FileFormatReaderFactory and GenbankIO by name and calls their static readFile and
 * writeGenbank methods by reflection, so callers need no compile-time link to those classes. The
 * lookup happens once, in a shared instance created on first use. Every reflective failure is
 * logged and rethrown wrapped in GeneCoderException.
 */
package com.solvovia.genecoder.io;

import com.solvovia.genecoder.GeneCoderException;
import com.solvovia.genecoder.bio.sequence.Sequence;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A reflective bridge to IO needed functions.  Used by plugins to read a file 
 * or convert a file.
 *
 */
public class GeneCoderIOBridge {

  private static final Logger logger = Logger.getLogger(GeneCoderIOBridge.class);
  
  /**
   * Created on the first getGeneCoderIOBridge call and reused after that.
   */
  private static GeneCoderIOBridge reader = null;
  
  private Class sequenceReaderFactory;
  private Class genbankIOClass;
  
  private GeneCoderIOBridge() throws GeneCoderException {
    try {
      // If either class cannot be loaded, the constructor throws, reader stays null, and the next
      // call tries again.
      sequenceReaderFactory = Class.forName("com.solvovia.genecoder.io.FileFormatReaderFactory");
      genbankIOClass = Class.forName("com.solvovia.genecoder.io.GenbankIO");
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw new GeneCoderException(e);
    }
  }
  
  public static GeneCoderIOBridge getGeneCoderIOBridge() {
    if (reader == null) {
      reader = new GeneCoderIOBridge();
    }
    return reader;
  }
  
  public List<Sequence> readSequence(File file) 
  throws GeneCoderException, IOException {
    List<Sequence> seqs = new ArrayList<Sequence>();
    try {
      // The null target works only because readFile is static. The raw List it returns is copied
      // into a new typed list.
      List fileSequences = (List) sequenceReaderFactory
        .getMethod("readFile", new Class[] { File.class }).invoke(null, file);
      seqs.addAll(fileSequences);
      
      return seqs;    
    } catch (Exception e) { 
      logger.error(e.getMessage(), e);
      throw new GeneCoderException(e);
    } 
  }
  
  public String convertToGenbank(Sequence seq) {
    String genbank = null;
    try {
      // Uses the same static reflective pattern as readSequence, and the result is cast to String.
      genbank = (String) genbankIOClass
        .getMethod("writeGenbank", new Class[] { Sequence.class })
        .invoke(null, seq);
      return genbank;
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw new GeneCoderException(e);
    }
  }
}
