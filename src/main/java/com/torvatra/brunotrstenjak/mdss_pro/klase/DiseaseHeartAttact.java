/*
 * Estimates heart attack risk as "1", "2" or "3" from a JSON object whose values are read by their
 * 1-based position among the keys. Each value goes to calculate_M or calculate_F depending on the
 * sex stored so far. Both methods store sex at position 1 and gornji and donji at positions 3 and
 * 4. They return points for age, two yes/no answers and two cholesterol readings that may be
 * written as integers or decimals. After all keys, prediction adds points from a gornji-by-donji
 * table shared by both sexes and maps the total to a level. The sex field carries over between
 * calls to prediction.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseHeartAttact {

    String jsonString;
    String risk; // 1 - nizak 2 - srednji 3- veliki
    /**
     * Reset to 0 at the start of prediction so that repeated runs do not add up.
     */
    int score = 0;
    /**
     * donji and gornji start at 0, so if positions 3 or 4 are never read, the table below treats
     * them as the lowest row and column and subtracts 3.
     */
    int donji = 0;
    int gornji = 0;
    /**
     * Stays -1 until position 1 is read; only the value 0 routes later values to calculate_M.
     */
    int sex = -1;

    public DiseaseHeartAttact(String jsonString)
    {
        this.jsonString = jsonString;
        prediction();
    }

    public String prediction()
    {
        try
        {
            score = 0;

            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keysItr = obj.keys();

            // Positions are 1-based, so position 1 is the sex value.
            int count = 1;


            while(keysItr.hasNext()) {
                String key = keysItr.next();
                Object value;
                try
                {
                    value = obj.get(key);

                    // za muskarce
                    if(sex == 0)
                    {
                        // The sex value itself is routed by whatever sex held before it, normally
                        // -1 and so calculate_F. This does not change the result because case 1 in
                        // both methods only stores sex and adds 0. From position 2 onward the
                        // stored sex picks the table.
                        score += calculate_M(value, count);
                    }
                    // za zene
                    else
                    {
                        score += calculate_F(value, count);
                    }


                    // A key whose read throws does not consume a position; the next key takes it
                    // over.
                    count++;

                }
                catch (JSONException e)
                {

                }
            }
            // krvni tlak
            if(gornji<120)
            {
                // Row for gornji under 120: donji under 80 subtracts 3, 80 to 89 adds 0, 90 to 99
                // adds 2, and 100 or more adds 3.
                if(donji<80)
                {
                    score -= 3;
                }
                else if(donji>=80 && donji<=84)
                {
                    score += 0;
                }
                else if(donji>=85 && donji<=89)
                {
                    score += 0;
                }
                else if(donji>=90 && donji<=99)
                {
                    score += 2;
                }
                else
                    score += 3;
            }

            else if(gornji>=120 && gornji <=129)
            {
                // For gornji 120 to 139 (this block and the next give the same points), donji
                // under 90 adds 0, 90 to 99 adds 2, and 100 or more adds 3.
                if(donji<80)
                {
                    score += 0;
                }
                else if(donji>=80 && donji<=84)
                {
                    score += 0;
                }
                else if(donji>=85 && donji<=89)
                {
                    score += 0;
                }
                else if(donji>=90 && donji<=99)
                {
                    score += 2;
                }
                else
                    score += 3;
            }

            else if(gornji>=130 && gornji <=139)
            {
                if(donji<80)
                {
                    score += 0;
                }
                else if(donji>=80 && donji<=84)
                {
                    score += 0;
                }
                else if(donji>=85 && donji<=89)
                {
                    score += 0;
                }
                else if(donji>=90 && donji<=99)
                {
                    score += 2;
                }
                else
                    score += 3;
            }

            else if(gornji>=140 && gornji <=159)
            {
                // For gornji 140 to 159, any donji under 100 adds 2 and 100 or more adds 3.
                if(donji<80)
                {
                    score += 2;
                }
                else if(donji>=80 && donji<=84)
                {
                    score += 2;
                }
                else if(donji>=85 && donji<=89)
                {
                    score += 2;
                }
                else if(donji>=90 && donji<=99)
                {
                    score += 2;
                }
                else
                    score += 3;
            }

            else // gornji >=160
            {
                // Every donji value adds 3 in this last row.
                if(donji<80)
                {
                    score += 3;
                }
                else if(donji>=80 && donji<=84)
                {
                    score += 3;
                }
                else if(donji>=85 && donji<=89)
                {
                    score += 3;
                }
                else if(donji>=90 && donji<=99)
                {
                    score += 3;
                }
                else
                    score += 3;
            }

            // Totals up to 11 give "1", 12 to 14 give "2", and 15 or more give "3". Example for a
            // man: age 52 gives 3, gornji 145 with donji 92 gives 2, HB and BP drugs answered 1
            // give 0, cholesterol "5.2" gives 2, and HB_Cholesterol "1.0" gives 1. The total is 8,
            // so risk "1".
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
            // An invalid JSON string leaves risk at its previous value, which is null on the first
            // run.
            e.printStackTrace();
        }
        // Also reachable when the table step ran but a later value was never parsed; risk is
        // always one of the three levels once the JSON is valid.
        return risk ;
    }


    // Male
    int calculate_M(Object v, int i)
    {


        // Cut points for men; a string containing '.' is parsed as a double into val, anything
        // else as an integer into value.
        int result = 0;
        boolean b = false;
        // The '.' test decides the parse: "4.5" goes to Double.valueOf and "180" goes to
        // Integer.valueOf.
        int k = ((String) v).indexOf('.');
        if(k<0)
            b = false;
        else
            b = true;
        try
        {
            // Only one of value and val is set per call; the other keeps -1.
            int value = -1;
            double val=-1;
            if(b == false)
            {
                value = Integer.valueOf((String) v);
            }
            else
            {
                val =  Double.valueOf((String) v);
            }

            switch (i)
            {
                case 1:  // SEX
                {
                    sex = value;
                    break;
                }

                // 34 and under score -1; from 0 at 35 to 39, each further five-year band adds one
                // point, up to 6 at 65 to 69.
                case 2:  // AGE
                {
                    if(value<=34)
                    {
                        return -1;
                    }
                    else if(value>=35 && value<=39)
                    {
                        return 0;
                    }
                    else if(value>=40 && value<=44)
                    {
                        return 1;
                    }
                    else if(value>=45 && value<=49)
                    {
                        return 2;
                    }
                    else if(value>=50 && value<=54)
                    {
                        return 3;
                    }
                    else if(value>=55 && value<=59)
                    {
                        return 4;
                    }
                    else if(value>=60 && value<=64)
                    {
                        return 5;
                    }
                    else if(value>=65 && value<=69)
                    {
                        return 6;
                    }
                    else
                    {
                        // Every age of 70 and above scores 7.
                        return 7;
                    }
                }

                // gornji and donji add no points here; prediction scores them together after the
                // loop.
                case 3:  // gornji tlak
                {
                    gornji = value;
                    break;
                }

                case 4: // donji tlak
                {
                    donji= value;
                    break;
                }

                // Answer 0 scores 2; any other integer breaks out and scores 0.
                case 5:  // HB
                {
                    if(value==0)
                    {
                        return 2;
                    }
                    break;
                }

                // Same rule as HB: answer 0 scores 2 for men.
                case 6:  // BP drugs
                {
                    if(value==0)
                    {
                        return 2;
                    }
                    break;
                }

                // Decimal and integer readings use parallel bands: below 2.59 or 100 scores -3, up
                // to 4.13 or 159 scores 0, and up to 4.92 or 190 scores 1.
                case 7:  // cholesterol
                {
                    if(b) // double
                    {
                        if(val<2.59) //2.59
                        {
                            return -3;
                        }
                        else if(val>=2.59 && val<=3.35) //2.59 - 3.35
                        {
                            return 0;
                        }
                        else if(val>=3.36 && val<=4.13) // 3.36 - 4.13
                        {
                            return 0;
                        }
                        else if(val>=4.14 && val<=4.92) // 4.14 - 4.92
                        {
                            return 1;
                        }
                    }
                    else
                    {
                        if(value<100) // 100
                        {
                            return -3;
                        }
                        else if(value>=100 && value<=129) // 100 - 129
                        {
                            return 0;
                        }
                        else if(value>=130 && value<=159) // 130 - 159
                        {
                            return 0;
                        }
                        else if(value>=160 && value<=190) // 160 - 190
                        {
                            return 1;
                        }
                    }
                    // Reached by readings above the highest band, for example 5.2 or 200, which
                    // score 2.
                    return 2;
                }

                case 8:  // HB_Cholesterol
                {
                    // Lower readings score more here: below 0.91 or 35 scores 2, up to 1.15 or 44
                    // scores 1, and up to 1.54 or 59 scores 0.
                    if(b) // double
                    {
                        if(val<0.91) //.91
                        {
                            return 2;
                        }
                        else if(val>=0.91 && val<=1.15) //.91 - 1.15
                        {
                            return 1;
                        }
                        else if(val>=1.16 && val<=1.28) // 1.16 - 1.28
                        {
                            return 0;
                        }
                        else if(val>=1.29 && val<=1.54) // 1.29 - 1.54
                        {
                            return 0;
                        }
                    }
                    else
                    {
                        if(value<35) // 35
                        {
                            return 2;
                        }
                        else if(value>=35 && value<=44) // 35 - 44
                        {
                            return 1;
                        }
                        else if(value>=45 && value<=49) // 45 - 49
                        {
                            return 0;
                        }
                        else if(value>=50 && value<=59) // 50 - 59
                        {
                            return 0;
                        }
                    }
                    // Readings above the last band, for example 1.6 or 60, subtract 1.
                    return -1;
                }


            }

        }catch (Exception e){

        }

        // Returns 0 for positions without a case, for cases that break, and after a parse failure
        // caught above.
        return result;
    }



    // Female
    int calculate_F(Object v, int i)
    {
        // Cut points for women, parsed the same way as in calculate_M; age and HB_Cholesterol span
        // wider point ranges here (-9 to 8 and 5 to -2).
        int result = 0;
        boolean b = false;
        int k = ((String) v).indexOf('.');
        if(k<0)
            b = false;
        else
            b = true;
        try
        {
            int value = -1;
            double val=-1;
            if(b == false)
            {
                value = Integer.valueOf((String) v);
            }
            else
            {
                val =  Double.valueOf((String) v);
            }

            switch (i)
            {
                // On a first run this method receives the sex value, because sex starts at -1.
                case 1:  // SEX
                {
                    sex = value;
                    break;
                }

                // 34 and under subtract 9, 35 to 39 subtract 4, 40 to 44 score 0, 45 to 49 score
                // 3, 50 to 54 score 6, and 55 to 59 score 7.
                case 2:  // AGE
                {
                    if(value<=34)
                    {
                        return -9;
                    }
                    else if(value>=35 && value<=39)
                    {
                        return -4;
                    }
                    else if(value>=40 && value<=44)
                    {
                        return 0;
                    }
                    else if(value>=45 && value<=49)
                    {
                        return 3;
                    }
                    else if(value>=50 && value<=54)
                    {
                        return 6;
                    }
                    else if(value>=55 && value<=59)
                    {
                        return 7;
                    }
                    else // > 59
                    {
                        // Every age from 60 upward scores 8, with no further bands.
                        return 8;
                    }
                }

                case 3:  // gornji
                {
                    gornji = value;
                    break;
                }

                case 4: // donji
                {
                    donji= value;
                    break;
                }

                // Answer 0 scores 2, the same as for men.
                case 5:  // HB
                {
                    if(value==0)
                    {
                        return 2;
                    }
                    break;
                }

                // BP drugs answered 0 score 4 for women, against 2 in calculate_M.
                case 6:  // BP drugs
                {
                    if(value==0)
                    {
                        return 4;
                    }
                    break;
                }

                // Only two bands come before the fallback: under 2.59 or 100 subtracts 2, and up
                // to 4.13 or 159 scores 0.
                case 7:  // cholesterol
                {
                    if(b) // double
                    {
                        if(val<2.59) //2.59
                        {
                            return -2;
                        }
                        else if(val>=2.59 && val<=3.35) //2.59 - 3.35
                        {
                            return 0;
                        }
                        else if(val>=3.36 && val<=4.13) // 3.36 - 4.13
                        {
                            return 0;
                        }
                    }
                    else
                    {
                        if(value<100) // 100
                        {
                            return -2;
                        }
                        else if(value>=100 && value<=129) // 100 - 129
                        {
                            return 0;
                        }
                        else if(value>=130 && value<=159) // 130 - 159
                        {
                            return 0;
                        }
                    }
                    // Higher readings, for example 4.5 or 160, score 2.
                    return 2;
                }

                // Below 0.91 or 35 scores 5, up to 1.15 or 44 scores 2, up to 1.28 or 49 scores 1,
                // and up to 1.54 or 59 scores 0.
                case 8:  // HB_Cholesterol
                {
                    if(b) // double
                    {
                        if(val<0.91) //.91
                        {
                            return 5;
                        }
                        else if(val>=0.91 && val<=1.15) //.91 - 1.15
                        {
                            return 2;
                        }
                        else if(val>=1.16 && val<=1.28) // 1.16 - 1.28
                        {
                            return 1;
                        }
                        else if(val>=1.29 && val<=1.54) // 1.29 - 1.54
                        {
                            return 0;
                        }
                    }
                    else
                    {
                        if(value<35) // 35
                        {
                            return 5;
                        }
                        else if(value>=35 && value<=44) // 35 - 44
                        {
                            return 2;
                        }
                        else if(value>=45 && value<=49) // 45 - 49
                        {
                            return 1;
                        }
                        else if(value>=50 && value<=59) // 50 - 59
                        {
                            return 0;
                        }
                    }
                    // Readings above the last band, for example 1.6 or 60, subtract 2.
                    return -2;
                }


            }

        }catch (Exception e){

        }

        // Returns 0 for positions without a case, for cases that break, and after a caught parse
        // failure.
        return result;
    }



    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

}
