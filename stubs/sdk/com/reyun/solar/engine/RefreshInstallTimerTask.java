// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import java.util.Timer;

public class RefreshInstallTimerTask {
    public RefreshInstallTimerTask(Timer timer) {}
}
