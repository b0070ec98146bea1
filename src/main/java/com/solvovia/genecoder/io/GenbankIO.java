/*
 * writeGenbank builds one record in four sections, LOCUS, DEFINITION, FEATURES and ORIGIN, ending
 * with a // line. Reading goes the opposite way: readFileFormat cuts the file into records at //
 * lines, readRecord sorts each record's lines by section, and readFeature turns each feature block
 * into a Region. Region bounds keep start and end in their own form across a round trip, because
 * the writer prints start+1 and the reader subtracts 1 again. The writer's name rules, quote
 * doubling and location form are the same ones the reader undoes.
 */
package com.solvovia.genecoder.io;

import com.solvovia.genecoder.bio.Region;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceFactoryBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes a Sequence as a GenBank flat file and reads GenBank files back into Sequences.
 * GeneCoderIOBridge loads this class by name.
 */
public class GenbankIO implements SequenceFileFormatReader {

  /**
   * Continuation indent for DEFINITION lines, as wide as "DEFINITION  ", so continued lines start
   * with a space and stay in that section when read.
   */
  private static final String INDENT = "            ";
  /**
   * Qualifiers line up with the location column: 5 spaces, a 15-wide key and one space make 21.
   */
  private static final String FEATURE_INDENT = "                     ";
  private static final Pattern NUMBER = Pattern.compile("\\d+");

  /**
   * Locations are 1-based and inclusive, start+1..end, inside complement(...) for a REVERSE
   * region; the bases are written in lower case, 60 a line in blocks of 10.
   */
  public static String writeGenbank(Sequence seq) {
    String text = seq.getSequence();
    boolean protein = seq.getType() == Sequence.SEQUENCE_TYPE_PROTEIN;
    // Whitespace inside the name becomes underscores, so "my plasmid" is written as "my_plasmid"
    // and stays a single token when readRecord splits the LOCUS line. A blank or null name is
    // written as "unnamed".
    String name = seq.getSequenceName() == null || seq.getSequenceName().trim().isEmpty()
        ? "unnamed" : seq.getSequenceName().trim().replaceAll("\\s+", "_");
    String notes = seq.getNotes() == null ? "" : seq.getNotes();
    StringBuilder gb = new StringBuilder();
    // Tokens come out as LOCUS, name, length, then "aa" or "bp". readRecord checks token 3 for
    // "aa" to detect protein, and looks for "circular" among all the tokens.
    gb.append(String.format("LOCUS       %-16s %11d %s    %-7s %s\n", name, text.length(),
        protein ? "aa" : "bp", protein ? "" : "DNA", seq.isCircular() ? "circular" : "linear"));
    // Line breaks in the notes become indented continuation lines, and readRecord joins them with
    // single spaces, so "a\nb" reads back as "a b".
    gb.append("DEFINITION  ").append(notes.replace("\n", "\n" + INDENT)).append('\n');
    gb.append("FEATURES             Location/Qualifiers\n");
    for (Region r : seq.getRegions()) {
      // A region with start 0 and end 30 is written as "1..30".
      String location = (r.getStart() + 1) + ".." + r.getEnd();
      if (r.getDirection() == Region.REVERSE) {
        location = "complement(" + location + ")";
      }
      gb.append(String.format("     %-15s %s\n", Region.REGION_TYPES[r.getType()].getName(),
          location));
      if (r.getName() != null) {
        // The name travels as a label qualifier, which readFeature removes and uses as the region
        // name.
        appendQualifier(gb, "label", r.getName());
      }
      for (Map.Entry<String, String> feature : r.getFeatures().entrySet()) {
        appendQualifier(gb, feature.getKey(), feature.getValue());
      }
    }
    gb.append("ORIGIN\n");
    // With 25 bases this gives one line: "        1" followed by blocks of 10, 10 and 5 letters.
    for (int i = 0; i < text.length(); i += 60) {
      gb.append(String.format("%9d", i + 1));
      for (int j = i; j < Math.min(i + 60, text.length()); j += 10) {
        gb.append(' ').append(text.substring(j, Math.min(j + 10, text.length())).toLowerCase());
      }
      gb.append('\n');
    }
    gb.append("//\n");
    return gb.toString();
  }

  private static void appendQualifier(StringBuilder gb, String key, String value) {
    // Quotes inside a value are doubled, and readFeature undoes this after stripping the outer
    // quotes.
    gb.append(FEATURE_INDENT).append('/').append(key).append("=\"")
        .append(value.replace("\"", "\"\"")).append("\"\n");
  }

  /**
   * True when the file starts with a LOCUS line.
   */
  public boolean isFileFormat(RandomAccessFile raf, File file) throws IOException {
    // Only the first line is checked. The caller opens and closes raf.
    String line = raf.readLine();
    return line != null && line.startsWith("LOCUS");
  }

  /**
   * Reads each record up to its // line into a Sequence.
   */
  public List<Sequence> readFileFormat(File file) throws IOException {
    List<Sequence> seqs = new ArrayList<Sequence>();
    try (BufferedReader in = new BufferedReader(new FileReader(file))) {
      List<String> record = new ArrayList<String>();
      String line;
      while ((line = in.readLine()) != null) {
        // Lines after the last // are never turned into a record. Blank lines are dropped so they
        // do not end up in any section.
        if (line.startsWith("//")) {
          seqs.add(readRecord(record));
          record.clear();
        } else if (!line.trim().isEmpty()) {
          record.add(line);
        }
      }
    }
    return seqs;
  }

