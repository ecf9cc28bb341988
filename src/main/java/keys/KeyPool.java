package keys;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import load.Key;

/**
 * Turns a cache Key into the name of its disk cache entry: the hex SHA-256 of what the key writes
 * into a digest (64 characters of [0-9a-f], which DiskLruCache accepts). Recent answers are kept.
 */
public final class KeyPool {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public final int kind;
    private final Map<Key, String> recent = new LinkedHashMap<Key, String>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Key, String> eldest) {
            return size() > 1000;
        }
    };

    public KeyPool(int kind) {
        this.kind = kind;
    }

    public String toSafeKey(Key key) {
        synchronized (recent) {
            String safeKey = recent.get(key);
            if (safeKey == null) {
                safeKey = digest(key);
                recent.put(key, safeKey);
            }
            return safeKey;
        }
    }

    private static String digest(Key key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(messageDigest);
            byte[] bytes = messageDigest.digest();
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
                chars[i * 2 + 1] = HEX[bytes[i] & 0xF];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
