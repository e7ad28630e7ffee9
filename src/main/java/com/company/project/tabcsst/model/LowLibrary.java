/*
 * Entry type of CsstInitData's lawLibraryList, read from the layerPart key.
 */
package com.company.project.tabcsst.model;

public class LowLibrary {
    public String id;
    public String partName;
    public String typeUrl;
    public int isBuy; //0未购买  1已购买
}
