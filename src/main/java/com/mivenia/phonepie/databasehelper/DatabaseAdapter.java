/*
 * Reads and writes the app's local SQLite tables for a phone product catalogue and a few unrelated
 * tables. The adapter holds one database handle. open() sets it, every query and write uses it,
 * and close() releases it, so open() must run before any other method. Read methods run a query
 * and walk the cursor row by row, building one model object per row with the constructor that
 * matches the selected columns. They then close the cursor and return the list, which is empty
 * when nothing matches. The product reads cover full listing, prefix and substring search, 30-row
 * paging by descending id, and a two-product comparison; the other reads fetch one product's spec
 * tables, seller prices, banners, categories and areas. The write methods insert and delete lab
 * test rows and update one ticket price row.
 */
package com.mivenia.phonepie.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivenia.phonepie.pojoclass.Advirtise;
import com.mivenia.phonepie.pojoclass.Camera;
import com.mivenia.phonepie.pojoclass.Connectivity;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.OtherFeatures;
import com.mivenia.phonepie.pojoclass.PriceList;
import com.mivenia.phonepie.pojoclass.ProcessorOperatingInterface;
import com.mivenia.phonepie.pojoclass.ProductCategory;
import com.mivenia.phonepie.pojoclass.SelfiCamera;

import java.util.ArrayList;

/**
 * Thin query layer with no caching; each call goes to the database, and callers get new lists that
 * the adapter keeps no reference to.
 */
public class DatabaseAdapter {

    /**
     * Created once per adapter in the constructor, but no database is opened until open() asks it
     * for one.
     */
    DatabaseOpenHelper dbHelper;
    /**
     * Null until open() runs; every query, insert, update, delete and close() dereferences it, so
     * calling any of them first throws a NullPointerException.
     */
    SQLiteDatabase database;

    public DatabaseAdapter(Context context) {
        dbHelper = new DatabaseOpenHelper(context);
    }

    /**
     * The writes in this class go through this same handle, so it is the only connection the
     * adapter uses.
     */
    public void open() {
        database = dbHelper.getReadableDatabase();
    }

    /**
     * Closes the shared handle; the adapter can be reopened by calling open() again, which fetches
     * a handle from the helper.
     */
    public void close() {
        database.close();
    }

    /**
     * Copies the seven strings into ContentValues keyed by column name and inserts one row into
     * d_labtest; returns the new row id, or -1 if SQLiteDatabase.insert fails. A null argument is
     * stored as SQL NULL in that column.
     */
    public long I_LabTest(String SPECIMENID, String SPECIMENNAME, String DISCOUNTAMOUNT, String AMOUNT, String DISCOUNT,
                          String MATERIALCOST, String DIAGNOSTICPARAMETERID) {
        ContentValues values = new ContentValues();
        values.put("SPECIMENID", SPECIMENID);
        values.put("SPECIMENNAME", SPECIMENNAME);
        values.put("DISCOUNTAMOUNT", DISCOUNTAMOUNT);
        values.put("AMOUNT", AMOUNT);
        values.put("DISCOUNT", DISCOUNT);
        values.put("MATERIALCOST", MATERIALCOST);
        values.put("DIAGNOSTICPARAMETERID", DIAGNOSTICPARAMETERID);
        return database.insert("d_labtest", null, values);
    }
    /**
     * Same seven columns as I_LabTest but into my_labtest, so a row built for one table fits the
     * other unchanged; returns the row id or -1 on failure.
     */
    public long I_MyLabTest(String SPECIMENID, String SPECIMENNAME, String DISCOUNTAMOUNT, String AMOUNT, String DISCOUNT,
                          String MATERIALCOST, String DIAGNOSTICPARAMETERID) {
        ContentValues values = new ContentValues();
        values.put("SPECIMENID", SPECIMENID);
        values.put("SPECIMENNAME", SPECIMENNAME);
        values.put("DISCOUNTAMOUNT", DISCOUNTAMOUNT);
        values.put("AMOUNT", AMOUNT);
        values.put("DISCOUNT", DISCOUNT);
        values.put("MATERIALCOST", MATERIALCOST);
        values.put("DIAGNOSTICPARAMETERID", DIAGNOSTICPARAMETERID);
        return database.insert("my_labtest", null, values);
    }

