package com.solvovia.genecoder.bio.sequence;

import com.solvovia.genecoder.GeneCoderException;

import org.apache.log4j.Logger;

/**
 * Constructs objects that implement the Sequence interface.  The
 * implementation class is loaded by name.
 * 
 */
public class SequenceFactoryBridge
{
	private static final Logger logger = Logger.getLogger(SequenceFactoryBridge.class);
	
	private static SequenceFactoryBridge factory = null;
	
	/**
	 * Stores the Sequence implementation class for constructing sequences.
	 */
	private Class basicSequenceClass;
	
	/**
	 * Creates a new SequenceFactoryBridge
	 * 
	 * @throws GeneCoderException If the Class object for the Sequence
	 * implementation class cannot be retrieved.
	 */
	private SequenceFactoryBridge() throws GeneCoderException
	{
		/* get the class right away to catch exceptions */
		try
		{
			// Resolving the class here makes a missing implementation fail once, in getInstance,
			// rather than on every construct call.
			basicSequenceClass = Class.forName(
				"com.solvovia.genecoder.bio.sequence.BasicSequence" );
		}
		catch(Exception e)
		{
			logger.error( e.getMessage(), e );
			throw new GeneCoderException(e);
		}
	}
	
	/**
	 * Constructs a Sequence using the default constructor.
	 * 
	 * @return The Sequence
	 * @throws GeneCoderException If there is an exception constructing the
	 * Sequence
	 */
	public Sequence constructSequence() throws GeneCoderException
	{
		Sequence returnSequence = null;
		
		try
		{
			// Needs a no-argument constructor accessible from this class; any reflective failure
			// is logged and rethrown as GeneCoderException.
			returnSequence = (Sequence)basicSequenceClass.newInstance();
		}
		catch(Exception e)
		{
			logger.error( e.getMessage(), e );
			throw new GeneCoderException(e);
		}
		
		return returnSequence;
	}
	
	/**
	 * Constructs a Sequence of the given type.
	 * 
	 * @param seqType The type of Sequence.  Eg, Sequence.SEQUENCE_TYPE_DNA
	 * @return The Sequence
	 * @throws GeneCoderException If there is an exception constructing the
	 * Sequence
	 */
	public Sequence constructSequence(int seqType) throws GeneCoderException
	{
		Sequence returnSequence = null;
		
		try
		{
			// getConstructor matches parameter types exactly, so the implementation needs a public
			// constructor taking Integer, not int; seqType is boxed to fit.
			returnSequence = (Sequence)basicSequenceClass
				.getConstructor( Integer.class )
				.newInstance( seqType );
		}
		catch(Exception e)
		{
			logger.error( e.getMessage(), e );
			throw new GeneCoderException(e);
		}
		
		return returnSequence;
	}
	
	/**
	 * Constructs a Sequence from the given sequence string and type.
	 * 
	 * @param sequence The basic sequence
	 * @param seqType The type of Sequence.  Eg, Sequence.SEQUENCE_TYPE_DNA
	 * @return The Sequence
	 * @throws GeneCoderException If there is an exception constructing the
	 * Sequence
	 */
	public Sequence constructSequence( String sequence, int seqType )
		throws GeneCoderException
	{
		Sequence returnSequence = null;
		
		try
		{
			// Needs a public (String, Integer) constructor; the sequence string is passed on
			// unchanged, even if null.
			returnSequence = (Sequence)basicSequenceClass
				.getConstructor( String.class, Integer.class )
				.newInstance( sequence, seqType );
		}
		catch(Exception e)
		{
			logger.error( e.getMessage(), e );
			throw new GeneCoderException(e);
		}
		
		return returnSequence;
	}
	
	/**
	 * Constructs a Sequence as a copy of another Sequence.
	 * 
	 * @param seq The Sequence to copy
	 * @return The Sequence
	 * @throws GeneCoderException If there is an exception constructing the
	 * Sequence
	 */
	public Sequence constructSequence( Sequence seq )
		throws GeneCoderException
	{
		Sequence returnSequence = null;
		
		try
		{
			// Needs a public constructor declared with Sequence itself as the parameter type, not
			// a subtype.
			returnSequence = (Sequence)basicSequenceClass
				.getConstructor( Sequence.class )
				.newInstance( seq );
		}
		catch(Exception e)
		{
			logger.error( e.getMessage(), e );
			throw new GeneCoderException(e);
		}
		
		return returnSequence;
	}
	
	/**
	 * @return The singleton instance of the factory.
	 */
	public static SequenceFactoryBridge getInstance()
	{
		// Created on the first call; if the constructor throws, factory stays null and the next
		// call tries again.
		if( factory == null )
		{
			factory = new SequenceFactoryBridge();
		}
		
		return factory;
	}
}
