/*
 * Forty-five int constants named after their own hex values, covering 0x7f080000 through
 * 0x7f08002c with each value exactly once but in no numeric order. As compile-time constants their
 * values are copied into reading code when it is compiled, so changing one requires rebuilding the
 * callers.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class StringIds
{
    /**
     * The list begins mid-range at 0x7f080015; the lowest value, 0x7f080000, is the eighteenth
     * entry.
     */
    public static final int STRING_7F080015 = 0x7f080015;
    public static final int STRING_7F08000B = 0x7f08000b;
    public static final int STRING_7F080007 = 0x7f080007;
    public static final int STRING_7F080004 = 0x7f080004;
    public static final int STRING_7F080003 = 0x7f080003;
    public static final int STRING_7F08000E = 0x7f08000e;
    public static final int STRING_7F08001A = 0x7f08001a;
    public static final int STRING_7F080018 = 0x7f080018;
    public static final int STRING_7F08000C = 0x7f08000c;
    public static final int STRING_7F080010 = 0x7f080010;
    public static final int STRING_7F080009 = 0x7f080009;
    public static final int STRING_7F08000F = 0x7f08000f;
    /**
     * 0x7f08002b and 0x7f08002c, the two highest values, sit together here, well before the other
     * values above 0x7f080020.
     */
    public static final int STRING_7F08002B = 0x7f08002b;
    public static final int STRING_7F08002C = 0x7f08002c;
    public static final int STRING_7F080011 = 0x7f080011;
    public static final int STRING_7F080019 = 0x7f080019;
    public static final int STRING_7F08000A = 0x7f08000a;
    public static final int STRING_7F080000 = 0x7f080000;
    public static final int STRING_7F080002 = 0x7f080002;
    /**
     * From here to 0x7f080029 the entries run mostly upward through 0x7f08001b to 0x7f08002a, with
     * a few neighbours swapped.
     */
    public static final int STRING_7F08001B = 0x7f08001b;
    public static final int STRING_7F08001D = 0x7f08001d;
    public static final int STRING_7F08001E = 0x7f08001e;
    public static final int STRING_7F08001C = 0x7f08001c;
    public static final int STRING_7F08001F = 0x7f08001f;
    public static final int STRING_7F080020 = 0x7f080020;
    public static final int STRING_7F080021 = 0x7f080021;
    public static final int STRING_7F080022 = 0x7f080022;
    public static final int STRING_7F080023 = 0x7f080023;
    public static final int STRING_7F080025 = 0x7f080025;
    public static final int STRING_7F080024 = 0x7f080024;
    public static final int STRING_7F080026 = 0x7f080026;
    public static final int STRING_7F080027 = 0x7f080027;
    public static final int STRING_7F080028 = 0x7f080028;
    public static final int STRING_7F08002A = 0x7f08002a;
    public static final int STRING_7F080029 = 0x7f080029;
    /**
     * The closing ten entries are exactly the values not listed above, ending with 0x7f080012 and
     * 0x7f080013.
     */
    public static final int STRING_7F080001 = 0x7f080001;
    public static final int STRING_7F080005 = 0x7f080005;
    public static final int STRING_7F080006 = 0x7f080006;
    public static final int STRING_7F080008 = 0x7f080008;
    public static final int STRING_7F08000D = 0x7f08000d;
    public static final int STRING_7F080014 = 0x7f080014;
    public static final int STRING_7F080016 = 0x7f080016;
    public static final int STRING_7F080017 = 0x7f080017;
    public static final int STRING_7F080012 = 0x7f080012;
    public static final int STRING_7F080013 = 0x7f080013;
}
