/*
 * Plain data holder for one entry shown by SpinAdapter. It stores an id, data_file, level and type
 * as given, along with titles in four language variants and a title_lat. Every field starts as
 * null, and no setter checks its input.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

public class List_diseases {

    String id;
    /**
     * Only the file name is stored; nothing here opens or reads it.
     */
    String data_file;
    String title_de;
    String title_es;
    String title_gb;
    String title_hr;
    /**
     * SpinAdapter shows title_lat in every row whatever the language. For unknown language codes
     * it falls back to title_gb.
     */
    String title_lat;
    String level;
    String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getData_file() {
        return data_file;
    }

    public void setData_file(String data_file) {
        this.data_file = data_file;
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

    public String getTitle_lat() {
        return title_lat;
    }

    public void setTitle_lat(String title_lat) {
        this.title_lat = title_lat;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
