/*
 * Collects twelve untyped values that are later read in one of two ways. toRecord casts them to an
 * Integer and Strings for a StyleRecord, and toModel casts them to corner shapes, corner sizes and
 * edges for a ShapeModel. The string setters fill the builder for toRecord, while variant 4,
 * initCorners and setAllCorners fill it for toModel. Mixing the two ways makes the reader's casts
 * throw ClassCastException, although unset null fields pass either cast.
 */
package app.ui.bindings;

public final class StyleBuilder {
    public Object caption;
    public Object cornerBottomLeft;
    public Object cornerBottomRight;
    public Object cornerTopLeft;
    public Object cornerTopRight;
    public Object fontColor;
    public Object fontFamily;
    public Object fontSize;
    public Object fontWeight;
    public Object id;
    public Object subtitle;
    public Object title;
    public StyleBuilder() {
    }

    public StyleBuilder(int variant) {
        // Only variant 4 starts from a default shape; every other variant leaves all values unset.
        switch (variant) {
            case 4:
                this.id = new style.RoundedCorner();
                this.title = new style.RoundedCorner();
                this.subtitle = new style.RoundedCorner();
                this.caption = new style.RoundedCorner();
                // Variant 4 starts every corner at size 0, which gives square-cornered sizes until
                // setAllCorners or initCorners replaces them.
                this.cornerTopLeft = new style.AbsoluteSize(0.0f);
                this.cornerTopRight = new style.AbsoluteSize(0.0f);
                this.cornerBottomRight = new style.AbsoluteSize(0.0f);
                this.cornerBottomLeft = new style.AbsoluteSize(0.0f);
                this.fontFamily = new style.Edge(0);
                this.fontWeight = new style.Edge(0);
                this.fontSize = new style.Edge(0);
                this.fontColor = new style.Edge(0);
                return;
            default:
                return;
        }
    }

    /**
     * Returns nothing and changes no field; a null corner matches neither instanceof test and
     * passes through.
     */
    public static void checkCorner(shape.Corner corner) {
        if (!(corner instanceof style.RoundedCorner)) {
            if (corner instanceof style.CutCorner) {
                ((style.CutCorner) corner).getClass();
            }
        } else {
            ((style.RoundedCorner) corner).getClass();
        }
    }

    public records.StyleRecord toRecord() {
        // Works only after the string setters and setId; on a variant 4 builder the first cast
        // fails, because a RoundedCorner is not an Integer.
        return new records.StyleRecord((Integer) this.id, (String) this.title, (String) this.subtitle, (String) this.caption, (String) this.cornerTopLeft, (String) this.cornerTopRight, (String) this.cornerBottomRight, (String) this.cornerBottomLeft, (String) this.fontFamily, (String) this.fontWeight, (String) this.fontSize, (String) this.fontColor);
    }

    public style.ShapeModel toModel() {
        // The model from ShapeModel(0) is a base, and every slot set below overwrites what it
        // held.
        style.ShapeModel model = new style.ShapeModel(0);
        // id, title, subtitle and caption hold the corner shapes clockwise from top left; the
        // cornerX fields hold the sizes, and fontFamily, fontWeight, fontSize and fontColor hold
        // the top, right, bottom and left edges.
        model.topLeftCorner = (shape.Corner) this.id;
        model.topRightCorner = (shape.Corner) this.title;
        model.bottomRightCorner = (shape.Corner) this.subtitle;
        model.bottomLeftCorner = (shape.Corner) this.caption;
        model.topLeftSize = (style.CornerSize) this.cornerTopLeft;
        model.topRightSize = (style.CornerSize) this.cornerTopRight;
        model.bottomRightSize = (style.CornerSize) this.cornerBottomRight;
        model.bottomLeftSize = (style.CornerSize) this.cornerBottomLeft;
        model.topEdge = (style.Edge) this.fontFamily;
        model.rightEdge = (style.Edge) this.fontWeight;
        model.bottomEdge = (style.Edge) this.fontSize;
        model.leftEdge = (style.Edge) this.fontColor;
        return model;
    }

    public void setAllCorners(float size) {
        // Each corner gets its own AbsoluteSize object, so the four sizes are never the same
        // instance.
        this.cornerTopLeft = new style.AbsoluteSize(size);
        this.cornerTopRight = new style.AbsoluteSize(size);
        this.cornerBottomRight = new style.AbsoluteSize(size);
        this.cornerBottomLeft = new style.AbsoluteSize(size);
    }

    public void setCaption(String str) {
        // Stores a String, so toModel will throw when it casts this field to a corner.
        this.caption = str;
    }

    public void setCornerBottomLeft(String str) {
        this.cornerBottomLeft = str;
    }

    public void setCornerBottomRight(String str) {
        this.cornerBottomRight = str;
    }

    public void setCornerTopLeft(String str) {
        this.cornerTopLeft = str;
    }

    public void setCornerTopRight(String str) {
        this.cornerTopRight = str;
    }

    public void setFontColor(String str) {
        this.fontColor = str;
    }

    public void setFontFamily(String str) {
        this.fontFamily = str;
    }

    public void setFontSize(String str) {
        this.fontSize = str;
    }

    public void setFontWeight(String str) {
        this.fontWeight = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Example: initCorners(8f) puts the same Corner from Corners.create(0) into all four shape
     * slots and then gives each corner AbsoluteSize(8f), which is ready for toModel but not for
     * toRecord.
     */
    public void initCorners(float size) {
        shape.Corner corner = shape.Corners.create(0);
        this.id = corner;
        checkCorner(corner);
        this.title = corner;
        checkCorner(corner);
        this.subtitle = corner;
        checkCorner(corner);
        this.caption = corner;
        checkCorner(corner);
        // Replaces any size strings or earlier sizes with four new absolute sizes.
        setAllCorners(size);
    }
}
