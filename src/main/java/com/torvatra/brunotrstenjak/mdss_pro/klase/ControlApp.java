/*
 * Holds the app's unit conversions, a network check and its display text in four languages, all in
 * one class with no fields. Any caller can create an instance and call its methods in any order.
 * The numeric methods work in pairs: one side splits a double into an int whole part and a
 * two-digit hundredths part, and the other side rebuilds the double from those two ints, so a
 * decimal value can travel as two integer fields. The select…Main methods take a language code
 * (gb, de, es or hr) and pass the int key to the matching per-language method, which is a switch
 * returning a fixed string, often an HTML fragment. An unknown language or key ends in an empty
 * string rather than an exception, but a null language makes the String switch throw
 * NullPointerException.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * There are no fields and no constructor, so every instance behaves the same. One shared instance
 * serves as well as a new one for each call.
 */
public class ControlApp {

    //ova funkcija pretvara mg (cijeli i decimalni dio) u mikromole
    public  int mgIntoumol(int varUp, int varDown){

        // varDown is read as hundredths, not as digits pasted after a decimal point. (1, 13) means
        // 1.13 and (1, 5) means 1.05. A varDown of 100 or more carries into the whole part, so (1,
        // 150) becomes 2.50. The int-to-double casts come first, so the division by 100.0 keeps
        // its fraction.
        double number = (double)varUp+(double)varDown/100.0;
        // Scales by the fixed factor 88.4. umolIntoMg, umolIntoMg_2 and umolIntoMg_3 divide by the
        // same literal, so a change to the constant has to be made in all four places for the two
        // directions to keep matching.
        double number1 = number*88.4;
        // Math.ceil rounds toward positive infinity. 1.13 * 88.4 = 99.892 becomes 100, and
        // umolIntoMg(100) gives back {1, 13}, so the split value survives a round trip. For
        // negative input the ceiling moves toward zero: -99.892 becomes -99. A product beyond the
        // int range saturates at Integer.MAX_VALUE in the cast.
        return (int)Math.ceil(number1);
    }

    //ova funkcija pretvara mikromole u mg (cijeli i decimalni dio)
    public  int[] umolIntoMg(int uMOl){
        // Index 0 receives the whole part and index 1 the first two decimal digits, as a number
        // from 0 to 99. This is the same pair of arguments mgIntoumol accepts.
        int tba[] = new int[2];

        // Dividing by 88.4 inverts mgIntoumol. The cast to double before dividing keeps the
        // fraction that int division would discard. Zero input gives 0.0, so the result is {0, 0}.
        double val = (double)uMOl/88.4;

        // The cast truncates toward zero to give the whole part: 100 / 88.4 = 1.1312 gives 1.
        tba[0]=(int)val;
        // Shifts two decimal places left, keeps the remainder modulo 100, then truncates: 113.12 %
        // 100 = 13.12, stored as 13. Digits past the second are dropped, not rounded. Java's %
        // keeps the dividend's sign, so a negative input makes both parts negative: -100 gives
        // {-1, -13}.
        tba[1] = (int)(val*100.0%100);

        // A new two-slot array is created on every call, so the caller owns it and may change it
        // freely.
        return tba;
    }

    /**
     * Returns only the whole part of umolIntoMg. It uses the identical division and cast, so it
     * always equals tba[0] there for the same input, for example 1 for 100.
     */
    public int umolIntoMg_2(int uMOl){

        double val = (double)uMOl/88.4;

        // Truncates rather than rounds: 176 / 88.4 = 1.99095 gives 1. The 99 hundredths are left
        // to umolIntoMg_3.
        return (int)val;
    }

    /**
     * Counterpart of umolIntoMg_2 that returns only the hundredths. It repeats the division and
     * the shift by 100, so it matches tba[1] from umolIntoMg.
     */
    public int umolIntoMg_3(int uMOl){

        double val = (double)uMOl/88.4;
        // Moves the first two decimals in front of the point, so the modulo below can isolate
        // them.
        val = val*100.0;

        // For 176: 1.99095 * 100 = 199.095, then % 100 gives 99.095, and the cast gives 99. So the
        // _2 and _3 calls together yield 1 and 99, the same as umolIntoMg(176).
        return (int)(val%100);
    }

    /**
     * Same whole/hundredths split as umolIntoMg, but with the factor 38.66976. mmolIntoMg
     * multiplies by that same factor, so the two methods form a round trip.
     */
    public int[] mgIntommol(int mgL){
        int tba[] = new int[2];

        // For a sample input of 200: 200 / 38.66976 = 5.172.
        double val = (double)mgL/38.66976;

        // The whole part by truncation: 5 for the sample of 200.
        tba[0]=(int)val;
        // 5.172 * 100 = 517.2, and % 100 leaves 17.2, stored as 17. Fed back, mmolIntoMg(5, 17)
        // computes 5.17 * 38.66976 = 199.92 and rounds it up to 200 again.
        tba[1] = (int)(val*100.0%100);

        return tba;
    }

    /**
     * Returns only the whole part that mgIntommol puts in tba[0]. Any input below the factor
     * truncates to 0: 38 gives 0.9827, so 0.
     */
    public int mgIntommol_2(int mgL){

        // Same literal divisor as mgIntommol and mgIntommol_3. The three results stay consistent
        // only while all of them use the same value.
        double val = (double)mgL/38.66976;

        return (int)val;
    }

    /**
     * Returns only the hundredths that mgIntommol puts in tba[1].
     */
    public int mgIntommol_3(int mgL){

        double val = (double)mgL/38.66976;
        // Shifts two decimals left: for 38, 0.9827 becomes 98.27.
        val = val*100.0;

        // The remainder modulo 100 is then truncated, so 98.27 gives 98. Together with
        // mgIntommol_2 this describes 38 as 0 and 98 hundredths.
        return (int)(val%100);
    }


    //ova funkcija pretvara milimole u miligrame
    public int mmolIntoMg(int varUp, int varDown){

        // Reads varDown as hundredths, like mgIntoumol, so (5, 17) is 5.17 and (5, 170) is 6.70.
        double number = (double)varUp+(double)varDown/100.0;
        // Multiplying undoes the division in mgIntommol and its _2 and _3 variants.
        double number1 = number*38.66976;
        // The ceiling lifts 199.92 to 200 rather than truncating it to 199, which lets the sample
        // value 200 come back unchanged after the split in mgIntommol.
        return (int)Math.ceil(number1);
    }


    //ova funkcija pretvara centimetre u stope i inche
    public int[] cmIntoInch(int cm){
        // ft[0] holds whole feet and ft[1] the leftover inches. Both inchToCm overloads can read
        // this pair back.
        int[] ft = new int[2];

        // 2.54 cm per inch. The int is widened to double before dividing so the fraction survives:
        // 180 cm becomes 70.866 inches.
        double inch = (double)cm/2.54;
        // 12 inches per foot: 70.866 inches is 5.9055 feet.
        double in = (inch/12.0);

        // Truncation gives whole feet, 5 for 180 cm.
        ft[0] = (int)in;

        // The fraction of a foot left after the whole feet: 0.9055 for 180 cm.
        double tt = in-(double)ft[0];
        // Converts the fractional foot back to inches and rounds up: 0.9055 * 12 = 10.866 becomes
        // 11, so 180 cm yields {5, 11}. Because of the ceiling the inch part can reach 12. For
        // example, 182 cm is 5.971 ft, whose remainder is 11.65 inches, so the result is {5, 12}.
        // 0 cm gives {0, 0}.
        ft[1] = (int)Math.ceil(tt*12.0);

        return ft;

    }


    //ova funkcija pretvara centimetre u stope
    public int cmIntoFeet(int cm){

        // Runs the same cm-to-inch-to-foot chain as cmIntoInch with identical operations, so the
        // result always equals ft[0] from that method for the same cm.
        double val = (double)cm/2.54;
        double fData = val/12.0;

        // Truncates toward zero, so 182 cm reports 5 feet although it is 5.97 ft.
        return (int)fData;

    }


    //ova funkcija pretvara stope i inche u cm
    public int inchToCm(int inch1, int inch2){

        // Converts whole feet to inches first: 5 ft is 60 inches.
        double one = (double)inch1*12.0;
        // inch2 is added without any range check, so (5, 12) counts as 72 inches, the same as (6,
        // 0).
        double two = one+inch2;
        // Back to centimetres at 2.54 per inch: (5, 11) is 71 inches, or 180.34 cm.
        double val = two*2.54;

        // The cast truncates instead of rounding. 180.34 gives 180, and (5, 12) gives 182.88,
        // which becomes 182. In these two cases the result is the cm value that cmIntoInch started
        // from.
        return (int)val;

    }


    //ova funkcija pretvara stope i inche u cm
    public int inchToCm(int in[]){

        // Overload for the two-slot array that cmIntoInch returns. Only in[0] (feet) and in[1]
        // (inches) are read, and extra slots are ignored. A null array throws
        // NullPointerException, and an array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        double one = (double)in[0]*12.0;
        // in[1] is added unbounded, exactly as in the two-int overload, so the 12-inch results
        // cmIntoInch can produce are accepted.
        double two = one+(double)in[1];
        double val = two*2.54;

        // Same truncating cast as the other overload, so {5, 11} gives 180 through either one.
        return (int)val;

    }


    //ova funkcija pretvara Kg u pound
    public int kgIntoPound(int kg){

        // 2.20462262 pounds per kilogram: 70 kg is 154.32 lb.
        double data = (double)kg*2.20462262;
        // Rounded up, not to nearest, so 154.32 becomes 155. Every non-integer result moves up by
        // less than one pound.
        return (int)Math.ceil(data);
    }

    //ova funkcija pretvara pound u Kg
    public int poundIntoKg(int poanud){

        // Divides by the same factor kgIntoPound multiplies by: 155 lb is 70.31 kg.
        double data = (double)poanud/2.20462262;
        // Rounding up here too means a kg-to-lb-to-kg trip can come back one higher: 70 gives 155,
        // which gives 71. Zero stays 0 in both directions.
        return (int)Math.ceil(data);
    }

    //ova funkcija provjerava jeli postoji internet komunikacija
    public boolean isNetworkAvailable(Context context) {

        // Fetches the platform connectivity service through the given Context, so context must not
        // be null. The cast is needed because getSystemService returns Object.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when the device has no default network.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The answer comes from the null test alone. Any returned network record, whatever the
        // state it reports, yields true.
        return activeNetwork != null;

    }

    //ova funkcija vraca ime naslova osnovne aktivnosti
    public String selectTitleMain(String language, int i){

        // The switch assigns title on every path, including default, so the variable is definitely
        // assigned when it is returned.
        String title;

        // A switch on a String matches with equals after a hash comparison, so codes must match
        // exactly. "GB" or "en" falls through to default and gives an empty string. A null
        // language throws NullPointerException before any case is tried.
        switch (language) {
            case "gb": //ENGLISH
                // The int key is passed on unchanged. Keys 1 to 30 have the same meaning in
                // title_gb, title_de, title_es and title_hr, so a new key has to be added to all
                // four for every language to show it.
                title = title_gb(i);
                break;
            case "de": //GERMAN
                title = title_de(i);
                break;
            case "es": //SPANISH
                title = title_es(i);
                break;
            case "hr": //CROATIAN
                title = title_hr(i);
                break;
            // An unsupported language produces an empty title rather than an exception, so a
            // screen shows blank text instead of failing.
            default:
                title = "";
                break;
        }

        // The result is never null. It is either a table entry or the empty string.
        return title;
    }

    //ova funkcija vraca tip teksta
    public  String selectMessageMain(String language, int i){

        // Same dispatch pattern as selectTitleMain, routed to the message_ tables. All four
        // message tables define keys 0 to 23.
        String message;

        // Exact, case-sensitive code match. A null language throws NullPointerException, and any
        // other unknown code gives an empty message.
        switch (language) {
            case "gb": //ENGLISH
                // The message tables mix plain labels with HTML fragments, so the key alone
                // decides whether the returned text needs HTML rendering. In English, keys 7 to 9
                // are HTML.
                message = message_gb(i);
                break;
            case "de": //GERMAN
                message = message_de(i);
                break;
            case "es": //SPANISH
                message = message_es(i);
                break;
            case "hr": //CROATIAN
                message = message_hr(i);
                break;
            // An unknown language returns an empty message here, regardless of the key.
            default:
                message = "";
                break;
        }

        return message;
    }

    //ova funkcija vraca opisni tekst
    public String selectDescriptionMain(String language, int i){

        // Dispatches to the decription_ tables. All four define keys 1 to 9, and those values are
        // HTML fragments.
        String text;

        // An exact lower-case code is needed. Other codes give an empty description, and null
        // throws NullPointerException.
        switch (language) {
            case "gb": //ENGLISH
                // Descriptions contain heading, bold, font-colour and line-break tags plus a
                // numeric bullet entity. Shown without HTML parsing, these tags would appear as
                // literal text.
                text = decription_gb(i);
                break;
            case "de": //GERMAN
                text = decription_de(i);
                break;
            case "es": //SPANISH
                text = decription_es(i);
                break;
            case "hr": //CROATIAN
                text = decription_hr(i);
                break;
            // An unknown language returns an empty description, so a caller can tell a failed
            // lookup by checking for an empty string.
            default:
                text = "";
                break;
        }

        return text;
    }


    //vraca string tekst ovisno o odabraniom jeziku
    public String selectDiseaseMain(String language, int i){

        // Dispatches to the disease_ guideline tables. Unlike the description keys, these start at
        // 0: 0 diabetes, 1 heart attack, 2 stroke, 3 colon, 4 prostate, following the tables' own
        // header comments.
        String text;

        // Same exact-match rule as the other select methods. A null language throws
        // NullPointerException.
        switch (language) {
            case "gb": //ENGLISH
                // disease_gb is the only table with a default branch and a key derived from
                // another key by replacement. The other three build every text directly.
                text = disease_gb(i);
                break;
            case "de": //GERMAN
                text = disease_de(i);
                break;
            case "es": //SPANISH
                text = disease_es(i);
                break;
            case "hr": //CROATIAN
                text = disease_hr(i);
                break;
            // Unknown language gives an empty guideline text.
            default:
                text = "";
                break;
        }

        return text;
    }


    //vraca string teksta za odabranu sliku
    public String selectImageMain(String language){

        // Returns a base name for a per-language banner, with no path or extension. Turning that
        // name into an image is left to the caller.
        String text;

        // Exact-match switch on the language code, like the other select methods. null throws
        // NullPointerException.
        switch (language) {
            case "gb": //ENGLISH
                // Each name follows the pattern language code, then "_banner2". Adding a language
                // here also means providing an image under the matching name.
                text = "gb_banner2";
                break;
            case "de": //GERMAN
                text = "de_banner2";
                break;
            case "es": //SPANISH
                text = "es_banner2";
                break;
            case "hr": //CROATIAN
                text = "hr_banner2";
                break;
            // An unknown code gives an empty name, so a caller looking the name up has to handle
            // the empty case.
            default:
                text = "";
                break;
        }

        return text;
    }


    //vraca naslov gb jezika
    public String title_gb(int i){

        // Starts from the text that keys 16 and 19 keep, because their cases only break. Every
        // other listed key overwrites it.
        String title = "UPGRADE APPLICATION";

        // Keys run from 1 to 30. 0 and negatives reach the default branch below.
        switch (i){

            // Keys 1 to 15 are mostly mixed-case screen and field titles. The upper-case keys 2,
            // 6, 17, 18, 20, 21, 26, 29 and 30 read as headings. The same numbers carry the same
            // meanings in the German, Spanish and Croatian tables.
            case 1:
                title = "About the Project";
                break;
            case 2:
                title = "LIST OF ATTRIBUTES";
                break;
            case 3:
                title = "Enter attribute values";
                break;
            case 4:
                title = "Information";
                break;
            case 5:
                title = "Prediction result";
                break;
            case 6:
                title = "PREDICTION";
                break;
            case 7:
                title = "Description of disease";
                break;
            case 8:
                title = "Contact form";
                break;
            case 9:
                title = "Enter data";
                break;
            // Keys 10 to 13 label the fields of the contact form titled by key 8: name, e-mail
            // address, subject and message body.
            case 10:
                title = "Name";
                break;
            case 11:
                title = "E-mail address";
                break;
            case 12:
                title = "Title";
                break;
            case 13:
                title = "Message";
                break;
            case 14:
                title = "Detailed risk analysis";
                break;
            case 15:
                title = "MDSS PRO application";
                break;
            // Keys 16 and 19 share one English string because both keep the initial text. The
            // other three languages give the two keys different capitalisation.
            case 16:
                //zadrzava pocetni naslov
                break;
            case 17:
                title = "SCIENTIFIC RESEARCH";
                break;
            case 18:
                title = "DISCLAIMER";
                break;
            case 19:
                //zadrzava pocetni naslov
                break;
            case 20:
                title = "FEEDBACK";
                break;
            case 21:
                title = "NUTRITION MENU";
                break;
            case 22:
                title = "Scientific research";
                break;
            case 23:
                title = "Disease selection";
                break;
            case 24:
                title = "Show the menu";
                break;
            case 25:
                title = "7-Day Meal Plan";
                break;
            case 26:
                title = "PREDICTION RESULTS";
                break;
            case 27:
                title = "List of prediction results";
                break;
            // Ends with a colon because it reads as a label followed by the entered data. All four
            // languages keep that colon.
            case 28:
                title = "Prediction data entered:";
                break;
            case 29:
                title = "PREVENTIVE NUTRITION MENU";
                break;
            case 30:
                title = "PROJECT INFORMATION";
                break;
            // Any key outside 1 to 30, including 0, replaces even the initial text with an empty
            // string. The upgrade title can therefore come only from keys 16 and 19.
            default:
                title = "";
                break;

        }

        // Returns one of the table entries or the empty string, never null.
        return title;
    }


