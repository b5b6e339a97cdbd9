/*
 * Holds one constant whose value is also the sole entry of StyleableIds.ATTRS.
 */
package com.IxdeRex.ICD9CodeSearch;

public final class StyleAttrIds
{
    public static final int STYLE_ATTR_7F010000 = 0x7f010000;
}
