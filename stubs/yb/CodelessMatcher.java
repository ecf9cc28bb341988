/*
 * Stand-in for the Facebook SDK's CodelessMatcher (the SDK is not linked here): it matches codeless event
 * bindings against the screen's views. g is the shared instance.
 */
package yb;

public final class CodelessMatcher {
    public static CodelessMatcher g;

    public CodelessMatcher() {
    }
}