    //vraca naslov za njemacki jezik
    public String title_de(int i){

        // Starts empty and has no default branch, so keys outside 1 to 30 return an empty string,
        // the same outcome title_gb reaches through its default.
        String title = "";

        // Same key numbering as title_gb. A key added there needs a matching case here, or German
        // shows an empty title for it.
        switch (i){

            case 1:
                title = "Über das Projekt";
                break;
            case 2:
                title = "LISTE DER ATTRIBUTE";
                break;
            case 3:
                title = "Geben Sie die Attributwerte ein";
                break;
            case 4:
                title = "Information";
                break;
            case 5:
                title = "Resultate der Prädiktion";
                break;
            // Several German values carry a leading or trailing space (keys 6, 12, 19 and 25).
            // These spaces are returned as they are, so exact string comparisons must include
            // them.
            case 6:
                title = "PRÄDIKTION ";
                break;
            case 7:
                title = "Krankheitsbeschreibung";
                break;
            case 8:
                title = "Kontaktformular";
                break;
            case 9:
                title = "Geben Sie die Daten ein";
                break;
            case 10:
                title = "Name";
                break;
            case 11:
                title = "E-Mail-Adresse";
                break;
            case 12:
                title = "Titel ";
                break;
            case 13:
                title = "Nachricht";
                break;
            case 14:
                title = "Detaillierte Risikoanalyse";
                break;
            case 15:
                title = "MDSS PRO-Anwendung";
                break;
            // German sets both upgrade keys explicitly, 16 in mixed case and 19 in upper case,
            // where title_gb leaves both to its initial text.
            case 16:
                title = "Upgrade Anwendungen";
                break;
            case 17:
                title = "WISSENSCHAFTLICHE FORSCHUNG";
                break;
            case 18:
                title = "HAFTUNGSAUSSCHLUSS";
                break;
            // The leading space is part of the key 19 value and is returned unchanged.
            case 19:
                title = " UPGRADE ANWENDUNGEN";
                break;
            case 20:
                title = "FEEDBACK";
                break;
            case 21:
                title = "ERNAHRUNGSBEDINGT MENÜ";
                break;
            case 22:
                title = "Wissenschaftliche Forschung";
                break;
            case 23:
                title = "Krankheitsauswahl";
                break;
            case 24:
                title = "Zeige das Menü";
                break;
            case 25:
                title = "7-tägiger Mahlzeit Plan ";
                break;
            case 26:
                title = "PRÄDIKTIONSERGEBNISSE";
                break;
            case 27:
                title = "Liste der Prädiktionsergebnisse";
                break;
            case 28:
                title = "Prädiktion eingegebene Daten:";
                break;
            case 29:
                title = "PRÄVENTIVES ERNAHRUNG MENÜ";
                break;
            case 30:
                title = "PROJEKT INFO";
                break;
        }

        // An unmatched key falls out of the switch with title still empty.
        return title;
    }


    //vraca naslov za spanjolski jezik
    public String title_es(int i){

        // Same layout as title_de: an empty start, no default, and keys 1 to 30.
        String title = "";

        switch (i){

            case 1:
                title = "Sobre el proyecto";
                break;
            case 2:
                title = "LISTA DE ATRIBUTOS";
                break;
            case 3:
                title = "Introduzca los valores de atributo";
                break;
            case 4:
                title = "Información";
                break;
            case 5:
                title = "Resultado de la predicción";
                break;
            case 6:
                title = "PREDICCIÓN";
                break;
            case 7:
                title = "Descripción de la enfermedad";
                break;
            case 8:
                title = "Formulario de contacto";
                break;
            case 9:
                title = "Introduzca los datos";
                break;
            case 10:
                title = "Nombre";
                break;
            case 11:
                title = "Dirección de correo electrónico";
                break;
            case 12:
                title = "Asunto";
                break;
            case 13:
                title = "Mensaje";
                break;
            case 14:
                title = "Análisis detallada de riesgo";
                break;
            case 15:
                title = "MDSS PRO aplicación";
                break;
            // Keys 16 and 19 repeat one phrase, first in mixed case and then in upper case,
            // matching the German pattern.
            case 16:
                title = "Actualización de aplicación";
                break;
            case 17:
                title = "INVESTIGACIÓN CIENTÍFICA";
                break;
            case 18:
                title = "NEGANTE";
                break;
            case 19:
                title = "ACTUALIZACIÓN DE APLICACIÓN";
                break;
            case 20:
                title = "FEEDBACK";
                break;
            case 21:
                title = "MENÚ NUTRITIVO";
                break;
            case 22:
                title = "Investigación científica";
                break;
            case 23:
                title = "Selección de la enfermedad";
                break;
            case 24:
                title = "Espectáculo menú";
                break;
            case 25:
                title = "7-día Régimen de comidas";
                break;
            case 26:
                title = "RESULTADOS DE PREDICCIÓN";
                break;
            case 27:
                title = "Lista de resultados de predicción";
                break;
            case 28:
                title = "Datos de entrada de predicción:";
                break;
            case 29:
                title = "NUTRITIVO PREVENTIVO MENÚ";
                break;
            case 30:
                title = "INFO EL PROYECTO";
                break;
        }

        // Returns the empty start value for any key outside 1 to 30.
        return title;
    }


    //vraca naslov za hrvatski jezik
    public String title_hr(int i){

        // Croatian table with the same keys and empty fallback. Keys 2 and 29 end with a trailing
        // space that comes back unchanged.
        String title = "";

        switch (i){

            case 1:
                title = "O projektu";
                break;
            // The trailing space in this value is returned with it.
            case 2:
                title = "POPIS ATRIBUTA ";
                break;
            case 3:
                title = "Upišite vrijednosti atributa";
                break;
            case 4:
                title = "Informacija";
                break;
            case 5:
                title = "Rezultat predikcije";
                break;
            case 6:
                title = "PREDIKCIJA";
                break;
            case 7:
                title = "Opis bolesti";
                break;
            case 8:
                title = "Kontakt forma";
                break;
            case 9:
                title = "Upišite podatke";
                break;
            case 10:
                title = "Ime";
                break;
            case 11:
                title = "E-mail adresa";
                break;
            case 12:
                title = "Naslov";
                break;
            case 13:
                title = "Poruka";
                break;
            case 14:
                title = "Detaljna analiza rizika";
                break;
            case 15:
                title = "MDSS PRO aplikacija";
                break;
            case 16:
                title = "Nadogradnja aplikacije";
                break;
            case 17:
                title = "ZNANSTVENO ISTRAŽIVANJE";
                break;
            case 18:
                title = "IZJAVA O ODGOVORNOSTI";
                break;
            case 19:
                title = "NADOGRADNJA APLIKACIJE";
                break;
            // Key 20 is translated here, while the English, German and Spanish tables all return
            // the same English word.
            case 20:
                title = "POVRATNA INFORMACIJA";
                break;
            case 21:
                title = "NUTRICIONISTIČKI JELOVNIK";
                break;
            case 22:
                title = "Znanstveno istraživanje";
                break;
            case 23:
                title = "Odabir bolesti";
                break;
            case 24:
                title = "Prikaži jelovnik";
                break;
            case 25:
                title = "7 - Dnevni plan prehrane";
                break;
            case 26:
                title = "REZULTATI PREDIKCIJA";
                break;
            case 27:
                title = "Popis rezultata predviđanja";
                break;
            case 28:
                title = "Upisani podaci predikcije:";
                break;
            case 29:
                title = "PREVENTIVNI NUTRICIONISTIČKI JELOVNIK ";
                break;
            case 30:
                title = "INFO O PROJEKTU";
                break;
        }

        // Returns an empty string for keys outside 1 to 30.
        return title;
    }


    //vraca poruku za engleski jezik
    public String message_gb(int ind){

        // Starts empty and has no default, so keys outside 0 to 23 return an empty string.
        String desc = "";

        switch (ind){

            // Key 0 is not display text but a web address. Each message table holds its own
            // address, so changing the language changes the address as well as the text.
            case 0:
                desc = "http://portal.example/mdss_en.php";
                break;
            // Keys 1 to 5 are short dialog strings: an offline notice, an attribute prompt,
            // confirm and cancel labels, and a warning that input for the risk assessment is
            // incomplete.
            case 1:
                desc = "Application does not have access to the Internet!";
                break;
            case 2:
                desc = "Determine the attribute value";
                break;
            case 3:
                desc = "Confirm";
                break;
            case 4:
                desc = "Cancel";
                break;
            case 5:
                desc = "You have not entered all the data required for risk assessment ";
                break;
            // Key 6 is plain text with no markup, unlike keys 7 to 9 after it.
            case 6:
                desc = "This mobile application and decision support system is only used for research purposes with the aim of early disease prevention. The application is not intended for resolving life-threatening diseases. This prediction is not a clinical test and the results are only indicative.";
                break;
            // Keys 7, 8 and 9 are the low, moderate and high risk explanations, in that order. In
            // English each is wrapped in a paragraph tag with br breaks inside. The German,
            // Spanish and Croatian versions use br breaks without the paragraph wrapper, so they
            // all need HTML rendering.
            case 7:
                desc = "<p>The medical decision-making system, based on the entered personal data, carried out the prediction and risk assessment of the disease. The result of the prediction indicates a LOW RISK of the disease.<br><br>Based on the obtained data we can conclude that the probability of development/contracting of this disease is extremely low. It is important to continue with a healthy lifestyle that includes regular exercise and healthy diet. It is also recommended to continue with regular annual check-ups at your family physician despite a good result.<br></p>";
                break;
            case 8:
                desc = "<p>The medical decision-making system, based on the entered personal data, carried out the prediction and risk assessment of the disease. The result of the prediction indicates a MODERATE RISK of the disease.<br><br>Based on the obtained data, we can conclude that your health might be compromised and you are advised to consult your physician about the possibility of further tests and change of lifestyle, which includes regular exercise and healthy nutrition.<br></p>";
                break;
            case 9:
                desc = "<p>The medical decision-making system, based on the entered personal data, carried out the prediction and risk assessment of the disease. The result of the prediction indicates a HIGH RISK of the disease.<br><br>Based on the obtained data, we conclude that there are serious indications that your health is endangered. We recommend you to contact your family physician as soon as possible for further examination and pay special attention to your lifestyle.<br></p>";
                break;
            case 10:
                desc = "Additional information";
                break;
            // Keys 11 to 13 are the short risk headlines, in the same low, moderate and high order
            // as keys 7 to 9, so key k plus 4 heads the text of key k.
            case 11:
                desc = "LOW RISK OF DISEASE";
                break;
            case 12:
                desc = "MODERATE RISK OF DISEASE";
                break;
            case 13:
                desc = "HIGH RISK OF DISEASE";
                break;
            // Keys 14 to 18 serve the contact form: the send label, a missing-data error, an
            // invalid-address error, a thank-you note and a send failure.
            case 14:
                desc = "Send";
                break;
            case 15:
                desc = "You have not entered all the information you need to submit your query!";
                break;
            case 16:
                desc = "Your email address is not valid!";
                break;
            // The thank-you text breaks its line with a newline character rather than a br tag.
            // That suits plain-text display, but under HTML rendering the newline shows as a
            // space.
            case 17:
                desc = "Thank you for your inquiry.\nWe will reply to you by mail in the shortest time possible";
                break;
            case 18:
                desc = "There was an error during submitting a query!";
                break;
            // Keys 19 to 23 are a loading notice, a disclaimer acknowledgement label, the date and
            // result headers, and a delete-confirmation question.
            case 19:
                desc = "Loading information!";
                break;
            case 20:
                desc = "I understand";
                break;
            case 21:
                desc = "DATE";
                break;
            case 22:
                desc = "RESULT";
                break;
            case 23:
                desc = "Do you want to delete this record?";
                break;

        }

        // Never null: either a table entry or the empty start value.
        return desc;
    }


    //vraca poruku za njemacki jezik
    public String message_de(int ind){

        // German message table with the same 0 to 23 keys and the same empty result for any other
        // key.
        String desc = "";

        switch (ind){

            // German counterpart of key 0, a separate web address rather than a translated
            // message.
            case 0:
                desc = "http://portal.example/mdss_de.php";
                break;
            case 1:
                desc = "Mobile-Anwendung nicht über einen Internetzugang.";
                break;
            case 2:
                desc = "Bestimmen Sie den Attributwert";
                break;
            case 3:
                desc = "Bestätigen";
                break;
            case 4:
                desc = "Abbrechen";
                break;
            case 5:
                desc = "Sie haben nicht alle erforderlichen Daten für die Risikobewertung eingegeben";
                break;
            case 6:
                desc = "Diese Handy-App und das Backup-System bei der Entscheidung werden nur für Forschung mit dem Ziel einer frühen Krankheitsvorbeugung genutzt. Die App ist nicht für Lösung Lebensbedrohlicher Erkrankungen gemeint. Diese Prädiktion ist kein klinischer Test und die Resultate sind nur indikativ.";
                break;
            // German risk texts 7 to 9 keep the br breaks but have no paragraph wrapper, so their
            // spacing under HTML rendering differs slightly from the English.
            case 7:
                desc = "Aufgrund der eingetragenen persönlichen Daten hat das medizinische Entscheidungssystem eine Prädiktion und Einschätzung des Erkrankungsrisikos durchgeführt. Das Prädiktionsergebnis indiziert ein NIEDRIGES RISIKO für Erkrankung.<br><br> Aufgrund gewonnener Daten beschließen wir, dass die Wahrscheinlichkeit dieser Krankheit ausgesprochen niedrig ist. Es ist wichtig, dass Sie die gesunde Lebensweise fortsetzen, die regelmäßige körperliche Betätigung eine gesunde Ernährung einbezieht. Trotz gutem Ergebnis ist zugleich empfohlen, sich von Ihrem Familienarzt regelmäßig, d.h., jährlich untersuchen zu lassen.<br>";
                break;
            case 8:
                desc = "Aufgrund der eingetragenen Daten hat das medizinische Entscheidungssystem eine Prädiktion und Einschätzung des Erkrankungsrisikos durchgeführt. Das Prädiktionsergebnis indiziert ein MODERATES ERKRANKUNGSRISIKO.<br><br> Aufgrund der gewonnenen Daten beschließen wir, dass eine Möglichkeit besteht, dass Ihre Gesundheit bedroht ist und empfehlen Ihnen, sich an Ihren Arzt zu wenden über weitere Untersuchungen und Änderung der Lebensweise, die regelmäßige körperliche Betätigung und gesunde Ernährung einbezieht.<br>";
                break;
            case 9:
                desc = "Aufgrund der eingetragenen Daten hat das medizinische Entscheidungssystem eine Prädiktion und Einschätzung des Erkrankungsrisikos durchgeführt. Das Prädiktionsergebnis indiziert ein HOHES ERKRANKUNGSRISIKO.<br><br> Aufgrund der gewonnenen Daten beschließen wir, dass ernste Indizien über die Möglichkeit bestehen, dass Ihre Gesundheit gefährdet ist. Wir empfehlen Ihnen, sich frühestens an Ihren Arzt für weitere Untersuchungen zu wenden und Aufmerksamkeit auf Ihre Lebensweise zu richten.<br>";
                break;
            case 10:
                desc = "Zusätzliche Informationen";
                break;
            case 11:
                desc = "NIEDRIGES ERKRANKUNGSRISIKO";
                break;
            case 12:
                desc = "MODERATES ERKRANKUNGSRISIKO";
                break;
            case 13:
                desc = "HOHES ERKRANKUNGSRISIKO";
                break;
            case 14:
                desc = "Senden";
                break;
            case 15:
                desc = "Sie haben alle notwendigen Daten für die Anfrage nicht geschrieben!";
                break;
            case 16:
                desc = "Sie haben eine falsche E-Mail Adresse eingegeben!";
                break;
            // Like the English version, this thank-you text uses a newline character, here
            // followed by a leading space on the second line.
            case 17:
                desc = "Danke für Ihre Anfrage.\n Wir beantworten sie per E-Mail in kürzester Zeit.";
                break;
            case 18:
                desc = "Es kam zu einem Fehler bei der Absendung der Anfrage!";
                break;
            case 19:
                desc = "Verladeinformationen!";
                break;
            case 20:
                desc = "Ich verstand die Aussage!";
                break;
            case 21:
                desc = "DATUM";
                break;
            case 22:
                desc = "ERGEBNIS";
                break;
            case 23:
                desc = "Wollen Sie diesen Datensatz löschen?";
                break;
        }

        // Returns the empty start value for keys outside 0 to 23.
        return desc;
    }


