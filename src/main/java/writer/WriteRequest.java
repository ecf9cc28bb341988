package writer;

/** What DiskLruCacheWrapper.put2 writes: the data, the Encoder that writes it and its Options. */
public final class WriteRequest {
    public final Object encoder;
    public final Object data;
    public final Object options;

    public WriteRequest(Object encoder, Object data, Object options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
