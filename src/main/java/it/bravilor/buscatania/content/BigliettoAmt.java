/*
 * Holds one AMT ticket's fields, each kept as the string parsed from the tariffe JSON, with the
 * constructor taking them in declaration order.
 */
package it.bravilor.buscatania.content;

public class BigliettoAmt {

    public String tipo;
    public String descrizione;
    public String categoria;
    public String prezzo;
    public String scadenza;

    public BigliettoAmt(String tipo, String descrizione, String categoria, String prezzo, String scadenza) {
        this.tipo = tipo;
        this.descrizione = descrizione;
        this.categoria = categoria;
        this.prezzo = prezzo;
        this.scadenza = scadenza;

    }

}
