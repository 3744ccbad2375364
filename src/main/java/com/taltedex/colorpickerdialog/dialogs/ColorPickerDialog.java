/*
 * Builder-style color picker dialog. The with* setters store options that onCreateDialog reads
 * once to build a grid of preset swatches, an optional alpha SeekBar and OK and Cancel buttons.
 * The swatch listener and the bar both write into the single color field, one supplying RGB and
 * the other alpha, and OK passes that field to the listener. Options set after the dialog is
 * created are never read. They are plain fields, not fragment arguments, so recreating the
 * fragment loses them.
 */
package com.taltedex.colorpickerdialog.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.colorpickerdialog.adapters.PresetColorAdapter;

import ui.colorpicker.ColorPickedListener;

/** 颜色选择对话框：预设颜色加透明度，确定后把颜色交给监听器 */
public class ColorPickerDialog extends DialogFragment {

    private String title;
    private int theme;
    private boolean alphaEnabled;
    private int color;
    /**
     * Starts empty so the adapter gets an array even if withPresets is never called.
     */
    private int[] presets = new int[0];
    private int cornerRadius;
    private ColorPickedListener<ColorPickerDialog> listener;

    public ColorPickerDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialog withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public ColorPickerDialog withAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        return this;
    }

    public ColorPickerDialog withColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog withPresets(int... presets) {
        this.presets = presets;
        return this;
    }

    public ColorPickerDialog withCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ColorPickerDialog withListener(ColorPickedListener<ColorPickerDialog> listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), 0);

        PresetColorAdapter adapter = new PresetColorAdapter(presets);
        // The adapter gets the color with alpha forced to 0xFF; for example, 0x80FF0000 becomes
        // 0xFFFF0000.
        adapter.setColor(color | 0xFF000000);
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        grid.setAdapter(adapter);
        content.addView(grid);

        SeekBar alpha = new SeekBar(requireContext());
        alpha.setMax(255);
        // Color.alpha reads the top byte, so the bar starts at the given color's alpha (0x80 gives
        // 128). If withColor was never called the field is 0, so the bar starts at 0 and picked
        // colors get alpha 0.
        alpha.setProgress(Color.alpha(color));
        // With alpha disabled the bar is still created but never shown, so picks keep its starting
        // alpha.
        if (alphaEnabled) content.addView(alpha);
        // A swatch pick keeps its RGB and takes alpha from the bar: picking 0xFF00FF00 with the
        // bar at 128 gives 0x8000FF00.
        adapter.withListener((view, picked) -> color = (picked & 0x00FFFFFF) | (alpha.getProgress() << 24));
        alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving the bar replaces only the alpha byte; 255 shifted left by 24 sets the
                // sign bit, which is how Java ints hold opaque ARGB values.
                color = (color & 0x00FFFFFF) | (progress << 24);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // cornerRadius is given in dp and scaled to pixels here.
        background.setCornerRadius(cornerRadius * density);
        return new MaterialAlertDialogBuilder(requireContext(), theme)
                .setTitle(title)
                .setView(content)
                .setBackground(background)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener is optional, and OK with no listener just closes. Cancel never
                    // reports, even if the color field was changed.
                    if (listener != null) listener.onColorPicked(this, color);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
