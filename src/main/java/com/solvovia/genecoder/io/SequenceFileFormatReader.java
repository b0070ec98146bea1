/*
 * Contract for one sequence file format: isFileFormat tests whether an opened file matches the
 * format, and readFileFormat parses that file into sequences.
 */
package com.solvovia.genecoder.io;

import com.solvovia.genecoder.bio.sequence.Sequence;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public interface SequenceFileFormatReader {
  public boolean isFileFormat(RandomAccessFile raf, File file) throws IOException;
  public List<Sequence> readFileFormat(File file) throws IOException;
}
