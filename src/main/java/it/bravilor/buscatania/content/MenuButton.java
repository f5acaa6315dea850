/*
 * Holds three Android resource ids for a menu row; the constructor takes icon first, though the
 * fields list title first.
 */
package it.bravilor.buscatania.content;

public class MenuButton {
    public int title;
    public int description;
    public int icon;

    public MenuButton(int icon, int title, int description) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
