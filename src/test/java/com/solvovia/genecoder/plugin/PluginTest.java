/*
 * Tests whether plugins may run against a host's sequences, and how a plugin runs from a menu
 * action. host builds an ExampleSequenceManagerContainer whose one manager holds three-base
 * sequences with fixed selection models, and ActionDoValidator decides from that host, the
 * plugin's type and its required sequence count. The cases show that the type check looks at every
 * sequence in the manager, not only the selected one, and that a count of one needs a selection
 * while a count of many does not. Other tests run ExamplePlugin through
 * PluginActionListenerWrapper, show that a failing plugin's exception is kept from the caller, and
 * show that the error handler opens a dialog.
 */
package com.solvovia.genecoder.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solvovia.genecoder.bio.sequence.Sequence;
import com.solvovia.genecoder.bio.sequence.SequenceDataImpl;
import com.solvovia.genecoder.bio.sequence.SequenceFactoryBridge;
import com.solvovia.genecoder.example.ExampleSequenceManagerContainer;
import com.solvovia.genecoder.io.ExamplePlugin;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PluginTest
{
	/**
	 * The host's objects: one manager holding the sequences, selected when
	 * any are given, with the sequence at selected chosen (-1 for none).
	 */
	private static ExampleSequenceManagerContainer host( int selected, int... types )
	{
		ExampleSequenceManagerContainer container = new ExampleSequenceManagerContainer();
		List<Sequence> seqs = new ArrayList<Sequence>();
		for( int type : types )
		{
			// Every sequence is "ATG" and is named by its position: seq0, seq1 and so on.
			Sequence seq = SequenceFactoryBridge.getInstance().constructSequence( "ATG", type );
			seq.setName( "seq" + seqs.size() );
			seqs.add( seq );
		}
		// With no types, nothing is added and no selection model is set, which gives the case of
		// no manager selected.
		if( types.length > 0 )
		{
			container.addSequences( seqs );
			// The container always selects its first manager, and that manager selects the given
			// index.
			container.setSelectionModel( () -> 0 );
			container.getSequenceManagers().get( 0 ).setSelectionModel( () -> selected );
		}
		return container;
	}

	/**
	 * An anonymous adapter that only fixes the type and the required count.
	 */
	private static SequenceActionPluginAdapter plugin( DefinedTypes.Option type, SequenceCount count )
	{
		return new SequenceActionPluginAdapter()
		{
			public DefinedTypes.Option getType() { return type; }
			public SequenceCount getRequiredSequenceCount() { return count; }
		};
	}

	private static final int DNA = Sequence.SEQUENCE_TYPE_DNA;
	private static final int PROTEIN = Sequence.SEQUENCE_TYPE_PROTEIN;

	@Test
	public void examplePluginNeedsOneSelectedDnaSequence()
	{
		ExamplePlugin example = new ExamplePlugin();
		// Index 1 of two DNA sequences passes. With no selection the example plugin is refused,
		// and it is also refused when a protein is anywhere in the manager, even though index 0 is
		// DNA.
		assertTrue( new ActionDoValidator( host( 1, DNA, DNA ) ).canDo( example ) );
		assertFalse( new ActionDoValidator( host( -1, DNA, DNA ) ).canDo( example ) );
		assertFalse( new ActionDoValidator( host( 0, DNA, PROTEIN ) ).canDo( example ) );
		assertFalse( "no manager selected", new ActionDoValidator( host( 0 ) ).canDo( example ) );
	}

	@Test
	public void validatorChecksTypeAndCount()
	{
		ActionDoValidator none = new ActionDoValidator( host( 0 ) );
		// A count of zero passes with no manager at all, whatever the type, and so does a plugin
		// that is not a sequence plugin.
		assertTrue( none.canDo( plugin( DefinedTypes.Option.DNA, SequenceCount.ZERO ) ) );
		assertTrue( none.canDo( new ActionPluginAdapter() ) );

		ActionDoValidator proteins = new ActionDoValidator( host( 0, PROTEIN, PROTEIN ) );
		assertTrue( proteins.canDo( plugin( DefinedTypes.Option.PROTEIN, SequenceCount.ONE ) ) );
		// Two protein sequences refuse a DNA plugin even with count MANY.
		assertFalse( proteins.canDo( plugin( DefinedTypes.Option.DNA, SequenceCount.MANY ) ) );
		assertFalse( new ActionDoValidator( host( 0, PROTEIN, DNA ) )
			.canDo( plugin( DefinedTypes.Option.PROTEIN, SequenceCount.ONE ) ) );

		ActionDoValidator unselected = new ActionDoValidator( host( -1, PROTEIN, DNA ) );
		// With nothing selected, OTHER with count ONE is refused, but with count MANY it passes
		// despite the mixed types; a null plugin is refused.
		assertFalse( unselected.canDo( plugin( DefinedTypes.Option.OTHER, SequenceCount.ONE ) ) );
		assertTrue( unselected.canDo( plugin( DefinedTypes.Option.OTHER, SequenceCount.MANY ) ) );
		assertFalse( unselected.canDo( null ) );
	}

	@Test
	public void menuItemRunsExamplePluginOnHostSequence()
	{
		ExampleSequenceManagerContainer container = host( 1, DNA, DNA );
		ExamplePlugin example = new ExamplePlugin();
		// The plugin reads its sequences through a SequenceDataImpl over the same container.
		example.setSequenceData( new SequenceDataImpl( container ) );
		String out = captureOut( () -> new PluginActionListenerWrapper( example, new PluginActionAdapter() )
			.actionPerformed( new ActionEvent( container, ActionEvent.ACTION_PERFORMED, "run" ) ) );
		// The output starts with the selected sequence's name, then holds a fixed base string and
		// a Genbank record of it, whose ORIGIN line splits the 18 bases into groups of ten.
		assertTrue( out, out.startsWith( "seq1" + System.lineSeparator() ) );
		assertTrue( out, out.contains( "AGCTAAAAGGGGACCCTA" ) );
		assertTrue( out, out.contains( "LOCUS" ) );
		assertTrue( out, out.contains( "        1 agctaaaagg ggacccta\n//" ) );
	}

	@Test
	public void wrapperSwallowsPluginFailure()
	{
		SequenceActionPluginAdapter failing = new SequenceActionPluginAdapter()
		{
			public void doAction( PluginListener listener ) throws PluginException
			{
				throw new PluginException( "broken" );
			}
		};
		// System.err is swapped for a discarding buffer so anything printed there stays out of the
		// test output, and it is restored in finally. The test passes as long as actionPerformed
		// throws nothing, even with a null event.
		PrintStream err = System.err;
		System.setErr( new PrintStream( new ByteArrayOutputStream() ) );
		try
		{
			new PluginActionListenerWrapper( failing, new PluginActionAdapter() ).actionPerformed( null );
		}
		finally
		{
			System.setErr( err );
		}
	}

	@Test
	public void errorHandlerShowsDialogNamingThePlugin()
	{
		List<String> asked = new ArrayList<String>();
		IPlugin named = new ActionPluginAdapter()
		{
			public String getName()
			{
				asked.add( "name" );
				return "Broken";
			}
		};
		try
		{
			// Without a display, opening the dialog throws HeadlessException; the check after the
			// catch shows that the name is fetched exactly once before that.
			new PluginErrorHandler( named ).errorOccurred( "event" );
			fail( "tests run headless, so the dialog cannot open" );
		}
		catch( HeadlessException expected )
		{
		}
		assertEquals( 1, asked.size() );
	}

	/**
	 * Swaps System.out for an in-memory stream while r runs and restores it in finally, even if r
	 * throws. Returns what was printed, decoded with the platform's default charset.
	 */
	private static String captureOut( Runnable r )
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut( new PrintStream( buffer ) );
		try
		{
			r.run();
		}
		finally
		{
			System.setOut( out );
		}
		return buffer.toString();
	}
}
