// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.net.api;

import java.util.ArrayList;

public class ReportService {
    public void f(ArrayList records) {}
}
