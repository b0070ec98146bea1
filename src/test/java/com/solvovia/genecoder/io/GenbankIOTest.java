/*
 * Checks Genbank conversion through GeneCoderIOBridge in both directions. A sequence is written to
 * text, checked for key lines, read back from a temporary file and compared field by field. A
 * second set of records, in the style of database entries, tests multi-line fields, partial and
 * joined locations, valueless qualifiers and protein detection. Input in another format is
 * refused.
 */
package com.solvovia.genecoder.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvovia.genecoder.GeneCoderException;
import com.solvovia.genecoder.bio.Region;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceFactoryBridge;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenbankIOTest {

  /**
   * JUnit gives each test a fresh folder and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final GeneCoderIOBridge bridge = GeneCoderIOBridge.getGeneCoderIOBridge();

  /**
   * Writes the text as UTF-8 to a new file and parses it; the result is a list because one file
   * may hold several records.
   */
  private List<Sequence> read(String text) throws IOException {
    File file = folder.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return bridge.readSequence(file);
  }

  @Test
  public void writtenGenbankReadsBackTheSameSequence() throws IOException {
    // Seven copies of the ten-base unit give 70 bp, enough to wrap onto a second ORIGIN line.
    StringBuilder bases = new StringBuilder();
    for (int i = 0; i < 7; i++) {
      bases.append("ATGCGGCCAT");
    }
    Sequence seq = SequenceFactoryBridge.getInstance()
        .constructSequence(bases.toString(), Sequence.SEQUENCE_TYPE_DNA);
    seq.setName("pTest");
    seq.setNotes("test plasmid");
    seq.setCircular(true);
    // Regions use a zero-based start and an exclusive end, so 2..10 is written as the one-based,
    // inclusive 3..10, wrapped in complement() because the direction is reverse.
    Region reverse = new Region("lacZ", 2, 10);
    reverse.setType(Region.getRegionTypeByName("gene"));
    reverse.setDirection(Region.REVERSE);
    Region cds = new Region("orf", 0, 70);
    cds.setType(Region.getRegionTypeByName("CDS"));
    // The embedded quotes are doubled on output, as the note check below expects.
    cds.setFeature("note", "say \"hi\"");
    cds.setFeature("codon_start", "1");
    seq.addRegion(reverse);
    seq.addRegion(cds);

    String gb = bridge.convertToGenbank(seq);
    assertTrue(gb, gb.startsWith("LOCUS       pTest"));
    assertTrue(gb, gb.contains(" 70 bp    DNA     circular\n"));
    assertTrue(gb, gb.contains("DEFINITION  test plasmid\n"));
    assertTrue(gb, gb.contains("     gene            complement(3..10)\n"
        + "                     /label=\"lacZ\"\n"));
    assertTrue(gb, gb.contains("/note=\"say \"\"hi\"\"\"\n"));
    // Each ORIGIN line holds up to 60 lower-case bases in groups of ten after a right-aligned,
    // one-based position, so base 61 starts the second line; "//" closes the record.
    assertTrue(gb, gb.contains("\n        1 atgcggccat atgcggccat atgcggccat atgcggccat atgcggccat"
        + " atgcggccat\n       61 atgcggccat\n//\n"));

    List<Sequence> back = read(gb);
    assertEquals(1, back.size());
    Sequence s = back.get(0);
    assertEquals("pTest", s.getSequenceName());
    assertEquals("test plasmid", s.getNotes());
    assertEquals(seq.getSequence(), s.getSequence());
    assertTrue(s.isCircular());
    assertEquals(2, s.getRegions().size());
    // Regions come back in the order they were added, with the type, direction and whole feature
    // map matching.
    for (int i = 0; i < 2; i++) {
      Region expected = seq.getRegions().get(i);
      Region actual = s.getRegions().get(i);
      assertEquals(expected.getName(), actual.getName());
      assertEquals(expected.getType(), actual.getType());
      assertEquals(expected.getStart(), actual.getStart());
      assertEquals(expected.getEnd(), actual.getEnd());
      assertEquals(expected.getDirection(), actual.getDirection());
      assertEquals(expected.getFeatures(), actual.getFeatures());
    }
  }

  @Test
  public void readsDatabaseStyleRecords() throws IOException {
    // The first record has a DEFINITION continued on an indented line, the partial markers < and
    // >, a qualifier value spread over two lines, a valueless /pseudo, and a complement(join())
    // location broken across lines. The unit "aa" in the second record marks it as protein.
    List<Sequence> seqs = read("LOCUS       SCU49845     30 bp    DNA             PLN       21-JUN-1999\n"
        + "DEFINITION  Saccharomyces cerevisiae TCP1-beta gene,\n"
        + "            partial cds.\n"
        + "ACCESSION   U49845\n"
        + "FEATURES             Location/Qualifiers\n"
        + "     CDS             <1..>20\n"
        + "                     /note=\"runs over\n"
        + "                     two lines\"\n"
        + "                     /pseudo\n"
        + "     misc_feature    complement(join(3..5,\n"
        + "                     8..12))\n"
        + "ORIGIN      \n"
        + "        1 gatcctccat atacaacggt atctccacct\n"
        + "//\n"
        + "LOCUS       P1           4 aa            linear   BCT 01-JAN-2000\n"
        + "ORIGIN\n"
        + "        1 mkvl\n"
        + "//\n");
    assertEquals(2, seqs.size());
    Sequence dna = seqs.get(0);
    assertEquals("SCU49845", dna.getSequenceName());
    assertEquals(Sequence.SEQUENCE_TYPE_DNA, dna.getType());
    // Continuation lines are joined with a single space.
    assertEquals("Saccharomyces cerevisiae TCP1-beta gene, partial cds.", dna.getNotes());
    // Position numbers and spaces are dropped, and the bases come back in upper case.
    assertEquals("GATCCTCCATATACAACGGTATCTCCACCT", dna.getSequence());
    // The LOCUS line has no circular keyword, so the sequence is linear.
    assertFalse(dna.isCircular());
    Region cds = dna.getRegions().get(0);
    assertEquals(Region.getRegionTypeByName("CDS").getId(), cds.getType());
    // The markers < and > are ignored, so <1..>20 becomes start 0 with exclusive end 20.
    assertEquals(0, cds.getStart());
    assertEquals(20, cds.getEnd());
    assertEquals("runs over two lines", cds.getFeatures().get("note"));
    // A qualifier with no value is kept as an empty string.
    assertEquals("", cds.getFeatures().get("pseudo"));
    Region misc = dna.getRegions().get(1);
    // With no label, the feature key becomes the region name.
    assertEquals("misc_feature", misc.getName());
    // The join becomes one region from its first start to its last end: one-based 3..12 gives
    // start 2 and end 12.
    assertEquals(2, misc.getStart());
    assertEquals(12, misc.getEnd());
    assertEquals(Region.REVERSE, misc.getDirection());

    Sequence protein = seqs.get(1);
    assertEquals(Sequence.SEQUENCE_TYPE_PROTEIN, protein.getType());
    assertEquals("MKVL", protein.getSequence());
  }

  @Test(expected = GeneCoderException.class)
  public void fileNotInGenbankFormatIsRefused() throws IOException {
    // FASTA-style input makes readSequence throw GeneCoderException.
    read(">fasta\nACGT\n");
  }
}
