/*
 * Ninety-eight int constants, each named after its own hex value, covering every value from
 * 0x7f090000 through 0x7f090061 exactly once, in an order that is not numeric. They are
 * compile-time constants, so code that reads them has the values copied in at compile time and
 * must be rebuilt to see a change. Entries have to be found by name, since position in the list
 * tells nothing about the value.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class ViewIds
{
    /**
     * The first entry sits near the top of the range; the lowest value is not reached until much
     * further down.
     */
    public static final int VIEW_7F090053 = 0x7f090053;
    /**
     * From here to 0x7f090023 the nineteen entries all lie between 0x7f090011 and 0x7f090025,
     * shuffled.
     */
    public static final int VIEW_7F090014 = 0x7f090014;
    public static final int VIEW_7F090018 = 0x7f090018;
    public static final int VIEW_7F090016 = 0x7f090016;
    public static final int VIEW_7F09001F = 0x7f09001f;
    public static final int VIEW_7F090019 = 0x7f090019;
    public static final int VIEW_7F090024 = 0x7f090024;
    public static final int VIEW_7F090025 = 0x7f090025;
    public static final int VIEW_7F090012 = 0x7f090012;
    public static final int VIEW_7F090017 = 0x7f090017;
    public static final int VIEW_7F090011 = 0x7f090011;
    public static final int VIEW_7F09001A = 0x7f09001a;
    public static final int VIEW_7F090021 = 0x7f090021;
    public static final int VIEW_7F09001E = 0x7f09001e;
    public static final int VIEW_7F090020 = 0x7f090020;
    public static final int VIEW_7F090013 = 0x7f090013;
    public static final int VIEW_7F090015 = 0x7f090015;
    public static final int VIEW_7F09001B = 0x7f09001b;
    public static final int VIEW_7F090022 = 0x7f090022;
    public static final int VIEW_7F090023 = 0x7f090023;
    /**
     * Three consecutive values, 0x7f09002b to 0x7f09002d, listed in order.
     */
    public static final int VIEW_7F09002B = 0x7f09002b;
    public static final int VIEW_7F09002C = 0x7f09002c;
    public static final int VIEW_7F09002D = 0x7f09002d;
    public static final int VIEW_7F090035 = 0x7f090035;
    public static final int VIEW_7F090039 = 0x7f090039;
    public static final int VIEW_7F090034 = 0x7f090034;
    public static final int VIEW_7F090003 = 0x7f090003;
    /**
     * These four entries are the neighbouring values 0x7f090054 to 0x7f090057, with the highest
     * listed first.
     */
    public static final int VIEW_7F090057 = 0x7f090057;
    public static final int VIEW_7F090054 = 0x7f090054;
    public static final int VIEW_7F090055 = 0x7f090055;
    public static final int VIEW_7F090056 = 0x7f090056;
    public static final int VIEW_7F09003D = 0x7f09003d;
    public static final int VIEW_7F090042 = 0x7f090042;
    public static final int VIEW_7F09002F = 0x7f09002f;
    public static final int VIEW_7F090030 = 0x7f090030;
    public static final int VIEW_7F090031 = 0x7f090031;
    public static final int VIEW_7F09002E = 0x7f09002e;
    /**
     * The top of the range starts here: 0x7f09005a to 0x7f090061 apart from 0x7f09005b, 0x7f090058
     * and 0x7f090059, which appear later.
     */
    public static final int VIEW_7F090061 = 0x7f090061;
    public static final int VIEW_7F09005E = 0x7f09005e;
    public static final int VIEW_7F090060 = 0x7f090060;
    public static final int VIEW_7F09005F = 0x7f09005f;
    public static final int VIEW_7F09005C = 0x7f09005c;
    public static final int VIEW_7F09005D = 0x7f09005d;
    public static final int VIEW_7F09005A = 0x7f09005a;
    public static final int VIEW_7F09003E = 0x7f09003e;
    public static final int VIEW_7F090005 = 0x7f090005;
    public static final int VIEW_7F09005B = 0x7f09005b;
    public static final int VIEW_7F090038 = 0x7f090038;
    public static final int VIEW_7F090036 = 0x7f090036;
    public static final int VIEW_7F09003A = 0x7f09003a;
    public static final int VIEW_7F09003C = 0x7f09003c;
    public static final int VIEW_7F090032 = 0x7f090032;
    public static final int VIEW_7F09003B = 0x7f09003b;
    public static final int VIEW_7F090033 = 0x7f090033;
    public static final int VIEW_7F090037 = 0x7f090037;
    /**
     * A block of sixteen entries covering 0x7f090043 to 0x7f090052 without gaps, in mixed order.
     */
    public static final int VIEW_7F090046 = 0x7f090046;
    public static final int VIEW_7F090052 = 0x7f090052;
    public static final int VIEW_7F090047 = 0x7f090047;
    public static final int VIEW_7F090044 = 0x7f090044;
    public static final int VIEW_7F090048 = 0x7f090048;
    public static final int VIEW_7F090049 = 0x7f090049;
    public static final int VIEW_7F090045 = 0x7f090045;
    public static final int VIEW_7F090043 = 0x7f090043;
    public static final int VIEW_7F09004A = 0x7f09004a;
    public static final int VIEW_7F09004C = 0x7f09004c;
    public static final int VIEW_7F09004E = 0x7f09004e;
    public static final int VIEW_7F09004F = 0x7f09004f;
    public static final int VIEW_7F090051 = 0x7f090051;
    public static final int VIEW_7F090050 = 0x7f090050;
    public static final int VIEW_7F09004B = 0x7f09004b;
    public static final int VIEW_7F09004D = 0x7f09004d;
    public static final int VIEW_7F090059 = 0x7f090059;
    public static final int VIEW_7F090058 = 0x7f090058;
    /**
     * The lowest value, 0x7f090000, is the seventy-fourth entry, followed by 0x7f090002 and
     * 0x7f090001.
     */
    public static final int VIEW_7F090000 = 0x7f090000;
    public static final int VIEW_7F090002 = 0x7f090002;
    public static final int VIEW_7F090001 = 0x7f090001;
    public static final int VIEW_7F090040 = 0x7f090040;
    public static final int VIEW_7F09003F = 0x7f09003f;
    /**
     * Ten entries spanning 0x7f090007 to 0x7f090010, shuffled.
     */
    public static final int VIEW_7F090010 = 0x7f090010;
    public static final int VIEW_7F09000A = 0x7f09000a;
    public static final int VIEW_7F090008 = 0x7f090008;
    public static final int VIEW_7F09000B = 0x7f09000b;
    public static final int VIEW_7F09000E = 0x7f09000e;
    public static final int VIEW_7F090007 = 0x7f090007;
    public static final int VIEW_7F090009 = 0x7f090009;
    public static final int VIEW_7F09000F = 0x7f09000f;
    public static final int VIEW_7F09000C = 0x7f09000c;
    public static final int VIEW_7F09000D = 0x7f09000d;
    public static final int VIEW_7F09001C = 0x7f09001c;
    public static final int VIEW_7F09001D = 0x7f09001d;
    public static final int VIEW_7F090041 = 0x7f090041;
    /**
     * Values 0x7f090026 to 0x7f09002a in mixed order, just below the 0x7f09002b run listed
     * earlier.
     */
    public static final int VIEW_7F090028 = 0x7f090028;
    public static final int VIEW_7F090029 = 0x7f090029;
    public static final int VIEW_7F090027 = 0x7f090027;
    public static final int VIEW_7F090026 = 0x7f090026;
    public static final int VIEW_7F09002A = 0x7f09002a;
    /**
     * The final two values sit next to 0x7f090003 and 0x7f090005, which are listed far above.
     */
    public static final int VIEW_7F090006 = 0x7f090006;
    public static final int VIEW_7F090004 = 0x7f090004;
}
