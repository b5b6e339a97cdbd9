/*
 * Forty-five int constants, each named after its own hex value, that together cover 0x7f070000
 * through 0x7f07002c with no gap and no repeat, though the list is not sorted. Being compile-time
 * constants, their values are fixed into calling code when it is compiled, so a changed value
 * needs those callers rebuilt.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class DimenIds
{
    /**
     * The list opens with 0x7f07001d rather than the lowest value, so constants have to be found
     * by name, not by position.
     */
    public static final int DIMEN_7F07001D = 0x7f07001d;
    public static final int DIMEN_7F070011 = 0x7f070011;
    public static final int DIMEN_7F070003 = 0x7f070003;
    public static final int DIMEN_7F070002 = 0x7f070002;
    /**
     * The lowest value in the class sits fifth, among 0x7f070002 to 0x7f070007, the one stretch
     * that runs mostly in order.
     */
    public static final int DIMEN_7F070000 = 0x7f070000;
    public static final int DIMEN_7F070004 = 0x7f070004;
    public static final int DIMEN_7F070005 = 0x7f070005;
    public static final int DIMEN_7F070006 = 0x7f070006;
    public static final int DIMEN_7F070007 = 0x7f070007;
    public static final int DIMEN_7F07001E = 0x7f07001e;
    public static final int DIMEN_7F070020 = 0x7f070020;
    public static final int DIMEN_7F070021 = 0x7f070021;
    public static final int DIMEN_7F070022 = 0x7f070022;
    public static final int DIMEN_7F070019 = 0x7f070019;
    public static final int DIMEN_7F070018 = 0x7f070018;
    public static final int DIMEN_7F070015 = 0x7f070015;
    public static final int DIMEN_7F070017 = 0x7f070017;
    public static final int DIMEN_7F070016 = 0x7f070016;
    public static final int DIMEN_7F07001F = 0x7f07001f;
    public static final int DIMEN_7F07000A = 0x7f07000a;
    public static final int DIMEN_7F070012 = 0x7f070012;
    public static final int DIMEN_7F07000D = 0x7f07000d;
    public static final int DIMEN_7F07000C = 0x7f07000c;
    public static final int DIMEN_7F070013 = 0x7f070013;
    public static final int DIMEN_7F070014 = 0x7f070014;
    public static final int DIMEN_7F070010 = 0x7f070010;
    public static final int DIMEN_7F070008 = 0x7f070008;
    public static final int DIMEN_7F07000F = 0x7f07000f;
    public static final int DIMEN_7F07001C = 0x7f07001c;
    public static final int DIMEN_7F07001B = 0x7f07001b;
    public static final int DIMEN_7F07000B = 0x7f07000b;
    public static final int DIMEN_7F07000E = 0x7f07000e;
    public static final int DIMEN_7F07001A = 0x7f07001a;
    /**
     * From here to 0x7f070024 the ten entries are exactly the top of the range, 0x7f070023 to
     * 0x7f07002c, in mixed order.
     */
    public static final int DIMEN_7F07002A = 0x7f07002a;
    public static final int DIMEN_7F070027 = 0x7f070027;
    public static final int DIMEN_7F070026 = 0x7f070026;
    public static final int DIMEN_7F07002B = 0x7f07002b;
    public static final int DIMEN_7F070023 = 0x7f070023;
    public static final int DIMEN_7F070029 = 0x7f070029;
    public static final int DIMEN_7F070028 = 0x7f070028;
    public static final int DIMEN_7F07002C = 0x7f07002c;
    public static final int DIMEN_7F070025 = 0x7f070025;
    public static final int DIMEN_7F070024 = 0x7f070024;
    /**
     * The last two entries, 0x7f070001 and 0x7f070009, are the only values not already listed
     * above.
     */
    public static final int DIMEN_7F070001 = 0x7f070001;
    public static final int DIMEN_7F070009 = 0x7f070009;
}
