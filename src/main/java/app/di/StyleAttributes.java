/*
 * Holds nine fixed int arrays of resource ids as static constants. The arrays are public and
 * mutable, so a write to any element changes it for every reader.
 */
package app.di;

public abstract class StyleAttributes {
    public static final int[] resourceIdsA = {2130969054};
    public static final int[] resourceIdsB = {2130969105, 2130969940, 2130970083, 2130970122};
    public static final int[] resourceIdsC = {2130969258};
    /**
     * resourceIdsD holds the same single id as resourceIdsC but is a separate array object, and
     * resourceIdsI matches resourceIdsE in the same way.
     */
    public static final int[] resourceIdsD = {2130969258};
    public static final int[] resourceIdsE = {2130970083};
    public static final int[] resourceIdsF = {2130968714, 2130968716, 2130969961, 2130970150, 2130970151};
    public static final int[] resourceIdsG = {2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
            2130969891, 2130969892, 2130969893, 2130969894};
    public static final int[] resourceIdsH = {2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916,
            2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925,
            2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934,
            2130969935, 2130969936};
    public static final int[] resourceIdsI = {2130970083};
}
