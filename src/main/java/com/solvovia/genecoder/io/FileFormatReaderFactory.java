package com.solvovia.genecoder.io;

import com.solvovia.genecoder.bio.sequence.Sequence;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * Reads a sequence file with the first reader that knows its format. GeneCoderIOBridge loads
 * this class by name.
 */
public class FileFormatReaderFactory {

  private static final SequenceFileFormatReader[] READERS = { new GenbankIO() };

  /**
   * @throws IOException If the file cannot be read or no reader knows its format.
   */
  public static List<Sequence> readFile(File file) throws IOException {
    for (SequenceFileFormatReader reader : READERS) {
      boolean known;
      try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
        known = reader.isFileFormat(raf, file);
      }
      if (known) {
        return reader.readFileFormat(file);
      }
    }
    throw new IOException("Unknown sequence file format: " + file);
  }
}
