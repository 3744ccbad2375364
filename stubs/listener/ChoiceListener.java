// Stand-in: the action sheet's choice callback (the index and text of the chosen item).
package listener;

public interface ChoiceListener {
    void onSelect(int index, String text);
}