    //vraca poruku za spanjolski jezik
    public String message_es(int ind){

        // Spanish message table, keyed 0 to 23 like the other three.
        String desc = "";

        switch (ind){

            // Spanish counterpart of key 0, again a web address and not display text.
            case 0:
                desc = "http://portal.example/mdss_es.php";
                break;
            case 1:
                desc = "La aplicación no tiene acceso a Internet!";
                break;
            case 2:
                desc = "Determine el valor de atributo";
                break;
            case 3:
                desc = "Aceptar";
                break;
            case 4:
                desc = "Cancelar";
                break;
            case 5:
                desc = "No ha introducido todos los datos necesarios para la predicción de riesgo!";
                break;
            case 6:
                desc = "Esta aplicación móvil y el sistema de apoyo en el proceso de tomar decisiones sirve para investigar con el objetivo de prevención de la enfermedad. La aplicación no está destinada a tratamiento de enfermedades de riesgo vital. El pronóstico no reemplaza pruebas clínicas y los resultados son indicativos solamente.";
                break;
            // Spanish key 7 separates its closing recommendation with single br breaks, where key
            // 8 and key 9 use a double break after the first sentence block.
            case 7:
                desc = "El sistema de toma de decisiones médicas ha formulado la predicción y evaluado el riesgo de padecer la enfermedad a base de los datos personales introducidos.El resultado de la predicción indica un RIESGO BAJO de la enfermedad.<br>A base de los datos obtenidos se puede concluir que la probabilidad de padecer esta enfermedad es muy baja. Es importante que mantenga un estilo de vida saludable que incluye la actividad física y la alimentación saludable.<br>Además se recomienda que siga haciéndose una revisión médica anual con su médico, a pesar de los buenos resultados.<br>";
                break;
            case 8:
                desc = "El sistema de toma de decisiones médicas ha formulado la predicción y evaluado el riesgo de padecer la enfermedad a base de los datos personales introducidos.El resultado de la predicción indica un RIESGO MEDIO de la enfermedad.<br><br> A base de los datos obtenidos se puede concluir que existe la posibilidad de que su salud esté en peligro. Le aconsejamos que consulte a su médico sobre la posibilidad de hacer otras pruebas y cambiar el estilo de vida para incluir la actividad física y la alimentación saludable.<br>";
                break;
            case 9:
                desc = "El sistema de toma de decisiones médicas ha formulado la predicción y evaluado el riesgo de padecer la enfermedad a base de los datos personales introducidos.El resultado de la predicción indica un RIESGO ALTO de la enfermedad. <br><br> A base de los datos obtenidos se puede concluir que existen indicaciones importantes de peligro para su salud. Le recomendamos que consulte a su médico en cuanto antes para hacer otras pruebas y que presten más atención a su estilo de vida. <br>";
                break;
            case 10:
                desc = "Más información";
                break;
            case 11:
                desc = "RIESGO BAJO DE LA ENFERMEDAD";
                break;
            case 12:
                desc = "RIESGO MEDIO DE LA ENFERMEDAD";
                break;
            case 13:
                desc = "RIESGO ALTO DE LA ENFERMEDAD";
                break;
            case 14:
                desc = "Enviar";
                break;
            case 15:
                desc = "No ha introducido todo los datos necesarios para enviar la consulta!";
                break;
            case 16:
                desc = "El formato de su correo electrónico no es válido!";
                break;
            // Uses a newline character for its line break, with the same plain-text versus HTML
            // caveat as the other thank-you texts.
            case 17:
                desc = "Gracias por su consulta!\n Vamos a responder por correo lo más antes posible.";
                break;
            case 18:
                desc = "Se ha producido un error al enviar la consulta!";
                break;
            case 19:
                desc = "Cargando información!";
                break;
            case 20:
                desc = "Yo entiendo";
                break;
            case 21:
                desc = "FECHA";
                break;
            case 22:
                desc = "RESULTADO";
                break;
            case 23:
                desc = "Deseas eliminar este registro?";
                break;

        }

        // An unmatched key leaves desc empty.
        return desc;
    }


    //vraca poruku za hrvatski jezik
    public String message_hr(int ind){

        // Croatian message table, with keys 0 to 23 and an empty fallback.
        String desc = "";

        switch (ind){

            // Croatian counterpart of key 0, a web address.
            case 0:
                desc = "http://portal.example/mdss_hr.php";
                break;
            case 1:
                desc = "Aplikacija nema pristup internetu!";
                break;
            case 2:
                desc = "Odredite vrijednost atributa";
                break;
            case 3:
                desc = "Potvrdi";
                break;
            case 4:
                desc = "Odustani";
                break;
            case 5:
                desc = "Niste upisali sve podatke potrebne za procjenu rizika!";
                break;
            case 6:
                desc = "Ova mobilna aplikacija i sustav podrške u odlučivanju koristiti se samo za potrebe istraživanja s ciljem rane prevencije bolesti. Aplikacija nije namijenjena za rješavanje po život opasnih bolesti. Ova predikcija ne predstavlja klinički test i rezultati su samo indikativni.";
                break;
            // Croatian risk texts use br tags without a paragraph wrapper, as in German and
            // Spanish.
            case 7:
                desc = "Medicinski sustav odlučivanja, na temelju unesenih osobnih podataka, proveo je predikciju i procjenu rizika oboljenja. Rezultat predikcije indicira NIZAK RIZIK od oboljenja.<br><br>Na temelju dobivenih podataka možemo zaključit da je vjerojatnost razvoja/oboljenja od ove bolesti izrazito niska. Važno je da nastavite sa zdravim načinom života koji uključuje redovitu tjelovježbu i pravilnu prehranu. <br>Također, preporuka je da i usprkos dobrom rezultatu nastavite s redovitim godišnjim pregledom kod Vašeg obiteljskog liječnika.<br>";
                break;
            case 8:
                desc = "Medicinski sustav odlučivanja, na temelju unesenih osobnih podataka, proveo je predikciju i procjenu rizika oboljenja. Rezultat predikcije indicira UMJEREN RIZIK od oboljenja.<br><br> Na temelju dobivenih podataka zaključujemo da postoji mogućnost da je vaše zdravlje ugroženo te savjetujemo da se konzultirate s Vašim liječnikom o mogućnosti daljnjih pretraga i promijeni načina života koji uključuje redovitu tjelovježbu i pravilnu prehranu.<br>";
                break;
            case 9:
                desc = "Medicinski sustav odlučivanja, na temelju unesenih osobnih podataka, proveo je predikciju i procjenu rizika.  Rezultat predikcije indicira VISOKI RIZIK oboljenja.<br><br> Na temelju dobivenih podataka zaključujemo da postoje ozbiljne indicije o mogućnosti da je Vaše zdravlje ugroženo. Preporučamo da se u što skorije vrijeme obratite Vašem obiteljskom liječniku za daljnje pretrage te da obratite pozornost na svoj način života.<br>";
                break;
            case 10:
                desc = "Dodatne informacije";
                break;
            case 11:
                desc = "NIZAK RIZIK BOLESTI";
                break;
            case 12:
                desc = "UMJEREN RIZIK BOLESTI";
                break;
            case 13:
                desc = "VISOK RIZIK BOLESTI";
                break;
            case 14:
                desc = "Pošalji";
                break;
            case 15:
                desc = "Niste upisali sve podatke potrebne za slanje upita!";
                break;
            case 16:
                desc = "Vaša e-mail adresa nema ispravan format zapisa!";
                break;
            // Newline-separated like the other thank-you texts.
            case 17:
                desc = "Hvala na vašem upitu.\n Odgovorit ćemo vam putem maila u najkraćem vremenu.";
                break;
            case 18:
                desc = "Došlo je do pogreške tijekom slanja upita!";
                break;
            case 19:
                desc = "Učitavanje informacije!";
                break;
            case 20:
                desc = "Shvaćam izjavu";
                break;
            case 21:
                desc = "DATUM";
                break;
            case 22:
                desc = "REZULTATI";
                break;
            case 23:
                desc = "Želite li obrisati zapis?";
                break;

        }

        // Returns the empty start value for keys outside 0 to 23.
        return desc;
    }

    public  String getImageDisease(int ind){

        // Starts empty and has no default, so 0, negatives and anything above 5 return an empty
        // name. The method takes no language, so the names are the same for every language.
        String imageDisease = "";

        switch (ind){
            // Keys 1 to 5 name diabetes, heart attack, stroke, colon and prostate images. This is
            // the order the disease_ tables use for keys 0 to 4, so the image for guideline key k
            // is found at key k plus 1.
            case 1:
                imageDisease = "diabetes";
                break;
            case 2:
                imageDisease = "heart_att";
                break;
            case 3:
                imageDisease = "stroke";
                break;
            case 4:
                imageDisease = "colon";
                break;
            case 5:
                imageDisease = "prostate";
                break;
        }

        // A bare name, with resolving it left to the caller, as with the banner names.
        return  imageDisease;
    }

    //vraca opis za engleski jezik
    public String decription_gb(int index){

        // Starts empty and has no default, so keys outside 1 to 9 return an empty string.
        String text = "";

        // Keys 1 to 7 are disease articles, key 8 the upgrade feature list and key 9 the project
        // information page.
        switch (index){

            // Each article is an HTML fragment that opens with a bold h3 heading. Most end with a
            // double line break for spacing, though the English skin cancer text (key 4) ends
            // without one.
            case 1:
                text = "<h3><b>TYPE 2 DIABETES</b></h3>"
                        +"Diabetes is a chronic disease caused by a lack of insulin or insulin resistance with the consequent hyperglycemia. The exact cause of the disease is not known, it is considered to be of multifactorial origin, i.e. that the disease is affected by heredity and external factors (smoking, alcohol, obesity, etc.)."
                        +"<br><br>The disease is characterized by clinical symptoms consisting of increased fluid intake (polydipsia), increased appetite (polyphagia) and frequent urination (polyuria), which are also some of the first symptoms. In some cases, the disease may also be presented as fatigue, impaired concentration, etc. Yet, most severe are long-lasting complications of the (untreated) disease, blood vessel damage with consequent kidney failure, visual impairment, heart damage, gangrene."
                        +"<br>Type 2 diabetes, in adults, is usually gradually evolving. Initially, the disease can be treated and controlled by diet and exercise, but later the treatment should be continued with taking insulin. The causes of disease may differ from person to person. Some research has shown that the reason may be in a person's genetic code. Lifestyle also represents an important risk factor that affects the onset and development of the disease. Reduced physical activity greatly affects the possibility of a disease, which is directly associated with obesity."
                        +"<br>Many studies have confirmed that there are various risk factors for diabetes. Some of them are: obesity, age, history of family disease, race type, alcohol consumption, smoking as well as physical activity."
                        +"<br><br>";
                break;
            case 2:
                text = "<h3><b>HEART ATTACK</b></h3>"
                        +"Heart attack or myocardial infarction occurs when blood flow is reduced, i.e. when the amount of blood that reaches the heart muscle does not meet its needs. This happens because the coronary blood vessels supplying the heart with the blood slowly become thickened and rigid due to the accumulation of fat, cholesterol and other substances, called plaque. It occurs suddenly by clogging the heart's blood vessels due to a blood clot or gradual progression of atherosclerosis (narrowing of the vessel)."
                        +"<br><br>The heart muscle that was supplied by that blood vessel begins to die. The risk factors are diabetes, obesity, smoking, previous heart attack, cardiac patients in the family. Clinical picture is manifested by the sudden emergence of symptoms such as strong, unbearable chest pain, which is usually spread to the left arm and sometimes to the throat and jaw."
                        +"<br><br>Other signs of a heart attack (myocardial infarction), especially those affecting the lower wall of the heart, can also be nausea and vomiting. Serious, massive heart attack (myocardial infarction) may result in heart pump failure (with severe dyspnea, choking, blood pressure drop, rapid heartbeat), while at some heart attacks severe cardiac rhythm disorders may occur (flickering of the ventricle, ventricular fibrillation), which may cause sudden cardiac death. Other symptoms may be sweating, nausea, lack of breath."
                        +"<br><br>";
                break;
            case 3:
                text = "<h3><b>STROKE</b></h3>"
                        +"Stroke or cerebrovascular insult occurs suddenly by stopping blood flow to the brain. Circulation disorder leads to insufficient supply of certain parts of the brain with oxygen and nutrients. Lack of oxygen and nutrients causes damage and death of nerve cells."
                        +"<br><br>Possible causes are insufficient blood flow (e.g. massive bleeding), obstruction of a vessel or bleeding in the brain. The risk factors for stroke are high blood pressure, diabetes, elevated levels of fat in the blood, smoking. It is manifested with sudden development of symptoms such as headache, motor deficiency, disturbance of consciousness, visual disturbance, speech disorder."
                        +"<br><br>A certain number of strokes are preceded by \"warning signs\" - transient symptoms that similar to stroke symptoms, but are significantly shorter in duration and completely retract after a short period of time, called transient ischemic attacks (TIAs). To reduce the risk of stroke, it is necessary to stop eating unhealthy foods: foods rich in saturated fats and concentrated sugars, well-salted foods, foods rich in cholesterol, etc., and you should change to a healthy diet."
                        +"<br><br>";
                break;
            // Here key 4 is skin cancer and key 5 kidney failure. This numbering does not follow
            // getImageDisease or the disease_ tables, where the neighbouring keys mean colon and
            // prostate.
            case 4:
                text = "<h3><b>THE SKIN CANCER</b></h3>"
                        +"Melanoma is a skin disease in which cancer cells (malignant cells) are the cells that give color to the skin (melanocytes). Melanoma usually occurs in adults, but can sometimes be found in children and adolescents. "
                        +"<br>The skin protects the body from heat, light, infection and injury. It consists of two main layers: the epidermis (top layer) and the dermis (lower layer). "
                        +"<br>Melanocytes are found in the epidermis and contain melanin, which gives skin its color. Melanoma is sometimes called cutaneous melanoma or malignant melanoma. "
                        +"<br>Melanoma is a severe form of cancer than the more common forms of skin cancer, starting in the basal or squamous cells of the epidermis. Melanoma can rapidly spread (metastasize) to other parts of the body through the lymph system or through blood (lymph nodes are small formations in the form of beans that are found in all parts of the body, they produce and store cells that are used to fight infection).";
                break;
            // Kidney failure (key 5) and skin cancer (key 4) have articles here but no image name
            // in getImageDisease and no guideline text in the disease_ tables.
            case 5:
                text = "<h3><b>KIDNEY FAILURE</b></h3>"
                        +"Renal impairment or renal insufficiency is a clinical syndrome that is characterized by kidney failure leading to the abolition of all basic functions of the kidney. It appears in a variety of diseases and syndromes. It can be acute and chronic. Signs and symptoms may include nausea, fatigue, loss of appetite, sleep problems, change of urine colour, swelling legs, decreased concentration, itching, dyspnea, high blood pressure ... "
                        +"<br><br> They are usually quite unspecific and can be associated with numerous diseases. Diagnosis of renal failure is determined by the increased serum creatinine. Characteristic laboratory findings are also progressive azotemia (high levels of ammonia), acidosis, hyperkalaemia and hyponatremia."
                        +"<br><br>Depending on the level of failure, reversal or irretrievable failure, different treatment approaches are required. It is necessary to treat the original condition/disease. It is also important to maintain the balance of fluid in the body, blood volume and blood pressure. Dialysis improves the balance of fluid and electrolyte and provides adequate supply. Renal transplantation is the ultimate solution to the terminal, irreversible stage of the disease."
                        +"<br><br>";
                break;
            case 6:
                text = "<h3><b>THE COLON CANCER</b></h3>"
                        +"Colorectal cancer or colon cancer is the most common cancer in men and women. It can occur at any age, but there is 90% occurrence at people over the age of 40. Apart from age, other risk factors include colorectal cancer and polyps in the family, the existence of ulcerative colitis of colon polyps or especially breast and uterus cancer."
                        +"<br>Some research suggests that eating habits can play a significant role in the prevention of colorectal cancer. For example, a diet rich in fibre and poor in fat is a measure that can help prevent colorectal cancer."
                        +"<br><br>Most often, as the first symptom, blood in the stool and changes in the function of intestines as constipation or diarrhea are detected. The signs of already advanced and extended disease can be pain (mostly in the abdomen and bones) and large or sudden weight loss. Some of the individuals who suffer from colon cancer have no specific symptoms."
                        +"<br><br>Diagnosis includes a digital rectal examination, a test of occult bleeding and colonoscopy. It is also very important to have a regular annual examination for people over the age of 50. Therapeutic approach includes surgical removal of the cancer in its entirety. Radiotherapy and chemotherapy are sometimes used with the surgical procedure."
                        +"<br><br>";
                break;
            case 7:
                text = "<h3><b>PROSTATE CANCER</b></h3>"
                        +"Prostate cancer is a malignant tumour that arises in the prostate and is one of the most common forms of cancer in men. It mainly affects older men."
                        +"<br>In most cases, prostate cancer is growing slowly. In the initial phase, there are usually no visible symptoms, and later spreading of the malignant process can lead to narrowing of the urinary tract and cause urination problems such as frequent urination, urination at night, painful urination, interrupted urine flow, blood ... In advanced cancer it is typical pain in bones, loss of appetite and weight loss."
                        +"<br><br>Diagnosis includes a rectal examination (digital rectal examination) that in case of cancer can detect a solid and irregular prostate surface. Determination of PSA (prostate-specific antigen), a protein found in prostate cells and significantly elevated in men with prostate cancer. Urine analysis may detect blood or inflammatory cells in the urine. Cytological examination of prostate fluid can detect abnormal malignant cells. Imaging methods can exclude or confirm the occurrence of metastasis."
                        +"<br><br>Therapy depends on the spread of the disease, i.e. the stage of the disease, and includes the hormone therapy, prostate and/or testicle removal and radiotherapy. For early detection of cancer, it is of utmost importance for a man between 40-50 years of age to have a regular annual digital rectal examination, blood PSA determination, and additionally ultrasound examination and biopsy of suspected areas."
                        +"<br><br>";
                break;
            // Key 8 uses a red font-colour line and a numeric bullet entity before each feature.
            // Without HTML parsing both would appear as literal markup.
            case 8:
                text = "<h3><b>The MDSS PRO version offers the following:</b></h3>"
                        +"<p>For the presentation of the detailed risk prediction analysis and access to a specialized nutrition weekly menu, this application needs to be upgraded.</p>"
                        +"<b><font color=#ff0000>By upgrading your application, you get the following options:</font></b>"
                        +"<br>&#149 <b>DETAILED RISK ANALYSIS </b><br> - an overview of the detailed risk analysis with the highlighted risk elements that the person should be aware of"
                        +"<br>&#149 <b>PREVENTIVE NUTRITION WEEKLY MENU</b><br> - a detailed overview of the weekly nutrition menu specially made for the specific type of disease. In the menu, all daily meals, specially balanced for the selected disease, have been developed in order to reduce the potential risk of the disease"
                        +"<br>&#149 <b>PREDICTION DIARY </b><br> - a diary of monitoring personal information and prediction results for each performed prediction"
                        +"<br><br>";
                break;
            // Key 9 opens with a bold credits block followed by an h3 section, unlike keys 1 to 8,
            // which open with their heading.
            case 9:
                text = "<b>Author of the project:</b> Ivan Kovač, Ph.D, computing engineering <br><b>Nutrition experts:</b> Ana Babić and Petar Novak <br><br><h3><b>Basic information</b></h3>"
                        +"This application is designed to provide free risk assessment services to the general public. The mobile application allows users, based on their personal data, to evaluate a particular disease. In its work the application uses the Internet Medical Decision Support System. The system is developed and is the result of scientific research in the field of artificial intelligence."
                        +"<br><br>MDSS in its work unites the scientific field of machine learning, medicine and nutritionism. The system performs prediction, risk assessment of a disease based on personal data. Currently, the system provides support for the five most common diseases threatening humanity, and the risk of disease largely depends on the lifestyle of man and the nature of his/her diet. "
                        +"<br>The system performs risk prediction for the following types of diseases: Type 2 diabetes, Prostate cancer, Heart attack, Stroke and Colon cancer. "
                        +"<br><br>In order to provide this free service to the larger population, the mobile application supports multilingualism: <b>English, German, Spanish and Croatian.</br>"
                        +"<br>As the MDSS is a scientific research system, the results of risk assessment should be observed in the research context. The obtained risk results should be observed in the context of prevention. We hope that this project will help to fight these diseases and make some contribution in their prevention."
                        +"<br><br>";
                break;
        }

        // Returns the empty start value for keys outside 1 to 9.
        return text;
    }


