// Stand-in: the action sheet's confirm callback.
package listener;

public interface ActionCallback {
    void onConfirm();
}
