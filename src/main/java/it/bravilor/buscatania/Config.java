package it.bravilor.buscatania;

/**
 * App-wide constants.
 */
public class Config {

    /**
     * Document viewer that PDF links are opened through: the PDF address follows this prefix.
     */
    public static final String googleDocsUrl = "https://docs.google.com/viewer?url=";

}
