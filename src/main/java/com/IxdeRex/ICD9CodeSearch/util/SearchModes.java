package com.IxdeRex.ICD9CodeSearch.util;

/**
 * Interface constants are implicitly public static final; implementing the interface lets a class
 * use them unqualified.
 */
public interface SearchModes {

	// Code Search modes
	int zeroValue = 0;

	int oneValue = 1;

	int tenValue = 10;
}
