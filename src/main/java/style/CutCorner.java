package style;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.ShapePath;

import shape.Corner;

/** A cut corner: a straight line across the corner's size. */
public final class CutCorner extends Corner {
    private final CutCornerTreatment treatment = new CutCornerTreatment();

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        treatment.getCornerPath(shapePath, angle, interpolation, size);
    }
}
