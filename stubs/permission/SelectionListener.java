// Stand-in: the permission-request library's result callback (one for the code's permission/permissions names).
package permission;

import java.util.List;

public interface SelectionListener {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
