package model;

/**
 * One keyframe of an animatable value: its start and end values over its frames. It is single
 * (static) when it does not change.
 */
public class Entry {
    public final Object startValue;
    public final Object endValue;
    public final float startFrame;
    public final Float endFrame;

    public Entry(Object startValue, Object endValue, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A keyframe that holds one value throughout. */
    public Entry(Object value) {
        this(value, value, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public boolean isSingle() {
        return startValue == endValue;
    }
}
