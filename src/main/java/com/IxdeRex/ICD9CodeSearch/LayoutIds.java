/*
 * Nineteen int constants, each named after its own hex value, listed in ascending order from
 * 0x7f030000 to 0x7f030012 with no gaps. Because they are compile-time constants, callers receive
 * copies of the values when compiled and must be rebuilt to see a change.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class LayoutIds
{
    public static final int LAYOUT_7F030000 = 0x7f030000;
    public static final int LAYOUT_7F030001 = 0x7f030001;
    public static final int LAYOUT_7F030002 = 0x7f030002;
    public static final int LAYOUT_7F030003 = 0x7f030003;
    public static final int LAYOUT_7F030004 = 0x7f030004;
    public static final int LAYOUT_7F030005 = 0x7f030005;
    public static final int LAYOUT_7F030006 = 0x7f030006;
    public static final int LAYOUT_7F030007 = 0x7f030007;
    public static final int LAYOUT_7F030008 = 0x7f030008;
    public static final int LAYOUT_7F030009 = 0x7f030009;
    public static final int LAYOUT_7F03000A = 0x7f03000a;
    public static final int LAYOUT_7F03000B = 0x7f03000b;
    public static final int LAYOUT_7F03000C = 0x7f03000c;
    public static final int LAYOUT_7F03000D = 0x7f03000d;
    public static final int LAYOUT_7F03000E = 0x7f03000e;
    public static final int LAYOUT_7F03000F = 0x7f03000f;
    public static final int LAYOUT_7F030010 = 0x7f030010;
    public static final int LAYOUT_7F030011 = 0x7f030011;
    /**
     * The highest value; every value from 0x7f030000 up to here has exactly one entry.
     */
    public static final int LAYOUT_7F030012 = 0x7f030012;
}
