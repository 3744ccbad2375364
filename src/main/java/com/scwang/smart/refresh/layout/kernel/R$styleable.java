/*
 * Holds two constant int tables that are built once, when the class initializes, and exposed as
 * public static final fields for lookup by position.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$styleable {
    public static final int[] RefreshLayout;
    public static final int[] RefreshLayout_Layout;

    static {
        // The table is filled slot by slot, and each value's index is its position here, so
        // inserting or reordering entries shifts every later index.
        int[] iArr = new int[37];
        iArr[0] = 16842986;
        iArr[1] = 16842987;
        iArr[2] = 2130904195;
        iArr[3] = 2130904198;
        iArr[4] = 2130904199;
        iArr[5] = 2130904200;
        iArr[6] = 2130904207;
        iArr[7] = 2130904208;
        iArr[8] = 2130904209;
        iArr[9] = 2130904210;
        iArr[10] = 2130904211;
        iArr[11] = 2130904212;
        iArr[12] = 2130904213;
        iArr[13] = 2130904216;
        iArr[14] = 2130904217;
        iArr[15] = 2130904218;
        iArr[16] = 2130904219;
        iArr[17] = 2130904220;
        iArr[18] = 2130904221;
        iArr[19] = 2130904222;
        iArr[20] = 2130904223;
        iArr[21] = 2130904224;
        iArr[22] = 2130904225;
        iArr[23] = 2130904227;
        iArr[24] = 2130904228;
        iArr[25] = 2130904229;
        iArr[26] = 2130904230;
        iArr[27] = 2130904231;
        iArr[28] = 2130904232;
        iArr[29] = 2130904233;
        iArr[30] = 2130904234;
        iArr[31] = 2130904235;
        iArr[32] = 2130904236;
        iArr[33] = 2130904237;
        iArr[34] = 2130904238;
        iArr[35] = 2130904240;
        iArr[36] = 2130904241;
        // The field is assigned only after all 37 slots are set, so class initialization never
        // publishes a partly filled table.
        RefreshLayout = iArr;
        // This two-entry table is built directly with an array initializer and is independent of
        // the first table.
        RefreshLayout_Layout = new int[]{2130903780, 2130903781};
    }
}
