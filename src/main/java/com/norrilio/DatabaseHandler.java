/*
 * Keeps the answers of a business-plan questionnaire in a local SQLite database. A summary table
 * holds one row per project, and fifteen topic tables hold rows that point back to a project
 * through a TEXT projectid column equal to the summary id. For each topic, an add method inserts a
 * row from a Contact, a reader rebuilds Contacts from SELECT * by column position, and a count
 * method reports how many rows a project has. Every topic except the PDF list also has an Update
 * method keyed on the row's own id. The column order fixed in onCreate is shared by all readers,
 * and deleteProject clears one project from all sixteen tables.
 */
package com.norrilio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.Contact;

/**
 * As a SQLiteOpenHelper subclass, the framework calls onCreate the first time the "businessplan"
 * file is opened, and onUpgrade when DATABASE_VERSION is higher than the version stored in that
 * file. Every method below gets its connection from getReadableDatabase or getWritableDatabase on
 * this helper, so they all share the one database the helper caches.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Starts as null and is only read by close(), which closes it before closing this instance;
     * while it stays null, close() affects only this helper's own connection.
     */
    DatabaseHandler openHelper = null;

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "businessplan";

    // Contacts Table Names
    private static final String TABLE_SUMMARY = "summary";
    /**
     * The table names are used in three places that must stay in step: onCreate, onUpgrade and
     * deleteProject. onCreate issues CREATE TABLE without IF NOT EXISTS, so a table that onUpgrade
     * does not drop makes the rebuild throw on the next version bump. A table left out of
     * deleteProject keeps rows for projects that no longer exist.
     */
    private static final String TABLE_DEMAND = "demand";
    private static final String TABLE_MARKET = "market";
    private static final String TABLE_COMPETITION_LEVEL = "competitionlevel";
    private static final String TABLE_LICENSES = "licenses";
    private static final String TABLE_PRICES = "prices";
    private static final String TABLE_SITE = "sites";
    private static final String TABLE_HUMAN_RESOURCES = "humanresources";
    /**
     * The same text is also the name of the KEY_WORKING_HR column, so the workinghours table has a
     * workinghours column; SQLite accepts a column named like its table.
     */
    private static final String TABLE_WORKING_HOURS = "workinghours";
    private static final String TABLE_CUSTOMER_SERVICES = "customerservices";
    private static final String TABLE_PROJECT_COSTS = "projectcosts";
    private static final String TABLE_ACCOUNTING = "accounting";
    private static final String TABLE_STORING = "storing";
    private static final String TABLE_PROMOTION = "promotion";
    private static final String TABLE_PROJECT_NEEDS = "projectneeds";
    /**
     * Shares its text with KEY_PDF_NAME, so the pdfname table has a pdfname column; the statements
     * always qualify by context, so the clash never has to be resolved.
     */
    private static final String TABLE_PDF_NAME = "pdfname";

    // Contacts Table Columns names
    private static final String KEY_ID = "id";                            //common element

    //summary table columns
    //intro
    private static final String KEY_PROJECT_NAME = "projectname";
    /**
     * The cursor index each reader uses is set by the order of these columns in
     * CREATE_TABLE_SUMMARY, not by the order they are declared here. For summary, id sits at 0,
     * projectname at 1, and so on through created_at at 8.
     */
    private static final String KEY_PROVIDE_CUSTOMERS = "providecustomers";
    private static final String KEY_NEED = "need";
    private static final String KEY_SIZE = "size";
    private static final String KEY_PROJECT_PROFIT = "projectprofit";
    private static final String KEY_PROJECT_QUALIFICATION = "projectqualification";
    private static final String KEY_REMARK = "remark";
    /**
     * Used by the summary and pdfname tables alike. Because the column is TEXT, the PDF queries
     * that sort on it compare strings character by character rather than as times.
     */
    private static final String KEY_CREATED_AT = "created_at";
    /**
     * Present in every table except summary, holding the summary id of the owning project as TEXT.
     * A project id of 12 is therefore kept as '12' and matched by the quoted literal or bound
     * string argument that each query uses.
     */
    private static final String KEY_PROJECT_ID = "projectid";

    //demand
    private static final String KEY_CUSTOMER_NEED = "custmneed";
    /**
     * The demand table stores these four columns at cursor indices 2 to 5, after id at 0 and
     * projectid at 1.
     */
    private static final String KEY_REGION_CUSTOMERS = "custmregion";
    private static final String KEY_ADD_ADVANTAGE = "advantage";
    private static final String KEY_SERVICE_GUARANTEE = "serviceguarantee";

    //market
    private static final String KEY_MARKET_REGION = "mrktregion";
    /**
     * The market table puts region, income, capacity and plan at indices 2 to 5, the order
     * getMarketsByID reads them back.
     */
    private static final String KEY_LEVEL_INCOME = "mrktincome";
    private static final String KEY_CAPACITY = "mrktcapacity";
    private static final String KEY_PRODUCTION_PLAN = "mrktplan";

    //Competition Level
    private static final String KEY_COMPETITORS_WHO = "compwho";
    /**
     * The competitionlevel table holds who, where, strength and weakness at indices 2 to 5.
     */
    private static final String KEY_COMPETITORS_WHERE = "compwhere";
    private static final String KEY_COMPETITORS_STRENGTH = "compstrength";
    private static final String KEY_COMPETITORS_WEAKNESS = "compweakness";

    //licenses
    private static final String KEY_LICENSES_LIC1 = "liclic1";
    /**
     * Licences and their sources are seven numbered pairs, each value in its own column. liclic1
     * to liclic7 sit at indices 2 to 8, licsrc1 to licsrc7 at 9 to 15 and licget at 16, which
     * gives 17 columns per row.
     */
    private static final String KEY_LICENSES_LIC2 = "liclic2";
    private static final String KEY_LICENSES_LIC3 = "liclic3";
    private static final String KEY_LICENSES_LIC4 = "liclic4";
    private static final String KEY_LICENSES_LIC5 = "liclic5";
    private static final String KEY_LICENSES_LIC6 = "liclic6";
    private static final String KEY_LICENSES_LIC7 = "liclic7";
    private static final String KEY_LICENSES_SRC1 = "licsrc1";
    private static final String KEY_LICENSES_SRC2 = "licsrc2";
    private static final String KEY_LICENSES_SRC3 = "licsrc3";
    private static final String KEY_LICENSES_SRC4 = "licsrc4";
    private static final String KEY_LICENSES_SRC5 = "licsrc5";
    private static final String KEY_LICENSES_SRC6 = "licsrc6";
    private static final String KEY_LICENSES_SRC7 = "licsrc7";
    /**
     * Comes last in CREATE_TABLE_LICENSES, so getLicensesByID reads it from index 16.
     */
    private static final String KEY_LICENSES_GET = "licget";

    //prices
    private static final String KEY_PRICE_ATTRACT = "priceattract";
    /**
     * Within the prices table, the stored columns are attract, discount, amount and cost, at
     * indices 2 to 5 in that order.
     */
    private static final String KEY_PRICE_DISCOUNT = "pricediscount";
    private static final String KEY_RESERVE_PRICE_INCREASE = "reservepriceincreases";
    private static final String KEY_PRICE_AMOUNT = "priceamount";
    private static final String KEY_PRICE_COST = "pricecost";

    //sites
    private static final String KEY_SITE_BEST_SITE = "sitesite";
    /**
     * The sites table places site, way, select and stock at indices 2 to 5.
     */
    private static final String KEY_SITE_BEST_WAY = "siteway";
    private static final String KEY_SITE_SELECT = "siteselect";
    private static final String KEY_SITE_BEST_STOCK = "sitestock";

    //human resources
    private static final String KEY_HR_SRC1 = "hrsrc1";
    /**
     * Human-resource entries are seven numbered triples spread over columns: hrsrc1 to hrsrc7 at
     * indices 2 to 8, hrspc1 to hrspc7 at 9 to 15 and hrqty1 to hrqty7 at 16 to 22.
     */
    private static final String KEY_HR_SRC2 = "hrsrc2";
    private static final String KEY_HR_SRC3 = "hrsrc3";
    private static final String KEY_HR_SRC4 = "hrsrc4";
    private static final String KEY_HR_SRC5 = "hrsrc5";
    private static final String KEY_HR_SRC6 = "hrsrc6";
    private static final String KEY_HR_SRC7 = "hrsrc7";
    private static final String KEY_HR_SPEC1 = "hrspc1";
    private static final String KEY_HR_SPEC2 = "hrspc2";
    private static final String KEY_HR_SPEC3 = "hrspc3";
    private static final String KEY_HR_SPEC4 = "hrspc4";
    private static final String KEY_HR_SPEC5 = "hrspc5";
    private static final String KEY_HR_SPEC6 = "hrspc6";
    private static final String KEY_HR_SPEC7 = "hrspc7";
    private static final String KEY_HR_QTY1 = "hrqty1";
    private static final String KEY_HR_QTY2 = "hrqty2";
    private static final String KEY_HR_QTY3 = "hrqty3";
    private static final String KEY_HR_QTY4 = "hrqty4";
    private static final String KEY_HR_QTY5 = "hrqty5";
    private static final String KEY_HR_QTY6 = "hrqty6";
    private static final String KEY_HR_QTY7 = "hrqty7";
    /**
     * Qualifications and runproject follow the 21 numbered columns, at indices 23 and 24, for 25
     * columns per row.
     */
    private static final String KEY_HR_QUALIFICATION = "qualifications";
    private static final String KEY_HR_RUN = "runproject";

    //working hours
    private static final String KEY_WORKING_HR = "workinghours";
    /**
     * The workinghours table keeps hours, method, plan and incentive at indices 2 to 5.
     */
    private static final String KEY_WORKING_METHOD = "workingmethod";
    private static final String KEY_WORKING_PLAN = "workingplan";
    private static final String KEY_WORKING_INCENTIVE = "workingincentive";

    //customer services
    private static final String KEY_CS_METHOD = "cscommunicate";
    /**
     * In the customerservices table, communicate, handle-problems, develop-team and training sit
     * at indices 2 to 5.
     */
    private static final String KEY_CS_PROBLEMS = "cshandleproblems";
    private static final String KEY_CS_DEVELOP = "csdevelopteam";
    private static final String KEY_CS_TRAINING = "cstraining";

    //project costs
    private static final String KEY_PRJCOST_PRICE = "bestprice";
    /**
     * The projectcosts table stores best price, decrease, options and future plan at indices 2 to
     * 5.
     */
    private static final String KEY_PRJCOST_DECREASE = "decreasecost";
    private static final String KEY_PRJCOST_OPTIONS = "bestoptions";
    private static final String KEY_PRJCOST_FUTURE = "futureplan";

    //accounting
    private static final String KEY_ACC_SYSTEM = "accsystem";
    /**
     * The accounting table holds system, person, bank and deal at indices 2 to 5.
     */
    private static final String KEY_ACC_PERSON = "accperson";
    private static final String KEY_ACC_BANK = "accbank";
    private static final String KEY_ACC_DEAL = "accdeal";

    //storing
    private static final String KEY_STORE_CONFORMITY = "storeconformity";
    /**
     * The storing table has conformity, register, stock and checkup at indices 2 to 5; the
     * constant named KEY_STORE_STORE names the storestock column.
     */
    private static final String KEY_STORE_REGISTER = "storeregister";
    private static final String KEY_STORE_STORE = "storestock";
    private static final String KEY_STORE_CHECKUP = "storecheckup";

    //promotion
    private static final String KEY_PROMO_ADVERTISE = "promoadvertise";
    /**
     * promoadvertise and promoadvertising are separate columns, at indices 2 and 4 of the
     * promotion table, with promopromoting at 3 and promoattract at 5.
     */
    private static final String KEY_PROMO_PROMOTING = "promopromoting";
    private static final String KEY_PROMO_ADVERTISING = "promoadvertising";
    private static final String KEY_PROMO_ATTRACT = "promoattract";

    //project needs
    private static final String KEY_PRJNEED_EQ_SRC1 = "peqsrc1";
    /**
     * Project needs span 32 data columns in eight groups of four. Equipment sources sit at 2 to 5,
     * equipment quantities at 6 to 9 and equipment items at 10 to 13. Raw-material sources take 14
     * to 17, quantities 18 to 21 and items 22 to 25. Service sources occupy 26 to 29 and services
     * 30 to 33, giving 34 columns per row.
     */
    private static final String KEY_PRJNEED_EQ_SRC2 = "peqsrc2";
    private static final String KEY_PRJNEED_EQ_SRC3 = "peqsrc3";
    private static final String KEY_PRJNEED_EQ_SRC4 = "peqsrc4";
    private static final String KEY_PRJNEED_EQ_QTY1 = "peqqty1";
    private static final String KEY_PRJNEED_EQ_QTY2 = "peqqty2";
    private static final String KEY_PRJNEED_EQ_QTY3 = "peqqty3";
    private static final String KEY_PRJNEED_EQ_QTY4 = "peqqty4";
    private static final String KEY_PRJNEED_EQ_EQP1 = "peqeq1";
    private static final String KEY_PRJNEED_EQ_EQP2 = "peqeq2";
    private static final String KEY_PRJNEED_EQ_EQP3 = "peqeq3";
    private static final String KEY_PRJNEED_EQ_EQP4 = "peqeq4";
    /**
     * The raw-material block starts at index 14, right after the four equipment items.
     */
    private static final String KEY_PRJNEED_RM_SRC1 = "prmsrc1";
    private static final String KEY_PRJNEED_RM_SRC2 = "prmsrc2";
    private static final String KEY_PRJNEED_RM_SRC3 = "prmsrc3";
    private static final String KEY_PRJNEED_RM_SRC4 = "prmsrc4";
    private static final String KEY_PRJNEED_RM_QTY1 = "prmqty1";
    private static final String KEY_PRJNEED_RM_QTY2 = "prmqty2";
    private static final String KEY_PRJNEED_RM_QTY3 = "prmqty3";
    private static final String KEY_PRJNEED_RM_QTY4 = "prmqty4";
    private static final String KEY_PRJNEED_RM_ITM1 = "prmitm1";
    private static final String KEY_PRJNEED_RM_ITM2 = "prmitm2";
    private static final String KEY_PRJNEED_RM_ITM3 = "prmitm3";
    private static final String KEY_PRJNEED_RM_ITM4 = "prmitm4";
    /**
     * The service block starts at index 26 and closes the table at index 33.
     */
    private static final String KEY_PRJNEED_SR_SRC1 = "psvsrc1";
    private static final String KEY_PRJNEED_SR_SRC2 = "psvsrc2";
    private static final String KEY_PRJNEED_SR_SRC3 = "psvsrc3";
    private static final String KEY_PRJNEED_SR_SRC4 = "psvsrc4";
    private static final String KEY_PRJNEED_SR_SRVC1 = "psvser1";
    private static final String KEY_PRJNEED_SR_SRVC2 = "psvser2";
    private static final String KEY_PRJNEED_SR_SRVC3 = "psvser3";
    private static final String KEY_PRJNEED_SR_SRVC4 = "psvser4";

    //PDF
    private static final String KEY_PDF_NAME = "pdfname";


    /**
     * A null CursorFactory gives the framework's default cursors. The database file is not opened
     * here; that waits for the first getReadableDatabase or getWritableDatabase call, which may
     * also run onCreate or onUpgrade.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs on the first open of a file with no schema version. The framework wraps it in a
     * transaction, so a failing statement rolls back every table created before it. Each CREATE
     * TABLE string is built first and then all sixteen are executed in sequence.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This table's INTEGER PRIMARY KEY id aliases SQLite's rowid. An insert that leaves id out
        // gets one more than the largest id present: 4 after ids 1 to 3. If id 3 is deleted first,
        // that insert gets 3 again, because no AUTOINCREMENT is declared.
        String CREATE_TABLE_SUMMARY = "CREATE TABLE " + TABLE_SUMMARY + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_NAME + " TEXT,"
                + KEY_PROVIDE_CUSTOMERS + " TEXT," + KEY_NEED + " TEXT,"
                + KEY_SIZE + " TEXT," + KEY_PROJECT_PROFIT + " TEXT,"
                + KEY_PROJECT_QUALIFICATION + " TEXT," + KEY_REMARK + " TEXT," + KEY_CREATED_AT + " TEXT" + ")";

        // Every topic table starts with id and then projectid, and its readers hard-code projectid
        // at index 1. A new column has to be appended after the last one; putting it in the middle
        // would shift every later index the matching reader uses.
        String CREATE_TABLE_DEMAND = "CREATE TABLE " + TABLE_DEMAND + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_CUSTOMER_NEED + " TEXT," + KEY_REGION_CUSTOMERS + " TEXT,"
                + KEY_ADD_ADVANTAGE + " TEXT," + KEY_SERVICE_GUARANTEE + " TEXT" + ")";

        String CREATE_TABLE_MARKET = "CREATE TABLE " + TABLE_MARKET + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_MARKET_REGION + " TEXT," + KEY_LEVEL_INCOME + " TEXT,"
                + KEY_CAPACITY + " TEXT," + KEY_PRODUCTION_PLAN + " TEXT" + ")";

        String CREATE_TABLE_COMPETITION_LEVEL = "CREATE TABLE " + TABLE_COMPETITION_LEVEL + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_COMPETITORS_WHO + " TEXT," + KEY_COMPETITORS_WHERE + " TEXT,"
                + KEY_COMPETITORS_STRENGTH + " TEXT," + KEY_COMPETITORS_WEAKNESS + " TEXT" + ")";

        // With seven licences, seven sources and licget, this table has 17 columns, matching the
        // indices 0 to 16 read in getLicensesByID.
        String CREATE_TABLE_LICENSES = "CREATE TABLE " + TABLE_LICENSES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_LICENSES_LIC1 + " TEXT," + KEY_LICENSES_LIC2 + " TEXT,"
                + KEY_LICENSES_LIC3 + " TEXT," + KEY_LICENSES_LIC4 + " TEXT,"
                + KEY_LICENSES_LIC5 + " TEXT," + KEY_LICENSES_LIC6 + " TEXT," + KEY_LICENSES_LIC7 + " TEXT,"
                + KEY_LICENSES_SRC1 + " TEXT," + KEY_LICENSES_SRC2 + " TEXT,"
                + KEY_LICENSES_SRC3 + " TEXT," + KEY_LICENSES_SRC4 + " TEXT,"
                + KEY_LICENSES_SRC5 + " TEXT," + KEY_LICENSES_SRC6 + " TEXT," + KEY_LICENSES_SRC7 + " TEXT,"
                + KEY_LICENSES_GET + " TEXT" + ")";

        // Four data columns after id and projectid; getPricesByID reads them at 2 to 5 in exactly
        // this order.
        String CREATE_TABLE_PRICES = "CREATE TABLE " + TABLE_PRICES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_PRICE_ATTRACT + " TEXT," + KEY_PRICE_DISCOUNT + " TEXT,"
                + KEY_PRICE_AMOUNT + " TEXT," + KEY_PRICE_COST + " TEXT" + ")";

        String CREATE_TABLE_SITE = "CREATE TABLE " + TABLE_SITE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_SITE_BEST_SITE + " TEXT," + KEY_SITE_BEST_WAY + " TEXT,"
                + KEY_SITE_SELECT + " TEXT," + KEY_SITE_BEST_STOCK + " TEXT" + ")";

        // Declares 25 columns in the order src, spc, qty, then qualifications and runproject,
        // which getHumanresourceByID mirrors index by index.
        String CREATE_TABLE_HUMAN_RESOURCES = "CREATE TABLE " + TABLE_HUMAN_RESOURCES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_HR_SRC1 + " TEXT," + KEY_HR_SRC2 + " TEXT,"
                + KEY_HR_SRC3 + " TEXT," + KEY_HR_SRC4 + " TEXT,"
                + KEY_HR_SRC5 + " TEXT," + KEY_HR_SRC6 + " TEXT," + KEY_HR_SRC7 + " TEXT,"
                + KEY_HR_SPEC1 + " TEXT," + KEY_HR_SPEC2 + " TEXT,"
                + KEY_HR_SPEC3 + " TEXT," + KEY_HR_SPEC4 + " TEXT,"
                + KEY_HR_SPEC5 + " TEXT," + KEY_HR_SPEC6 + " TEXT," + KEY_HR_SPEC7 + " TEXT,"
                + KEY_HR_QTY1 + " TEXT," + KEY_HR_QTY2 + " TEXT,"
                + KEY_HR_QTY3 + " TEXT," + KEY_HR_QTY4 + " TEXT,"
                + KEY_HR_QTY5 + " TEXT," + KEY_HR_QTY6 + " TEXT," + KEY_HR_QTY7 + " TEXT,"
                + KEY_HR_QUALIFICATION + " TEXT," + KEY_HR_RUN + " TEXT" + ")";

        // The column named workinghours inside the table of the same name is quoted nowhere, and
        // SQLite resolves it as a column because it appears in a column position.
        String CREATE_TABLE_WORKING_HOURS = "CREATE TABLE " + TABLE_WORKING_HOURS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_WORKING_HR + " TEXT," + KEY_WORKING_METHOD + " TEXT,"
                + KEY_WORKING_PLAN + " TEXT," + KEY_WORKING_INCENTIVE + " TEXT" + ")";

        String CREATE_TABLE_CUSTOMER_SERVICES = "CREATE TABLE " + TABLE_CUSTOMER_SERVICES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_CS_METHOD + " TEXT," + KEY_CS_PROBLEMS + " TEXT,"
                + KEY_CS_DEVELOP + " TEXT," + KEY_CS_TRAINING + " TEXT" + ")";

        String CREATE_TABLE_PROJECT_COSTS = "CREATE TABLE " + TABLE_PROJECT_COSTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_PRJCOST_PRICE + " TEXT," + KEY_PRJCOST_DECREASE + " TEXT,"
                + KEY_PRJCOST_OPTIONS + " TEXT," + KEY_PRJCOST_FUTURE + " TEXT" + ")";

        String CREATE_TABLE_ACCOUNTING = "CREATE TABLE " + TABLE_ACCOUNTING + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_ACC_SYSTEM + " TEXT," + KEY_ACC_PERSON + " TEXT,"
                + KEY_ACC_BANK + " TEXT," + KEY_ACC_DEAL + " TEXT" + ")";

        String CREATE_TABLE_STORING = "CREATE TABLE " + TABLE_STORING + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_STORE_CONFORMITY + " TEXT," + KEY_STORE_REGISTER + " TEXT,"
                + KEY_STORE_STORE + " TEXT," + KEY_STORE_CHECKUP + " TEXT" + ")";

        String CREATE_TABLE_PROMOTION = "CREATE TABLE " + TABLE_PROMOTION + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_PROMO_ADVERTISE + " TEXT," + KEY_PROMO_PROMOTING + " TEXT,"
                + KEY_PROMO_ADVERTISING + " TEXT," + KEY_PROMO_ATTRACT + " TEXT" + ")";

        // The widest table, with 34 columns. getProjectNeedsByID reads indices 0 to 33, so its
        // group order here (equipment, raw material, service; each as sources, quantities, items)
        // must not change.
        String CREATE_TABLE_PROJECT_NEEDS = "CREATE TABLE " + TABLE_PROJECT_NEEDS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_PRJNEED_EQ_SRC1 + " TEXT," + KEY_PRJNEED_EQ_SRC2 + " TEXT,"
                + KEY_PRJNEED_EQ_SRC3 + " TEXT," + KEY_PRJNEED_EQ_SRC4 + " TEXT,"
                + KEY_PRJNEED_EQ_QTY1 + " TEXT," + KEY_PRJNEED_EQ_QTY2 + " TEXT,"
                + KEY_PRJNEED_EQ_QTY3 + " TEXT," + KEY_PRJNEED_EQ_QTY4 + " TEXT,"
                + KEY_PRJNEED_EQ_EQP1 + " TEXT," + KEY_PRJNEED_EQ_EQP2 + " TEXT,"
                + KEY_PRJNEED_EQ_EQP3 + " TEXT," + KEY_PRJNEED_EQ_EQP4 + " TEXT,"
                + KEY_PRJNEED_RM_SRC1 + " TEXT," + KEY_PRJNEED_RM_SRC2 + " TEXT,"
                + KEY_PRJNEED_RM_SRC3 + " TEXT," + KEY_PRJNEED_RM_SRC4 + " TEXT,"
                + KEY_PRJNEED_RM_QTY1 + " TEXT," + KEY_PRJNEED_RM_QTY2 + " TEXT,"
                + KEY_PRJNEED_RM_QTY3 + " TEXT," + KEY_PRJNEED_RM_QTY4 + " TEXT,"
                + KEY_PRJNEED_RM_ITM1 + " TEXT," + KEY_PRJNEED_RM_ITM2 + " TEXT,"
                + KEY_PRJNEED_RM_ITM3 + " TEXT," + KEY_PRJNEED_RM_ITM4 + " TEXT,"
                + KEY_PRJNEED_SR_SRC1 + " TEXT," + KEY_PRJNEED_SR_SRC2 + " TEXT,"
                + KEY_PRJNEED_SR_SRC3 + " TEXT," + KEY_PRJNEED_SR_SRC4 + " TEXT,"
                + KEY_PRJNEED_SR_SRVC1 + " TEXT," + KEY_PRJNEED_SR_SRVC2 + " TEXT,"
                + KEY_PRJNEED_SR_SRVC3 + " TEXT," + KEY_PRJNEED_SR_SRVC4 + " TEXT" + ")";

        // Holds one row per saved PDF name, keyed to a project by projectid, with created_at used
        // for the newest-first ordering in the PDF queries.
        String CREATE_TABLE_PDF_NAME = "CREATE TABLE " + TABLE_PDF_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROJECT_ID + " TEXT,"
                + KEY_PDF_NAME + " TEXT," + KEY_CREATED_AT + " TEXT" + ")";

        // No table declares a foreign key, so the order of these sixteen statements carries no
        // dependency; it matches the order of the drops in onUpgrade.
        db.execSQL(CREATE_TABLE_SUMMARY);
        db.execSQL(CREATE_TABLE_DEMAND);
        db.execSQL(CREATE_TABLE_MARKET);
        db.execSQL(CREATE_TABLE_COMPETITION_LEVEL);
        db.execSQL(CREATE_TABLE_LICENSES);
        db.execSQL(CREATE_TABLE_PRICES);
        db.execSQL(CREATE_TABLE_SITE);
        db.execSQL(CREATE_TABLE_HUMAN_RESOURCES);
        db.execSQL(CREATE_TABLE_WORKING_HOURS);
        db.execSQL(CREATE_TABLE_CUSTOMER_SERVICES);
        db.execSQL(CREATE_TABLE_PROJECT_COSTS);
        db.execSQL(CREATE_TABLE_ACCOUNTING);
        db.execSQL(CREATE_TABLE_STORING);
        db.execSQL(CREATE_TABLE_PROMOTION);
        db.execSQL(CREATE_TABLE_PROJECT_NEEDS);
        db.execSQL(CREATE_TABLE_PDF_NAME);

    }

    /**
     * Runs when the file's stored version is lower than DATABASE_VERSION. It drops all sixteen
     * tables and rebuilds them through onCreate, so every saved project, topic row and PDF record
     * is lost on an upgrade. IF EXISTS lets the drops succeed even when a table was never created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUMMARY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEMAND);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MARKET);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPETITION_LEVEL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LICENSES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRICES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SITE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HUMAN_RESOURCES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORKING_HOURS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CUSTOMER_SERVICES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROJECT_COSTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOUNTING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STORING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROMOTION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROJECT_NEEDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PDF_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Closes the connection this helper opened; the next get*Database call opens it again.
     */
    @Override
    public void close() {
        // When openHelper holds a helper, that helper is closed first; when it is null, only the
        // connection cached by this instance is closed.
        if (openHelper != null) {
            openHelper.close();
        }
        // Closes the database this helper cached, which is the same one the add, read and delete
        // methods open and then close themselves.
        super.close();
    }

    // Adding new contact
    void addSummarys(Contact contact) {
        // Every add method follows one pattern: take the writable connection, fill ContentValues
        // by column name, insert one row and close. Because values are keyed by name, inserts do
        // not depend on column order, unlike the readers, which go by index.
        SQLiteDatabase db = this.getWritableDatabase();

        // id is not put, so SQLite assigns the next rowid. Any getter that returns null is stored
        // as SQL NULL, and the readers later hand that null back to the setters.
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_NAME, contact.getProjectname());// summary contact Name
        values.put(KEY_PROVIDE_CUSTOMERS, contact.getProvidecustomers());
        values.put(KEY_NEED, contact.getNeed());
        values.put(KEY_SIZE, contact.getSize());
        values.put(KEY_PROJECT_PROFIT, contact.getProjectprofit());
        values.put(KEY_PROJECT_QUALIFICATION, contact.getProjectqualification());
        values.put(KEY_REMARK, contact.getremark());
        // The row id that insert returns is not passed back to the caller.
        // getLastEntryOfProjectSummary recovers the newest summary id by taking the highest id in
        // the table.
        values.put(KEY_CREATED_AT, contact.getCreated_at());

        // Inserting Row
        db.insert(TABLE_SUMMARY, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new demand
    void addDemands(Contact contact) {
        // projectid comes from the Contact, so the caller sets it to the summary id beforehand;
        // nothing here checks that such a summary exists. Calling this twice for one project
        // stores two demand rows, and getDemandCount then reports 2.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // getprojectid's value lands in a TEXT column, so an integer 5 is kept as the text '5'
        // that the project filters compare against.
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_CUSTOMER_NEED, contact.getCustmneed());
        values.put(KEY_REGION_CUSTOMERS, contact.getCustmregion());
        values.put(KEY_ADD_ADVANTAGE, contact.getAdvantage());
        values.put(KEY_SERVICE_GUARANTEE, contact.getServiceguarantee());

        // Inserting Row
        db.insert(TABLE_DEMAND, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new market
    void addMarkets(Contact contact) {
        // Inserts one market row for the project named by the Contact's projectid; like every add
        // here, it appends rather than replaces.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_MARKET_REGION, contact.getMrktregion());
        values.put(KEY_LEVEL_INCOME, contact.getMrktincome());
        values.put(KEY_CAPACITY, contact.getMrktcapacity());
        values.put(KEY_PRODUCTION_PLAN, contact.getMrktplan());

        // Inserting Row
        db.insert(TABLE_MARKET, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new competitionlevel
    void addCompetitionlevel(Contact contact) {
        // Adds a competition row for the Contact's project; replacing an existing row goes through
        // UpdateCompetitionlevel, which needs that row's own id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_COMPETITORS_WHO, contact.getCompwho());
        values.put(KEY_COMPETITORS_WHERE, contact.getCompwhere());
        values.put(KEY_COMPETITORS_STRENGTH, contact.getCompstrength());
        values.put(KEY_COMPETITORS_WEAKNESS, contact.getCompweakness());

        // Inserting Row
        db.insert(TABLE_COMPETITION_LEVEL, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new license
    void addLicense(Contact contact) {
        // Writes all fifteen licence fields plus projectid in a single row, storing whatever each
        // getter returns, null included.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // A licence row stays tied to its project only through this value; deleteProject relies on
        // it to remove the row with the project.
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_LICENSES_LIC1, contact.getLiclic1());
        values.put(KEY_LICENSES_LIC2, contact.getLiclic2());
        values.put(KEY_LICENSES_LIC3, contact.getLiclic3());
        values.put(KEY_LICENSES_LIC4, contact.getLiclic4());
        values.put(KEY_LICENSES_LIC5, contact.getLiclic5());
        values.put(KEY_LICENSES_LIC6, contact.getLiclic6());
        values.put(KEY_LICENSES_LIC7, contact.getLiclic7());
        values.put(KEY_LICENSES_SRC1, contact.getLicsrc1());
        values.put(KEY_LICENSES_SRC2, contact.getLicsrc2());
        values.put(KEY_LICENSES_SRC3, contact.getLicsrc3());
        values.put(KEY_LICENSES_SRC4, contact.getLicsrc4());
        values.put(KEY_LICENSES_SRC5, contact.getLicsrc5());
        values.put(KEY_LICENSES_SRC6, contact.getLicsrc6());
        values.put(KEY_LICENSES_SRC7, contact.getLicsrc7());
        values.put(KEY_LICENSES_GET, contact.getLicget());

        // Inserting Row
        db.insert(TABLE_LICENSES, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new price
    void addPrices(Contact contact) {
        // Inserts attract, discount, amount and cost for one project; these are all the data
        // columns the prices table defines.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_PRICE_ATTRACT, contact.getPriceattract());
        values.put(KEY_PRICE_DISCOUNT, contact.getPricediscount());
        values.put(KEY_PRICE_AMOUNT, contact.getPriceamount());
        values.put(KEY_PRICE_COST, contact.getPricecost());

        // Inserting Row
        db.insert(TABLE_PRICES, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new site
    void addSites(Contact contact) {
        // Adds one site row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_SITE_BEST_SITE, contact.getSitesite());
        values.put(KEY_SITE_BEST_WAY, contact.getSiteway());
        values.put(KEY_SITE_SELECT, contact.getSiteselect());
        values.put(KEY_SITE_BEST_STOCK, contact.getSitestock());

        // Inserting Row
        db.insert(TABLE_SITE, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new human resource
    void addHumanresource(Contact contact) {
        // Puts 22 human-resource values plus projectid into a single row; the seven numbered
        // source, specialty and quantity slots are filled independently, so an unused slot simply
        // takes whatever its getter returns.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_HR_SRC1, contact.getHrsrc1());
        values.put(KEY_HR_SRC2, contact.getHrsrc2());
        values.put(KEY_HR_SRC3, contact.getHrsrc3());
        values.put(KEY_HR_SRC4, contact.getHrsrc4());
        values.put(KEY_HR_SRC5, contact.getHrsrc5());
        values.put(KEY_HR_SRC6, contact.getHrsrc6());
        values.put(KEY_HR_SRC7, contact.getHrsrc7());
        values.put(KEY_HR_SPEC1, contact.getHrspc1());
        values.put(KEY_HR_SPEC2, contact.getHrspc2());
        values.put(KEY_HR_SPEC3, contact.getHrspc3());
        values.put(KEY_HR_SPEC4, contact.getHrspc4());
        values.put(KEY_HR_SPEC5, contact.getHrspc5());
        values.put(KEY_HR_SPEC6, contact.getHrspc6());
        values.put(KEY_HR_SPEC7, contact.getHrspc7());
        values.put(KEY_HR_QTY1, contact.getHrqty1());
        values.put(KEY_HR_QTY2, contact.getHrqty2());
        values.put(KEY_HR_QTY3, contact.getHrqty3());
        values.put(KEY_HR_QTY4, contact.getHrqty4());
        values.put(KEY_HR_QTY5, contact.getHrqty5());
        values.put(KEY_HR_QTY6, contact.getHrqty6());
        values.put(KEY_HR_QTY7, contact.getHrqty7());
        values.put(KEY_HR_QUALIFICATION, contact.getHrqualifications());
        values.put(KEY_HR_RUN, contact.getHrrunproject());

        // Inserting Row
        db.insert(TABLE_HUMAN_RESOURCES, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new working hours
    void addWorkingHours(Contact contact) {
        // Inserts one working-hours row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_WORKING_HR, contact.getWorkinghours());
        values.put(KEY_WORKING_METHOD, contact.getWorkingmethod());
        values.put(KEY_WORKING_PLAN, contact.getWorkingplan());
        values.put(KEY_WORKING_INCENTIVE, contact.getWorkingincentive());

        // Inserting Row
        db.insert(TABLE_WORKING_HOURS, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new customer service
    void addCustomerServices(Contact contact) {
        // Inserts one customer-service row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_CS_METHOD, contact.getCscommunicate());
        values.put(KEY_CS_PROBLEMS, contact.getCshandleproblems());
        values.put(KEY_CS_DEVELOP, contact.getCsdevelopteam());
        values.put(KEY_CS_TRAINING, contact.getCstraining());

        // Inserting Row
        db.insert(TABLE_CUSTOMER_SERVICES, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding project cost
    void addProjectCosts(Contact contact) {
        // Inserts one project-cost row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_PRJCOST_PRICE, contact.getBestprice());
        values.put(KEY_PRJCOST_DECREASE, contact.getDecreasecost());
        values.put(KEY_PRJCOST_OPTIONS, contact.getBestoptions());
        values.put(KEY_PRJCOST_FUTURE, contact.getFutureplan());

        // Inserting Row
        db.insert(TABLE_PROJECT_COSTS, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new accounting
    void addAccountings(Contact contact) {
        // Inserts one accounting row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_ACC_SYSTEM, contact.getAccsystem());
        values.put(KEY_ACC_PERSON, contact.getAccperson());
        values.put(KEY_ACC_BANK, contact.getAccbank());
        values.put(KEY_ACC_DEAL, contact.getAccdeal());

        // Inserting Row
        db.insert(TABLE_ACCOUNTING, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new storing
    void addStoring(Contact contact) {
        // Inserts one storing row; getStorestock feeds the storestock column.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_STORE_CONFORMITY, contact.getStoreconformity());
        values.put(KEY_STORE_REGISTER, contact.getStoreregister());
        values.put(KEY_STORE_STORE, contact.getStorestock());
        values.put(KEY_STORE_CHECKUP, contact.getStorecheckup());

        // Inserting Row
        db.insert(TABLE_STORING, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new promotion
    void addPromotions(Contact contact) {
        // Inserts one promotion row for the Contact's project.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_PROMO_ADVERTISE, contact.getPromoadvertise());
        values.put(KEY_PROMO_PROMOTING, contact.getPromopromoting());
        values.put(KEY_PROMO_ADVERTISING, contact.getPromoadvertising());
        values.put(KEY_PROMO_ATTRACT, contact.getPromoattract());

        // Inserting Row
        db.insert(TABLE_PROMOTION, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new project needs
    void addProjectNeeds(Contact contact) {
        // Writes the 32 project-needs values and projectid into one row; each numbered slot maps
        // to its own column, in the same groups of four used by the table.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_PRJNEED_EQ_SRC1, contact.getPeqsrc1());
        values.put(KEY_PRJNEED_EQ_SRC2, contact.getPeqsrc2());
        values.put(KEY_PRJNEED_EQ_SRC3, contact.getPeqsrc3());
        values.put(KEY_PRJNEED_EQ_SRC4, contact.getPeqsrc4());
        values.put(KEY_PRJNEED_EQ_QTY1, contact.getPeqqty1());
        values.put(KEY_PRJNEED_EQ_QTY2, contact.getPeqqty2());
        values.put(KEY_PRJNEED_EQ_QTY3, contact.getPeqqty3());
        values.put(KEY_PRJNEED_EQ_QTY4, contact.getPeqqty4());
        values.put(KEY_PRJNEED_EQ_EQP1, contact.getPeqeq1());
        values.put(KEY_PRJNEED_EQ_EQP2, contact.getPeqeq2());
        values.put(KEY_PRJNEED_EQ_EQP3, contact.getPeqeq3());
        values.put(KEY_PRJNEED_EQ_EQP4, contact.getPeqeq4());
        values.put(KEY_PRJNEED_RM_SRC1, contact.getPrmsrc1());
        values.put(KEY_PRJNEED_RM_SRC2, contact.getPrmsrc2());
        values.put(KEY_PRJNEED_RM_SRC3, contact.getPrmsrc3());
        values.put(KEY_PRJNEED_RM_SRC4, contact.getPrmsrc4());
        values.put(KEY_PRJNEED_RM_QTY1, contact.getPrmqty1());
        values.put(KEY_PRJNEED_RM_QTY2, contact.getPrmqty2());
        values.put(KEY_PRJNEED_RM_QTY3, contact.getPrmqty3());
        values.put(KEY_PRJNEED_RM_QTY4, contact.getPrmqty4());
        values.put(KEY_PRJNEED_RM_ITM1, contact.getPrmitm1());
        values.put(KEY_PRJNEED_RM_ITM2, contact.getPrmitm2());
        values.put(KEY_PRJNEED_RM_ITM3, contact.getPrmitm3());
        values.put(KEY_PRJNEED_RM_ITM4, contact.getPrmitm4());
        values.put(KEY_PRJNEED_SR_SRC1, contact.getPsvsrc1());
        values.put(KEY_PRJNEED_SR_SRC2, contact.getPsvsrc2());
        values.put(KEY_PRJNEED_SR_SRC3, contact.getPsvsrc3());
        values.put(KEY_PRJNEED_SR_SRC4, contact.getPsvsrc4());
        values.put(KEY_PRJNEED_SR_SRVC1, contact.getPsvser1());
        values.put(KEY_PRJNEED_SR_SRVC2, contact.getPsvser2());
        values.put(KEY_PRJNEED_SR_SRVC3, contact.getPsvser3());
        values.put(KEY_PRJNEED_SR_SRVC4, contact.getPsvser4());

        // Inserting Row
        db.insert(TABLE_PROJECT_NEEDS, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Adding new PDF Name
    void addPDFName(Contact contact) {
        // Each call adds a new row, so one project can gather many PDF names. getPDFByID and
        // getLastEntryOfProjectPDF select among them by projectid and created_at.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, contact.getprojectid());
        values.put(KEY_PDF_NAME, contact.getPdfname());
        // created_at is stored as the caller's text without reformatting. Newest-first ordering in
        // the PDF queries is the string order of these values.
        values.put(KEY_CREATED_AT, contact.getCreated_at());

        // Inserting Row
        db.insert(TABLE_PDF_NAME, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    /**
     * Rewrites all eight data columns of the summary row whose id equals getID(). It returns the
     * number of rows changed: 1 when that id exists, 0 when it does not, since id is unique.
     * Unlike the add methods, it does not close the connection afterwards.
     */
    public int UpdateSummary(Contact summarycontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_NAME, summarycontact.getProjectname());
        values.put(KEY_PROVIDE_CUSTOMERS, summarycontact.getProvidecustomers());
        values.put(KEY_NEED, summarycontact.getNeed());
        values.put(KEY_SIZE, summarycontact.getSize());
        values.put(KEY_PROJECT_PROFIT, summarycontact.getProjectprofit());
        values.put(KEY_PROJECT_QUALIFICATION, summarycontact.getProjectqualification());
        values.put(KEY_REMARK, summarycontact.getremark());
        values.put(KEY_CREATED_AT, summarycontact.getCreated_at());

        // The id is passed as a bound argument rather than spliced into the SQL text. SQLite
        // applies the column's integer affinity, so the string "3" matches the id 3.
        return db.update(TABLE_SUMMARY, values, KEY_ID + " = ?", new String[]{String.valueOf(summarycontact.getID())});
    }

    /**
     * Matches on the row's own id, not on projectid, so the Contact must carry the id that
     * getDemandByID read back. projectid is rewritten too, so a Contact with a different projectid
     * moves the row to that project.
     */
    public int UpdateDemand(Contact demandcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, demandcontact.getprojectid());
        values.put(KEY_CUSTOMER_NEED, demandcontact.getCustmneed());
        values.put(KEY_REGION_CUSTOMERS, demandcontact.getCustmregion());
        values.put(KEY_ADD_ADVANTAGE, demandcontact.getAdvantage());
        values.put(KEY_SERVICE_GUARANTEE, demandcontact.getServiceguarantee());

        return db.update(TABLE_DEMAND, values, KEY_ID + " = ?", new String[]{String.valueOf(demandcontact.getID())});
    }

    /**
     * Updates the market row with the Contact's id, returning 1 if it existed and 0 otherwise; all
     * four data columns and projectid are overwritten.
     */
    public int UpdateMarket(Contact marketcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, marketcontact.getprojectid());
        values.put(KEY_MARKET_REGION, marketcontact.getMrktregion());
        values.put(KEY_LEVEL_INCOME, marketcontact.getMrktincome());
        values.put(KEY_CAPACITY, marketcontact.getMrktcapacity());
        values.put(KEY_PRODUCTION_PLAN, marketcontact.getMrktplan());

        return db.update(TABLE_MARKET, values, KEY_ID + " = ?", new String[]{String.valueOf(marketcontact.getID())});
    }

    /**
     * Rewrites the competition row identified by getID(), including projectid, and returns the
     * count of rows changed.
     */
    public int UpdateCompetitionlevel(Contact competitionlevelcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, competitionlevelcontact.getprojectid());
        values.put(KEY_COMPETITORS_WHO, competitionlevelcontact.getCompwho());
        values.put(KEY_COMPETITORS_WHERE, competitionlevelcontact.getCompwhere());
        values.put(KEY_COMPETITORS_STRENGTH, competitionlevelcontact.getCompstrength());
        values.put(KEY_COMPETITORS_WEAKNESS, competitionlevelcontact.getCompweakness());

        return db.update(TABLE_COMPETITION_LEVEL, values, KEY_ID + " = ?", new String[]{String.valueOf(competitionlevelcontact.getID())});
    }

    /**
     * All fifteen licence columns are overwritten at once, so a Contact loaded by getLicensesByID
     * and then partly edited keeps its other values unchanged.
     */
    public int UpdateLicenses(Contact licensecontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, licensecontact.getprojectid());
        values.put(KEY_LICENSES_LIC1, licensecontact.getLiclic1());
        values.put(KEY_LICENSES_LIC2, licensecontact.getLiclic2());
        values.put(KEY_LICENSES_LIC3, licensecontact.getLiclic3());
        values.put(KEY_LICENSES_LIC4, licensecontact.getLiclic4());
        values.put(KEY_LICENSES_LIC5, licensecontact.getLiclic5());
        values.put(KEY_LICENSES_LIC6, licensecontact.getLiclic6());
        values.put(KEY_LICENSES_LIC7, licensecontact.getLiclic7());
        values.put(KEY_LICENSES_SRC1, licensecontact.getLicsrc1());
        values.put(KEY_LICENSES_SRC2, licensecontact.getLicsrc2());
        values.put(KEY_LICENSES_SRC3, licensecontact.getLicsrc3());
        values.put(KEY_LICENSES_SRC4, licensecontact.getLicsrc4());
        values.put(KEY_LICENSES_SRC5, licensecontact.getLicsrc5());
        values.put(KEY_LICENSES_SRC6, licensecontact.getLicsrc6());
        values.put(KEY_LICENSES_SRC7, licensecontact.getLicsrc7());
        values.put(KEY_LICENSES_GET, licensecontact.getLicget());

        return db.update(TABLE_LICENSES, values, KEY_ID + " = ?", new String[]{String.valueOf(licensecontact.getID())});
    }

    /**
     * Overwrites the prices row named by getID() and returns 0 when no row has that id.
     */
    public int UpdatePrices(Contact pricecontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, pricecontact.getprojectid());
        values.put(KEY_PRICE_ATTRACT, pricecontact.getPriceattract());
        values.put(KEY_PRICE_DISCOUNT, pricecontact.getPricediscount());
        values.put(KEY_PRICE_AMOUNT, pricecontact.getPriceamount());
        values.put(KEY_PRICE_COST, pricecontact.getPricecost());

        return db.update(TABLE_PRICES, values, KEY_ID + " = ?", new String[]{String.valueOf(pricecontact.getID())});
    }


    /**
     * Rewrites the site row named by getID(), projectid included.
     */
    public int UpdateSite(Contact sitecontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, sitecontact.getprojectid());
        values.put(KEY_SITE_BEST_SITE, sitecontact.getSitesite());
        values.put(KEY_SITE_BEST_WAY, sitecontact.getSiteway());
        values.put(KEY_SITE_SELECT, sitecontact.getSiteselect());
        values.put(KEY_SITE_BEST_STOCK, sitecontact.getSitestock());

        return db.update(TABLE_SITE, values, KEY_ID + " = ?", new String[]{String.valueOf(sitecontact.getID())});
    }

    /**
     * Sets all 22 human-resource columns together; fields not filled on the Contact overwrite the
     * stored values with whatever their getters return.
     */
    public int UpdateHumanresource(Contact humanresourcecontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, humanresourcecontact.getprojectid());
        values.put(KEY_HR_SRC1, humanresourcecontact.getHrsrc1());
        values.put(KEY_HR_SRC2, humanresourcecontact.getHrsrc2());
        values.put(KEY_HR_SRC3, humanresourcecontact.getHrsrc3());
        values.put(KEY_HR_SRC4, humanresourcecontact.getHrsrc4());
        values.put(KEY_HR_SRC5, humanresourcecontact.getHrsrc5());
        values.put(KEY_HR_SRC6, humanresourcecontact.getHrsrc6());
        values.put(KEY_HR_SRC7, humanresourcecontact.getHrsrc7());
        values.put(KEY_HR_SPEC1, humanresourcecontact.getHrspc1());
        values.put(KEY_HR_SPEC2, humanresourcecontact.getHrspc2());
        values.put(KEY_HR_SPEC3, humanresourcecontact.getHrspc3());
        values.put(KEY_HR_SPEC4, humanresourcecontact.getHrspc4());
        values.put(KEY_HR_SPEC5, humanresourcecontact.getHrspc5());
        values.put(KEY_HR_SPEC6, humanresourcecontact.getHrspc6());
        values.put(KEY_HR_SPEC7, humanresourcecontact.getHrspc7());
        values.put(KEY_HR_QTY1, humanresourcecontact.getHrqty1());
        values.put(KEY_HR_QTY2, humanresourcecontact.getHrqty2());
        values.put(KEY_HR_QTY3, humanresourcecontact.getHrqty3());
        values.put(KEY_HR_QTY4, humanresourcecontact.getHrqty4());
        values.put(KEY_HR_QTY5, humanresourcecontact.getHrqty5());
        values.put(KEY_HR_QTY6, humanresourcecontact.getHrqty6());
        values.put(KEY_HR_QTY7, humanresourcecontact.getHrqty7());
        values.put(KEY_HR_QUALIFICATION, humanresourcecontact.getHrqualifications());
        values.put(KEY_HR_RUN, humanresourcecontact.getHrrunproject());

        return db.update(TABLE_HUMAN_RESOURCES, values, KEY_ID + " = ?", new String[]{String.valueOf(humanresourcecontact.getID())});
    }

    /**
     * Rewrites the working-hours row named by getID() and returns the number of rows changed.
     */
    public int UpdateWorkingHrs(Contact workingHrscontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, workingHrscontact.getprojectid());
        values.put(KEY_WORKING_HR, workingHrscontact.getWorkinghours());
        values.put(KEY_WORKING_METHOD, workingHrscontact.getWorkingmethod());
        values.put(KEY_WORKING_PLAN, workingHrscontact.getWorkingplan());
        values.put(KEY_WORKING_INCENTIVE, workingHrscontact.getWorkingincentive());

        return db.update(TABLE_WORKING_HOURS, values, KEY_ID + " = ?", new String[]{String.valueOf(workingHrscontact.getID())});
    }

    /**
     * Rewrites the customer-service row named by getID().
     */
    public int UpdateCustomerservices(Contact customerservicecontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, customerservicecontact.getprojectid());
        values.put(KEY_CS_METHOD, customerservicecontact.getCscommunicate());
        values.put(KEY_CS_PROBLEMS, customerservicecontact.getCshandleproblems());
        values.put(KEY_CS_DEVELOP, customerservicecontact.getCsdevelopteam());
        values.put(KEY_CS_TRAINING, customerservicecontact.getCstraining());

        return db.update(TABLE_CUSTOMER_SERVICES, values, KEY_ID + " = ?", new String[]{String.valueOf(customerservicecontact.getID())});
    }

    /**
     * Rewrites the project-cost row named by getID().
     */
    public int UpdateProjectcosts(Contact projectcostcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, projectcostcontact.getprojectid());
        values.put(KEY_PRJCOST_PRICE, projectcostcontact.getBestprice());
        values.put(KEY_PRJCOST_DECREASE, projectcostcontact.getDecreasecost());
        values.put(KEY_PRJCOST_OPTIONS, projectcostcontact.getBestoptions());
        values.put(KEY_PRJCOST_FUTURE, projectcostcontact.getFutureplan());

        return db.update(TABLE_PROJECT_COSTS, values, KEY_ID + " = ?", new String[]{String.valueOf(projectcostcontact.getID())});
    }

    /**
     * Rewrites the accounting row named by getID().
     */
    public int UpdateAccount(Contact accountcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, accountcontact.getprojectid());
        values.put(KEY_ACC_SYSTEM, accountcontact.getAccsystem());
        values.put(KEY_ACC_PERSON, accountcontact.getAccperson());
        values.put(KEY_ACC_BANK, accountcontact.getAccbank());
        values.put(KEY_ACC_DEAL, accountcontact.getAccdeal());

        return db.update(TABLE_ACCOUNTING, values, KEY_ID + " = ?", new String[]{String.valueOf(accountcontact.getID())});
    }


    /**
     * Rewrites the storing row named by getID().
     */
    public int UpdateStoring(Contact storingcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, storingcontact.getprojectid());
        values.put(KEY_STORE_CONFORMITY, storingcontact.getStoreconformity());
        values.put(KEY_STORE_REGISTER, storingcontact.getStoreregister());
        values.put(KEY_STORE_STORE, storingcontact.getStorestock());
        values.put(KEY_STORE_CHECKUP, storingcontact.getStorecheckup());

        return db.update(TABLE_STORING, values, KEY_ID + " = ?", new String[]{String.valueOf(storingcontact.getID())});
    }


    /**
     * Rewrites the promotion row named by getID().
     */
    public int UpdatePromotion(Contact promotioncontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, promotioncontact.getprojectid());
        values.put(KEY_PROMO_ADVERTISE, promotioncontact.getPromoadvertise());
        values.put(KEY_PROMO_PROMOTING, promotioncontact.getPromopromoting());
        values.put(KEY_PROMO_ADVERTISING, promotioncontact.getPromoadvertising());
        values.put(KEY_PROMO_ATTRACT, promotioncontact.getPromoattract());

        return db.update(TABLE_PROMOTION, values, KEY_ID + " = ?", new String[]{String.valueOf(promotioncontact.getID())});
    }

    /**
     * Overwrites all 32 project-needs columns and projectid on the row named by getID(); the
     * return is 1 for a match and 0 when no such row exists.
     */
    public int UpdateProjectneeds(Contact projectneedcontact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROJECT_ID, projectneedcontact.getprojectid());
        values.put(KEY_PRJNEED_EQ_SRC1, projectneedcontact.getPeqsrc1());
        values.put(KEY_PRJNEED_EQ_SRC2, projectneedcontact.getPeqsrc2());
        values.put(KEY_PRJNEED_EQ_SRC3, projectneedcontact.getPeqsrc3());
        values.put(KEY_PRJNEED_EQ_SRC4, projectneedcontact.getPeqsrc4());
        values.put(KEY_PRJNEED_EQ_QTY1, projectneedcontact.getPeqqty1());
        values.put(KEY_PRJNEED_EQ_QTY2, projectneedcontact.getPeqqty2());
        values.put(KEY_PRJNEED_EQ_QTY3, projectneedcontact.getPeqqty3());
        values.put(KEY_PRJNEED_EQ_QTY4, projectneedcontact.getPeqqty4());
        values.put(KEY_PRJNEED_EQ_EQP1, projectneedcontact.getPeqeq1());
        values.put(KEY_PRJNEED_EQ_EQP2, projectneedcontact.getPeqeq2());
        values.put(KEY_PRJNEED_EQ_EQP3, projectneedcontact.getPeqeq3());
        values.put(KEY_PRJNEED_EQ_EQP4, projectneedcontact.getPeqeq4());
        values.put(KEY_PRJNEED_RM_SRC1, projectneedcontact.getPrmsrc1());
        values.put(KEY_PRJNEED_RM_SRC2, projectneedcontact.getPrmsrc2());
        values.put(KEY_PRJNEED_RM_SRC3, projectneedcontact.getPrmsrc3());
        values.put(KEY_PRJNEED_RM_SRC4, projectneedcontact.getPrmsrc4());
        values.put(KEY_PRJNEED_RM_QTY1, projectneedcontact.getPrmqty1());
        values.put(KEY_PRJNEED_RM_QTY2, projectneedcontact.getPrmqty2());
        values.put(KEY_PRJNEED_RM_QTY3, projectneedcontact.getPrmqty3());
        values.put(KEY_PRJNEED_RM_QTY4, projectneedcontact.getPrmqty4());
        values.put(KEY_PRJNEED_RM_ITM1, projectneedcontact.getPrmitm1());
        values.put(KEY_PRJNEED_RM_ITM2, projectneedcontact.getPrmitm2());
        values.put(KEY_PRJNEED_RM_ITM3, projectneedcontact.getPrmitm3());
        values.put(KEY_PRJNEED_RM_ITM4, projectneedcontact.getPrmitm4());
        values.put(KEY_PRJNEED_SR_SRC1, projectneedcontact.getPsvsrc1());
        values.put(KEY_PRJNEED_SR_SRC2, projectneedcontact.getPsvsrc2());
        values.put(KEY_PRJNEED_SR_SRC3, projectneedcontact.getPsvsrc3());
        values.put(KEY_PRJNEED_SR_SRC4, projectneedcontact.getPsvsrc4());
        values.put(KEY_PRJNEED_SR_SRVC1, projectneedcontact.getPsvser1());
        values.put(KEY_PRJNEED_SR_SRVC2, projectneedcontact.getPsvser2());
        values.put(KEY_PRJNEED_SR_SRVC3, projectneedcontact.getPsvser3());
        values.put(KEY_PRJNEED_SR_SRVC4, projectneedcontact.getPsvser4());

        return db.update(TABLE_PROJECT_NEEDS, values, KEY_ID + " = ?", new String[]{String.valueOf(projectneedcontact.getID())});
    }


    /**
     * Reads every summary row in whatever order SQLite returns them, since there is no ORDER BY,
     * and builds one Contact per row. An empty table gives an empty list because moveToFirst
     * returns false.
     */
    public List<Contact> getAllProjectSummary() {
        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_SUMMARY;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact summary = new Contact();
                // id is an INTEGER PRIMARY KEY and never NULL, so getString yields its decimal
                // text, such as "7", which parseInt turns back into 7.
                summary.setID(Integer.parseInt(cursor.getString(0)));
                // Index 0 feeds both setID and setprojectid, so a summary Contact carries its id
                // twice. The second copy is text that matches the projectid values stored in the
                // topic tables.
                summary.setprojectid(cursor.getString(0));
                // Indices 1 to 8 follow the column order of CREATE_TABLE_SUMMARY: name,
                // provide-customers, need, size, profit, qualification, remark, created_at.
                summary.setProjectname(cursor.getString(1));
                summary.setProvidecustomers(cursor.getString(2));
                summary.setNeed(cursor.getString(3));
                summary.setSize(cursor.getString(4));
                summary.setProjectprofit(cursor.getString(5));
                summary.setProjectqualification(cursor.getString(6));
                summary.setremark(cursor.getString(7));
                summary.setCreated_at(cursor.getString(8));

                // Adding contact to list
                categoryList.add(summary);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        // Closing here also closes the helper's cached connection; the next get*Database call
        // reopens it.
        db.close();

        // returning categorylist
        return categoryList;
    }

    /**
     * Uses the same mapping as getAllProjectSummary, filtered on id. Because id is unique, the
     * list holds zero or one Contact.
     */
    public List<Contact> getSummaryByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        // For ID 3 the WHERE clause reads id ='3'. SQLite gives the text '3' the column's integer
        // affinity before comparing, so it matches the row with id 3.
        String selectQuery = "SELECT  * FROM " + TABLE_SUMMARY + " WHERE " + KEY_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact summary = new Contact();
                summary.setID(Integer.parseInt(cursor.getString(0)));
                summary.setprojectid(cursor.getString(0));
                summary.setProjectname(cursor.getString(1));
                summary.setProvidecustomers(cursor.getString(2));
                summary.setNeed(cursor.getString(3));
                summary.setSize(cursor.getString(4));
                summary.setProjectprofit(cursor.getString(5));
                summary.setProjectqualification(cursor.getString(6));
                summary.setremark(cursor.getString(7));
                summary.setCreated_at(cursor.getString(8));

                // Adding contact to list
                categoryList.add(summary);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Filters on projectid, like the counts and deleteProject, so a caller passes the project id.
     */
    public List<Contact> getDemandByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        // For projectid 5 this builds WHERE projectid ='5', a text comparison against the TEXT
        // column. A stored '5' matches, while '05' or ' 5' would not.
        String selectQuery = "SELECT  * FROM " + TABLE_DEMAND + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact demand = new Contact();
                demand.setID(Integer.parseInt(cursor.getString(0)));
                // Index 1 is projectid; the topic values start at index 2 because every topic
                // table puts id and projectid first.
                demand.setprojectid(cursor.getString(1));
                demand.setCustmneed(cursor.getString(2));
                demand.setCustmregion(cursor.getString(3));
                demand.setAdvantage(cursor.getString(4));
                demand.setServiceguarantee(cursor.getString(5));

                // Adding contact to list
                categoryList.add(demand);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    public List<Contact> getMarketsByID(int ID) {

        // Returns every market row of one project; more than one row appears if addMarkets ran
        // more than once for it.
        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_MARKET + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact market = new Contact();
                // Reads id, projectid and the four market columns by position, in the
                // CREATE_TABLE_MARKET order.
                market.setID(Integer.parseInt(cursor.getString(0)));
                market.setprojectid(cursor.getString(1));
                market.setMrktregion(cursor.getString(2));
                market.setMrktincome(cursor.getString(3));
                market.setMrktcapacity(cursor.getString(4));
                market.setMrktplan(cursor.getString(5));

                // Adding contact to list
                categoryList.add(market);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the competition rows of one project, mapped by position like the other topic
     * readers.
     */
    public List<Contact> getCompetitionlevelByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_COMPETITION_LEVEL + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact competition = new Contact();
                competition.setID(Integer.parseInt(cursor.getString(0)));
                competition.setprojectid(cursor.getString(1));
                competition.setCompwho(cursor.getString(2));
                competition.setCompwhere(cursor.getString(3));
                competition.setCompstrength(cursor.getString(4));
                competition.setCompweakness(cursor.getString(5));

                // Adding contact to list
                categoryList.add(competition);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the licence rows of one project; each Contact gets all 17 columns by index.
     */
    public List<Contact> getLicensesByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_LICENSES + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact license = new Contact();
                license.setID(Integer.parseInt(cursor.getString(0)));
                license.setprojectid(cursor.getString(1));
                // liclic1 to liclic7 come from indices 2 to 8.
                license.setLiclic1(cursor.getString(2));
                license.setLiclic2(cursor.getString(3));
                license.setLiclic3(cursor.getString(4));
                license.setLiclic4(cursor.getString(5));
                license.setLiclic5(cursor.getString(6));
                license.setLiclic6(cursor.getString(7));
                license.setLiclic7(cursor.getString(8));
                // licsrc1 to licsrc7 come from indices 9 to 15, right after the seventh licence.
                license.setLicsrc1(cursor.getString(9));
                license.setLicsrc2(cursor.getString(10));
                license.setLicsrc3(cursor.getString(11));
                license.setLicsrc4(cursor.getString(12));
                license.setLicsrc5(cursor.getString(13));
                license.setLicsrc6(cursor.getString(14));
                license.setLicsrc7(cursor.getString(15));
                // licget is the last column, at index 16.
                license.setLicget(cursor.getString(16));

                // Adding contact to list
                categoryList.add(license);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the price rows of one project, with attract, discount, amount and cost read from 2
     * to 5.
     */
    public List<Contact> getPricesByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_PRICES + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact price = new Contact();
                price.setID(Integer.parseInt(cursor.getString(0)));
                price.setprojectid(cursor.getString(1));
                price.setPriceattract(cursor.getString(2));
                price.setPricediscount(cursor.getString(3));
                price.setPriceamount(cursor.getString(4));
                price.setPricecost(cursor.getString(5));

                // Adding contact to list
                categoryList.add(price);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the site rows of one project.
     */
    public List<Contact> getSitesByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_SITE + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact site = new Contact();
                site.setID(Integer.parseInt(cursor.getString(0)));
                site.setprojectid(cursor.getString(1));
                site.setSitesite(cursor.getString(2));
                site.setSiteway(cursor.getString(3));
                site.setSiteselect(cursor.getString(4));
                site.setSitestock(cursor.getString(5));

                // Adding contact to list
                categoryList.add(site);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the human-resource rows of one project; each row fills 25 Contact fields by index.
     */
    public List<Contact> getHumanresourceByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_HUMAN_RESOURCES + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact humanresource = new Contact();
                humanresource.setID(Integer.parseInt(cursor.getString(0)));
                humanresource.setprojectid(cursor.getString(1));
                // hrsrc1 to hrsrc7 come from indices 2 to 8.
                humanresource.setHrsrc1(cursor.getString(2));
                humanresource.setHrsrc2(cursor.getString(3));
                humanresource.setHrsrc3(cursor.getString(4));
                humanresource.setHrsrc4(cursor.getString(5));
                humanresource.setHrsrc5(cursor.getString(6));
                humanresource.setHrsrc6(cursor.getString(7));
                humanresource.setHrsrc7(cursor.getString(8));
                // hrspc1 to hrspc7 come from indices 9 to 15.
                humanresource.setHrspc1(cursor.getString(9));
                humanresource.setHrspc2(cursor.getString(10));
                humanresource.setHrspc3(cursor.getString(11));
                humanresource.setHrspc4(cursor.getString(12));
                humanresource.setHrspc5(cursor.getString(13));
                humanresource.setHrspc6(cursor.getString(14));
                humanresource.setHrspc7(cursor.getString(15));
                // hrqty1 to hrqty7 come from indices 16 to 22.
                humanresource.setHrqty1(cursor.getString(16));
                humanresource.setHrqty2(cursor.getString(17));
                humanresource.setHrqty3(cursor.getString(18));
                humanresource.setHrqty4(cursor.getString(19));
                humanresource.setHrqty5(cursor.getString(20));
                humanresource.setHrqty6(cursor.getString(21));
                humanresource.setHrqty7(cursor.getString(22));
                // qualifications and runproject close the row at indices 23 and 24.
                humanresource.setHrqualifications(cursor.getString(23));
                humanresource.setHrrunproject(cursor.getString(24));

                // Adding contact to list
                categoryList.add(humanresource);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the working-hours rows of one project.
     */
    public List<Contact> getWorkinghrsByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_WORKING_HOURS + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact workinghrs = new Contact();
                workinghrs.setID(Integer.parseInt(cursor.getString(0)));
                workinghrs.setprojectid(cursor.getString(1));
                workinghrs.setWorkinghours(cursor.getString(2));
                workinghrs.setWorkingmethod(cursor.getString(3));
                workinghrs.setWorkingplan(cursor.getString(4));
                workinghrs.setWorkingincentive(cursor.getString(5));


                // Adding contact to list
                categoryList.add(workinghrs);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the customer-service rows of one project.
     */
    public List<Contact> getCustomerServicesByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_CUSTOMER_SERVICES + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact customerservice = new Contact();
                customerservice.setID(Integer.parseInt(cursor.getString(0)));
                customerservice.setprojectid(cursor.getString(1));
                customerservice.setCscommunicate(cursor.getString(2));
                customerservice.setCshandleproblems(cursor.getString(3));
                customerservice.setCsdevelopteam(cursor.getString(4));
                customerservice.setCstraining(cursor.getString(5));

                // Adding contact to list
                categoryList.add(customerservice);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the project-cost rows of one project.
     */
    public List<Contact> getProjectCostsByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_PROJECT_COSTS + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact projectcost = new Contact();
                projectcost.setID(Integer.parseInt(cursor.getString(0)));
                projectcost.setprojectid(cursor.getString(1));
                projectcost.setBestprice(cursor.getString(2));
                projectcost.setDecreasecost(cursor.getString(3));
                projectcost.setBestoptions(cursor.getString(4));
                projectcost.setFutureplan(cursor.getString(5));

                // Adding contact to list
                categoryList.add(projectcost);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the accounting rows of one project.
     */
    public List<Contact> getAccountsByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_ACCOUNTING + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact accounts = new Contact();
                accounts.setID(Integer.parseInt(cursor.getString(0)));
                accounts.setprojectid(cursor.getString(1));
                accounts.setAccsystem(cursor.getString(2));
                accounts.setAccperson(cursor.getString(3));
                accounts.setAccbank(cursor.getString(4));
                accounts.setAccdeal(cursor.getString(5));

                // Adding contact to list
                categoryList.add(accounts);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the storing rows of one project.
     */
    public List<Contact> getStoringByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_STORING + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact storing = new Contact();
                storing.setID(Integer.parseInt(cursor.getString(0)));
                storing.setprojectid(cursor.getString(1));
                storing.setStoreconformity(cursor.getString(2));
                storing.setStoreregister(cursor.getString(3));
                storing.setStorestock(cursor.getString(4));
                storing.setStorecheckup(cursor.getString(5));

                // Adding contact to list
                categoryList.add(storing);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the promotion rows of one project.
     */
    public List<Contact> getPromotionsByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_PROMOTION + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact promotion = new Contact();
                promotion.setID(Integer.parseInt(cursor.getString(0)));
                promotion.setprojectid(cursor.getString(1));
                promotion.setPromoadvertise(cursor.getString(2));
                promotion.setPromopromoting(cursor.getString(3));
                promotion.setPromoadvertising(cursor.getString(4));
                promotion.setPromoattract(cursor.getString(5));

                // Adding contact to list
                categoryList.add(promotion);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns the project-needs rows of one project, each mapped across all 34 columns by index.
     */
    public List<Contact> getProjectNeedsByID(int ID) {

        List<Contact> categoryList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_PROJECT_NEEDS + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact projectneeds = new Contact();
                projectneeds.setID(Integer.parseInt(cursor.getString(0)));
                projectneeds.setprojectid(cursor.getString(1));
                // Equipment sources, quantities and items occupy indices 2 to 13, in groups of
                // four.
                projectneeds.setPeqsrc1(cursor.getString(2));
                projectneeds.setPeqsrc2(cursor.getString(3));
                projectneeds.setPeqsrc3(cursor.getString(4));
                projectneeds.setPeqsrc4(cursor.getString(5));
                projectneeds.setPeqqty1(cursor.getString(6));
                projectneeds.setPeqqty2(cursor.getString(7));
                projectneeds.setPeqqty3(cursor.getString(8));
                projectneeds.setPeqqty4(cursor.getString(9));
                projectneeds.setPeqeq1(cursor.getString(10));
                projectneeds.setPeqeq2(cursor.getString(11));
                projectneeds.setPeqeq3(cursor.getString(12));
                projectneeds.setPeqeq4(cursor.getString(13));
                // Raw-material sources, quantities and items occupy indices 14 to 25.
                projectneeds.setPrmsrc1(cursor.getString(14));
                projectneeds.setPrmsrc2(cursor.getString(15));
                projectneeds.setPrmsrc3(cursor.getString(16));
                projectneeds.setPrmsrc4(cursor.getString(17));
                projectneeds.setPrmqty1(cursor.getString(18));
                projectneeds.setPrmqty2(cursor.getString(19));
                projectneeds.setPrmqty3(cursor.getString(20));
                projectneeds.setPrmqty4(cursor.getString(21));
                projectneeds.setPrmitm1(cursor.getString(22));
                projectneeds.setPrmitm2(cursor.getString(23));
                projectneeds.setPrmitm3(cursor.getString(24));
                projectneeds.setPrmitm4(cursor.getString(25));
                // Service sources and services occupy indices 26 to 33, ending the row.
                projectneeds.setPsvsrc1(cursor.getString(26));
                projectneeds.setPsvsrc2(cursor.getString(27));
                projectneeds.setPsvsrc3(cursor.getString(28));
                projectneeds.setPsvsrc4(cursor.getString(29));
                projectneeds.setPsvser1(cursor.getString(30));
                projectneeds.setPsvser2(cursor.getString(31));
                projectneeds.setPsvser3(cursor.getString(32));
                projectneeds.setPsvser4(cursor.getString(33));

                // Adding contact to list
                categoryList.add(projectneeds);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();
        // returning category list
        return categoryList;
    }

    /**
     * Returns all PDF rows of one project, newest first by the text order of created_at. Rows with
     * equal created_at come back in no set order.
     */
    public List<Contact> getPDFByID(int ID) {
        List<Contact> pdfList = new ArrayList<Contact>();

        // DESC on a TEXT column sorts by string comparison, so "2" ranks above "10"; the order is
        // only chronological when every created_at is written with the same fixed-width layout.
        String selectQuery = "SELECT  * FROM " + TABLE_PDF_NAME + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "' ORDER BY " + KEY_CREATED_AT + " DESC";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact contact = new Contact();
                // Columns are read as id, projectid, pdfname and created_at, the order in
                // CREATE_TABLE_PDF_NAME.
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setprojectid(cursor.getString(1));
                contact.setPdfname(cursor.getString(2));
                contact.setCreated_at(cursor.getString(3));


                // Adding contact to list
                pdfList.add(contact);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();


        // returning PDF list
        return pdfList;

    }

    /**
     * Takes the summary row with the highest id and returns that id as text, or an empty string
     * when no summary exists. Because new summaries get the largest id, calling this right after
     * addSummarys yields the id just inserted, such as "4" after ids 1 to 3.
     */
    public String getLastEntryOfProjectSummary() {
        String selectQuery = "SELECT * FROM " + TABLE_SUMMARY + " ORDER BY id DESC LIMIT 1";

        // A writable handle is fetched even though the query only reads. Only the cursor is
        // closed, so the helper's connection stays open for the next call.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        String projectid = "";
        if (cursor.moveToFirst()) {
            // The column is located by name through getColumnIndex, so this lookup does not depend
            // on id being at index 0.
            projectid = cursor.getString(cursor.getColumnIndex(KEY_ID));
        }
        cursor.close();
        return projectid;
    }

    /**
     * Returns the pdfname of one project's most recent row by created_at text order, or an empty
     * string when the project has none.
     */
    public String getLastEntryOfProjectPDF(int ID) {
        String selectQuery = "SELECT * FROM " + TABLE_PDF_NAME + " WHERE " + KEY_PROJECT_ID + " ='" + ID + "' ORDER BY " + KEY_CREATED_AT + " DESC LIMIT 1";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        String pdfname = "";
        if (cursor.moveToFirst()) {
            // LIMIT 1 leaves at most one row, so a single moveToFirst decides between the found
            // name and the empty default.
            pdfname = cursor.getString(cursor.getColumnIndex(KEY_PDF_NAME));
        }
        cursor.close();
        return pdfname;
    }

    /**
     * Removes one PDF row by its own id; other PDF rows of the same project stay.
     */
    public void deletePDF(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PDF_NAME, KEY_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.close();
    }

    /**
     * getID() serves as the summary id for the first delete and as projectid for the other
     * fifteen. Each delete is its own statement with no surrounding transaction, so an exception
     * partway leaves the earlier tables already cleared.
     */
    public void deleteProject(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SUMMARY, KEY_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        // The id is passed as a string argument, so for id 7 it matches projectid rows stored as
        // '7'.
        db.delete(TABLE_DEMAND, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_MARKET, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_COMPETITION_LEVEL, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_LICENSES, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_PRICES, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_SITE, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_HUMAN_RESOURCES, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_WORKING_HOURS, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_CUSTOMER_SERVICES, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_PROJECT_COSTS, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_ACCOUNTING, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_STORING, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_PROMOTION, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_PROJECT_NEEDS, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.delete(TABLE_PDF_NAME, KEY_PROJECT_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.close();
    }

    /**
     * Returns 1 when a summary with that id exists and 0 otherwise, since id is unique; the string
     * argument such as "3" takes the column's integer affinity before the comparison.
     */
    public int getSummaryCount(String ID) {

        // the summary table has no projectid column; its id is the project id
        String countQuery = "SELECT  * FROM " + TABLE_SUMMARY + " WHERE " + KEY_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        // getCount counts the rows the query matched; each row is fetched to do so, and the column
        // data itself is not used.
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    /**
     * Counts the demand rows of one project. A result of 0 means no demand row has been added for
     * it, and 2 or more means addDemands ran more than once.
     */
    public int getDemandCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_DEMAND + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the market rows whose projectid equals the given string.
     */
    public int getMarketCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_MARKET + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the competition rows of one project.
     */
    public int getCompetitionCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_COMPETITION_LEVEL + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the licence rows of one project.
     */
    public int getLicensesCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_LICENSES + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the price rows of one project.
     */
    public int getPriceCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_PRICES + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    /**
     * Counts the site rows of one project.
     */
    public int getSiteCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_SITE + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the human-resource rows of one project.
     */
    public int getHumanresourceCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_HUMAN_RESOURCES + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the working-hours rows of one project.
     */
    public int getWorkinghrCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_WORKING_HOURS + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the customer-service rows of one project.
     */
    public int getCustomerserviceCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_CUSTOMER_SERVICES + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the project-cost rows of one project.
     */
    public int getProjectcostCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_PROJECT_COSTS + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the accounting rows of one project.
     */
    public int getAccountCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_ACCOUNTING + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the storing rows of one project.
     */
    public int getStoringCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_STORING + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the promotion rows of one project.
     */
    public int getPromotionCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_PROMOTION + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Counts the project-needs rows of one project; the ID is bound as text, like the projectid
     * values written by addProjectNeeds.
     */
    public int getProjectNeedsCount(String ID) {

        String countQuery = "SELECT  * FROM " + TABLE_PROJECT_NEEDS + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    //List PDF
    public List<Contact> getAllPDF() {
        // Collects the PDF rows of every project, with no filter and no ORDER BY, so the list
        // follows SQLite's scan order rather than created_at.
        List<Contact> pdfList = new ArrayList<Contact>();
        String selectQuery = "SELECT  * FROM " + TABLE_PDF_NAME;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Contact contact = new Contact();
                // Index 0 is the PDF row's own id, the value deletePDF later matches on.
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setprojectid(cursor.getString(1));


                contact.setPdfname(cursor.getString(2));
                contact.setCreated_at(cursor.getString(3));

                // Adding contact to list
                pdfList.add(contact);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        db.close();

        // returning PDF list
        return pdfList;
    }

    //Get PDF Count
    public int getPDFCount(String ID) {

        // Counts the PDF names saved for one project; this rises by one with each addPDFName call
        // for it.
        String countQuery = "SELECT  * FROM " + TABLE_PDF_NAME + " WHERE " + KEY_PROJECT_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(ID)});

        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

}
