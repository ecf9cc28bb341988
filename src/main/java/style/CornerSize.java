package style;

/** The size of a corner (Material's CornerSize). */
public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
