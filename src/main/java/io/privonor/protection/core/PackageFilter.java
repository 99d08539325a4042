package io.privonor.protection.core;

/**
 * Which packages count as apps in use: a real name, not the platform itself.
 */
public final class PackageFilter {
    public static boolean isAllowed(String pkg) {
        return pkg != null && !pkg.trim().isEmpty() && !pkg.equals("android") && !pkg.startsWith("com.android.");
    }
}