    //vraca opis za njemacki jezik
    public String decription_de(int index){

        // German descriptions with the same 1 to 9 keys and empty fallback. Key 8 here uses an h4
        // heading where the English version uses h3.
        String text = "";

        switch (index){

            // The German articles place some paragraph breaks differently from the English ones,
            // so the rendered length and layout of a key differ by language.
            case 1:
                text = "<h3><b>DIABETES TYP 2</b></h3>"
                        +"Diabetes oder Zuckerkrankheit ist eine chronische Erkrankung, die durch den Insulinmangel oder die Insulinresistenz verursacht wird, mit Hyperglykämie als Folge. Die genaue Ursache der Krankheit ist unbekannt, sie ist multifaktorieller Herkunft, d.h., die Erkrankung wird durch Vererbung und äußere Faktoren (Rauchen, Alkoholkonsum, Übergewicht, ...) beeinflusst. <br><br>"
                        +"Die Krankheit ist durch die klinische Trias gekennzeichnet, dass aus starkem Durst (Polydipsie), gesteigertem Appetit (Polyphagie) und erhöhter Urinausscheidung (Polyurie) besteht, die gleichzeitig die ersten Symptome sind. Es können auch andere Anzeichnungen Auftreten, wie Müdigkeit, Kraftlosigkeit, erschwerte Konzentration, usw. Am schwersten sind jedoch die dauerhaften Komplikationen  der (unbehandelten) Krankheit, wie Beschädigung der Blutgefäße mit Nierenversagen als Folge, Sehstörungen, Herzschädigung, Gangräne. "
                        +"<br><br>Diabetes Typ 2 entwickelt sich normalerweise bei erwachsenen Personen allmählich. Am Anfang kann die Krankheit mit Diät und Körperübung behandelt und unter Kontrolle gehalten werden, aber später ist die Behandlung mit Insulin fortzusetzen. Die Ursachen für die Erkrankung unterscheiden sich von Person zu Person. Einige Forschungen haben gezeigt, dass der Grund die genetische Veranlagung der Person sein könnte. Die Lebensweise ist auch ein wichtiges Risikofaktor, das das Auftreten und die Entwicklung der Krankheit  beeinflusst. Die Einschränkung von Körperaktivität beeinflusst beträchtlich die Möglichkeit des Auftretens der Krankheit. Das steht gleich im Zusammenhang mit dem Übergewicht der Person."
                        +"<br><br>Viele Forschungen haben bewiesen, dass für Diabetes verschiedene Risikofaktoren bestehen. "
                        +"Einige sind: Übergewicht, Alter, Krankengeschichte in der Familie, Rasse, Alkoholkonsum, Rauchen und die physische Aktivität der Person. "
                        +"<br><br>";
                break;
            case 2:
                text = "<h3><b>HERZINFARKT</b></h3>"
                        +"Bei Herzinfarkt oder Myokardinfarkt handelt sich um eine anhaltende Durchblutungsstörung, d.h., wenn die Menge des eingehenden Blutes, d.h., wenn die Menge des eingehenden Blutes in den Herzmuskel nicht seine Bedürfnisse befriedigt. "
                        +"Das kommt vor, weil die Koronararterien, die das Herz mit Blut versorgen, langsam verengen und verhärten Aufgrund der Ablagerung von Fett, Cholesterin und anderen Stoffen, die Plaques heißen. Der Herzinfarkt tritt plötzlich auf als Folge von Verstopfung des Gefäßes durch Gerinnsel oder den allmählichen Fortschritt von Arteriosklerose (Gefäßverengung). "
                        +"<br><br>Der Herzmuskel, der durch dieses Gefäß mit Blut versorgt wurde, fängt an abzusterben. Risikofaktoren sind Diabetes, Übergewicht, Rauchen, vorher auftretender Herzinfarkt, Herzerkrankte in der Familie. Das klinische Bild weist plötzliche Symptome auf, wie starke, unertragbare Brustschmerzen, die sich meistens in die linke Hand verbreitet und manchmal in den Hals und die Kiefer. "
                        +"Andere Zeichen des Herzinfarkts (Myokardinfarkts), besonders den, der die untere Wand des Herzens betrifft,  sind Übelkeit und Erbrechen. Bei schwerem, großem Herzinfarkt (Myokardinfarkt) kann es zum Versagen der Pumpfunktion des Herzens kommen (mit schwerer Atemlosigkeit, Erstickung, Kreislaufzusammenbruch, Beschleunigung des Herzschlags), während bei einigen Herzinfarkten sehr ernste  Herzrhytmusstörungen vorkommen (Kammerflimmern, ventrikuläre Fibrillation), die einen plötzlichen Herztod verursachen können. Andere Symptome können Schwitzen, Übelkeit und Atemlosigkeit sein."
                        +"<br><br>";
                break;
            case 3:
                text = "<h3><b>SCHLAGANFALL</b></h3>"
                        +"Ein Schlaganfall oder ein zerebraler Insult entsteht wegen einer plötzlichen Durchblutungsstörung im Gehirn. Bei einer Kreislaufstörung kommt es zu einem Mangen an Sauerstoff und Nährstoffen in bestimmten in bestimmten Regionen des Gehirns. Der Mangel an Sauerstoff und Nährstoffen verursacht eine Beschädigung und das Absterben der Nervenzellen. "
                        +"Mögliche Ursachen sind mangelnde Durchblutung (z.B., starke Blutung), Blutgefäßverstopfung oder Blutung im Gehirn. "
                        +"<br><br>Risikofaktoren des Schlaganfalls sind hoher Blutdruck, Diabetes, erhöhte Blutfettwerte, Rauchen. "
                        + "Symptome wie Kopfschmerzen, Lähmung, Bewusstlosigkeit oder Benommenheit, Seh- und Sprachstörungen entwickeln sich schnell. In bestimmten Fällen gibt es „warnende Zeichen“ – vorübergehende Symptome, die den Symptomen des Schlaganfalls entsprechen, dauern aber wesentlich kürzer und verschwinden nach kurzer Zeit und werden als transitorische ischämische Attacken bezeichnet (TIA). "
                        +"Um das Risiko eines Schlaganfalls zu reduzieren, muss man auf ungesunde Ernährung verzichten: Essen mit gesättigten Fetten und konzentriertem Zucker, stark gesalzene Lebensmittel, Cholesterinreiche Lebensmittel, usw. Auch sollte man auf gesunde Ernährung umstellen. "
                        +"<br><br>";
                break;
            case 4:
                text = "<h3><b>HAUTKREBS </b></h3>"
                        +"Melanom ist eine Hautkrankheit, bei der sich die Krebszellen (maligne Zellen) in den Zellen, die die Farbe der Haut geben (Melanozyten), befinden. Das Melanom kommt normalerweise bei erwachsenen Personen vor, aber kann auch bei Kindern und Adoleszenten gefunden werden.  Die Haut schützt den Körper vor Hitze, Licht, Infektionen und Verletzungen. "
                        +"<br><br>Sie besteht aus zwei Hauptschichten: Epidermis (Oberhaut) und Dermis (Lederhaut). Melanozyten befinden sich in der Epidermis und produzieren Melanin, das der Haut Farbe gibt. Das Melanom wird manchmal als „schwarzer Hautkrebs“ oder malignes Melanom bezeichnet. Es ist die gefährlichste der anderen Hautkrebsformen, die aus Basalzellen der Epidermis. Melanom kann sich schnell mit dem Lymphsystem oder Blut in andere Körperteile verbreiten, d.h., metastasieren (Lymphknoten sind kleine rundliche Organe in Form einer Erbse, die sich in allen Körperteilen befinden und Zellen produzieren und speichern, die ein Abwehrsystem gegen Infektionen darstellen)."
                        +"<br><br>";
                break;
            case 5:
                text = "<h3><b>NIERENVERSAGEN</b></h3>"
                        +"Nierenversagen oder renale Insuffizienz ist ein klinisches Syndrom, das durch das Verfallen der Niere gekennzeichnet wird, was zum Verlust aller Grundfunktionen der Niere führt. Es kommt bei einer Reihe von Krankheiten und Syndromen vor. Es kann akut und chronisch sein. Zeichen und Symptome sind Übelkeit, Müdigkeit, Appetitlosigkeit, Schlafstörungen, Veränderung der Urinfarbe, geschwollene Beine, Konzentrationsverlust, Juckreiz, Kurzatmigkeit, Bluthochdruck... Oft sind die Symptome ziemlich unspezifisch und können zahlreichen Krankheiten zugeschrieben werden."
                        +"<br><br>Die Diagnose des Nierenversagens wird mit dem Anstieg von Serumkreatinin festgestellt. Charakteristische Laborergebnisse sind auch die progressive Azotämie (erhöhte Ammoniak-Werte), Azidose, Hyperkaliämie und Hyponatriämie. Die Behandlung ist davon abhängig, wie fortgeschritten das Versagen – reversibel oder irreversibel. Es ist notwendig, den ursprünglichen Zustand/ursprüngliche Krankheit zu behandeln. Der regelmäßige Gleichgewicht von Flüssigkeit, Blutvolumen und Blutdruck sind auch wichtig. Die Dialyse verbessert das Gleichgewicht von Flüssigkeit und Elektrolyten  und ermöglicht eine entsprechende Versorgung. Die Nierentransplantation ist die letzte Lösung eins terminalen, irreversiblen Stadiums der Krankheit. "
                        +"<br><br>";
                break;
            case 6:
                text = "<h3><b>DICKDARMKARZINOM</b></h3>"
                        +"Das kolorektale Karzinom oder Dickdarmkrebs ist der zweithäufigste Krebs bei Männern und Frauen. Es kann in allen Altersgruppen vorkommen, jedoch 90% er Erkrankten sind älter als 40. Neben dem Alter sind die anderen Risikofaktoren Familienmitglieder mit kolorektalem Karzinom und Polypen, Colitis-ulcerosa oder besonders Brust- und Gebärmutterkarzinom bei Einzelpersonen. Einige Forschungen beweisen, dass die Ernährung eine bedeutende Rolle in der Prävention des kolorektalen Karzinoms haben kann. So ist zum Beispiel der Genuss von vielen Ballaststoffen und wenig Fett eine Maßnahme, die bei der Prävention des kolorektalen Karzinoms helfen kann."
                        +"<br><br>Am häufigsten ist das erste Symptom Blut im Stuhl und Veränderungen im Darmfunkton, wie Verstopfung oder Durchfall. Zeichen einer fortgeschrittenen und verbreiteten Krankheit sind Schmerzen (überwiegend im Bauchbereich, aber möglich auch in Knochen) und großer und schneller Gewichtsverlust. Einige Erkrankte am Dickdarmkrebs haben keine bestimmten Symptome."
                        +"<br><br>Die Diagnose besteht aus der digito-rektaler Untersuchung, dem Test auf Blut im Stuhl und der Darmspiegelung. Eine regelmäßige, jährliche Untersuchung bei Personen ab dem 50. Lebensjahr ist auch äußerst wichtig. Die Therapie besteht aus der operativen Entfernung des ganzen Karzinoms. Neben dem operativen Eingriff, wird auch mit Strahlen- und Chemotherapie behandelt."
                        +"<br><br>";
                break;
            case 7:
                text = "<h3><b>PROSTATAKREBS</b></h3>"
                        +"Prostatakrebs ist eine bösartige Tumorerkrankung und ist die häufigste Krebserkrankung bei Männern. Prostatakrebs tritt überwiegend bei älteren Männern auf. In den meisten Fällen wächst der Prostatakrebs langsam. In der Anfangsphase gibt es keine sichtbaren Symptome und später kann das Verbreiten des bösartigen Prozesseses zu der Verengung der Harnröhre führen und Beschwerden mit Wasserlassen verursachen: häufiges, nächtliches und schmerzhaftes Urinieren, ein unterbrochener Urinstrahl, Blut ... Charakteristisch für die fortgeschrittene Erkrankung sind Knochenschmerzen, Appetit- und Gewichtsverlust. "
                        +"<br><br>Die Diagnose bezieht die rektale Tastenuntersuchung (digital-rektale Untersuchung) ein, bei der, falls es sich um Krebs handelt, eine Verhärtung und unregelmäßige Oberfläche entdeckt werden kann.  Es folgt eine PSA-Bestimmung (Prostata-spezifische Antigen), das sich in den Prostatazellen befindet und bei Männern mit Prostatakrebs deutlich erhöht ist. Bei der Urinprobe können Blut oder Entzündungszellen entdeckt werden. Mit der Zytodiagnostik der Prostataflüssigkeit könne abnormale bösartige Zellen entdeckt werden. Der Ultraschall kann die Erscheinung der Metastasen ausschließen oder bestätigen. "
                        +"<br><br>Die Therapie hängt davon, wie fortgeschritten die Krankheit, d.h. von dem Stadium der Krankheit ab und besteht aus Hormontherapie, operative Entfernung der Prostata und/oder Hoden und Bestrahlung. Für eine Früherkennung von Krebs sind regelmäßige, jährliche digital-rektale Vorsorgeuntersuchungen, die PSA-Bestimmung und zusätzlich der Ultraschall und die Biopsie der verdächtigen Bereichen bei 40- bis und 50-jährigen Männern wichtig."
                        +"<br><br>";
                break;
            // The smaller h4 heading is shared by the German, Spanish and Croatian versions of key
            // 8.
            case 8:
                text = "<h4><b>MDSS PRO App -Anwendung bietet folgende Möglichkeiten:</b></h4>"
                        +"<p>Für die Darstellung einer detaillierten Prädiktionsanalyse des Risikos und für den Zugang zum spezialisiertem wöchentlichen Ernährungsmenü ist es notwendig, diese App zu aktualisieren.</p>"
                        +"<b><font color=#ff0000>Mit der Aktualisierung gewinnen Sie folgende Möglichkeiten:</font></b>"
                        +"<br>&#149 <b>DETAILLIERTE RISIKOANALYSE</b><br> - einer detaillierten Risikoanalyse mit den betonten Risikoelementen, die die Person beachten muss"
                        +"<br>&#149 <b>PRÄVENTIVE ERNÄHRUNG MENÜ</b><br> - detaillierte Darstellung des wöchentlichen Ernährungsmenüs speziell für den gewählten Krankheitstyp ausgearbeitet. Im Menü sind alle Mahlzeiten detailliert erarbeitet und speziell für die gewählte Krankheit balanciert mit dem Ziel, das potentielle Erkrankungsrisiko zu verringern"
                        +"<br>&#149 <b>TAGEBUCH GEFÜHRT PRÄDIKTION</b><br> - ein Tagebuch mit dem Sie Persönliche Daten und Prädiktionsresultate für jede angebotene Krankheit notieren"
                        +"<br><br><br>";
                break;
            // The credits block is built over several concatenated lines before the h3 section
            // starts.
            case 9:
                text = "<b>Autor des Projekts:</b> Ivan Kovač, Ph.D<br>"
                        +"<b>Ernährungswissenschaftler:</b> Ana Babić und Petar Novak "
                        +"<br><br><h3><b>Grundlegende Informationen</b></h3>"
                        +"Diese App wurde gestaltet, um eine kostenlose Dienstleistung der Risikoeinschätzung der breiten Öffentlichkeit darzubieten. Diese Handy-App ermöglicht den Benutzern aufgrund der persönlichen Daten die Einschätzung für eine bestimmte Krankheit. "
                        +"Die App benutzt das Internetsystem Medical Decision Support System. Das System ist entwickelt und ist ein Resultat der wissenschaftlichen Forschung im Bereich der künstlichen Intelligenz. "
                        +"MDSS verbindet bei der Arbeit die wissenschaftlichen Bereiche des maschinellen Lernens,"
                        +" der Medizin und Ernährung. "
                        +"<br><br>Das System führt die Prädiktion und die Risikoeinschätzung der Erkrankung aufgrund persönlicher Daten durch. Zurzeit bietet das System Unterstützung für die 5 häufigsten Krankheiten, die der Menschheit drohen und das Erkrankungsrisiko hängt bedeutend von der Lebensweise und Ernährung ab."
                        +" Das System führt eine Risikoprädiktion für folgende Krankheiten durch: Diabetes Typ 2, Prostatakrebs, Herzinfarkt, Schlaganfall, und Dickdarmkrebs. Damit diese App einer größeren Population angeboten werden kann, unterstützt sie Mehrsprachigkeit: "
                        +"<b>Englisch, Deutsch, Spanisch und Kroatisch.</br>"
                        +" Da MDSS ein Forschungssystem ist, müssen die gewonnenen Resultate der Risikoeinschätzung im Forschungskontext betrachtet werden. Die gewonnenen Resultate sind im Präventionskontext zu betrachten."
                        +" Wir hoffen, dass wir mit diesem Projekt dem Kampf gegen diese Krankheiten und der Prävention beigetragen haben."
                        +"<br><br>";
                break;
        }

        // Returns the empty start value for keys outside 1 to 9.
        return text;
    }

