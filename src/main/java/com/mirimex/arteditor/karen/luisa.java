/*
 * A value pair of a display name and a package name for one listed app. Both are set once in the
 * constructor and only read afterwards.
 */
package com.mirimex.arteditor.karen;

/**
 * One promoted app: the name shown in the list and the package its store page is found by.
 */
public class luisa {

    /**
     * These fields are final, so they cannot change after construction; null is accepted without a
     * check.
     */
    private final String appName;
    private final String packageName;

    public luisa(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
