/*
 * Serializable holder for an expert's certification details, which ExpertPresenter parses from the
 * returnMap of the init response.
 */
package com.company.project.tabuser.view.expert.view.authentication.model;

import java.io.Serializable;

public class ExpertBean implements Serializable {
    public int featureId;
    public String cardUrl;
    public String certUrl;
    public String certDesc;
    public String realName;
    public String identityCard;
    public String phone;
    public String title;
    public String description;
}