    //vraca opis za spanjolski jezik
    public String decription_es(int index){

        // Spanish descriptions with keys 1 to 9 and an empty fallback.
        String text = "";

        switch (index){

            // The heading of key 1 is in English here while the body is Spanish.
            case 1:
                text = "<h3><b>TYPE 2 DIABETES</b></h3>"
                        +"La diabetes es una enfermedad crónica causada por muy poca producción de insulina o resistencia a la insulina con consiguiente hiperglucemia. No se conoce la causa exacta de diabetes, es decir se considera una enfermedad multifactorial ocasionada por factores hereditarios y externos (fumar, alcohol, obesidad). "
                        +"La enfermedad está caracterizada por un conjunto de síntomas que incluyen consumo excesivo de líquidos (polidipsia), aumento del apetito (polifagia) y micción frecuente (poliuria), que además son primeros síntomas. "
                        +"Algunas personas también experimentan cansancio, fatiga, dificultades para concentrarse, etc. "
                        +"Sin embargo, mucho más severas  son las complicaciones a largo plazo de diabetes (sin tratamiento), el daño vascular con consiguiente insuficiencia renal, deterioro de la visión, enfermedades del corazón, gangrena."
                        +"<br><br>La diabetes tipo II, más común en adultos, se desarrolla lentamente. Al principio la enfermedad se controla con dieta y ejercicio, pero luego se pasa al tratamiento con insulina. Las causas de la enfermedad varían de una persona a otra. Algunos estudios han demonstrado que la causa puede ser la predisposición genética."
                        +"<br>El estilo de vida también es un factor de riesgo que influye en la aparición y el desarrollo de la enfermedad."
                        +"<br>Poca actividad física en gran medida hace posible la aparición de la enfermedad. Por eso está relacionado con la obesidad. "
                        +"<br><br>Muchos estudios han confirmado la existencia de varios factores de riesgo para diabetes. "
                        +"Algunos son: obesidad, edad, antecedentes médicos de la familia, raza, consumo del alcohol, fumar y actividad física. "
                        +"<br><br>";
                break;
            case 2:
                text = "<h3><b>INFARTO</b></h3>"
                        +"El ataque al corazón o infarto de miocardio aparece por falta de riego sanguíneo, es decir, cuando el músculo de corazón recibe insuficiente cantidad de sangre. "
                        +"Esto sucede porque las arterias coronarias que suministran sangre al corazón poco a poco se vuelven gruesas y rígidas por la acumulación de grasa, colesterol y otras sustancias, llamadas placa. "
                        +"Esto conduce a bloqueo súbito de arteria coronaria a causa de un coágulo o progresión paulatina de la aterosclerosis  (estrechamiento de la arteria).  "
                        +"Se reduce el suministro de sangre al músculo cardiaco y este empieza a morir. "
                        +"<br><br> Los factores de riesgo son diabetes, obesidad, fumar, infarto previo, historia familiar de enfermedad coronaria. "
                        +"<br>El cuadro clínico consiste en aparición repentina de síntomas como dolor fuerte e insoportable en el pecho que se extiende  más a menudo al brazo izquierdo y a veces al cuello y a la mandíbula. "
                        +"Otros señales de infarto (de miocardio) pueden ser náuseas y vómitos, particularmente si ocurre en la pared inferior. "
                        +"Un infarto de miocardio grave puede provocar insuficiencia cardiaca congestiva (con falta de aire, asfixia, disminución de la presión arterial, ritmo cardíaco acelerado) "
                        +"mientras que otros infartos causan trastornos graves del ritmo cardíaco (temblor de los ventrículos, fibrilación ventricular), que pueden causar la muerte súbita cardíaca."
                        +"<br>Otros síntomas pueden ser transpiración, náuseas, dificultad para respirar. "
                        +"<br><br>";
                break;
            case 3:
                text = "<h3><b>DERRAME CEREBRAL</b></h3>"
                        +"Derrame cerebral o accidente cerebrovascular ocurre si se corta el flujo de sangre al cerebro. "
                        +"Trastornos circulatorios conducen a un suministro insuficiente de oxígeno y nutrientes en algunas partes del cerebro. "
                        +"La falta de oxígeno y nutrientes provoca daño y muerte de la células nerviosas."
                        +"<br><br>Posibles causas son la falta del flujo sanguíneo (por ejemplo, sangrado profuso), bloqueo de vasos sanguíneos o sangrado en el cerebro. "
                        +"Los factores de riesgo para el derrame cerebral son presión alta, diabetes, niveles altos de las grasas en la sangre, fumar. "
                        +"Los síntomas se presentan repentinamente e incluyen dolor de cabeza, déficit motor, alteraciones de la conciencia, trastornos de la visión, dificultad para hablar. "
                        +"Un ataque isquémico transitorio (el AIT) es una señal de advertencia de un futuro derrame en algunos casos. "
                        +"Los síntomas del AIT se parecen a los síntomas de un derrame, pero duran mucho menos y desaparecen en poco tiempo."
                        +"<br><br>Para reducir el riesgo de un derrame cerebral hace falta romper los hábitos alimenticios no saludables: "
                        +"alimentos altos en grasa saturada y azúcar, alimentos muy salados, alimentos ricos en colesterol, etc. "
                        +"Es necesario cambiar la alimentación para comer más sano."
                        +"<br><br>";
                break;
            case 4:
                text = "<h3><b>CÁNCER DE PIEL</b></h3>"
                        + "El melanoma es una afección de la piel caracterizada por la presencia de las células cancerosas (células malignas) en las células que determinan el color de la piel (melanocitos). "
                        + "El melanoma suele presentarse en adultos, pero a veces también afecta a los niños y adolescentes. La piel protege el cuerpo contra el calor, la luz solar, las infecciones y las lesiones. "
                        + "Está formada por dos capas: la epidermis (la capa externa) y la dermis (la capa interna). Los melanocitos se encuentran en la epidermis y producen melanina, que determina el color de la piel. "
                        + "El melanoma a veces se llama el cáncer de piel o melanoma maligno. El melanoma es una grave variedad de cáncer de piel comparado con tipos de cáncer de piel más frecuentes, los que empiezan en las células basales o células escamosas de la epidermis. "
                        + "El melanoma se puede extender (metástasis) rápidamente a otras partes del cuerpo a través del sistema linfático o de la sangre (nódulos linfáticos son pequeñas estructuras con forma de riñón que se distribuyen por todo el cuerpo; "
                        + "producen y guardan células que ayudan al cuerpo combatir las infecciones)."
                        + "<br><br>";
                break;
            // Inside these HTML fragments a newline character, as used in keys 5 and 6, renders as
            // a space, not a line break. Only br tags break lines.
            case 5:
                text = "<h3><b>FALLO RENAL</b></h3>"
                        + "Fallo renal o insuficiencia renal es un síndrome clínico caracterizado por el deterioro del riñón y sus funciones. "
                        + "Puede ser causado por varias enfermedades y síndromes. Puede ser aguda y crónica."
                        + "<br><br>Los señales y síntomas incluyen náuseas, cansancio, pérdida de apetito, trastornos de sueño, color cambiada de la orina, hinchazón de las piernas, problemas de concentración, picazón, dificultades respiratorias, presión alta… "
                        + "Suelen ser asíntomaticos ya que se presentan en muchas enfermedades."
                        + "<br>Para el diagnóstico de la insuficiencia renal se observan los niveles de la creatinina sérica. "
                        + "En las pruebas de laboratorios también se suelen presentar azotemia progresiva (niveles altos de compuestos nitrogenados), acidosis, hipercalcemia e hiponatremia."
                        + "\nEl tratamiento se determina dependiendo de la etapa del fallo fenal, si es reversible o no. Es necesario tratar la condición/enfermedad original. "
                        + "También es importante mantener equilibrio hídrico en el cuerpo, equilibrio de volumen de sangre y la presión. Con la hemodiálisis se mantiene el equilibrio hidroelectrolítico y permite un suministro adecuado. "
                        + "El transplante del riñón es el último recurso en la étapa terminal e irreversible."
                        + "<br><br>";
                break;
            // The newline before the symptoms paragraph follows the same rule: under HTML
            // rendering it joins the sentences with a space.
            case 6:
                text = "<h3><b>CÁNCER DE COLON</b></h3>"
                        + "El cáncer colorrectal o cáncer de colon es el más frecuente en los hombres y las mujeres. "
                        + "Ocurre en cualquier edad, pero en 90% de casos las personas son mayores de 40 años. "
                        + "Apartede las edad, otros factores de riesgo incluyen antecedentes de cáncer de colon y pólipos en la familia, colitis ulcerosa u otros tipos de cáncer especialmente de mama y útero."
                        + "<br>Algunos estudios muestran que los hábitos alimenticios pueden jugar un papel importante en la prevención del cáncer colorrectal. "
                        + "Por ejemplo, la dieta rica en fibra y baja en grasas puede ayudar a prevenir el cáncer colorrectal."
                        + "\nEl primer síntoma que ocurre más frecuente es la sangre en las heces y los cambios en los hábitos intestinales como estreñimiento o diarrea. "
                        + "Los signos de una etapa más avanzada y de la metástasis pueden ser el dolor (particularmente dolor de estómago, y también de huesos), y la pérdida de peso repentina. Algunas personas no presentan síntoma alguno."
                        + "<br><br>El diagnóstico consiste en un examen rectal digital, el test de sangre oculta en las heces y la colonoscopia. La revisión anual es muy importante para las personas mayores de 50 años."
                        + "<br>El tratamiento sigue siendo la extirpación quirúrgica completa. A veces además se usan la radioterapia y la quimioterapia."
                        + "<br><br>";
                break;
            case 7:
                text = "<h3><b>CÁNCER DE PRÓSTATA</b></h3>"
                        + "Cáncer de próstata es un tumor maligno que ocurre en la próstata y es uno de los carcinomas más frecuentes entre los hombres. Es más común en hombres mayores."
                        + "<br>En la mayoría de los casos el cáncer de próstata se desarrolla de una manera lenta. "
                        + "En la primera etapa normalmente no se presentan ningunos síntomas, mientras que la extensión del proceso maligno puede causar el estrechamiento de la uretra  y problemas al orinar como son la micción frecuente, "
                        + "micción por la noche, micción dolorosa, flujo de orina interrumpido, sangre… En la etapa avanzada de cáncer también se presenta el dolor de huesos, pérdida del apetito y del peso. "
                        + "El diagnóstico incluye el examen de tacto rectal (DRE) en el que se determina si la próstata está engrandada de una consistencia dura y irregular, lo que puede ser una señal de cáncer. "
                        + "Además se determina el nivel de PSA (antígeno prostático específico - una proteína que se encuentra en las células cancerosas) que suele ser especialmente elevado en hombres que padecen el cáncer de próstata. "
                        + "En la prueba de orina se puede notar sangre o células que indican la infección en la orina. En un examen citológico del líquido prostático también se pueden descubrir células malignas anormales. "
                        + "Las pruebas por imágenes pueden excluír o confirmar la metástasis. "
                        + "<br>El tratamiento depende de la extensión de la enfermedad, es decir, de su estadio, e incluye terapia hormonal, la extirpación quirúrgica de toda la próstata y/o testículos y la radioterapia."
                        + "<br><br>Para la detección temprana es muy importante la revisión anual particularmente en los hombre entre los 40 y 50 años que incluye el tacto rectal, pruebas del nivel de PSA en la sangre, como también el ultrasonido y la biopsia de las áreas sospechosas."
                        + "<br><br>";
                break;
            // The Spanish key 8 puts its red font colour on the h4 heading itself, while the
            // English and Croatian versions colour a separate line below it. German has no red
            // line in key 8.
            case 8:
                text = "<h4><font color=#ff0000><b>MDSS PRO versión ofrece lo siguiente:</b></font></h4>"
                        +"<p>Para poder ver el análisis detallado de la predicción de riesgo y tener el acceso al menú semanal nutritivo hace falta actualizar la aplicación.</p>"
                        +"<b>La actualización de la aplicación le permite:</b>"
                        +"<br>&#149 <b>ANÁLISIS DETALLADO DE RIESGO</b> - ver el análisis detallado del riesgo con acentuados factores de riesgo a los que la persona debe prestar especial atención"
                        +"<br>&#149 <b>MENÚ NUTRITIVO SEMANAL PARA LA PREVENCIÓN</b><br> - ver el menú semanal detallado y nutritivo que ha sido elaborado especialmente para la enfermedad determinada. "
                        +"El menú contiene todas las comidas del día con detalle, balanceadas especialmente para la enfermedad con el fin de disminuir el riesgo de padecerla"
                        +"<br>&#149 <b>DIARIO DE PREDICCIÓN</b> - llevar un diario de datos personales y observar el resultado de la predicción para cada enfermedad disponible"
                        +"<br><br>";
                break;
            case 9:
                text = "<b>Autor del proyecto:</b> Ivan Kovač, Ph.D. <br><b>Nutricionistas:</b> Ana Babić y Petar Novak <br><br><h3><b>Información básica</b></h3>"
                        +"La aplicación fue diseñada con el fin de proporcionar servicios gratuitos para la evaluación de riesgo al público. "
                        +"A base de los datos personales, la aplicación móvil permite a los usuarios evaluar la posibilidad de padecer una enfermedad. "
                        +"La aplicación usa el Sistema de Apoyo a la Decisión Médica del Internet (Medical Decision Support System - MDSS). "
                        +"Se trata de un sistema desarrollado que es el resultado de los estudios científicos en el campo de inteligencia artificial."
                        +"<br>MDSS combina los campos científicos de aprendizaje automático, medicina y nutrición. "
                        +"El sistema forma la predicción, la evaluación de riesgo de padecer la enfermedad a base de los datos personales. "
                        +"En este momento apoya al sistema para los 5 enfermedades más frecuentes en los seres humanos, mientras que el riesgo de padecer la enfermedad depende del estilo de vida del ser humano y el tipo de su alimentación. "
                        +"El sistema hace la predicción de riesgo para las siguientes enfermedades: diabetes tipo 2, cáncer de próstata, infarto, derrame cerebral, cáncer de colon y fallo renal."
                        +"<br>Con el fin de ofrecer este servicio gratuito a la población en general, la aplicación móvil es multilingüe:"
                        +"<b> en inglés, alemán, español y croata.</br>"
                        +"<br>MDSS es un sistema de investigación científica, de ahí los resultados obtenidos de la evaluación de riesgo deben considerarse en el contexto de la investigación y de la preventiva. "
                        +"Con este proyecto esperamos ayudar en la lucha contra las enfermedades y contribuir a la prevención. "
                        +"<br><br>";
                break;

        }

        // Returns the empty start value for keys outside 1 to 9.
        return text;
    }

