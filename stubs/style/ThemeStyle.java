// Stand-in: the action sheet's theme, the app's bottom sheet style.
package style;

import com.hzoans.jx.app.R;

public class ThemeStyle {
    public static final int ACTION_SHEET_THEME = R.style.BottomSheetEdit;
}
