package load;

import java.io.File;

/** Writes data to a file; false when it could not, and the cache then keeps nothing. */
public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
