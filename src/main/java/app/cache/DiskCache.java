/*
 * Maps a Key to a cached File, and stores a WriteRequest under a Key.
 */
package app.cache;

import java.io.File;

import load.Key;

import writer.WriteRequest;

public interface DiskCache {
	File get2(final Key key);
	void put2(final Key key, final WriteRequest writeRequest);
}
