/*
 * Holds one news item's title, image URL, text and link as strings, each set once by the
 * constructor.
 */
package it.bravilor.buscatania.content;

public class News {

    public String title;
    public String imgUrl;
    public String text;
    public String link;

    public News(String title, String imgUrl, String text, String link) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.text = text;
        this.link = link;
    }

}
