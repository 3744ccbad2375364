/*
 * Holds four public constant int arrays. The first is set in its declaration; the other three are
 * assigned once in the static initializer when the class loads. final fixes each array reference,
 * not the array's contents.
 */
package com.taltedex.toolbox;

public final class R$styleable {
    public static final int[] StyleableFirst = {2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
            2130903399, 2130903400, 2130903401, 2130903402};
    public static final int[] StyleableSecond;
    public static final int[] StyleableThird;
    public static final int[] StyleableFourth;

    static {
        // The static block runs once on class load, before any field can be read, so these three
        // arrays are never observed as null.
        StyleableSecond = new int[]{2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903629, 2130903786,
                2130903787, 2130903788};
        StyleableThird = new int[]{2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850,
                2130903851, 2130903852};
        StyleableFourth = new int[]{2130903122, 2130903422, 2130903605, 2130903606, 2130903609, 2130903702, 2130903704,
                2130904006, 2130904007, 2130904008, 2130904101, 2130904484};
    }
}
