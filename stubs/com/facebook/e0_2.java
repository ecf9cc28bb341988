/*
 * Stands for the Facebook SDK's AccessTokenManager (the SDK is not linked here): the current access
 * token, announced through the local broadcast manager, kept in the cache. e is the shared instance.
 */
package com.facebook;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class e0_2 {
    public static e0_2 e;

    public final LocalBroadcastManager broadcastManager;
    public final d0_2 cache;

    public e0_2(LocalBroadcastManager broadcastManager, d0_2 cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}
