/*
 * Holds a flat pool of unrelated string literals as public static fields that other code reads by
 * name; there are no methods and no instance state. The fields are not final, so they are not
 * compile-time constants: each read fetches the current value at run time, and any code can
 * reassign a field, changing what every later reader sees.
 */
package com.google.firebase.iid.tk;

/**
 * Needs no instance, because every field is static and shared across the class.
 */
public class DTbqrdTvf {
    public static String yvIkvElm = "data";
    public static String RiXWZMNmxMNW = "GD";
    public static String dkpikUg = "zzd";
    public static String FnjLPIGUDaES = "";
    public static String iaMfHoDYqWt = "report_timer";
    public static String uHYWVxzQ = "user_yob";
    public static String sVkjXlAiY = "105";
    public static String csdsP = "message";
    public static String QyRVDDtGnZqij = "ad";
    public static String KmZRyiIj = "url";
    public static String XGriUNGsoyPDdQB = "download_url";
    public static String MMLzcnQcY = "log";
    public static String iNnABTVIiLQ = "gecko-debug-tag";
    public static String dfEukxU = "name";
    public static String dYNDCizGsB = "sdk_csi_data.txt";
    public static String GecKton = "LG-Q710PL";
    public static String RveWmKihYOZjRN = "Lenovo TB-X606";
    public static String PZpHeLXZvBM = "com.sec.android.app.samsungapps";
    public static String SCYkfonuIN = "homeTier2Services";
    public static String BgeqWVcqahRT = "ty";
    public static String rmNIglVcTdfo = "Text model must have a color";
    public static String rweauI = "pack_time";
    public static String wgmKIUJDw = "ViewOptionWrapper";
    public static String VlKXJPKJdPMhvTQ = "onSkuDetailsResponse";
    public static String ZwJTZ = "mbridgeDetached";
    /**
     * A color in hex #RRGGBB form, with the leading hash included.
     */
    public static String IvxaSP = "#FFD700";
    public static String hvnCafcQ = "maroon";
    public static String laoXCiAS = "audio/eac3";
    /**
     * Ends with an ampersand, so another query parameter can be appended directly after it.
     */
    public static String selpFHP = "hb=1&";
    public static String yQBmfV = "p0";
    public static String LVDXjskpOQJPxi = "this.defaultViewModelCreationExtras";
    public static String npTV = "TAG";
    public static String NAChAYyvzQj = "V";
    public static String IiFPucDUMxUGlVq = "is_lite_sdk";
    public static String VrolufSGZHnYMag = "}";
    /**
     * Keeps its leading space and open parenthesis because it is a fragment for concatenation, and
     * the closing text has to come from elsewhere.
     */
    public static String GVtoVoDJMumLM = " object arguments (";
    /**
     * Ends with an equals sign, so the listener's value is appended right after it.
     */
    public static String eRimDdxZnEmibv = "AddPhotoItemViewModel_{clickListener_OnClickListener=";
    public static String fMsWJoJRiZ = "Number";
    public static String DCSuZwTZjNKnHq = "Effect(name=";
    public static String vzfNMxispfHoF = "unlinkToDeath";
    public static String aVFp = "gnutls";
    public static String jGzkwWlJTFjojeK = "WavExtractor";
    public static String hGhKUsdaWh = "path";
    public static String psiMNbDnJCjcNx = "ULONG";
    public static String mpvvTUlRoZJGY = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS";
    public static String BzlrKxUmQooJEu = "applicationId";
    public static String dQO = "_carrier";
    public static String kVsxxDOZUycpOjg = "<this>";
    public static String pXVeAHKPwMOtgzl = "ad_type";
    public static String qeVCiliHL = "vcct";
    /**
     * Ends with a colon and space, so the error detail follows it directly.
     */
    public static String JrdNOyD = "Encountered unexpected error in onAdScreenDismissed handler: ";
    public static String OLpxZhO = "measurement.gmscore_feature_tracking";
}
