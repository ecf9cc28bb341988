package load;

import java.util.HashMap;
import java.util.Map;

/** Named values an Encoder may read while it writes data to a file. */
public final class Options {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public Options set(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
