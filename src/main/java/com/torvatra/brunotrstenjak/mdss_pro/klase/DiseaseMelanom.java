/*
 * Scores a risk code from a JSON object of numeric strings. The constructor runs prediction, which
 * sums calculate's points for each value by its 1-based position and maps the integer total to a
 * code read through getRisk. Positions 1 to 7 each carry a point table. Later positions,
 * unparsable values and non-string values score 0, and invalid JSON leaves risk as it was, null on
 * first use.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseMelanom {


    int score = 0;
    String risk;
    String jsonString;

    int sex = -1 ;

    public DiseaseMelanom (String json){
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
            // Here higher totals mean higher codes: 29 and up is "3", 25 to 28 is "2". Example: 50
            // at position 1 (5), 0 at 2 (7), 1 at 3 (4), 6 at 4 (4), 0 at 5 and 6, and 1 at 7
            // total 20, giving "1". A 0 at 7 instead adds 13, for 33 and "3".
            if(score >= 29)
                risk = "3";
            else if(score >= 25 && score < 29)
                risk = "2";
            else
                risk = "1";

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return risk;
    }




    int calculate (Object value, int pitanje){

        int score = 0;

        try {
            int value_num = Integer.valueOf((String) value);

        switch (pitanje) {


            case 1:
                // Bands: below 45 scores 0, 45–54 scores 5, 55–64 scores 8, and 65 and over scores
                // 11.
                if(value_num < 45)
                    score = 0;
                else if (value_num >= 45 && value_num < 55)
                    score = 5;
                else if (value_num >= 55 && value_num < 65)
                    score = 8;
                else
                    score = 11;
                break;
            case 2:
                sex = value_num;
               // Stores sex as well; only 0 scores (7), and every other value scores 0.
               if (value_num == 0)
                    score = 7;
                break;
            case 3:
                if (value_num == 0)
                    score = 0;
                else if (value_num == 1)
                    score = 4;
                else if (value_num == 2)
                    score = 5;
                else
                    score = 8;
                break;
            case 4:
                if (value_num <  5)
                    score = 1;
                else if (value_num >= 5 && value_num < 9)
                    score = 4;
                else
                    score = 7;
                break;
            case 5:
                if (value_num == 0)
                    score = 0;
                else if (value_num == 1)
                    score = 4;
                else if (value_num == 2)
                    score = 6;
                else
                    score = 10;
                break;
            case 6:
                if (value_num == 0)
                    score = 0;
                else if (value_num == 1)
                    score = 3;
                else if (value_num == 2)
                    score = 5;
                else
                    score = 11;
                break;
            case 7:
                if (value_num == 0)
                    score = 13;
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
