/*
 * Gives read access to a prebuilt SQLite file named "emras.db" that ships in the app's assets,
 * plus fixed queries over its offer tables. prepareDatabase copies the asset into the app's
 * database folder once, when no file exists there yet. Every query method gets the helper's
 * readable database and returns a raw cursor over all columns of the matching rows. The rows come
 * from the roshan, mukamal or afghan_bisim table, filtered by literal network and type values and,
 * in most queries, by category. Order matters: if a query runs before prepareDatabase,
 * SQLiteOpenHelper creates an empty file at that path, and the existence check then skips the
 * copy.
 */
package com.drarino.ersalmbcredit;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper  extends SQLiteOpenHelper
{
    /**
     * Ends with "/", so callers append only the bare file name.
     */
    String databasePath;
    /**
     * Kept so copyDatabaseFromAssets can open the bundled asset.
     */
    final Context context;
    /**
     * The name "emras.db" here must stay the same as the asset name and the file name that
     * databaseExists and copyDatabaseFromAssets build.
     */
    public DatabaseHelper(Context context)
    {
        super(context, "emras.db", null, 1);
        this.context = context;
        // The folder SQLiteOpenHelper really uses for "emras.db", so the copy lands where it reads.
        databasePath = context.getDatabasePath("emras.db").getParent() + "/";

    }

    /**
     * Left empty because the tables come from the copied asset, so a database created here holds
     * no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty, so a change of version runs no migration on the copied file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Streams the asset into the target path in 1 KB chunks; FileOutputStream truncates any file
     * already there before writing.
     */
    private void copyDatabaseFromAssets() throws IOException
    {
        InputStream assetsDB = context.getAssets().open("emras.db");


        String outFileName =databasePath + "emras.db";

        OutputStream dbOut = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        // With a non-empty buffer, read blocks until at least one byte arrives or returns -1 at
        // end of stream, so the loop stops only at the end.
        while ((length = assetsDB.read(buffer))>0)
        {
            dbOut.write(buffer, 0, length);

        }

        // The output is flushed and closed before the input, and the copy is complete only after
        // that close.
        dbOut.flush();
        dbOut.close();
        assetsDB.close();

    }

    /**
     * Tests only whether the file exists, not what it holds, so an empty database made by an
     * earlier query also counts as present.
     */
    private boolean databaseExists(){
        File dbFile = new File(databasePath + "emras.db");
        return dbFile.exists();
    }

    /**
     * Copies the asset only when the file is missing, so later runs keep whatever file is already
     * there.
     */
    public void prepareDatabase() throws IOException {
        if(!databaseExists()) {
            // Creates the databases folder before the bundled copy is written into it, then closes
            // the empty database so that no cached connection is left over the copied file
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy surfaces as an Error rather than an IOException, so a caller
                // catching IOException will not see it.
                throw new Error("Error accured during database setup");
            }
        }

    }
    /**
     * Etisalat daily call offers are read from the roshan table, which also holds Roshan, MTN and
     * Salam rows; the returned cursor stays open until the caller closes it.
     */
    public Cursor queryEtisalatCallDaily()
    {
        String query = "select * from roshan where network='etisalat' and type='daily' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Uses the same shared roshan table; when no row matches, an empty cursor comes back, not
     * null.
     */
    public Cursor queryEtisalatCallWeekly()
    {
        String query = "select * from roshan where network='etisalat' and type='weekly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * Returns every column of the matching rows, because the query uses select *.
     */
    public Cursor queryEtisalatInternetWeekly()
    {
        String query = "select * from roshan where network='etisalat' and type='weekly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * All filters are string literals, so rawQuery gets no bind arguments.
     */
    public Cursor queryEtisalatCallMonthly()
    {
        String query = "select * from roshan where network='etisalat' and type='monthly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly internet rows for etisalat, taken from the shared roshan table.
     */
    public Cursor queryEtisalatInternetMonthly()
    {
        String query = "select * from roshan where network='etisalat' and type='monthly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * The literal 'night' must match the type value stored in the asset exactly, or the cursor is
     * empty.
     */
    public Cursor queryEtisalatCallNight()
    {
        String query = "select * from roshan where network='etisalat' and type='night' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Reuses the readable database that SQLiteOpenHelper caches, rather than opening a new
     * connection for each call.
     */
    public Cursor queryEtisalatInternetNight()
    {
        String query = "select * from roshan where network='etisalat' and type='night' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * The type is spelled 'ninthyday', the same key OfferAdapter checks in period for its 90-day
     * label, so the two must change together.
     */
    public Cursor queryEtisalatInternetNinthDay()
    {
        String query = "select * from roshan where network='etisalat' and type='ninthyday' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * 'sms' is one of the three category values that OfferAdapter gives a label.
     */
    public Cursor queryEtisalatSmsDaily()
    {
        String query = "select * from roshan where network='etisalat' and type='daily' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite yields.
     */
    public Cursor queryEtisalatSmsWeekly()
    {
        String query = "select * from roshan where network='etisalat' and type='weekly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * Text comparison uses SQLite's default binary collation, so stored values must match this
     * case exactly.
     */
    public Cursor queryEtisalatInternetDaily()
    {
        String query = "select * from roshan where network='etisalat' and type='daily' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * 'hourly' is another type key that OfferAdapter maps to a period label.
     */
    public Cursor queryEtisalatInternetHourly()
    {
        String query = "select * from roshan where network='etisalat' and type='hourly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * Monthly sms rows for etisalat, from the roshan table.
     */
    public Cursor queryEtisalatSmsMonthly()
    {
        String query = "select * from roshan where network='etisalat' and type='monthly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Roshan's own rows live in the table of the same name, here filtered to daily calls.
     */
    public Cursor queryRoshanCallDaily()
    {
        String query = "select * from roshan where network='roshan' and type='daily' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * The caller must close the returned cursor; the helper keeps the database open.
     */
    public Cursor queryRoshanCallWeekly()
    {
        String query = "select * from roshan where network='roshan' and type='weekly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);

    }
    /**
     * Weekly internet rows for roshan; the result is empty rather than null when none exist.
     */
    public Cursor queryRoshanInternetWeekly()
    {
        String query = "select * from roshan where network='roshan' and type='weekly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly call rows for roshan, taken from the shared table.
     */
    public Cursor queryRoshanCallMonthly()
    {
        String query = "select * from roshan where network='roshan' and type='monthly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly internet rows for roshan, with all columns selected.
     */
    public Cursor queryRoshanInternetMonthly()
    {
        String query = "select * from roshan where network='roshan' and type='monthly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Daily internet rows for roshan; the literal filters need no bind arguments.
     */
    public Cursor queryRoshanInternetDaily()
    {
        String query = "select * from roshan where network='roshan' and type='daily' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Daily sms rows for roshan, from the shared roshan table.
     */
    public Cursor queryRoshanSmsDaily()
    {
        String query = "select * from roshan where network='roshan' and type='daily' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Weekly sms rows for roshan, returned without ordering.
     */
    public Cursor queryRoshanSmsWeekly()
    {
        String query = "select * from roshan where network='roshan' and type='weekly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly sms rows for roshan, read through the cached readable database.
     */
    public Cursor queryRoshanSmsMonthly()
    {
        String query = "select * from roshan where network='roshan' and type='monthly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * MTN rows also sit in the roshan table; here category is tested before type, and the order of
     * the AND terms does not change the result.
     */
    public Cursor queryMtnCallDaily()
    {
        String query = "select * from roshan where network='mtn' and category='call' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly call rows for mtn, from the roshan table.
     */
    public Cursor queryMtnCallMonthly()
    {
        String query = "select * from roshan where network='mtn' and category='call' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Weekly call rows for mtn, returned as an open cursor.
     */
    public Cursor queryMtnCallWeekly()
    {
        String query = "select * from roshan where network='mtn' and category='call' and type='weekly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }

    /**
     * Daily sms rows for mtn, filtered with the same three columns as the other roshan-table
     * queries.
     */
    public Cursor queryMtnSmsDaily()
    {
        String query = "select * from roshan where network='mtn' and category='sms' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly sms rows for mtn, with all columns selected.
     */
    public Cursor queryMtnSmsMonthly()
    {
        String query = "select * from roshan where network='mtn' and category='sms' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Weekly sms rows for mtn; the result is empty when none are stored.
     */
    public Cursor queryMtnSmsWeekly()
    {
        String query = "select * from roshan where network='mtn' and category='sms' and type='weekly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }

    /**
     * Reads the mukamal table, filtered by network and type only, so etisalat daily rows of every
     * category are returned.
     */
    public Cursor queryMukamalEtisalatDaily()
    {
        String query = "select * from mukamal where network='etisalat' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly mukamal rows for etisalat, with no category filter.
     */
    public Cursor queryMukamalEtisalatMonthly()
    {
        String query = "select * from mukamal where network='etisalat' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Here 'afghan_bisim' is a network value inside the mukamal table, not the afghan_bisim table.
     */
    public Cursor queryMukamalAfghanDaily()
    {
        String query = "select * from mukamal where network='afghan_bisim' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly mukamal rows whose network is 'afghan_bisim'.
     */
    public Cursor queryMukamalAfghanMonthly()
    {
        String query = "select * from mukamal where network='afghan_bisim' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Daily mukamal rows for roshan, with rows of every category included.
     */
    public Cursor queryMukamalRoshanDaily()
    {
        String query = "select * from mukamal where network='roshan' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly mukamal rows for mtn, with no category filter.
     */
    public Cursor queryMukamalMtnMonthly()
    {
        String query = "select * from mukamal where network='mtn' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Reads the afghan_bisim table but keeps only rows whose network is 'mtn', so that table also
     * carries MTN internet offers.
     */
    public Cursor queryAfghanMtnInternetDaily()
    {
        String query = "select * from afghan_bisim where network='mtn' and category='internet' and type='daily'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Monthly MTN internet rows from the afghan_bisim table.
     */
    public Cursor queryAfghanMtnInternetMonthly()
    {
        String query = "select * from afghan_bisim where network='mtn' and category='internet' and type='monthly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Weekly MTN internet rows from the afghan_bisim table.
     */
    public Cursor queryAfghanMtnInternetWeekly()
    {
        String query = "select * from afghan_bisim where network='mtn' and category='internet' and type='weekly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Hourly MTN internet rows; 'hourly' matches a period key that OfferAdapter labels.
     */
    public Cursor queryAfghanMtnInternetHourly()
    {
        String query = "select * from afghan_bisim where network='mtn' and category='internet' and type='hourly'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Night MTN internet rows from the afghan_bisim table.
     */
    public Cursor queryAfghanMtnInternetNight()
    {
        String query = "select * from afghan_bisim where network='mtn' and category='internet' and type='night'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }
    /**
     * Selects rows of the afghan_bisim table whose network column is also 'afghan_bisim'.
     */
    public Cursor queryAfghanSmsDaily()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='daily' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Weekly sms rows for afghan_bisim, returned as an open cursor.
     */
    public Cursor queryAfghanSmsWeekly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='weekly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly sms rows for afghan_bisim, with all columns selected.
     */
    public Cursor queryAfghanSmsMonthly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='monthly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery(query,null);

    }

    /**
     * Daily internet rows for afghan_bisim; the result is empty rather than null when none exist.
     */
    public Cursor queryAfghanInternetDaily()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='daily' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly internet rows for afghan_bisim.
     */
    public Cursor queryAfghanInternetMonthly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='monthly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Weekly internet rows for afghan_bisim, with no ordering.
     */
    public Cursor queryAfghanInternetWeekly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='weekly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * Night internet rows for afghan_bisim.
     */
    public Cursor queryAfghanInternetNight()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='night' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);
    }

    /**
     * Daily call rows for afghan_bisim.
     */
    public Cursor queryAfghanCallDaily()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='daily' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * SQLite ignores the trailing space inside the SQL string.
     */
    public Cursor queryAfghanCallMonthly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='monthly' and category='call' ";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Weekly call rows for afghan_bisim.
     */
    public Cursor queryAfghanCallWeekly()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='weekly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }
    /**
     * Night call rows for afghan_bisim, read through the cached readable database.
     */
    public Cursor queryAfghanCallNight()
    {
        String query = "select * from afghan_bisim where network='afghan_bisim' and type='night' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);

    }



    /**
     * Salam rows are read from the shared roshan table as well.
     */
    public Cursor querySalamCallDaily()
    {
        String query = "select * from roshan where network='salam' and type='daily' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly call rows for salam.
     */
    public Cursor querySalamCallMonthly()
    {
        String query = "select * from roshan where network='salam' and type='monthly' and category='call'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly internet rows for salam, with all columns selected.
     */
    public Cursor querySalamInternetMonthly()
    {
        String query = "select * from roshan where network='salam' and type='monthly' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Night internet rows for salam.
     */
    public Cursor querySalamInternetNight()
    {
        String query = "select * from roshan where network='salam' and type='night' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * 'towweek' is the stored spelling that OfferAdapter checks in period for its two-week label,
     * so both must match.
     */
    public Cursor querySalamInternetTowWeek()
    {
        String query = "select * from roshan where network='salam' and type='towweek' and category='internet'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }
    /**
     * Monthly sms rows for salam, returned as an open cursor the caller closes.
     */
    public Cursor querySalamSmsMonthly()
    {
        String query = "select * from roshan where network='salam' and type='monthly' and category='sms'";
        SQLiteDatabase db = this.getReadableDatabase();



        return db.rawQuery(query,null);


    }

}