    /**
     * A null where clause makes delete remove every row of my_labtest; the empty argument array
     * has nothing to bind.
     */
    public void Delete_MyLabTest() {
        database.delete("my_labtest", null, new String[]{});
    }

    /**
     * Removes every row of d_labtest, leaving the table itself in place.
     */
    public void Delete_LabTest() {
        database.delete("d_labtest", null, new String[]{});
    }

    /**
     * Deletes only my_labtest rows whose SPECIMENID equals the argument. String.valueOf turns a
     * null argument into the text "null", so null matches only a row holding that literal text,
     * not rows with SQL NULL.
     */
    public void Delete_LabTestName(String LABTESTNAME) {
        database.delete("my_labtest", "SPECIMENID = ?",
                new String[]{String.valueOf(LABTESTNAME)});
    }
    /**
     * Overwrites fourteen columns of the ticket_price row selected by id and returns how many rows
     * changed, widened from int to long. Note the column mapping: slapers goes to "family",
     * fdouble to "double" and fsingle to "single". id is also written back to its own column, so
     * it stays the same.
     */
    public long U_Price(String id, String cip, String vip,
                        String svip, String slapers, String fdouble, String fsingle,String care,String business,
                        String first,String chair,String dek,String eco,String launch_id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("cip", cip);
        values.put("vip", vip);
        values.put("svip", svip);
        values.put("family", slapers);
        values.put("double", fdouble);
        values.put("single", fsingle);
        values.put("care", care);
        values.put("business", business);
        values.put("first", first);
        values.put("chair", chair);
        values.put("dek", dek);
        values.put("eco", eco);
        values.put("launch_id", launch_id);
        // The where clause is built by concatenation, e.g. id "7" gives "id=7". The result is 0
        // when no row has that id, and nothing is inserted in that case.
        return database.update("ticket_price", values, "id=" + id, null);

    }
    /**
     * Returns every row of product_list with all sixteen product columns. There is no ORDER BY, so
     * list order is whatever SQLite yields.
     */
    public ArrayList<IDName> getProduct() {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price " +
                " from product_list";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        // Guards moveToFirst for the zero-row case; the loop is then skipped, an empty list is
        // returned, and the cursor is still closed below.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The counter only bounds the loop to getCount rows; the cursor position is advanced
            // by moveToNext at the end of each pass.
            for (int i = 0; i < cursor.getCount(); i++) {
                // Columns are looked up by name on every row, so select-list order does not
                // matter. getString returns null for an SQL NULL value.
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK,CATEGORY_ID,OFFER_ID,OFFER_PRICE,LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        // Closed on both the empty and non-empty paths; the cursor is not used after this point.
        cursor.close();
        return data;
    }

    /**
     * Prefix search: the text is bound as a parameter with "%" appended, so "Sam" becomes "Sam%".
     * That matches "Samsung A10" but not "Galaxy Sam". SQLite LIKE ignores ASCII case by default.
     * Any "%" or "_" typed by the user acts as a wildcard. An empty string gives "%", which
     * matches every product.
     */
    public ArrayList<IDName> searchProduct(String searchText) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price " +
                " from product_list where product_name like ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{searchText + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK, CATEGORY_ID, OFFER_ID, OFFER_PRICE, LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Substring search: "10" becomes "%10%", matching both "Samsung A10" and "Note 10 Pro", and an
     * empty string matches every product. Unlike the other product reads, this one selects only
     * twelve columns.
     */
    public ArrayList<IDName> getSearchResult(String searchText) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image, category_id " +
                " from product_list where product_name like ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + searchText + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                // Uses the twelve-argument constructor because image_link, offer_id, offer_price
                // and low_price are not selected. getColumnIndex for any of them would return -1
                // here.
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, CATEGORY_ID);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * First page of the product list: the 30 rows with the highest ids, newest id first. The next
     * page comes from getProductLoadMore.
     */
    public ArrayList<IDName> getProductLimit() {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price " +
                "from product_list ORDER BY id DESC LIMIT 30" ;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK,CATEGORY_ID,OFFER_ID,OFFER_PRICE,LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Keyset paging: storeId should be the smallest id already shown. With the last page ending at
     * id 71, this returns up to 30 rows with ids 70 and below, in descending order, so pages
     * neither overlap nor skip rows. An empty list means there are no lower ids.
     */
    public ArrayList<IDName> getProductLoadMore(int storeId) {
        ArrayList<IDName> data = new ArrayList<>();
        // storeId is an int, so the concatenated text is always a plain numeric literal.
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price " +
                "from product_list WHERE id<" + storeId +" ORDER BY id DESC LIMIT 30" ;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK,CATEGORY_ID,OFFER_ID,OFFER_PRICE,LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Returns id, name and image_link of d_advertise rows whose type equals the argument, in table
     * order. The argument is pasted into the SQL as is: "1" compares against the number 1, and
     * text values must carry their own quotes. A null argument yields "type=null", which matches
     * no row because comparing with NULL is never true.
     */
    public ArrayList<Advirtise> getBanner(String type) {
        ArrayList<Advirtise> data = new ArrayList<>();
        String selectQuery = "SELECT id,name,image_link " +
                " FROM  d_advertise where type=" + type ;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String NAME = cursor.getString(cursor.getColumnIndex("name"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));

                Advirtise item = new Advirtise(ID, NAME, IMAGE_LINK);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }


    /**
     * Each key is matched as a substring, and the whole result is capped at 2 rows. Rows named
     * exactly as a key come first, so a longer name that holds a key does not crowd out the
     * product it names; then rows go by id, so list position does not say which key a row
     * matched. One product may be the only match. An empty key becomes "%%", which matches every
     * product.
     */
    public ArrayList<IDName> getCompareProduct(String nameKey1, String nameKey2) {
        ArrayList<IDName> data = new ArrayList<>();
        // product_name IN (?, ?) evaluates to 1 or 0, so sorting it descending puts exact-name
        // rows before substring-only rows, and id then breaks ties.
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price " +
                " from product_list where product_name like ? or product_name like ? order by product_name in (?, ?) desc, id limit 2";
        // The four arguments bind in placeholder order: the two wrapped patterns feed the LIKE
        // tests and the two raw keys feed IN. Example: keys "A10" and "X", with rows id 3 "Galaxy
        // A10s" and id 5 "A10". Both rows match the first pattern, id 5 ranks first as an exact
        // name, and the result is [5, 3]. A null key becomes the pattern "%null%".
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + nameKey1 + "%", "%" + nameKey2 + "%", nameKey1, nameKey2});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK, CATEGORY_ID, OFFER_ID, OFFER_PRICE, LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Lists the seller prices for one product, one entry per price_info row whose company_id has a
     * row in companylist; the inner join drops prices whose company is missing. Entries are sorted
     * by rank_order ascending.
     */
    public ArrayList<PriceList> getProductPrice(String productId) {
        ArrayList<PriceList> data = new ArrayList<>();
        // Both joined tables have an id column, so the aliased price_info.id is what keeps the
        // "id" lookup below unambiguous. The price column is read under its stored name,
        // prodect_price.
        String selectQuery = "Select price_info.id as id, company_name, company_logo, company_link, product_id, prodect_price, offer_price, rank_order" +
                " from price_info inner join companylist on companylist.id=price_info.company_id" +
                " where product_id=? order by rank_order" ;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String COMPANY_NAME = cursor.getString(cursor.getColumnIndex("company_name"));
                String COMPANY_LOGO = cursor.getString(cursor.getColumnIndex("company_logo"));
                String COMPANY_LINK = cursor.getString(cursor.getColumnIndex("company_link"));
                String PRODUCT_ID = cursor.getString(cursor.getColumnIndex("product_id"));
                String PRODUCT_PRICE = cursor.getString(cursor.getColumnIndex("prodect_price"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String RANK_ORDER = cursor.getString(cursor.getColumnIndex("rank_order"));
                PriceList item = new PriceList(ID, COMPANY_NAME, COMPANY_LOGO, COMPANY_LINK, PRODUCT_ID, PRODUCT_PRICE, OFFER_PRICE, RANK_ORDER);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Returns every product category with id, name and logo, sorted by name for display as a
     * button list.
     */
    public ArrayList<ProductCategory> getCategoryButton() {
        ArrayList<ProductCategory> data = new ArrayList<>();
        String selectQuery = "Select id, name, category_logo from product_category order by name" ;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String CATEGORY_NAME = cursor.getString(cursor.getColumnIndex("name"));
                String CATEGORY_LOGO = cursor.getString(cursor.getColumnIndex("category_logo"));
                ProductCategory item = new ProductCategory(ID, CATEGORY_NAME, CATEGORY_LOGO);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Returns each audio_features row for the product as id, jack and loudspeaker, using the
     * three-argument constructor. Several rows for one product give several entries; none gives an
     * empty list.
     */
    public ArrayList<IDName> getAudio(String productId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id,jack,loudspeaker from audio_features where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Jack = cursor.getString(cursor.getColumnIndex("jack"));
                String Loudspeaker = cursor.getString(cursor.getColumnIndex("loudspeaker"));
                IDName item = new IDName(id,Jack,Loudspeaker);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Battery rows for the product, passed to the four-argument constructor in select order: id,
     * type, capacity, product_id.
     */
    public ArrayList<IDName> getBattery(String productId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, type, capacity, product_id from battery where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String Type = cursor.getString(cursor.getColumnIndex("type"));
                String Capacity = cursor.getString(cursor.getColumnIndex("capacity"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                IDName item = new IDName(ID,Type,Capacity,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Display rows for the product. The constructor order differs from the select list: id, type,
     * product_id, protection, size, resulation. Any change to that constructor must keep this
     * order.
     */
    public ArrayList<IDName> getDisplayFeatures(String productId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, protection, type, size, resulation, product_id from display_features where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Type = cursor.getString(cursor.getColumnIndex("type"));
                String Size = cursor.getString(cursor.getColumnIndex("size"));
                String Protection = cursor.getString(cursor.getColumnIndex("protection"));
                String Resulation = cursor.getString(cursor.getColumnIndex("resulation"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                IDName item = new IDName(id,Type,Product_Id,Protection,Size,Resulation);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Physical specification rows for the product, built with the seven-argument constructor. Here
     * product_id comes second, before dimension, weight, sensor, sim and colors.
     */
    public ArrayList<IDName> getPhysicalSpecification(String productId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id," +
                " dimension," +
                " weight," +
                " sensor," +
                " sim," +
                " colors," +
                " product_id from physical_specification where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Dimension = cursor.getString(cursor.getColumnIndex("dimension"));
                String Weight = cursor.getString(cursor.getColumnIndex("weight"));
                String Sensor = cursor.getString(cursor.getColumnIndex("sensor"));
                String Sim = cursor.getString(cursor.getColumnIndex("sim"));
                String Color = cursor.getString(cursor.getColumnIndex("colors"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                IDName item = new IDName(id,Product_Id,Dimension,Weight,Sensor,Sim,Color);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * All products whose category_id equals the argument, with the full sixteen columns and no
     * ORDER BY. An id with no products gives an empty list.
     */
    public ArrayList<IDName> getProductCategoryWise(String CatId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image,image_link, category_id,offer_id,offer_price,low_price  " +
                "from product_list where category_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(CatId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String ID = cursor.getString(cursor.getColumnIndex("id"));
                String PRODUCT_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                String DISPLAY = cursor.getString(cursor.getColumnIndex("display"));
                String CAMERA = cursor.getString(cursor.getColumnIndex("camera"));
                String RAM = cursor.getString(cursor.getColumnIndex("ram"));
                String STORAGE = cursor.getString(cursor.getColumnIndex("storage"));
                String PROCESSOR = cursor.getString(cursor.getColumnIndex("processor"));
                String BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                String PRICE = cursor.getString(cursor.getColumnIndex("price"));
                String STATUS = cursor.getString(cursor.getColumnIndex("status"));
                String PRODUCT_IMAGE = cursor.getString(cursor.getColumnIndex("product_image"));
                String IMAGE_LINK = cursor.getString(cursor.getColumnIndex("image_link"));
                String CATEGORY_ID = cursor.getString(cursor.getColumnIndex("category_id"));
                String OFFER_ID = cursor.getString(cursor.getColumnIndex("offer_id"));
                String OFFER_PRICE = cursor.getString(cursor.getColumnIndex("offer_price"));
                String LOW_PRICE = cursor.getString(cursor.getColumnIndex("low_price"));
                IDName item = new IDName(ID, PRODUCT_NAME, DISPLAY, CAMERA, RAM, STORAGE, PROCESSOR, BATTERY, PRICE, STATUS, PRODUCT_IMAGE, IMAGE_LINK,CATEGORY_ID,OFFER_ID,OFFER_PRICE,LOW_PRICE);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Storage rows for the product, passed to the five-argument constructor as id, ram,
     * product_id, internal, card_slot. That is not the select order, so keep this argument order
     * if the constructor changes.
     */
    public ArrayList<IDName> getStorage(String productId) {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id, internal, ram ,card_slot, product_id from storage where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Ram = cursor.getString(cursor.getColumnIndex("ram"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                String Internal = cursor.getString(cursor.getColumnIndex("internal"));
                String Card_Slot = cursor.getString(cursor.getColumnIndex("card_slot"));
                IDName item = new IDName(id,Ram,Product_Id,Internal,Card_Slot);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }


    /**
     * Rear camera rows for the product mapped into Camera objects. The local String named Camera
     * does not clash with the type in new Camera(...), because Java resolves that position as a
     * type name.
     */
    public ArrayList<Camera> getMainCamera(String productId) {
        ArrayList<Camera> data = new ArrayList<>();
        String selectQuery = "select id, camera, special_features, video, product_id from main_camera where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Camera = cursor.getString(cursor.getColumnIndex("camera"));
                String Special_Features = cursor.getString(cursor.getColumnIndex("special_features"));
                String Video = cursor.getString(cursor.getColumnIndex("video"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                Camera item = new Camera(id,Camera,Special_Features,Video,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Front camera rows mapped into SelfiCamera objects. This table's column is special_feature,
     * singular, while main_camera uses special_features.
     */
    public ArrayList<SelfiCamera> getSelfiCamera(String productId) {
        ArrayList<SelfiCamera> data = new ArrayList<>();
        String selectQuery = "select id, camera, special_feature, video, product_id from selfi_camera where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Camera = cursor.getString(cursor.getColumnIndex("camera"));
                String Special_Feature = cursor.getString(cursor.getColumnIndex("special_feature"));
                String Video = cursor.getString(cursor.getColumnIndex("video"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                SelfiCamera item = new SelfiCamera(id,Camera,Special_Feature,Video,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Chipset, CPU, GPU and OS rows for the product from processor_interface, passed to the
     * constructor in select order.
     */
    public ArrayList<ProcessorOperatingInterface> getProcessorOperatingInterface(String productId) {
        ArrayList<ProcessorOperatingInterface> data = new ArrayList<>();
        String selectQuery = "select id, chipset, cpu, gpu, os, product_id from processor_interface where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Chipset = cursor.getString(cursor.getColumnIndex("chipset"));
                String Cpu = cursor.getString(cursor.getColumnIndex("cpu"));
                String Gpu = cursor.getString(cursor.getColumnIndex("gpu"));
                String Os = cursor.getString(cursor.getColumnIndex("os"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                ProcessorOperatingInterface item = new ProcessorOperatingInterface(id,Chipset,Cpu,Gpu,Os,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Network, wifi, USB and radio rows for the product, built into Connectivity objects in select
     * order.
     */
    public ArrayList<Connectivity> getConnectivity(String productId) {
        ArrayList<Connectivity> data = new ArrayList<>();
        String selectQuery = "select id, network, wifi, usb, radio, product_id from connectivity where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Network = cursor.getString(cursor.getColumnIndex("network"));
                String Wifi = cursor.getString(cursor.getColumnIndex("wifi"));
                String Usb = cursor.getString(cursor.getColumnIndex("usb"));
                String Radio = cursor.getString(cursor.getColumnIndex("radio"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                Connectivity item = new Connectivity(id,Network,Wifi,Usb,Radio,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Sensor and battery-charging rows for the product from other_features; every matching row
     * becomes one entry.
     */
    public ArrayList<OtherFeatures> getOtherFeatures(String productId) {
        ArrayList<OtherFeatures> data = new ArrayList<>();
        String selectQuery = "select id, sensors, battery_charging, product_id from other_features where product_id=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String Sensors = cursor.getString(cursor.getColumnIndex("sensors"));
                String Battery_Charging = cursor.getString(cursor.getColumnIndex("battery_charging"));
                String Product_Id = cursor.getString(cursor.getColumnIndex("product_id"));
                OtherFeatures item = new OtherFeatures(id,Sensors,Battery_Charging,Product_Id);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }

    /**
     * Returns every d_area row as an id and name pair, sorted by name, using the two-argument
     * constructor.
     */
    public ArrayList<IDName> getArea() {
        ArrayList<IDName> data = new ArrayList<>();
        String selectQuery = "select id,name from d_area order by name";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IDName item = new IDName(id, name);
                data.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return data;
    }
}
