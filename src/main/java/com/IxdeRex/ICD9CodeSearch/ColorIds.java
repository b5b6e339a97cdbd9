/*
 * Twenty-two int constants named after their own hex values, covering every value from 0x7f050000
 * to 0x7f050015 exactly once but listed out of numeric order. As compile-time constants they are
 * copied into reading code at compile time, so callers must be rebuilt to see a change.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class ColorIds
{
    public static final int COLOR_7F05000D = 0x7f05000d;
    public static final int COLOR_7F050011 = 0x7f050011;
    public static final int COLOR_7F050013 = 0x7f050013;
    public static final int COLOR_7F050012 = 0x7f050012;
    public static final int COLOR_7F050010 = 0x7f050010;
    public static final int COLOR_7F050002 = 0x7f050002;
    public static final int COLOR_7F050003 = 0x7f050003;
    public static final int COLOR_7F050006 = 0x7f050006;
    public static final int COLOR_7F050007 = 0x7f050007;
    public static final int COLOR_7F050009 = 0x7f050009;
    public static final int COLOR_7F050005 = 0x7f050005;
    public static final int COLOR_7F050004 = 0x7f050004;
    public static final int COLOR_7F05000C = 0x7f05000c;
    public static final int COLOR_7F05000A = 0x7f05000a;
    public static final int COLOR_7F05000B = 0x7f05000b;
    public static final int COLOR_7F05000E = 0x7f05000e;
    public static final int COLOR_7F05000F = 0x7f05000f;
    public static final int COLOR_7F050008 = 0x7f050008;
    public static final int COLOR_7F050015 = 0x7f050015;
    public static final int COLOR_7F050014 = 0x7f050014;
    public static final int COLOR_7F050001 = 0x7f050001;
    /**
     * The lowest value comes last, after 0x7f050001, so position in the list says nothing about
     * the value.
     */
    public static final int COLOR_7F050000 = 0x7f050000;
}
