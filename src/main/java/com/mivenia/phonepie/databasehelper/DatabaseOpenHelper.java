/*
 * Keeps the whole schema as a list of table definitions and runs CREATE TABLE for each when
 * phonepie.db is first created. SQLiteOpenHelper calls onCreate only for a database with no schema
 * yet, so later opens reuse the existing tables and rows; this includes a second helper opened on
 * the same file in the tests. The version stays at 1, so onUpgrade is not reached.
 */
package com.mivenia.phonepie.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the local catalogue with every table DatabaseAdapter reads and writes. The tables start
 * empty; the catalogue rows are put in by whoever fills the database.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "phonepie.db";
    /**
     * onCreate runs only for new files, so a schema change reaches existing databases only through
     * onUpgrade at a raised version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared by d_labtest and my_labtest, which therefore have identical columns. Unlike the other
     * tables they have no primary key, and every column is TEXT, amounts included.
     */
    private static final String LAB_TEST_COLUMNS = "SPECIMENID TEXT, SPECIMENNAME TEXT, DISCOUNTAMOUNT TEXT,"
            + " AMOUNT TEXT, DISCOUNT TEXT, MATERIALCOST TEXT, DIAGNOSTICPARAMETERID TEXT";

    /**
     * Each entry is a table name followed by its parenthesised column list, ready to follow
     * "CREATE TABLE ". The ids are INTEGER PRIMARY KEY, while the spec and price tables hold
     * product_id as TEXT.
     */
    private static final String[] TABLES = {
            "product_list (id INTEGER PRIMARY KEY, product_name TEXT, display TEXT, camera TEXT, ram TEXT,"
                    + " storage TEXT, processor TEXT, battery TEXT, price TEXT, status TEXT, product_image TEXT,"
                    + " image_link TEXT, category_id TEXT, offer_id TEXT, offer_price TEXT, low_price TEXT)",
            "product_category (id INTEGER PRIMARY KEY, name TEXT, category_logo TEXT)",
            "d_advertise (id INTEGER PRIMARY KEY, name TEXT, image_link TEXT, type INTEGER)",
            "companylist (id INTEGER PRIMARY KEY, company_name TEXT, company_logo TEXT, company_link TEXT)",
            "price_info (id INTEGER PRIMARY KEY, company_id INTEGER, product_id TEXT, prodect_price TEXT,"
                    + " offer_price TEXT, rank_order INTEGER)",
            "physical_specification (id INTEGER PRIMARY KEY, dimension TEXT, weight TEXT, sensor TEXT, sim TEXT,"
                    + " colors TEXT, product_id TEXT)",
            "display_features (id INTEGER PRIMARY KEY, protection TEXT, type TEXT, size TEXT, resulation TEXT,"
                    + " product_id TEXT)",
            "storage (id INTEGER PRIMARY KEY, internal TEXT, ram TEXT, card_slot TEXT, product_id TEXT)",
            "main_camera (id INTEGER PRIMARY KEY, camera TEXT, special_features TEXT, video TEXT, product_id TEXT)",
            "selfi_camera (id INTEGER PRIMARY KEY, camera TEXT, special_feature TEXT, video TEXT, product_id TEXT)",
            "processor_interface (id INTEGER PRIMARY KEY, chipset TEXT, cpu TEXT, gpu TEXT, os TEXT, product_id TEXT)",
            "connectivity (id INTEGER PRIMARY KEY, network TEXT, wifi TEXT, usb TEXT, radio TEXT, product_id TEXT)",
            "battery (id INTEGER PRIMARY KEY, type TEXT, capacity TEXT, product_id TEXT)",
            "audio_features (id INTEGER PRIMARY KEY, jack TEXT, loudspeaker TEXT, product_id TEXT)",
            "other_features (id INTEGER PRIMARY KEY, sensors TEXT, battery_charging TEXT, product_id TEXT)",
            "d_area (id INTEGER PRIMARY KEY, name TEXT)",
            "d_labtest (" + LAB_TEST_COLUMNS + ")",
            "my_labtest (" + LAB_TEST_COLUMNS + ")",
            "ticket_price (id INTEGER PRIMARY KEY, cip TEXT, vip TEXT, svip TEXT, family TEXT, double TEXT,"
                    + " single TEXT, care TEXT, business TEXT, first TEXT, chair TEXT, dek TEXT, eco TEXT,"
                    + " launch_id TEXT)",
    };

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // Runs inside the transaction SQLiteOpenHelper opens around onCreate. If any statement
            // throws, none of the tables is kept and the next open tries the creation again.
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
