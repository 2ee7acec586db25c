/*
 * Feeds a list of List_diseases entries to a spinner, rendering the closed view and each drop-down
 * row the same way through getCustomView. That method inflates a fresh spinner_row on each call.
 * It puts the title chosen by the language code lan into textValue and title_lat into textTitle.
 * values is the same list handed to the superclass, and getCount and getItem read it directly.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.R;

import java.util.ArrayList;

public class SpinAdapter extends ArrayAdapter<List_diseases> {
    private Context mContext;
    private ArrayList<List_diseases> values;
    LayoutInflater inflater;
    String lan;
    List_diseases tempValues;

    public SpinAdapter(Context context, int textViewResourceId, ArrayList<List_diseases> objects, String lan) {
        super(context, textViewResourceId, objects);
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.lan = lan;
        values = objects;
    }

    public int getCount(){
        return values.size();
    }

    public List_diseases getItem(int position){
        return values.get(position);
    }

    /**
     * The position doubles as the id, so ids shift when the list changes.
     */
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    // Called for each row
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused; every call inflates a new row.
        View row = inflater.inflate(R.layout.spinner_row, parent, false);
        TextView textTitle =(TextView)row.findViewById(R.id.textTitle);
        TextView textValue =(TextView)row.findViewById(R.id.textValue);
        // tempValues is a shared field overwritten for each row, so it only holds the row built
        // last.
        tempValues=null;
        tempValues = values.get(position);


        // Switching on a null lan throws NullPointerException. Any code other than hr, gb, de or
        // es shows the gb title.
        switch (lan) {

            case "hr":
                textValue.setText(tempValues.getTitle_hr());
                break;

            case "gb":
                textValue.setText(tempValues.getTitle_gb());
                break;

            case "de":
                textValue.setText(tempValues.getTitle_de());
                break;

            case "es":
                textValue.setText(tempValues.getTitle_es());
                break;
            default:
                textValue.setText(tempValues.getTitle_gb());
                break;

        }

        textTitle.setText(tempValues.getTitle_lat());



        return row;
    }
}
