package com.torvatra.brunotrstenjak.mdss_pro.klase;

/**
 * Plain holder for one inquiry of the contact form: subject, sender e-mail and message text. No
 * setter checks its input.
 */
public class KontaktMob {

    String naslov;
    String email;
    String tekstPoruke;

    public void setNaslov(String naslov) {
        this.naslov = naslov;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTekstPoruke(String tekstPoruke) {
        this.tekstPoruke = tekstPoruke;
    }
}
