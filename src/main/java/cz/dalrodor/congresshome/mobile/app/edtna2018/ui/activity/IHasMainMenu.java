/*
 * Declares a single operation for screens whose main menu can be closed.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

public interface IHasMainMenu {
    void closeMenu();
}