    //vraca opis za hrvatski jezik
    public String decription_hr(int index){

        // Croatian descriptions with keys 1 to 9 and an empty fallback.
        String text = "";

        switch (index){

            case 1:
                text = "<h3><b>TYPE 2 DIJABETES</b></h3>"
                        +"Dijabetes ili šećerna bolest je kronična bolest uzrokovana manjkom inzulina ili inzulinskom rezistencijom s posljedičnom hiperglikemijom. "
                        +"<br>Točan uzrok bolesti nije poznat, smatra se da je multifaktorijalnog porijekla, odnosno da na bolest utječu nasljeđe i vanjski faktori (pušenje, alkohol, pretilost,.). "
                        +"Bolest obilježava klinički trijas koji se sastoji od povećanog unosa tekućine (polidipsija), povećanog apetita (polifagija) i učestalog mokrenja (poliurija), koji su ujedno i jedni od prvih simptoma. "
                        +"Kod nekih se bolest može također prezentirati kao umor, malaksalost, otežana koncentracija itd. "
                        +"Najteže su doduše dugotrajne komplikacije (neliječene) bolesti, oštećenje krvnih žila s posljedičnim zatajenjem  bubrega, oštećenjem vida, srca, gangrenom."
                        +"<br><br>Tip 2 dijabetes, kod odraslih osoba, obično se postepeno razvija. U početku bolest se može liječiti i kontrolirati dijetom i tjelovježbom, ali kasnije je potrebno liječenje nastaviti uzimanjem inzulina. Uzroci obolijevanja mogu se razlikovati od osobe do osobe. Neka istraživanja pokazala su da razlog može biti u genetskom zapisu osobe. Način života također predstavlja važan rizični faktor koji utječe na pojavu i razvoj bolesti. Smanjene fizičke aktivnosti uvelike utječu na mogućnost pojave bolesti. To se odmah povezuje s pretilosti osobe."
                        +"<br><br>Mnoga istraživanja potvrdila su da za dijabetes postoje razni rizični faktori."
                        +" Neki od njih su: pretilost, godine starosti, povijest bolesti u obitelji, vrsta rase, konzumacija alkohola, pušenje kao i fizika aktivnost osobe."
                        +"<br><br>";
                break;
            // Uses Java unicode escapes for non-breaking spaces. When rendered, these keep the
            // adjacent words on one line.
            case 2:
                text = "<h3><b>SRČANI UDAR</b></h3>"
                        +"Srčani udar ili infarkt miokarda nastaje smanjenim dotokom krvi, tj. kada količina krvi koja pristiže u srčani mišić ne zadovoljava njegove potrebe. "
                        +"To se događa zato što koronarne krvne žile koje opskrbljuju srce krvlju polako postaju zadebljane i krute zbog nakupina masnoće, kolesterola i drugih tvari, koje zovemo plak. "
                        +"Nastaje naglo začepljenjem srčane krvne žile uslijed  krvnog ugruška ili postepenim  napredovanjem ateroskleroze (suženjem žila). "
                        +"Srčani mišić koji je ta krvna žila opskrbljivala krvlju počinje umirati."
                        +"<br><br> Rizični faktori su dijabetes, pretilost, pušenje, prethodni srčani udar, srčani bolesnici u obitelji. "
                        +"Klinička slika očituje se naglim nastankom simptoma poput jake, neizdržive boli u prsnom košu, koja se najčešće širi u lijevu ruku, a ponekad u vrat i čeljust. "
                        +"Od ostalih znakova srčanog udara (infarkta miokarda), posebice onog koji zahvaća donju stjenku srca, može biti i mučnina i povraćanje. "
                        +"Kod teškog, velikog srčanog udara (infarkta miokarda)\u00a0može doći do zatajivanja pumpne funkcije srca (s teškom zaduhom, gušenjem, padom krvnog tlaka, ubrzanim radom srca), "
                        +"dok se kod nekih\u00a0srčanih udara\u00a0javljaju vrlo ozbiljni poremećaji u srčanom ritmu (treperenje klijetki, fibrilacija ventrikula), koji mogu biti uzrokom iznenadne srčane smrti."
                        +"<br><br>Ostali simptomi mogu biti znojenje, mučnina, nedostatak daha."
                        +"<br>";
                break;
            case 3:
                text = "<h3><b>MOŽDANI UDAR</b></h3>"
                        +"Moždani udar ili cerebrovaskularni inzult nastaje naglim prestankom dotoka krvi u mozak. "
                        +"Poremećaj cirkulacije dovodi do nedovoljne opskrbe određenih dijelova mozga kisikom i hranjivim tvarima. "
                        +"Nedostatak kisika i hranjivih tvari uzrokuje oštećenje i odumiranje živčanih stanica."
                        +"<br><br>Mogući uzroci su nedostatni protok krvi (npr. oblino krvarenje), začepljenje žile ili krvarenje u mozak. "
                        +"Rizični čimbenici za nastanak moždanog udara su visok tlak, dijabetes, povišene razine masti u krvi, pušenje. "
                        +"<br><br>Prezentira se naglim razvojem simptoma poput glavobolje, motoričkim deficitom, poremećajem stanja svijesti, smetnje vida, govora. "
                        +"Određenom broju moždanih udara prethode \"upozoravajući znaci\" - prolazni simptomi koji odgovaraju simptomima moždanog udara, "
                        +"ali su znatno kraćeg trajanja i u potpunosti se povuku nakon kraćeg vremena, a nazivaju se tranzitorne ishemijske atake (TIA)."
                        +"<br><br>Da bi se smanjio rizik nastanka moždanog udara potrebno je prekinuti s nepravilnom prehranom: "
                        +"hrana koja obiluje zasićenim mastima i koncentriranim šećerima, jako zasoljena hrana, hrana bogata kolesterolom itd., a treba prijeći na pravilan način prehrane."
                        +"<br><br>";
                break;
            case 4:
                text = "<h3><b>RAK KOŽE</b></h3>"
                        +"Melanom je bolest kože kod koje se stanice raka (maligne stanice) nalaze u stanicama koje daju boju koži (melanocitima). "
                        +"Melanom se obično pojavljuje kod odraslih osoba, ali se ponekad može naći i kod djece i adolescenata. "
                        +"Koža štiti tijelo od vrućine, svijetla, infekcije i ozljede. Sastoji se od dva glavna sloja: epidermisa (gornjeg sloja) i dermisa (donjeg sloja)."
                        +"<br><br>Melanociti se nalaze u epidermisu i sadrže melanin, koji koži daje boju. "
                        +"Melanom se ponekad naziva kožni melanom ili maligni melanom. "
                        +"Melanom je teži oblik raka nego što su to češći oblici raka kože, koji započinju u bazalnim ili pločastim stanicama epidermisa. "
                        +"Melanom se može brzo širiti (metastazirati) u druge dijelove tijela putem limfnog sustava ili putem krvi (limfni čvorovi su male tvorbe u obliku zrna graha koji se nalaze u svim dijelovima tijela, oni proizvode i pohranjuju stanice koje služe za borbu protiv infekcije)."
                        +"<br><br>";
                break;
            case 5:
                text = "<h3><b>ZATAJENJE BUBREGA</b></h3>"
                        +"Zatajenje bubrega ili renalna insuficijencija je klinički sindrom koji je obilježen propadanjem bubrega što dovodi do prestanka svih temeljnih funkcija koje bubreg obavlja. "
                        +"Pojavljuje se u nizu bolesti i sindroma. Može biti akutno i kronično."
                        +"<br>Znakovi i simptomi mogu uključivati mučninu, umor, gubitak apetita, probleme sa spavanjem, promjenu boje mokraće, oticanje nogu, smanjenje koncentracije, svrbež, zaduhu, visok krvni tlak... "
                        +"Obično su dosta nespecifični i može ih se povezati s brojnim bolestima."
                        +"<br><br>Dijagnoza bubrežnog zatajenja utvrđuje se povećanjem serumskog kreatinina. Karakteristični laboratorijski nalazi su također i progresivna azotemija (visoke razine amonijaka), acidoza, hiperkalemija i hiponatremija."
                        +"<br>Ovisno o uznapredovalosti zatajenja, povratno odnosno nepovratno zatajenje, zahtjeva različiti pristup liječenju. "
                        +"Potrebno je liječiti prvobitno stanje/bolest. Važno  je također pravilno održavanjem ravnoteže tekućine u organizmu, volumena krvi, te krvnog tlaka. "
                        +"Dijaliza poboljšava ravnotežu tekućine i elektrolita i omogućuje odgovarajuću opskrbu. "
                        +"Transplantacija bubrega je zadnje rješenje terminalnog, nepovratnog stadija bolesti."
                        +"<br><br>";
                break;
            case 6:
                text = "<h3><b>RAK DEBELOG CRIJEVA</b></h3>"
                        + "Kolorektalni karcinom ili rak debelog crijeva 2. Je najčešći rak u muškaraca i žena. "
                        + "Može se javiti u bilo kojoj dobi , no 90% pojavnosti je u osoba starijih od 40 godina. "
                        + "Uz dob ostali rizični čimbenici uključuju kolorektalni karcinom i polipe u obitelji, postojanje ulceroznog kolitisa polipa kolona ili karcinoma osobito dojke i maternice kod pojedinca."
                        + "<br><br>Neka istraživanja dokazuju da prehrambene navike mogu imati značajnu ulogu u prevenciji kolorektalnog karcinoma. "
                        + "Tako na primjer prehrana s puno vlakana i malo masti je mjera koja može pomoći u prevenciji kolorektalnog karcinoma."
                        + "<br>Najčešće se kao prvi simptom javlja krv u stolici i promjene u radu i crijeva kao zatvor ili proljev.  "
                        + "Znakovi već uznapredovale i proširene bolesti pak mogu biti bol (pretežito u trbuhu, a može i u kostima) i velik ili nagli gubitak težine. "
                        + "Pojedini oboljeli od raka debelog crijeva nemaju nikakvih određenih simptoma."
                        + "<br><br>Dijagnoza uključuju digitorektalni pregled, test na okultno krvarenje i kolonoskopija. "
                        + "Također je izuzetno bitan redovit jednogodišnji pregled za osobe starije od 50 godina. "
                        + "Terapijski pristup je kirurško uklanjanje karcinoma u cijelosti. Radioterapija i kemoterapija se ponekad koriste uz kirurški postupak."
                        + "<br><br>";
                break;
            case 7:
                text = "<h3><b>RAK PROSTATE</b></h3>"
                        + "Rak prostate je zloćudni tumor koji nastaje u prostati i ubraja se u jedan od najčešćih oblika karcinoma u muškaraca. "
                        + "Pretežito zahvaća muškarce starije životne dobi."
                        + "<br>U većini slučajeva rak prostate raste sporo. U početnoj fazi obično nema vidljivih simptoma, a kasnije širenjem zloćudnog procesa može dovesti do sužavanje mokraćne cijevi, te uzrokovati probleme s mokrenjem poput učestalog mokrenja, "
                        + "mokrenja noću, bolnog mokrenja, isprekidanog mlaza urina, krv... "
                        + "<br><br>Kod uznapredovanog raka karakteristična je bol u kostima, gubitak apetita i  gubitak na težini. "
                        + "Dijagnoza uključuje pregled rektuma prstom (digitorektalni pregled) koji u slučaju raka može otkriti čvrstu i nepravilnu površinu povećane prostate. "
                        + "Određivanje PSA (prostata specifični antigen, proteina koji se nalazi u stanicama prostate i izrazito povišenog kod muškaraca s rakom prostate. "
                        + "Analiza urina može otkriti krv ili upalne stanice u urinu. "
                        + "Citološki pregled prostatične tekućine može otkriti abnormalne zloćudne stanice. "
                        + "Slikovne metode mogu isključiti ili potvrditi pojavu metastaza."
                        + "<br><br>Terapija ovisi o proširenosti, odnosno stadiju bolesti, a uključuje hormonsko liječenje, kirurško odstranjenje prostate i/ili testisa i radioterapiju. "
                        + "Za rano otkrivanje raka od iznimne je važnosti redoviti godišnji pregled muškaraca između 40 i 50 godina digitorektalnim pregledom, "
                        + "određivanjem vrijednosti PSA u krvi, te dodatno ultrazvučna pretraga i biopsijom sumnjivih područja."
                        + "<br><br>";
                break;
            // Croatian key 8 ends with a single br, where the other languages close with more
            // spacing.
            case 8:
                text = "<h4><b>MDSS PRO verzija nudi sljedeće:</b></h4>"
                        + "<p>Za prikaz detaljne analize predikcije rizika te pristupa specijaliziranom nutricionističkom tjednom meniju potrebno je da se ova aplikacija nadogradi.</p>"
                        + "<b><font color=#ff0000>Nadogradnjom aplikacije dobivate sljedeće mogućnosti:</font></b>"
                        + "<br>&#149 <b>DETALJNA ANALIZA PREDIKCIJE</b><br> - detaljne analize rizika s istaknutim rizičnim elementima na koje treba osoba pripaziti"
                        + "<br>&#149 <b>PREVENTIVNI NUTRICIONISTIČKI JELOVNIK</b><br> - detaljni pregled tjednog preventivnog nutricionističkog menija specijalno izrađenog za odabran tip bolesti. "
                        + "U meniju su detaljno razrađeni svi dnevni obroci, izbalansirani specijalno za odabranu bolest u cilju smanjenja potencijalnog rizika od oboljenja"
                        + "<br>&#149 <b>DNEVNIK PREDIKCIJA</b><br> - bilješke i mogućnost praćenja detaljnih rezultata izvršene predikcije za svaku ponuđenu bolest"
                        + "<br>";
                break;
            case 9:
                text = "<b>Autor projekta:</b> dr.sc. Ivan Kovač, računarstvo <br><b>Nutricionisti:</b> Ana Babić i Petar Novak <br><br><h3><b>Osnovna informacije</b></h3>"
                        + "Ova aplikacija osmišljena je u cilju pružanje besplatne usluge procjene rizika široj javnosti. "
                        + "Mobilna aplikacija omogućuje korisnicima, na temelju osobnih podataka, procjenu za određenu bolest. "
                        + "U svom aplikacija radu koristi internetski Medical Decision Support System.  Sustav je razvijen i rezultat je znanstvenog istraživanja u području umjetne inteligencije."
                        + "<br><br>MDSS u svom radu objedinjuje znanstvena područje strojnog učenja, medicine te nutricionizma. "
                        + "Sustav provodi predikciju, procjenu rizika oboljenja od bolesti na temelju osobnih podataka. "
                        + "Trenutno sustavu pruža podršku za 5 najčešćih bolesti koje prijete čovječanstvu, a rizik od oboljenja uvelike ovisi o načinu života čovjeka te karakterom njegove prehrane."
                        + "<br>Sustav provodi predikciju rizika za  sljedeće tipove bolesti: Tip 2 dijabetes, Rak prostate, Srčani udar, Moždani udar i Rak debelog crijeva"
                        + "<br><br>U cilju pružanje ove besplatne usluge što većoj populaciji, mobilna aplikacija podržava višejezičnost: <b>engleski jezik, njemački jezik, španjolski jezik i hrvatski jezik.</br>"
                        + "<br>Kako je MDSS znanstveni istraživački sustav, dobiveni rezultati procjene rizika treba promatrati u istraživačkom kontekstu. "
                        + "Dobiveni rezultati rizika treba promatrati u preventivnom kontekstu. "
                        + "Nadamo se da smo ovim projektom pomogli u borbi protiv ovih bolesti te dali određeni doprinos u njezinoj prevenciji."
                        + "<br><br>";
                break;

        }

        // Returns the empty start value for keys outside 1 to 9.
        return text;
    }


