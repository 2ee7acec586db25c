package com.torvatra.brunotrstenjak.mdss_pro.klase;

/**
 * Plain holder for one stored prediction, one row of the table Predikcija. The id is the row key;
 * the other fields are strings as the database keeps them. No setter checks its input.
 */
public class Data_notebook {

    int id;
    String diseasID;
    String date;
    String answer;
    String result;
    String diagnostic;
    String opis;
    String boja;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiseasID() {
        return diseasID;
    }

    public void setDiseasID(String diseasID) {
        this.diseasID = diseasID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getBoja() {
        return boja;
    }

    public void setBoja(String boja) {
        this.boja = boja;
    }
}
