package encoding;

/** The hex digits, for writing bytes as text. */
public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
