/*
 * Shared CleanupCallback instance whose clearCache forwards straight to DialogUtils.onCleanup, so
 * cleanup can be passed around as a callback.
 */
package app.config;

import callback.CleanupCallback;

public final class CleanupCallbackHolder implements CleanupCallback
{
    public static final CleanupCallbackHolder instance = new CleanupCallbackHolder();

    @Override
    public final void clearCache()
    {
        DialogUtils.onCleanup();
    }
}
