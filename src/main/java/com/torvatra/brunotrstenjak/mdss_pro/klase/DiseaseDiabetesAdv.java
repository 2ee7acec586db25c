/*
 * Computes an extended diabetes risk "1", "2" or "3" from a JSON object whose values are read by
 * their 1-based position among the keys. calculate returns points for age, waist, medication,
 * glucose, diet, alcohol and relatives. It also stores sex, height and weight in fields for later
 * steps. prediction then adds BMI points and compares the total with fixed cut-offs. Because
 * positions are scored in key order, sex from position 2 is already stored when the waist at
 * position 5 is scored.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseDiabetesAdv {

    String jsonString;
    String risk; // 1 - nizak 2 - srednji 3- veliki
    int score = 0;
    int height;
    int weight;
    /**
     * Starts at -1 and keeps its last value between runs; only the value 0 selects the 94/102
     * waist cut-offs.
     */
    int sex = -1;

    public DiseaseDiabetesAdv(String jsonString)
    {
        this.jsonString = jsonString;
        prediction();
    }

    public String prediction()
    {
        // Compared against a double bmi, so this int cut-off acts as 25.0.
        final int BMI = 25;

        try
        {

            // Reset so a repeated call does not add to the previous total.
            score = 0;

            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keysItr = obj.keys();

            int count = 1;

            while(keysItr.hasNext()) {
                String key = keysItr.next();
                Object value;
                try
                {
                    value = obj.get(key);

                    score += calculate(value, count);
                    count++;

                }
                catch (JSONException e)
                {

                }
            }

            double bmi;
            // Example: height 175 and weight 90 give 90 / (1.75 * 1.75) ≈ 29.4, within 25 to 30,
            // adding 1; above 30 adds 3 and below 25 adds nothing.
            double heightM = height/100.0;
            bmi=(weight)/(heightM*heightM); // BMI
            //BMI
            if(bmi<BMI)
            {
                score += 0;
            }
            else if(bmi>=BMI &&bmi<=30)
            {
                score += 1;
            }
            else
                score += 3;


            // Totals up to 11 give "1", 12 to 14 give "2", and 15 or more give "3".
            if(score<=11)
            {
                risk = "1";
            }
            else if(score>11 && score<15)
            {
                risk = "2";
            }
            else
                risk = "3";


        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return risk ;
    }


    int calculate(Object v, int i)
    {
        final  int year45to55 = 45;
        final int year55to65 = 55;
        final int FEMALE = 80;
        final int MALE = 94;

        int result = 0;
        try
        {
            // A value that is not a string holding an integer throws, is caught below and scores 0
            // for that position.
            int value = Integer.valueOf((String) v);

            switch (i)
            {
                case 1:  // age
                {
                    // Under 45 scores 0, 45 to 54 score 2, 55 to 64 score 3, and 65 and above
                    // score 4.
                    if(value<year45to55)
                        return 0;
                    else if(value>=year45to55 && value<year55to65)
                        return 2;
                    else if(value>=year55to65 && value<65)
                        return 3;
                    else
                        return 4;
                }
                case 2:  // sex
                {
                    sex = value;
                    break;
                }

                case 3:  // height
                {
                    height = value;
                    break;
                }

                case 4:  // weight
                {
                    weight= value;
                    break;
                }

                case 5:  // waist
                {
                    // Sex 0 uses the 94 and 102 cut-offs; any other value, including -1 when sex
                    // is unset, uses 80 and 88.
                    if(sex == 0)
                    {
                        if(value<MALE)
                            return 0;
                        else if(value>=MALE && value<102)
                            return 3;
                    }
                    else
                    {
                        if(value<FEMALE)
                            return 0;
                        else if(value>=FEMALE && value<88)
                            return 3;
                    }
                    // Reached for values at or above the upper cut-off of the chosen pair, for
                    // example 102 with sex 0 or 88 otherwise.
                    return 4;
                }

                // Answer 1 scores 2; any other integer breaks out and scores 0.
                case 6:  // BloodPressure drugs
                {
                    if(value==1)
                        return 2;
                    break;
                }

                case 7:  // glucose sugar
                {
                    if(value==1)
                        return 1;
                    break;
                }

                case 8:  // veggi
                {
                    if(value==0)
                        return 2;
                    break;
                }

                // Here the scoring answer is 0, and it carries the largest single yes/no weight,
                // 5.
                case 9:  // alcohol
                {
                    if(value==0)
                        return 5;
                    break;
                }

                // 0 scores nothing, 1 scores 3, and every other integer, such as 2, scores 5.
                case 10:  // diabetes relatives
                {
                    if(value==0)
                        return 0;
                    else if(value == 1)
                        return 3;
                    else
                        return 5;
                }


            }

        }catch (Exception e){

        }

        // Reached after a caught parse failure, for positions without a case, and for cases that
        // break, in each case adding 0.
        return result;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

}
