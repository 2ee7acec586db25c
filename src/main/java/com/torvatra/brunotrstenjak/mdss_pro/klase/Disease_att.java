/*
 * Holds one attribute's data as plain fields with getters and setters and no logic. It has an id,
 * a title per language suffix (de, es, gb, hr, the same codes SpinAdapter switches on for
 * List_diseases), min and max limits, a type, a lista string per the same suffixes, a measure and
 * a select value. No setter validates or cross-checks its input.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

public class Disease_att {

    String id;
    String title_de;
    String title_es;
    String title_gb;
    String title_hr;
    /**
     * Starts at -1, the only field with an explicit initial value, so getSelect returns -1 until
     * setSelect runs. The other fields start as null or 0.
     */
    int select = -1;
    /**
     * Stored as given; nothing here ensures that min is at most max.
     */
    int min;
    int max;
    String type;
    /**
     * Each lista field holds one String per language suffix, stored as given.
     */
    String lista_hr;
    String lista_de;
    String lista_gb;
    String lista_es;
    String measure;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getTitle_de() {
        return title_de;
    }

    public void setTitle_de(String title_de) {
        this.title_de = title_de;
    }

    public String getTitle_es() {
        return title_es;
    }

    public void setTitle_es(String title_es) {
        this.title_es = title_es;
    }

    public String getTitle_gb() {
        return title_gb;
    }

    public void setTitle_gb(String title_gb) {
        this.title_gb = title_gb;
    }

    public String getTitle_hr() {
        return title_hr;
    }

    public void setTitle_hr(String title_hr) {
        this.title_hr = title_hr;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLista_hr() {
        return lista_hr;
    }

    public void setLista_hr(String lista_hr) {
        this.lista_hr = lista_hr;
    }

    public String getLista_de() {
        return lista_de;
    }

    public void setLista_de(String lista_de) {
        this.lista_de = lista_de;
    }

    public String getLista_gb() {
        return lista_gb;
    }

    public void setLista_gb(String lista_gb) {
        this.lista_gb = lista_gb;
    }

    public String getLista_es() {
        return lista_es;
    }

    public void setLista_es(String lista_es) {
        this.lista_es = lista_es;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
