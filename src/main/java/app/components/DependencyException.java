package app.components;

/** A component needs something that no component provides. */
public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
