package shape;

import com.google.android.material.shape.CornerTreatment;

/** How a shape's corner is drawn (Material's CornerTreatment). */
public class Corner extends CornerTreatment {
}