    //vraca smjernice prehrane za engleski jezik (0 dijabetes, 1 srcani udar, 2 mozdani udar, 3 debelo crijevo, 4 prostata)
    public String disease_gb(int index){

        //indeks 2 zadrzava ovaj pocetni tekst, indeks 1 mijenja samo uvodnu recenicu
        String text = "<b>Menu guidelines created by nutritionists:<br> Ana Babić and Petar Novak </b><br><br>Nutrition for stroke prevention is based on the guidelines of the Mediterranean diet:<br>"
                +"- Include real, unrefined, whole grains and whole grain products (oats, buckwheat, millet, amaranth, quinoa, pasta and \"al dente\" cooked rice...)<br>"
                +"- It is recommended to consume as diverse fruits as possible (emphasis on berries as a source of antioxidants) and vegetables with emphasis on legumes and foods rich in manganese, zinc, selenium<br>"
                +"- Use olive oil as a source of fat and nuts (unsaturated fatty acids) and it is recommended to consume fish with an emphasis on small oily fish as a source of omega-3 fatty acids<br>"
                +"- An emphasis is placed on intake of drinking water, and as a source of polyphenols it is recommended to take one smaller glass of quality red wine for women (1.5 dcl) and one larger glass for men (2-3 dcl) and a smaller amount of dark chocolate with more than 60% of cocoa (1-2 cubes / day)<br>"
                +"- Red meat is recommended to consume only a few times a month, fish and poultry at least twice a week<br>"
                +"- Avoid refined foods that contain a high sugar content, trans fatty acids, and pay attention to salt intake. As an alternative, it is recommended to use Mediterranean spices<br>"
                +"- In addition to nutrition, daily physical activity is an imperative<br><b>The aforementioned 7-day menu based on approx. 2000 kcal</b><br><br><br><br><br>";

        // Indices 0, 3 and 4 replace the initial text, and index 1 its opening sentence. The default
        // branch resets anything outside 0 to 4 to "", so the initial text is never returned for an
        // unknown index.
        switch (index){

            // Key 0 ends with a note about six servings at 1700 kcal, where the other keys cite a
            // 7-day menu at about 2000 or 2400 kcal.
            case 0:
                text = "<b>Menu guidelines created by nutritionists:<br> Ana Babić and Petar Novak </b><br><br>"
                        +"- Those who suffer from diabetes should have regular meals, which will affect their blood glucose levels, with an obligatory breakfast<br>"
                        +"- It is advisable to limit the intake of sugar and sugar-rich products (chocolates, candies, cakes, jelly products, honey, etc.) and reduce the intake of food cooked in deep fat<br>"
                        +"- It is important to consume enough fibre-rich foods (integral cereals and their products, vegetables with emphasis on legumes such as beans, lentil, fruits, etc.)<br>"
                        +"- It is also important to reduce salt intake<br>"
                        +"- Instead of sweetened drinks and juices, water is recommended<br>"
                        +"- In addition to the above guidelines, it should be stressed that a person must perform physical activity on a daily basis<br><br><b>The aforementioned menu includes 6 servings based on 1700 kcal</b><br><br><br><br><br>";

                break;
            // Key 1 reuses the stroke guidelines held in the initial text and changes only the
            // opening phrase.
            case 1:
                // String.replace swaps every occurrence of the exact phrase. If that phrase is
                // reworded in the initial text, the replace finds nothing and key 1 returns the
                // stroke text unchanged.
                text = text.replace("Nutrition for stroke prevention", "Nutrition for the prevention of heart attack and cardiovascular diseases");
                break;
            // This empty case is what keeps the initial text for index 2. Removing it would send
            // it to the default branch, and it would return "".
            case 2:
                break;
            case 3:
                text = "<b>Menu guidelines created by nutritionists:<br> Ana Babić and Petar Novak </b><br><br>"
                        +"- Consume boiled and braised foods and avoid fried foods<br>"
                        +"- Serve meals several times a day in smaller portions<br>"
                        +"- Fruit and fresh vegetables are preferred with emphasis on sufficient input of plant fibres<br>"
                        +"- Include fermented dairy drinks, fish, cereals (whole)<br>"
                        +"- Avoid foods with saturated fatty acids and trans fatty acids, spicy foods<br>"
                        +"- Reduce the intake of foods that cause flatulence (beans, cabbage, kale, eggs and similar)<br>"
                        +"- Avoid carbonated beverages<br>"
                        +"- Continuous fluid intake with an emphasis on unsweetened chamomile and mint tea<br>"
                        +"<b>*** in case the colon cancer is diagnosed avoid: foods rich in lactose (dairy sugar) and fructose (fruit sugar)<br>"
                        +"The aforementioned 7-day menu based on approx. 2000 kcal</b><br><br><br><br><br>";
                break;
            // Key 4 indents its nested nutrient list with runs of non-breaking-space entities,
            // because HTML rendering collapses ordinary spaces.
            case 4:
                text = "<b>Menu guidelines created by nutritionists:<br> Ana Babić and Petar Novak </b><br><br>- Meals should be balanced<br>"
                        +"- Include the nutrition rich in fruit and vegetables (with emphasis on foods rich in plant fibres) and whole grains<br>"
                        +"- The basis of nutrition is the foods that are rich in:<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitamin D - accent on fish and fish oil (omega 3 fatty acids)<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitamin E - almonds, asparagus, avocado, broccoli, rape, corn, hazelnuts, peanuts, soya bean, spinach, nuts, wheat germ and similar<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- selenium – fish, whole grains, white onions, brown rice, cheese, soybeans, brassicas, linseeds and similar<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- lycopene - tomato, watermelon<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- phytoestrogens - soybeans and legumes (string beans, beans, azuki beans, peas and similar)<br>"
                        +"- It is advisable to limit salt and sweets intake<br>"
                        +"- Eliminate meat products (foods rich in nitrates and nitrites, smoked, heavily salted foods - from different preserved sausages to pâtés, meat cans), and include white meat (chicken, turkey and similar) while red meat is only recommended once a week<br>"
                        +"- Food rich in saturated fats should be consumed in small quantities, moreover, its input should be minimized<br>"
                        +"The aforementioned 7-day menu based on approx. 2400 kcal</b><br><br><br><br><br>";

                break;
            default:
                text = "";
                break;
        }

        // Returns the chosen text, the modified initial text for key 1, or an empty string for
        // unknown keys.
        return text;
    }


    //vraca smjernice prehrane za njemacki jezik (0 dijabetes, 1 srcani udar, 2 mozdani udar, 3 debelo crijevo, 4 prostata)
    public String disease_de(int index){

        // Builds each key's full text directly, including key 1, so German does not derive one key
        // from another by replacement. With no default, keys outside 0 to 4 return an empty
        // string.
        String text = "";

        switch (index){

            case 0:
                text = "<b>Das Menü wurde von Ernährungswissenschaftlern erstellt:<br> Ana Babić und Petar Novak </b><br><br>"
                        +"- Diabetiker sollten regelmäßige Mahlzeiten einnehmen, insbesondere Frühstück, womit der Blutzuckerwert beeinflusst wird<br>"
                        +"- Der Konsum von Zucker und Produkten reich an Zucker soll eingeschränkt werden (Schokolade, Bonbons, Kuchen, gelierte Produkte, Honig u. ä.) und der Konsum von frittierten Gerichten soll auch reduziert werden<br>"
                        +"- Es ist wichtig, ballaststoffreiche Lebensmittel zu konsumieren (Vollkorngetreide und deren Produkte, Gemüse, insbesondere Hülsenfrüchte wie Bohnen und Linsen; Obst u. ä.)<br>"
                        +"- Es ist wichtig, den Salzkonsum zu reduzieren<br>"
                        +"- Statt Süßgetränken und Säften wird Wasser empfohlen<br>"
                        +"- Neben den angeführten Hinweisen muss betont werden, dass die Person jeden Tag auch körperlich aktiv sein muss<br>"
                        +"<br><b>Das unten angeführte Menü ist durch 6 Mahlzeiten konzipiert, die auf 1700 kcal basieren</b><br><br><br><br><br>";
                break;
            // German keys 1 and 2 repeat the same guideline list after different opening
            // sentences. An edit to the shared lines has to be made in both.
            case 1:
                text = "<b>Das Menü wurde von Ernährungswissenschaftlern erstellt:<br> Ana Babić und Petar Novak </b><br><br>"
                        +"Ernährung bei der <b>Prävention</b> von Herzschlag sowie von kardiovaskulären Erkrankungen basiert auf Hinweisen der mediterranen Küche:<br>"
                        +" - Echtes Vollgetreide und Vollgetreideprodukte (Hafer, Buchweizen, Hirse, Amaranth, Quinoa, Vollkornnudeln und „al dente“ gekochter Reis …) einbeziehen<br>"
                        +"- Es wird empfohlen, vielfältiges Obst (insbesondere Beerenobst als eine Quelle von Antioxidantien) und Gemüse, besonders Hülsenfrüchte, und Lebensmittel reich an Mangan, Zink und Selen, zu konsumieren<br>"
                        +"- Als Quelle von Fett dienen Olivenöl und Nüsse (ungesättigte Fettsäuren) und es wird empfohlen, Fisch, insbesondere kleinen blauen Fisch als eine Quelle der Omega-3-Fettsäuren, zu konsumieren<br>"
                        +"- Betonung auf ausreichender Einnahme an Flüssigkeit insbesondere Wasser und als eine Quelle von Polyphenol ist für Frauen ein kleines (1,5 dl) und für Männer ein größeres (2-3 dl) Glas von gutem Rotwein empfohlen und auch eine kleinere Menge von Dunkelschokolade mit mehr als 60%  Kakao (1-2 Stückchen/Tag)<br>"
                        +"- Es ist empfohlen, rotes Fleisch so selten wie möglich zu konsumieren, d.h., ein paar Mal im Monat, Fisch und Geflügel wenigstens zwei Mal die Woche<br>"
                        +"- Raffinierte Lebensmittel, die hohen Zucker- und Transfettsäuregehalt haben, vermeiden und auf den Salzkonsum achten. Als Alternative zu Salz werden mediterrane Gewürze empfohlen<br>"
                        +"- Neben Ernährung ist auch tägliche körperliche Aktivität sehr wichtig<br>"
                        +"<b>Das oben genannte 7-Tage-Menü auf zirka 2000 kcal basierend</b><br><br><br><br><br>";
                break;
            // The stroke text for key 2, written out in full rather than built from key 1.
            case 2:
                text = "<b>Das Menü wurde von Ernährungswissenschaftlern erstellt:<br> Ana Babić und Petar Novak </b><br><br>"
                        +"Die Ernährung bei der <b>Prävention</b> von Schlaganfall basiert auf Hinweisen der mediterranen Küche:<br>"
                        +"- Echtes Vollgetreide und Vollgetreideprodukte (Hafer, Buchweizen, Hirse, Amaranth, Quinoa, Vollkornnudeln und „al dente“ gekochter Reis …) einbeziehen<br>"
                        +"- Es wird empfohlen, vielfältiges Obst (insbesondere Beerenobst als eine Quelle von Antioxidantien) und Gemüse, besonders Hülsenfrüchte, und Lebensmittel reich an Mangan, Zink und Selen, zu konsumieren<br>"
                        +"- Als Quelle von Fett dienen Olivenöl und Nüsse (ungesättigte Fettsäuren) und es wird empfohlen, Fisch, insbesondere kleinen blauen Fisch als eine Quelle der Omega-3-Fettsäuren, zu konsumieren<br>"
                        +"- Betonung auf ausreichender Einnahme an Flüssigkeit insbesondere Wasser und als eine Quelle von Polyphenol ist für Frauen ein kleines (1,5 dl) und für Männer ein größeres (2-3 dl) Glas von gutem Rotwein empfohlen und auch eine kleinere Menge von Dunkelschokolade mit mehr als 60%  Kakao (1-2 Stückchen/Tag)<br>"
                        +"- Es ist empfohlen, rotes Fleisch so selten wie möglich zu konsumieren, d.h., ein paar Mal im Monat, Fisch und Geflügel wenigstens zwei Mal die Woche<br>"
                        +"- Raffinierte Lebensmittel, die hohen Zucker- und Transfettsäuregehalt haben, vermeiden und auf den Salzkonsum achten. Als Alternative zu Salz werden mediterrane Gewürze empfohlen<br>"
                        +"- Neben Ernährung ist auch tägliche körperliche Aktivität sehr wichtig<br>"
                        +"<b>Das oben genannte 7-Tage-Menü auf zirka 2000 kcal basierend</b><br><br><br><br><br>";
                break;
            case 3:
                text = "<b>Das Menü wurde von Ernährungswissenschaftlern erstellt:<br> Ana Babić und Petar Novak </b><br><br>"
                        +"- Gekochtes und gedünstetes Essen konsumieren, gebratenes vermeiden<br>"
                        +"- Mahlzeiten mehrmals am Tag in kleineren Mengen einnehmen<br>"
                        +"- Obst und Frischgemüse bevorzugen, mit Betonung auf ausreichender Einnahme von pflanzlichen Ballaststoffen<br>"
                        +"- fermentierte Milchgetränke, Fisch, Getreide (Vollkorn) einbeziehen<br>"
                        +"- Lebensmittel mit gesättigten Fettsäuren und Transfettsäuren, und gewürzte Speisen vermeiden<br>"
                        +"- Einnahme von Lebensmitteln, die Blähungen verursachen (Bohnen, Kohl, Wirsing, Eier u.Ä.) verringern <br>"
                        +"- Sprudelgetränke vermeiden<br>"
                        +"- Kontinuierliche Einnahme von Flüssigkeit mit Betonung auf ungesüßtem Kamillentee und Minze Tee<br>"
                        +"<b>*** bei diagnostiziertem Dickdarmkarzinom vermeiden: Lebensmittel reich an Laktose (Milchzucker) und Fructose (Fruchtzucker)<br>"
                        +"Das oben genannte 7-Tage-Menü auf zirka 2000 kcal basierend</b><br><br><br><br><br>";
                break;
            // Unlike the other German entries, key 4's closing kcal line is not bold.
            case 4:
                text = "<b>Das Menü wurde von Ernährungswissenschaftlern erstellt:<br> Ana Babić und Petar Novak </b><br><br>"
                        +"- Mahlzeiten sollen ausgeglichen sein<br>"
                        +"- Ernährung soll an Obst,  Gemüse sein (Betonung auf Essen reich an pflanzlichen Ballaststoffen) und an Vollgetreide reich sein<br>"
                        +"- Die Basis der Ernährung besteht aus Lebensmitteln reich an:<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- Vitamin D – insbesondere Fisch und Fischöl (Omega-3-Fettsäuren)<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- Vitamin-E – Mandeln, Spargeln, Avocado, Brokkoli, Raps, Mais, Haselnüsse, Erdnüsse, Soja, Spinat, Walnüsse, Weizenkeime u.Ä.<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- Selen – Fisch, Vollgetreide, Knoblauch, Braunreis, Käse, Soja, Kreuzblütler, Leinsamen u.Ä.<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- Lycopen – Tomaten, Wassermelone<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- pflanzliches Östrogen- Soja und Hülsenfrüchte (grüne Bohnen, Bohnen, Azukibohnen, Erbsen u. Ä.)<br>"
                        +"- die Einnahme von Salz und Süßigkeiten muss eingeschränkt werden<br>"
                        +"- aus der Ernährung müssen bearbeitete Fleischprodukte ausgeschlossen werden (Nahrung reich an Nitraten und Nitriten, geräuchertes, sehr gesalzenes Essen – von verschiedenen Würsten bis zu Pasteten und Fleischkonserven), während Weißfleisch erlaubt ist (Huhn, Pute u.Ä.) und Rotfleisch wird eventuell nur einmal pro Woche empfohlen<br>"
                        +"- Nahrung reich an gesättigten Fettsäuren soll in kleinen Mengen eingenommen werden, deren Einnahme sollte eigentlich minimisiert werden<br>"
                        +"Das oben genannte 7-Tage-Menü auf zirka 2400 kcal basierend<br><br><br><br><br>";
                break;
        }

        // Returns the empty start value for keys outside 0 to 4.
        return text;
    }


