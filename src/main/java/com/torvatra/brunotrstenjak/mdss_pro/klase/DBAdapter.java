/*
 * Stores and reads back saved predictions in one SQLite table, using an SQLiteOpenHelper subclass
 * that creates the table on first open and drops and recreates it when DATABASE_VERSION rises.
 * Each public method asks the helper for a database. Write methods copy Data_notebook fields into
 * the eight columns through ContentValues, and read methods turn cursor rows back into new
 * Data_notebook objects. Callers get back a new row id, a flag saying whether a delete removed
 * rows, or a list. The column constants tie together the create statement, the write paths and the
 * read paths.
 */
package com.torvatra.brunotrstenjak.mdss_pro.klase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DBAdapter {

    // Tagovi za logiranje
    static final String TAG = "DBAdapter";

    // Definicija podataka za bazu
    // Ime baze
    static final String DATABASE_NAME = "MDSS";
    // Ime tabele
    static final String DATABASE_TABLE = "Predikcija";
    // Verzija baze
    static final int DATABASE_VERSION = 4;

    // Imena polja u tabelama
    static final String T_ID = "id";
    /**
     * These names appear in DATABASE_CREATE, in every ContentValues key and in every
     * getColumnIndex lookup, so a rename must match in all three places. On existing installs a
     * schema change only takes effect with a higher DATABASE_VERSION, and onUpgrade then wipes the
     * table.
     */
    static final String T_DISEASE = "diseaseID";
    static final String T_DATE = "date";
    static final String T_ODGOVOR = "odgovori";
    static final String T_REZULTATA = "rezultat";
    static final String T_DIJAGNOZA = "dijagnoza";
    static final String T_BOJA = "boja";
    static final String T_OPIS = "opis";



 // SQL pri kreiranju tabele
    static final String DATABASE_CREATE =
            "create table " + DATABASE_TABLE + " ("
                    + T_ID + " integer primary key autoincrement, "
                    + T_DISEASE + " text not null, "
                    + T_DATE + " text not null, "
                    + T_ODGOVOR + " text not null, "
                    + T_REZULTATA + " text not null, "
                    + T_DIJAGNOZA + " text not null, "
                    + T_BOJA + " text not null, "
                    + T_OPIS + " text not null"+");";

    final Context context;
    DatabaseHelper DBHelper;
    SQLiteDatabase db;

    public DBAdapter(Context ctx) {

        this.context = ctx;
        // The helper is built once per adapter; SQLiteOpenHelper opens the file only on the first
        // getWritableDatabase or getReadableDatabase call.
        DBHelper = new DatabaseHelper(context);
    }



    //Inner class za rad s bazom
    private static class DatabaseHelper extends SQLiteOpenHelper {


        /**
         * Uses a fixed file name, no cursor factory and the version constant; SQLiteOpenHelper
         * compares that version with the one stored in the file to choose between onCreate and
         * onUpgrade.
         */
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // Every column is text not null, so an insert or update that supplies null for any
                // field is rejected by SQLite.
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }



        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion
                    + " to " + newVersion + ", which will destroy all old data");
            // There is no migration step: upgrading from any older version discards every saved
            // prediction before onCreate rebuilds the empty table.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }





