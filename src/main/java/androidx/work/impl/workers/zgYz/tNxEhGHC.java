package androidx.work.impl.workers.zgYz;

/**
 * Holds only public static String constants and no methods. None of the fields is final, so any
 * code can reassign them and every reader sees the new value.
 */
public class tNxEhGHC {
    public static String FIqNpmr = "Unknown layer type ";

    /**
     * Has the algorithm/mode/padding form used for cipher transformation names.
     */
    public static String RlsYT = "AES/ECB/PKCS7Padding";

    public static String PZP = ", c=";

    public static String imlvGLdYLqGRh = "";

    public static String sVxkkuF = "rid_n=";

    public static String wRwlWyPZAwMp = "      max";

    public static String eGNXk = "SpanStyle(color=";

    public static String PfZhxXm = "vibrator";

    public static String xeAInYNxdVBwpjw = "SDK encountered unexpected error in handling getMaxDeviceVolume() request from creative; ";

    public static String RrCHMtsNwcTjt = "gads:hide_grey_title_bar:enabled";

    public static String TeEWSORnJBmR = "SL";

    public static String VgUqfVSfsP = ") and ";

    public static String unedMNhC = ",";

    public static String FvJOZygxgqWR = "Original click listener is null";

    public static String ojPCrPeelIifwS = "Multipart method must contain at least one @Part.";

    public static String NhSYfgZK = " state change - RENDERED";

    public static String oqoo = "render_type_2";

    public static String lrIEFsXZKFdTueb = "Unpaired surrogate at index ";

    public static String htBVSOOoxFn = "InsetsValues(left=";

    public static String dhGkA = "3";

    public static String WJEppPXr = "ImageVector";

    public static String BrUgmJNYpQhHN = "sq";

    public static String MLW = "unknown";

    public static String sfRRdnQl = "token_r";

    public static String ZcGPoChkFS = "PROPFIND";

    public static String NbS = "dsf";

    /**
     * SQL selection with one placeholder; it needs exactly one selection argument.
     */
    public static String hUPhSOrLAP = "uuid = ?";

    public static String YgNMYAyRlHbxyyu = "fr";

    /**
     * Class name in internal JVM form, with slashes instead of dots.
     */
    public static String gMExoDZzYxDjv = "java/lang/Object";

    public static String WhlodykmwGpodB = "body";

    public static String JSwLVCTPrQ = "Blind mode does not allow requesting ads";

    public static String FSxRkr = "Null displayVersion";

    public static String JwYfCwoci = "view";

    public static String FsYKVeSctwVV = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
}
