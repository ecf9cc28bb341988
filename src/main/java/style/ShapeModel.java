package style;

import com.google.android.material.shape.ShapeAppearanceModel;

import shape.Corner;

/** A shape's four corners, their sizes and its four edges; build gives Material's model of it. */
public final class ShapeModel {
    public final int kind;
    public Corner topLeftCorner;
    public Corner topRightCorner;
    public Corner bottomRightCorner;
    public Corner bottomLeftCorner;
    public CornerSize topLeftSize;
    public CornerSize topRightSize;
    public CornerSize bottomRightSize;
    public CornerSize bottomLeftSize;
    public Edge topEdge;
    public Edge rightEdge;
    public Edge bottomEdge;
    public Edge leftEdge;

    public ShapeModel(int kind) {
        this.kind = kind;
    }

    /** Material's ShapeAppearanceModel with these corners, sizes and edges (unset ones default). */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        if (topLeftCorner != null) builder.setTopLeftCorner(topLeftCorner);
        if (topRightCorner != null) builder.setTopRightCorner(topRightCorner);
        if (bottomRightCorner != null) builder.setBottomRightCorner(bottomRightCorner);
        if (bottomLeftCorner != null) builder.setBottomLeftCorner(bottomLeftCorner);
        if (topLeftSize != null) builder.setTopLeftCornerSize(topLeftSize);
        if (topRightSize != null) builder.setTopRightCornerSize(topRightSize);
        if (bottomRightSize != null) builder.setBottomRightCornerSize(bottomRightSize);
        if (bottomLeftSize != null) builder.setBottomLeftCornerSize(bottomLeftSize);
        if (topEdge != null) builder.setTopEdge(topEdge);
        if (rightEdge != null) builder.setRightEdge(rightEdge);
        if (bottomEdge != null) builder.setBottomEdge(bottomEdge);
        if (leftEdge != null) builder.setLeftEdge(leftEdge);
        return builder.build();
    }
}
