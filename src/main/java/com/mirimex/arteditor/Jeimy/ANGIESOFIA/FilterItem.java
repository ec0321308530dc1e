/*
 * Holds one filter option: a display title, a Lady.FilterType, an int id for its raw filter file
 * and a degree. All four are set once by the constructor and exposed only through getters, with no
 * setters.
 */
package com.mirimex.arteditor.Jeimy.ANGIESOFIA;

import com.mirimex.arteditor.Lady;

public class FilterItem {

    private String title;
    private int filterFileRaw;
    private Lady.FilterType type;
    private int degree = 0;

    public FilterItem(String title, Lady.FilterType type, int degree, int file) {
        this.type = type;
        this.degree = degree;
        this.title = title;
        this.filterFileRaw = file;
    }

    public int getFilterfileRaw() {
        return filterFileRaw;
    }

    public Lady.FilterType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDegree() {
        return degree;
    }


}