///////////, METODE ZA OPERACIJE NAD BAZOM PODATAKA //////////////////////7


    // sprema predikciju u bazu
    public long dodajPredikciju(Data_notebook predikcija) {

        // spremamo predikciju u bazu
        SQLiteDatabase db = this.DBHelper.getWritableDatabase();
        // The id column is left out, so SQLite assigns the next autoincrement id; all other
        // columns are copied straight from the getters.
        ContentValues values = new ContentValues();
        values.put(T_DISEASE, predikcija.getDiseasID());
        values.put(T_DATE, predikcija.getDate());
        values.put(T_ODGOVOR, predikcija.getAnswer());
        values.put(T_REZULTATA, predikcija.getResult());
        values.put(T_DIJAGNOZA, predikcija.getDiagnostic());
        values.put(T_BOJA, predikcija.getBoja());
        values.put(T_OPIS, predikcija.getOpis());
        // Returns the new row id, or -1 when SQLite rejects the row, for example when a not null
        // column receives null.
        return db.insert(DATABASE_TABLE, null, values);
    }

    //obrisi sve  bilješke
    public boolean obrisiSve() {
        // The condition id>-1 matches every row because autoincrement ids start at 1. The result
        // is true only if at least one row was removed, so an already empty table gives false.
        return DBHelper.getWritableDatabase().delete(DATABASE_TABLE, "id>-1", null) > 0;

    }

    //obrisi odabranu bilješku
    public boolean obrisiPredikciju(int rowId) {
        // rowId is written into the where clause as a number; the result is true when a row with
        // that id existed and was deleted.
        return DBHelper.getWritableDatabase().delete(DATABASE_TABLE, "id=" + rowId, null) > 0;
    }


    // azurira predikciju
    public void updatePredikcija(Data_notebook predikcija) {
        // Replaces every column of the row whose id equals predikcija.getId(); if no row has that
        // id, nothing changes and no error is raised.
        SQLiteDatabase db = DBHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(T_ID, predikcija.getId());
        values.put(T_DISEASE, predikcija.getDiseasID());
        values.put(T_DATE, predikcija.getDate());
        values.put(T_ODGOVOR, predikcija.getAnswer());
        values.put(T_REZULTATA, predikcija.getResult());
        values.put(T_DIJAGNOZA, predikcija.getDiagnostic());
        values.put(T_BOJA, predikcija.getBoja());
        values.put(T_OPIS, predikcija.getOpis());

        db.update(DATABASE_TABLE, values, T_ID + "=" + predikcija.getId(), null);
        // SQLiteOpenHelper opens the database again on the next getWritableDatabase or
        // getReadableDatabase call after this close.
        db.close();
    }


 // vraca sve predikcije za odabranu bolest
    public ArrayList getAllPrediction(String diseaseId) {

        SQLiteDatabase db = this.DBHelper.getReadableDatabase();

        // The disease id is bound through the ? placeholder, and ordering by id descending puts
        // the most recently inserted predictions first.
        String selectQuery = "SELECT  * FROM " + DATABASE_TABLE + " WHERE " + T_DISEASE
                + "=?  ORDER BY  "+T_ID+" DESC";

        ArrayList<Data_notebook> list = new ArrayList<>();
        // NULL se ne poklapa ni s jednom predikcijom
        if (diseaseId == null) {
            // The database is closed on this early path too, so both exits leave it closed.
            db.close();
            return list;
        }
        Cursor cursor = db.rawQuery(selectQuery, new String[]{diseaseId});

        // moveToFirst is false for an empty result, so the loop is skipped and an empty list is
        // returned; otherwise each row becomes a new Data_notebook filled column by column.
        if (cursor.moveToFirst()) {
            do {
                Data_notebook temp = new Data_notebook();
                temp.setId(cursor.getInt(cursor.getColumnIndex(T_ID)));
                temp.setDiseasID(cursor.getString(cursor.getColumnIndex(T_DISEASE)));
                temp.setDate(cursor.getString(cursor.getColumnIndex(T_DATE)));
                temp.setAnswer(cursor.getString(cursor.getColumnIndex(T_ODGOVOR)));
                temp.setResult(cursor.getString(cursor.getColumnIndex(T_REZULTATA)));
                temp.setDiagnostic(cursor.getString(cursor.getColumnIndex(T_DIJAGNOZA)));
                temp.setBoja(cursor.getString(cursor.getColumnIndex(T_BOJA)));
                temp.setOpis(cursor.getString(cursor.getColumnIndex(T_OPIS)));
                list.add(temp);

            } while (cursor.moveToNext());
        }
        // Cursor and database are both closed before returning, so the caller only works with the
        // copied Data_notebook objects.
        cursor.close();
        db.close();
        return list;
    }


    // dohvacanje svih predikcija

    public ArrayList getAllPrediction() {

        SQLiteDatabase db = this.DBHelper.getReadableDatabase();

        // Same query without the disease filter: every stored prediction, newest id first.
        String selectQuery = "SELECT  * FROM " + DATABASE_TABLE +"  ORDER BY  "+T_ID+" DESC";

        ArrayList<Data_notebook> list = new ArrayList<>();
        // No selection arguments are passed because the query has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Data_notebook temp = new Data_notebook();
                temp.setId(cursor.getInt(cursor.getColumnIndex(T_ID)));
                temp.setDiseasID(cursor.getString(cursor.getColumnIndex(T_DISEASE)));
                temp.setDate(cursor.getString(cursor.getColumnIndex(T_DATE)));
                temp.setAnswer(cursor.getString(cursor.getColumnIndex(T_ODGOVOR)));
                temp.setResult(cursor.getString(cursor.getColumnIndex(T_REZULTATA)));
                temp.setDiagnostic(cursor.getString(cursor.getColumnIndex(T_DIJAGNOZA)));
                temp.setBoja(cursor.getString(cursor.getColumnIndex(T_BOJA)));
                temp.setOpis(cursor.getString(cursor.getColumnIndex(T_OPIS)));
                list.add(temp);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

}
