// Stand-in for the action sheet library the code names (not served): a list sheet with a choice callback and a
// confirm sheet, over Material's BottomSheetDialog.
package actionsheet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import listener.ActionCallback;
import listener.ChoiceListener;

public class ActionSheetDialog {

    public static class ActionSheetBuilder {
        private final Context context;
        private int theme;
        private boolean cancelable = true;
        private LinearLayout sheet;
        private BottomSheetDialog dialog;

        public ActionSheetBuilder(Context context) {
            this.context = context;
        }

        public ActionSheetBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public ActionSheetBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A list of items; colors (may be null) paint them, textAlignment places their text. */
        public ActionSheetBuilder setItems(CharSequence title, String[] items, int[] colors, int textAlignment, ChoiceListener listener) {
            start(title);
            for (int i = 0; i < items.length; i++) {
                final int index = i;
                TextView item = row(items[i], textAlignment, v -> listener.onSelect(index, items[index]));
                if (colors != null) item.setTextColor(colors[i]);
            }
            return this;
        }

        /** A message with confirm and cancel; onCancel may be null; singleButton leaves cancel out. */
        public ActionSheetBuilder setContent(CharSequence title, CharSequence message, CharSequence confirm, CharSequence cancel,
                                             ActionCallback callback, View.OnClickListener onCancel, boolean singleButton) {
            start(title);
            row(message, View.TEXT_ALIGNMENT_CENTER, null).setOnClickListener(null);
            row(confirm, View.TEXT_ALIGNMENT_CENTER, v -> callback.onConfirm()).setId(android.R.id.button1);
            if (!singleButton) row(cancel, View.TEXT_ALIGNMENT_CENTER, onCancel).setId(android.R.id.button2);
            return this;
        }

        public BottomSheetDialog show() {
            dialog.setCancelable(cancelable);
            dialog.setContentView(sheet);
            dialog.show();
            return dialog;
        }

        private void start(CharSequence title) {
            dialog = new BottomSheetDialog(context, theme);
            sheet = new LinearLayout(context);
            sheet.setOrientation(LinearLayout.VERTICAL);
            sheet.setBackgroundColor(Color.WHITE);
            row(title, View.TEXT_ALIGNMENT_CENTER, null).setOnClickListener(null);
        }

        private TextView row(CharSequence text, int textAlignment, View.OnClickListener click) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextAlignment(textAlignment);
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (click != null) click.onClick(v);
            });
            sheet.addView(row);
            return row;
        }
    }
}
