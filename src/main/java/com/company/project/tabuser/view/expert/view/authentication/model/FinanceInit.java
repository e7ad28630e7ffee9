/*
 * Serializable holder for a professor's finance settings, with prices kept as strings and flags as
 * ints.
 */
package com.company.project.tabuser.view.expert.view.authentication.model;

import java.io.Serializable;

public class FinanceInit implements Serializable {
    public String answerPrice;
    public String listenPrice;
    public int isFree;
    public String goodAt;
    public int isOpen;
    public String description;
    public int isTrace;
}
