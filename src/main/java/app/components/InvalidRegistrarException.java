package app.components;

/** A component registrar that could not be loaded; the container leaves it out. */
public class InvalidRegistrarException extends RuntimeException {
    public InvalidRegistrarException(String message) {
        super(message);
    }
}
