/*
 * Stands for Compose's shapes (Java, so that the field a and the methods a(...) can share the
 * name): a = RectangleShape, a(percent) / a(size in dp) = RoundedCornerShape.
 */
package i0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape a(float size) {
        return ShapesDp.INSTANCE.rounded(size);
    }
}
