/*
 * Holds three string identifiers for a PDF and renders them through toString.
 */
package com.brisato.user;

public class ReadPdf {

    /**
     * These fields are package-private, so classes in com.brisato.user can read them without the
     * getters.
     */
    String pdf_id;
    String pdf_type;
    String pdf_index;

    public ReadPdf(String pdf_id, String pdf_type, String pdf_index) {
        this.pdf_id = pdf_id;
        this.pdf_type = pdf_type;
        this.pdf_index = pdf_index;
    }

    public String getPdf_id() {
        return pdf_id;
    }

    public void setPdf_id(String pdf_id) {
        this.pdf_id = pdf_id;
    }

    public String getPdf_type() {
        return pdf_type;
    }

    public void setPdf_type(String pdf_type) {
        this.pdf_type = pdf_type;
    }

    public String getPdf_index() {
        return pdf_index;
    }

    public void setPdf_index(String pdf_index) {
        this.pdf_index = pdf_index;
    }

    /**
     * Builds brace-wrapped text with single-quoted values rather than JSON, and does no escaping.
     * The values 7, notes and 2 give {pdf_id:'7', pdf_type:'notes', pdf_index:'2'}, and a null
     * field prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "pdf_id:'" + pdf_id + '\'' +
                ", pdf_type:'" + pdf_type + '\'' +
                ", pdf_index:'" + pdf_index + '\'' +
                '}';
    }
}
