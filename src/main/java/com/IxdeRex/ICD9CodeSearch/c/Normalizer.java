package com.IxdeRex.ICD9CodeSearch.c;

/**
 * Brings one search word to the form the CODE_CONCEPT_WORD stems are stored in.
 */
public interface Normalizer {

	void setInput(String word);

	void process();

	String getResult();
}