  /**
   * Sections start at the first column; their lines go on indented.
   */
  private Sequence readRecord(List<String> lines) {
    String[] locus = lines.get(0).trim().split("\\s+");
    boolean protein = locus.length > 3 && locus[3].equals("aa");
    StringBuilder definition = new StringBuilder();
    StringBuilder bases = new StringBuilder();
    List<List<String>> features = new ArrayList<List<String>>();
    String section = "LOCUS";
    for (String line : lines) {
      // An unindented line starts a new section named by its first word. Indented lines belong to
      // whichever section came before them.
      if (!line.startsWith(" ")) {
        section = line.split("\\s+")[0];
      }
      if (section.equals("DEFINITION")) {
        // The keyword is stripped only from the line that carries it.
        String part = line.startsWith(section) ? line.substring(section.length()) : line;
        definition.append(definition.length() > 0 ? " " : "").append(part.trim());
      } else if (section.equals("FEATURES") && line.startsWith(" ")) {
        // A feature key begins at column 5; a line with a space there continues the current
        // feature. The FEATURES header itself is unindented, so it is skipped.
        if (line.length() > 5 && line.charAt(5) != ' ') {
          features.add(new ArrayList<String>());
        }
        features.get(features.size() - 1).add(line.trim());
      } else if (section.equals("ORIGIN") && line.startsWith(" ")) {
        // Removes the position numbers and block spaces, leaving only the letters.
        bases.append(line.replaceAll("[\\d\\s]", ""));
      }
    }
    // Bases are stored in upper case even though writeGenbank writes them in lower case.
    Sequence seq = SequenceFactoryBridge.getInstance().constructSequence(
        bases.toString().toUpperCase(),
        protein ? Sequence.SEQUENCE_TYPE_PROTEIN : Sequence.SEQUENCE_TYPE_DNA);
    seq.setName(locus.length > 1 ? locus[1] : "");
    seq.setNotes(definition.toString());
    seq.setCircular(Arrays.asList(locus).contains("circular"));
    for (List<String> feature : features) {
      seq.addRegion(readFeature(feature));
    }
    return seq;
  }

  /**
   * A location is taken by its outer bounds, so join(...), order(...), &lt; and &gt; all give the
   * first and the last base.
   */
  private Region readFeature(List<String> lines) {
    String[] head = lines.get(0).split("\\s+", 2);
    StringBuilder location = new StringBuilder(head.length > 1 ? head[1] : "");
    List<String> qualifiers = new ArrayList<String>();
    // Lines before the first qualifier continue a wrapped location. After that, a / line starts a
    // new qualifier only when the last one's quotes are closed; any other line is added to it
    // after a space.
    for (String line : lines.subList(1, lines.size())) {
      if (qualifiers.isEmpty() && !line.startsWith("/")) {
        location.append(line);
      } else if (line.startsWith("/") && isClosed(qualifiers)) {
        qualifiers.add(line);
      } else {
        int last = qualifiers.size() - 1;
        qualifiers.set(last, qualifiers.get(last) + " " + line);
      }
    }
    // If the location holds no number, start stays Integer.MAX_VALUE and end stays 0.
    int start = Integer.MAX_VALUE, end = 0;
    Matcher m = NUMBER.matcher(location);
    // "complement(join(5..10,20..30))" yields 5, 10, 20 and 30, giving start 4 and end 30.
    while (m.find()) {
      int n = Integer.parseInt(m.group());
      start = Math.min(start, n - 1);
      end = Math.max(end, n);
    }
    Map<String, String> values = new LinkedHashMap<String, String>();
    for (String q : qualifiers) {
      int eq = q.indexOf('=');
      // A qualifier without = gets an empty value and is keyed by the text after /.
      String value = eq < 0 ? "" : q.substring(eq + 1);
      if (value.startsWith("\"")) {
        // /note="say ""hi""" gives the value say "hi".
        value = value.substring(1, value.length() - 1).replace("\"\"", "\"");
      }
      // The map keeps qualifier order. If a key repeats, its last value wins.
      values.put(eq < 0 ? q.substring(1) : q.substring(1, eq), value);
    }
    String label = values.remove("label");
    // Without a label, the feature key becomes the region name.
    Region region = new Region(label != null ? label : head[0], start, end);
    Region.RegionType type = Region.getRegionTypeByName(head[0]);
    // An unknown key leaves the Region's default type as it is.
    if (type != null) {
      region.setType(type);
    }
    // "complement" anywhere in the location marks the whole region as REVERSE, even when only one
    // part of a join is complemented.
    if (location.indexOf("complement") >= 0) {
      region.setDirection(Region.REVERSE);
    }
    for (Map.Entry<String, String> value : values.entrySet()) {
      region.setFeature(value.getKey(), value.getValue());
    }
    return region;
  }

  /**
   * True when the last qualifier's quotes are closed, so a line starting with / begins a new one.
   */
  private static boolean isClosed(List<String> qualifiers) {
    if (qualifiers.isEmpty()) {
      return true;
    }
    String last = qualifiers.get(qualifiers.size() - 1);
    // /note="a b has one quote, so it is still open and the next line is added to it. With an even
    // count, the next / line starts a new qualifier.
    return last.chars().filter(c -> c == '"').count() % 2 == 0;
  }
}
