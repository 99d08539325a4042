// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class AdidUtil$2 implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
