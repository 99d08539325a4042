// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.net.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DebugModelReportService {
    public static final class ClassHolder {
        public static final DebugModelReportService a = new DebugModelReportService();
    }

    public final ExecutorService a = Executors.newSingleThreadExecutor();
    public boolean d;
}
