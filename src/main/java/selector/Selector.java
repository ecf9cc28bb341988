package selector;

/** Picks the value of an animatable for an animation progress from 0 to 1. */
public interface Selector {
    Object getValue(float progress);
}
