/*
 * Click listener that captures a download dialog's input field, input layout, confirm button,
 * progress bar, target directory, file name, dialog and context when it is built. On each click it
 * passes all of them, with the clicked view appended last, to DialogUtils.onDownloadClick. It
 * holds no logic of its own, and its stored references keep the dialog's widgets reachable for as
 * long as the listener stays attached.
 */
package app.config;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DownloadClickListener implements View.OnClickListener
{
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final MaterialButton confirmButton;
    public final ProgressBar progressBar;
    public final String dirPath;
    public final String fileName;
    public final AlertDialog dialog;
    public final Context context;

    public DownloadClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout,
                                 MaterialButton materialButton, ProgressBar progressBar, String dirPath, String fileName,
                                 AlertDialog alertDialog, Context context)
    {
        this.inputText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.confirmButton = materialButton;
        this.progressBar = progressBar;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.dialog = alertDialog;
        this.context = context;
    }

    /**
     * The arguments follow the order the call site expects, so reordering them here would hand the
     * wrong widget or string to DialogUtils.onDownloadClick.
     */
    @Override
    public final void onClick(View view)
    {
        DialogUtils.onDownloadClick(this.inputText, this.inputLayout, this.confirmButton, this.progressBar,
                this.dirPath, this.fileName, this.dialog, this.context, view);
    }
}
