/*
 * Turns a JSON object of answers into a colon risk level "1", "2" or "3". Each value gets points
 * according to its position among the object's keys, and the points are summed. The constructor
 * scores at once, so getRisk is ready after construction. prediction can be run again and resets
 * the score first.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseColon {

    String jsonString;
    String risk; // 1 - nizak 2 - srednji 3- veliki
    /**
     * Reset to 0 at the start of every prediction run, so rerunning does not add to the previous
     * total.
     */
    int score = 0;
    int sex = -1;

    public DiseaseColon(String jsonString)
    {
        this.jsonString = jsonString;
        prediction();
    }

    public String prediction()
    {
        try
        {
            // Positions start at 0 here, so the first key is position 0 and scores nothing.
            int count = 0;
            score = 0;

            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keysItr = obj.keys();


            // Scoring depends only on the order in which obj.keys() yields the keys, not on their
            // names.
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                Object value;
                try
                {
                    value = obj.get(key);

                    // calculate only handles positions 1, 2 and 5 to 11; positions 0, 3, 4 and
                    // anything past 11 add 0.
                    score += calculate(value, count);
                    count++;

                }
                catch (JSONException e)
                {

                }
            }

            // Example: position 1 value 50 gives 300 and position 5 value 2 gives 70, for a total
            // of 370 and risk "2". A total of exactly 355 still counts as "1".
            if(score <=355)
            {
                risk = "1";
            }
            else if(score>355 && score<470)
            {
                risk = "2";
            }
            else
                risk = "3";


        }
        catch (JSONException e){
            e.printStackTrace();
        }
        // If jsonString is not a valid JSON object, risk keeps its previous value, which is null
        // on the first run.
        return risk ;
    }


    int calculate(Object v, int i)
    {
        int result = 0;
        try
        {
            // Each value must be a JSON string holding an integer; a number, a boolean or text
            // that does not parse throws, is caught below and scores 0.
            int value = Integer.valueOf((String) v);

            switch (i)
            {

                // Also records sex for the instance; the points apply only when the value is 0.
                case 2:  // SEX
                {
                    sex = value;
                    if(value==0)
                        result = 104;
                    break;

                }

                case 5:  // CVC
                {

                    // Scales linearly: a value of 3 gives 105.
                    value*=35;
                    return value;
                }

                case 11:
                {
                 if(value==0)
                     result = 47;
                    break;

                }

                case 10:
                {
                    if(value==0)
                        result = 187;
                    break;

                }
                case 9:
                {
                    if(value==0)
                        result = -147;
                    break;

                }

                case 8:  // JPIS
                {
                    if(value==0)
                        result = -31;
                    break;

                }
                case 7:  // Diabetes
                {
                    return value;
                }

                case 6:  // TPCP smoking
                {
                    value*=52;
                    return value;

                }

                // Scales by 6: a value of 50 gives 300.
                case 1:
                {
                    value*=6;
                    return value;
                }


            }

        }catch (Exception e){

        }

        return result;
    }


    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

}
