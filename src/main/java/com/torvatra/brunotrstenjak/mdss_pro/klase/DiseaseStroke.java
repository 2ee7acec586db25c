/*
 * Sorts answers from a JSON object into three counters (high, middle and low) and derives a risk
 * code from them. The constructor runs prediction, which resets the counters and feeds each value
 * with its 1-based position to calculate. Positions 1 to 5 only store sex, height, weight, gornji
 * and donji, and positions 6 to 11 each add one vote to a counter. After the loop, prediction adds
 * one vote from body mass index and one from gornji and donji, then picks the code. Fields other
 * than the counters keep their values from earlier calls.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseStroke {

    int donji = 0;
    int gornji = 0;
    int height;
    int weight;

    int score_High = 0;
    int score_Middle = 0;
    int score_Low = 0;
    String risk;
    String jsonString;

    int sex = -1 ;

    public DiseaseStroke (String json){
        jsonString = json;
        prediction();
    }

    public String prediction(){

        try {

            score_High = 0;
            score_Middle = 0;
            score_Low = 0;

            JSONObject jsonObj = new JSONObject(jsonString);
            Iterator<String> iter = jsonObj.keys();
            int pitanje= 1;
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    Object value = jsonObj.get(key);
                    calculate(value, pitanje);
                    pitanje = pitanje + 1;
                } catch (JSONException e) {
                    // Something went wrong!

                }
            }

            // Height is divided by 100 and squared: 175 and 80 give 80/3.0625 ≈ 26.1, a middle
            // vote. A height of 0 yields infinity or NaN, and both fall to the high vote.
            double BMI = (double)height/100.00;
            double weightBMI = (double)weight/(BMI*BMI);

            if(weightBMI < 25.00)
                score_Low = score_Low + 1;
            else if(weightBMI >=25.00 && weightBMI <= 30.00)
                score_Middle = score_Middle + 1;
            else
                score_High = score_High + 1;

            // Both readings must sit inside the same band. For 125 and 70, the low test fails on
            // 125 and the middle test fails on 70, so they add a high vote.
            if(gornji < 120 && donji < 80)
                score_Low = score_Low + 1;
            else if(gornji >= 120 && gornji <= 139 && donji >= 80 && donji <= 89)
                score_Middle = score_Middle + 1;
            else
                score_High = score_High + 1;


            // High needs at least four of the eight votes, and middle then needs four to six.
            // Every other tally, including six to eight low votes, gives "1".
            if(score_High > 3)
                risk = "3";
            else if(score_Middle >= 4 && score_Middle <= 6)
                risk = "2";
            else if(score_Low >= 6 && score_Low <= 8)
                risk = "1";
            else
                risk = "1";

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return risk;
    }




    int calculate (Object value, int pitanje){



        // The cast sits outside the try, so a value that is not a string throws
        // ClassCastException, which prediction's JSONException handlers do not catch.
        String value_st = (String) value;
        boolean komazaVrij = false;

        // A dot switches parsing to double, and value_num takes the rounded value. Case 9 reads
        // value_dummy with its own cut-offs.
        if(value_st.indexOf('.') >=0) {
            komazaVrij = true;
        }
        try {
            int value_num = -1;
            double value_dummy = -1.0;


            if (komazaVrij == false) {
                value_num = Integer.valueOf((String) value);
            } else {
                value_dummy = Double.valueOf((String) value);
                // Example: "7.6" keeps 7.6 in value_dummy and passes 8 to the integer cases.
                value_num = (int) Math.round(value_dummy);
            }


        switch (pitanje) {


            case 1:
                sex = value_num;
                break;
            case 2:
                height = value_num;
                break;
            case 3:
                weight = value_num;
                break;
            case 4:
                gornji = value_num;

                break;
            case 5:

                donji = value_num;

                break;
            case 6:

                // Positions 6, 7, 8, 10 and 11 share this mapping: 0 votes high, 1 votes middle,
                // and any other value votes low.
                if (value_num == 0)
                    score_High = score_High + 1;
                else if (value_num == 1)
                    score_Middle = score_Middle + 1;
                else
                    score_Low = score_Low + 1;
                break;
            case 7:
                if (value_num == 0)
                    score_High = score_High + 1;
                else if (value_num == 1)
                    score_Middle = score_Middle + 1;
                else
                    score_Low = score_Low + 1;

                break;
            case 8:
                if (value_num == 0)
                    score_High = score_High + 1;
                else if (value_num == 1)
                    score_Middle = score_Middle + 1;
                else
                    score_Low = score_Low + 1;
                break;
            case 9:
                if (komazaVrij == false) {
                    // Integer cut-offs are 240 and above for high and 200–239 for middle. Decimal
                    // example: "5.5" lies in 5.17–6.21 and votes middle.
                    if (value_num >= 240)
                        score_High = score_High + 1;
                    else if (value_num >= 200 && value_num <= 239)
                        score_Middle = score_Middle + 1;
                    else
                        score_Low = score_Low + 1;
                } else{
                    if (value_dummy >= 6.21)
                        score_High = score_High + 1;
                    else if (value_dummy >= 5.17 && value_dummy < 6.21)
                        score_Middle = score_Middle + 1;
                    else
                        score_Low = score_Low + 1;
                }
                break;
            case 10:
                if (value_num == 0)
                    score_High = score_High + 1;
                else if (value_num == 1)
                    score_Middle = score_Middle + 1;
                else
                    score_Low = score_Low + 1;
                break;
            case 11:
                if (value_num == 0)
                    score_High = score_High + 1;
                else if (value_num == 1)
                    score_Middle = score_Middle + 1;
                else
                    score_Low = score_Low + 1;
                break;

        }
        } catch (Exception e){
        }

        // Always returns 0; the counters and stored fields carry the result.
        return 0;

    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }
}
