/*
 * Holds one line's label, link and optional image URL and number; each constructor leaves the
 * fields it doesn't take as null. The argument order puts link before imgUrl: new Linea(a, b, c)
 * stores b as link and c as imgUrl.
 */
package it.bravilor.buscatania.content;

public class Linea {

    public String label;
    public String imgUrl;
    public String link;
    public String number;

    public Linea(String label, String link) {
        this.label = label;
        this.link = link;
    }

    public Linea(String label, String link, String imgUrl) {
        this.label = label;
        this.imgUrl = imgUrl;
        this.link = link;
    }

    /**
     * Used by AMT buttons
     */
    public Linea(String label, String link, String imgUrl, String number) {
        this.label = label;
        this.imgUrl = imgUrl;
        this.link = link;
        this.number = number;
    }

}