    //vraca smjernice prehrane za spanjolski jezik (0 dijabetes, 1 srcani udar, 2 mozdani udar, 3 debelo crijevo, 4 prostata)
    public String disease_es(int index){

        // Spanish guideline table with keys 0 to 4 and an empty fallback for other keys.
        String text = "";

        switch (index){

            case 0:
                text = "<b>Pautas del menú elaboradas por nutricionistas:<br> Ana Babić y Petar Novak </b><br><br>"
                        +"- Las personas con diabetes deben comer con regularidad, lo que influye en el nivel de glucosa en la sangre, con énfasis en un desayuno obligatorio<br>"
                        +"- Conviene limitar el consumo de azúcar y de productos ricos en azúcar (chocolates, caramelos, pasteles, gelatinas, miel, etc.) y reducir el consumo de alimentos fritos en abundante aceite<br>"
                        +"- Es importante tomar suficientes alimentos ricos en fibra (cereales integrales y sus productos, verdura, especialmente legumbres como frijoles y lentejas, fruta, etc.)<br>"
                        +"- También es importante reducir el consumo de sal<br>"
                        +"- En vez de bebidas y zumos azucarados se recomienda el agua<br>"
                        +"- Aparte de estas pautas, hace falta subrayar que la persona debe hacer ejercicio a diario<br>"
                        +"<br>Menú de 7 días basado en hacia 1700 kcal</b><br><br><br><br><br>";
                break;
            // Spanish keys 1 and 2 also repeat one guideline list after different opening
            // sentences, so shared lines need editing in both.
            case 1:
                text = "<b>Pautas del menú elaboradas por nutricionistas:<br> Ana Babić y Petar Novak </b><br><br>"
                        +"La alimentación para la <b>prevención</b> de infarto y enfermedades del sistema cardiovascular se basa en las pautas de la dieta mediterránea<br>"
                        +" - Incluir cereales de granos enteros, no refinados y productos de granos enteros (avena, trigo sarraceno, mijo, amaranto, quinoa, pasta integral y arroz ‘al dente’...)<br>"
                        +"- Se aconseja tomar varias frutas (especialmente bayas como la fuente de antioxidantes) y verdura , especialmente legumbres y alimentos ricos en manganeso, zinc, selenio<br>"
                        +"- Usar aceite de oliva como la fuente de grasa como también nueces (ácidos grasos poliinsaturados); además se recomienda comer pescado especialmente pescado azul como la fuente de ácidos grasos omega 3<br>"
                        +"- Es importante tomar mucho líquido especialmente el agua; como la fuente de polifenoles se recomienda tomar vino tinto de calidad - un vaso pequeño para las mujeres (1,5 dcL) y un vaso más grande para los hombres (2-3 dcL) y un poco de chocolate negro que contiene más de 60% del cacao (1-2 trozos/al día<br>"
                        +"- Se recomienda comer la carne roja lo menos posible, es decir algunas veces al mes, mientras que el pescado y carne de aves por lo menos dos veces a la semana<br>"
                        +"- Evitar alimentos refinados con mucho azúcar, ácidos grasos trans y prestar atención al consumo de sal.  En vez de sal se recomienda usar especias mediterráneas<br>"
                        +"- Aparte de la dieta, hace falta hacer ejercicio a diario<br>"
                        +"Menú de 7 días basado en hacia 2000 kcal</b><br><br><br><br><br>";
                break;
            // Stroke guidelines for key 2, a full copy of the list used by key 1.
            case 2:
                text = "<b>Pautas del menú elaboradas por nutricionistas:<br> Ana Babić y Petar Novak </b><br><br>"
                        +"La alimentación para la <b>prevención</b> de derrame cerebral se basa en las pautas de la dieta mediterránea:<br>"
                        +"- Incluir cereales de granos enteros, no refinados y productos de granos enteros (avena, trigo sarraceno, mijo, amaranto, quinoa, pasta integral y arroz ‘al dente’...)<br>"
                        +"- Se aconseja tomar varias frutas (especialmente bayas como la fuente de antioxidantes) y verdura , especialmente legumbres y alimentos ricos en manganeso, zinc, selenio<br>"
                        +"- Usar aceite de oliva como la fuente de grasa como también nueces (ácidos grasos poliinsaturados); además se recomienda comer pescado especialmente pescado azul como la fuente de ácidos grasos omega 3<br>"
                        +"- Es importante tomar mucho líquido especialmente el agua; como la fuente de polifenoles se recomienda tomar vino tinto de calidad - un vaso pequeño para las mujeres (1,5 dcL) y un vaso más grande para los hombres (2-3 dcL) y un poco de chocolate negro que contiene más de 60% del cacao (1-2 trozos/al día<br>"
                        +"- Se recomienda comer la carne roja lo menos posible, es decir algunas veces al mes, mientras que el pescado y carne de aves por lo menos dos veces a la semana<br>"
                        +"- Evitar alimentos refinados con mucho azúcar, ácidos grasos trans y prestar atención al consumo de sal.  En vez de sal se recomienda usar especias mediterráneas<br>"
                        +"- Aparte de la dieta, hace falta hacer ejercicio a diario<br>"
                        +"Menú de 7 días basado en hacia 2000 kcal</b><br><br><br><br><br>";
                break;
            case 3:
                text = "<b>Pautas del menú elaboradas por nutricionistas:<br> Ana Babić y Petar Novak </b><br><br>"
                        +"- Consumir alimentos cocidos y guisados, y evitar fritos<br>"
                        +"- Comer varias veces al día en pequeñas porciones<br>"
                        +"- Es preferible comer fruta y verdura fresca con énfasis en suficiente ingesta de fibra<br>"
                        +"- Incluir bebidas de leche fermentada, pescado, cereales (de grano entero)<br>"
                        +"- Evitar alimentos ricos en ácidos grasos saturados y trans, comida picante<br>"
                        +"- Reducir el consumo de alimentos que causan la flatulencia (frijoles, repollo, col, huevos y otros<br>"
                        +"- Evitar bebidas gaseosas<br>"
                        +"- Beber mucho líquido, particularmente el té de la manzanilla y la menta sin azúcar<br>"
                        +"<b>*** en caso de diagnóstico de cáncer de colon evitar: alimentos ricos en lactosa (azúcar de leche) y fructosa (azúcar de fruta)<br>"
                        +"Menú de 7 días basado en hacia 2000 kcal</b><br><br><br><br><br>";
                break;
            case 4:
                text = "<b>Pautas del menú elaboradas por nutricionistas:<br> Ana Babić y Petar Novak </b><br><br>"
                        +"- Las comidas deben ser equilibradas<br>"
                        +"- Incluir la dieta rica en frutas y verduras (con énfasis en los alimentos ricos en fibra) y granos enteros<br>"
                        +"- La base de la dieta son alimentos ricos en:<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitamina D - particularmente pescado y aceite de pescado (ácidos grasos omega 3)<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitamina E - almendras, espárragos, aguacate, brócoli, canola, maíz, avellanas, cacahuetes, soja, espinacas, nueces, germen de trigo y otros<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- selenio - pescado, cereales de grano entero, ajo, arroz integral, queso, soja, crucíferas, semillas de lino y otros<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- licopeno - tomate, sandía<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- fitoestrógenos - soja y legumbres (judías verdes, frijoles, frijoles azuki, guisantes y otros)<br>"
                        +"- Hace falta limitar el consumo de sal y dulces<br>"
                        +"- Dejar de comer elaborados cárnicos (comida rica en nitratos y nitritos, ahumada, comida muy salada - desde varios embutidos hasta paté, carne enlatada) e incluir más la carne blanca (pollo, pavo y otros); la carne roja se puede tomar como mucho una vez a la semana<br>"
                        +"- Se debe limitar el consumo de los alimentos ricos en grasas saturadas<br>"
                        +"Menú de 7 días basado en hacia 2400 kcal</b><br><br><br><br><br>";
                break;
        }

        // Returns the empty start value for keys outside 0 to 4.
        return text;
    }


    //vraca smjernice prehrane za hrvatski jezik (0 dijabetes, 1 srcani udar, 2 mozdani udar, 3 debelo crijevo, 4 prostata)
    public String disease_hr(int index){

        // Croatian guideline table with keys 0 to 4 and an empty fallback for other keys.
        String text = "";

        switch (index){

            case 0:
                text = "<b>Smjernice za jelovnik izradili nutricionisti:<br> Ana Babić i Petar Novak </b><br><br>"
                        +"- Oboljeli od dijabetesa trebali bi imati redovite obroke, čime se utječe na vrijednost glukoze u krvi, a s naglaskom na obvezatan zajutrak tj. doručak<br>"
                        +"- Valja ograničiti unos šećera i proizvoda bogatih šećerom (čokolade, bomboni, kolači, želirani proizvodi, med i sl.) te smanjiti unos hrane pripremljene u dubokoj masnoći <br>"
                        +"- Važno je konzumirati dovoljno hrane koja je bogata vlaknima (integralne žitarice i njihovi proizvodi, povrće s naglaskom na mahunarke poput graha, leće, voće i sl.)<br>"
                        +"- Bitno je smanjiti i unos soli <br>"
                        +"- Umjesto zaslađenih napitaka i sokova preporučuje se voda<br>"
                        +"- Osim navedenih smjernica potrebno je naglasiti da osoba svakodnevno mora imati tjelesnu aktivnost<br>"
                        +"<br><b>Dolje navedeni jelovnik koncipiran je kroz 6 obroka na bazi 1700 kcal</b><br><br><br><br><br>";
                break;
            // Croatian key 1 leaves out the dark-chocolate clause that key 2 keeps, so the two
            // lists are not identical copies.
            case 1:
                text = "<b>Smjernice za jelovnik izradili nutricionisti:<br> Ana Babić i Petar Novak </b><br><br>"
                        +"Prehrana kod preveniranja srčanog udara kao i bolesti kardiovaskularnog sustava zasniva se na smjernicama mediteranske prehrane:<br>"
                        +" - Uključiti prave, nerafinirane, cjelovite žitarice i proizvode od cjelovitih žitarica (zob, heljda, proso, amarant, kvinoja, integralna tjestenina i riža kuhana „al dente“…)<br>"
                        +"- Preporučuje se konzumirati što raznovrsnije voće (naglasak na bobičasto voće kao izvor antioksidansa )  te povrće s naglaskom na mahunarke i namirnice bogate manganom, cinkom, selenom<br>"
                        +"- Kao izvore masnoća koristiti maslinovo ulje te orašasto voće (nezasićene masne kiseline); također se preporučuje konzumacija ribe s naglaskom na sitnu plavu ribu kao izvor omega-3-masnih kiselina<br>"
                        +"- Naglasak je na dostatnom unosu tekućina s naglaskom na vodu a kao izvor polifenola preporučuje se jedna manja čaša kvalitetnog crnog vina za žene (1,5 dcL) i jedna veća čaša za muškarce (2-3 dcL)<br>"
                        +"- Crveno meso preporučuje se konzumirati što rjeđe tj. nekoliko puta mjesečno, ribu i perad minimalno dva puta tjedno<br>"
                        +"- Izbjegavati rafinirane namirnice koje sadrže visok udio šećera, trans masnih kiselina te obratiti pozornost na unos soli. Kao alternativa soli preporučuje se korištenje mediteranskih začina.<br>"
                        +"- Pored prehrane obavezno je uključiti svakodnevnu tjelesnu aktivnost<br>"
                        +"<b>Dolje navedeni jelovnik koncipiran je kroz 6 obroka na bazi 2000 kcal</b><br><br><br><br><br>";
                break;
            // Stroke guidelines for key 2, including the chocolate clause missing from key 1.
            case 2:
                text = "<b>Smjernice za jelovnik izradili nutricionisti:<br> Ana Babić i Petar Novak </b><br><br>"
                        +"Prehrana kod preveniranja moždanog udara zasniva se na smjernicama mediteranske prehrane:<br>"
                        +"- Uključiti prave, nerafinirane, cjelovite žitarice i proizvode od cjelovitih žitarica (zob, heljda, proso, amarant, kvinoja, integralna tjestenina i riža kuhana „al dente“…)<br>"
                        +"- Preporučuje se konzumirati što raznovrsnije voće (naglasak na bobičasto voće kao izvor antioksidansa )  te povrće s naglaskom na mahunarke i namirnice bogate manganom, cinkom, selenom<br>"
                        +"- Kao izvore masnoća koristiti maslinovo ulje te orašasto voće (nezasićene masne kiseline) te se preporučuje konzumacija ribe s naglaskom na sitnu plavu ribu kao izvor omega-3-masnih kiselina<br>"
                        +"- Naglasak je na dostatnom unosu tekućina s naglaskom na vodu a kao izvor polifenola preporučuje se jedna manja čaša kvalitetnog crnog vina za žene (1,5 dcL) i jedna veća čaša za muškarce (2-3 dcL) i manja količina tamne čokolade s naglaskom na više od 60 % kakao dijelova (1-2 kockice/danu)<br>"
                        +"- Crveno meso preporučuje se konzumirati što rjeđe tj. nekoliko puta mjesečno, ribu i perad minimalno dva puta tjedno<br>"
                        +"- Izbjegavati rafinirane namirnice koje sadrže visok udio šećera, trans masnih kiselina te obratiti pozornost na unos soli. Kao alternativa soli preporučuje se korištenje mediteranskih začina.<br>"
                        +"- Pored prehrane obavezno je uključiti svakodnevnu tjelesnu aktivnost<br>"
                        +"<b>Dolje navedeni jelovnik koncipiran je kroz 6 obroka na bazi 2000 kcal</b><br><br><br><br><br>";
                break;
            case 3:
                text = "<b>Smjernice za jelovnik izradili nutricionisti:<br> Ana Babić i Petar Novak </b><br><br>"
                        +"- Konzumirati kuhanu i pirjanu hranu a izbjegavati prženu<br>"
                        +"- Obroke konzumirati više puta dnevno u manjim obrocima<br>"
                        +"- Prednost se daje voću i svježem povrću s naglaskom na dostatan unos biljnih vlakana<br>"
                        +"- Uključiti fermentirane mliječne napitke, ribu, žitarice (cjelovite)<br>"
                        +"- Izbjegavati namirnice s zasićenim masnim kiselina i trans masnim kiselinama, začinjenu hranu<br>"
                        +"- Smanjiti unos onih namirnica koje izazivaju flatulenciju (grah, kupus, kelj, jaja i slično)<br>"
                        +"- Izbjegavati gazirane napitke<br>"
                        +"- Kontinuirani unos tekućine s naglaskom na nezaslađeni čaj od kamilice i metvice<br>"
                        +"<b>*** kod dijagnosticiranog karcinoma debelog crijeva izbjegavati: namirnice bogate laktozom (mliječni šećer) i fruktozom (voćni šećer)<br>"
                        +"Dolje navedeni jelovnik koncipiran je kroz 6 obroka na bazi 2000 kcal</b><br><br><br><br><br>";
                break;
            // Key 4 uses the same indented nutrient sub-list as the other languages, indented with
            // non-breaking-space entities.
            case 4:
                text = "<b>Smjernice za jelovnik izradili nutricionisti:<br> Ana Babić i Petar Novak </b><br><br>"
                        +"- Obroci trebaju biti uravnoteženi<br>"
                        +"- Uključiti prehranu bogatu voćem i povrćem ( s naglaskom na hranu bogatu biljnim vlaknima) te cjelovitim žitaricama<br>"
                        +"- Temelj prehrane je u namirnicama koje su bogate:<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitaminom D- naglasak na ribi te ribljem ulju (omega 3  masnim kiselinama)<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- vitaminom E-bademi, šparoge, avokado, brokula, repica, kukuruz, lješnjaci, kikiriki, soja, špinat, orasi, pšenične klice i slično<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- selenom- ribe, integralne žitarice, bijeli luk, smeđa riža, sir , soja, krstašice, lanene sjemenke  i slično<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- likopenom – rajčica, lubenica<br>"
                        +" &nbsp;&nbsp;&nbsp;&nbsp;- fitoestrogenima- soja i mahunarke ( mahune, grah, azuki grah, grašak i slično)<br>"
                        +"- Valja ograničiti unos soli i slatkiša<br>"
                        +"- Iz prehrane izbaciti mesne prerađevine (hrana bogata nitratima i nitritima, dimljena, jako soljena hrana- od različitih trajnih kobasica pa sve do pašteta, mesnih konzerva), a od mesa uključiti bijelo meso (piletina, puretina i slično), dok se crveno meso, eventualno, preporučuje samo jednom na tjedan<br>"
                        +"- Hranu bogatu zasićenim mastima treba unositi u malim količinama, štoviše, njezin unos svesti na minimum<br>"
                        +"Dolje navedeni jelovnik koncipiran je kroz 6 obroka na bazi 2400 kcal</b><br><br><br><br><br>";
                break;
        }

        // Returns the empty start value for keys outside 0 to 4.
        return text;
    }
}
