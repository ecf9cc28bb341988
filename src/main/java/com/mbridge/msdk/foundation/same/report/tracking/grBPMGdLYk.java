package com.mbridge.msdk.foundation.same.report.tracking;

/**
 * A string pool the code reads. Its strings are hidden, so each field holds its own name.
 */
public class grBPMGdLYk {
    /** Read by ComponentInfo.toString between the provided interfaces and the mode. */
    public static String aZYXOjtIDAtIZ = "aZYXOjtIDAtIZ";

    /** A palette colour ProvisionSupplier reads. */
    public static String LvXeLekjebwue = "LvXeLekjebwue";
}
