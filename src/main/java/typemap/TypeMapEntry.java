package typemap;

/** One conversion a registry knows: from one class to another (Glide's transcoder entry). */
public final class TypeMapEntry {
    public final Class from;
    public final Class to;

    public TypeMapEntry(Class from, Class to) {
        this.from = from;
        this.to = to;
    }
}
