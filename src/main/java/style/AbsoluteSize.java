package style;

import android.graphics.RectF;

/** A corner size in pixels, whatever the shape's bounds. */
public final class AbsoluteSize implements CornerSize {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
