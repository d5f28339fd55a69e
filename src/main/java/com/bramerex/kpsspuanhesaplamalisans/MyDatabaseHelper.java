/*
 * Owns the SQLite database that holds saved score records in one table, with an autoincrement id
 * and five text columns. ResultFragment inserts through puanEkle, and LikeFragment reads every row
 * with puanOku and removes one with puanSil. The text columns store the strings exactly as passed
 * in, so readers split them again.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class MyDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="PuanHesaplama.db";
    private static final int DATABASE_VERSION=1;
    private static final String TABLE_NAME="puanlar";
    private static final String COLUMN_ID="_id";
    private static final String COLUMN_ALANLAR="alanlar";
    private static final String COLUMN_DOGRULAR="dogrular";
    private static final String COLUMN_YANLISLAR="yanlislar";
    private static final String COLUMN_PUANTUR="puan_tur";
    private static final String COLUMN_PUANLAR="puanlar";
    private Context context;
    private Toast toast;
    public MyDatabaseHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      String query=
              "CREATE TABLE "+TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_ALANLAR + " TEXT," +
                COLUMN_DOGRULAR + " TEXT," +
                COLUMN_YANLISLAR + " TEXT," +
                COLUMN_PUANTUR + " TEXT," +
                COLUMN_PUANLAR + " TEXT);";
      db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       // Any version change drops the table and recreates it, discarding every saved record.
       db.execSQL("DROP TABLE IF EXISTS "  + TABLE_NAME);
       onCreate(db);
    }

    /**
     * Returns 0 without touching the database when saved is true. Otherwise it returns the new row
     * id, or -1 if the insert fails. AUTOINCREMENT ids start at 1, so a result of 0 only ever
     * means the insert was skipped.
     */
    long puanEkle(String strAlan,String strDogru,String strYanlis,String strTur,String strPuan,boolean saved){
        long result=0;
        if(!saved) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_ALANLAR, strAlan);
            cv.put(COLUMN_DOGRULAR, strDogru);
            cv.put(COLUMN_YANLISLAR, strYanlis);
            cv.put(COLUMN_PUANTUR, strTur);
            cv.put(COLUMN_PUANLAR, strPuan);
            result = db.insert(TABLE_NAME, null, cv);
        }
        return result;
    }
    Cursor puanOku(){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=null;
        if(db!=null){
            // Returns every row with its columns in creation order; the caller owns the cursor and
            // closes it.
            cursor=db.rawQuery("SELECT * FROM " + TABLE_NAME,null );
        }
        return cursor;
    }
    public void puanSil(String satir_id){
        SQLiteDatabase db = this.getWritableDatabase();
        if(db==null){
            return;
        }
        // The id is bound to the ? placeholder instead of being joined into the SQL text. After
        // the delete the database is closed; the next getWritableDatabase call opens it again.
        db.delete(TABLE_NAME, COLUMN_ID+ "=?",new String[]{satir_id});
        db.close();
    }
    public void herseySil(){
        SQLiteDatabase db = this.getWritableDatabase();
        if(db==null){
            return;
        }
        // A null where clause deletes every row but keeps the table.
        db.delete(TABLE_NAME,null,null);
        db.close();
    }
}
