/*
 * Scores a risk code from a JSON object of numeric strings. The constructor runs prediction, which
 * sums calculate's integer points per value and maps the total to "1", "2" or "3" for getRisk.
 * Values that are not integer strings score 0, and invalid JSON leaves risk unchanged.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseProstate {


    int score = 0;
    String risk;
    String jsonString;

    int sex = -1 ;

    public DiseaseProstate (String json){
        jsonString = json;
        prediction();
    }

    public String prediction(){

        try {

            score = 0;

            JSONObject jsonObj = new JSONObject(jsonString);
            Iterator<String> iter = jsonObj.keys();
            // Counting starts at 0 here, so the first key's value matches no case and scores 0.
            // Cases 1 to 5 read the second to sixth values.
            int pitanje= 0;
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    Object value = jsonObj.get(key);
                    score = score + calculate(value, pitanje);
                    pitanje= pitanje + 1;
                } catch (JSONException e) {
                    // Something went wrong!

                }
            }
            // The total ranges from 0 to 10: up to 2 gives "1", 3 to 5 gives "2", and 6 and above
            // gives "3".
            if(score <= 2)
                risk = "1";
            else if(score >= 3 && score <= 5)
                risk = "2";
            else
                risk = "3";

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
                if(value_num < 50)
                    score = 0;
                else
                    score = 1;
                break;
            case 2:
                double prec = 0.0;
                 // The value is divided by ten before banding: 85 becomes 8.5 and scores 1, 250
                 // becomes 25 and scores 3, and 301 becomes 30.1 and scores 4.
                 prec = value_num / 10.0;

                if(prec < 6)
                    score = 0;
                else if (prec >= 6 && prec <= 10)
                    score = 1;
                else if (prec > 10 && prec <= 20)
                    score = 2;
                else if (prec > 20 && prec <= 30)
                    score = 3;
                else if (prec > 30)
                    score = 4;
                else
                    score = 0;
                break;
            case 3:
                // 0 scores 0, 1 scores 1, and any other value scores 3.
                if (value_num == 0)
                    score = 0;
                else if (value_num == 1)
                    score = 1;
                else
                    score = 3;
                break;
            case 4:
                if (value_num == 0)
                    score = 0;
                else
                    score = 1;
                break;
            case 5:
                if (value_num < 34)
                    score = 0;
                else
                    score = 1;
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
