// Stand-in: the colour picker's callback (the picker that picked, and the colour).
package ui.colorpicker;

public interface ColorPickedListener<V> {
    void onColorPicked(V pickerView, int color);
}
