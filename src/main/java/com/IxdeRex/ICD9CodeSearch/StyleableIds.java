package com.IxdeRex.ICD9CodeSearch;

public final class StyleableIds
{
    /**
     * Holds the one value also in StyleAttrIds. ATTR_INDEX must stay below the length of 1.
     */
    public static final int[] ATTRS = {0x7f010000};
    // Index of the single attribute in ATTRS
    public static final int ATTR_INDEX = 0;
}
