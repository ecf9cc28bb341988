package load;

import java.security.MessageDigest;

/** Identifies something stored in the disk cache; it writes its identity into a digest. */
public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
