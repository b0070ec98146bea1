/*
 * Unchecked exception for this library's errors, passing an optional message and cause on to
 * RuntimeException.
 */
package com.solvovia.genecoder;

public class GeneCoderException extends RuntimeException {

	static final long serialVersionUID = 4341312L;
	
	public GeneCoderException() {}
	public GeneCoderException(String message) {
		super(message);
	}
	
	public GeneCoderException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public GeneCoderException (Throwable cause) {
		super(cause);
	}

}
