/*
 * Lazily creates a shared instance on the first getInstance call and returns that same object on
 * later calls.
 */
package app.config;

public final class SingletonHelper
{
    public static SingletonHelper instance;

    public static SingletonHelper getInstance()
    {
        if (instance == null) {
            instance = new SingletonHelper();
        }
        return instance;
    }
}
