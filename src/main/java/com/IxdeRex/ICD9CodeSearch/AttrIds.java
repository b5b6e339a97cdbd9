/*
 * Twenty int constants, each named after its own hex value, running in ascending order without
 * gaps from 0x7f040000 to 0x7f040013. They are compile-time constants, so code that reads them
 * gets the value copied in when it is compiled, and a changed value only reaches callers that are
 * rebuilt.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class AttrIds
{
    public static final int ATTR_7F040000 = 0x7f040000;
    public static final int ATTR_7F040001 = 0x7f040001;
    public static final int ATTR_7F040002 = 0x7f040002;
    public static final int ATTR_7F040003 = 0x7f040003;
    public static final int ATTR_7F040004 = 0x7f040004;
    public static final int ATTR_7F040005 = 0x7f040005;
    public static final int ATTR_7F040006 = 0x7f040006;
    public static final int ATTR_7F040007 = 0x7f040007;
    public static final int ATTR_7F040008 = 0x7f040008;
    public static final int ATTR_7F040009 = 0x7f040009;
    public static final int ATTR_7F04000A = 0x7f04000a;
    public static final int ATTR_7F04000B = 0x7f04000b;
    public static final int ATTR_7F04000C = 0x7f04000c;
    public static final int ATTR_7F04000D = 0x7f04000d;
    public static final int ATTR_7F04000E = 0x7f04000e;
    public static final int ATTR_7F04000F = 0x7f04000f;
    public static final int ATTR_7F040010 = 0x7f040010;
    public static final int ATTR_7F040011 = 0x7f040011;
    public static final int ATTR_7F040012 = 0x7f040012;
    public static final int ATTR_7F040013 = 0x7f040013;
}
