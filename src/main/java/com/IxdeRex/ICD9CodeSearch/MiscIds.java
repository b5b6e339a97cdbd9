/*
 * Three int constants with values 0x7f060000 to 0x7f060002, ascending and contiguous.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class MiscIds
{
    public static final int MISC_7F060000 = 0x7f060000;
    public static final int MISC_7F060001 = 0x7f060001;
    public static final int MISC_7F060002 = 0x7f060002;
}
