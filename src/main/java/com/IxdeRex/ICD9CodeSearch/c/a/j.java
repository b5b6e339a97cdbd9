package com.IxdeRex.ICD9CodeSearch.c.a;

import com.IxdeRex.ICD9CodeSearch.c.Normalizer;

import org.tartarus.snowball.ext.PorterStemmer;

/**
 * The normalizer AppUtils.normalizeWord loads by name: the Porter stem of the lower-cased word.
 */
public class j implements Normalizer {
	private final PorterStemmer stemmer = new PorterStemmer();

	@Override
	public void setInput(String word) {
		stemmer.setCurrent(word.toLowerCase());
	}

	@Override
	public void process() {
		stemmer.stem();
	}

	@Override
	public String getResult() {
		return stemmer.getCurrent();
	}
}
