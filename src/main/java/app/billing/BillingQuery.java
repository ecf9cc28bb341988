/*
 * Reads in-app purchase data from a billing client reached only through reflection. queryPurchases
 * gets a client instance from a static method of clientClass, calls queryMethod with "inapp",
 * passes the caller's list to queryPurchasesMethod, and returns what responseCodeMethod gives on
 * that result. A null at any step ends the chain with null. Any thrown error is handed to
 * ErrorReporter and also yields null.
 */
package app.billing;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.ErrorReporter;

public final class BillingQuery {
    public final Class resultClass;
    public final Method queryMethod;
    public final Class clientClass;
    public static final AtomicBoolean reportedOnce = new AtomicBoolean(false);
    public static BillingQuery cachedInstance = null;
    public final Method getInstanceMethod;

    public BillingQuery(Class clientClass, Class resultClass, Method getInstanceMethod, Method queryMethod, Method purchasesMethod, Method responseCodeMethod) {
        this.clientClass = clientClass;
        this.resultClass = resultClass;
        this.getInstanceMethod = getInstanceMethod;
        this.queryMethod = queryMethod;
        this.queryPurchasesMethod = purchasesMethod;
        this.responseCodeMethod = responseCodeMethod;
    }
    public final Method queryPurchasesMethod;
    public final Method responseCodeMethod;

    public final Object queryPurchases(ArrayList list) {
        Object invoke;
        Class cls = this.resultClass;
        // Once ErrorReporter marks this instance as suppressed, no reflective call is made.
        if (ErrorReporter.isSuppressed(this)) {
            return null;
        }
        try {
            // A null target is passed because getInstanceMethod is called statically.
            Object invoke2 = ReflectionUtil.invoke(this.clientClass, null, this.getInstanceMethod);
            if (invoke2 == null) {
                return null;
            }
            Object invoke3 = ReflectionUtil.invoke(cls, invoke2, this.queryMethod, "inapp");
            if (invoke3 != null && (invoke = ReflectionUtil.invoke(cls, invoke3, this.queryPurchasesMethod, list)) != null) {
                return ReflectionUtil.invoke(cls, invoke, this.responseCodeMethod);
            }
            return null;
        } catch (Throwable th2) {
            ErrorReporter.report(this, th2);
            return null;
        }
    }
}
