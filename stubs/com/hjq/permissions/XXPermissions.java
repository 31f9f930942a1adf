package com.hjq.permissions;

/**
 * Stand-in for XXPermissions (not served): holds the scoped-storage switch the app sets at start.
 */
public final class XXPermissions {
    private static boolean sScopedStorage;

    public static void setScopedStorage(boolean scopedStorage) {
        sScopedStorage = scopedStorage;
    }

    public static boolean isScopedStorage() {
        return sScopedStorage;
    }
}
