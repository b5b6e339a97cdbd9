package com.IxdeRex.ICD9CodeSearch;

/**
 * A final class with no members, so it holds no values and cannot be subclassed.
 */
public final class EmptyResources
{
}
