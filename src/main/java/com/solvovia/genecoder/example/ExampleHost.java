/*
 * Reads every file named on the command line through GeneCoderIOBridge and prints a summary line
 * for each sequence, plus a frame-0 translation for DNA. It then puts all the sequences into one
 * manager inside a new container and fixes the selection at index 0 in both the container and that
 * manager. Only after that is ExamplePlugin given its data, checked by ActionDoValidator and, if
 * allowed, run. Any failure prints one line to standard error and ends the process with status 1.
 */
package com.solvovia.genecoder.example;

import com.solvovia.genecoder.bio.MolecularBiology;
import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceDataImpl;
import com.solvovia.genecoder.io.ExamplePlugin;
import com.solvovia.genecoder.io.GeneCoderIOBridge;
import com.solvovia.genecoder.plugin.ActionDoValidator;
import com.solvovia.genecoder.plugin.PluginActionAdapter;
import com.solvovia.genecoder.plugin.PluginActionListenerWrapper;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Plays the host program's part: reads the GenBank files named on the
 * command line, prints each sequence, opens them in one SequenceManager and
 * runs ExamplePlugin on the first one as a menu item does.
 * 
 */
public class ExampleHost
{
	public static void main( String[] args )
	{
		if( args.length == 0 )
		{
			// exit never returns, so the loop below runs only when at least one file is named.
			exit( "Usage: ExampleHost GENBANK_FILE..." );
		}
		List<Sequence> seqs = new ArrayList<Sequence>();
		for( String arg : args )
		{
			try
			{
				seqs.addAll( GeneCoderIOBridge.getGeneCoderIOBridge().readSequence( new File( arg ) ) );
			}
			catch( Exception e )
			{
				// Follows the cause chain to its innermost link, so the message comes from the
				// error underneath rather than from any exception that wraps it.
				Throwable cause = e;
				while( cause.getCause() != null )
				{
					cause = cause.getCause();
				}
				// One unreadable file stops the whole run, and nothing from the files after it is
				// read.
				exit( "Cannot read " + arg + ": " + cause.getMessage() );
			}
		}
		if( seqs.isEmpty() )
		{
			// Files can be read and still give no records. Stopping here keeps index 0 valid for
			// the selections set below.
			exit( "No sequence in " + String.join( ", ", args ) );
		}
		
		for( Sequence seq : seqs )
		{
			// Any type other than DNA, including an unknown type, is printed as "Protein".
			boolean dna = seq.getType() == Sequence.SEQUENCE_TYPE_DNA;
			System.out.println( seq.getSequenceName() + ": " + ( dna ? "DNA" : "Protein" ) + 
				", " + seq.getRegions().size() + " regions, stats " + 
				new TreeMap<String, Object>( seq.getSequenceStats().getSequenceStats() ) );
			if( dna )
			{
				System.out.println( "  frame 0: " + 
					MolecularBiology.getMolecularBiology().translate( seq.getSequence(), 0 ) );
			}
		}
		
		ExampleSequenceManagerContainer container = new ExampleSequenceManagerContainer();
		container.addSequences( seqs );
		// Both fixed selections point at element 0, which is the first sequence of the first file,
		// since all sequences share the one manager.
		container.setSelectionModel( () -> 0 );
		container.getSequenceManagers().get( 0 ).setSelectionModel( () -> 0 );
		
		ExamplePlugin plugin = new ExamplePlugin();
		plugin.setSequenceData( new SequenceDataImpl( container ) );
		boolean canDo = new ActionDoValidator( container ).canDo( plugin );
		System.out.println( plugin.getName() + " can run: " + canDo );
		if( canDo )
		{
			new PluginActionListenerWrapper( plugin, new PluginActionAdapter() ).actionPerformed( 
				new ActionEvent( container, ActionEvent.ACTION_PERFORMED, plugin.getName() ) );
		}
	}
	
	/**
	 * Prints to standard error and exits with status 1, so the caller never continues past a call
	 * to it.
	 */
	private static void exit( String message )
	{
		System.err.println( message );
		System.exit( 1 );
	}
}
