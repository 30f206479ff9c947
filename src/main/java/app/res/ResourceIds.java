/*
 * Holds thirty-nine public static int arrays and no methods, so callers read the fields directly.
 * Each array is in ascending numeric order, with any values below 2130000000 placed ahead of the
 * larger ones. Several values recur across arrays, such as the pair 2130904104 and 2130904112.
 * Inserting or removing an entry shifts the index of every later entry in that array.
 */
package app.res;

// Attribute id arrays used to read styled attributes.
public abstract class ResourceIds {
    /**
     * Twenty-seven entries, all in the larger range; the run 2130903135 through 2130903145 has no
     * gaps, so index 7 holds 2130903135 and index 17 holds 2130903145.
     */
    public static final int[] attrGroup01 = {
        2130903106,
        2130903119,
        2130903129,
        2130903130,
        2130903131,
        2130903132,
        2130903133,
        2130903135,
        2130903136,
        2130903137,
        2130903138,
        2130903139,
        2130903140,
        2130903141,
        2130903142,
        2130903143,
        2130903144,
        2130903145,
        2130903635,
        2130903636,
        2130903713,
        2130903871,
        2130903875,
        2130903953,
        2130903955,
        2130904385,
        2130904386
    };
    /**
     * Nine entries; the single small value 16843065 sits at index 0, ahead of the eight larger
     * ones, as the ascending order requires.
     */
    public static final int[] attrGroup02 = {
        16843065,
        2130903622,
        2130903662,
        2130903885,
        2130904117,
        2130904119,
        2130904358,
        2130904361,
        2130904366
    };
    public static final int[] attrGroup03 = {
        16843072,
        2130903377,
        2130903678,
        2130904104,
        2130904112
    };
    /**
     * Twenty-four entries opening with three small values, so the first larger value, 2130903127,
     * is at index 3.
     */
    public static final int[] attrGroup04 = {
        16843039,
        16843040,
        16843840,
        2130903127,
        2130903163,
        2130903164,
        2130903165,
        2130903166,
        2130903167,
        2130903169,
        2130903170,
        2130903171,
        2130903172,
        2130903609,
        2130903818,
        2130903819,
        2130903820,
        2130903974,
        2130903976,
        2130903977,
        2130903981,
        2130904104,
        2130904112,
        2130904116
    };
    /**
     * Eleven consecutive values from 2130903230 to 2130903240, so the entry at index i equals
     * 2130903230 plus i, and index 10 is the last.
     */
    public static final int[] attrGroup05 = {
        2130903230,
        2130903231,
        2130903232,
        2130903233,
        2130903234,
        2130903235,
        2130903236,
        2130903237,
        2130903238,
        2130903239,
        2130903240
    };
    /**
     * Forty-two entries: seven small values at indices 0 to 6, then thirty-five larger ones, with
     * 2130903249 at index 7.
     */
    public static final int[] attrGroup06 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130903249,
        2130903250,
        2130903254,
        2130903255,
        2130903258,
        2130903259,
        2130903260,
        2130903262,
        2130903263,
        2130903264,
        2130903265,
        2130903266,
        2130903267,
        2130903268,
        2130903273,
        2130903274,
        2130903275,
        2130903277,
        2130903293,
        2130903294,
        2130903295,
        2130903296,
        2130903297,
        2130903298,
        2130903299,
        2130903507,
        2130903623,
        2130903642,
        2130903647,
        2130904076,
        2130904104,
        2130904112,
        2130904121,
        2130904278,
        2130904293
    };
    public static final int[] attrGroup07 = {
        2130903289, 2130903292
    };
    public static final int[] attrGroup08 = {
        2130903290, 2130903849, 2130904098
    };
    public static final int[] attrGroup09 = {
        2130903161, 2130903162
    };
    /**
     * A one-entry array whose only value is also index 0 of attrGroup09, so the two arrays agree
     * at that position.
     */
    public static final int[] attrGroup10 = {2130903161};
    public static final int[] attrGroup11 = {16843017, 16843264, 2130903606};
    public static final int[] attrGroup12 = {2130903660, 2130903664};
    /**
     * Four consecutive values 2130903120 to 2130903123 followed by 2130903127, which also appears
     * in attrGroup04, attrGroup15, attrGroup17, attrGroup26, attrGroup29, attrGroup34 and
     * attrGroup35.
     */
    public static final int[] attrGroup13 = {
        2130903120,
        2130903121,
        2130903122,
        2130903123,
        2130903127
    };
    public static final int[] attrGroup14 = {
        16843296,
        16843916,
        2130903482,
        2130904128,
        2130904129,
        2130904130,
        2130904131
    };
    public static final int[] attrGroup15 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130903127,
        2130903128,
        2130903410,
        2130903490,
        2130903640,
        2130903643,
        2130903645,
        2130903646,
        2130903648,
        2130903649,
        2130904076,
        2130904104,
        2130904112,
        2130904177,
        2130904178,
        2130904344
    };
    public static final int[] attrGroup16 = {
        16842766, 2130903247, 2130904096, 2130904134
    };
    public static final int[] attrGroup17 = {
        16843277,
        2130903127,
        2130903439,
        2130903440,
        2130903441,
        2130903442,
        2130903951,
        2130904058,
        2130904413,
        2130904414,
        2130904415
    };
    /**
     * Its first four values, 16843191 through 16843194, are the same as indices 1 to 4 of
     * attrGroup15.
     */
    public static final int[] attrGroup18 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130903676,
        2130903688,
        2130903689,
        2130903696,
        2130903697,
        2130903702
    };
    public static final int[] attrGroup19 = {
        16843015,
        2130903210,
        2130903212,
        2130903214,
        2130903215,
        2130903220,
        2130903241,
        2130903256,
        2130903509,
        2130903516,
        2130904383
    };
    public static final int[] attrGroup20 = {
        2130903459,
        2130903461,
        2130903462,
        2130903464,
        2130903715
    };
    /**
     * Both values also appear in attrGroup19, at indices 5 and 10 there.
     */
    public static final int[] attrGroup21 = {2130903220, 2130904383};
    /**
     * This pair recurs in attrGroup03, attrGroup04, attrGroup06, attrGroup15, attrGroup33,
     * attrGroup34, attrGroup35 and attrGroup38, adjacent in each of them, while attrGroup28 holds
     * only 2130904104.
     */
    public static final int[] attrGroup22 = {2130904104, 2130904112};
    public static final int[] attrGroup23 = {
        2130904304,
        2130904305,
        2130904306,
        2130904307,
        2130904362,
        2130904363,
        2130904364
    };
    /**
     * Shares its last two values with attrGroup25 and differs only at index 0, where 16843958
     * takes the place of 16842804.
     */
    public static final int[] attrGroup24 = {16843958, 16844159, 2130903795};
    public static final int[] attrGroup25 = {16842804, 16844159, 2130903795};
    public static final int[] attrGroup26 = {
        2130903127,
        2130903291,
        2130903705
    };
    public static final int[] attrGroup27 = {
        2130903814,
        2130903816,
        2130903945,
        2130904186,
        2130904330
    };
    public static final int[] attrGroup28 = {
        16843093, 16843097, 16843173, 2130903817, 2130904104
    };
    public static final int[] attrGroup29 = {
        2130903080,
        2130903127,
        2130903490,
        2130903674,
        2130903675,
        2130903680,
        2130903681,
        2130903685,
        2130903686,
        2130903687,
        2130903699,
        2130903700,
        2130903701,
        2130903702,
        2130903712,
        2130903879
    };
    /**
     * Its one value is also the middle entry of attrGroup08.
     */
    public static final int[] attrGroup30 = {2130903849};
    public static final int[] attrGroup31 = {2130903168};
    public static final int[] attrGroup32 = {
        2130903405,
        2130903406,
        2130903407,
        2130903408,
        2130903409,
        2130903411,
        2130903412,
        2130903413,
        2130903414,
        2130903415
    };
    public static final int[] attrGroup33 = {
        2130903393,
        2130903394,
        2130903395,
        2130903396,
        2130903397,
        2130903398,
        2130903399,
        2130904104,
        2130904112,
        2130904177,
        2130904178
    };
    /**
     * Eight entries whose first five match the first five of attrGroup04 in the same order,
     * followed by 2130903404 and the recurring pair 2130904104 and 2130904112.
     */
    public static final int[] attrGroup34 = {
        16843039,
        16843040,
        16843840,
        2130903127,
        2130903163,
        2130903404,
        2130904104,
        2130904112
    };
    public static final int[] attrGroup35 = {
        16843039,
        2130903078,
        2130903098,
        2130903124,
        2130903127,
        2130903128,
        2130903490,
        2130903869,
        2130904104,
        2130904112
    };
    /**
     * Sixteen entries: twelve small values, then four larger ones, the first of which, 2130903593,
     * sits at index 12.
     */
    public static final int[] attrGroup36 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903593,
        2130903602,
        2130904233,
        2130904288
    };
    public static final int[] attrGroup37 = {2130904283};
    /**
     * The longest array, with seventy-four entries: seven small values at indices 0 to 6, then
     * sixty-seven larger ones, starting with the unbroken run 2130903188 to 2130903198 at indices
     * 7 to 17.
     */
    public static final int[] attrGroup38 = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130903188,
        2130903189,
        2130903190,
        2130903191,
        2130903192,
        2130903193,
        2130903194,
        2130903195,
        2130903196,
        2130903197,
        2130903198,
        2130903416,
        2130903417,
        2130903418,
        2130903419,
        2130903420,
        2130903421,
        2130903424,
        2130903425,
        2130903497,
        2130903498,
        2130903499,
        2130903500,
        2130903501,
        2130903502,
        2130903503,
        2130903504,
        2130903510,
        2130903511,
        2130903512,
        2130903513,
        2130903514,
        2130903515,
        2130903517,
        2130903518,
        2130903522,
        2130903618,
        2130903619,
        2130903620,
        2130903621,
        2130903629,
        2130903630,
        2130903631,
        2130903632,
        2130903986,
        2130903987,
        2130903988,
        2130903989,
        2130903990,
        2130904000,
        2130904001,
        2130904002,
        2130904015,
        2130904016,
        2130904017,
        2130904104,
        2130904112,
        2130904158,
        2130904159,
        2130904160,
        2130904161,
        2130904162,
        2130904163,
        2130904164,
        2130904190,
        2130904191,
        2130904192
    };
    /**
     * Three entries; 16842804 at index 0 is also the first value of attrGroup06 and attrGroup25.
     */
    public static final int[] attrGroup39 = {
        16842804, 2130903505, 2130903506
    };
}
