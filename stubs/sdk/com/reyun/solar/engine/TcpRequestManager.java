// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

public class TcpRequestManager {
    public static final class ClassHolder {
        public static final TcpRequestManager a = new TcpRequestManager();
    }

    public boolean g, h;

    public void b() {}
    public void c() {}
}
