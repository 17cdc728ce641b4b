package com.rennevel.anjia;

/** A class to describe the required permissions for this package. */
public final class Manifest {
    /**
     * JPUSH_MESSAGE is prefixed with this package name, so the two must match.
     */
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String JPUSH_MESSAGE="com.rennevel.anjia.permission.JPUSH_MESSAGE";
    }
}
