/*
 * Declares a listener with two no-argument callbacks, a primary action and a secondary action.
 */
package app.about;

public interface Callback {
    void onPrimaryAction();
    void onSecondaryAction();
}
