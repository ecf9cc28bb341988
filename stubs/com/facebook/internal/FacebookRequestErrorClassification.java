/*
 * Stand-in for the Facebook SDK's FacebookRequestErrorClassification (the SDK is not linked here): the
 * Graph API error codes (and subcodes, null meaning all) that are "other", "transient" and "login
 * recoverable", and their messages. e is the default classification once made.
 */
package com.facebook.internal;

import java.util.Map;

public final class FacebookRequestErrorClassification {
    public static FacebookRequestErrorClassification e;

    public final Map<Integer, ?> otherErrors;
    public final Map<Integer, ?> transientErrors;
    public final Map<Integer, ?> loginRecoverableErrors;
    public final String otherRecoveryMessage;
    public final String transientRecoveryMessage;
    public final String loginRecoverableRecoveryMessage;

    public FacebookRequestErrorClassification(Map<Integer, ?> otherErrors, Map<Integer, ?> transientErrors,
            Map<Integer, ?> loginRecoverableErrors, String otherRecoveryMessage, String transientRecoveryMessage,
            String loginRecoverableRecoveryMessage) {
        this.otherErrors = otherErrors;
        this.transientErrors = transientErrors;
        this.loginRecoverableErrors = loginRecoverableErrors;
        this.otherRecoveryMessage = otherRecoveryMessage;
        this.transientRecoveryMessage = transientRecoveryMessage;
        this.loginRecoverableRecoveryMessage = loginRecoverableRecoveryMessage;
    }
}
