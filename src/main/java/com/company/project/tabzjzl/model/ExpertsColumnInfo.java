/*
 * Bundles the banner image list with the column row list so both can be passed as one object. The
 * constructor keeps the given list references rather than copying them.
 */
package com.company.project.tabzjzl.model;

import java.util.List;

public class ExpertsColumnInfo {
    private List<ImageSrc> images;
    private List<ButtomTabledata> tabledatas;

    /**
     * The second argument is stored in the field tabledatas.
     */
    public ExpertsColumnInfo(List<ImageSrc> images, List<ButtomTabledata> buttomTabledataList) {
        this.images = images;
        this.tabledatas = buttomTabledataList;
    }

    public List<ImageSrc> getImages() {
        return images;
    }

    public void setImages(List<ImageSrc> images) {
        this.images = images;
    }

    public List<ButtomTabledata> getTabledatas() {
        return tabledatas;
    }

    public void setTabledatas(List<ButtomTabledata> tabledatas) {
        this.tabledatas = tabledatas;
    }
}
