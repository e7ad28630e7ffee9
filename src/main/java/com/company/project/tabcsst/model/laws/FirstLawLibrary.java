/*
 * First-level law entry carried by IFgkView.onLoadLawList, holding an id, a partName and a
 * typeUrl.
 */
package com.company.project.tabcsst.model.laws;

public class FirstLawLibrary {
    public String id;
    public String partName;
    public String typeUrl;
}
