/*
 * Holds four process-wide mutable lists of promoted apps. Nothing here fills them; Lizeth joins
 * them in field order, and tests add to them and clear them directly.
 */
package com.mirimex.arteditor.karina.katherine;

import com.mirimex.arteditor.karen.luisa;

import java.util.ArrayList;

/**
 * The promoted apps, in four lists; all of them start empty.
 */
public class Veronica {

    public static ArrayList<luisa> allAppsArrayList = new ArrayList<>();
    public static ArrayList<luisa> withBannersArrayList = new ArrayList<>();
    public static ArrayList<luisa> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<luisa> withoutBannersArrayList = new ArrayList<>();
}
