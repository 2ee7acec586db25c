/*
 * Turns a JSON object of numeric strings into a risk code. The constructor runs prediction, which
 * passes each value with its 1-based position to calculate. Positions 1 to 4 only store year, sex,
 * height and weight, plus BSA, in fields. They must therefore come before position 5, the only
 * position that adds to the score.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseKidney {


    double score = 0;
    String risk;
    String jsonString;

    int sex = -1 ;
    int year = 0;
    int height = 0;
    int weight = 0;
    double BSA = 0;
    double t = 0;

    public DiseaseKidney (String json){
        jsonString = json;
        prediction();
    }

    public String prediction(){

        try {

            score = 0;

            JSONObject jsonObj = new JSONObject(jsonString);
            Iterator<String> iter = jsonObj.keys();
            int pitanje= 1;
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    Object value = jsonObj.get(key);
                    score = score + calculate(value, pitanje);
                    pitanje = pitanje + 1;
                } catch (JSONException e) {
                    // Something went wrong!

                }
            }
            // Higher totals mean lower codes: up to 29 gives "3", over 29 up to 59 gives "2", and
            // anything else, NaN included, gives "1".
            if(score <= 29)
                risk = "3";
            else if(score > 29 && score <= 59)
                risk = "2";
            else
                risk = "1";

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return risk;
    }




    double calculate (Object value, int pitanje){

        double score = 0;

        try {
            int value_num = Integer.valueOf((String) value);

        switch (pitanje) {

            case 1:
                year = value_num;
                break;
            case 2:
                sex = value_num;
                break;
            case 3:
                height = value_num;
                break;
            case 4:
                weight = value_num;
                // Example: height 170 and weight 70 give BSA sqrt(11900/3600) ≈ 1.818, with the
                // product taken in int before the double division.
                BSA = Math.sqrt(height * weight / 3600.0);
                t = height * weight / 3600.0;
                break;
            case 5:
                // With year 60, weight 70 and BSA 1.818, a value of 100 gives
                // 80×70×1.23/100×1.73/1.818 ≈ 65.5 for sex 0. Any other sex value also multiplies
                // by 0.85.
                if (sex == 0)
                    score = (140 - year) * weight * 1.23 / value_num * 1.73 / BSA;
                else
                    score = (140 - year) * weight * 1.23 / value_num * 0.85 * 1.73 / BSA;
                break;
        }
        } catch (Exception e){
        }

        return score;

    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }
}
