/*
 * Holds a text style's settings as final values set once by the constructor and not changed after;
 * no argument is checked, so any field, the id included, may be null.
 */
package records;

/** A text style as plain values: an id, three texts, four corner and four font settings. */
public final class StyleRecord {
    /**
     * Boxed, so it can hold null where an int could not.
     */
    public final Integer id;
    public final String title;
    public final String subtitle;
    public final String caption;
    /**
     * The corners run clockwise from the top left and, like the font settings, are kept as
     * unparsed text with no unit.
     */
    public final String cornerTopLeft;
    public final String cornerTopRight;
    public final String cornerBottomRight;
    public final String cornerBottomLeft;
    public final String fontFamily;
    public final String fontWeight;
    public final String fontSize;
    public final String fontColor;

    public StyleRecord(Integer id, String title, String subtitle, String caption, String cornerTopLeft,
                       String cornerTopRight, String cornerBottomRight, String cornerBottomLeft,
                       String fontFamily, String fontWeight, String fontSize, String fontColor) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
    }
}
