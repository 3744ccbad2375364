/*
 * Shared FinishCallback instance whose onFinish forwards to DialogUtils.onFinish, so finish
 * handling can be passed around as a callback.
 */
package app.config;

import callback.FinishCallback;

public final class FinishCallbackHolder implements FinishCallback
{
    public static final FinishCallbackHolder instance = new FinishCallbackHolder();

    @Override
    public final void onFinish()
    {
        DialogUtils.onFinish();
    }
}
