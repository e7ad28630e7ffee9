/*
 * Catalogue entry that holds only a title, which the constructor sets.
 */
package com.company.project.tabcsst.model;

public class CsstLawsCatalogueItem {
    public String title;
    public CsstLawsCatalogueItem(String title){
        this.title = title;
    }
}
