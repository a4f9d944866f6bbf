/*
 * Resolves key codes once, when the class is initialized. The static block feeds fixed integers to
 * ObjectEquality.keyCode one at a time and to CodeGroups.group five at a time, in a set order. It
 * keeps thirteen keyCode results in the fields codeA to codeM and sets unset to 0. isSame compares
 * two such long codes by numeric value.
 */
package unnamed;

/**
 * Key code constants resolved when the class is loaded.
 */
public abstract class CodeConstants {

    /**
     * Plain numeric equality on the long codes; for example, isSame(codeA, codeA) is true.
     */
    public static final boolean isSame(long o1, long o2) {
        return o1 == o2;
    }

    static {
        // Static finals may be assigned here before their declarations further down, because an
        // assignment by simple name is an allowed forward reference. Each one must be assigned
        // exactly once in this block or the class does not compile.
        unset = 0;
        ObjectEquality.keyCode(0);
        ObjectEquality.keyCode(1);
        ObjectEquality.keyCode(2);
        ObjectEquality.keyCode(3);
        // Stored codes take the long returned by keyCode for their argument; here codeA holds the
        // result for 4.
        codeA = ObjectEquality.keyCode(4);
        // Each group call takes exactly five integers. The argument lists are not in ascending
        // order across calls, so each list and the order of the calls must be kept as written.
        CodeGroups.group(259, 260, 261, 262, 263);
        CodeGroups.group(280, 281, 282, 283, 5);
        ObjectEquality.keyCode(6);
        
        codeB = ObjectEquality.keyCode(19);
        codeC = ObjectEquality.keyCode(20);
        codeD = ObjectEquality.keyCode(21);
        codeE = ObjectEquality.keyCode(22);
        codeF = ObjectEquality.keyCode(23);
        CodeGroups.group(268, 269, 270, 271, 24);
        CodeGroups.group(25, 26, 27, 28, 7);
        CodeGroups.group(8, 9, 10, 11, 12);
        CodeGroups.group(13, 14, 15, 16, 81);
        CodeGroups.group(69, 17, 70, 18, 29);
        CodeGroups.group(30, 31, 32, 33, 34);
        CodeGroups.group(35, 36, 37, 38, 39);
        CodeGroups.group(40, 41, 42, 43, 44);
        CodeGroups.group(45, 46, 47, 48, 49);
        CodeGroups.group(50, 51, 52, 53, 54);
        CodeGroups.group(55, 56, 57, 58, 59);
        ObjectEquality.keyCode(60);
        
        codeG = ObjectEquality.keyCode(61);
        codeH = ObjectEquality.keyCode(62);
        ObjectEquality.keyCode(63);
        ObjectEquality.keyCode(64);
        ObjectEquality.keyCode(65);
        codeI = ObjectEquality.keyCode(66);
        ObjectEquality.keyCode(67);
        ObjectEquality.keyCode(112);
        
        codeJ = ObjectEquality.keyCode(111);
        CodeGroups.group(113, 114, 115, 116, 117);
        CodeGroups.group(118, 119, 120, 121, 122);
        CodeGroups.group(123, 124, 277, 278, 279);

        CodeGroups.group(68, 71, 72, 76, 73);
        CodeGroups.group(74, 75, 77, 78, 79);
        ObjectEquality.keyCode(80);
        ObjectEquality.keyCode(82);
        ObjectEquality.keyCode(83);
        ObjectEquality.keyCode(84);

        codeK = ObjectEquality.keyCode(92);
        codeL = ObjectEquality.keyCode(93);
        CodeGroups.group(94, 95, 96, 97, 98);
        CodeGroups.group(99, 100, 101, 102, 103);
        CodeGroups.group(104, 105, 106, 107, 108);
        CodeGroups.group(109, 110, 188, 189, 190);
        CodeGroups.group(191, 192, 193, 194, 195);
        CodeGroups.group(196, 197, 198, 199, 200);
        CodeGroups.group(201, 202, 203, 125, 131);
        CodeGroups.group(132, 133, 134, 135, 136);
        CodeGroups.group(137, 138, 139, 140, 141);
        CodeGroups.group(142, 143, 144, 145, 146);
        CodeGroups.group(147, 148, 149, 150, 151);
        CodeGroups.group(152, 153, 154, 155, 156);

        ObjectEquality.keyCode(157);
        ObjectEquality.keyCode(158);
        ObjectEquality.keyCode(159);
        codeM = ObjectEquality.keyCode(160);
        CodeGroups.group(161, 162, 163, 126, 127);
        CodeGroups.group(85, 86, 130, 87, 88);
        CodeGroups.group(89, 90, 128, 222, 129);
        CodeGroups.group(226, 272, 273, 274, 275);
        CodeGroups.group(91, 164, 165, 166, 167);
        CodeGroups.group(168, 169, 170, 171, 172);
        CodeGroups.group(173, 174, 175, 176, 177);
        CodeGroups.group(178, 179, 180, 181, 182);
        CodeGroups.group(183, 184, 185, 186, 187);
        CodeGroups.group(204, 205, 206, 207, 208);
        CodeGroups.group(209, 210, 211, 212, 213);
        CodeGroups.group(214, 215, 216, 217, 218);
        CodeGroups.group(219, 220, 221, 223, 224);
        CodeGroups.group(276, 225, 229, 230, 231);
        CodeGroups.group(232, 233, 234, 235, 236);
        CodeGroups.group(237, 238, 239, 240, 241);
        CodeGroups.group(242, 243, 244, 245, 246);
        CodeGroups.group(247, 248, 249, 250, 251);
        CodeGroups.group(252, 253, 254, 255, 256);
        CodeGroups.group(257, 258, 264, 265, 266);
        CodeGroups.group(267, 284, 285, 286, 287);
        ObjectEquality.keyCode(288);
    }

    /**
     * unset is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant. Reading it therefore also runs the block.
     */
    public static final int unset;

    /**
     * Each long field below is assigned once, from a single keyCode call in the static block.
     */
    public static final long codeA;

    public static final long codeB;

    public static final long codeC;

    public static final long codeD;

    public static final long codeE;

    public static final long codeF;

    public static final long codeG;

    public static final long codeH;

    public static final long codeI;

    public static final long codeJ;

    public static final long codeK;

    public static final long codeL;

    public static final long codeM;
}
