// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.db;

public class SQLiteUtils {
    public static void E(SeDbHelper helper, String value) {}
    public static long u(SeDbHelper helper, String table) { return 0; }
}
