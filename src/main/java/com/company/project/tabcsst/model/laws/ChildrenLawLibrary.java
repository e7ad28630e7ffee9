/*
 * Tree node parsed by FgkDetailPresenter; selectDataByTitle searches only its top two levels.
 */
package com.company.project.tabcsst.model.laws;

import java.util.List;

public class ChildrenLawLibrary {
    public String id;
    public String partName;
    public String parentId;
    public List<ChildrenLawLibrary> children;
}
