package com.IxdeRex.ICD9CodeSearch;

/**
 * A compile-time constant, so code testing it has the value fixed when compiled.
 */
public final class BuildFlags
{
    public static final boolean ENABLED = true;
}
