/*
 * Scores a JSON object of diabetes answers into risk "1", "2" or "3", reading each value by its
 * 1-based position among the keys. calculate adds points for age, sex and yes/no answers, and
 * stores height and weight in fields. After all keys are read, prediction adds BMI points from
 * those stored fields and maps the total to a level.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseDiabetes {

    String jsonString;
    String risk; // 1 - nizak 2 - srednji 3- veliki
    int score = 0;
    /**
     * Filled by calculate at positions 7 and 8, read only by the BMI step, and not reset between
     * runs of prediction.
     */
    int height;
    int weight;
    int sex = -1;

    public DiseaseDiabetes(String jsonString)
    {
        this.jsonString = jsonString;
        prediction();
    }

    public String prediction()
    {

        final double BMI = 25.0;

        try
        {

            score = 0;

            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keysItr = obj.keys();

            // Positions are 1-based here, so the first key is the age.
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
            // Example: height 180 and weight 81 give 81 / (1.8 * 1.8) = 25.0, which falls in the
            // middle band and adds 2.
            double heightM = height/100.0;
            // If height was never set it is 0, so the division yields infinity or NaN; either
            // value fails the first two tests and adds 3.
            bmi=(weight)/(heightM*heightM); // BMI
            //BMI
            if(bmi<BMI)
            {
                score += 1;
            }
            else if(bmi>=BMI && bmi<=30)
            {
                score += 2;
            }
            else
                score += 3;


            // Totals up to 5 give "1", 6 and 7 give "2", and 8 or more give "3".
            if(score<=5)
            {
                risk = "1";
            }
            else if(score>5 && score<8)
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
        final  int year30to40 = 40;
        final  int year40to50 = 50;
        final  int year50to60 = 60;

        int result = 0;
        try
        {
            // Values must be JSON strings holding integers; anything else is caught below and
            // scores 0 for that position.
            int value = Integer.valueOf((String) v);


            switch (i)
            {
                case 1:  // age
                {

                    // Under 40 breaks out and scores 0; 40 to 49 score 1, 50 to 59 score 2, and 60
                    // or over score 3.
                    if(value>=year30to40 && value<year40to50)
                        return 1;
                    else if(value>=year40to50 && value<year50to60)
                        return 2;
                    else if(value>=year50to60)
                        return 3;

                    break;

                }

                // Stores sex for use at position 3; sex 0 also adds 1.
                case 2:  // sex
                {
                    sex = value;
                    if (value == 0)
                        return 1;
                    break;

                }

                // Relies on sex having been stored earlier by position 2; while sex is still -1
                // this case never scores.
                case 3:  // ASheart
                {
                    if (value == 0 && sex==1)
                        return 1;
                    break;

                }
                case 4:  // MI
                {
                    if (value == 0)
                        return 1;
                    break;

                }

                case 5:  // Stroke
                {
                    if (value == 0)
                        return 1;
                    break;

                }

                case 6:  // cholesterol drugs
                {
                    if (value == 1)
                        return 1;
                    break;

                }

                // Height and weight add no points here; they are kept for the BMI step in
                // prediction.
                case 7:  // height
                {
                    height = value;
                    break;

                }

                case 8:  // weight
                {
                    weight = value;
                    break;

                }

            }

        }catch (Exception e){

        }

        // Reached for positions without a case, for any case that breaks without returning, and
        // after a caught parse failure, in each case adding 0.
        return result;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }
}
